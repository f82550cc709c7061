/*
 * Binds each GoodsEntity to a goods list row showing its image, name, barcode, price and unit,
 * plus a quantity control. When the control changes, the new count is written back onto the entity
 * and the registered ClickCallBack is told which item changed. Items with specifications hide the
 * quantity control. Instead they show a selection button and a badge with the current count, and
 * the choice is handed to the callback.
 */
package com.dorsavex.erp.module.main.shopping.selectCommodity;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorsavex.erp.R;
import com.dorsavex.erp.app.entity.GoodsEntity;
import com.dorsavex.erp.app.view.AddWidget;
import com.tgj.library.adapter.QBaseAdapter;
import com.tgj.library.listener.OnFastOnclickListener;
import com.tgj.library.utils.ImageLoader;

import java.util.List;

public class GoodsAdapter extends QBaseAdapter<GoodsEntity, BaseViewHolder> implements LoadMoreModule {

    /**
     * Optional listener. Every callback path checks it for null, so rows still bind without one.
     */
    private ClickCallBack mCallBack;

    public GoodsAdapter() {
        super(R.layout.shopping_card_goods_item_layout);
    }


    @Override
    protected void convert(BaseViewHolder helper, GoodsEntity item) {
        ImageLoader.loadImageSquare(item.getImageUrl(), (ImageView) helper.getView(R.id.iv));
        // The unit is shown with a leading slash; for example, unit name "box" becomes "/box".
        helper.setText(R.id.tv_title, item.getProductName())
                .setText(R.id.tv_barcode, item.getBarCode())
                .setText(R.id.tv_price, item.getSysPrice())
                .setText(R.id.tv_unit, "/" + item.getUnitName());
        List<GoodsEntity.ProductSku> productSkus = item.getProductSkus();
        // Only the first SKU's stock caps the quantity control. When that entry is null,
        // setMaxCount is not called for this row.
        GoodsEntity.ProductSku productSku = productSkus.get(0);
        AddWidget addWidget = helper.getView(R.id.addwidget);
        if (productSku != null) {
            addWidget.setMaxCount(productSku.getStockNum());
        }
        addWidget.setUseGoods(true);
        // Both listeners store the new count on the item before notifying the callback, so the
        // callback reads an up-to-date getSelectCount().
        addWidget.setData(item.getSelectCount(), new AddWidget.OnClickListener() {
            @Override
            public void onAddClick(int num) {
                item.setSelectCount(num);
                if (mCallBack != null) {
                    mCallBack.onAddClick(item);
                }
            }

            @Override
            public void onSubClick(int num) {
                item.setSelectCount(num);
                if (mCallBack != null) {
                    mCallBack.onSubClick(item);
                }
            }
        });
        // Visibility is set in both branches because row views are reused. The badge appears only
        // for a non-zero count: a count of 3 shows "3", and a count of 0 hides it.
        if (item.hasSku()) {
            //有规格
            addWidget.setVisibility(View.GONE);
            helper.setVisible(R.id.tv_selection_specification, true)
                    .setVisible(R.id.corner_marker, item.getSelectCount() != 0)
                    .setText(R.id.corner_marker, String.valueOf(item.getSelectCount()));
            // Tapping specification goes through OnFastOnclickListener and passes the item to the
            // callback without changing its count.
            helper.getView(R.id.tv_selection_specification)
                    .setOnClickListener(new OnFastOnclickListener() {
                        @Override
                        public void onFastClick(View v) {
                            if (mCallBack != null) {
                                mCallBack.onSpecificationClick(item);
                            }
                        }
                    });
        } else {
            //无规格
            addWidget.setVisibility(View.VISIBLE);
            helper.setVisible(R.id.tv_selection_specification, false)
                    .setVisible(R.id.corner_marker, false);
        }

    }

    public void setCallBack(ClickCallBack callBack) {
        this.mCallBack = callBack;

    }

    public interface ClickCallBack {
        void onAddClick(GoodsEntity goodsEntity);

        void onSubClick(GoodsEntity goodsEntity);

        void onSpecificationClick(GoodsEntity goodsEntity);
    }
}
