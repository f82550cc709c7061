/*
 * Renders each terminal as one list row whose text is the alias, or the model when the alias is
 * empty, then "：" and the SN; the switch is checked only when state equals 1.
 */
package com.dorsavex.erp.module.main.my.setting;

import android.text.TextUtils;
import android.widget.Switch;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorsavex.erp.R;
import com.dorsavex.erp.app.entity.ReceivingCodeBoardVoiceEntity;
import com.tgj.library.adapter.QBaseAdapter;

/**
 * 非本机语音设置: 每个终端一行 "型号：SN" 和播报开关 (state 1 为开)。行点击由界面处理。
 */
public class ReceivingCodeBoardVoiceAdapter extends QBaseAdapter<ReceivingCodeBoardVoiceEntity, BaseViewHolder> {

    public ReceivingCodeBoardVoiceAdapter() {
        super(R.layout.receiving_code_board_voice_item_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReceivingCodeBoardVoiceEntity item) {
        // A null or empty alias falls back to the model; for example, alias "", model "M1" and SN
        // "123" give "M1：123".
        String name = TextUtils.isEmpty(item.getAlias()) ? item.getModel() : item.getAlias();
        helper.setText(R.id.tv, name + "：" + item.getSn());
        Switch switchBtn = helper.getView(R.id.switch_btn);
        switchBtn.setChecked(item.getState() == 1);
    }
}
