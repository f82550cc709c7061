/*
 * Binds each NewStoreOrderTabEntity order to a card with a nested goods list, action buttons shown
 * according to StateHelper checks, a time, the order number, an amount, a coloured state label and
 * item counts. A tap on the card or on a goods row opens the order detail screen for the item's
 * id, and isFastClick filters out rapid repeats. The action buttons are only registered here as
 * child-click ids; their handling is attached elsewhere through the adapter's child-click
 * listener. LoadMoreModule adds paging support.
 */
package com.dorsavex.erp.module.main.store.smallProgram;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorsavex.erp.R;
import com.dorsavex.erp.app.entity.NewStoreOrderTabEntity;
import com.dorsavex.erp.app.utils.AmountUtils;
import com.dorsavex.erp.app.utils.NavigateHelper;
import com.dorsavex.erp.app.utils.StateHelper;
import com.dorsavex.erp.module.main.store.order.adapter.StroeOrderGoodsAdapter;
import com.tgj.library.adapter.QBaseAdapter;
import com.tgj.library.utils.ViewUtil;
import com.tgj.library.view.QRecyclerView;

public class SmallProgramAdapter extends QBaseAdapter<NewStoreOrderTabEntity, BaseViewHolder> implements LoadMoreModule {

    public SmallProgramAdapter() {
        super(R.layout.store_small_program_item_layout);
        // Registering these ids routes their taps to the adapter's child-click listener.
        addChildClickViewIds(R.id.btn_return_goods, R.id.btn_closing_transaction,
                R.id.btn_modify_address, R.id.btn_take_goods, R.id.btn_deliver_goods,
                R.id.btn_print);
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, NewStoreOrderTabEntity item) {
        QRecyclerView recyclerView = viewHolder.getView(R.id.rv);
        // A new inner adapter is made on every bind, so a recycled holder never shows the goods of
        // a previous order.
        StroeOrderGoodsAdapter adapter = new StroeOrderGoodsAdapter();
        adapter.setNewInstance(item.getDetails());
        recyclerView.setAdapter(adapter);
        // The nested list receives taps on its own rows, so the same navigation as the card click
        // is attached here.
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                if (ViewUtil.isFastClick()) {
                    return;
                }
                NavigateHelper.startSmallProgramOrderDetailsAct(getContext(), item.getId());
            }
        });
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ViewUtil.isFastClick()) {
                    return;
                }
                NavigateHelper.startSmallProgramOrderDetailsAct(getContext(), item.getId());
            }
        });
        // setGone(id, true) hides a view, so each button is visible only when its StateHelper
        // check returns true. All six are set on every bind because holders are reused.
        viewHolder.setGone(R.id.btn_return_goods, !StateHelper.returnState(item));
        viewHolder.setGone(R.id.btn_closing_transaction, !StateHelper.closeOrderState(item));
        viewHolder.setGone(R.id.btn_modify_address, !StateHelper.modifyAddressState(item));
        viewHolder.setGone(R.id.btn_deliver_goods, !StateHelper.deliverGoodsState(item));
        viewHolder.setGone(R.id.btn_take_goods, !StateHelper.takeGoodsState(item));
        viewHolder.setGone(R.id.btn_print, !StateHelper.printStateSmallProgram(item));
        NewStoreOrderTabEntity.OnlinePaymentBean onlinePayment = item.getOnlinePayment();
        // Shows the online payment's complete time when there is one; otherwise it falls back to
        // the create time.
        if (onlinePayment != null) {
            viewHolder.setText(R.id.tv_time, onlinePayment.getCompleteTime());
        } else {
            viewHolder.setText(R.id.tv_time, item.getCreateTime());
        }
        viewHolder.setText(R.id.tv_order_num, item.getOrderNo());
        // Defaults to the payment-amount label and value; states 1 and 6 overwrite both with the
        // order amount below.
        viewHolder.setText(R.id.tv_amount0, getContext().getString(R.string.store_order_payment_amount));
        viewHolder.setText(R.id.tv_amount, AmountUtils.getRMBAmount(item.getPaymentAmount()));
        viewHolder.setText(R.id.tv_return_state, StateHelper.returnTextState(item));
        viewHolder.setText(R.id.tv_state, item.getStateName());
        // States 1 and 6 use colorPrimary and show the order amount, state 5 uses green, and every
        // other state uses threeLevel.
        switch (item.getState()) {
            case 1:
                viewHolder.setTextColor(R.id.tv_state, ContextCompat.getColor(getContext(), R.color.colorPrimary));
                viewHolder.setText(R.id.tv_amount0, getContext().getString(R.string.store_order_order_amount));
                viewHolder.setText(R.id.tv_amount, AmountUtils.getRMBAmount(item.getOrderAmount()));
                break;
            case 5:
                viewHolder.setTextColor(R.id.tv_state, ContextCompat.getColor(getContext(), R.color.green));
                break;
            case 6:
                viewHolder.setTextColor(R.id.tv_state, ContextCompat.getColor(getContext(), R.color.colorPrimary));
                viewHolder.setText(R.id.tv_amount0, getContext().getString(R.string.store_order_order_amount));
                viewHolder.setText(R.id.tv_amount, AmountUtils.getRMBAmount(item.getOrderAmount()));
                break;
            default:
                viewHolder.setTextColor(R.id.tv_state, ContextCompat.getColor(getContext(), R.color.threeLevel));
                break;
        }
        String productTotalNum = AmountUtils.getAmountNoZero(item.getProductTotalNum());
        // Only a positive count shows the total group; zero or a negative count hides all four
        // views.
        if (Double.parseDouble(productTotalNum) > 0) {
            // Visibility is set in both branches because a reused holder may have been hidden by
            // an earlier bind.
            viewHolder.setVisible(R.id.tv_store_order_total0, true);
            viewHolder.setVisible(R.id.tv_store_order_several_goods, true);
            viewHolder.setVisible(R.id.tv_store_order_total, true);
            viewHolder.setVisible(R.id.tv_return_echange, true);
            viewHolder.setText(R.id.tv_store_order_total, productTotalNum);
            double refundNum = item.getRefundNum();
            // The text is the return label, then the refund count without trailing zeros, then the
            // closing-parenthesis string. A refund count of 0 hides the view instead.
            if (refundNum != 0) {
                viewHolder.setText(R.id.tv_return_echange, getContext().getString(R.string.store_order_details_return) + AmountUtils.getAmountNoZero(refundNum) + getContext().getString(R.string.parentheses_right));
            } else {
                viewHolder.setGone(R.id.tv_return_echange, true);
            }
        } else {
            viewHolder.setGone(R.id.tv_store_order_total0, true);
            viewHolder.setGone(R.id.tv_store_order_several_goods, true);
            viewHolder.setGone(R.id.tv_store_order_total, true);
            viewHolder.setGone(R.id.tv_return_echange, true);
        }
    }
}
