/*
 * Shows one editable card per product SKU: a check icon, the SKU name, barcode, cost price, retail
 * price and stock. Edits flow straight into the bound ProductSkusBean through TextWatchers
 * attached in convert, so the SKU list itself holds the form's data. setEdit must be called before
 * rows are bound, since convert reads isEdit to decide whether stock is editable.
 */
package com.dorsavex.erp.module.main.store.commodity.adapter;

import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorsavex.erp.R;
import com.dorsavex.erp.app.entity.EditCommodityDetailsEntity;
import com.tgj.library.adapter.QBaseAdapter;
import com.tgj.library.view.QConstraintLayout;

public class BatchSpecificationInfoAdapter extends QBaseAdapter<EditCommodityDetailsEntity.ProductSkusBean, BaseViewHolder> {

    /**
     * When true, stock is shown as fixed text; when false, it is an editable numeric field with a
     * watcher.
     */
    private boolean isEdit;

    public BatchSpecificationInfoAdapter() {
        super(R.layout.batch_item_specification_info_new);
        // Taps on the check icon reach the child-click listener. convert only redraws the icon
        // from item.isCheck, so flipping the flag and refreshing the row is up to that listener.
        addChildClickViewIds(R.id.tv_check);
    }

    public void setEdit(boolean edit) {
        isEdit = edit;
    }

    @Override
    protected void convert(BaseViewHolder helper, EditCommodityDetailsEntity.ProductSkusBean item) {
        // Filled or empty selection icon, chosen from the SKU's check flag.
        if (item.isCheck()) {
            helper.setImageResource(R.id.tv_check, R.drawable.icon_xuanze_yixuan);

        } else {
            helper.setImageResource(R.id.tv_check, R.drawable.icon_xuanze_kong);
        }
        QConstraintLayout qcl_specification_information = helper.getView(R.id.qcl_specification_information);
        qcl_specification_information.setRightContent(item.getProductSkuName());
        //条形码
        QConstraintLayout qcl_commodity_bar_code = helper.getView(R.id.qcl_commodity_bar_code);
        // A SKU whose id is "0" gets an editable barcode, and any other id shows it read-only.
        // getId must not return null here, because equals is called on it.
        if (!item.getId().equals("0")) {
            qcl_commodity_bar_code.setRightContent(item.getBarCode());
        } else {
            qcl_commodity_bar_code.setEditTextContentCommo(item.getBarCode());
            // Copies every barcode edit into the item; clearing the field stores an empty barcode.
            qcl_commodity_bar_code.getEditText().addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    String s = editable.toString();
                    if (TextUtils.isEmpty(s)) {
                        item.setBarCode("");
                    } else {
                        item.setBarCode(s);
                    }

                }
            });
        }

        //成本价
        QConstraintLayout qcl_cbj = helper.getView(R.id.qcl_cbj);
        EditText editText = qcl_cbj.getEditText();
        // Opens a numeric keyboard that allows a decimal point, for amounts such as 12.50.
        editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        // The content is filled in before the watcher below is added, so this first fill doesn't
        // pass through that watcher.
        qcl_cbj.setEditTextContentCommo(item.getBuyPrice());

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String s = editable.toString();
                // A cleared field is stored as "0", not as an empty string, so buyPrice is never
                // blank after an edit.
                if (TextUtils.isEmpty(s)) {
                    item.setBuyPrice("0");
                } else {
                    item.setBuyPrice(s);
                }

            }
        });

        // 零售价
        QConstraintLayout qcl_retail_price = helper.getView(R.id.qcl_retail_price);
        EditText text = qcl_retail_price.getEditText();
        text.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        qcl_retail_price.setEditTextContentCommo(item.getSysPrice());

        text.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String s = editable.toString();
                if (TextUtils.isEmpty(s)) {
                    // Same rule as for cost price: clearing retail price stores "0".
                    item.setSysPrice("0");
                } else {
                    item.setSysPrice(s);
                }
            }
        });

        // 库存
        QConstraintLayout qcl_stock = helper.getView(R.id.qcl_stock);
        if(isEdit){
            qcl_stock.setRightContent(item.getStockNum());

        }else {
            // In non-edit mode, the stock text is filled first and the watcher is added after it,
            // so the initial value isn't written back.
            qcl_stock.setEditTextContentCommo(item.getStockNum());
            EditText qcl_stocktext = qcl_stock.getEditText();
            qcl_stocktext.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);

            qcl_stocktext.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    String s = editable.toString();
                    if (TextUtils.isEmpty(s)) {
                        // A cleared stock field becomes "0". Any other text, for example "12", is
                        // stored exactly as typed.
                        item.setStockNum("0");
                    } else {
                        item.setStockNum(s);
                    }
                }
            });
        }

    }
}
