/*
 * Lists the merchants linked to the user. The component fills in the presenter and the adapter.
 * initView attaches the adapter to the list, initData asks the presenter for the data, and
 * reqSuccess shows either the list or an empty view.
 */
package com.dorsavex.erp.module.main.my.binddevice;

import butterknife.BindView;

import com.dorsavex.erp.R;
import com.dorsavex.erp.app.base.BaseActivity;
import com.dorsavex.erp.app.entity.MyMerchantEntity;
import com.tgj.library.view.QRecyclerView;
import com.tgj.library.view.SimpleToolbar;

import java.util.List;

import javax.inject.Inject;

/**
 * Description 关联的商户
 */
public class MyMerchantActivity extends BaseActivity<MyMerchantPresenter> implements MyMerchantContract.View {

    @BindView(R.id.st_toolbar)
    SimpleToolbar mStToolbar;
    @BindView(R.id.rv)
    QRecyclerView mRv;
    @Inject
    MyMerchantAdapter mAdapter;

    @Override
    public void initActivityComponent() {
        DaggerMyMerchantComponent.builder()
                .appComponent(getAppComponent())
                .myMerchantModule(new MyMerchantModule(this))
                .build().inject(this);
    }

    @Override
    protected void initData() {
        mPresenter.reqData();
    }

    @Override
    protected void initView() {
        mToolbar.setTextTitle(getString(R.string.associated_stores));
        mRv.setAdapter(mAdapter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_merchant;
    }

    @Override
    public void reqSuccess(List<MyMerchantEntity> list) {
        // With no merchants the adapter shows its empty view. Otherwise the list replaces any rows
        // shown before.
        if (isEmpty(list)) {
            mAdapter.setEmptyView();
        } else {
            mAdapter.setNewInstance(list);
        }
    }
}
