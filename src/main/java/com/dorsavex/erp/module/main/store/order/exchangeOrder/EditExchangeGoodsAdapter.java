/*
 * List adapter for the exchange rows. Each row shows title, quantity, price and image, plus a
 * reason selector and a count stepper. The stepper runs from 1 to the row's num and starts at the
 * row's stored count. Any add, subtract or typed change writes the new count and subtotal back
 * into the row and tells the listener, which the activity uses to refresh its totals. Taps on the
 * reason area are passed on as child clicks.
 */
package com.dorsavex.erp.module.main.store.order.exchangeOrder;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorsavex.erp.R;
import com.dorsavex.erp.app.entity.StoreOrderTabEntity;
import com.dorsavex.erp.app.view.AddWidgetEditDecimal;
import com.tgj.library.adapter.QBaseAdapter;
import com.tgj.library.view.QConstraintLayout;

public class EditExchangeGoodsAdapter extends QBaseAdapter<StoreOrderTabEntity.DataBean.DatasBean, BaseViewHolder> {

    private SubtotalChangeListener mSubtotalChangeListener;

    public EditExchangeGoodsAdapter() {
        super(R.layout.stroe_edit_exchange_goods_item_layout);
        // Registers the reason area so that taps on it reach the OnItemChildClickListener.
        super.addChildClickViewIds(R.id.qcl_reasons_for_exchange);
    }

    @Override
    protected void convert(BaseViewHolder holder, StoreOrderTabEntity.DataBean.DatasBean item) {
        AddWidgetEditDecimal awe = holder.getView(R.id.awe);
        QConstraintLayout qclReasonsForExchange = holder.getView(R.id.qcl_reasons_for_exchange);

        holder.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_num, getContext().getString(R.string.store_order_x) + item.getNum())
                .setText(R.id.tv_amount, item.getPrice())
                .setImageResource(R.id.iv, item.getResId());

        // An empty reason shows the please-choose prompt instead.
        if (item.getReasonsForReturn().equals("")){
            qclReasonsForExchange.setRightContent(getContext().getString(R.string.store_return_goods_please_choose));
        }else {
            qclReasonsForExchange.setRightContent(item.getReasonsForReturn());
        }

        // Price and num are strings; they must parse as a double and an int, or binding throws
        // NumberFormatException.
        double unitPrice = Double.parseDouble(item.getPrice());
        // The upper limit is the row's num, so the count cannot go above that quantity.
        awe.setMaxCount(Integer.parseInt(item.getNum()));
        awe.setMinCount(1.0);
        // 重新绑定时保留已改的数量
        awe.setData(item.getCount(), new AddWidgetEditDecimal.OnClickListener() {
            @Override
            public void onAddClick(double count) {
                calculation(count, unitPrice, item);
            }

            @Override
            public void onSubClick(double count) {
                calculation(count, unitPrice, item);
            }

            @Override
            public void onEditChange(double count) {
                calculation(count, unitPrice, item);
            }
        });
    }

    /**
     * Stores the count and unit price times count in the row, then notifies the listener. Example:
     * count 3 at unit price 12.5 stores subtotal 37.5.
     */
    private void calculation(double count, double unitPrice, StoreOrderTabEntity.DataBean.DatasBean item) {
        item.setCount(count);
        item.setSubtotal(unitPrice * count);

        mSubtotalChangeListener.OnSubtotalChange();
    }

    public void setSubtotalChangeListener(SubtotalChangeListener subtotalChangeListener) {
        mSubtotalChangeListener = subtotalChangeListener;
    }

    public interface SubtotalChangeListener{
        void OnSubtotalChange();
    }
}
