/*
 * Lists commodities for batch processing with image, name, barcode, retail price, stock and a
 * check box. Unlike the printing list, it has no quantity field. The check box only mirrors each
 * entity's check flag, so it changes when the entities are updated and the rows are bound again.
 */
package com.dorsavex.erp.module.main.store.commodity.adapter;

import android.widget.CheckBox;
import android.widget.ImageView;

import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorsavex.erp.R;
import com.dorsavex.erp.app.entity.CommodityTypeEntity;
import com.dorsavex.erp.app.utils.AmountUtils;
import com.tgj.library.adapter.QBaseAdapter;
import com.tgj.library.utils.ImageLoader;

public class BatchProcessingAdapter extends QBaseAdapter<CommodityTypeEntity, BaseViewHolder> implements LoadMoreModule {
    public BatchProcessingAdapter() {
        super(R.layout.item_batch_processing);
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
            helper.setText(R.id.tv_retail_price, getContext().getString(R.string.retail_price_) + AmountUtils.getRMBAmount(item.getSysPrice()));
        }
        // Stock is appended to the label as getStockNum returns it, with no formatting.
        helper.setText(R.id.tv_stock, getContext().getString(R.string.stock_) + item.getStockNum());

        //是否选中
        CheckBox checkBox = (CheckBox) helper.getView(R.id.cb_check_item);
        // Set from the entity on every bind, so that a reused row doesn't show the previous item's
        // state.
        checkBox.setChecked(item.isCheck());
    }
}
