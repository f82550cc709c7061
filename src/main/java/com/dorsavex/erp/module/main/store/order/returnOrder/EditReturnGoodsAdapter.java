/*
 * Renders each return detail line on the edit screen and writes the user's edits back into that
 * line's bean. Each row shows the product data, the refundable quantity (total minus already
 * refunded) as the stepper's upper bound, the unit price and the reason. Stepper changes recompute
 * the subtotal and notify the listener so the activity can re-total. Two stock-type toggles switch
 * a line between type 1 and type 2 and clear its reason, and the reason row is a child click
 * handled by the activity. The remarks field updates the bean only while it has focus, and the
 * watcher is kept in a view tag so a recycled row drops the previous item's watcher.
 */
package com.dorsavex.erp.module.main.store.order.returnOrder;

import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorsavex.erp.R;
import com.dorsavex.erp.app.entity.NewStoreOrderTabEntity;
import com.dorsavex.erp.app.utils.AmountUtils;
import com.dorsavex.erp.app.view.AddWidgetEditDecimal;
import com.tgj.library.adapter.QBaseAdapter;
import com.tgj.library.utils.ImageLoader;
import com.tgj.library.view.QConstraintLayout;

public class EditReturnGoodsAdapter extends QBaseAdapter<NewStoreOrderTabEntity.DetailsBean, BaseViewHolder> {
    private SubtotalChangeListener mSubtotalChangeListener;

    public EditReturnGoodsAdapter() {
        super(R.layout.stroe_edit_return_goods_item_layout);
        // Registers the reason row so its taps reach the activity's onItemChildClick.
        addChildClickViewIds(R.id.qcl_reasons_for_return);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewStoreOrderTabEntity.DetailsBean item) {
        AddWidgetEditDecimal addWidgetEdit = helper.getView(R.id.awe);
        EditText et_remarks = helper.getView(R.id.et_remarks);
        // A recycled view still holds the watcher added for the item it showed before; removing it
        // first stops typing here from writing into that old bean.
        Object oldWatcher = et_remarks.getTag(R.id.et_remarks);
        if (oldWatcher instanceof TextWatcher) {
            et_remarks.removeTextChangedListener((TextWatcher) oldWatcher);
        }
        QConstraintLayout qcl_unit_price = (QConstraintLayout) helper.getView(R.id.qcl_unit_price);
        QConstraintLayout qcl_subtotal = (QConstraintLayout) helper.getView(R.id.qcl_subtotal);
        QConstraintLayout qcl_reasons_for_return = helper.getView(R.id.qcl_reasons_for_return);
        ImageView iv = helper.getView(R.id.iv);
        ImageLoader.loadImageSquare(item.getImageHttpUrl(), iv);
        // Refundable quantity; for example, a total of 5 with 2 already refunded gives 3, which
        // also becomes the stepper's maximum.
        double num = item.getTotalNum() - item.getRefundNum();
        // Remarks text is set after the old watcher is removed and before the new one is attached,
        // so filling the field writes into no bean.
        helper.setText(R.id.tv_title, item.getProductName())
                .setText(R.id.tv_code, item.getBarCode())
                .setText(R.id.tv_specifications, item.getProductSkuName())
                .setText(R.id.tv_num, getContext().getString(R.string.store_select_return_goods_refundable_num) + num + item.getUnitName())
                .setText(R.id.et_remarks,item.getRefundRemark());
        double price = item.getBetweenThePrice();
        qcl_unit_price.setRightContent(AmountUtils.getRMBAmount(price));
        // Requires a non-null reason; an empty one shows the please-choose prompt.
        if (item.getRefundReason().equals("")) {
            qcl_reasons_for_return.setRightContent(getContext().getString(R.string.store_return_goods_please_choose));
        } else {
            qcl_reasons_for_return.setRightContent(item.getRefundReason());
        }
        addWidgetEdit.setMaxCount((double) num);
        addWidgetEdit.setMinCount((double) 0);
        // Add, subtract and typed changes all go through calculation with the price captured for
        // this row.
        addWidgetEdit.setData(item.getCount(), new AddWidgetEditDecimal.OnClickListener() {
            @Override
            public void onAddClick(double value) {
                calculation(value, price, qcl_subtotal, item);
            }

            @Override
            public void onSubClick(double value) {
                calculation(value, price, qcl_subtotal, item);
            }

            @Override
            public void onEditChange(double value) {
                calculation(value, price, qcl_subtotal, item);
            }
        });
        int refundStockType = item.getRefundStockType();
        TextView rbw = helper.getView(R.id.rb_warehousing);
        TextView rbh = helper.getView(R.id.rb_report_loss);
        // Type 2 swaps the two toggle icons relative to every other value, including 0, which is
        // drawn like type 1.
        if (refundStockType == 2){
            Drawable drawableLeft = getContext().getResources().getDrawable(R.drawable.icon_diandan_weixuanzhong);
            rbw.setCompoundDrawablesWithIntrinsicBounds(drawableLeft,null,null,null);
            Drawable h = getContext().getResources().getDrawable(R.drawable.icon_diandan_xuanzhong);
            rbh.setCompoundDrawablesWithIntrinsicBounds(h,null,null,null);
        }else {
            Drawable drawableLeft = getContext().getResources().getDrawable(R.drawable.icon_diandan_xuanzhong);
            rbw.setCompoundDrawablesWithIntrinsicBounds(drawableLeft,null,null,null);
            Drawable h = getContext().getResources().getDrawable(R.drawable.icon_diandan_weixuanzhong);
            rbh.setCompoundDrawablesWithIntrinsicBounds(h,null,null,null);
        }

        rbw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Switching type clears the reason because the two types take reasons from
                // different lists; the full refresh redraws both toggles and the reason prompt.
                if (item.getRefundStockType() != 1){
                    item.setRefundStockType(1);
                    item.setRefundReason("");
                    notifyDataSetChanged();
                }
            }
        });
        rbh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (item.getRefundStockType() != 2){
                    item.setRefundStockType(2);
                    item.setRefundReason("");
                    notifyDataSetChanged();
                }
            }
        });

        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // 仅在输入框获得焦点时更新备注
                if (et_remarks.hasFocus()) {
                    item.setRefundRemark(editable.toString());
                }
            }
        };

        // The tag stores this watcher so the next bind of this view can remove it.
        et_remarks.setTag(R.id.et_remarks, textWatcher);
        // The watcher is attached now only if the field already has focus; otherwise the focus
        // listener attaches it when focus arrives and removes it when focus leaves.
        if (et_remarks.hasFocus()) {
            et_remarks.addTextChangedListener(textWatcher);
        }

        et_remarks.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    et_remarks.addTextChangedListener(textWatcher);
                } else {
                    et_remarks.removeTextChangedListener(textWatcher);
                }
            }
        });

    }


    private void calculation(double value, double price, QConstraintLayout view, NewStoreOrderTabEntity.DetailsBean item) {
        // For example, 3 units at 12.5 gives 37.5, which is stored as the bean's subtotal together
        // with the new count.
        double amount = value * price;
        view.setRightContent(AmountUtils.getRMBAmount(amount));
        item.setSubtotal(amount);
        item.setCount(value);
        // A listener must be set before the first stepper event; the activity registers itself in
        // initView.
        mSubtotalChangeListener.OnSubtotalChange();
    }

    public interface SubtotalChangeListener {
        void OnSubtotalChange();
    }

    public void setSubtotalChangeListener(SubtotalChangeListener subtotalChangeListener) {
        mSubtotalChangeListener = subtotalChangeListener;
    }
}
