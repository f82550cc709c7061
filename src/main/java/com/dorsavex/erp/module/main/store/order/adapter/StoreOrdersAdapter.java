/*
 * Binds store sales orders to rows of a paged list. Each row first gets a nested goods list, and
 * then storeOrder fills the header. Button visibility comes from StateHelper predicates, the
 * status color and amount label come from the order state, and a goods-count summary appears only
 * when the total is positive. The four action buttons are registered as child-click views, so the
 * host handles print, return, pay and revoke taps.
 */
package com.dorsavex.erp.module.main.store.order.adapter;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorsavex.erp.R;
import com.dorsavex.erp.app.entity.NewStoreOrderTabEntity;
import com.dorsavex.erp.app.utils.AmountUtils;
import com.dorsavex.erp.app.utils.NavigateHelper;
import com.dorsavex.erp.app.utils.StateHelper;
import com.tgj.library.adapter.QBaseAdapter;
import com.tgj.library.utils.ViewUtil;
import com.tgj.library.view.QRecyclerView;

public class StoreOrdersAdapter extends QBaseAdapter<NewStoreOrderTabEntity, BaseViewHolder> implements LoadMoreModule {

    public StoreOrdersAdapter() {
        super(R.layout.store_order_tab_item_layout);
        addChildClickViewIds(R.id.btn_print, R.id.btn_return_goods, R.id.btn_pay, R.id.btn_revoke);
    }

    @Override
    protected void convert(BaseViewHolder holder, NewStoreOrderTabEntity item) {
        QRecyclerView rv = holder.getView(R.id.rv);
        StroeOrderGoodsAdapter adapter = new StroeOrderGoodsAdapter();
        adapter.setNewInstance(item.getDetails());
        rv.setAdapter(adapter);

        adapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
            // A tap that arrives too soon after the previous one is ignored, so a double tap does
            // not open the details page twice.
            if (ViewUtil.isFastClick()) return;
            // Only item type 1 orders open the store order details.
            if (item.getItemType() == 1) {
                NavigateHelper.startStoreOrderDetailsAct(getContext(), item.getId());
            }
        });

        storeOrder(holder, item);
    }


    /**
     * Every button's visibility is set on each bind from the negated StateHelper predicate, so a
     * button is hidden when its action is not allowed. Because of this, a recycled row never keeps
     * another order's buttons.
     */
    private void storeOrder(BaseViewHolder baseViewHolder, NewStoreOrderTabEntity item) {

        //退货按钮
        baseViewHolder.setGone(R.id.btn_return_goods, !StateHelper.returnState(item));
        // 撤销按钮
        baseViewHolder.setGone(R.id.btn_revoke, !StateHelper.revokeState(item));
        //打印按钮
        baseViewHolder.setGone(R.id.btn_print, !StateHelper.printState(item));
        //支付按钮
        baseViewHolder.setGone(R.id.btn_pay, !StateHelper.payState(item));

        // The row time prefers the online payment's completion time and falls back to the creation
        // time when there is no online payment.
        NewStoreOrderTabEntity.OnlinePaymentBean onlinePayment = item.getOnlinePayment();
        if (onlinePayment != null) {
            baseViewHolder.setText(R.id.tv_time, onlinePayment.getCompleteTime());
        } else {
            baseViewHolder.setText(R.id.tv_time, item.getCreateTime());
        }

        // The row defaults to the paid amount with its label, and states 1 and 6 below overwrite
        // both with the order amount. For example, a state 1 order ends up showing the
        // order-amount label and getOrderAmount.
        baseViewHolder.setText(R.id.tv_order_num, item.getOrderNo())
                .setText(R.id.tv_amount0, getContext().getString(R.string.store_order_payment_amount))
                .setText(R.id.tv_amount, AmountUtils.getRMBAmount(item.getPaymentAmount()));

        baseViewHolder.setText(R.id.tv_return_state, StateHelper.returnTextState(item));

        // The return button text depends on the sale product type: 1 gives the return-goods
        // wording, and any other value gives the refund wording.
        baseViewHolder.setText(R.id.tv_state, item.getStateName());
        //门店订单\售后订单
        if (item.getSaleProductType() == 1) {
            //门店销售商品类型
            baseViewHolder.setText(R.id.btn_return_goods, getContext().getString(R.string.store_order_return_goods));
        } else {
            //售后订单销售商品类型
            baseViewHolder.setText(R.id.btn_return_goods, getContext().getString(R.string.store_order_refund));
        }

        // States 1 and 6 share the primary color and the order amount, state 5 is green, and all
        // others get the three-level color. This switch runs after the default amount is set, so
        // its overrides win.
        switch (item.getState()) {
            case 1:
                //待付款
                baseViewHolder.setTextColor(R.id.tv_state, ContextCompat.getColor(getContext(), R.color.colorPrimary));
                baseViewHolder.setText(R.id.tv_amount0, getContext().getString(R.string.store_order_order_amount));
                baseViewHolder.setText(R.id.tv_amount, AmountUtils.getRMBAmount(item.getOrderAmount()));
                break;
            case 5:
                //已完成
                baseViewHolder.setTextColor(R.id.tv_state, ContextCompat.getColor(getContext(), R.color.green));
                break;
            case 6:
                //手动取消、支付超时
                baseViewHolder.setTextColor(R.id.tv_state, ContextCompat.getColor(getContext(), R.color.colorPrimary));
                baseViewHolder.setText(R.id.tv_amount0, getContext().getString(R.string.store_order_order_amount));
                baseViewHolder.setText(R.id.tv_amount, AmountUtils.getRMBAmount(item.getOrderAmount()));
                break;
            default:
                baseViewHolder.setTextColor(R.id.tv_state, ContextCompat.getColor(getContext(), R.color.threeLevel));
        }
        //商品共xxx件
            String amountNoZero = AmountUtils.getAmountNoZero(item.getProductTotalNum()) ;
            // Assumes getAmountNoZero yields a numeric string, since Double.parseDouble throws
            // NumberFormatException otherwise. A total of 0 takes the else branch and hides the
            // whole summary.
            if(Double.parseDouble(amountNoZero)>0.0){
                // The views are made visible again explicitly because a recycled row may have had
                // them hidden for an order with no goods.
                baseViewHolder.setVisible(R.id.tv_store_order_total0, true);
                baseViewHolder.setVisible(R.id.tv_store_order_several_goods, true);
                baseViewHolder.setVisible(R.id.tv_store_order_total, true);
                baseViewHolder.setVisible(R.id.tv_return_echange, true);
               //门店 填充商品总数
                baseViewHolder.setText(R.id.tv_store_order_total, amountNoZero);

                double refundNum = item.getRefundNum();
                // A non-zero refund count is shown between the return label and the closing string
                // resource. Zero hides the view instead, overriding the visibility just set.
                if (refundNum != 0) {
                    baseViewHolder.setText(R.id.tv_return_echange, getContext().getString(R.string.store_order_details_return) + AmountUtils.getAmountNoZero(refundNum) + getContext().getString(R.string.parentheses_right));
                } else {
                    baseViewHolder.setGone(R.id.tv_return_echange, true);
                }
            } else {
                baseViewHolder.setGone(R.id.tv_store_order_total0, true);
                baseViewHolder.setGone(R.id.tv_store_order_several_goods, true);
                baseViewHolder.setGone(R.id.tv_store_order_total, true);
                baseViewHolder.setGone(R.id.tv_return_echange, true);
            }
    }


}
