/*
 * Fills each row of select_return_goods_item_layout from one order detail line. It shows the
 * image, name, price, SKU name and the quantity still refundable with its unit, and sets a
 * checkbox from the line's check flag.
 */
package com.dorsavex.erp.module.main.store.order.returnOrder;

import android.widget.CheckBox;
import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorsavex.erp.R;
import com.dorsavex.erp.app.entity.NewStoreOrderTabEntity;
import com.dorsavex.erp.app.utils.AmountUtils;
import com.tgj.library.adapter.QBaseAdapter;
import com.tgj.library.utils.ImageLoader;

public class SelectReturnGoodsAdapter extends QBaseAdapter<NewStoreOrderTabEntity.DetailsBean, BaseViewHolder> {


    public SelectReturnGoodsAdapter() {
        super(R.layout.select_return_goods_item_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewStoreOrderTabEntity.DetailsBean bean) {

        String imageHttpUrl = bean.getImageHttpUrl();
        ImageLoader.loadImageSquare(imageHttpUrl,
                (ImageView) helper.getView(R.id.iv));

        // The refundable quantity below is totalNum minus refundNum, formatted by
        // AmountUtils.getAmountNoZero; for example, 5 ordered and 2 already refunded gives 3,
        // followed by the unit name.
        double totalNum = bean.getTotalNum();
        double refundNum = bean.getRefundNum();

        helper.setText(R.id.tv_title,bean.getProductName())
                .setText(R.id.tv_refundable_amount,AmountUtils.getRMBAmount(bean.getBetweenThePrice()))
                .setText(R.id.tv_specifications,bean.getProductSkuName())
                .setText(R.id.tv_refundable_num,AmountUtils.getAmountNoZero(totalNum-refundNum)+bean.getUnitName());
        CheckBox cb = helper.getView(R.id.cb);
        // This is set on every bind so that a recycled row shows this bean's state and not the
        // state of a row it held before.
        cb.setChecked(bean.isCheck());

    }
}
