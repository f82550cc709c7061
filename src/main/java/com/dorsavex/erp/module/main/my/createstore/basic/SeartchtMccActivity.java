/*
 * Shows a searchable, flat list of two-level business categories and returns the chosen
 * parent/child pair. On start the activity injects its presenter, attaches the adapter and asks
 * the presenter for the category list. The presenter answers through postBusinessDrodDwonListS,
 * which flattens the tree into rows, shows them and keeps an independent copy in jsonData. Typing
 * filters jsonData into a new list. Tapping a row posts a SELECT_MCC event with that row's titles,
 * ids and original indices, then closes the screen.
 */
package com.dorsavex.erp.module.main.my.createstore.basic;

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
import com.dorsavex.erp.app.entity.BusinessCategoryModel;
import com.dorsavex.erp.app.entity.SeartchBusinessCategoryModel;
import com.tgj.library.event.Event;
import com.tgj.library.event.EventBusUtil;
import com.tgj.library.view.QRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class SeartchtMccActivity extends BaseActivity<SeartchtMccPresenter> implements SeartchtMccContract.View, OnItemClickListener {
    @BindView(R.id.et_seartch)
    EditText       mEtSeartch;
    @BindView(R.id.iv_clear)
    ImageView      mIvClear;
    @BindView(R.id.rv_view)
    QRecyclerView mRvView;
    private SeartchMccAdapter mAdapter;
    /**
     * This is the full, unfiltered row list that every search reads from. It starts empty, so any
     * search made before the presenter answers shows an empty list.
     */
    private List<SeartchBusinessCategoryModel> jsonData = new ArrayList<>();

    @Override
    public void initActivityComponent() {
        // Passing this activity to the module makes it the presenter's root view, so presenter
        // callbacks such as postBusinessDrodDwonListS arrive back in this class.
        DaggerSeartchtMccComponent.builder()
                .appComponent(getAppComponent())
                .seartchtMccModule(new SeartchtMccModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initView() {
        setTitleText(getString(R.string.select_mcc));
        mEtSeartch.setHint(getString(R.string.seartch_mcc));
        mAdapter = new SeartchMccAdapter();
        mRvView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
        // The request is sent after the adapter is attached, because the reply replaces the
        // adapter's data.
        mPresenter.postBusinessDrodDwonList();
        initEditText();
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View validView, int i) {
        // Position i indexes the adapter's current list, which may be filtered. The left and right
        // positions come from the row itself, so they point into the unfiltered tree. Example: if
        // a search leaves one row built from parent 2, child 1, then i is 0 but 2 and 1 are sent.
        BusinessCategoryTypeEvent event = new BusinessCategoryTypeEvent();
        event.setmLeftText(mAdapter.getData().get(i).getTitle());
        event.setmLeftValue(mAdapter.getData().get(i).getId());
        event.setmRightText(mAdapter.getData().get(i).getChildrenTitle());
        event.setmRightValue(mAdapter.getData().get(i).getChildrenId());
        event.setmLeftPos(mAdapter.getData().get(i).getLeftIndex());
        event.setmRightPos(mAdapter.getData().get(i).getRightindex());
        EventBusUtil.sendEvent(new Event<>(Constants.EventCode.SELECT_MCC, event));
        finish();
    }

    private void initEditText() {
        mEtSeartch.setCursorVisible(false);//设置输入框中的光标不可见
        mEtSeartch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mEtSeartch.setCursorVisible(true);//设置输入框中的光标可见
            }
        });
        mEtSeartch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear icon is shown only while the box holds text.
                if (s.toString().length() > 0) {
                    mIvClear.setVisibility(View.VISIBLE);
                } else {
                    mIvClear.setVisibility(View.GONE);
                }
                seartchData(s.toString());
            }
        });
    }

    @OnClick(R.id.iv_clear)
    public void onViewClicked() {
        // setText("") fires afterTextChanged and runs a search with an empty key. Every string
        // contains "", so that search already lists all rows; the next line then shows jsonData
        // itself.
        mEtSeartch.setText("");
        mAdapter.setNewInstance(jsonData);
        if(isEmpty(jsonData)) {
            mAdapter.setEmptyView();
        }
    }

    @Override
    public void postBusinessDrodDwonListS(List<BusinessCategoryModel> lists) {
        List<SeartchBusinessCategoryModel> list = initDataList(lists);
        mAdapter.setNewInstance(list);
        if(isEmpty(list)) {
            mAdapter.setEmptyView();
        }
        // A copy is stored instead of the list just handed to the adapter, so jsonData does not
        // share that list or its row objects.
        jsonData = gsonCloneCheckCommodityTypeEntity(list);
    }

    /**
     * Wraps the rows, serializes them to JSON with Gson and parses them back. The result is new
     * row objects with the same field values.
     */
    private List<SeartchBusinessCategoryModel> gsonCloneCheckCommodityTypeEntity(List<SeartchBusinessCategoryModel> list) {
        BusinessCategoryModel.BusinessCategoryModelList categoryModelList = new BusinessCategoryModel.BusinessCategoryModelList();
        categoryModelList.setModelList(list);
        return GsonUtils.fromJson(GsonUtils.toJson(categoryModelList), BusinessCategoryModel.BusinessCategoryModelList.class).getModelList();
    }

    /**
     * Flattens the two-level tree into one row per child, recording both indices. Example: parent
     * A with two children and parent B with one give rows (0,0), (0,1) and (1,0). A parent with no
     * children adds no row, and a null input gives an empty list.
     */
    private List<SeartchBusinessCategoryModel> initDataList(List<BusinessCategoryModel> list) {
        List<SeartchBusinessCategoryModel> mDataList = new ArrayList<>();
        if (list == null)
            list = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            BusinessCategoryModel categoryModel = list.get(i);
            for (int j = 0; j < categoryModel.getChildren().size(); j++) {
                BusinessCategoryModel.ChildrenBean childrenBean = categoryModel.getChildren().get(j);
                SeartchBusinessCategoryModel typeModel = new SeartchBusinessCategoryModel(i, j, categoryModel.getTitle(), categoryModel.getByname(), categoryModel.getId(), childrenBean.getTitle(), childrenBean.getByname(), childrenBean.getId());
                mDataList.add(typeModel);
            }
        }
        return mDataList;
    }

    /**
     * A row matches when the key appears, case-sensitively, inside any of six fields: parent
     * alias, title or id, or child alias, title or id. Matches go into a new list, so filtering
     * never changes jsonData.
     */
    private void seartchData(String mSearchKey) {
        List<SeartchBusinessCategoryModel> objects = new ArrayList<>();
        for (int i = 0; i < jsonData.size(); i++) {
            SeartchBusinessCategoryModel model = jsonData.get(i);
            if (model.getByname().contains(mSearchKey)
                    || model.getTitle().contains(mSearchKey)
                    || model.getId().contains(mSearchKey)
                    || model.getChildrenByname().contains(mSearchKey)
                    || model.getChildrenTitle().contains(mSearchKey)
                    || model.getChildrenId().contains(mSearchKey)) {
                objects.add(model);
            }
        }
        mAdapter.setNewInstance(objects);
        // An empty result shows the adapter's empty view in place of a blank list.
        if(isEmpty(objects)) {
            mAdapter.setEmptyView();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_seartcht_mcc;
    }
}
