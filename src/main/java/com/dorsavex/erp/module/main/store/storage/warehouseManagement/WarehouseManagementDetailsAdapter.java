/*
 * Fills one row of a warehouse-document detail list from a StockInOrderDetailsBean, showing image,
 * name and quantity. A single type switch chooses the row's layout: either a bar-code row with no
 * prices and no click action, or a priced row that opens the item's detail screen when tapped.
 */
package com.dorsavex.erp.module.main.store.storage.warehouseManagement;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorsavex.erp.R;
import com.dorsavex.erp.app.entity.WarehouseDetailsEntity;
import com.dorsavex.erp.app.utils.AmountUtils;
import com.dorsavex.erp.app.utils.NavigateHelper;
import com.tgj.library.adapter.QBaseAdapter;
import com.tgj.library.utils.ImageLoader;

public class WarehouseManagementDetailsAdapter extends QBaseAdapter<WarehouseDetailsEntity.StockInOrderDetailsBean, BaseViewHolder> {
    /**
     * Defaults to 0, so until setType(1) is called every row takes the priced branch.
     */
    private int mType;

    public WarehouseManagementDetailsAdapter() {
        super(R.layout.item_warehouse_management_details);
    }

    @Override
    protected void convert(BaseViewHolder helper, WarehouseDetailsEntity.StockInOrderDetailsBean item) {
        ImageLoader.loadImageSquare(item.getImgUrl(), helper.getView(R.id.iv));
        // Quantity text is the label followed by the amount and unit name; for example, an amount
        // of 5 with unit "box" yields the label followed by 5box.
        helper.setText(R.id.tv_title, item.getProductName())
                .setText(R.id.tv_num, getContext().getString(R.string.new_add_warehouse_quantity) + AmountUtils.getAmountNoZero(item.getProductNum()) + item.getUnitName());


        // type 1: show the bar code only, no prices and no details page
        if (1 == mType) {
            // In this library setGone(id, false) makes the view visible, so here the bar code is
            // shown and the subtotal label is hidden.
            helper.setGone(R.id.tv_code, false);
            helper.setGone(R.id.tv_subtotal0, true);
            helper.setText(R.id.tv_code, item.getBarCode())
                    .setText(R.id.tv_purchase_price, "")
                    .setText(R.id.tv_subtotal, "");
            // An empty listener is set rather than none, so that a recycled row view left with the
            // priced branch's navigation listener no longer navigates.
            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
        } else {
            // Both text views are reset in each branch as well, because row views are reused and
            // would otherwise keep the other type's text.
            helper.setGone(R.id.tv_code, true);
            helper.setGone(R.id.tv_subtotal0, false);
            helper.setText(R.id.tv_code, "")
                    .setText(R.id.tv_purchase_price, getContext().getString(R.string.purchase_price) + AmountUtils.getRMBAmount(item.getPrice()))
                    .setText(R.id.tv_subtotal, AmountUtils.getRMBAmount(item.getAmount()));

            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NavigateHelper.startWarehouseManagementCommodityDetails(getContext(), item);
                }
            });
        }
    }

    /**
     * Only rows bound after this call use the new type; rows already on screen keep their layout
     * until they are bound again.
     */
    public void setType(int type) {
        this.mType = type;
    }
}
