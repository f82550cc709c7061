/**
 * Stand-in for JPush's cn.jpush.android.api.JPushInterface (the JPush Android SDK is not served, and
 * its push service cannot be reached from here): a plain in-memory stand-in. It keeps what the app
 * sets (debug mode, location switch, init state, stopped state, alias, tags) and answers the app's
 * calls consistently, e.g. getRegistrationID gives the same id for the whole process once init ran.
 * It delivers nothing on its own: no notification, custom message or operation result ever reaches
 * a JPushMessageReceiver from here (tests call the receiver's callbacks directly).
 * The standIn* getters are this stand-in's own read-outs of the kept state; the real SDK has none.
 */
package cn.jpush.android.api;

import android.content.Context;
import android.provider.Settings;
import android.util.Log;

import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.UUID;

public class JPushInterface {

    private static final String TAG = "JPushInterface";

    private static boolean sDebugMode;
    private static boolean sLbsEnable = true;
    private static boolean sInited;
    private static boolean sStopped;
    private static String sRegistrationId = "";
    private static String sAlias = "";
    private static final Set<String> sTags = new LinkedHashSet<>();

    private JPushInterface() {
    }

    /** true:打开调试日志 */
    public static synchronized void setDebugMode(boolean debugMode) {
        sDebugMode = debugMode;
    }

    /** 是否允许上报位置 */
    public static synchronized void setLbsEnable(Context context, boolean enable) {
        sLbsEnable = enable;
        log("setLbsEnable " + enable);
    }

    /**
     * 初始化；第一次初始化时生成本进程固定的 RegistrationID（由包名和 ANDROID_ID 推出，不联网）。
     */
    public static synchronized void init(Context context) {
        if (!sInited) {
            sRegistrationId = makeRegistrationId(context);
            sInited = true;
        }
        log("init, registrationId=" + sRegistrationId);
    }

    /** 未初始化时为空串，和真实 SDK 注册成功前一致。 */
    public static synchronized String getRegistrationID(Context context) {
        return sRegistrationId;
    }

    public static synchronized void stopPush(Context context) {
        sStopped = true;
        log("stopPush");
    }

    public static synchronized void resumePush(Context context) {
        sStopped = false;
        log("resumePush");
    }

    public static synchronized boolean isPushStopped(Context context) {
        return sStopped;
    }

    /** 设置别名（覆盖）；结果不会回调到 JPushMessageReceiver。 */
    public static synchronized void setAlias(Context context, int sequence, String alias) {
        sAlias = alias == null ? "" : alias;
        log("setAlias seq=" + sequence + " alias=" + sAlias);
    }

    public static synchronized void deleteAlias(Context context, int sequence) {
        sAlias = "";
        log("deleteAlias seq=" + sequence);
    }

    /** 设置标签（覆盖全部）。 */
    public static synchronized void setTags(Context context, int sequence, Set<String> tags) {
        sTags.clear();
        if (tags != null) {
            sTags.addAll(tags);
        }
        log("setTags seq=" + sequence + " tags=" + sTags);
    }

    public static synchronized void addTags(Context context, int sequence, Set<String> tags) {
        if (tags != null) {
            sTags.addAll(tags);
        }
        log("addTags seq=" + sequence + " tags=" + sTags);
    }

    public static synchronized void deleteTags(Context context, int sequence, Set<String> tags) {
        if (tags != null) {
            sTags.removeAll(tags);
        }
        log("deleteTags seq=" + sequence + " tags=" + sTags);
    }

    public static synchronized void cleanTags(Context context, int sequence) {
        sTags.clear();
        log("cleanTags seq=" + sequence);
    }

    // ---------------- stand-in read-outs (not in the real SDK) ----------------

    /** Stand-in read-out: the alias last set ("" when none or deleted). */
    public static synchronized String standInGetAlias() {
        return sAlias;
    }

    /** Stand-in read-out: the tags now kept. */
    public static synchronized Set<String> standInGetTags() {
        return Collections.unmodifiableSet(new LinkedHashSet<>(sTags));
    }

    /** Stand-in read-out: the last setDebugMode value. */
    public static synchronized boolean standInIsDebugMode() {
        return sDebugMode;
    }

    /** Stand-in read-out: the last setLbsEnable value (true until set). */
    public static synchronized boolean standInIsLbsEnable() {
        return sLbsEnable;
    }

    /** Stand-in read-out: whether init(Context) has run in this process. */
    public static synchronized boolean standInIsInited() {
        return sInited;
    }

    private static String makeRegistrationId(Context context) {
        String seed = "jpush";
        if (context != null) {
            String androidId = null;
            try {
                androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            } catch (Exception ignored) {
            }
            seed = context.getPackageName() + "_" + androidId;
        }
        String hex = UUID.nameUUIDFromBytes(seed.getBytes(StandardCharsets.UTF_8)).toString().replace("-", "");
        // 真实 RegistrationID 为 19 位左右的十六进制串
        return hex.substring(0, 19);
    }

    private static void log(String msg) {
        if (sDebugMode) {
            Log.d(TAG, msg);
        }
    }
}
