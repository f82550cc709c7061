/*
 * Renders each BankEntity as one item_select_bank row, showing its name with a checkmark drawable
 * at the text's right end when isCheck is true.
 */
package com.dorsavex.erp.module.main.my.createstore.settlement;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorsavex.erp.R;
import com.dorsavex.erp.app.entity.BankEntity;
import com.tgj.library.adapter.QBaseAdapter;

public class SelectBankAdapter extends QBaseAdapter<BankEntity, BaseViewHolder> {
    public SelectBankAdapter() {
        super(R.layout.item_select_bank);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, BankEntity bankEntity) {
        TextView textView= (TextView) baseViewHolder.getView(R.id.tv_name);
        textView.setText(bankEntity.getName());
        // Both branches set the right drawable, because rows are recycled; without the else branch
        // a reused row would keep an earlier bank's checkmark.
        if(bankEntity.isCheck()){
            Drawable drawable=getContext().getResources().getDrawable(R.drawable.icon_mubiao_dagou);
            textView.setCompoundDrawablesWithIntrinsicBounds(null,null,drawable,null);
        }else {
            //设置不显示
            textView.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null);
        }
    }
}
