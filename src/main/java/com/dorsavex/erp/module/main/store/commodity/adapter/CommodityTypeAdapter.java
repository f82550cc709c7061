/*
 * Lists products with image, name, barcode, retail price and stock, and supports paged loading
 * through LoadMoreModule. Taps on the iv_cd view are reported to the host as child clicks,
 * separate from row clicks.
 */
package com.dorsavex.erp.module.main.store.commodity.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorsavex.erp.R;
import com.dorsavex.erp.app.entity.CommodityTypeEntity;
import com.dorsavex.erp.app.utils.AmountUtils;
import com.tgj.library.adapter.QBaseAdapter;
import com.tgj.library.utils.ImageLoader;

public class CommodityTypeAdapter extends QBaseAdapter<CommodityTypeEntity, BaseViewHolder> implements LoadMoreModule {

    private int mTypePositionGoods;


    public CommodityTypeAdapter() {
        super(R.layout.item_commodity);
        // Registering iv_cd here is what routes its taps to the child-click listener instead of
        // the row click.
        addChildClickViewIds(R.id.iv_cd);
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
            // Other skuTypes show sysPrice formatted by AmountUtils.getRMBAmount after the
            // retail-price label.
            helper.setText(R.id.tv_retail_price, getContext().getString(R.string.retail_price_) + AmountUtils.getRMBAmount(item.getSysPrice()));
        }
        // Stock is appended as getStockNum returns it, with no formatting.
        helper.setText(R.id.tv_stock, getContext().getString(R.string.stock_) + item.getStockNum());

    }

    public void setTypePositionGoods(int typePositionGoods) {
        this.mTypePositionGoods = typePositionGoods;
    }
}
