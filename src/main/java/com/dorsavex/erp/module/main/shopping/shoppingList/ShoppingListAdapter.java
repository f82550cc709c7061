/*
 * Binds each cart line to shopping_list_item_layout: image, name, spec, barcode, price and a
 * quantity stepper. Stepper changes and taps on the edit-price button go to the CallBack. The
 * adapter never changes a count itself and leaves that to the callback. With no callback set, both
 * are ignored.
 */
package com.dorsavex.erp.module.main.shopping.shoppingList;

import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorsavex.erp.R;
import com.dorsavex.erp.app.entity.CartGoodsEntity;
import com.dorsavex.erp.app.utils.SPHelper;
import com.dorsavex.erp.app.view.AddWidget;
import com.tgj.library.adapter.QBaseAdapter;
import com.tgj.library.listener.OnFastOnclickListener;
import com.tgj.library.utils.ImageLoader;

/**
 * 购物清单的商品行: 成交单价(改过价时原价划线)、数量步进器、“改价”
 */
public class ShoppingListAdapter extends QBaseAdapter<CartGoodsEntity, BaseViewHolder> {

    private CallBack mCallBack;

    public ShoppingListAdapter() {
        super(R.layout.shopping_list_item_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, CartGoodsEntity item) {
        ImageLoader.loadImageSquare(item.getImageUrl(), (ImageView) helper.getView(R.id.iv));
        // A line counts as repriced when getChangePrice is non-empty. Example: with a system price
        // of 10.00 and a change price of 8.00, the row shows 8.00 with 10.00 struck through. With
        // an empty change price it shows 10.00 and hides the second price.
        boolean changed = !item.getChangePrice().isEmpty();
        String price = changed ? item.getChangePrice() : item.getSysPrice();
        // The spec text is hidden for an empty SKU name, and the original price shows only when
        // the line was repriced.
        helper.setText(R.id.tv_name, item.getProductName())
                .setText(R.id.tv_spec, item.getProductSkuName())
                .setGone(R.id.tv_spec, item.getProductSkuName().isEmpty())
                .setText(R.id.tv_barcode, item.getBarCode())
                .setText(R.id.tv_price, getContext().getString(R.string.format_price, price))
                .setText(R.id.tv_sys_price, getContext().getString(R.string.format_price, item.getSysPrice()))
                .setGone(R.id.tv_sys_price, !changed);
        TextView tvSysPrice = helper.getView(R.id.tv_sys_price);
        // The strike-through flag is added on every bind. This does no harm while the view is
        // hidden and keeps recycled rows consistent.
        tvSysPrice.setPaintFlags(tvSysPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        AddWidget addWidget = helper.getView(R.id.addwidget);
        // 不允许负库存销售时数量不能超过库存
        addWidget.setMaxCount(SPHelper.isNegativeInventorySales() ? Integer.MAX_VALUE : (int) item.getStockNum());
        // Both buttons report the stepper's new count, and the callback decides whether to accept
        // it.
        addWidget.setData(item.getSelectCount(), new AddWidget.OnClickListener() {
            @Override
            public void onAddClick(int count) {
                if (mCallBack != null) {
                    mCallBack.onCountChange(item, count);
                }
            }

            @Override
            public void onSubClick(int count) {
                if (mCallBack != null) {
                    mCallBack.onCountChange(item, count);
                }
            }
        });
        helper.getView(R.id.tv_edit_price).setOnClickListener(new OnFastOnclickListener() {
            @Override
            public void onFastClick(View v) {
                if (mCallBack != null) {
                    mCallBack.onEditPrice(item);
                }
            }
        });
    }

    public void setCallBack(CallBack callBack) {
        this.mCallBack = callBack;
    }

    public interface CallBack {
        /**
         * 步进器改了数量, count 为新数量(0 表示移出购物车)
         */
        void onCountChange(CartGoodsEntity goods, int count);

        void onEditPrice(CartGoodsEntity goods);
    }
}
