/*
 * Receives Huawei push token refreshes, stores the token, and broadcasts it as a GET_HW_PUSH_TOKEN
 * event so a subscriber can report it.
 */
package com.dorsavex.erp.app.jpush;

import com.dorsavex.erp.app.Constants;
import com.dorsavex.erp.app.utils.SPHelper;
import com.huawei.hms.push.HmsMessageService;
import com.tgj.library.event.Event;
import com.tgj.library.event.EventBusUtil;

/**
 * 华为推送的接收服务: 新 token 保存后交给首页上报 (事件 1119234)
 */
public class HwPushService extends HmsMessageService {

    @Override
    public void onNewToken(String token) {
        // The token is saved before the event is sent, so a subscriber that reads SPHelper while
        // handling the event sees the new value.
        SPHelper.setHwPushToken(token);
        EventBusUtil.sendEvent(new Event<>(Constants.EventCode.GET_HW_PUSH_TOKEN, token));
    }
}
