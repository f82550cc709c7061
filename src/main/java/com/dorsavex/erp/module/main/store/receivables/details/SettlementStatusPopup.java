/*
 * Shows a centred dialog with a title, an optional explanation and a single dismiss button, all
 * built in code rather than from a layout file. The constructor assembles the view tree once and
 * keeps the two text views. setTitleReason can then refill them before each showing. The reason
 * line collapses when its text is empty, so the dialog shrinks to the title and the button.
 */
package com.dorsavex.erp.module.main.store.receivables.details;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;

import razerdp.basepopup.BasePopupWindow;

/**
 * 结算状态弹窗（居中）：标题为结算状态名称，下面是说明（如代付失败原因），"知道了"关闭。界面在代码里构建。
 */
public class SettlementStatusPopup extends BasePopupWindow {

    /**
     * Kept as fields so one popup instance can show different states without rebuilding its views.
     */
    private final TextView mTvTitle;
    private final TextView mTvReason;

    public SettlementStatusPopup(Context context) {
        super(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(SizeUtils.dp2px(8));
        root.setBackground(bg);
        // The width is fixed at 290dp and the height wraps its content, so the card grows with the
        // length of the reason text.
        root.setLayoutParams(new ViewGroup.LayoutParams(SizeUtils.dp2px(290), ViewGroup.LayoutParams.WRAP_CONTENT));

        mTvTitle = new TextView(context);
        mTvTitle.setTextSize(17);
        mTvTitle.setTextColor(0xFF333333);
        mTvTitle.setGravity(Gravity.CENTER);
        LinearLayout.LayoutParams titleParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        titleParams.topMargin = SizeUtils.dp2px(20);
        root.addView(mTvTitle, titleParams);

        mTvReason = new TextView(context);
        mTvReason.setTextSize(14);
        mTvReason.setTextColor(0xFF666666);
        mTvReason.setGravity(Gravity.CENTER);
        LinearLayout.LayoutParams reasonParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        reasonParams.leftMargin = reasonParams.rightMargin = SizeUtils.dp2px(20);
        reasonParams.topMargin = reasonParams.bottomMargin = SizeUtils.dp2px(16);
        root.addView(mTvReason, reasonParams);

        View line = new View(context);
        line.setBackgroundColor(0xFFEEEEEE);
        // A divider one raw pixel high; unlike every other size here, it is not converted from dp.
        root.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
        TextView know = new TextView(context);
        know.setText("知道了");
        know.setTextSize(16);
        know.setTextColor(0xFF2F6BFF);
        know.setGravity(Gravity.CENTER);
        root.addView(know, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, SizeUtils.dp2px(48)));
        // The button only dismisses the popup, and no result or listener is passed back to the
        // caller.
        know.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        setContentView(root);
        setPopupGravity(Gravity.CENTER);
    }

    /**
     * @param stateName 结算状态名称
     * @param msg       说明，为空时不显示
     */
    public void setTitleReason(String stateName, String msg) {
        mTvTitle.setText(stateName);
        mTvReason.setText(msg);
        // GONE rather than INVISIBLE, so the reason's 16dp top and bottom margins also drop out of
        // the layout. TextUtils.isEmpty treats a null msg as empty too.
        mTvReason.setVisibility(TextUtils.isEmpty(msg) ? View.GONE : View.VISIBLE);
    }
}
