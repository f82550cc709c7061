/*
 * Shows read-only summary rows for a commodity's SKUs: name, bar code, stock and retail price.
 * When bar code, stock or price is missing, the row shows a fixed placeholder for it.
 */
package com.dorsavex.erp.module.main.store.commodity.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorsavex.erp.R;
import com.dorsavex.erp.app.entity.EditCommodityDetailsEntity;
import com.tgj.library.adapter.QBaseAdapter;

public class ReleaseCommodityInfoAdapter extends QBaseAdapter<EditCommodityDetailsEntity.ProductSkusBean, BaseViewHolder> {
    public ReleaseCommodityInfoAdapter() {
        super(R.layout.item_release_commodity_info);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, EditCommodityDetailsEntity.ProductSkusBean productSkusBean) {
        baseViewHolder.setText(R.id.tv_sku_name, productSkusBean.getProductSkuName());
        // A null or empty bar code shows "--".
        if(!TextUtils.isEmpty(productSkusBean.getBarCode())){
            baseViewHolder.setText(R.id.tv_code, productSkusBean.getBarCode());
        }else {
            baseViewHolder.setText(R.id.tv_code, "--");
        }
        // Stock follows the stock_ label; a missing value shows as that label followed by "0".
        if(!TextUtils.isEmpty(productSkusBean.getStockNum())){
            baseViewHolder.setText(R.id.tv_kc, getContext().getString(R.string.stock_) + productSkusBean.getStockNum());
        }else {
            baseViewHolder.setText(R.id.tv_kc, getContext().getString(R.string.stock_) + "0");
        }
        // A missing retail price shows "0.00".
        if(!TextUtils.isEmpty(productSkusBean.getSysPrice())){
            baseViewHolder.setText(R.id.tv_lsj, productSkusBean.getSysPrice());
        }else {
            baseViewHolder.setText(R.id.tv_lsj, "0.00");
        }
    }
}
