/*
 * Lists categories to choose a parent from. It indents every row whose grade is not 1 and shows a
 * tick on the checked row.
 */
package com.dorsavex.erp.module.main.store.commodity.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorsavex.erp.R;
import com.dorsavex.erp.app.entity.ChooseSuperiorEntity;
import com.tgj.library.adapter.QBaseAdapter;

public class ChooseSuperiorAdapter extends QBaseAdapter<ChooseSuperiorEntity, BaseViewHolder> {
    public ChooseSuperiorAdapter() {
        super(R.layout.item_choose_superior);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChooseSuperiorEntity item) {
        //  如果是1级，不缩进。其他级缩进  grade

        if (item.getGrade() == 1) {
            helper.setText(R.id.tv_name, item.getContent());

        }else {
            // Two ideographic spaces form the indent. Every grade other than 1 gets this same
            // single indent, whatever its depth.
            helper.setText(R.id.tv_name,"　　"+item.getContent());

        }
        // 是否选中
        if(item.isCheck()){
            helper.setVisible(R.id.iv_selected,true);
        }else {
            // setGone removes the tick and its space. The checked branch has to make it visible
            // again, because rows are reused.
            helper.setGone(R.id.iv_selected,true);

        }
    }
}
