/*
 * Shows a centered popup with one amount field and confirm/cancel buttons, and reports the typed
 * amount as a string through OnSureListener. While the user types, afterTextChanged rewrites the
 * field: a leading decimal point gets a "0" put in front of it, and input over the integer or
 * decimal digit limit loses its last character and shows a toast. On confirm, an empty or zero
 * amount is refused with a toast and the popup stays open. Otherwise the popup is dismissed and
 * then the listener is called.
 */
package com.dorsavex.erp.module.main.store.preauth;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dorsavex.erp.R;
import com.dorsavex.erp.app.view.ClearEditText;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.ScaleConfig;

/**
 * 金额输入
 */
public class AmountInputPopup extends BasePopupWindow implements View.OnClickListener, TextWatcher {

    private Context mContext;
    //输入最大整数长度
    public static int MAX_INTEGER_LENGTH = 9;
    //输入小数点后最大长度
    public static int MAX_DECIMAL_LENGTH = 2;

    private OnSureListener mOnPopupItemClickListener;

    private final ClearEditText mEtAmount;

    /**
     * setText fires afterTextChanged, so a preset amount goes through the same digit limits;
     * selectAll lets the first keystroke replace the whole value.
     */
    public void setAmount(String amount) {
        mEtAmount.setText(amount);
        mEtAmount.selectAll();
    }

    public AmountInputPopup(Context context, OnSureListener onPopupItemClickListener) {
        super(context);
        setContentView(createPopupById(R.layout.dialog_amount_input));
        mContext = context;
        mOnPopupItemClickListener = onPopupItemClickListener;
        mEtAmount = findViewById(R.id.cet_amount);
        findViewById(R.id.tv_confirm).setOnClickListener(this);
        findViewById(R.id.tv_cancel).setOnClickListener(this);
        setPopupGravity(Gravity.CENTER);
        // The keyboard opens on the amount field when the popup shows, and outside taps do not
        // dismiss it, so only the two buttons close the popup.
        setAutoShowKeyboard(mEtAmount, true);
        setKeyboardAdaptive(true);
        setOutSideDismiss(false);
        mEtAmount.addTextChangedListener(this);
    }

    @Override
    protected Animation onCreateShowAnimation() {
        return AnimationHelper.asAnimation()
                .withScale(ScaleConfig.CENTER)
                .toShow();
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return AnimationHelper.asAnimation()
                .withScale(ScaleConfig.CENTER)
                .toDismiss();
    }

    @Override
    public void onClick(View v) {
        // The keyboard is hidden for both buttons before the branch runs.
        KeyboardUtils.hideSoftInput(mEtAmount);
        switch (v.getId()) {
            case R.id.tv_confirm:
                final String amount = mEtAmount.getEditableText().toString();
                if (amount.isEmpty()) {
                    ToastUtils.showShort(mContext.getString(R.string.please_input_amount));
                    return;
                }
                // Compares the parsed number, not the text, so "0", "00" and "0.00" all parse to
                // 0.0 and are rejected.
                if (Double.parseDouble(amount) == 0) {
                    ToastUtils.showShort(mContext.getString(R.string.amount_must_be_greater_than_0));
                    return;
                }
                // The popup is dismissed before onSure runs, so the listener acts on an already
                // closed popup.
                dismiss();
                mOnPopupItemClickListener.onSure(amount);
                break;
            case R.id.tv_cancel:
                dismiss();
                break;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Returning on empty text also ends the chain of callbacks when the field is cleared.
        String count = editable.toString();
        if (count.equals("")) {
            return;
        }
        // A leading dot, as in ".5", becomes "0.5"; setText fires this method again, and the dot
        // is now at index 1, so that pass takes the decimal branch.
        if (count.indexOf(".") == 0) {
            mEtAmount.setText("0" + count);
            // setText puts the cursor back at the start, so it is moved to the end to keep typing
            // natural.
            mEtAmount.setSelection(mEtAmount.getText().toString().length());
        } else if (count.contains(".")) {
            //最大支持小数点后两位
            String[] split = count.split("\\.");
            if (split.length > 1 && split[1] != null && split[1].length() > MAX_DECIMAL_LENGTH) {
                ToastUtils.showShort(mContext.getString(R.string.store_return_goods_over_deciml) + MAX_DECIMAL_LENGTH + mContext.getString(R.string.parentheses_right));
                // Drops the last character and re-enters through setText; "1.234" becomes "1.23",
                // which passes the next check.
                count = count.substring(0, count.length() - 1);
                mEtAmount.setText(count);
                mEtAmount.setSelection(mEtAmount.getText().toString().length());
            }
        } else {
            //len 超过最大整数位数
            if (count.length() >MAX_INTEGER_LENGTH ) {
                ToastUtils.showShort(mContext.getString(R.string.store_return_goods_over_integer) + MAX_INTEGER_LENGTH+ mContext.getString(R.string.parentheses_right));
                count = count.substring(0, count.length() - 1);
                mEtAmount.setText(count);
                mEtAmount.setSelection(mEtAmount.getText().toString().length());
            }
        }
    }
    public interface OnSureListener {
        void onSure(String amount);
    }

}
