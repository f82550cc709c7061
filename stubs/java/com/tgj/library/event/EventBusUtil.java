/* Stand-in for com.tgj.library's EventBusUtil (the maker's helper library is not served): thin wrapper over greenrobot EventBus' default bus. */
package com.tgj.library.event;

import org.greenrobot.eventbus.EventBus;

public class EventBusUtil {

    /**
     * 注册订阅者; 已注册的对象不会重复注册
     */
    public static void register(Object subscriber) {
        if (!EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().register(subscriber);
        }
    }

    public static void unregister(Object subscriber) {
        if (EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().unregister(subscriber);
        }
    }

    public static void sendEvent(Event event) {
        EventBus.getDefault().post(event);
    }

    /**
     * 粘性事件: 之后注册的 sticky 订阅者也会收到最后一次发送的事件
     */
    public static void sendStickyEvent(Event event) {
        EventBus.getDefault().postSticky(event);
    }
}
