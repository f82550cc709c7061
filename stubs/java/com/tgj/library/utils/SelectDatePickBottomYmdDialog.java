/* Stand-in for com.tgj.library's SelectDatePickBottomYmdDialog (the maker's helper library is not served): bottom date(-time) picker built from NumberPickers. */
package com.tgj.library.utils;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * 底部日期选择框: 年/月, 可选日, 可选时/分. 确定 → DateCancelListener.onConfirm(按 format 格式化的日期);
 * 取消(按钮、返回键、点外部) → onCancel(打开时的原值).
 */
public class SelectDatePickBottomYmdDialog extends Dialog {

    private static final int MIN_YEAR = 1900;
    private static final int MAX_YEAR = 2100;

    private final String mFormat;
    private final String mOriginal;
    private final DateCancelListener mListener;
    private NumberPicker mYear;
    private NumberPicker mMonth;
    private NumberPicker mDay;
    private NumberPicker mHour;
    private NumberPicker mMinute;

    /**
     * @param current  打开时选中的日期(按 format 解析, 解析不了用当前时间)
     * @param withDay  是否选择日
     * @param withTime 是否选择时、分
     */
    public SelectDatePickBottomYmdDialog(Context context, String title, String format, String current,
                                         boolean withDay, boolean withTime, DateCancelListener listener) {
        super(context);
        mFormat = format;
        mOriginal = current == null ? "" : current;
        mListener = listener;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(buildContent(context, title, withDay, withTime));
        setSelection(parse(current, format));
        setOnCancelListener(new OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                if (mListener != null) {
                    mListener.onCancel(mOriginal);
                }
            }
        });
    }

    @Override
    public void show() {
        super.show();
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }

    private View buildContent(Context context, String title, boolean withDay, boolean withTime) {
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout header = new LinearLayout(context);
        header.setOrientation(LinearLayout.HORIZONTAL);
        header.setGravity(Gravity.CENTER_VERTICAL);
        TextView cancel = headerText(context, "取消", Color.parseColor("#999999"));
        TextView tvTitle = headerText(context, title, Color.parseColor("#333333"));
        tvTitle.setGravity(Gravity.CENTER);
        TextView confirm = headerText(context, "确定", Color.parseColor("#1E88E5"));
        header.addView(cancel, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, dp(context, 48)));
        header.addView(tvTitle, new LinearLayout.LayoutParams(0, dp(context, 48), 1));
        header.addView(confirm, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, dp(context, 48)));
        root.addView(header);

        LinearLayout pickers = new LinearLayout(context);
        pickers.setOrientation(LinearLayout.HORIZONTAL);
        pickers.setPadding(dp(context, 10), 0, dp(context, 10), dp(context, 10));
        mYear = picker(context, pickers, MIN_YEAR, MAX_YEAR);
        mMonth = picker(context, pickers, 1, 12);
        if (withDay) {
            mDay = picker(context, pickers, 1, 31);
        }
        if (withTime) {
            mHour = picker(context, pickers, 0, 23);
            mMinute = picker(context, pickers, 0, 59);
        }
        root.addView(pickers);

        NumberPicker.OnValueChangeListener dayRange = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                updateDayRange();
            }
        };
        mYear.setOnValueChangedListener(dayRange);
        mMonth.setOnValueChangedListener(dayRange);

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancel();
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String date = new SimpleDateFormat(mFormat, Locale.getDefault()).format(getSelection().getTime());
                dismiss();
                if (mListener != null) {
                    mListener.onConfirm(date);
                }
            }
        });
        return root;
    }

    private void setSelection(Calendar calendar) {
        mYear.setValue(Math.max(MIN_YEAR, Math.min(MAX_YEAR, calendar.get(Calendar.YEAR))));
        mMonth.setValue(calendar.get(Calendar.MONTH) + 1);
        updateDayRange();
        if (mDay != null) {
            mDay.setValue(Math.min(calendar.get(Calendar.DAY_OF_MONTH), mDay.getMaxValue()));
        }
        if (mHour != null) {
            mHour.setValue(calendar.get(Calendar.HOUR_OF_DAY));
            mMinute.setValue(calendar.get(Calendar.MINUTE));
        }
    }

    private Calendar getSelection() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(Calendar.YEAR, mYear.getValue());
        calendar.set(Calendar.MONTH, mMonth.getValue() - 1);
        calendar.set(Calendar.DAY_OF_MONTH, mDay == null ? 1 : mDay.getValue());
        if (mHour != null) {
            calendar.set(Calendar.HOUR_OF_DAY, mHour.getValue());
            calendar.set(Calendar.MINUTE, mMinute.getValue());
        }
        return calendar;
    }

    /**
     * 日的范围随年、月变化(如 2 月 28/29 天)
     */
    private void updateDayRange() {
        if (mDay == null) {
            return;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(mYear.getValue(), mMonth.getValue() - 1, 1);
        int max = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        if (mDay.getValue() > max) {
            mDay.setValue(max);
        }
        mDay.setMaxValue(max);
    }

    private static Calendar parse(String text, String format) {
        Calendar calendar = Calendar.getInstance();
        if (!TextUtils.isEmpty(text) && !TextUtils.isEmpty(format)) {
            try {
                SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.getDefault());
                sdf.setLenient(false);
                calendar.setTime(sdf.parse(text.trim()));
            } catch (ParseException | IllegalArgumentException ignored) {
                // 不是该格式的日期时用当前时间
            }
        }
        return calendar;
    }

    private static NumberPicker picker(Context context, LinearLayout parent, int min, int max) {
        NumberPicker picker = new NumberPicker(context);
        picker.setMinValue(min);
        picker.setMaxValue(max);
        picker.setWrapSelectorWheel(false);
        picker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        parent.addView(picker, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return picker;
    }

    private static TextView headerText(Context context, String text, int color) {
        TextView tv = new TextView(context);
        tv.setText(text);
        tv.setTextColor(color);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        tv.setGravity(Gravity.CENTER);
        tv.setPadding(dp(context, 15), 0, dp(context, 15), 0);
        return tv;
    }

    private static int dp(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public interface DateCancelListener {
        void onConfirm(String date);

        void onCancel(String date);
    }
}
