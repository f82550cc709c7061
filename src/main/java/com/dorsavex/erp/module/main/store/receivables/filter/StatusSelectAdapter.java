/*
 * Shows a list of StatusEntity options as single-choice tags in the salesman_item layout, with the
 * entry at index 0 selected when the adapter is created. The select manager of QBaseAdapter holds
 * the selection. A tap on a row hands that row's item to the manager, and convert styles each row
 * from the item's check flag.
 */
package com.dorsavex.erp.module.main.store.receivables.filter;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorsavex.erp.R;
import com.dorsavex.erp.app.entity.StatusEntity;
import com.tgj.library.adapter.QBaseAdapter;

import java.util.List;

public class StatusSelectAdapter extends QBaseAdapter<StatusEntity, BaseViewHolder> {

    public StatusSelectAdapter() {
        super(R.layout.salesman_item);
        // Index 0 is selected here even though no items have been handed to the select manager.
        getSelectManager().setSelected(0, true);

    }

    public StatusSelectAdapter(List<StatusEntity> datas) {
        super(R.layout.salesman_item, datas);
        // setItems runs before setSelected so that index 0 refers to the first entry of datas.
        getSelectManager().setItems(datas);
        getSelectManager().setSelected(0, true);

    }

    @Override
    protected boolean isUseSelect() {
        return true;
    }

    @Override
    protected void convert(BaseViewHolder helper, final StatusEntity item) {

        // Checked rows get the primary text color, the salesman_check_bg_5 background and a
        // visible check icon. Every other row is set back to the plain style, which is needed
        // because RecyclerView reuses row views.
        if (item.isCheck()) {
                helper.setTextColor(R.id.tv_name, getContext().getResources().getColor(R.color.colorPrimary));
                helper.setBackgroundResource(R.id.tv_name, R.drawable.salesman_check_bg_5);
                helper.setVisible(R.id.iv_check, true);
        } else {
            helper.setTextColor(R.id.tv_name, getContext().getResources().getColor(R.color.text_333));
            helper.setBackgroundResource(R.id.tv_name, R.drawable.light_gray_shallow_bg_5);
            helper.setVisible(R.id.iv_check, false);
        }
        helper.setText(R.id.tv_name, item.getContent());
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Selects by item rather than by position, so the current bind position is not
                // needed.
                getSelectManager().setSelected(item,true);
            }
        });
    }
}
