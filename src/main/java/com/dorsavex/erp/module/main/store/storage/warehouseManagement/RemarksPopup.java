/*
 * Builds the audit remark dialog entirely in code and reports what was typed through
 * OnSureListener. The constructor lays out the title, the text box and a cancel/confirm row, then
 * wires both buttons to onClick. It ends with setType(1) so the title is filled before the first
 * show. Confirm hands the trimmed text and the current mType to the listener and then dismisses;
 * cancel only dismisses.
 */
package com.dorsavex.erp.module.main.store.storage.warehouseManagement;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.InputFilter;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;

import razerdp.basepopup.BasePopupWindow;

/**
 * 入库单审核备注弹窗（居中）：标题按类型显示"审核通过"/"审核不通过"，输入审核备注（最多 100 字，可不填）。
 * 确定后回调备注和类型（1 通过，2 不通过）并关闭；再次打开时清空上次的备注。界面在代码里构建。
 */
public class RemarksPopup extends BasePopupWindow implements View.OnClickListener {

    private static final int MAX_LENGTH = 100;

    /**
     * May be null; confirm then only dismisses.
     */
    private final OnSureListener mOnSureListener;
    private final TextView mTvTitle;
    private final EditText mEtRemarks;
    private final TextView mTvCancel;
    private final TextView mTvConfirm;
    /**
     * 1 审核通过，2 审核不通过
     */
    private int mType = 1;

    public RemarksPopup(Context context, OnSureListener listener) {
        super(context);
        this.mOnSureListener = listener;

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(SizeUtils.dp2px(8));
        root.setBackground(bg);
        root.setLayoutParams(new ViewGroup.LayoutParams(SizeUtils.dp2px(300), ViewGroup.LayoutParams.WRAP_CONTENT));

        mTvTitle = new TextView(context);
        mTvTitle.setTextSize(17);
        mTvTitle.setTextColor(0xFF333333);
        mTvTitle.setGravity(Gravity.CENTER);
        LinearLayout.LayoutParams titleParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        titleParams.topMargin = SizeUtils.dp2px(20);
        root.addView(mTvTitle, titleParams);

        mEtRemarks = new EditText(context);
        mEtRemarks.setTextSize(14);
        mEtRemarks.setTextColor(0xFF333333);
        mEtRemarks.setHintTextColor(0xFF999999);
        mEtRemarks.setHint("请输入审核备注（选填）");
        mEtRemarks.setGravity(Gravity.TOP | Gravity.START);
        // LengthFilter cuts typed or pasted text at 100 characters, so the listener never receives
        // more.
        mEtRemarks.setFilters(new InputFilter[]{new InputFilter.LengthFilter(MAX_LENGTH)});
        GradientDrawable etBg = new GradientDrawable();
        etBg.setColor(0xFFF5F5F5);
        etBg.setCornerRadius(SizeUtils.dp2px(4));
        mEtRemarks.setBackground(etBg);
        int padding = SizeUtils.dp2px(10);
        mEtRemarks.setPadding(padding, padding, padding, padding);
        LinearLayout.LayoutParams etParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, SizeUtils.dp2px(100));
        etParams.leftMargin = etParams.rightMargin = SizeUtils.dp2px(20);
        etParams.topMargin = etParams.bottomMargin = SizeUtils.dp2px(16);
        root.addView(mEtRemarks, etParams);

        View line = new View(context);
        line.setBackgroundColor(0xFFEEEEEE);
        // The rule's height is 1 raw pixel, not 1dp, so it stays a hairline on every screen
        // density.
        root.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        root.addView(buttons, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, SizeUtils.dp2px(48)));
        mTvCancel = createButton(context, "取消", 0xFF999999);
        // Zero width with weight 1 on both buttons splits the row evenly around the fixed 1px
        // divider.
        buttons.addView(mTvCancel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        View divider = new View(context);
        divider.setBackgroundColor(0xFFEEEEEE);
        buttons.addView(divider, new LinearLayout.LayoutParams(1, ViewGroup.LayoutParams.MATCH_PARENT));
        mTvConfirm = createButton(context, "确定", 0xFF2F6BFF);
        buttons.addView(mTvConfirm, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));

        setContentView(root);
        setPopupGravity(Gravity.CENTER);
        // Asks BasePopup to move the dialog when the soft keyboard opens, so the text box is not
        // covered.
        setKeyboardAdaptive(true);
        mTvCancel.setOnClickListener(this);
        mTvConfirm.setOnClickListener(this);
        // This is the last step, after mTvTitle and mEtRemarks exist, because setType writes to
        // both; it gives the default approval title and an empty box.
        setType(1);
    }

    private TextView createButton(Context context, String text, int color) {
        TextView button = new TextView(context);
        button.setText(text);
        button.setTextSize(16);
        button.setTextColor(color);
        button.setGravity(Gravity.CENTER);
        return button;
    }

    /**
     * @param type 1 审核通过，2 审核不通过
     */
    public void setType(int type) {
        this.mType = type;
        // Only 2 gives the rejection title. Any other value, e.g. 0 or 3, shows the approval title
        // while mType still keeps that raw value for the listener.
        mTvTitle.setText(type == 2 ? "审核不通过" : "审核通过");
        // Clearing here is what removes the previous remark when the same popup is reused.
        mEtRemarks.setText("");
    }

    @Override
    public void onClick(View v) {
        if (v == mTvCancel) {
            // Cancel closes without calling the listener.
            dismiss();
        } else if (v == mTvConfirm) {
            if (mOnSureListener != null) {
                // Text is trimmed, so '  ok ' arrives as 'ok', and input of only spaces arrives as
                // an empty string.
                mOnSureListener.onSure(mEtRemarks.getText().toString().trim(), mType);
            }
            // Dismiss runs after the listener returns, and also when no listener is set.
            dismiss();
        }
    }

    public interface OnSureListener {
        void onSure(String remarks, int type);
    }
}
