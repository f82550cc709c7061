/*
 * List adapter for WarehousingSelectGoods rows. Each bind loads the image, sets the title, bar
 * code, specification and unit texts, and reflects isCheck in the checkbox. It also attaches a
 * quantity stepper limited to 1..9999 whose changes go straight into the row's item. Taps on
 * R.id.holder are reported as child clicks.
 */
package com.dorsavex.erp.module.main.store.storage;

import android.widget.CheckBox;
import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorsavex.erp.R;
import com.dorsavex.erp.app.entity.WarehousingSelectGoods;
import com.dorsavex.erp.app.view.AddWidgetEditDecimal;
import com.tgj.library.adapter.QBaseAdapter;
import com.tgj.library.utils.ImageLoader;

public class CombinationGoodsAdapter extends QBaseAdapter<WarehousingSelectGoods, BaseViewHolder> {
    public CombinationGoodsAdapter() {
        super(R.layout.combination_goods_item_layout);
        // Registering holder lets its taps reach the adapter's child click listener.
        addChildClickViewIds(R.id.holder);
    }

    @Override
    protected void convert(BaseViewHolder helper, WarehousingSelectGoods item) {
        ImageLoader.loadImageSquare(item.getImageUrl(), (ImageView) helper.getView(R.id.iv));
        helper.setText(R.id.tv_title, item.getProductName())
                .setText(R.id.tv_code, item.getBarCode())
                .setText(R.id.tv_specifications, item.getProductSkuName())
                .setText(R.id.tv_num, item.getUnitName())
        ;
        ((CheckBox) helper.getView(R.id.cb)).setChecked(item.isCheck());
        // The stepper is reset on every bind, and its callbacks capture this row's item. As a
        // result, recycled rows show and update their own item's count.
        AddWidgetEditDecimal mAwe = helper.getView(R.id.awe);
        mAwe.setMaxCount(9999);
        mAwe.setMinCount(1);
        mAwe.setData(item.getCount(), new AddWidgetEditDecimal.OnClickListener() {

            @Override
            public void onAddClick(double count) {
                item.setCount(count);
            }

            @Override
            public void onSubClick(double count) {
                item.setCount(count);
            }

            @Override
            public void onEditChange(double count) {
                item.setCount(count);
            }
        });


    }

}
