/*
 * Read-only adapter for cart goods rows. Each CartGoodsEntity shows its image, name, optional
 * spec, effective unit price and quantity.
 */
package com.dorsavex.erp.module.main.shopping.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorsavex.erp.R;
import com.dorsavex.erp.app.entity.CartGoodsEntity;
import com.tgj.library.adapter.QBaseAdapter;
import com.tgj.library.utils.ImageLoader;

import java.util.List;

/**
 * 购物车商品的只读列表行(挂单里的商品、收银页的商品清单、扫码页的已选商品):
 * 图片、名称、规格、成交单价(改过价显示改后价)和数量
 */
public class GetOrderChildAdapter extends QBaseAdapter<CartGoodsEntity, BaseViewHolder> {

    public GetOrderChildAdapter(List<CartGoodsEntity> data) {
        super(R.layout.get_order_child_item_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CartGoodsEntity item) {
        ImageLoader.loadImageSquare(item.getImageUrl(), (ImageView) helper.getView(R.id.iv));
        // A non-empty changed price wins over the system price. For example, changePrice "8.00"
        // with sysPrice "10.00" shows 8.00, while an empty or null changePrice shows 10.00.
        String price = isEmpty(item.getChangePrice()) ? item.getSysPrice() : item.getChangePrice();
        // The spec text is set even when it is empty, but the view is hidden in that case; the
        // count renders as, for example, "x3".
        helper.setText(R.id.tv_name, item.getProductName())
                .setText(R.id.tv_spec, item.getProductSkuName())
                .setGone(R.id.tv_spec, isEmpty(item.getProductSkuName()))
                .setText(R.id.tv_price, getContext().getString(R.string.format_price, price))
                .setText(R.id.tv_count, "x" + item.getSelectCount());
    }

    /**
     * Null and zero-length strings count as empty; whitespace is not trimmed.
     */
    private boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }
}
