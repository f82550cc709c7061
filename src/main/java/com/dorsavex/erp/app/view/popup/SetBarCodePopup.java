/*
 * A centered dialog with one text field that takes either free text or, when boolAmount is set, a
 * money amount, and returns it through OnSureListener. In amount mode afterTextChanged checks the
 * format as the user types: a leading dot gets a 0 in front, and input with more than
 * MAX_INTEGER_LENGTH integer digits or MAX_DECIMAL_LENGTH decimal digits loses its last character
 * and shows a toast. Confirm rejects empty input when a hint exists and, in amount mode, empty or
 * zero input; otherwise it passes the raw text and closes. The keyboard opens automatically and
 * the layout moves to stay clear of it.
 */
package com.dorsavex.erp.app.view.popup;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.dorsavex.erp.R;
import com.dorsavex.erp.app.view.ClearEditText;

import razerdp.basepopup.BasePopupWindow;

public class SetBarCodePopup extends BasePopupWindow implements View.OnClickListener, TextWatcher {

    private Context mContext;
    private final ClearEditText mEtAmount;
    private OnSureListener mOnPopupItemClickListener;
    TextView tv_title;
    /**
     * Turns on amount checks both while typing and on confirm.
     */
    boolean boolAmount;
    /**
     * Besides being the field hint, this text is shown as the toast when confirm is pressed with
     * an empty field.
     */
    String mHint;

    public static int MAX_INTEGER_LENGTH = 9;     // 超限长度

    public static int MAX_DECIMAL_LENGTH = 2;

    /**
     * setText triggers afterTextChanged, so a preset value goes through the same amount trimming
     * as typed input.
     */
    public void setAmount(String amount) {
        mEtAmount.setText(amount);
    }

    public SetBarCodePopup(Context context, OnSureListener listener, String title, String hint, boolean boolAmount) {
        super(context);
        setContentView(createPopupById(R.layout.setbar_code_popup));
        this.mContext = context;
        this.boolAmount = boolAmount;
        this.mHint = hint;
        mOnPopupItemClickListener = listener;
        mEtAmount = (ClearEditText) findViewById(R.id.cet_amount);
        tv_title = (TextView) findViewById(R.id.tv_title);

        findViewById(R.id.tv_confirm).setOnClickListener(this);
        findViewById(R.id.tv_cancel).setOnClickListener(this);

        setPopupGravity(Gravity.CENTER);
        setAutoShowKeyboard(mEtAmount, true);
        setKeyboardAdaptive(true);
        mEtAmount.addTextChangedListener(this);

        tv_title.setText(title);
        mEtAmount.setHint(hint);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_confirm:
                // With no listener, confirm does nothing and the dialog stays open.
                if (mOnPopupItemClickListener != null) {
                    String str = mEtAmount.getEditableText().toString();
                    // The hint check comes first. If the hint is empty, an empty field falls
                    // through to the amount check, and outside amount mode an empty string is
                    // passed to onSure.
                    if (str.isEmpty() && !TextUtils.isEmpty(mHint)) {
                        ToastUtils.showShort(mHint);
                        return;
                    }else if(boolAmount && (str.isEmpty() || Double.parseDouble(str)==0.0)){
                        ToastUtils.showShort(mContext.getString(R.string.amount_must_be_greater_than_0));
                        return;
                    }
                    mOnPopupItemClickListener.onSure(str);
                    dismiss();
                }
                break;
            case R.id.tv_cancel:
                dismiss();
                break;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        String str = s.toString();
        // An empty field is skipped, which also stops the re-entry caused by the setText calls
        // below.
        if (str.equals(""))
            return;
        if(!boolAmount){
            return;
        }

        // 如果第一个是点，则自动补0
        if (str.indexOf(".") == 0) {
            // For example, ".5" becomes "0.5". That setText runs this method again with valid
            // text, and moving the cursor to the end keeps typing at the end.
            mEtAmount.setText("0" + str);
            mEtAmount.setSelection(mEtAmount.getText().toString().length());
            return;
        }
        // 如果含有小数点
        if (str.contains(".")) {
            // The dot is escaped because split takes a regular expression. "12." splits into just
            // ["12"], so a trailing dot passes unchecked.
            String[] splits = str.split("\\.");
            if (splits.length > 1 && splits[1] != null) {
                // 小数长度超过最大限制
                if (splits[1].length() > MAX_DECIMAL_LENGTH) {
                    // 删除最后一位
                    ToastUtils.showShort(mContext.getString(R.string.store_return_goods_over_deciml) +MAX_DECIMAL_LENGTH +mContext.getString(R.string.parentheses_right));
                    str = str.substring(0, str.length() - 1);
                    mEtAmount.setText(str);
                    mEtAmount.setSelection(mEtAmount.getText().toString().length());
                }
            }
        } else {
            // 如果全为整数
            if (str.length() > MAX_INTEGER_LENGTH) {
                // 删除最后一位
                ToastUtils.showShort(mContext.getString(R.string.store_return_goods_over_integer) +MAX_INTEGER_LENGTH +mContext.getString(R.string.parentheses_right));
                str = str.substring(0, str.length() - 1);
                mEtAmount.setText(str);
                mEtAmount.setSelection(mEtAmount.getText().toString().length());
            }
        }
    }

    public interface OnSureListener {
        void onSure(String cardValue);
    }
}
