/*
 * Turns receipts, reports, price signs, invoice codes and plain text into printer byte streams and
 * sends them to the Bluetooth printer. Most public methods build tagged text, either by hand or
 * from PrinterUtils templates, and slip() converts that text line by line into commands through
 * the Esc builder; price signs are written to Esc directly. print() checks the connection, writes
 * the bytes on one background thread and reports the result on the main thread. When no printer is
 * connected, it offers to open the connection screen instead. The singleton's executor and
 * main-thread handler are the only state shared between calls.
 */
package com.dorsavex.erp.module.main.my.blue.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.dorsavex.erp.R;
import com.dorsavex.erp.app.entity.ChangeShiftPreviewEntity;
import com.dorsavex.erp.app.entity.CommodityTypeEntity;
import com.dorsavex.erp.app.entity.PrintCardSalesEntity;
import com.dorsavex.erp.app.entity.PrintNoCardSalesEntity;
import com.dorsavex.erp.app.entity.ReceiptDetailEntity;
import com.dorsavex.erp.app.entity.ReceiptInfoEntity;
import com.dorsavex.erp.app.entity.StoreDailyReportEntity;
import com.dorsavex.erp.app.utils.AmountUtils;
import com.dorsavex.erp.app.utils.DialogUtils;
import com.dorsavex.erp.app.utils.NavigateHelper;
import com.dorsavex.erp.app.utils.SPHelper;
import com.dorsavex.erp.app.utils.print.PrinterUtils;

import java.io.ByteArrayOutputStream;
import java.nio.charset.Charset;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 手机端蓝牙小票打印：按单据内容生成 ESC/POS 指令（GBK 文本），
 * 写给 DeviceConnFactoryManager 槽位 0 上已连接的打印机。未连接时提示去连接。
 * 单据内容使用与 POS 模板相同的标签写法（&lt;24&gt; 标题、&lt;true&gt; 加粗），在此转换为 ESC/POS。
 */
public class BlueToothUtils {

    /**
     * Starts with a newline, so every divider becomes its own line when slip splits the text.
     */
    private static final String LINE = "\n--------------------------------";
    private static final String NOT_CONNECTED = "未连接蓝牙打印机，是否去连接？";
    private static final String GO_CONNECT = "去连接";
    private static final String PRINT_FAIL = "打印失败，请检查蓝牙打印机连接";

    /**
     * 打印机槽位（BluetoothListActivity 连接在槽位 0）
     */
    private static final int PRINTER_ID = 0;

    /**
     * Only numeric, true and false tags count as markup; any other text in angle brackets prints
     * as written.
     */
    private static final Pattern TAG_PATTERN = Pattern.compile("<(\\d+|true|false)>");
    private static final Charset GBK = Charset.forName("GBK");

    /**
     * Volatile so the double-checked lock in getInstance publishes a fully built instance to other
     * threads.
     */
    private static volatile BlueToothUtils sInstance;

    /**
     * A single worker thread, so print jobs are written to the printer one at a time in the order
     * they were submitted.
     */
    private final ExecutorService mExecutor = Executors.newSingleThreadExecutor();
    /**
     * Results are posted through this handler so toasts and listener callbacks run on the main
     * thread.
     */
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    private BlueToothUtils() {
    }

    public static BlueToothUtils getInstance() {
        if (sInstance == null) {
            synchronized (BlueToothUtils.class) {
                if (sInstance == null) {
                    sInstance = new BlueToothUtils();
                }
            }
        }
        return sInstance;
    }

    /**
     * 收款流水
     */
    public void printBillFlow(Context context, List<ReceiptDetailEntity> list, String startTime, String endTime) {
        // The template returns tagged text, so it goes through slip like the hand-built slips and
        // gets the theme header and body size.
        print(context, slip(PrinterUtils.getInstance().tallyDiurnalTemplate("", startTime, endTime, list), null), null);
    }

    /**
     * 门店日报（销售）
     */
    public void printStoreDailyDetail(Context context, StoreDailyReportEntity entity) {
        // A null entity prints nothing and shows no prompt, even when no printer is connected.
        if (entity == null) {
            return;
        }
        print(context, slip(PrinterUtils.getInstance().storeDailyTemplate("", entity), null), null);
    }

    /**
     * 收款日报
     */
    public void printStoreReceivableDailyDetail(Context context, StoreDailyReportEntity entity) {
        if (entity == null) {
            return;
        }
        print(context, slip(PrinterUtils.getInstance().storeReceivableDailyTemplate("", entity), null), null);
    }

    /**
     * 商品价签，按 entity.getCount() 打印份数（至少一份）
     */
    public void printCommodityPriceSign(Context context, CommodityTypeEntity entity) {
        if (entity == null) {
            return;
        }
        // Price signs skip slip, so they carry no store theme header and use no tag markup.
        Esc esc = new Esc();
        esc.init();
        // A count of zero or less still prints one sign; a count of 3 prints three signs followed
        // by one cut after the last.
        int copies = Math.max(1, entity.getCount());
        for (int i = 0; i < copies; i++) {
            appendPriceSign(esc, entity);
        }
        esc.cut();
        print(context, esc.toBytes(), null);
    }

    /**
     * 批量打印价签
     */
    public void printCommodityPriceSignBatch(Context context, List<CommodityTypeEntity> list) {
        if (list == null || list.isEmpty()) {
            return;
        }
        Esc esc = new Esc();
        esc.init();
        // All signs in the batch go into one byte stream, so they are sent in a single write with
        // one cut at the end.
        for (CommodityTypeEntity entity : list) {
            int copies = Math.max(1, entity.getCount());
            for (int i = 0; i < copies; i++) {
                appendPriceSign(esc, entity);
            }
        }
        esc.cut();
        print(context, esc.toBytes(), null);
    }

    /**
     * 交接班单（重打印）
     */
    public void printShiftDetails(Context context, ChangeShiftPreviewEntity entity) {
        if (entity == null) {
            return;
        }
        print(context, slip(PrinterUtils.getInstance().shiftTemplate("", entity), null), null);
    }

    /**
     * 交班后打印交接班单。未连接打印机时询问是否去连接：去连接回调 onToConnect(true)，取消回调 false；
     * 打印成功回调 false，写入失败回调 true（可再次打印）。
     */
    public void printShiftDetails(Context context, ChangeShiftPreviewEntity entity, final DialogUtils.onClickListener listener) {
        if (entity == null) {
            return;
        }
        // Same slip as the overload above, but this one passes the listener so the caller learns
        // the outcome.
        print(context, slip(PrinterUtils.getInstance().shiftTemplate("", entity), null), listener);
    }

    /**
     * 刷卡签购单
     *
     * @param isMerchantCopy true 商户存根（第一联），false 持卡人存根（第二联）
     */
    public void printCard(Context context, PrintCardSalesEntity entity, boolean isMerchantCopy) {
        if (entity == null) {
            return;
        }
        StringBuilder builder = new StringBuilder();
        // Tag 30 is at least 24, so slip prints this title centered, bold and enlarged.
        builder.append("<30><true>签购单");
        builder.append(LINE);
        builder.append(isMerchantCopy ? "\n<16>商户存根(MERCHANT COPY)" : "\n<16>持卡人存根(CUSTOMER COPY)");
        builder.append(LINE);
        if (SPHelper.isShowMchFullName()) {
            // valueCheck drops the label along with an empty value, so a missing field leaves no
            // bare heading.
            valueCheck(builder, "\n<16>商户名称(MERCHANT NAME):\n<true>", SPHelper.getStoreName());
        }
        // The tag after the newline puts the value on its own body line under the label.
        valueCheck(builder, "\n<16>商户编号(MERCHANT NO.):\n<16>", entity.getMerchantId());
        valueCheck(builder, "\n<16>操作员号(OPERATOR NO.):", SPHelper.getUserCode());
        valueCheck(builder, "\n<16>终端机编号(TERMINAL NAME):", entity.getTerminalId());
        valueCheck(builder, "\n<16>卡类型(CARD TYPE):", entity.getPayCardAttr());
        valueCheck(builder, "\n<16>卡号(CARD NO.):\n<true>", entity.getCardNo());
        valueCheck(builder, "\n<16>交易类型(TRANS TYPE):\n<true>", entity.getTransactionType());
        valueCheck(builder, "\n<16>商户订单号(MERCHANT ORDER NO.):\n<16>", entity.getExtOrderId());
        valueCheck(builder, "\n<16>支付订单号(PAY ORDER ID):", entity.getPayOrderId());
        valueCheck(builder, "\n<16>凭证号(VOUCHER NO.):", entity.getVoucherNum());
        valueCheck(builder, "\n<16>授权码(AUTH NO.):", entity.getAuthCode());
        valueCheck(builder, "\n<16>参考号(REFER NO.):", entity.getRefNo());
        valueCheck(builder, "\n<16>批次号(BATCH NO.):", entity.getBatchNo());
        valueCheck(builder, "\n<16>日期/时间(DATE/TIME):", entity.getDateTimeDesc());
        // The amount prints exactly as the entity returns it, without the conversion used in
        // printNoCard.
        valueCheck(builder, "\n<16>金额(AMOUNT):\n<true>RMB  ", entity.getAmount());
        builder.append(LINE);
        builder.append("\n<16>备注(REFERENCE): ");
        builder.append("\n<16>重打印凭证/DUPLICATED");
        // The signature prompt appears only on the merchant copy; the duplicate marker above is
        // printed on both copies.
        if (isMerchantCopy) {
            builder.append("\n<16>持卡人签名栏(CARDHOLDER SIGNATURE)\n");
        }
        builder.append("\n<16>本人确认以上交易，同意将其记录本支付账户\n<16>I ACKNOWLEDGE SATISFACTORY RECEIPT OF RELATIVE GOODS/SERVICES");
        if (isMerchantCopy) {
            builder.append("\n<16>服务热线(HOT LINE):400-000-0000 转7");
        }
        // Tag 20 is below 24, so the footer prints at the body size and not as a title.
        valueCheck(builder, "\n<20>", entity.getMsgFooter());
        print(context, slip(builder.toString(), null), null);
    }

    /**
     * 非刷卡收款/退款小票
     *
     * @param isMerchantCopy true 商户存根（第一联），false 顾客存根（第二联）
     * @param isReprint      是否重打印
     */
    public void printNoCard(Context context, PrintNoCardSalesEntity entity, boolean isMerchantCopy, boolean isReprint) {
        if (entity == null) {
            return;
        }
        // Null becomes empty here because a switch on a null String throws a NullPointerException.
        String payMethodPrintDesc = entity.getPayMethodPrintDesc() == null ? "" : entity.getPayMethodPrintDesc();
        boolean isRefund = entity.isRefund();
        boolean isUnionPay = entity.isUnionPay();
        StringBuilder builder = new StringBuilder();
        builder.append(isRefund ? "<30><true>退款小票" : "<30><true>收银小票");
        builder.append(LINE);
        builder.append(isMerchantCopy ? "\n<16>商户存根(MERCHANT COPY)" : "\n<16>持卡人存根(CUSTOMER COPY)");
        builder.append(LINE);
        if (SPHelper.isShowMchFullName()) {
            valueCheck(builder, "\n<16>商户名称(MERCHANT NAME):\n<true>", SPHelper.getStoreName());
        }
        valueCheck(builder, "\n<16>操作员号(OPERATOR NO.):", SPHelper.getUserCode());
        // UnionPay slips show the UnionPay merchant id stored in SPHelper, and all other slips
        // show the regular merchant id.
        valueCheck(builder, "\n<16>商户编号(MERCHANT NO.):\n<16>", isUnionPay ? SPHelper.getUnionPayMchId() : SPHelper.getMerchantId());
        valueCheck(builder, "\n<16>商户订单号(ORDER ID):", entity.getExtOrderId());
        valueCheck(builder, "\n<16>支付订单号(PAY ORDER ID):\n<16>", entity.getPayOrderId());
        valueCheck(builder, "\n<16>第三方订单号(THIRD PARTY ORDER ID):\n<16>", entity.getTradeNo3());
        String payMethod = payMethodPrintDesc;
        // For example, 微信 on a refund becomes 微信退款(WECHAT PAY REFUND), 银联二维码 prints as 银联(UNION
        // PAY), and an unlisted value such as 现金 gains 退款 only on refunds; otherwise it stays
        // unchanged.
        switch (payMethodPrintDesc) {
            case "银联":
            case "银联二维码":
                payMethod = isRefund ? "银联退款(UNION PAY REFUND)" : "银联(UNION PAY)";
                break;
            case "微信":
                payMethod = payMethodPrintDesc + (isRefund ? "退款(WECHAT PAY REFUND)" : "(WECHAT PAY)");
                break;
            case "支付宝":
                payMethod = payMethodPrintDesc + (isRefund ? "退款(ALI PAY REFUND)" : "(ALI PAY)");
                break;
            default:
                if (isRefund) {
                    payMethod = payMethodPrintDesc + "退款";
                }
        }
        valueCheck(builder, "\n<16>支付渠道(TRANS TYPE):\n<true>", payMethod);
        valueCheck(builder, "\n<16>当前状态(CURRENT STATE):", isRefund ? "退款成功" : "支付成功");
        valueCheck(builder, "\n<16>日期/时间(DATE/TIME):", entity.getDateTime());
        // Unlike printCard, the amount goes through AmountUtils.fenToYuan before printing.
        valueCheck(builder, "\n<16>交易金额(AMOUNT):\n<true>RMB  ", AmountUtils.fenToYuan(entity.getAmount()));
        builder.append(LINE);
        builder.append("\n<16>备注(REFERENCE): ");
        // Here the duplicate marker appears only on reprints, while printCard always adds it.
        if (isReprint) {
            builder.append("\n<16>重打印凭证/DUPLICATED");
        }
        if (isMerchantCopy) {
            builder.append(isUnionPay ? "\n<16>扫码交易免签名" : "\n<16>非刷卡交易免签名");
        }
        builder.append(LINE);
        builder.append("\n<16>本人确认以上交易，同意将其记录本支付账户\n<16>I ACKNOWLEDGE SATISFACTORY RECEIPT OF RELATIVE GOODS/SERVICES");
        if (isMerchantCopy) {
            builder.append("\n<16>服务热线(HOT LINE):400-000-0000 转7");
        }
        valueCheck(builder, "\n<20>", entity.getMsgFooter());
        print(context, slip(builder.toString(), null), null);
    }

    /**
     * 电子发票二维码
     *
     * @param url    开票地址（印成二维码）
     * @param amount 开票金额 / 单号等显示在二维码上方的内容
     */
    public void printInvoice(Context context, String url, String amount) {
        // With no address there is nothing to encode, so nothing prints and no prompt appears.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        StringBuilder builder = new StringBuilder();
        builder.append("<24><true>电子发票");
        valueCheck(builder, "\n<22>商户名称:", SPHelper.getStoreName());
        valueCheck(builder, "\n<22>开票金额:", amount);
        builder.append("\n<22>请扫描下方二维码开具电子发票");
        // The url becomes slip's QR content and prints centered below the text.
        print(context, slip(builder.toString(), url), null);
    }

    /**
     * 收款统计
     */
    public void printStatistics(Context context, String startTime, String endTime, ReceiptInfoEntity entity,
                                String terminalText, String cashierText) {
        if (entity == null) {
            return;
        }
        print(context, slip(PrinterUtils.getInstance().statisticsTemplate("", startTime, endTime, entity, terminalText, cashierText), null), null);
    }

    /**
     * 打印一段已排好版的文本（如小程序订单的商品、备注和小票尾部信息）
     */
    public void printText(Context context, String text) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        print(context, slip(text, null), null);
    }

    // ------------------------------------------------------------------ 内容

    private void appendPriceSign(Esc esc, CommodityTypeEntity entity) {
        // Centered block; 0x11 is the size bodySize calls extra-large, double height and double
        // width.
        esc.align(1);
        esc.bold(true);
        esc.size(0x11);
        esc.text(str(entity.getProductName()));
        esc.lf();
        esc.size(0x00);
        esc.bold(false);
        esc.text("零售价");
        esc.lf();
        esc.bold(true);
        esc.size(0x11);
        // str turns a null price into an empty string before getDecimalAmount sees it.
        esc.text("￥" + AmountUtils.getDecimalAmount(str(entity.getSysPrice())));
        esc.lf();
        esc.size(0x00);
        esc.bold(false);
        // The code is printed as text under the bars even when barcode128 refuses it, so a sign
        // never loses its code.
        String barCode = entity.getBarCode();
        if (!TextUtils.isEmpty(barCode)) {
            esc.barcode128(barCode);
            esc.text(barCode);
            esc.lf();
        }
        // Alignment returns to left before the separator, and the two line feeds space out
        // consecutive signs.
        esc.align(0);
        esc.text("--------------------------------");
        esc.lf();
        esc.lf();
    }

    // ------------------------------------------------------------------ ESC/POS

    /**
     * 把带标签的单据文本转成 ESC/POS：顶部门店主题名，标签 &gt;= 24 的行居中倍高倍宽，&lt;true&gt; 加粗，
     * 其余按“打印字体大小”设置；qrContent 不为空时在末尾居中打印二维码；最后走纸切纸。
     */
    private byte[] slip(String tagged, String qrContent) {
        Esc esc = new Esc();
        esc.init();
        // When a theme name is set it heads the slip in the title style, then the styles are reset
        // so the body starts plain and left-aligned.
        String theme = SPHelper.getStoreThemeName();
        if (!TextUtils.isEmpty(theme)) {
            esc.align(1);
            esc.bold(true);
            esc.size(0x11);
            esc.text(theme);
            esc.lf();
            esc.size(0x00);
            esc.bold(false);
            esc.align(0);
        }
        // Read once per slip, not once per line.
        int bodySize = bodySize();
        // The -1 limit keeps trailing empty strings, so text ending in a newline still feeds a
        // blank line; "a\n" yields the lines "a" and "".
        for (String line : tagged.split("\n", -1)) {
            Matcher matcher = TAG_PATTERN.matcher(line);
            // Each line starts unsized and not bold, so a line with no tags takes the body path at
            // normal weight.
            int size = 0;
            boolean bold = false;
            // Tags are read left to right, so the last size wins and a later true or false
            // overrides an earlier one; "<30><true>签购单" gives size 30 and bold.
            while (matcher.find()) {
                String tag = matcher.group(1);
                if ("true".equals(tag)) {
                    bold = true;
                } else if ("false".equals(tag)) {
                    bold = false;
                } else {
                    size = Integer.parseInt(tag);
                }
            }
            // Every tag is removed from the printed text, wherever it sits in the line.
            String text = matcher.replaceAll("");
            // Title lines are always bold and centered, even with a false tag, and their
            // surrounding spaces are trimmed.
            if (size >= 24) {
                esc.align(1);
                esc.bold(true);
                esc.size(0x11);
                esc.text(text.trim());
                esc.lf();
                esc.size(0x00);
                esc.bold(false);
                esc.align(0);
            } else {
                esc.bold(bold);
                esc.size(bodySize);
                esc.text(text);
                esc.lf();
                // The size goes back to normal after each body line, so a title or QR code that
                // follows starts from the normal size.
                esc.size(0x00);
                if (bold) {
                    esc.bold(false);
                }
            }
        }
        // An empty or null QR content adds nothing, which is the case for every caller except
        // printInvoice.
        if (!TextUtils.isEmpty(qrContent)) {
            esc.align(1);
            esc.qrCode(qrContent);
            esc.lf();
            esc.align(0);
        }
        esc.cut();
        return esc.toBytes();
    }

    /**
     * 打印字体大小：0 小，1 中（默认），2 大（倍高），3 特大（倍高倍宽）
     */
    private int bodySize() {
        // Settings 0, 1 and any unknown value all print at normal size; 0 differs only in the font
        // chosen by Esc.init.
        switch (SPHelper.getPrintFontSize()) {
            case 2:
                return 0x01;
            case 3:
                return 0x11;
            default:
                return 0x00;
        }
    }

    /**
     * Collects command and text bytes in memory; nothing reaches the printer until print sends the
     * result of toBytes().
     */
    private static final class Esc {
        private final ByteArrayOutputStream out = new ByteArrayOutputStream();

        void init() {
            write(0x1B, 0x40);
            // 小号字体用字体 B
            write(0x1B, 0x4D, SPHelper.getPrintFontSize() == 0 ? 1 : 0);
        }

        void align(int n) {
            write(0x1B, 0x61, n);
        }

        void bold(boolean on) {
            write(0x1B, 0x45, on ? 1 : 0);
        }

        void size(int n) {
            write(0x1D, 0x21, n);
        }

        void text(String text) {
            // GBK covers the Chinese labels; characters GBK cannot encode become the charset's
            // replacement bytes instead of raising an error.
            byte[] bytes = text.getBytes(GBK);
            out.write(bytes, 0, bytes.length);
        }

        void lf() {
            write(0x0A);
        }

        /**
         * 二维码（GS ( k）：模型 2，模块大小 6，纠错 M
         */
        void qrCode(String content) {
            byte[] data = content.getBytes(GBK);
            // The length counts the content plus the three bytes that follow the length pair in
            // the same command; a 100-byte address gives 103.
            int len = data.length + 3;
            write(0x1D, 0x28, 0x6B, 0x04, 0x00, 0x31, 0x41, 0x32, 0x00);
            write(0x1D, 0x28, 0x6B, 0x03, 0x00, 0x31, 0x43, 0x06);
            write(0x1D, 0x28, 0x6B, 0x03, 0x00, 0x31, 0x45, 0x31);
            // The length is split into a low byte and a high byte; 300 content bytes give 303,
            // written as 47 and 1.
            write(0x1D, 0x28, 0x6B, len & 0xFF, (len >> 8) & 0xFF, 0x31, 0x50, 0x30);
            out.write(data, 0, data.length);
            write(0x1D, 0x28, 0x6B, 0x03, 0x00, 0x31, 0x51, 0x30);
        }

        /**
         * CODE128 条码（GS k 73），非 ASCII 内容不打条码
         */
        void barcode128(String code) {
            for (int i = 0; i < code.length(); i++) {
                // Any control or non-ASCII character skips the whole barcode, not just that
                // character.
                if (code.charAt(i) < 0x20 || code.charAt(i) > 0x7E) {
                    return;
                }
            }
            // The prefix counts toward the length, so a code of n ASCII characters becomes n + 2
            // bytes.
            byte[] data = ("{B" + code).getBytes(GBK);
            // The length is sent as one byte, so a longer code could not be described; a
            // 254-character code becomes 256 bytes and is skipped.
            if (data.length > 255) {
                return;
            }
            write(0x1D, 0x68, 0x50);
            write(0x1D, 0x77, 0x02);
            write(0x1D, 0x48, 0x00);
            write(0x1D, 0x6B, 0x49, data.length);
            out.write(data, 0, data.length);
            lf();
        }

        /**
         * 走纸后半切
         */
        void cut() {
            write(0x1B, 0x64, 0x04);
            write(0x1D, 0x56, 0x01);
        }

        /**
         * ByteArrayOutputStream.write keeps only the low eight bits of each int, so every value
         * passed must already fit in 0 to 255.
         */
        void write(int... bytes) {
            for (int b : bytes) {
                out.write(b);
            }
        }

        byte[] toBytes() {
            return out.toByteArray();
        }
    }

    // ------------------------------------------------------------------ 发送

    /**
     * 已连接则在后台线程写给打印机；未连接则提示去连接。
     *
     * @param listener 不为空时：去连接/写入失败回调 true，取消/打印成功回调 false
     */
    private void print(final Context context, final byte[] data, final DialogUtils.onClickListener listener) {
        // Only slot 0 is checked, and a missing manager is treated the same as a disconnected one.
        final DeviceConnFactoryManager manager = DeviceConnFactoryManager.getDeviceConnFactoryManagers()[PRINTER_ID];
        if (manager == null || !manager.getConnState()) {
            showNotConnected(context, listener);
            return;
        }
        // The bytes are fully built before the hand-off, so the worker only reads a finished array
        // and never shares the Esc builder.
        mExecutor.execute(new Runnable() {
            @Override
            public void run() {
                final boolean success = manager.sendDataImmediately(data);
                mMainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // The listener receives true only when the write failed, and false after a
                        // successful write.
                        if (!success) {
                            ToastUtils.showShort(PRINT_FAIL);
                        }
                        if (listener != null) {
                            listener.onToConnect(!success);
                        }
                    }
                });
            }
        });
    }

    private void showNotConnected(Context context, final DialogUtils.onClickListener listener) {
        // Without a live Activity no dialog can be shown, so a toast stands in and the listener
        // gets false, as if the user had cancelled.
        if (!(context instanceof Activity) || ((Activity) context).isFinishing()) {
            ToastUtils.showShort(NOT_CONNECTED);
            if (listener != null) {
                listener.onToConnect(false);
            }
            return;
        }
        final Activity activity = (Activity) context;
        // Not cancelable, so the dialog closes only through its two buttons, and the listener
        // hears from whichever one is pressed.
        new AlertDialog.Builder(activity)
                .setMessage(NOT_CONNECTED)
                .setCancelable(false)
                .setPositiveButton(GO_CONNECT, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // Navigation starts before the listener runs, so the listener is called
                        // with the Bluetooth list already on its way.
                        NavigateHelper.startBluetoothList(activity);
                        if (listener != null) {
                            listener.onToConnect(true);
                        }
                    }
                })
                .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        if (listener != null) {
                            listener.onToConnect(false);
                        }
                    }
                })
                .show();
    }

    private static String str(Object value) {
        // Null becomes an empty string; any other value goes through String.valueOf.
        return value == null ? "" : String.valueOf(value);
    }

    private void valueCheck(StringBuilder content, String title, String value) {
        // An empty or null value skips both the title and the value.
        if (!TextUtils.isEmpty(value)) {
            content.append(title).append(value);
        }
    }
}
