/*
 * Entry screen for starting a stock-in: it builds its injection component, titles the toolbar and
 * offers two clickable rows for choosing the kind of goods. Each row opens the add screen through
 * NavigateHelper with a type code, 2 for ordinary goods and 3 for combination goods, the same
 * codes the add screen and its adapter switch on.
 */
package com.dorsavex.erp.module.main.store.storage;

import android.view.View;

import butterknife.OnClick;

import com.dorsavex.erp.R;
import com.dorsavex.erp.app.base.BaseActivity;
import com.dorsavex.erp.app.utils.NavigateHelper;

public class AddWarehouseActivity extends BaseActivity<AddWarehousePresenter> implements AddWarehouseContract.View
{

    @Override
    public void initActivityComponent()
    {
        // Passes this activity to the module as the contract view, and inject then fills the
        // activity's injected fields.
        DaggerAddWarehouseComponent.builder()
                .appComponent(getAppComponent())
                .addWarehouseModule(new AddWarehouseModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int getLayoutId()
    {
        return R.layout.activity_add_warehouse;
    }

    @Override
    protected void initData()
    {

    }

    @Override
    protected void initView()
    {
        mToolbar.setTextTitle(getString(R.string.new_add_warehouse));
    }

    @OnClick({R.id.cl_combination_goods, R.id.cl_common_goods})
    public void onViewClicked(View v)
    {
        switch (v.getId())
        {
            case R.id.cl_common_goods://添加普通商品
                NavigateHelper.startAddWarehouseAddAct(this, 2);
                break;
            case R.id.cl_combination_goods://添加组合商品
                NavigateHelper.startAddWarehouseAddAct(this, 3);
                break;
        }
    }
}
