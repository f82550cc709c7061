package com.dorsavex.erp.app.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.tgj.library.utils.DialogUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 时间段（开始时分 ~ 结束时分）选择，底部弹出。默认选中传入的开始、结束时间（按 format 解析，解析不了为 00:00）。
 * 确定后回调 onConfirm(开始 + "-" + 结束, 开始, 结束)，时间按 format（如 "HH:mm"）格式化。界面在代码里构建。
 */
public class HMPickBottomDialog {

    public static void show(Activity activity, final DialogUtils.TwoDateListener listener,
                            String startTime, String endTime, final String format) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout titleBar = new LinearLayout(activity);
        titleBar.setOrientation(LinearLayout.HORIZONTAL);
        titleBar.setGravity(Gravity.CENTER_VERTICAL);
        root.addView(titleBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, SizeUtils.dp2px(48)));
        TextView cancel = createText(activity, "取消", 15, 0xFF999999);
        titleBar.addView(cancel, new LinearLayout.LayoutParams(SizeUtils.dp2px(70), ViewGroup.LayoutParams.MATCH_PARENT));
        TextView title = createText(activity, "选择时间段", 16, 0xFF333333);
        titleBar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        TextView sure = createText(activity, "确定", 15, 0xFF2F6BFF);
        titleBar.addView(sure, new LinearLayout.LayoutParams(SizeUtils.dp2px(70), ViewGroup.LayoutParams.MATCH_PARENT));

        LinearLayout labels = new LinearLayout(activity);
        labels.setOrientation(LinearLayout.HORIZONTAL);
        root.addView(labels, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, SizeUtils.dp2px(30)));
        labels.addView(createText(activity, "开始时间", 14, 0xFF666666), new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        labels.addView(createText(activity, "结束时间", 14, 0xFF666666), new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));

        LinearLayout pickers = new LinearLayout(activity);
        pickers.setOrientation(LinearLayout.HORIZONTAL);
        pickers.setGravity(Gravity.CENTER_VERTICAL);
        root.addView(pickers, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, SizeUtils.dp2px(200)));
        final NumberPicker startHour = createPicker(activity, pickers, 23);
        pickers.addView(createText(activity, ":", 16, 0xFF333333));
        final NumberPicker startMinute = createPicker(activity, pickers, 59);
        pickers.addView(createText(activity, "~", 16, 0xFF333333), new LinearLayout.LayoutParams(SizeUtils.dp2px(30), ViewGroup.LayoutParams.WRAP_CONTENT));
        final NumberPicker endHour = createPicker(activity, pickers, 23);
        pickers.addView(createText(activity, ":", 16, 0xFF333333));
        final NumberPicker endMinute = createPicker(activity, pickers, 59);

        final String pattern = TextUtils.isEmpty(format) ? "HH:mm" : format;
        Calendar start = parse(startTime, pattern);
        startHour.setValue(start.get(Calendar.HOUR_OF_DAY));
        startMinute.setValue(start.get(Calendar.MINUTE));
        Calendar end = parse(endTime, pattern);
        endHour.setValue(end.get(Calendar.HOUR_OF_DAY));
        endMinute.setValue(end.get(Calendar.MINUTE));

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String startDate = format(startHour.getValue(), startMinute.getValue(), pattern);
                String endDate = format(endHour.getValue(), endMinute.getValue(), pattern);
                dialog.dismiss();
                if (listener != null) {
                    listener.onConfirm(startDate + "-" + endDate, startDate, endDate);
                }
            }
        });

        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
        dialog.show();
    }

    private static TextView createText(Activity activity, String text, int size, int color) {
        TextView textView = new TextView(activity);
        textView.setText(text);
        textView.setTextSize(size);
        textView.setTextColor(color);
        textView.setGravity(Gravity.CENTER);
        return textView;
    }

    private static NumberPicker createPicker(Activity activity, LinearLayout parent, int max) {
        NumberPicker picker = new NumberPicker(activity);
        picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        picker.setMinValue(0);
        picker.setMaxValue(max);
        picker.setFormatter(new NumberPicker.Formatter() {
            @Override
            public String format(int value) {
                return String.format(Locale.getDefault(), "%02d", value);
            }
        });
        parent.addView(picker, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        return picker;
    }

    private static Calendar parse(String time, String pattern) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        if (!TextUtils.isEmpty(time)) {
            try {
                Date date = new SimpleDateFormat(pattern, Locale.getDefault()).parse(time);
                if (date != null) {
                    calendar.setTime(date);
                }
            } catch (ParseException ignored) {
            }
        }
        return calendar;
    }

    private static String format(int hour, int minute, String pattern) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);
        calendar.set(Calendar.SECOND, 0);
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(calendar.getTime());
    }
}
