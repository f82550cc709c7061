package com.dorsavex.erp.app.http;

import android.app.Activity;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dorsavex.erp.app.base.BaseActivity;
import com.tgj.library.view.dialog.onDialogClickListener;

/**
 * 网络请求回调, 由 BasePresenter.requestData 调用:
 * code 200 → onSuccess(data, msg); 其它失败 → onHandleError(msg)。
 * code 401 (登录过期) 不走 onHandleError, 而是发送事件 1119239 由 MainActivity 提示重新登录。
 */
public abstract class HttpCallback<T> {

    private onDialogClickListener mOnDialogClickListener;

    public abstract void onSuccess(T data, String msg);

    /**
     * 失败处理, 默认在当前界面弹出提示框 (按钮回调见 setOnDialogClickListener)
     */
    public void onHandleError(String msg) {
        Activity activity = ActivityUtils.getTopActivity();
        if (activity instanceof BaseActivity && !activity.isFinishing()) {
            ((BaseActivity) activity).showPrompt(msg, mOnDialogClickListener);
        } else {
            ToastUtils.showShort(msg);
        }
    }

    /**
     * 失败提示框的按钮回调
     */
    public void setOnDialogClickListener(onDialogClickListener onDialogClickListener) {
        mOnDialogClickListener = onDialogClickListener;
    }
}
