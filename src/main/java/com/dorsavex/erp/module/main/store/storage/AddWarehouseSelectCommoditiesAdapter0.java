/*
 * Draws a goods row for view type 0, the type the node adapter gives to WarehousingSelectGoods: a
 * square image from its URL, name, barcode, unit and SKU name, and a checkbox. The checkbox is set
 * from isCheck on every bind, so a recycled row never keeps another item's state. The check itself
 * is flipped by the activity's item click, not here.
 */
package com.dorsavex.erp.module.main.store.storage;

import android.widget.CheckBox;
import android.widget.ImageView;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorsavex.erp.R;
import com.dorsavex.erp.app.entity.WarehousingSelectGoods;
import com.tgj.library.utils.ImageLoader;

public class AddWarehouseSelectCommoditiesAdapter0 extends BaseNodeProvider {
    @Override
    public int getItemViewType() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.add_warehouse_select_commodities_item_layout;
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, BaseNode baseNode) {
        WarehousingSelectGoods entity = (WarehousingSelectGoods) baseNode;
        ImageLoader.loadImageSquare(entity.getImageUrl(), (ImageView) baseViewHolder.getView(R.id.iv));
        baseViewHolder.setText(R.id.tv_title, entity.getProductName())
                .setText(R.id.tv_code, entity.getBarCode())
                .setText(R.id.tv_unit, entity.getUnitName())
                .setText(R.id.tv_specifications, entity.getProductSkuName());
        CheckBox cb = baseViewHolder.getView(R.id.cb);
        cb.setChecked(entity.isCheck());
    }
}
