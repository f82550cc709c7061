/*
 * Binds each received-goods list entry to one row of message_goods_item_layout. The row shows the
 * order number, creation time, state title, machine serial and pay type, and the pay type also
 * picks the row icon and the state text colour.
 */
package com.dorsavex.erp.module.main.receiptInfo.goods;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorsavex.erp.R;
import com.dorsavex.erp.app.entity.MessageGoodsEntity;
import com.tgj.library.adapter.QBaseAdapter;

public class GoodsAdapter extends QBaseAdapter<MessageGoodsEntity.DataBean.ListBean, BaseViewHolder> {

    public GoodsAdapter() {
        super(R.layout.message_goods_item_layout);
    }

    /**
     * convert runs for each row as it is bound, and every branch sets both the icon and the
     * colour, so a reused row never keeps the previous entry's values.
     */
    @Override
    protected void convert(BaseViewHolder helper, MessageGoodsEntity.DataBean.ListBean item) {
        // Appending an empty string turns the int pay type into text, because setText with an int
        // argument would be read as a string resource id.
        helper.setText(R.id.tv_odd_num, item.getOrderSN())
                .setText(R.id.tv_time, item.getCreateDT())
                .setText(R.id.tv_state, item.getStateTitle())
                .setText(R.id.tv_num, item.getPayType() + "")
                .setText(R.id.tv_title, item.getMachineSN())
        ;
        // For example, pay type 30 gives the blue state colour, 31 gives yellow and 11 gives
        // threeLevel; any other value reuses the icon for 11 but colours the state with
        // colorAccent.
        switch (item.getPayType()) {
            case 30:
                helper.setImageResource(R.id.iv, R.drawable.icon_xiaoxi_tiaochu);
                helper.setTextColor(R.id.tv_state, ContextCompat.getColor(this.getContext(), R.color.message_blue));
                break;
            case 31:
                helper.setImageResource(R.id.iv, R.drawable.icon_xiaoxi_caigou);
                helper.setTextColor(R.id.tv_state, ContextCompat.getColor(this.getContext(), R.color.message_yellow));
                break;
            case 11:
                helper.setImageResource(R.id.iv, R.drawable.icon_xiaoxi_tiaoru);
                helper.setTextColor(R.id.tv_state, ContextCompat.getColor(this.getContext(), R.color.threeLevel));
                break;
            default:
                helper.setImageResource(R.id.iv, R.drawable.icon_xiaoxi_tiaoru);
                helper.setTextColor(R.id.tv_state, ContextCompat.getColor(this.getContext(), R.color.colorAccent));
                break;
        }
    }
}
