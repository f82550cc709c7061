/*
 * Centered dialog for entering an amount and an optional remark. The amount field gets keyboard
 * focus on show. A text watcher trims input that breaks the format of at most nine integer digits
 * or two decimal places. Confirm refuses an empty amount with a toast; otherwise it passes both
 * texts to the ConfirmClick callback and leaves the popup open, while cancel closes it.
 */
package com.dorsavex.erp.app.view.popup;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.dorsavex.erp.R;

import razerdp.basepopup.BasePopupWindow;

public class AmountDutyDeliveryPopup extends BasePopupWindow implements View.OnClickListener, TextWatcher {
    TextView mTvCancel;
    TextView mTvConfirm;
    EditText et_amount, et_remarks;
    ConfirmClick mConfirmClick;
    private Context mContext;

    public AmountDutyDeliveryPopup(Context context) {
        super(context);
        this.setContentView(createPopupById(R.layout.view_popup_amount_duty_delivery));
        setPopupGravity(Gravity.CENTER);
        this.mContext = context;
        et_amount = findViewById(R.id.et_amount);
        et_remarks = findViewById(R.id.et_remarks);
        mTvCancel = findViewById(R.id.tv_cancel);
        mTvConfirm = findViewById(R.id.tv_confirm);
        mTvCancel.setOnClickListener(this);
        mTvConfirm.setOnClickListener(this);
        et_amount.addTextChangedListener(this);
        et_amount.selectAll();
        setAutoShowKeyboard(et_amount, true);
        setKeyboardAdaptive(true);
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_confirm:
                String amount = et_amount.getEditableText().toString();
                if (TextUtils.isEmpty(amount)) {
                    ToastUtils.showShort(mContext.getString(R.string.please_input_amount));
                    return;
                }
                // Without a callback, a valid confirm does nothing.
                if (mConfirmClick != null) {
                    mConfirmClick.sureClick(amount, et_remarks.getEditableText().toString());
                }
                break;
            default:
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
        // An empty field passes, so clearing the amount is always allowed.
        String temp = s.toString();
        if (temp.equals("")) {
            return;
        }

        if (temp.indexOf(".") == 0) {

        } else {
            // Example: typing 12.345 splits into 12 and 345. Three decimals exceed two, so a toast
            // shows and the text becomes 12.34 with the cursor at the end.
            if (temp.contains(".")) {
                String[] split = temp.split("\\.");
                //小数点不无限制输入，小数位只允许两位小数
                if (split.length > 1 && split[1] != null && split[1].length() > 2) {
                    ToastUtils.showShort(mContext.getString(R.string.store_return_goods_over_deciml) + "2" + mContext.getString(R.string.parentheses_right));
                    temp = temp.substring(0, temp.length() - 1);
                    // setText re-enters this watcher; the shortened text passes the check on that
                    // pass, so the recursion stops there.
                    et_amount.setText(temp);
                    et_amount.setSelection(temp.length());
                }
            } else {//整数位数不超过9位
                // Example: a tenth digit in 1234567890 is rejected, leaving 123456789.
                if (temp.length() > 9) {
                    ToastUtils.showShort(mContext.getString(R.string.store_return_goods_over_integer) + "9" + mContext.getString(R.string.parentheses_right));
                    temp = temp.substring(0, temp.length() - 1);
                    et_amount.setText(temp);
                    et_amount.setSelection(temp.length());
                }
            }
        }
    }

    public interface ConfirmClick {
        void sureClick(String amount, String remark);
    }

    public void setConfirmClick(ConfirmClick mConfirmClick) {
        this.mConfirmClick = mConfirmClick;
    }
}
