/*
 * Shows each system message as a list row. The title comes from the pay name, the time from the
 * creation date and the body from the order number, and the icon is chosen by pay type. The row
 * layout is fixed once in the constructor.
 */
package com.dorsavex.erp.module.main.receiptInfo.system;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorsavex.erp.R;
import com.dorsavex.erp.app.entity.MessageSystemEntity;
import com.tgj.library.adapter.QBaseAdapter;

public class SystemAdapter extends QBaseAdapter<MessageSystemEntity.DataBean.ListBean, BaseViewHolder> {
    public SystemAdapter() {
        super(R.layout.message_system_item_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageSystemEntity.DataBean.ListBean item) {
        helper.setText(R.id.tv_title, item.getPayName())
                .setText(R.id.tv_time, item.getCreateDT())
                .setText(R.id.tv_content, item.getOrderSN());

        // Pay type 11 picks the product icon, 30 the upgrade icon and 31 the notice icon. Any
        // other value, for example 12, falls to default and also gets the notice icon. Because of
        // this the image is set on every bind, and a recycled row never keeps an old icon.
        switch (item.getPayType()) {
            case 11:
                //产品
                helper.setImageResource(R.id.iv, R.drawable.icon_xiaoxi_cpin);
                break;
            case 30:
                //升级
                helper.setImageResource(R.id.iv, R.drawable.icon_xiaoxi_shengji);
                break;
            case 31:
                //公告
                helper.setImageResource(R.id.iv, R.drawable.icon_xiaoxi_gonggao);
                break;
            default:
                helper.setImageResource(R.id.iv, R.drawable.icon_xiaoxi_gonggao);
                break;
        }
    }
}
