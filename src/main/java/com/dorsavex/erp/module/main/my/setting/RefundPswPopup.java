/*
 * Centered popup that collects a six-character password and hands it to a caller-supplied
 * callback. The constructor inflates the layout, binds the views, wires both buttons to onClick
 * and sets up keyboard handling. onClick either closes the popup or checks the length and forwards
 * the text. The overridden dismiss runs on both button paths and empties the field, so the next
 * showing starts blank.
 */
package com.dorsavex.erp.module.main.my.setting;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.dorsavex.erp.R;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.ScaleConfig;

public class RefundPswPopup extends BasePopupWindow implements View.OnClickListener {
    private final EditText mEtPsw;
    private final TextView mTvHint;
    private final TextView mTvTitle;
    /**
     * Receives the password on a valid confirm; onClick calls it without a null check, so the
     * constructor needs a non-null callback.
     */
    private CallBack mCallBack;

    public RefundPswPopup(Context context, CallBack callBack) {
        super(context);
        setContentView(createPopupById(R.layout.view_popup_refund_psw));
        this.mCallBack = callBack;
        mEtPsw = findViewById(R.id.et_psw);
        TextView tvCancel = findViewById(R.id.tv_cancel);
        TextView tvSure = findViewById(R.id.tv_sure);
        mTvHint = findViewById(R.id.tv_hint);
        mTvTitle = findViewById(R.id.tv_title);
        setPopupGravity(Gravity.CENTER);
        // Raises the soft keyboard on the password field when shown, and keeps the popup shifted
        // clear of the keyboard.
        setAutoShowKeyboard(mEtPsw, true);
        setKeyboardAdaptive(true);
        // A tap outside leaves the popup open, so the buttons are the normal way out.
        setOutSideDismiss(false);
        tvCancel.setOnClickListener(this);
        tvSure.setOnClickListener(this);
    }

    @Override
    protected Animation onCreateShowAnimation() {
        return AnimationHelper.asAnimation().withScale(ScaleConfig.CENTER).toShow();
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return AnimationHelper.asAnimation().withScale(ScaleConfig.CENTER).toDismiss();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                // Hides the keyboard first so it does not linger after the popup closes.
                KeyboardUtils.hideSoftInput(mEtPsw);
                dismiss();
                break;
            case R.id.tv_sure:
                // Counts characters in the field: "12345" (5) shows the hint and keeps the popup
                // open, while "123456" hides the hint, calls back and closes.
                if (mEtPsw.length() != 6) {
                    mTvHint.setVisibility(View.VISIBLE);
                } else {
                    mTvHint.setVisibility(View.INVISIBLE);
                    // The text must be read before dismiss, because dismiss clears the field.
                    mCallBack.onRefundConfirm(mEtPsw.getEditableText().toString());
                    dismiss();
                }
                break;
        }
    }

    public interface CallBack {
        void onRefundConfirm(String psw);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Clearing runs after super.dismiss; confirm has already read the value by then.
        mEtPsw.setText("");
    }

    /**
     * Usable any time after construction, since the title view is bound in the constructor.
     */
    public void setTitle(String title) {
        mTvTitle.setText(title);
    }
}
