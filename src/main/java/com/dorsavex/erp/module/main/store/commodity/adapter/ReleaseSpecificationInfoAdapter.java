/*
 * Binds one editing card per SKU of a commodity being released: specification name, bar code, cost
 * price, retail price and stock. The name is always read-only, bar code can be edited only for a
 * SKU whose id is "0", and both prices can always be edited. Each editable field gets a
 * TextWatcher that writes its text into the bound ProductSkusBean, so the bean list itself holds
 * the user's input. The isEdit flag, set through setEdit, switches the stock field between text
 * and input.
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

public class ReleaseSpecificationInfoAdapter extends QBaseAdapter<EditCommodityDetailsEntity.ProductSkusBean, BaseViewHolder> {
    /**
     * When true, stock shows as read-only text; when false, the default, stock is an editable
     * decimal field.
     */
    private boolean isEdit;
    public ReleaseSpecificationInfoAdapter() {
        super(R.layout.item_specification_info_new);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, EditCommodityDetailsEntity.ProductSkusBean productSkusBean) {
        QConstraintLayout qclG = (QConstraintLayout) baseViewHolder.getView(R.id.qcl_specification_information);
        qclG.setRightContent(productSkusBean.getProductSkuName());

        QConstraintLayout qclCode = (QConstraintLayout) baseViewHolder.getView(R.id.qcl_commodity_bar_code);
        // Any id other than "0" shows the bar code as text; a SKU whose id is "0" gets an editable
        // field.
        if (!productSkusBean.getId().equals("0")){
            qclCode.setRightContent(productSkusBean.getBarCode());
        }else {
            qclCode.setEditTextContentCommo(productSkusBean.getBarCode());

            EditText editText = qclCode.getEditText();
            editText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    String substring = s.toString();
                    // An emptied bar code is stored as an empty string, unlike the numeric fields
                    // below, which fall back to "0".
                    if (TextUtils.isEmpty(substring)) {
                        productSkusBean.setBarCode("");
                    } else {
                        productSkusBean.setBarCode(substring);
                    }

                }
            });
        }


        QConstraintLayout qclCbj = (QConstraintLayout) baseViewHolder.getView(R.id.qcl_cbj);
        // Cost price can always be edited; its input type allows digits and a decimal point but no
        // sign.
        EditText editText = qclCbj.getEditText();
        editText.setInputType( InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        qclCbj.setEditTextContentCommo(productSkusBean.getBuyPrice());
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String substring = s.toString();
                // An emptied cost is stored as "0"; clearing "3.50" writes "0" into the bean.
                if (TextUtils.isEmpty(substring)) {
                    productSkusBean.setBuyPrice("0");
                } else {
                    productSkusBean.setBuyPrice(substring);
                }
            }
        });

        // Retail price follows the same pattern as cost price: always editable, decimal input,
        // written back to sysPrice.
        QConstraintLayout qclLsj = (QConstraintLayout) baseViewHolder.getView(R.id.qcl_retail_price);
        EditText editText1 = qclLsj.getEditText();
        editText1.setInputType( InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        qclLsj.setEditTextContentCommo(productSkusBean.getSysPrice());
        editText1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String substring = s.toString();
                // An emptied retail price is stored as "0".
                if (TextUtils.isEmpty(substring)) {
                    productSkusBean.setSysPrice("0");
                } else {
                    productSkusBean.setSysPrice(substring);
                }
            }
        });

        QConstraintLayout qclKc = (QConstraintLayout) baseViewHolder.getView(R.id.qcl_stock);
        // true gives plain text and false gives an input field; rows already bound keep their mode
        // until they are rebound.
        if(isEdit){
           qclKc.setRightContent(productSkusBean.getStockNum());
        }else {
            qclKc.setEditTextContentCommo(productSkusBean.getStockNum());
            EditText editText2 = qclKc.getEditText();
            editText2.setInputType( InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            editText2.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    String substring = s.toString();
                    // An emptied stock field stores "0" in stockNum.
                    if (TextUtils.isEmpty(substring)) {
                        productSkusBean.setStockNum("0");
                    } else {
                        productSkusBean.setStockNum(substring);
                    }
                }
            });
        }
    }

    /**
     * Read only in convert, so call it before data is set or refresh afterwards for the stock
     * field to switch.
     */
    public void setEdit(boolean edit) {
        isEdit = edit;
    }
}
