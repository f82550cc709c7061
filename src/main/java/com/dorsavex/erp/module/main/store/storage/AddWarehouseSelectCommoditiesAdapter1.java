/*
 * Binds one expandable child row of a commodity selection list. Each bind fills the price,
 * manufacture date, batch and sign fields from a SelectCommoditiesEntity, and shows or hides the
 * date and batch rows according to that entity's flags. It also wires a quantity stepper that
 * writes its value back into the same entity. Price and batch edits are stored in the entity and
 * passed on to the two listeners set through the setters. Their text watchers are attached only
 * while their field holds focus, so text that code sets into an unfocused field is never treated
 * as an edit.
 */
package com.dorsavex.erp.module.main.store.storage;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorsavex.erp.R;
import com.dorsavex.erp.app.entity.SelectCommoditiesEntity;
import com.dorsavex.erp.app.view.AddWidgetEditDecimal;
import com.tgj.library.view.QConstraintLayout;

/**
 * Node provider for the rows whose view type is 1. Its convert method turns the bound node into a
 * SelectCommoditiesEntity.
 */
public class AddWarehouseSelectCommoditiesAdapter1 extends BaseNodeProvider {

    /**
     * Receives each accepted price edit. It stays null until setOnPriceChangeListener is called.
     */
    private OnPriceChangeListener mOnPriceChangeListener;
    private OnBatchChangeListener mOnBatchChangeListener;

    @Override
    public int getItemViewType() {
        // The adapter routes a node to this provider when the node's item type equals this value.
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.add_warehouse_select_commodities_expansion_item_layout;
    }

    @Override
    public void convert(BaseViewHolder helper, BaseNode item) {
        // The cast assumes that every node routed here is a SelectCommoditiesEntity. A node of any
        // other type throws ClassCastException.
        SelectCommoditiesEntity node = (SelectCommoditiesEntity) item;

        AddWidgetEditDecimal mAwe = (AddWidgetEditDecimal) helper.getView(R.id.awe);
        QConstraintLayout qcl_purchasing_unit_price = helper.getView(R.id.qcl_purchasing_unit_price);
        qcl_purchasing_unit_price.setDecimalInputType();
        QConstraintLayout qcl_date_of_manufacture = helper.getView(R.id.qcl_date_of_manufacture);
        QConstraintLayout qcl_batch = helper.getView(R.id.qcl_batch);
        View line = helper.getView(R.id.line);
        View line_date = helper.getView(R.id.line_date);
        QConstraintLayout qcl_sign = helper.getView(R.id.qcl_sign);
        EditText et_price = qcl_purchasing_unit_price.getEditText();
        EditText et_batch = qcl_batch.getEditText();

        // All four values are rewritten on every bind, so a recycled row shows this node's data
        // and not the previous node's data.
        et_price.setText(node.getBuyPrice());
        qcl_date_of_manufacture.setRightContent(node.getDateOfManufacture());
        et_batch.setText(node.getBatchNo());
        qcl_sign.setRightContent(node.getSign());

        // The date row and its divider are shown or hidden together, so no stray separator is left
        // when the field is hidden.
        if (node.isProductionDate()){
            qcl_date_of_manufacture.setVisibility(View.VISIBLE);
            line_date.setVisibility(View.VISIBLE);
        }else {
            qcl_date_of_manufacture.setVisibility(View.GONE);
            line_date.setVisibility(View.GONE);
        }

        if (node.isBatch()){
            qcl_batch.setVisibility(View.VISIBLE);
            line.setVisibility(View.VISIBLE);
        }else {
            qcl_batch.setVisibility(View.GONE);
            line.setVisibility(View.GONE);
        }

        // Limits the quantity to 1..9999. Every stepper change, whether from add, subtract or
        // typing, goes straight into the node's count, so no separate save step is needed for the
        // quantity.
        mAwe.setMaxCount(9999);
        mAwe.setMinCount(1);
        mAwe.setData(node.getCount(), new AddWidgetEditDecimal.OnClickListener() {

            @Override
            public void onAddClick(double count) {
                node.setCount(count);
            }

            @Override
            public void onSubClick(double count) {
                node.setCount(count);
            }

            @Override
            public void onEditChange(double count) {
                node.setCount(count);
            }
        });

        TextWatcher priceTW = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The focus check makes sure that only typing in the focused field reaches the
                // entity and the listener.
                if (et_price.hasFocus()) {
                    String price = s.toString();
                    // An empty field clears the stored price and reports "" to the listener.
                    if (price.equals("")) {
                        node.setBuyPrice("");
                        mOnPriceChangeListener.onPriceChangeListener("");
                    } else if (price.indexOf(".") == 0) {
                        et_price.setText("0" + price);
                        //光标移动到最后
                        et_price.setSelection(et_price.getText().toString().length());
                    } else {
                        node.setBuyPrice(price);
                        mOnPriceChangeListener.onPriceChangeListener(price);
                    }
                }
            }
        };

        TextWatcher batchTW = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Batch text is stored exactly as typed, including an empty string.
                if (et_batch.hasFocus()) {
                    node.setBatchNo(s.toString());
                    mOnBatchChangeListener.onBatchChangeListener(s.toString());
                }
            }
        };

        //监听采购单价输入控件
        et_price.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Each bind creates new watchers and replaces the focus listeners. As a result,
                // the watcher that is added on focus is always the one bound to this row's current
                // node.
                if (hasFocus) {
                    et_price.addTextChangedListener(priceTW);
                } else {
                    et_price.removeTextChangedListener(priceTW);
                }
            }
        });
        //监听批号输入控件
        et_batch.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    et_batch.addTextChangedListener(batchTW);
                } else {
                    et_batch.removeTextChangedListener(batchTW);
                }
            }
        });
    }

    /**
     * 单价改变监听
     */
    public interface OnPriceChangeListener {
        /**
         * Called with the raw price text, or with "" when the field is cleared.
         */
        void onPriceChangeListener(String text);
    }

    /**
     * 设置单价改变监听对象
     *
     * @param mOnPriceChangeListener
     */
    public void setOnPriceChangeListener(OnPriceChangeListener mOnPriceChangeListener) {
        // Replaces any earlier listener. It is expected to be set before rows can be edited,
        // because the price watcher calls it directly.
        this.mOnPriceChangeListener = mOnPriceChangeListener;
    }

    /**
     * 批号改变监听
     */
    public interface OnBatchChangeListener {
        /**
         * Called with the batch text exactly as the user typed it.
         */
        void onBatchChangeListener(String text);
    }

    /**
     * 设置批号改变监听对象
     *
     * @param mOnBatchChangeListener
     */
    public void setOnBatchChangeListener(OnBatchChangeListener mOnBatchChangeListener) {
        this.mOnBatchChangeListener = mOnBatchChangeListener;
    }
}
