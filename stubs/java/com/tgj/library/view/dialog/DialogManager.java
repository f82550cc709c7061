/* Stand-in for com.tgj.library's DialogManager (the maker's helper library is not served): title/message dialog with sure and cancel buttons. */
package com.tgj.library.view.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;

import com.blankj.utilcode.util.ActivityUtils;

public class DialogManager {

    /**
     * 在当前最上层的界面上显示; 没有界面时返回 null
     */
    public static AlertDialog showMultiDialog(String title, String msg, String sure, String cancel, onDialogClickListener listener) {
        return showMultiDialog(ActivityUtils.getTopActivity(), title, msg, sure, cancel, listener);
    }

    /**
     * title 为空时不显示标题, cancel 为空时只有确定按钮; 点按钮后对话框关闭, 再回调 listener.
     * 对话框不可取消(返回键、点外部无效).
     */
    public static AlertDialog showMultiDialog(Context context, String title, String msg, String sure, String cancel,
                                              final onDialogClickListener listener) {
        if (context == null || (context instanceof Activity && ((Activity) context).isFinishing())) {
            return null;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setMessage(msg)
                .setCancelable(false)
                .setPositiveButton(TextUtils.isEmpty(sure) ? "确定" : sure, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (listener != null) {
                            listener.onSure(dialog, which);
                        }
                    }
                });
        if (!TextUtils.isEmpty(title)) {
            builder.setTitle(title);
        }
        if (!TextUtils.isEmpty(cancel)) {
            builder.setNegativeButton(cancel, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (listener != null) {
                        listener.onCancel(dialog, which);
                    }
                }
            });
        }
        return builder.show();
    }
}
