/*
 * Passes a payment start to the PayManager instance obtained for this config, with its Android
 * context, interaction listener, parameter map and call-state listener unchanged.
 */
package com.rennemex.jfpalpay.pos.config;

import android.content.Context;

import com.rennemex.jfpalpay.pos.PayCallStateListener;
import com.rennemex.jfpalpay.pos.interactive.InteractiveListener;

import java.util.HashMap;

/**
 * SDK初始化配置，也是 RennemexPay 进入 PayManager 刷卡流程的入口（startPay 只在本包内可见）
 */
public final class PayConfig {

    public void startPay(Context context, InteractiveListener listener, HashMap<String, Object> map,
                         PayCallStateListener callListen) {
        PayManager.getInstance(this).startPay(context, listener, map, callListen);
    }
}
