/*
 * Renders each stock-in order as a list row and opens the order's details when the row is tapped.
 * convert writes the order number, state name, creation time, total count and store name, each
 * after a label string, then colours the state text by audit state code. Implementing
 * LoadMoreModule gives the adapter the load-more module that the list activity drives.
 */
package com.dorsavex.erp.module.main.store.storage.warehouseManagement;

import android.view.View;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorsavex.erp.R;
import com.dorsavex.erp.app.entity.WarehouseEntity;
import com.dorsavex.erp.app.utils.NavigateHelper;
import com.tgj.library.adapter.QBaseAdapter;
import com.tgj.library.utils.ViewUtil;

public class WarehouseManagementAdapter extends QBaseAdapter<WarehouseEntity, BaseViewHolder> implements LoadMoreModule {
    public WarehouseManagementAdapter() {

        super(R.layout.item_warehouse);
    }

    @Override
    protected void convert(BaseViewHolder holder, WarehouseEntity item) {
        holder.setText(R.id.tv_order_num, getContext().getString(R.string.warehouse_order_num_)
                + item.getStockInOrderNo())
                .setText(R.id.tv_state, item.getAuditStateName())
                .setText(R.id.tv_time, getContext().getString(R.string.warehouse_time_)
                        + item.getCreateTime())
                .setText(R.id.tv_num, getContext().getString(R.string.warehouse_num_)
                        + item.getTotalCount())
                .setText(R.id.tv_warehouse, getContext().getString(R.string.warehouse_store)
                        + item.getStoreName());
        // The colours match the details screen: 0 is grey, 1 accent and 2 primary. Any other code
        // leaves the text colour unchanged.
        switch (item.getAuditState()) {
            case 0:
                setStateColor(holder, R.color.text_999);
                break;
            case 1:
                setStateColor(holder, R.color.colorAccent);
                break;
            case 2:
                setStateColor(holder, R.color.colorPrimary);
                break;
            default:
                break;
        }

        // A new listener is set on every bind so that it captures this row's item; isFastClick
        // drops rapid repeat taps, so one tap opens the details once.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!ViewUtil.isFastClick()) {
                    NavigateHelper.startWarehouseManagementDetails(getContext(), item.getId());
                }
            }
        });
    }

    /**
     * 设置审核状态颜色
     *
     * @param holder
     * @param color
     */
    private void setStateColor(BaseViewHolder holder, @ColorRes int color) {
        // Resolves the colour resource to a colour value, because the text-colour setter takes a
        // colour value and not a resource id.
        holder.setTextColor(R.id.tv_state, ContextCompat.getColor(getContext(), color));
    }
}
