/**
 * Stand-in for Huawei Push Kit's com.huawei.hms.push.HmsMessageService (the HMS Push SDK is not
 * served): the Service base whose callbacks the app's push receiving service overrides. On a device
 * HMS Core binds this service with the action com.huawei.push.action.MESSAGING_EVENT and turns its
 * messages into these callbacks; HMS Core does not exist here, so the service binds to nothing and
 * the callbacks run only when called directly (e.g. by a test). Only the new-token callback the app
 * uses is kept; it does nothing by default.
 */
package com.huawei.hms.push;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class HmsMessageService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /** 推送服务为本机申请到新 token */
    public void onNewToken(String token) {
    }
}
