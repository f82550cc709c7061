/*
 * Lists commodities for batch printing, with image, name, barcode, retail price, stock, a check
 * box and a quantity stepper. The stepper writes each add, subtract or typed change back into the
 * entity's count, so the adapter's entity list holds the chosen quantities. LoadMoreModule lets
 * the list load further pages.
 */
package com.dorsavex.erp.module.main.store.commodity.adapter;

import android.widget.CheckBox;
import android.widget.ImageView;

import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorsavex.erp.R;
import com.dorsavex.erp.app.entity.CommodityTypeEntity;
import com.dorsavex.erp.app.utils.AmountUtils;
import com.dorsavex.erp.app.view.AddWidgetEdit;
import com.tgj.library.adapter.QBaseAdapter;
import com.tgj.library.utils.ImageLoader;

public class BatchPrintingAdapter extends QBaseAdapter<CommodityTypeEntity, BaseViewHolder> implements LoadMoreModule {
    public BatchPrintingAdapter() {
        super(R.layout.item_batch_printing);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommodityTypeEntity item) {
        // 封面
        ImageLoader.loadImageSquare(item.getImageUrl(),
                (ImageView) helper.getView(R.id.iv_commodity));
        // 名字
        helper.setText(R.id.tv_commodity_name, item.getProductName());
        // 条码
        helper.setText(R.id.tv_code, item.getBarCode());
        // 零售价，skuType 为 2 时不显示金额
        if (item.getSkuType() == 2) {
            helper.setText(R.id.tv_retail_price, getContext().getString(R.string.retail_price_) + " --");
        } else {
            // Any skuType other than 2 shows sysPrice formatted by AmountUtils.getRMBAmount after
            // the label.
            helper.setText(R.id.tv_retail_price, getContext().getString(R.string.retail_price_) + AmountUtils.getRMBAmount(item.getSysPrice()));
        }
        helper.setText(R.id.tv_stock, getContext().getString(R.string.stock_) + item.getStockNum());
        //是否选中
        ((CheckBox) helper.getView(R.id.cb_check_item)).setChecked(item.isCheck());

        AddWidgetEdit awe = helper.getView(R.id.awe);
        // Limits are set again on every bind, because the widget may come from another row. The
        // allowed range is 1 to 9999.
        awe.setMaxCount(9999);
        awe.setMinCount(1);
        // Each bind passes a new listener that captures this row's item. Every stepper change
        // lands on the entity shown now, not on one the view held before.
        awe.setData(item.getCount(), new AddWidgetEdit.OnClickListener() {
            @Override
            public void onAddClick(int count) {
                item.setCount(count);
            }

            @Override
            public void onSubClick(int count) {
                item.setCount(count);
            }

            @Override
            public void onEditChange(int count) {
                item.setCount(count);
            }
        });
    }
}
