/**
 * Stand-in for JPush's cn.jpush.android.service.JPushMessageReceiver (the JPush Android SDK is not
 * served): the abstract BroadcastReceiver base whose callbacks the app's PushMessageReceiver
 * overrides. The real SDK's service turns its own broadcasts into these callbacks; that service
 * does not exist here, so onReceive does nothing and the callbacks run only when called directly
 * (e.g. by a test). Every callback does nothing by default.
 */
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;

public abstract class JPushMessageReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // 推送服务不存在，不会有它发出的广播
    }

    /** 收到通知 */
    public void onNotifyMessageArrived(Context context, NotificationMessage message) {
    }

    /** 点击通知 */
    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
    }

    /** 清除通知 */
    public void onNotifyMessageDismiss(Context context, NotificationMessage message) {
    }

    /** 收到自定义消息 */
    public void onMessage(Context context, CustomMessage customMessage) {
    }

    public void onConnected(Context context, boolean isConnected) {
    }

    public void onMultiActionClicked(Context context, Intent intent) {
    }

    public void onRegister(Context context, String registrationId) {
    }

    public void onCommandResult(Context context, CmdMessage cmdMessage) {
    }

    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
    }

    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
    }

    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
    }

    public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
    }
}
