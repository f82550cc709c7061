/*
 * Shows a commodity's packaging rows: unit, bar code, number inside the package, retail price and
 * stock. The row's position decides its labels and whether it can be edited: the row at adapter
 * position 1 is labelled as the packaging unit and its stock stays read-only, while all other rows
 * are labelled as the basic unit. With setEdit(true) in force, retail price can be edited on every
 * row, and stock only on rows not at position 1 whose type is not 0. Edits are written back into
 * the bound PackagInfoEntity, and taps on the stock view reach the child-click listener.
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
import com.dorsavex.erp.app.entity.PackagInfoEntity;
import com.tgj.library.view.QConstraintLayout;

public class PackagInfoAdapter extends BaseQuickAdapter<PackagInfoEntity, BaseViewHolder> {
    /**
     * Read at bind time; switching it needs a rebind before rows show the new mode.
     */
    private boolean isEdit;
    public PackagInfoAdapter() {
        super(R.layout.item_package_info);
        // Registers the stock view for child clicks, so a listener set through
        // setOnItemChildClickListener receives its taps.
        addChildClickViewIds(R.id.qcl_stock);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, PackagInfoEntity item) {
        QConstraintLayout qclBasicUnit = (QConstraintLayout) baseViewHolder.getView(R.id.qcl_basic_unit);
        qclBasicUnit.setRightContent(item.getJcdw());
        // Position 1 is the second row; position 0 and every later row get the basic-unit label
        // instead.
        if (baseViewHolder.getAdapterPosition() == 1){
            qclBasicUnit.setLeftTextContent(getContext().getString(R.string.packaging_unit));
        }else {
            qclBasicUnit.setLeftTextContent(getContext().getString(R.string.basic_unit));
        }

        QConstraintLayout qclcbm = (QConstraintLayout) baseViewHolder.getView(R.id.qcl_commodity_bar_code);
        qclcbm.setRightContent(item.getSptm());

        QConstraintLayout qclns = (QConstraintLayout) baseViewHolder.getView(R.id.qcl_number_package_internals);
        qclns.setRightContent(item.getNjs());

        QConstraintLayout qclLsj = (QConstraintLayout) baseViewHolder.getView(R.id.qcl_retail_price);
        if(isEdit){
            EditText editText = qclLsj.getEditText();
            qclLsj.setEditTextContentCommo(item.getLsj());
            // Unsigned decimal input: digits and a point, with no minus sign.
            editText.setInputType( InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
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
                    // An emptied price is stored as "0" so the entity never holds an empty price.
                    if (TextUtils.isEmpty(substring)) {
                        item.setLsj("0");
                    } else {
                        item.setLsj(substring);
                    }
                }
            });
        }else {
            qclLsj.setRightContent(item.getLsj());
        }

        QConstraintLayout qclStock = (QConstraintLayout) baseViewHolder.getView(R.id.qcl_stock);
        // The row at position 1 always shows stock through the two-argument setRightContent,
        // whatever isEdit says.
        if (baseViewHolder.getAdapterPosition() == 1){
            qclStock.setRightContent(item.getKc(),0);
        }else {
            // Type 0 rows show stock as plain text even in edit mode; only other types can be
            // edited.
            if (item.getType() == 0){
                qclStock.setRightContent(item.getKc());
            }else {
                // Edit mode turns stock into a decimal field; read mode uses the two-argument
                // setRightContent, as at position 1.
                if(isEdit){
                    qclStock.setEditTextContentCommo(item.getKc());
                    EditText editText = qclStock.getEditText();
                    editText.setInputType( InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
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
                            // Same rule as the price field: clearing the text stores "0".
                            if (TextUtils.isEmpty(substring)) {
                                item.setKc("0");
                            } else {
                                item.setKc(substring);
                            }
                        }
                    });
                }else {
                    qclStock.setRightContent(item.getKc(),0);
                }
            }
        }
    }

    public void setEdit(boolean edit) {
        isEdit = edit;
    }
}
