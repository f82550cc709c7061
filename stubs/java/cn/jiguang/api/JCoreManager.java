/**
 * Stand-in for JCore's cn.jiguang.api.JCoreManager (the JPush/JCore Android SDK is not served):
 * keeps the SDK configuration bundle the app sets, in memory; nothing reads it because the push
 * service behind it does not exist here.
 */
package cn.jiguang.api;

import android.content.Context;
import android.os.Bundle;

public class JCoreManager {

    private static final Bundle sSdkConfigs = new Bundle();

    private JCoreManager() {
    }

    /** 合并保存 SDK 配置（如 heartbeat_interval） */
    public static synchronized void setSDKConfigs(Context context, Bundle configs) {
        if (configs != null) {
            sSdkConfigs.putAll(configs);
        }
    }
}
