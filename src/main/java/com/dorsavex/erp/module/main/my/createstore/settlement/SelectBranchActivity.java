/*
 * Shows the branches of one bank in one city so the user can pick one, and lets them filter the
 * list by name. initData reads the bank, city and current selection from the intent, then initView
 * asks the presenter for the branches, which come back through getBandCodeSelectDataS. That
 * callback marks the current selection, shows the list and keeps a Gson copy in jsonData. Each
 * edit to the search box filters that copy. Tapping a row posts the branch as a SELECT_BRANCH
 * event and closes the screen.
 */
package com.dorsavex.erp.module.main.my.createstore.settlement;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.ArrayMap;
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
import com.dorsavex.erp.app.entity.BranchEntity;
import com.tgj.library.event.Event;
import com.tgj.library.event.EventBusUtil;
import com.tgj.library.view.QRecyclerView;
import com.tgj.library.view.SimpleToolbar;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SelectBranchActivity extends BaseActivity<SelectBranchPresenter> implements SelectBranchContract.View, OnItemClickListener {

    @BindView(R.id.st_toolbar)
    SimpleToolbar mStToolbar;
    @BindView(R.id.rv_view)
    QRecyclerView mRvView;
    @BindView(R.id.iv_seartch)
    ImageView mIvSeartch;
    @BindView(R.id.et_seartch)
    EditText mEtSeartch;
    @BindView(R.id.iv_clear)
    ImageView mIvClear;

    private SelectBranchAdapter mAdapter;
    private BranchEntity mBranchEntity;//传进来的数据
    /**
     * Full branch list used as the source for every search and for restoring the list when the
     * clear icon is tapped; it stays null until the first load returns.
     */
    private List<BranchEntity> jsonData;
    private String bankName;
    private String cityName;
    private String cityId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_branch;
    }

    @Override
    public void initActivityComponent() {
        DaggerSelectBranchComponent
                .builder()
                .appComponent(getAppComponent())
                .selectBranchModule(new SelectBranchModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initData() {
        // The extras "selectedData", "bankName", "cityName" and "cityId" must be set by the
        // caller; a missing selectedData simply means no row is pre-checked.
        mBranchEntity = (BranchEntity) getIntent().getSerializableExtra("selectedData");
        bankName = getIntent().getStringExtra("bankName");
        cityName = getIntent().getStringExtra("cityName");
        cityId = getIntent().getStringExtra("cityId");
    }

    @Override
    protected void initView() {
        setTitleText(getString(R.string.select_open_branch));
        mEtSeartch.setHint(getString(R.string.seartch_branch_name));
        mAdapter = new SelectBranchAdapter();
        mRvView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
        initEditText();
        // The request carries only the bank and city names read in initData.
        Map<String, Object> map = new ArrayMap<>();
        map.put("bankName", bankName);
        map.put("cityName", cityName);
        mPresenter.getBandCodeSelectData(map);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Reads from the adapter's current data, so the position maps into the filtered list when
        // a search is active.
        BranchEntity branchEntity = mAdapter.getData().get(position);
        EventBusUtil.sendEvent(new Event<BranchEntity>(Constants.EventCode.SELECT_BRANCH, branchEntity));
        finish();
    }

    private void initEditText() {
        // The cursor stays hidden until the field is tapped.
        mEtSeartch.setCursorVisible(false);
        mEtSeartch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mEtSeartch.setCursorVisible(true);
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
                // Every change refilters; empty text matches every name, since contains("") is
                // true.
                seartchData(s.toString());
            }
        });
    }

    @OnClick(R.id.iv_clear)
    public void onViewClicked() {
        // Setting the text fires afterTextChanged, which filters again and hides the clear icon
        // before the full list is set below.
        mEtSeartch.setText("");
        mAdapter.setNewInstance(jsonData);
        if (isEmpty(jsonData)) {
            mAdapter.setEmptyView();
        }
    }

    @Override
    public void getBandCodeSelectDataS(List<BranchEntity> branchEntities) {
        // Only the first branch whose name equals the passed-in selection is checked; later
        // duplicates stay unchecked.
        if (mBranchEntity != null) {
            for (int i = 0; i < branchEntities.size(); i++) {
                if (branchEntities.get(i).getName().equals(mBranchEntity.getName())) {
                    branchEntities.get(i).setCheck(true);
                    break;
                }
            }
        }
        mAdapter.setNewInstance(branchEntities);
        if (isEmpty(branchEntities)) {
            mAdapter.setEmptyView();
        }
        // Copied after the check flag is set, so the search source keeps the pre-selected mark.
        this.jsonData = gsonCloneBranchEntity(branchEntities);
    }

    /**
     * 通过 Gson 深拷贝一份原始数据，供搜索时使用
     */
    private List<BranchEntity> gsonCloneBranchEntity(List<BranchEntity> branchEntities) {
        // The list is wrapped in a holder class so Gson has a concrete type to read it back into;
        // the JSON round trip yields new BranchEntity objects.
        BranchEntity.SeartchBranchEntity seartchBranchEntity = new BranchEntity.SeartchBranchEntity();
        seartchBranchEntity.setBranchList(branchEntities);
        return GsonUtils.fromJson(GsonUtils.toJson(seartchBranchEntity), BranchEntity.SeartchBranchEntity.class).getBranchList();
    }

    /**
     * 搜索功能
     */
    private void seartchData(String search) {
        // Typing before the data arrives changes nothing.
        if (jsonData == null) {
            return;
        }
        List<BranchEntity> branchEntities = new ArrayList<>();
        for (int i = 0; i < jsonData.size(); i++) {
            BranchEntity branchEntity = jsonData.get(i);
            // Case-sensitive substring match: "Road" keeps "North Road Branch" but not "north
            // road".
            if (branchEntity.getName().contains(search)) {
                branchEntities.add(branchEntity);
            }
        }
        mAdapter.setNewInstance(branchEntities);
        if (isEmpty(branchEntities)) {
            mAdapter.setEmptyView();
        }
    }
}
