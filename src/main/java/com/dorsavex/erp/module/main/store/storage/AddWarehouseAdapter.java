/*
 * Binds each selected goods line to a list row: image, name, specification, and quantity followed
 * by its unit. Purchase price and subtotal are shown for ordinary goods and hidden for type 3. The
 * owning screen sets the type before attaching the adapter. Subtotals are read from the item,
 * where the add screen stores them when it recalculates totals.
 */
package com.dorsavex.erp.module.main.store.storage;

import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorsavex.erp.R;
import com.dorsavex.erp.app.entity.WarehousingSelectGoods;
import com.dorsavex.erp.app.utils.AmountUtils;
import com.tgj.library.adapter.QBaseAdapter;
import com.tgj.library.utils.ImageLoader;

public class AddWarehouseAdapter extends QBaseAdapter<WarehousingSelectGoods, BaseViewHolder> {


    // 2 普通商品，3 组合商品（不显示进货价和小计）
    private int mType = 2;

    /**
     * Does not refresh rows that are already bound, so it should be called before data is shown.
     */
    public void setType(int type) {
        mType = type;
    }

    public AddWarehouseAdapter() {
        super(R.layout.add_warehouse_item_layout);
    }

    @Override
    protected void convert(BaseViewHolder holder, WarehousingSelectGoods item) {
        ImageLoader.loadImageSquare(item.getImageUrl(), (ImageView) holder.getView(R.id.iv));
        holder.setText(R.id.tv_title, item.getProductName())
                .setText(R.id.tv_specifications, item.getProductSkuName())
                .setText(R.id.tv_num, getContext().getString(R.string.new_add_warehouse_quantity) + AmountUtils.getAmountNoZero(item.getCount()) + item.getUnitName());
        // Besides hiding the labels, this blanks the values, because a reused holder may still
        // carry an ordinary item's prices.
        if (3 == mType) {
            holder.setGone(R.id.tv_purchasing_price0, true);
            holder.setGone(R.id.tv_subtotal0, true);
            holder.setText(R.id.tv_purchasing_price, "")
                    .setText(R.id.tv_subtotal, "");
        } else {
            // Any type other than 3 shows prices, so an unknown type is displayed like ordinary
            // goods.
            holder.setGone(R.id.tv_purchasing_price0, false);
            holder.setGone(R.id.tv_subtotal0, false);
            holder.setText(R.id.tv_purchasing_price, AmountUtils.getRMBAmount(item.getBuyPrice()))
                    .setText(R.id.tv_subtotal, AmountUtils.getRMBAmount(item.getSubtotal()));
        }
    }
}
