/*
 * Centered dialog built from plain views: a title, an amount field, a thin rule and a row with a
 * cancel and a confirm button. Both buttons send their clicks to this popup's onClick. Cancel only
 * dismisses. Confirm rejects a blank amount with a toast and leaves the popup open; otherwise it
 * formats the amount with AmountUtils.getDecimalAmount, hands it to the listener and dismisses.
 */
package com.dorsavex.erp.module.main.store.order.exchangeOrder;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dorsavex.erp.app.utils.AmountUtils;
import com.dorsavex.erp.app.utils.EditTextCountMaxDecimalplace;

import razerdp.basepopup.BasePopupWindow;

/**
 * 换货补差金额弹窗（居中）：输入金额（最多两位小数），确定后按两位小数回调（如 "12.50"）并关闭。
 * 界面在代码里构建。
 */
public class CompensationPopup extends BasePopupWindow implements View.OnClickListener {

    /**
     * May be null, in which case confirm only closes the popup.
     */
    private final OnSureListener mOnSureListener;
    private final EditText mEtAmount;
    private final TextView mTvCancel;
    private final TextView mTvConfirm;

    public CompensationPopup(Context context, OnSureListener listener) {
        super(context);
        this.mOnSureListener = listener;

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        // The 8dp corner radius is converted to pixels, so the rounding looks the same at any
        // screen density.
        bg.setCornerRadius(SizeUtils.dp2px(8));
        root.setBackground(bg);
        // Fixed width of 290dp; the height follows the content.
        root.setLayoutParams(new ViewGroup.LayoutParams(SizeUtils.dp2px(290), ViewGroup.LayoutParams.WRAP_CONTENT));

        TextView title = new TextView(context);
        title.setText("补差金额");
        title.setTextSize(17);
        title.setTextColor(0xFF333333);
        title.setGravity(Gravity.CENTER);
        LinearLayout.LayoutParams titleParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        titleParams.topMargin = SizeUtils.dp2px(20);
        root.addView(title, titleParams);

        mEtAmount = new EditText(context);
        mEtAmount.setTextSize(15);
        mEtAmount.setTextColor(0xFF333333);
        mEtAmount.setHintTextColor(0xFF999999);
        mEtAmount.setHint("请输入补差金额");
        mEtAmount.setSingleLine(true);
        mEtAmount.setGravity(Gravity.CENTER);
        // The number class with the decimal flag but no signed flag gives digits and a decimal
        // point only, so a minus sign cannot be typed.
        mEtAmount.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        // Hands the field and a limit of 2 to EditTextCountMaxDecimalplace; the helper instance
        // itself is not kept.
        new EditTextCountMaxDecimalplace(mEtAmount, 2).setTextCount();
        LinearLayout.LayoutParams etParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, SizeUtils.dp2px(44));
        etParams.leftMargin = etParams.rightMargin = SizeUtils.dp2px(20);
        etParams.topMargin = etParams.bottomMargin = SizeUtils.dp2px(16);
        root.addView(mEtAmount, etParams);

        View line = new View(context);
        line.setBackgroundColor(0xFFEEEEEE);
        // The rule is 1 pixel high, not 1dp.
        root.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        root.addView(buttons, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, SizeUtils.dp2px(48)));
        mTvCancel = createButton(context, "取消", 0xFF999999);
        // Zero width with weight 1 on both buttons splits the row evenly on either side of the
        // 1-pixel divider.
        buttons.addView(mTvCancel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        View divider = new View(context);
        divider.setBackgroundColor(0xFFEEEEEE);
        buttons.addView(divider, new LinearLayout.LayoutParams(1, ViewGroup.LayoutParams.MATCH_PARENT));
        mTvConfirm = createButton(context, "确定", 0xFF2F6BFF);
        buttons.addView(mTvConfirm, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));

        setContentView(root);
        setPopupGravity(Gravity.CENTER);
        // Focuses the amount field and raises the keyboard when the popup shows; keyboard-adaptive
        // mode moves the popup so the keyboard does not cover it.
        setAutoShowKeyboard(mEtAmount, true);
        setKeyboardAdaptive(true);
        mTvCancel.setOnClickListener(this);
        mTvConfirm.setOnClickListener(this);
    }

    /**
     * Builds a plain centered TextView as a button; the caller adds the layout params and the
     * click listener.
     */
    private TextView createButton(Context context, String text, int color) {
        TextView button = new TextView(context);
        button.setText(text);
        button.setTextSize(16);
        button.setTextColor(color);
        button.setGravity(Gravity.CENTER);
        return button;
    }

    @Override
    public void onClick(View v) {
        // Both buttons share this listener, so they are told apart by identity.
        if (v == mTvCancel) {
            dismiss();
        } else if (v == mTvConfirm) {
            // Trimmed, so input of only whitespace counts as blank.
            String amount = mEtAmount.getText().toString().trim();
            // On blank input the popup stays open so the amount can be entered again.
            if (TextUtils.isEmpty(amount)) {
                ToastUtils.showShort("请输入补差金额");
                return;
            }
            if (mOnSureListener != null) {
                // The listener gets the formatted string, not the raw text, and the popup is
                // dismissed whether or not a listener is set.
                mOnSureListener.onSure(AmountUtils.getDecimalAmount(amount));
            }
            dismiss();
        }
    }

    /**
     * Receives the confirmed, formatted amount.
     */
    public interface OnSureListener {
        void onSure(String compensation);
    }
}
