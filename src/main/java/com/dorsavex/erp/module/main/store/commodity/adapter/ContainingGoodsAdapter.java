/*
 * Lists the component products of a product group, read-only: image, name, barcode, SKU name, unit
 * price with unit, and the quantity contained. It extends BaseQuickAdapter directly and does not
 * implement LoadMoreModule, so the list has no paging.
 */
package com.dorsavex.erp.module.main.store.commodity.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorsavex.erp.R;
import com.dorsavex.erp.app.entity.EditCommodityDetailsEntity;
import com.dorsavex.erp.app.utils.AmountUtils;
import com.tgj.library.utils.ImageLoader;

public class ContainingGoodsAdapter extends BaseQuickAdapter<EditCommodityDetailsEntity.ProductGroupDetailsBean, BaseViewHolder> {


    public ContainingGoodsAdapter() {
        super(R.layout.item_containing_goods);
    }

    @Override
    protected void convert(BaseViewHolder holder, EditCommodityDetailsEntity.ProductGroupDetailsBean item) {
        ImageLoader.loadImageSquare(item.getImageUrl(),
                (ImageView) holder.getView(R.id.iv_commodity));
        holder.setText(R.id.tv_commodity_name, item.getProductName());
        holder.setText(R.id.tv_code, item.getBarCode());
        holder.setText(R.id.tv_type, item.getProductSkuName());
        // Joins the formatted sysPrice and the unit name with a slash, so a unit of "box" shows as
        // the amount followed by "/box".
        holder.setText(R.id.tv_price, AmountUtils.getRMBAmount(item.getSysPrice()) + "/" + item.getUnitName());
        // The quantity gets an "X" prefix, so 3 shows as "X3".
        holder.setText(R.id.tv_num, "X" + item.getProductNum());
    }
}
