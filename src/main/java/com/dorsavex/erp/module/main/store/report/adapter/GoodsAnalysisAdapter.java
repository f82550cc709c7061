/*
 * Shows one row per product in the goods analysis list: its image, name, code, spec, unit, net
 * sales count and net sales amount. LoadMoreModule lets the list load further pages.
 */
package com.dorsavex.erp.module.main.store.report.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.module.LoadMoreModule;
import com.dorsavex.erp.R;
import com.dorsavex.erp.app.entity.GoodsAnalysisEntity;
import com.tgj.library.adapter.QBaseAdapter;
import com.tgj.library.adapter.QBaseViewHolder;
import com.tgj.library.utils.ImageLoader;

public class GoodsAnalysisAdapter extends QBaseAdapter<GoodsAnalysisEntity, QBaseViewHolder> implements LoadMoreModule {


    public GoodsAnalysisAdapter() {
        super(R.layout.item_goods_analysis);
    }

    @Override
    protected void convert(QBaseViewHolder helper, GoodsAnalysisEntity item) {
        ImageLoader.loadImageSquare(item.getImageUrl(), (ImageView) helper.getView(R.id.iv));
        int saleCount = item.getSaleCount();
        // Refunds are turned into absolute values and then subtracted, so the net figure is the
        // same whether refunds arrive as positive or negative numbers. A sale count of 10 with a
        // refund count of -3 or of 3 shows 7, and the amount line applies the same rule to the
        // retail amounts.
        int refundCount = Math.abs(item.getRefundCount());
        helper.setText(R.id.tv_name, item.getProductName())
                .setText(R.id.tv_id, item.getProductCode())
                .setText(R.id.tv_spec, item.getProductSkuName())
                .setText(R.id.tv_unit, item.getUnitName())
                .setText(R.id.tv_sales_num, getContext().getString(R.string.sales_volume) + (saleCount - refundCount))
                .setText(R.id.tv_sales_money, getContext().getString(R.string.sales_volume_) + getContext().getString(R.string.rmb) + (item.getSaleRetailAmount() - Math.abs(item.getRefundRetailAmount())));
    }


}
