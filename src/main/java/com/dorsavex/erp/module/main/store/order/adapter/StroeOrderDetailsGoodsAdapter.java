/*
 * Binds one goods line on an order details screen: the image, name, barcode, spec, unit price, and
 * quantity with its unit. It also fills the refund count, refund reason and remark lines, each of
 * which appears only when it has content.
 */
package com.dorsavex.erp.module.main.store.order.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorsavex.erp.R;
import com.dorsavex.erp.app.entity.NewStoreOrderTabEntity;
import com.dorsavex.erp.app.utils.AmountUtils;
import com.tgj.library.adapter.QBaseAdapter;
import com.tgj.library.utils.ImageLoader;

public class StroeOrderDetailsGoodsAdapter extends QBaseAdapter<NewStoreOrderTabEntity.DetailsBean, BaseViewHolder> {

    public StroeOrderDetailsGoodsAdapter() {
        super(R.layout.store_order_details_goods_item_layout);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, NewStoreOrderTabEntity.DetailsBean bean) {

        ImageView iv = baseViewHolder.getView(R.id.iv);
        ImageLoader.loadImageSquare(bean.getImageHttpUrl(), iv);

        baseViewHolder.setText(R.id.tv_title, bean.getProductName())
                .setText(R.id.tv_code, bean.getBarCode())
                .setText(R.id.tv_specifications, bean.getProductSkuName())
                .setText(R.id.tv_amount, AmountUtils.getRMBAmount(bean.getBetweenThePrice()))
                .setText(R.id.tv_num, getContext().getString(R.string.store_order_x) + AmountUtils.getAmountNoZero(bean.getTotalNum()) + bean.getUnitName());

        // Zero refunds clear the text rather than hide the view, and the text is set on each bind
        // so recycled rows do not keep an old count.
        double refundNum = bean.getRefundNum();
        if (refundNum != 0) {
            baseViewHolder.setText(R.id.tv_return_echange, getContext().getString(R.string.store_order_details_return) + AmountUtils.getAmountNoZero(refundNum) + getContext().getString(R.string.parentheses_right));
        } else {
            baseViewHolder.setText(R.id.tv_return_echange, "");
        }

        // getRefundReason must not return null, since isEmpty is called on it directly. An empty
        // reason hides the reason line.
        String refundReason = bean.getRefundReason();
        if (refundReason.isEmpty()) {
            // Both the visibility and the text are set in each branch because holders are recycled
            // and would otherwise keep a previous line's reason.
            baseViewHolder.setGone(R.id.tv_reason, true);
            baseViewHolder.setText(R.id.tv_reason, "");
        } else {
            baseViewHolder.setGone(R.id.tv_reason, false);
            baseViewHolder.setText(R.id.tv_reason, getContext().getString(R.string.return_reason_) + refundReason);
        }

        String refundRemark = bean.getRefundRemark();
        // The same rule applies as for the reason: a non-null remark is required, and an empty one
        // hides the remark line.
        if (refundRemark.isEmpty()) {
            baseViewHolder.setGone(R.id.tv_remarks, true);
            baseViewHolder.setText(R.id.tv_remarks, "");
        } else {
            baseViewHolder.setGone(R.id.tv_remarks, false);
            baseViewHolder.setText(R.id.tv_remarks, getContext().getString(R.string.remarks_) + refundRemark);
        }
    }
}
