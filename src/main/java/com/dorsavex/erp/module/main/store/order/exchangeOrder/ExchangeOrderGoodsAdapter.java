package com.dorsavex.erp.module.main.store.order.exchangeOrder;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorsavex.erp.R;
import com.dorsavex.erp.app.entity.StoreOrderTabEntity;
import com.dorsavex.erp.app.utils.AmountUtils;
import com.dorsavex.erp.app.utils.BigDecimalUtils;
import com.tgj.library.adapter.QBaseAdapter;

public class ExchangeOrderGoodsAdapter extends QBaseAdapter<StoreOrderTabEntity.DataBean.DatasBean, BaseViewHolder> {

    public ExchangeOrderGoodsAdapter() {
        super(R.layout.exchange_order_goods_item_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, StoreOrderTabEntity.DataBean.DatasBean item) {
        // Prices go through AmountUtils.getRMBAmount, and the goods amount is price times num. The
        // quantity is the store_order_x text followed by the raw number, so a num of 3 shows that
        // prefix and then "3".
        helper.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_code, item.getProductCode())
                .setText(R.id.tv_specifications, item.getUnit())
                .setText(R.id.tv_actual_selling_price, AmountUtils.getRMBAmount(item.getPrice()))
                .setText(R.id.tv_amount_of_goods, AmountUtils.getRMBAmount(BigDecimalUtils.mul(item.getPrice(), Double.parseDouble(item.getNum()), 2)))
                .setText(R.id.tv_num, getContext().getString(R.string.store_order_x) + item.getNum())
                .setImageResource(R.id.iv,item.getResId());
    }
}
