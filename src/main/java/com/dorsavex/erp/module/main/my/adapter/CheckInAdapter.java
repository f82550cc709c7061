/*
 * Adapter for check-in rows: a checked entry gets the red-outlined background and an unchecked one
 * the gray outline, and the type text is always set. The time line is hidden with gone when the
 * entry has no time, and is otherwise made visible and filled.
 */
package com.dorsavex.erp.module.main.my.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorsavex.erp.R;
import com.dorsavex.erp.app.entity.CheckInEntity;

public class CheckInAdapter extends BaseQuickAdapter<CheckInEntity, BaseViewHolder> {
    public CheckInAdapter() {
        super(R.layout.item_check_in);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, CheckInEntity checkItemEntity) {
        if (checkItemEntity.isCheck()) {
            baseViewHolder.setBackgroundResource(R.id.cl_bg, R.drawable.shape_while_bg_red_line);
        } else {
            baseViewHolder.setBackgroundResource(R.id.cl_bg, R.drawable.shape_while_bg_gray_line_5dp);
        }
        baseViewHolder.setText(R.id.tv_type, checkItemEntity.getType());
        if (TextUtils.isEmpty(checkItemEntity.getTime())){
            // Both branches set visibility because view holders are recycled; a reused row would
            // otherwise keep the previous entry's time state.
            baseViewHolder.setGone(R.id.tv_time,true);
        }else {
            baseViewHolder.setVisible(R.id.tv_time,true);
            baseViewHolder.setText(R.id.tv_time,checkItemEntity.getTime());
        }
    }
}
