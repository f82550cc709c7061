/*
 * Shows a searchable list of cities fetched through the presenter and hands the tapped city back
 * to the caller. initData reads the previously selected city from the intent. initView builds the
 * list and asks the presenter for cities. getOpenCityNamesS marks the matching city as checked,
 * shows the list and keeps a JSON-copied snapshot in jsonData. Each edit of the search box filters
 * that snapshot by city name, the clear icon restores it, and a tap posts SELECT_OPEN_CITY on the
 * event bus and closes the screen.
 */
package com.dorsavex.erp.module.main.my.createstore.settlement;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.GsonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dorsavex.erp.R;
import com.dorsavex.erp.app.Constants;
import com.dorsavex.erp.app.base.BaseActivity;
import com.dorsavex.erp.app.entity.OpenCityEntity;
import com.tgj.library.event.Event;
import com.tgj.library.event.EventBusUtil;
import com.tgj.library.view.QRecyclerView;
import com.tgj.library.view.SimpleToolbar;

import java.util.ArrayList;
import java.util.List;

public class OpenCityActivity extends BaseActivity<OpenCityPresenter> implements OpenCityContract.View
        ,OnItemClickListener {
    @BindView(R.id.st_toolbar)
    SimpleToolbar mStToolbar;
    @BindView(R.id.iv_seartch)
    ImageView mIvSeartch;
    @BindView(R.id.et_seartch)
    EditText mEtSeartch;
    @BindView(R.id.iv_clear)
    ImageView mIvClear;
    @BindView(R.id.rv_view)
    QRecyclerView mRvView;
    private SelectCityAdapter mAdapter;
    /**
     * City passed in as the extra selectedData, or null when no such extra was given; only its
     * city name is used, to check the same entry in the loaded list.
     */
    private OpenCityEntity mOpenCityEntity;

    @Override
    public void initActivityComponent() {
        DaggerOpenCityComponent.builder().appComponent(getAppComponent())
                .openCityModule(new OpenCityModule(this))
                .build().inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_open_city;
    }

    @Override
    protected void initData() {
       mOpenCityEntity= (OpenCityEntity) getIntent().getSerializableExtra("selectedData");
    }

    @Override
    protected void initView() {
        setTitleText("\u9009\u62e9\u5f00\u6237\u57ce\u5e02");
        mEtSeartch.setHint("\u641c\u7d22\u57ce\u5e02\u540d\u79f0");
        mAdapter=new SelectCityAdapter();
        mRvView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
        initEditText();
        // Requested last, once the adapter and search listener exist, so the reply in
        // getOpenCityNamesS finds mAdapter set even if it arrives at once.
        mPresenter.getOpenCityNames();
    }

    private void initEditText() {
        // The cursor stays hidden until the box is tapped, and the click listener below then turns
        // it on.
        mEtSeartch.setCursorVisible(false);
        mEtSeartch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mEtSeartch.setCursorVisible(true);
            }
        });
        mEtSeartch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The clear icon shows only while the box holds text. Every change, including one
                // that empties the box, reruns the filter.
                if(editable.toString().length()>0){
                    mIvClear.setVisibility(View.VISIBLE);
                }else {
                    mIvClear.setVisibility(View.GONE);
                }
                seartchData(editable.toString());

            }
        });
    }

    /**
     * 搜索数据
     * @param toString
     */
    private void seartchData(String toString) {
        // Builds a fresh result list and leaves jsonData intact for later queries. An empty query
        // keeps every city, because contains("") is true. Before any cities arrive, jsonData
        // becomes an empty list, so the loop runs zero times and the empty view is shown. Matching
        // is a case-sensitive substring test: query "ab" keeps "xaby" but not "xAby".
        List<OpenCityEntity> data=new ArrayList<>();
        if(jsonData==null){
            jsonData=new ArrayList<>();
        }
        for (int i=0;i<jsonData.size();i++){
            OpenCityEntity openCityEntity=jsonData.get(i);
            if(openCityEntity.getCityName().contains(toString)){
                data.add(openCityEntity);
            }
        }
        mAdapter.setNewInstance(data);
        if(isEmpty(data)){
            mAdapter.setEmptyView();
        }
    }

    @OnClick(R.id.iv_clear)
    public void onViewClicked() {
        // setText fires the TextWatcher, which already runs seartchData with an empty query. The
        // next line then shows the jsonData list itself instead of that filtered copy.
        mEtSeartch.setText("");
        mAdapter.setNewInstance(jsonData);
        if(isEmpty(jsonData)){
            mAdapter.setEmptyView();
        }
    }

    @Override
    public void getOpenCityNamesS(List<OpenCityEntity> openCityEntities) {
        //设置已经选中条目
        if(mOpenCityEntity!=null){
            // Only the first city whose name equals the passed-in name is checked, and the loop
            // stops there. The objects in openCityEntities are changed in place.
            for (int i=0;i<openCityEntities.size();i++){
                if(openCityEntities.get(i).getCityName().equals(mOpenCityEntity.getCityName())){
                    openCityEntities.get(i).setCheck(true);
                    break;
                }
            }
        }
        mAdapter.setNewInstance(openCityEntities);
        if(isEmpty(openCityEntities)){
            mAdapter.setEmptyView();
        }
        // The snapshot is taken after the check flag is set, so search results keep the checkmark.
        // Gson parses into new objects, so jsonData holds its own copies, apart from those just
        // given to the adapter.
        jsonData=gsonCloneOpenCityEntity(openCityEntities);
    }

    /**
     * 实体类clone
     * @param openCityEntities
     * @return
     */
    private List<OpenCityEntity> gsonCloneOpenCityEntity(List<OpenCityEntity> openCityEntities) {
        // The list is wrapped in SeartchOpenCityEntity and run through JSON and back. Parsing into
        // the wrapper class lets Gson take the element type from the wrapper's field, and the
        // parsed list is returned.
        OpenCityEntity.SeartchOpenCityEntity seartchOpenCityEntity=new OpenCityEntity.SeartchOpenCityEntity();
        seartchOpenCityEntity.setOpenCityEntities(openCityEntities);
        seartchOpenCityEntity= GsonUtils.fromJson(GsonUtils.toJson(seartchOpenCityEntity),OpenCityEntity.SeartchOpenCityEntity.class);
        return seartchOpenCityEntity.getOpenCityEntities();
    }

    /**
     * Copy of the last loaded city list that every search filters. It is null until
     * getOpenCityNamesS runs, unless seartchData has already replaced it with an empty list.
     */
    private List<OpenCityEntity> jsonData;
    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // The position indexes the adapter's current data, which may be a filtered list, so the
        // city is read from there and not from jsonData.
        OpenCityEntity openCityEntity= (OpenCityEntity) mAdapter.getData().get(i);
        EventBusUtil.sendEvent(new Event<>(Constants.EventCode.SELECT_OPEN_CITY,openCityEntity));
        finish();
    }
}
