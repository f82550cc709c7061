/*
 * Runs one payment through a shared single instance. startPay stores the context, listeners and
 * title, clears payInfo and calls startTrade. startTrade checks the amount, merges the request
 * into payInfo and registers a receiver for the result broadcast. It then either starts a
 * SwipeThread that drives the card reader through the InteractiveListener or opens the card-number
 * screen. Reader callbacks arrive off the main thread and are posted as Messages to a handler on
 * the main looper. That handler passes card numbers, states and errors to the
 * PayCallStateListener; on reader data it fills payInfo and opens the PIN keyboard screen. The
 * final result comes back by broadcast and goes to workCall.
 */
package com.rennemex.jfpalpay.pos.config;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.rennemex.jfpalpay.pos.RennemexPay;
import com.rennemex.jfpalpay.pos.PayCallStateListener;
import com.rennemex.jfpalpay.pos.act.CardNoActivity;
import com.rennemex.jfpalpay.pos.act.SDKCFCAKeyBoardActivity;
import com.rennemex.jfpalpay.pos.enums.BizCode;
import com.rennemex.jfpalpay.pos.interactive.InteractiveListener;
import com.rennemex.jfpalpay.pos.interactive.SwipeListener;
import com.rennemex.jfpalpay.pos.utils.BizException;
import com.rennemex.jfpalpay.pos.utils.CommonUtil;
import com.rennemex.jfpalpay.pos.utils.LogUtils;
import com.rennemex.jfpalpay.pos.utils.SpUtils;

import java.util.HashMap;

/**
 * 功能：支付处理类
 */

public final class PayManager {
    // 单例唯一实例
    private static PayManager instance;
    // handler消息处理
    private PayHandler handler;
    /**
     * Message "what" codes matched by the PayHandler switch; they must stay distinct.
     */
    @SuppressWarnings("FieldCanBeLocal")
    private final int msgCardNumber = 0;
    @SuppressWarnings("FieldCanBeLocal")
    private final int msgError = 1;
    @SuppressWarnings("FieldCanBeLocal")
    private final int msgResult = 2;
    @SuppressWarnings("FieldCanBeLocal")
    private final int msgState = 3;
    @SuppressWarnings("FieldCanBeLocal")
    private final int msgSwipeType = 4;

    /**
     * Cleared when a SwipeThread is started; set again when the reader reports a card type or an
     * error.
     */
    public boolean isSwipeCardMode = false;

    // 支付信息集合
    private HashMap<String, Object> payInfo = new HashMap<>();
    // 自定义标题
    private String uiTitle = "'";
    private PayCallStateListener callStateListener;
    private InteractiveListener interactiveListener;
    private Context context;
    /**
     * When true, the next startTrade skips its work once and then clears the flag.
     */
    private boolean ignoreNext;
    /**
     * Written by startTrade, then read by SwipeThread and onPaymentReady on other threads.
     */
    private Long amount = 0L;

    /**
     * 描述：私有构造，config为空时视为非法实例化
     */
    private PayManager(PayConfig config) {
        // The config is only checked for null and is not kept.
        if (config == null) {
            throw new InstantiationError("实例化失败，操作非法.");
        }
    }

    /**
     * 描述：获取单例
     */
    public static PayManager getInstance(PayConfig config) {
        // Only the first call creates the instance; later calls return it whatever config they
        // pass.
        if (instance == null) {
            instance = new PayManager(config);
        }
        return instance;
    }

    /**
     * 描述：进行交易操作
     */
    private void startTrade(HashMap<String, Object> map) {
        Message msg;
        Object data;
        try {
            if (!ignoreNext) {
                // A value that converts to zero or less is rejected with SDK0018, which quotes the
                // raw amount; the error reaches the listener through the handler.
                amount = CommonUtil.toLong(map.get("amount"));
                if (amount <= 0) {
                    throw new BizException(BizCode.SDK0018.getCode(), BizCode.SDK0018.formatMsg("amount：" + map.get("amount")));
                }

                // 将map添加到payInfo中
                payInfo.putAll(map);
                // Registered on the application context; the receiver unregisters itself after its
                // first result.
                IntentFilter resultFilter = new IntentFilter("com.rennemex.jfpalpay.pos.result.action");
                // From API 33 (TIRAMISU) a runtime receiver must declare its export state;
                // RECEIVER_NOT_EXPORTED keeps it to broadcasts sent inside the app.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    context.getApplicationContext().registerReceiver(swipeReceiver,
                            resultFilter, Context.RECEIVER_NOT_EXPORTED);
                } else {
                    context.getApplicationContext().registerReceiver(swipeReceiver,
                            resultFilter);
                }

                // 判断是否启动刷卡线程
                if (CommonUtil.toBoolean(map.get("isSwipeCard"))) {
                    // The state message is queued before the thread starts, so the listener gets
                    // it before any reader callback is handled.
                    getHandler().obtainMessage(msgState, 418).sendToTarget();
                    isSwipeCardMode = false;
                    new SwipeThread().start();
                } else {
                    startCardNoActivity();
                }
            }
            // Cleared whether or not the trade work ran.
            ignoreNext = false;
        } catch (BizException e) {
            msg = getHandler().obtainMessage(msgError, e);
            msg.sendToTarget();
        } catch (Throwable throwable) {
            // Any other failure is wrapped as SDK0008 with the original message, so the listener
            // always receives a BizException.
            data = new BizException(BizCode.SDK0008.getCode(), BizCode.SDK0008.formatMsg(throwable.getLocalizedMessage()));
            msg = getHandler().obtainMessage(msgError, data);
            msg.sendToTarget();
        }
    }

    /**
     * 描述：交易准备回调处理
     *
     * @param data 交易数据
     */
    private void onPaymentReady(String[] data) {
        // Reader results that arrive after RennemexPay is destroyed are dropped.
        if (!RennemexPay.getInstance().isDestroy()) {
            // Reader data order: 0 payment method, 1 track 2, 2 track 3, 3 IC data, 4 IC remark.
            // With null data payInfo keeps its values, but the keyboard screen still opens.
            if (data != null) {
                payInfo.put("payMethod", data[0]);
                payInfo.put("track2Data", data[1]);
                payInfo.put("track3Data", data[2]);
                payInfo.put("icData", data[3]);
                payInfo.put("icRemark", data[4]);
            }
            // 是否开启免密开关，金额在免密额内，并且是闪付
            if (SpUtils.getBoolean(context, "extFreePinFreeSign", false)
                    && amount <= 100000
                    && "QuickPass".equals(payInfo.get("payMethod"))) {
                // Written as true or false on every call, so a value left by an earlier trade
                // never carries over. It is true only when the stored switch is on, the amount is
                // at most 100000 and the method is "QuickPass".
                SpUtils.putBoolean(context, "freePinFreeSign", true);
            } else {
                SpUtils.putBoolean(context, "freePinFreeSign", false);
            }

            startKeyboardActivity();
        }
    }

    /**
     * 描述：获取Handler
     */
    private Handler getHandler() {
        // The handler is created lazily under the class lock, so concurrent callers from the swipe
        // thread and the main thread get the same one.
        synchronized (PayManager.class) {
            if (handler == null) {
                handler = new PayHandler();
            }
            return handler;
        }
    }

    /**
     * 描述：进入KeyBoardActivity页面
     */
    private void startKeyboardActivity() {
        Intent intent = new Intent(context, SDKCFCAKeyBoardActivity.class);
        // NEW_TASK is needed because the stored context need not be an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("com.rennemex.jfpalpay.pos.pos.payInfo", payInfo);
        context.startActivity(intent);
    }

    /**
     * 描述：进入CardNoActivity页面
     */
    private void startCardNoActivity() {
        Intent intent = new Intent(context, CardNoActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("com.rennemex.jfpalpay.pos.pos.payInfo", payInfo);
        intent.putExtra("com.rennemex.jfpalpay.pos.act.title", uiTitle);
        context.startActivity(intent);
    }

    final void setIgnoreNext() {
        ignoreNext = true;
    }

    /**
     * 描述：支付请求
     *
     * @param listener   交互监听
     * @param map        支付map
     * @param callListen 支付结果监听
     */
    void startPay(Context context, InteractiveListener listener,
                  HashMap<String, Object> map,
                  PayCallStateListener callListen) {

        if (listener == null || map == null || callListen == null) {
            // The new listener is not stored yet, so this error goes to the listener kept from an
            // earlier payment if there is one. Otherwise the null check in the handler drops it.
            getHandler().obtainMessage(msgError, new BizException(BizCode.SDK0017)).sendToTarget();
            return;
        }

        this.context = context;
        interactiveListener = listener;
        callStateListener = callListen;
        uiTitle = CommonUtil.toStr(map.get("uiTitle"));
        // Per-payment state is reset before startTrade, so data from a previous payment does not
        // leak into this one.
        ignoreNext = false;
        payInfo.clear();

        startTrade(map);
    }

    /**
     * 描述：内部类，处理相关消息
     */
    private class PayHandler extends Handler {
        PayHandler() {
            // Binding to the main looper makes handleMessage run on the main thread whichever
            // thread sent the message.
            super(Looper.getMainLooper());
        }

        @Override
        public void handleMessage(Message msg) {
            String accountNumber;
            BizException e;

            switch (msg.what) {
                case msgCardNumber:
                    accountNumber = (String) msg.obj;
                    // Card numbers are reported as state 419, with the number as the text.
                    callStateListener.onStateCall(419, accountNumber);
                    break;
                case msgError:
                    e = (BizException) msg.obj;
                    if (callStateListener != null) {
                        callStateListener.workCall(e.getCode(), e.getMsg());
                    }
                    break;
                case msgResult:
                    String[] s = (String[]) msg.obj;
                    onPaymentReady(s);
                    break;
                case msgState:
                    // The state arrives as a boxed Integer and is unboxed here.
                    int state = (Integer) msg.obj;
                    callStateListener.onStateCall(state, "");
                    break;
                case msgSwipeType:
                    // Marks the mode before the listener hears the card type, so the listener sees
                    // true when it is called.
                    isSwipeCardMode = true;
                    String nfcPos = (String) msg.obj;
                    callStateListener.onCallSwipeCardType(nfcPos);
                    break;
            }
        }
    }

    /**
     * 描述：内部线程类，用于处理刷卡结果回调
     */
    private class SwipeThread extends Thread {
        @Override
        public synchronized void run() {
            super.run();

            //交易金额大于0，执行交易
            if (amount > 0) {
                try {
                    // The reader calls these methods on its own thread; each one only posts a
                    // Message, so listener work and screen launches happen on the main thread.
                    interactiveListener.trade(String.valueOf(amount), "000001",
                            60, new SwipeListener() {
                                @Override
                                public void complete(String[] data, String infoMap) {
                                    Message message = getHandler().obtainMessage(msgResult, data);
                                    message.sendToTarget();
                                }

                                @Override
                                public void updateCardNumber(String cardNumber) {
                                    super.updateCardNumber(cardNumber);
                                    // Written straight into payInfo from the reader thread before
                                    // the main thread is told.
                                    payInfo.put("cardNo", cardNumber);
                                    Message message = getHandler().obtainMessage(msgCardNumber, cardNumber);
                                    message.sendToTarget();
                                }

                                @Override
                                public void error(String code, String msg) {
                                    super.error(code, msg);
                                    LogUtils.error("error->code:%s | msg:%s", code, msg);
                                    // A reader error counts as the end of swipe mode and is sent
                                    // as SDK0019 with the reader's message as detail.
                                    isSwipeCardMode = true;
                                    BizException e = new BizException(BizCode.SDK0019.getCode(),
                                            BizCode.SDK0019.withDetail(msg).getMsg());
                                    Message message = getHandler().obtainMessage(msgError, e);
                                    message.sendToTarget();
                                }

                                @Override
                                public void updateUIForSCType(String type) {
                                    super.updateUIForSCType(type);
                                    Message message = getHandler().obtainMessage(msgSwipeType, type);
                                    message.sendToTarget();
                                }
                            });
                } catch (Throwable throwable) {
                    // Exceptions thrown by trade itself are wrapped as SDK0008, the same as in
                    // startTrade.
                    Object data = new BizException(BizCode.SDK0008.getCode(),
                            BizCode.SDK0008.formatMsg(throwable.getLocalizedMessage()));
                    Message msg = getHandler().obtainMessage(msgError, data);
                    msg.sendToTarget();
                }

            }
        }
    }

    /**
     * Delivers the final result of each payment; startTrade registers it again for every trade.
     */
    private BroadcastReceiver swipeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // 交易结果广播处理
            if ("com.rennemex.jfpalpay.pos.result.action".equals(intent.getAction())) {
                // Unregistered after the first result, so each trade's startTrade registers it
                // again. Done before the result is handed on: SDKSwipeCardActivity re-broadcasts it
                // on this same action, which must not come back here.
                context.unregisterReceiver(this);
                // 判断callStateListener是否为空
                if (callStateListener != null) {
                    // Missing extras arrive as null. The signature image bytes are passed as the
                    // only element of the Object array.
                    callStateListener.workCall(
                            intent.getStringExtra("code"),
                            intent.getStringExtra("msg"),
                            intent.getStringExtra("result"),
                            new Object[]{intent.getByteArrayExtra("signImg")});
                }
            }
        }
    };
}
