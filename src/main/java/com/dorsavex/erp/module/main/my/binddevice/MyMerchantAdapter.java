/*
 * Shows a list of merchants: each row displays a labelled name and id taken from a
 * MyMerchantEntity, and tapping the row opens the device-binding flow for that merchant through
 * NavigateHelper.
 */
package com.dorsavex.erp.module.main.my.binddevice;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorsavex.erp.R;
import com.dorsavex.erp.app.entity.MyMerchantEntity;
import com.dorsavex.erp.app.utils.NavigateHelper;
import com.tgj.library.adapter.QBaseAdapter;

public class MyMerchantAdapter extends QBaseAdapter<MyMerchantEntity, BaseViewHolder> {

    public MyMerchantAdapter() {
        // Every row is inflated from this single layout, so the view ids bound in convert must
        // exist in it.
        super(R.layout.my_merchant_item_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyMerchantEntity item) {
        // Each label is a string-resource prefix joined to the entity value, so a null name or sid
        // shows as the text "null".
        helper.setText(R.id.tv_title, getContext().getString(R.string.mch_name_) + item.getName())
                .setText(R.id.tv_mid, getContext().getString(R.string.mid_) + item.getSid());
        // The listener is set again on every bind, replacing the old one, so a reused row
        // navigates with the item it currently shows.
        helper.itemView.setOnClickListener(v -> {
            NavigateHelper.startBindDevice(getContext(), item.getSid(), item.getMid(), item.getName());
        });
    }
}
