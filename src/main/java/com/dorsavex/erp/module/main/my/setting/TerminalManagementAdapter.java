/*
 * Lists devices as rows titled with model and serial number. Tapping a row opens that device's
 * detail screen through NavigateHelper.
 */
package com.dorsavex.erp.module.main.my.setting;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorsavex.erp.R;
import com.dorsavex.erp.app.entity.ReceivingCodeBoardVoiceEntity;
import com.dorsavex.erp.app.utils.NavigateHelper;
import com.tgj.library.adapter.QBaseAdapter;
import com.tgj.library.view.QConstraintLayout;

/**
 * des:设备管理
 */

public class TerminalManagementAdapter extends QBaseAdapter<ReceivingCodeBoardVoiceEntity, BaseViewHolder> {

    public TerminalManagementAdapter() {
        super(R.layout.item_terminal_management);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final ReceivingCodeBoardVoiceEntity item) {
        QConstraintLayout qClTitle = (QConstraintLayout) helper.getView(R.id.qcl_title);
        // A full-width colon joins the two, e.g. model A8 with serial 123 shows A8：123.
        qClTitle.setLeftTextContent(item.getModel() + "：" +item.getSn());
        // Left non-clickable so touches fall through to the row's own listener below.
        qClTitle.setClickable(false);
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Looks the entity up by the adapter position at the moment of the tap instead of
                // capturing the bound item.
                ReceivingCodeBoardVoiceEntity entity = getItem(helper.getAdapterPosition());
                NavigateHelper.startTerminalManagementSub(getContext(), entity);
            }
        });
    }
}
