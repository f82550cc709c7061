/*
 * A multi-type adapter that registers only item type 3 here, so the rows it binds are exchange
 * orders. Each row gets a nested goods list, its status text, and the order number, time, cashier
 * and compensation amount with their label prefixes. The print button is hidden on every row.
 * Tapping a goods line in a type 3 row opens the exchange order details for that order's id.
 */
package com.dorsavex.erp.module.main.store.order.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorsavex.erp.R;
import com.dorsavex.erp.app.entity.NewStoreOrderTabEntity;
import com.dorsavex.erp.app.entity.StoreOrderTabEntity;
import com.dorsavex.erp.app.utils.AmountUtils;
import com.dorsavex.erp.app.utils.NavigateHelper;
import com.tgj.library.adapter.QBaseMultiItemAdapter;
import com.tgj.library.view.QRecyclerView;

//门店订单 tab 展示
public class StoreOrderTabAdapter extends QBaseMultiItemAdapter<NewStoreOrderTabEntity,BaseViewHolder> {
    public StoreOrderTabAdapter() {
        // Passing null starts the adapter with no data; rows are supplied later.
        super(null);
        // Item type 3 maps to the exchange row layout, and each item's getItemType value selects
        // its layout.
        addItemType (3, R.layout.store_exchange_goods_order_tab_item_layout );
    }

    @Override
    protected void convert(BaseViewHolder helper, NewStoreOrderTabEntity item) {
        // 只有换货单 (类别 3) 有布局
        goodsList(helper, item);
        // 换货记录不打印
        helper.setGone(R.id.btn_print, true);
        helper.setText(R.id.tv_refund_status, item.getStateName());
        helper.setText(R.id.tv_order_num, getContext().getString(R.string.store_exchange_goods) + item.getOrderNo())
                .setText(R.id.tv_time, getContext().getString(R.string.store_exchange_goods_time_) + item.getCreateTime())
                .setText(R.id.tv_name, getContext().getString(R.string.store_exchange_goods_name_) + item.getCashierName())
                .setText(R.id.tv_amount, getContext().getString(R.string.store_exchange_goods_compensation) + AmountUtils.getRMBAmount(item.getPaymentAmount()));
    }

    /**
     * The nested goods adapter is rebuilt on each bind, so recycled rows show only this order's
     * goods lines.
     */
    private void goodsList(BaseViewHolder baseViewHolder, NewStoreOrderTabEntity item){
        QRecyclerView rv = baseViewHolder.getView(R.id.rv);
        StroeOrderGoodsAdapter adapter = new StroeOrderGoodsAdapter();
        adapter.setNewInstance(item.getDetails());
        rv.setAdapter(adapter);

        adapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
            // The check repeats the layout rule, so only exchange rows navigate. The listener
            // captures the item bound at this moment, so the id passed is that row's current
            // order.
            if (item.getItemType()== 3){
                //换货
                NavigateHelper.startExchangeOrderDetailsAct(getContext(), item.getId());
            }
        });
    }

    //换货订单
    private void exchangeGoodsOrder(BaseViewHolder baseViewHolder, StoreOrderTabEntity.DataBean.DatasBean datasBean) {

        baseViewHolder.setText(R.id.tv_order_num, getContext().getString(R.string.store_exchange_goods) + datasBean.getId())
                .setText(R.id.tv_time, getContext().getString(R.string.store_exchange_goods_time) + datasBean.getBarcode())
                .setText(R.id.tv_name, getContext().getString(R.string.store_exchange_goods_name_) + datasBean.getState())
                .setText(R.id.tv_amount, getContext().getString(R.string.store_exchange_goods_compensation) + datasBean.getSysPrice());

        addChildClickViewIds(R.id.btn_print);
    }

    //退货订单
    private void returnGoodsOrder(BaseViewHolder baseViewHolder, StoreOrderTabEntity.DataBean.DatasBean datasBean, String s) {

        baseViewHolder.setText(R.id.tv_order_num, getContext().getString(R.string.store_return_goods_num_) + datasBean.getId())
                .setText(R.id.tv_refund_status, s)
                .setText(R.id.tv_time, datasBean.getBarcode())
                .setText(R.id.tv_amount,""+datasBean.getSysPrice());

        addChildClickViewIds(R.id.btn_print);
    }
}
