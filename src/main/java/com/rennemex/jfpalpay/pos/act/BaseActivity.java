/*
 * Gives every SDK page a single way to hand back its result. The first sendPayResult call
 * broadcasts the code, message, result json and signature bytes, then closes the page.
 */
package com.rennemex.jfpalpay.pos.act;

import android.app.Activity;
import android.content.Intent;

/**
 * SDK页面基类：交易结果以广播 "com.rennemex.jfpalpay.pos.result.action" 交回 PayManager 后关闭页面
 */
public class BaseActivity extends Activity {
    private boolean resultSent = false;

    protected void sendResult(String code, String msg) {
        sendPayResult(code, msg, "", null);
    }

    /**
     * 每个页面只发一次结果
     */
    protected void sendPayResult(String code, String msg, String result, byte[] signImg) {
        if (resultSent) {
            return;
        }
        resultSent = true;
        Intent intent = new Intent("com.rennemex.jfpalpay.pos.result.action");
        // Delivery is limited to receivers in this app's own package.
        intent.setPackage(getPackageName());
        intent.putExtra("code", code);
        intent.putExtra("msg", msg);
        intent.putExtra("result", result);
        intent.putExtra("signImg", signImg);
        sendBroadcast(intent);
        finish();
    }
}
