package com.dorsavex.erp.app.view.popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.dorsavex.erp.app.view.AddWidgetEdit;

import razerdp.basepopup.BasePopupWindow;

/**
 * 居中弹窗：选择价签打印份数（1–99，默认 1），确定后回调份数并关闭。界面在代码里构建。
 */
public class PrintQuantityPopup extends BasePopupWindow implements View.OnClickListener {

    private static final int MAX_COUNT = 99;

    private final OnSureListener mOnSureListener;
    private final AddWidgetEdit mAwe;
    private final TextView mTvCancel;
    private final TextView mTvConfirm;

    public PrintQuantityPopup(Context context, OnSureListener listener) {
        super(context);
        this.mOnSureListener = listener;

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(SizeUtils.dp2px(8));
        root.setBackground(bg);
        root.setLayoutParams(new ViewGroup.LayoutParams(SizeUtils.dp2px(280), ViewGroup.LayoutParams.WRAP_CONTENT));

        TextView title = new TextView(context);
        title.setText("打印份数");
        title.setTextSize(17);
        title.setTextColor(0xFF333333);
        title.setGravity(Gravity.CENTER);
        LinearLayout.LayoutParams titleParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        titleParams.topMargin = SizeUtils.dp2px(20);
        root.addView(title, titleParams);

        mAwe = new AddWidgetEdit(context);
        mAwe.setMinCount(1);
        mAwe.setMaxCount(MAX_COUNT);
        mAwe.setData(1, null);
        LinearLayout.LayoutParams aweParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        aweParams.topMargin = aweParams.bottomMargin = SizeUtils.dp2px(20);
        root.addView(mAwe, aweParams);

        View line = new View(context);
        line.setBackgroundColor(0xFFEEEEEE);
        root.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        root.addView(buttons, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, SizeUtils.dp2px(48)));
        mTvCancel = createButton(context, "取消", 0xFF999999);
        buttons.addView(mTvCancel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        View divider = new View(context);
        divider.setBackgroundColor(0xFFEEEEEE);
        buttons.addView(divider, new LinearLayout.LayoutParams(1, ViewGroup.LayoutParams.MATCH_PARENT));
        mTvConfirm = createButton(context, "确定", 0xFF2F6BFF);
        buttons.addView(mTvConfirm, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));

        setContentView(root);
        setPopupGravity(Gravity.CENTER);
        mTvCancel.setOnClickListener(this);
        mTvConfirm.setOnClickListener(this);
    }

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
        if (v == mTvCancel) {
            dismiss();
        } else if (v == mTvConfirm) {
            // 输入框可能还有焦点，以当前数量为准
            int count = Math.max(1, mAwe.getCount());
            if (mOnSureListener != null) {
                mOnSureListener.onSure(count);
            }
            dismiss();
        }
    }

    public interface OnSureListener {
        void onSure(int count);
    }
}
