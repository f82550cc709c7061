/**
 * Stand-in for JPush's cn.jpush.android.api.CmdMessage (the JPush Android SDK is not served):
 * the parameter type of JPushMessageReceiver.onCommandResult. The app reads none of its fields.
 */
package cn.jpush.android.api;

public class CmdMessage {
}
