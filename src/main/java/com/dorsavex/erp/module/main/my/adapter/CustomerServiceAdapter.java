/*
 * Adapter for customer service rows showing a name and a phone string; the phone view is
 * registered as a child click target, so the list's child click listener receives taps on the
 * number.
 */
package com.dorsavex.erp.module.main.my.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorsavex.erp.R;
import com.dorsavex.erp.app.entity.CustomerServiceEntity;

/**
 * 客服电话
 */
public class CustomerServiceAdapter extends BaseQuickAdapter<CustomerServiceEntity, BaseViewHolder> {
    public CustomerServiceAdapter() {
        super(R.layout.item_customer_service);
        addChildClickViewIds(R.id.tv_phone);
    }
    @Override
    protected void convert(BaseViewHolder helper, CustomerServiceEntity item) {
        helper.setText(R.id.tv_name,item.getName());
        helper.setText(R.id.tv_phone,item.getStr());
    }
}
