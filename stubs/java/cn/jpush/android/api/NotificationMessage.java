/**
 * Stand-in for JPush's cn.jpush.android.api.NotificationMessage (the JPush Android SDK is not served):
 * the notification a JPushMessageReceiver is handed. Only the fields the app reads.
 */
package cn.jpush.android.api;

public class NotificationMessage {

    /** 通知栏内容 */
    public String notificationContent;

    /** 附加字段（JSON 字符串） */
    public String notificationExtras;

    public NotificationMessage() {
    }

    public NotificationMessage(String notificationContent, String notificationExtras) {
        this.notificationContent = notificationContent;
        this.notificationExtras = notificationExtras;
    }

    @Override
    public String toString() {
        return "NotificationMessage{notificationContent='" + notificationContent
                + "', notificationExtras='" + notificationExtras + "'}";
    }
}
