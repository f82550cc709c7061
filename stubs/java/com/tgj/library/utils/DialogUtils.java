/* Stand-in for com.tgj.library's DialogUtils (the maker's helper library is not served): date pickers that write the picked date into a TextView. */
package com.tgj.library.utils;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

public class DialogUtils {

    /**
     * 选择年月日, 确定后按 format 写入 textView.
     *
     * @param defaultDate textView 为空时预选的日期(按 format 解析, 解析不了用今天)
     */
    public static void showSelectYMDTime(Context context, String title, String defaultDate, TextView textView, String format) {
        showPicker(context, title, defaultDate, textView, format, true, false, null);
    }

    /**
     * 选择年月, 确定后按 format 写入 textView
     */
    public static void showSelectYMTime(Context context, String title, String defaultDate, TextView textView, String format) {
        showPicker(context, title, defaultDate, textView, format, false, false, null);
    }

    /**
     * 选择年月日时分, 确定后按 format 写入 textView. flag: 调用方都传 false, 此处不使用.
     */
    public static void showSelectYMDHMTime(Context context, String title, TextView textView, String format, boolean flag) {
        showPicker(context, title, "", textView, format, true, true, null);
    }

    /**
     * 同 showSelectYMDTime, 另把结果回调给 listener: 确定 → onConfirm(新日期), 取消 → onCancel(原来的内容)
     */
    public static void showSelectYMDCancelListener(Context context, String title, String defaultDate, TextView textView, String format,
                                                   SelectDatePickBottomYmdDialog.DateCancelListener listener) {
        showPicker(context, title, defaultDate, textView, format, true, false, listener);
    }

    private static void showPicker(Context context, String title, String defaultDate, final TextView textView, String format,
                                   boolean withDay, boolean withTime, final SelectDatePickBottomYmdDialog.DateCancelListener listener) {
        if (context == null || textView == null) {
            return;
        }
        String current = textView.getText().toString().trim();
        if (TextUtils.isEmpty(current)) {
            current = defaultDate;
        }
        final String original = textView.getText().toString();
        new SelectDatePickBottomYmdDialog(context, title, format, current, withDay, withTime,
                new SelectDatePickBottomYmdDialog.DateCancelListener() {
                    @Override
                    public void onConfirm(String date) {
                        textView.setText(date);
                        if (listener != null) {
                            listener.onConfirm(date);
                        }
                    }

                    @Override
                    public void onCancel(String date) {
                        if (listener != null) {
                            listener.onCancel(original);
                        }
                    }
                }).show();
    }

    /**
     * 起止时间选择的结果(如 HH:mm 的班次时间)
     */
    public interface TwoDateListener {
        void onConfirm(String editDate, String startDate, String endDate);
    }
}
