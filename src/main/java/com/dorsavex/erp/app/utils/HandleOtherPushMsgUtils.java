/*
 * Parses the pushed JSON and drops anything without content before acting on it. One announcement
 * text is built and used for both the foreground event and speech, so both show the same wording.
 * Printing comes last, and its exceptions are caught so they cannot affect the steps before it.
 */
package com.dorsavex.erp.app.utils;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.dorsavex.erp.app.Constants;
import com.dorsavex.erp.app.jpush.PushMessageContent;
import com.dorsavex.erp.app.utils.print.MessagePrintNoCardSalesSlip;
import com.tgj.library.event.Event;
import com.tgj.library.event.EventBusUtil;

/**
 * 处理极光自定义消息（透传，没有通知栏）。消息体与通知 extras 里的 info 相同，是 PushMessageContent 的 JSON。
 * 收款消息：播报收款内容，把播报文本发给前台服务（事件 1119332）显示为上一笔收款；
 * POS 机开启自动打印时打印一张商户存根。小程序订单（type "2"）和无法解析的消息忽略。
 */
public class HandleOtherPushMsgUtils {

    /**
     * @param message 自定义消息内容
     * @param title   消息标题（未使用）
     * @param extras  附加字段（未使用）
     */
    public void handlePushMsg(Context context, String message, String title, String extras) {
        // Null or empty messages stop here, before any parsing.
        if (TextUtils.isEmpty(message)) {
            return;
        }
        PushMessageContent pushMessageContent;
        // Malformed JSON is swallowed, and the message is dropped without any announcement.
        try {
            pushMessageContent = GsonUtils.fromJson(message, PushMessageContent.class);
        } catch (Exception e) {
            return;
        }
        if (pushMessageContent == null || pushMessageContent.getContent() == null) {
            return;
        }
        // 小程序订单只走通知
        if ("2".equals(pushMessageContent.getType())) {
            return;
        }
        PushMessageContent.ContentBean content = pushMessageContent.getContent();
        String payWayName = content.getPayWayName();
        // A null pay-way name becomes "" so the text builder always gets a string; the amount is
        // passed as received.
        String voiceContent = PayHelper.getVoiceContent(payWayName == null ? "" : payWayName, content.getPayAmount());
        // The event goes out before speech, so the foreground display updates even when nothing is
        // spoken.
        EventBusUtil.sendEvent(new Event<>(Constants.EventCode.FOREGROUND, voiceContent));
        //语音播报
        if (TTSUtils.getInstance().isReadText()) {
            TTSUtils.getInstance().play(voiceContent);
        } else if (!TextUtils.isEmpty(payWayName)) {
            TTSUtils.getInstance().playAudio(payWayName, AmountUtils.getAmountNoZero(content.getPayAmount()));
        }
        //POS机自动打印商户存根
        if (SystemHelper.isPosDevice() && SPHelper.isAutoPrint()) {
            // Print errors are logged and swallowed, so the announcement already made stands.
            try {
                new MessagePrintNoCardSalesSlip(content).printFirstReceipts();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
