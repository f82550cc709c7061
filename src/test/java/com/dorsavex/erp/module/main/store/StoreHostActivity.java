package com.dorsavex.erp.module.main.store;

import com.dorsavex.erp.R;
import com.dorsavex.erp.app.base.BaseActivity;

/** Test host of the store tab: a BaseActivity like MainActivity, with the fragment in the content frame. */
public class StoreHostActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.item_store_top;
    }

    @Override
    protected void initActivityComponent() {
    }

    @Override
    protected void initView() {
        getSupportFragmentManager().beginTransaction().add(android.R.id.content, new StoreFragment(), "store").commitNow();
    }

    @Override
    protected void initData() {
    }

    public StoreFragment fragment() {
        return (StoreFragment) getSupportFragmentManager().findFragmentByTag("store");
    }
}
