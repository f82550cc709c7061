/*
 * Runs every SDK transaction through one singleton. Card trades pass a copied request map to
 * PayConfig, whose card and PIN pages call submitCardTrade. Key download, sign-in, QR trades and
 * reprints go straight to exchange. exchange adds the serial, batch and terminal numbers, sends
 * the request through MessageSender and parses the reply on the callback thread. It then runs a
 * per-call ReplyHandler on the main thread. Every listener callback, early failures included, is
 * posted to the main looper. init must come first, and trades other than key download and sign-in
 * need a batch number saved by sign-in.
 */
package com.rennemex.jfpalpay.pos;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import com.rennemex.jfpalpay.pos.bill.AbstractPrintTemplate;
import com.rennemex.jfpalpay.pos.bill.PrintNoCardSalesSlip;
import com.rennemex.jfpalpay.pos.bill.PrintPaySalesSlip;
import com.rennemex.jfpalpay.pos.bill.PrintRePrintSalesSlip;
import com.rennemex.jfpalpay.pos.client.ResponseCallback;
import com.rennemex.jfpalpay.pos.config.PayConfig;
import com.rennemex.jfpalpay.pos.enums.AnalysisFieldLengthType;
import com.rennemex.jfpalpay.pos.enums.BizCode;
import com.rennemex.jfpalpay.pos.enums.Field;
import com.rennemex.jfpalpay.pos.enums.PaymentParams;
import com.rennemex.jfpalpay.pos.interactive.InteractiveListener;
import com.rennemex.jfpalpay.pos.interactive.PosInteractive;
import com.rennemex.jfpalpay.pos.iso8583.FieldData;
import com.rennemex.jfpalpay.pos.iso8583.MessageSender;
import com.rennemex.jfpalpay.pos.iso8583.ResponseMessage;
import com.rennemex.jfpalpay.pos.iso8583.ResponseParser;
import com.rennemex.jfpalpay.pos.paytype.BatchNoManager;
import com.rennemex.jfpalpay.pos.paytype.NoCardPayQueryThread;
import com.rennemex.jfpalpay.pos.paytype.PrintTemplateRegistry;
import com.rennemex.jfpalpay.pos.utils.BizException;
import com.rennemex.jfpalpay.pos.utils.CommonUtil;
import com.rennemex.jfpalpay.pos.utils.ImageUtils2;
import com.rennemex.jfpalpay.pos.utils.LogUtils;
import com.rennemex.jfpalpay.pos.utils.ServerConfig;
import com.rennemex.jfpalpay.pos.utils.SpUtils;

import java.util.HashMap;

/**
 * 支付SDK入口。
 * 刷卡类交易（消费、撤销、退货、预授权及其撤销/完成）经 PayManager 读卡（或手输卡号）、输密后上送主机；
 * 主密钥下载、签到、扫码支付/查询/退款、重打印直接与主机交换报文。
 * 所有结果都在主线程经 PayCallStateListener.workCall 返回。主机地址由 RennemexEnvironment.setPayURL 设置。
 */
public class RennemexPay {
    /**
     * 扫码支付主机应答"用户支付中"，需要轮询结果
     */
    private static final String CODE_PAYING = "Q8";

    /**
     * Created lazily inside the synchronized getInstance; the SDK pages reach this same object
     * through it.
     */
    private static RennemexPay instance;

    /**
     * Application context set by init. It stays null until then, and checkReady turns that into
     * SDK0006.
     */
    private Context context;
    private final PayConfig payConfig = new PayConfig();
    /**
     * Set by destroy and cleared again when each trade starts. It is volatile so a write on one
     * thread is seen by others.
     */
    private volatile boolean destroyed = false;
    /**
     * 最近一笔扫码支付的结果轮询，noCardPayQuery(listener) 查询的就是它
     */
    private NoCardPayQueryThread queryThread;

    /**
     * 主机应答处理（主线程）
     */
    private interface ReplyHandler {
        /**
         * Only called for a reply that arrived and parsed without error; transport and parse
         * failures never reach it.
         */
        void onReply(ResponseParser parser);
    }

    private RennemexPay() {
    }

    public static synchronized RennemexPay getInstance() {
        if (instance == null) {
            instance = new RennemexPay();
        }
        return instance;
    }

    /**
     * 初始化：加载设备实现并下发AID、公钥参数，读取批次号
     */
    public void init(Context context, RennemexEnvironment environment) {
        // Only the application context is kept, so the long-lived singleton holds no reference to
        // the calling page.
        this.context = context.getApplicationContext();
        destroyed = false;
        // A failure to load the device implementation is only logged, so init still goes on to the
        // AID, key and batch loading.
        try {
            PosInteractive.getInstance().loadRes(this.context, payConfig);
        } catch (Throwable t) {
            LogUtils.error("device load failed: %s", t.getMessage());
        }
        PosInteractive.getInstance().loadAid();
        PosInteractive.getInstance().loadRid();
        BatchNoManager.getInstance().init(this.context);
        LogUtils.info("RennemexPay init, payURL=%s", environment == null ? "" : environment.getPayURL());
    }

    /**
     * 页面退出时调用：停止读卡与扫码结果轮询，之后到达的读卡结果被丢弃；下一笔交易开始时自动恢复
     */
    public void destroy() {
        destroyed = true;
        // adapter may be null when no device was loaded. A stopReadCard error is logged so the
        // query thread below is still stopped.
        InteractiveListener adapter = PosInteractive.getInstance().adapter();
        if (adapter != null) {
            try {
                adapter.stopReadCard();
            } catch (Throwable t) {
                LogUtils.error("stopReadCard: %s", t.getMessage());
            }
        }
        // Read into a local because noCardPay can replace the field at any time.
        NoCardPayQueryThread thread = queryThread;
        if (thread != null) {
            thread.setActive(false);
        }
    }

    public boolean isDestroy() {
        return destroyed;
    }

    public String getSn() {
        return CommonUtil.getSerialNumber();
    }

    /**
     * 免密免签开关：开启后闪付且金额不超过1000元时不输密码
     */
    public void setFreePinFreeSign(boolean freePinFreeSign) {
        // Before init there is no context to store the flag in, so the call is silently ignored.
        if (context != null) {
            SpUtils.putBoolean(context, "extFreePinFreeSign", freePinFreeSign);
        }
    }

    // ---------------------------------------------------------------- 刷卡类交易

    /**
     * 消费
     */
    public void xfPay(HashMap<String, Object> map, PayCallStateListener listener) {
        startCardTrade(map, PaymentParams.YK_PAYMENT, listener);
    }

    /**
     * 消费撤销
     */
    public void xfCancel(HashMap<String, Object> map, PayCallStateListener listener) {
        startCardTrade(map, PaymentParams.YK_REVOCATION, listener);
    }

    /**
     * 退货
     */
    public void xfRefund(HashMap<String, Object> map, PayCallStateListener listener) {
        startCardTrade(map, PaymentParams.YK_REFUND, listener);
    }

    /**
     * 预授权
     */
    public void ysqPay(HashMap<String, Object> map, PayCallStateListener listener) {
        startCardTrade(map, PaymentParams.AUTHORIZATION, listener);
    }

    /**
     * 预授权撤销
     */
    public void ysqCancel(HashMap<String, Object> map, PayCallStateListener listener) {
        startCardTrade(map, PaymentParams.AUTH_REVOCATION, listener);
    }

    /**
     * 预授权完成
     */
    public void ysqComplete(HashMap<String, Object> map, PayCallStateListener listener) {
        startCardTrade(map, PaymentParams.AUTH_COMPLETE, listener);
    }

    /**
     * 预授权完成撤销
     */
    public void ysqCompleteCancel(HashMap<String, Object> map, PayCallStateListener listener) {
        startCardTrade(map, PaymentParams.AUTH_COMPLETE_REVOCATION, listener);
    }

    /**
     * 进入刷卡流程：未指定 isSwipeCard 时读卡，isSwipeCard 为 false 时手输卡号。
     * 结果由输密页面上送主机后经广播回到 PayManager，再交给 listener。
     */
    private void startCardTrade(HashMap<String, Object> map, PaymentParams type, PayCallStateListener listener) {
        // Without a listener no result can be reported, so the call is only logged and nothing
        // starts.
        if (listener == null) {
            LogUtils.error("%s: no PayCallStateListener.", type.getCode());
            return;
        }
        // A trade started after destroy clears the flag, so its card-reading results are no longer
        // discarded.
        destroyed = false;
        try {
            // checkReady and the batch check both run before any page opens, so an uninitialised
            // or signed-out terminal fails without reading a card.
            checkReady();
            if (map == null) {
                throw new BizException(BizCode.SDK0006);
            }
            BatchNoManager.getInstance().checkBatchNo();
        } catch (BizException e) {
            deliver(listener, e);
            return;
        }
        // Copied so the payType, card and PIN entries added during the flow never change the
        // caller's map.
        HashMap<String, Object> payInfo = new HashMap<>(map);
        payInfo.put("payType", type);
        // Only a missing key gets the default true; any value the caller supplied is kept as it
        // is.
        if (!payInfo.containsKey("isSwipeCard")) {
            payInfo.put("isSwipeCard", true);
        }
        payConfig.startPay(context, PosInteractive.getInstance().adapter(), payInfo, listener);
    }

    /**
     * 输密页面调用：把读卡与密码信息组成的交易上送主机。成功时打印商户联，
     * 以 SDK0000 和小票json（含 printId）回调；失败时以主机应答码和信息回调。
     */
    public void submitCardTrade(final HashMap<String, Object> payInfo, final PayCallStateListener listener) {
        // startCardTrade put payType into the map; a map without it is reported as SDK0024.
        PaymentParams type = (PaymentParams) payInfo.get("payType");
        if (type == null) {
            deliver(listener, new BizException(BizCode.SDK0024));
            return;
        }
        // payInfo is passed without copying, so exchange writes transNo, batchNo and snCode into
        // the PIN page's own map.
        exchange(payInfo, type, listener, new ReplyHandler() {
            @Override
            public void onReply(ResponseParser parser) {
                if (!parser.isSuccess()) {
                    refuse(listener, parser);
                    return;
                }
                PrintPaySalesSlip slip = new PrintPaySalesSlip(parser, payInfo);
                slip.printMerchantCopy();
                // A successful card trade has a single null element in data, while QR and reprint
                // results carry the parser.
                listener.workCall(BizCode.SDK0000.getCode(), BizCode.SDK0000.getMessage(), slip.toJson(), new Object[]{null});
            }
        });
    }

    // ---------------------------------------------------------------- 密钥与签到

    /**
     * 主密钥下载：主机在62域下发主密钥，装入设备
     */
    public void loadMasterKey(HashMap<String, Object> params, final PayCallStateListener listener) {
        destroyed = false;
        // exchange skips the batch check for MASTER_KEY, so key download works before any sign-in.
        exchange(copy(params), PaymentParams.MASTER_KEY, listener, new ReplyHandler() {
            @Override
            public void onReply(ResponseParser parser) {
                if (!parser.isSuccess()) {
                    refuse(listener, parser);
                    return;
                }
                // Field 62 text goes to the device, or "" when the reply lacks the field. A false
                // return from setMasterKey is reported as SDK0019.
                if (!PosInteractive.getInstance().adapter().setMasterKey(fieldText(parser, Field.F62))) {
                    listener.workCall(BizCode.SDK0019.getCode(), BizCode.SDK0019.formatMessage("主密钥装载失败"));
                    return;
                }
                listener.workCall(BizCode.SDK0000.getCode(), BizCode.SDK0000.getMessage());
            }
        });
    }

    /**
     * 签到：主机在60域下发批次号、62域下发磁道密钥；批次号保存后才能交易
     */
    public void loadTrackKey(HashMap<String, Object> params, final PayCallStateListener listener) {
        destroyed = false;
        exchange(copy(params), PaymentParams.SIGN_IN, listener, new ReplyHandler() {
            @Override
            public void onReply(ResponseParser parser) {
                if (!parser.isSuccess()) {
                    refuse(listener, parser);
                    return;
                }
                // Field 60 is split by the two length types, and child 2 is taken as the batch
                // number. A missing field gives an empty batch and SDK0011.
                FieldData f60 = parser.analyzeField(Field.F60.getNumber(), AnalysisFieldLengthType.N_2, AnalysisFieldLengthType.N_6);
                String batchNo = f60 == null ? "" : f60.getChild(2).getValue();
                if (CommonUtil.isEmpty(batchNo) || !CommonUtil.isNumeric(batchNo)) {
                    listener.workCall(BizCode.SDK0011.getCode(), BizCode.SDK0011.formatMessage("批次号"));
                    return;
                }
                // The track key is loaded before the batch is saved, so a failed key load leaves
                // the previous batch number in place.
                if (!PosInteractive.getInstance().adapter().setTrackKey(fieldText(parser, Field.F62))) {
                    listener.workCall(BizCode.SDK0019.getCode(), BizCode.SDK0019.formatMessage("磁道密钥装载失败"));
                    return;
                }
                // The batch is saved and then reloaded into BatchNoManager, so the next exchange's
                // checkBatchNo and batchNo see the new value.
                SpUtils.putString(context, "batchNo", batchNo);
                BatchNoManager.getInstance().loadBatchNo();
                listener.workCall(BizCode.SDK0000.getCode(), BizCode.SDK0000.getMessage());
            }
        });
    }

    // ---------------------------------------------------------------- 扫码（无卡）交易

    /**
     * 扫码支付（扫顾客付款码 qrCodeValue）：主机受理后启动结果轮询，支付结果由轮询回调
     */
    public void noCardPay(HashMap<String, Object> params, final PayCallStateListener listener) {
        destroyed = false;
        // This copy is handed to the query thread, so it includes the transNo and batchNo that
        // exchange adds to it.
        final HashMap<String, Object> payInfo = copy(params);
        exchange(payInfo, PaymentParams.WK_PAYMENT, listener, new ReplyHandler() {
            @Override
            public void onReply(ResponseParser parser) {
                // Q8 counts as accepted, so both a direct success and a "paying" reply start
                // polling; any other code is a refusal.
                if (!parser.isSuccess() && !CODE_PAYING.equals(parser.getResponseCode())) {
                    refuse(listener, parser);
                    return;
                }
                // Only one poll runs at a time: the previous thread is deactivated before the
                // field points to the new one.
                NoCardPayQueryThread previous = queryThread;
                if (previous != null) {
                    previous.setActive(false);
                }
                queryThread = new NoCardPayQueryThread(context, payInfo, parser, listener);
                queryThread.start();
            }
        });
    }

    /**
     * 查询最近一笔扫码支付的结果，结果同 noCardPay 的回调
     */
    public void noCardPayQuery(PayCallStateListener listener) {
        // SDK0029 is returned when no QR payment has started a poll on this singleton yet.
        NoCardPayQueryThread thread = queryThread;
        if (thread == null) {
            deliver(listener, new BizException(BizCode.SDK0029));
            return;
        }
        destroyed = false;
        // Results of the running poll are redirected to the new listener before it is asked to
        // query.
        thread.setCallStateListener(listener);
        thread.queryIfDue();
    }

    /**
     * 扫码支付结果查询报文：应答成功时结果码为 SDK0000，否则为主机应答码；data[0] 为主机应答
     */
    public void noCardPayQuery(HashMap<String, Object> params, final PayCallStateListener listener) {
        exchange(copy(params), PaymentParams.WK_QUERY, listener, new ReplyHandler() {
            @Override
            public void onReply(ResponseParser parser) {
                // A success passes the parser as data[0] with an empty result string, so the
                // caller reads the fields itself.
                if (parser.isSuccess()) {
                    listener.workCall(BizCode.SDK0000.getCode(), BizCode.SDK0000.getMessage(), "", new Object[]{parser});
                } else {
                    refuse(listener, parser);
                }
            }
        });
    }

    /**
     * 扫码退款：成功时打印商户联，以 SDK0000 和小票json回调
     */
    public void noCardPayRefund(HashMap<String, Object> params, final PayCallStateListener listener) {
        destroyed = false;
        final HashMap<String, Object> payInfo = copy(params);
        exchange(payInfo, PaymentParams.WK_REFUND, listener, new ReplyHandler() {
            @Override
            public void onReply(ResponseParser parser) {
                if (!parser.isSuccess()) {
                    refuse(listener, parser);
                    return;
                }
                PrintNoCardSalesSlip slip = new PrintNoCardSalesSlip(parser, payInfo);
                // titleBytes may return null, in which case the slip has no title image.
                slip.setTitleByte(titleBytes());
                slip.printMerchantCopy();
                // The same parser is also passed as data[0], next to the filtered slip json.
                listener.workCall(BizCode.SDK0000.getCode(), BizCode.SDK0000.getMessage(), slip.toJsonFiltered(), new Object[]{parser});
            }
        });
    }

    // ---------------------------------------------------------------- 打印

    /**
     * 按原交易参考号从主机取回交易并重打商户联，结果json的 printId 可用于 printReceipts 补打客户联
     */
    public void rePrintSalesSlip(HashMap<String, Object> params, final PayCallStateListener listener) {
        destroyed = false;
        final HashMap<String, Object> payInfo = copy(params);
        exchange(payInfo, PaymentParams.REPRINT, listener, new ReplyHandler() {
            @Override
            public void onReply(ResponseParser parser) {
                if (!parser.isSuccess()) {
                    refuse(listener, parser);
                    return;
                }
                // A reprint cannot proceed without field 63. An empty or missing field gives
                // SDK0011 naming the field, and nothing is printed.
                if (CommonUtil.isEmpty(fieldText(parser, Field.F63))) {
                    listener.workCall(BizCode.SDK0011.getCode(), BizCode.SDK0011.formatMessage("63"));
                    return;
                }
                PrintRePrintSalesSlip slip = new PrintRePrintSalesSlip(parser, payInfo);
                slip.setTitleByte(titleBytes());
                slip.printMerchantCopy();
                listener.workCall(BizCode.SDK0000.getCode(), BizCode.SDK0000.getMessage(), slip.toJson(), new Object[]{parser});
            }
        });
    }

    /**
     * 补打客户联
     */
    public void printReceipts(String printId) {
        // printId comes from the slip json of an earlier trade. An id not found in the registry is
        // only logged; nothing prints and no callback exists.
        AbstractPrintTemplate template = PrintTemplateRegistry.getInstance().get(printId);
        if (template == null) {
            LogUtils.warn("no print template for printId %s", printId);
            return;
        }
        template.printCustomerCopy();
    }

    /**
     * 打印一联小票。
     *
     * @param settings [0] 默认字号；其余为图片位置，设备接口不支持定位，不使用
     * @param content  文本（行首 "<16>" 指定字号，"<true>" 加粗，按换行分行）或图片字节，null 项跳过
     */
    public void print(Object[] settings, Object[] content, PayCallStateListener listener) {
        InteractiveListener adapter = PosInteractive.getInstance().adapter();
        try {
            // Every failure in this method, including these two checks, leaves through the catch
            // below as a listener callback.
            if (adapter == null) {
                throw new BizException(BizCode.SDK0019.getCode(), BizCode.SDK0019.formatMessage("打印机不可用"));
            }
            if (!adapter.checkPaper()) {
                throw new BizException(BizCode.SDK0019.getCode(), BizCode.SDK0019.formatMessage("打印机缺纸"));
            }
            // The default size is settings[0] as text, or "24" when settings is null, empty or its
            // first entry is null.
            String defaultSize = settings != null && settings.length > 0 && settings[0] != null ? settings[0].toString() : "24";
            if (content != null) {
                for (Object item : content) {
                    // Byte arrays are decoded as images and skipped silently when decoding fails.
                    // Every other non-null item is printed as text.
                    if (item instanceof byte[]) {
                        byte[] image = (byte[]) item;
                        Bitmap bitmap = BitmapFactory.decodeByteArray(image, 0, image.length);
                        if (bitmap != null) {
                            adapter.printImg(bitmap);
                        }
                    } else if (item != null) {
                        printText(adapter, item.toString(), defaultSize);
                    }
                }
            }
            adapter.printLine(3);
            adapter.startPrint();
            // Success is reported only after startPrint returns without throwing, as SDK0000 with
            // the message "打印完成".
            if (listener != null) {
                deliver(listener, new BizException(BizCode.SDK0000.getCode(), "打印完成"));
            }
        } catch (Throwable t) {
            LogUtils.error("print failed: %s", t.getMessage());
            if (listener != null) {
                // A BizException keeps its own code. Any other error becomes SDK0019 with the
                // exception's message.
                deliver(listener, t instanceof BizException ? (BizException) t
                        : new BizException(BizCode.SDK0019.getCode(), BizCode.SDK0019.formatMessage(t.getMessage())));
            }
        }
    }

    private void printText(InteractiveListener adapter, String text, String defaultSize) {
        // Limit -1 keeps trailing empty strings, so "a\n" prints "a" and then an empty line.
        for (String line : text.split("\n", -1)) {
            String size = defaultSize;
            boolean bold = false;
            // Leading tags are stripped in any order and may repeat. "<true><16>Total" prints
            // "Total" in bold at size 16, a later size tag overrides an earlier one, and a
            // non-numeric tag such as "<x>" stays in the text.
            while (true) {
                if (line.startsWith("<true>")) {
                    bold = true;
                    line = line.substring("<true>".length());
                } else if (line.matches("^<\\d+>[\\s\\S]*")) {
                    int end = line.indexOf('>');
                    size = line.substring(1, end);
                    line = line.substring(end + 1);
                } else {
                    break;
                }
            }
            // Bold is set for every line, so a line without <true> turns bold off again.
            adapter.setFontBold(bold);
            adapter.printText(line, 0, size);
        }
    }

    // ---------------------------------------------------------------- 报文交换

    /**
     * 补上流水号、批次号、终端序列号后组报文发往主机；应答解析后在主线程交给 handler，
     * 组包、通讯或解析失败时以对应结果码回调 listener
     */
    private void exchange(final HashMap<String, Object> params, PaymentParams type,
                          final PayCallStateListener listener, final ReplyHandler handler) {
        try {
            checkReady();
            // Key download and sign-in run before any batch number exists, because sign-in is what
            // saves it, so only these two skip the batch check.
            if (type != PaymentParams.MASTER_KEY && type != PaymentParams.SIGN_IN) {
                BatchNoManager.getInstance().checkBatchNo();
            }
            // host and port come from RennemexEnvironment.setPayURL. An unset or invalid address
            // fails here with SDK0006, and nothing is sent.
            if (CommonUtil.isEmpty(ServerConfig.host) || ServerConfig.port <= 0) {
                throw new BizException(BizCode.SDK0006.getCode(), BizCode.SDK0006.formatMessage("未设置支付主机地址"));
            }
            // These puts change the map passed in. Public callers pass either a copy or the PIN
            // page's payInfo.
            params.put("payType", type);
            // The serial number is advanced and saved before sending, so a failed send still uses
            // up that number.
            params.put("transNo", nextTransNo());
            params.put("batchNo", BatchNoManager.getInstance().loadBatchNo());
            params.put("snCode", getSn());
            MessageSender.sendPayment(params, new ResponseCallback() {
                @Override
                protected void handleResponse(ResponseMessage message) {
                    // Parsing runs on the thread that delivers the response; only the outcome is
                    // posted to the main thread.
                    final ResponseParser parser = new ResponseParser();
                    BizException error = message.getError();
                    // A transport error skips parsing. Parse errors that are not BizException
                    // become SDK0011 with the exception message.
                    if (error == null) {
                        try {
                            parser.parseFields(message.getResponse());
                        } catch (BizException e) {
                            error = e;
                        } catch (Throwable t) {
                            error = new BizException(BizCode.SDK0011.getCode(), BizCode.SDK0011.formatMessage(t.getMessage()));
                        }
                    }
                    final BizException failure = error;
                    runOnMain(new Runnable() {
                        @Override
                        public void run() {
                            // Transport and parse failures reach the listener with their own code
                            // and message; the handler is not called.
                            if (failure != null) {
                                listener.workCall(failure.getCode(), failure.getMsg());
                                return;
                            }
                            try {
                                handler.onReply(parser);
                            } catch (Throwable t) {
                                t.printStackTrace();
                                listener.workCall(BizCode.SDK0008.getCode(), BizCode.SDK0008.formatMessage(t.getMessage()));
                            }
                        }
                    });
                }
            });
        } catch (Throwable t) {
            // Anything thrown before the response callback, including checkReady and the batch and
            // host checks, is posted as a callback. A non-BizException becomes SDK0008.
            deliver(listener, t instanceof BizException ? (BizException) t
                    : new BizException(BizCode.SDK0008.getCode(), BizCode.SDK0008.formatMessage(t.getMessage())));
        }
    }

    private void checkReady() throws BizException {
        // The context is checked before the adapter, so an SDK that was never initialised reports
        // SDK0006 rather than SDK0019.
        if (context == null) {
            throw new BizException(BizCode.SDK0006.getCode(), BizCode.SDK0006.formatMessage("SDK未初始化"));
        }
        if (PosInteractive.getInstance().adapter() == null) {
            throw new BizException(BizCode.SDK0019.getCode(), BizCode.SDK0019.formatMessage("未连接POS设备"));
        }
    }

    /**
     * 终端流水号（11域），000001-999999 循环
     */
    private synchronized String nextTransNo() {
        // The last saved value is read, incremented and saved back. "000041" gives "000042", and
        // "999999" wraps to "000001". synchronized keeps two calls on the singleton from getting
        // the same number.
        long last = CommonUtil.toLong(SpUtils.getString(context, "transNo", "0"));
        long next = last >= 999999 ? 1 : last + 1;
        String transNo = CommonUtil.zeroPad(String.valueOf(next), 6);
        SpUtils.putString(context, "transNo", transNo);
        return transNo;
    }

    /**
     * 主机拒绝：以应答码与主机信息回调，data[0] 为应答
     */
    private void refuse(PayCallStateListener listener, ResponseParser parser) {
        // The code here is the host's response code, not an SDK code, so listeners receive both
        // kinds of code through workCall.
        listener.workCall(parser.getResponseCode(), parser.getErrorMessage(), "", new Object[]{parser});
    }

    private String fieldText(ResponseParser parser, Field field) {
        // A missing field yields "" and not null, so callers can test the result with isEmpty.
        FieldData data = parser.getField(field.getNumber());
        return data == null ? "" : data.getValue().toString().trim();
    }

    /**
     * 小票抬头图片，取不到时不打抬头
     */
    private byte[] titleBytes() {
        try {
            // Decode or conversion failures return null, and the slip classes then get no title.
            Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.pay_sdk_img_qdb);
            return ImageUtils2.bitmapToBytes(bitmap);
        } catch (Throwable t) {
            LogUtils.warn("no slip title image: %s", t.getMessage());
            return null;
        }
    }

    private HashMap<String, Object> copy(HashMap<String, Object> params) {
        // null becomes an empty map, so exchange can always write its entries into the result.
        return params == null ? new HashMap<String, Object>() : new HashMap<>(params);
    }

    private void deliver(final PayCallStateListener listener, final BizException e) {
        // post always enqueues, even on the main thread, so early failures arrive after the
        // calling method returns, just like host replies.
        runOnMain(new Runnable() {
            @Override
            public void run() {
                listener.workCall(e.getCode(), e.getMsg());
            }
        });
    }

    private void runOnMain(Runnable runnable) {
        // A new Handler is made for each call; posts to the main looper run in the order they were
        // made.
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
