package com.dorsavex.erp.module.main.cashier;

import com.dorsavex.erp.R;
import com.dorsavex.erp.app.base.BaseActivity;

/** Test host of the cashier tab: a BaseActivity like MainActivity, so prompts show as they do there. */
public class CashierHostActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.grid_item_virtual_keyboard;
    }

    @Override
    protected void initActivityComponent() {
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
    }
}
