/*
 * Fills each item_specification_info row from a SpecificationInfoEntity. getInfo, getSptm and
 * getSjbm are shown as fixed text. getLsj and getKc are shown either as fixed text or as editable
 * number fields. The isEdit flag, set through setEdit, is checked at bind time. It decides whether
 * the qcl_retail_price row becomes an input, and also the qcl_stock row for items whose getType()
 * is not 0. Edits in those inputs are written straight back into the bound entity, so the caller
 * reads edited values from the adapter's items, not from the views.
 */
package com.dorsavex.erp.module.main.store.commodity.adapter;

import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorsavex.erp.R;
import com.dorsavex.erp.app.entity.SpecificationInfoEntity;
import com.tgj.library.view.QConstraintLayout;

public class SpecificationInfoAdapter extends BaseQuickAdapter<SpecificationInfoEntity, BaseViewHolder> {
    /**
     * Read only inside convert. setEdit does not rebind, so rows already on screen keep their old
     * mode until the adapter is refreshed.
     */
    private boolean isEdit;

    public SpecificationInfoAdapter() {
        super(R.layout.item_specification_info);
        // Registers qcl_stock as a child click view, so taps on the stock row reach the adapter's
        // child click listener.
        addChildClickViewIds(R.id.qcl_stock);
    }

    @Override
    protected void convert(BaseViewHolder helper, SpecificationInfoEntity item) {
        QConstraintLayout qcl_specification_information = helper.getView(R.id.qcl_specification_information);
        qcl_specification_information.setRightContent(item.getInfo());

        QConstraintLayout qcl_commodity_bar_code = helper.getView(R.id.qcl_commodity_bar_code);
        qcl_commodity_bar_code.setRightContent(item.getSptm());

        QConstraintLayout qcl_business_code = helper.getView(R.id.qcl_business_code);
        qcl_business_code.setRightContent(item.getSjbm());

        QConstraintLayout qcl_retail_price = helper.getView(R.id.qcl_retail_price);

        if (isEdit) {
            EditText editText = qcl_retail_price.getEditText();
            // The number class with the decimal flag lets the keyboard accept digits and a decimal
            // point, but nothing here checks the typed value.
            editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            qcl_retail_price.setEditTextContentCommo(item.getLsj());
            editText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    String text = s.toString();
                    // An emptied field stores "0" in the item while the field itself stays blank.
                    // Any other text is stored as typed, so typing "12.5" sets getLsj() to "12.5".
                    if (TextUtils.isEmpty(text)) {
                        item.setLsj("0");
                    }else {
                        item.setLsj(text);
                    }
                }
            });
        } else {
            qcl_retail_price.setRightContent(item.getLsj(), 0);
        }

        QConstraintLayout qcl_stock = helper.getView(R.id.qcl_stock);
        // Type 0 items always show stock as fixed text, even in edit mode.
        if (item.getType() == 0) {
            qcl_stock.setRightContent(item.getKc());
        } else {
            if (isEdit) {
                qcl_stock.setEditTextContentCommo(item.getKc());
                EditText editText = qcl_stock.getEditText();
                editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                editText.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        String text = s.toString();
                        if (TextUtils.isEmpty(text)) {
                            item.setKc("0");
                        }else {
                            item.setKc(text);
                        }
                    }
                });
            } else {
                qcl_stock.setRightContent(item.getKc(), 0);
            }
        }
    }


    public void setEdit(boolean edit) {
        isEdit = edit;
    }
}
