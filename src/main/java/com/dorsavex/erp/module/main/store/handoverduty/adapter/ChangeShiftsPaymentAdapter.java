/*
 * Binds a ChangeShiftsPaymentEntity to a payment row made of a title and two subtitle lines, each
 * line with a count and an amount.
 */
package com.dorsavex.erp.module.main.store.handoverduty.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorsavex.erp.R;
import com.dorsavex.erp.app.entity.ChangeShiftsPaymentEntity;

public class ChangeShiftsPaymentAdapter extends BaseQuickAdapter<ChangeShiftsPaymentEntity, BaseViewHolder> {
    public ChangeShiftsPaymentAdapter() {
        super(R.layout.change_shifts_payment_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChangeShiftsPaymentEntity item) {
        String title = item.getTitle();
        // The title is removed from the layout when it is empty or null and restored otherwise.
        // Because the state is set either way, recycled rows never carry a stale title state.
        helper.setGone(R.id.tv_title, (TextUtils.isEmpty(title)?true:false));
        String subTitle1Amount = item.getSubTitle1Amount();
        // The yuan unit label appears only beside a non-empty first amount. The second amount is
        // written as it is, with no unit label.
        if(TextUtils.isEmpty(subTitle1Amount)){
            helper.setText(R.id.tv_subtitle1_amount_unit,"");
        }else{
            helper.setText(R.id.tv_subtitle1_amount_unit,getContext().getString(R.string.yuan));
        }
        helper.setText(R.id.tv_title, title)
                .setText(R.id.tv_subtitle1, item.getSubTitle1())
                .setText(R.id.tv_subtitle1_num, item.getSubTitle1Num())
                .setText(R.id.tv_subtitle1_amount, subTitle1Amount)
                .setText(R.id.tv_subtitle2, item.getSubTitle2())
                .setText(R.id.tv_subtitle2_num, item.getSubTitle2Num())
                .setText(R.id.tv_subtitle2_amount, item.getSubTitle2Amount());
    }
}
