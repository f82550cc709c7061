/*
 * Shows a centred prompt popup with a tip text and two buttons, and passes each button tap to the
 * OnClickP listener the caller sets; setContent fills all three texts.
 */
package com.dorsavex.erp.app.view.popup;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.dorsavex.erp.R;

import razerdp.basepopup.BasePopupWindow;

public class PromptBoxPopup extends BasePopupWindow implements View.OnClickListener {

    private TextView tv_tips;
    private TextView tv_cancel;
    private TextView tv_sure;
    private OnClickP mOnClickP;

    public PromptBoxPopup(Context context) {
        super(context);
        setContentView(createPopupById(R.layout.view_popup_prompt_box));
        setPopupGravity(Gravity.CENTER);

        tv_tips = findViewById(R.id.tv_tips);
        tv_cancel = findViewById(R.id.tv_cancel);
        tv_sure = findViewById(R.id.tv_sure);

        tv_cancel.setOnClickListener(this);
        tv_sure.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Neither branch dismisses the popup, so the listener has to call dismiss itself if the
        // prompt should close after a tap.
        switch (v.getId()) {
            case R.id.tv_cancel:
                // With no listener set, a tap on either button does nothing.
                if (mOnClickP != null) {
                    mOnClickP.cancelClick();
                }
                break;
            case R.id.tv_sure:
                if (mOnClickP != null) {
                    mOnClickP.sureClick();
                }
                break;
        }
    }

    /**
     * 设置显示文字
     *
     * @param tips       中间提示文字
     * @param cancelStr 取消按钮文字
     * @param sureStr   确定按钮文字
     */
    public void setContent(String tips, String cancelStr, String sureStr) {
        // Each call writes straight into the views and replaces all three labels, including both
        // button captions.
        tv_tips.setText(tips);
        tv_cancel.setText(cancelStr);
        tv_sure.setText(sureStr);
    }

    public void setOnClickP(OnClickP onClickP) {
        mOnClickP = onClickP;
    }

    public interface OnClickP {
        void cancelClick();

        void sureClick();
    }
}
