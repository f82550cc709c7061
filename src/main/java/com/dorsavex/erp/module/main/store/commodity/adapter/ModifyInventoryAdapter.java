/*
 * Lists a SKU's inventory entries, each with a batch number and a stock quantity. In read mode the
 * quantity is plain text. After setEdit(true) and a rebind, the quantity becomes a signed-integer
 * field whose edits are written straight into the bound InventoriesBean, so the caller reads the
 * edited values back from the adapter's data.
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
import com.dorsavex.erp.app.entity.EditCommodityDetailsEntity;
import com.tgj.library.view.QConstraintLayout;

public class ModifyInventoryAdapter extends BaseQuickAdapter<EditCommodityDetailsEntity.ProductSkusBean.InventoriesBean, BaseViewHolder> {
    /**
     * Read when rows are bound, so a change affects only rows bound afterwards; set it before
     * supplying data or refresh the list.
     */
    private boolean isEdit;

    public ModifyInventoryAdapter() {
        super(R.layout.item_modify_inventory);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, EditCommodityDetailsEntity.ProductSkusBean.InventoriesBean item) {
        QConstraintLayout qcl_batch = (QConstraintLayout) baseViewHolder.getView(R.id.qcl_batch);
        qcl_batch.setRightContent(item.getBatchNo());

        QConstraintLayout qcl_stock = baseViewHolder.getView(R.id.qcl_stock);
        if(isEdit){
            EditText editText = qcl_stock.getEditText();
            qcl_stock.setEditTextContentCommo(item.getStockNumX());
            // Signed integers only: a minus sign can be typed, a decimal point cannot.
            qcl_stock.setEditTextInput(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED);
            //库存数量
            editText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    String substring = editable.toString();
                    // An emptied field stores "0" instead of an empty string; deleting "15" leaves
                    // the item at "0".
                    if (TextUtils.isEmpty(substring)) {
                        item.setStockNumX("0");
                    } else {
                        item.setStockNumX(substring);
                    }
                }
            });
        }else {
            qcl_stock.setRightContent(item.getStockNumX());
        }
    }

    /**
     * Takes effect on the next bind of each row, not on rows already on screen.
     */
    public void setEdit(boolean edit) {
        isEdit = edit;
    }
}
