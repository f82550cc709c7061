/*
 * Binds product entities to rows that hold a checkbox, a member-price label, a title, an image and
 * a quantity widget, and keeps each entity's count and subtotal in step with the widget. Any
 * quantity change goes through calculation, which writes the entity and then calls the
 * SubtotalChangeListener so the host can recompute its total. The listener must be set before the
 * first quantity change. Taps on the holder view are reported as child clicks.
 */
package com.dorsavex.erp.module.main.store.order.exchangeOrder;

import android.widget.CheckBox;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorsavex.erp.R;
import com.dorsavex.erp.app.entity.StoreOrderTabEntity;
import com.dorsavex.erp.app.view.AddWidgetEditDecimal;
import com.tgj.library.adapter.QBaseAdapter;
import com.tgj.library.view.QConstraintLayout;

public class SelectCommoditiesAdapter extends QBaseAdapter<StoreOrderTabEntity.DataBean.DatasBean, BaseViewHolder> {

    private SubtotalChangeListener mSubtotalChangeListener;

    public SelectCommoditiesAdapter() {
        super(R.layout.stroe_choice_commodities_item_layout);
        // Registering holder makes row taps reach the host's OnItemChildClickListener, which
        // toggles the check.
        addChildClickViewIds(R.id.holder);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, StoreOrderTabEntity.DataBean.DatasBean item) {
        AddWidgetEditDecimal addWidget = holder.getView(R.id.awe);
        QConstraintLayout qConstraintLayout = holder.getView(R.id.qcl_actual_selling_price);
        CheckBox checkBox = holder.getView(R.id.cb);
        checkBox.setChecked(item.isCheck());

        // The member price is both the price shown in the row and the unit price used for the
        // subtotal, so the two match.
        double unitPrice = item.getMemberPrice();

        qConstraintLayout.setRightContent("" + unitPrice);

        holder
                .setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_code, "12345789")
                .setImageResource(R.id.iv, R.drawable.test_img);

        addWidget.setMaxCount(6);
        addWidget.setMinCount(1);
        // A new callback is attached on each bind and captures the current item, so a recycled
        // row's widget updates the item it now shows.
        addWidget.setData(item.getCount(), new AddWidgetEditDecimal.OnClickListener() {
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
     * 计算小计
     */
    private void calculation(double count, double unitPrice, StoreOrderTabEntity.DataBean.DatasBean data) {
        data.setCount(count);
        // Example: a unit price of 3.5 and a count of 4 give a subtotal of 14.0.
        data.setSubtotal(unitPrice * count);
        mSubtotalChangeListener.OnSubtotalChange(); // 小计改变 重新计算总价
    }

    /**
     * 小计改变
     */
    public void setSubtotalChangeListener(SubtotalChangeListener listener) {
        mSubtotalChangeListener = listener;
    }


    /**
     * 小计改变 重新计算
     */
    public interface SubtotalChangeListener {
        void OnSubtotalChange();
    }
}
