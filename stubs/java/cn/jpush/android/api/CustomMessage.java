/**
 * Stand-in for JPush's cn.jpush.android.api.CustomMessage (the JPush Android SDK is not served):
 * a custom (pass-through) message handed to JPushMessageReceiver.onMessage.
 */
package cn.jpush.android.api;

public class CustomMessage {

    /** 自定义消息内容 */
    public String message;

    public CustomMessage() {
    }

    public CustomMessage(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return "CustomMessage{message='" + message + "'}";
    }
}
