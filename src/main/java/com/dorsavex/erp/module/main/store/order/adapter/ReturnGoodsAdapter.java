/*
 * Binds return and refund orders to rows of a paged list, and each row holds a nested list of its
 * goods lines. The list type fixed at construction picks the label wording for every row. Each
 * order's state picks the status color and whether the print button is shown. Tapping a goods line
 * opens the return order details and passes on the same list type and mini-program flag.
 */
package com.dorsavex.erp.module.main.store.order.adapter;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorsavex.erp.R;
import com.dorsavex.erp.app.entity.NewStoreOrderTabEntity;
import com.dorsavex.erp.app.utils.AmountUtils;
import com.dorsavex.erp.app.utils.NavigateHelper;
import com.tgj.library.adapter.QBaseAdapter;
import com.tgj.library.view.QRecyclerView;

public class ReturnGoodsAdapter extends QBaseAdapter<NewStoreOrderTabEntity, BaseViewHolder> implements LoadMoreModule {
    private int mType;//传入的列表类型
    private boolean mIsSmallProgram;//是否小程序订单

    public ReturnGoodsAdapter(int type, boolean isSmallProgram) {
        super(R.layout.store_return_goods_order_tab_item_layout);
        this.mType = type;
        this.mIsSmallProgram = isSmallProgram;
        addChildClickViewIds(R.id.btn_print);
    }

    @Override
    protected void convert(BaseViewHolder holder, NewStoreOrderTabEntity item) {
        // A fresh goods adapter is built on every bind, so the nested list shows this order's
        // details even when the row view is recycled.
        QRecyclerView rv = holder.getView(R.id.rv);
        StroeOrderGoodsAdapter adapter = new StroeOrderGoodsAdapter();
        adapter.setNewInstance(item.getDetails());
        rv.setAdapter(adapter);

        adapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
            // Only orders whose item type is 2 open the return details page; taps on other types
            // do nothing.
            if (item.getItemType() == 2) {
                NavigateHelper.startReturnOrderDetailsAct(getContext(), item.getId(), mType, mIsSmallProgram);
            }
        });

        storeOrder(holder, item);
    }

    private void storeOrder(BaseViewHolder baseViewHolder, NewStoreOrderTabEntity item) {
        // Types 1 and 2 get the return wording and types 4 and 5 the refund wording. Any other
        // type leaves the labels as the layout sets them, and since the type is fixed, that holds
        // for every row.
        switch (mType) {
            case 1:
            case 2:
                baseViewHolder.setText(R.id.tv_order_num0, getContext().getString(R.string.store_return_goods_num_));
                baseViewHolder.setText(R.id.tv_return_amount0, getContext().getString(R.string.store_return_goods_amount_));
                break;
            case 4:
            case 5:
                baseViewHolder.setText(R.id.tv_order_num0, getContext().getString(R.string.store_refund_goods_num_));
                baseViewHolder.setText(R.id.tv_return_amount0, getContext().getString(R.string.store_return_goods_refund_amount_));
                break;
        }

        // Each branch sets both the color and the print visibility, so a recycled row never keeps
        // values from a previous order.
        switch (item.getState()) {
            case 1:
                //待审核
                baseViewHolder.setTextColor(R.id.tv_refund_status, ContextCompat.getColor(getContext(), R.color.yellow));
                baseViewHolder.setGone(R.id.btn_print, true);
                break;
            case 5:
                //已完成
                baseViewHolder.setTextColor(R.id.tv_refund_status, ContextCompat.getColor(getContext(), R.color.twoLevel));
                // A completed order shows the print button unless its sale type is 2. For example,
                // state 5 with sale type 1 shows it, and state 5 with sale type 2 hides it.
                baseViewHolder.setGone(R.id.btn_print, 2 == item.getSaleType());
                break;
            default:
                baseViewHolder.setTextColor(R.id.tv_refund_status, ContextCompat.getColor(getContext(), R.color.twoLevel));
                baseViewHolder.setGone(R.id.btn_print, true);
                break;
        }

        baseViewHolder.setText(R.id.tv_order_num, item.getOrderNo())
                .setText(R.id.tv_refund_status, item.getStateName())
                .setText(R.id.tv_amount, AmountUtils.getRMBAmount(item.getOrderAmount()));

        baseViewHolder.setText(R.id.tv_time, item.getCreateTime());
    }
}
