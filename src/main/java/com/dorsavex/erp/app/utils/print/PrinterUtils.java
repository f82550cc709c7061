/*
 * Builds report slips as tagged text and sends them to the POS printer. Each of the five report
 * print methods builds its text with the matching template method, appends three line breaks and
 * passes it to the private print, which uses fixed settings and a listener that ignores the
 * result. All but the flow report first return on a null entity. The template methods are public
 * and take the title prefix as a parameter, so the same text can be built with another prefix.
 * printQrCode instead decodes an image and sends text, image bytes and trailing breaks as separate
 * items, with its own settings and an optional listener.
 */
package com.dorsavex.erp.app.utils.print;

import android.graphics.Point;
import android.text.TextUtils;
import android.util.Base64;

import com.blankj.utilcode.util.TimeUtils;
import com.dorsavex.erp.app.entity.ChangeShiftPreviewEntity;
import com.dorsavex.erp.app.entity.ReceiptDetailEntity;
import com.dorsavex.erp.app.entity.ReceiptInfoEntity;
import com.dorsavex.erp.app.entity.StoreDailyReportEntity;
import com.dorsavex.erp.app.utils.AmountUtils;
import com.dorsavex.erp.app.utils.SPHelper;
import com.rennemex.jfpalpay.pos.PayCallStateListener;
import com.rennemex.jfpalpay.pos.RennemexPay;

import java.util.List;

/**
 * POS 机内置打印机打印报表类单据：收款流水、门店日报、收款日报、交接班、收款统计、电子发票二维码。
 * 通过 RennemexPay 的 print 打印，内容为带字号标签（&lt;22&gt;、&lt;true&gt;…）的文本或图片字节。
 */
public class PrinterUtils {

    /**
     * Starts with a newline so the 32-dash separator always begins a new line.
     */
    private static final String LINE = "\n--------------------------------";
    /**
     * Eight spaces placed before each title by the print methods of this class.
     */
    private static final String TITLE_PAD = "        ";

    /**
     * volatile makes the double-checked locking in getInstance publish a fully constructed object
     * to other threads.
     */
    private static volatile PrinterUtils sInstance;

    private PrinterUtils() {
    }

    /**
     * The class has no instance fields, so the singleton only provides one shared entry point.
     */
    public static PrinterUtils getInstance() {
        // The unlocked first check avoids synchronizing on every call. The second check, inside
        // the lock, stops two threads that both saw null from creating two instances.
        if (sInstance == null) {
            synchronized (PrinterUtils.class) {
                if (sInstance == null) {
                    sInstance = new PrinterUtils();
                }
            }
        }
        return sInstance;
    }

    /**
     * 打印电子发票二维码：标题、开票金额和二维码图片
     *
     * @param base64 二维码图片（base64，可带 data:image/...;base64, 前缀）
     * @param amount 开票金额 / 单号等显示在二维码上方的内容
     */
    public void printQrCode(String base64, String amount, PayCallStateListener listener) {
        if (TextUtils.isEmpty(base64)) {
            return;
        }
        String data = base64;
        // Everything up to and including the first "base64," is cut. A value beginning with a
        // data:image/...;base64, prefix keeps only the part after the comma, and a bare base64
        // string is used whole.
        int comma = data.indexOf("base64,");
        if (comma >= 0) {
            data = data.substring(comma + "base64,".length());
        }
        byte[] image;
        try {
            // Malformed base64 throws IllegalArgumentException. The method then returns without
            // printing and without calling the listener, the same as for empty input.
            image = Base64.decode(data, Base64.DEFAULT);
        } catch (IllegalArgumentException e) {
            return;
        }
        StringBuilder title = new StringBuilder();
        title.append("<24><true>        电子发票");
        valueCheck(title, "\n<22>商户名称:", SPHelper.getStoreName());
        valueCheck(title, "\n<22>开票金额:", amount);
        title.append("\n<22>请扫描下方二维码开具电子发票\n");
        // The printer receives three items in order: the title text, the image bytes, and trailing
        // line breaks.
        Object[] content = new Object[]{title.toString(), image, "\n\n\n"};
        // Uses its own setting pair rather than the one in print(String). A null listener is
        // replaced with a no-op one.
        RennemexPay.getInstance().print(new Object[]{"24", new Point(240, 240)}, content, listener == null ? emptyListener() : listener);
    }

    /**
     * 收款流水（只打印传入的记录）
     */
    public void printTallyDiurnal(String startTime, String endTime, List<ReceiptDetailEntity> list) {
        // A null list still prints, with no records and a count of 0.
        print(tallyDiurnalTemplate(TITLE_PAD, startTime, endTime, list) + "\n\n\n");
    }

    /**
     * 门店日报（销售）
     */
    public void printStoreDailyDetail(StoreDailyReportEntity entity) {
        // A null entity prints nothing, and there is no callback to report it.
        if (entity == null) {
            return;
        }
        print(storeDailyTemplate(TITLE_PAD, entity) + "\n\n\n");
    }

    /**
     * 收款日报
     */
    public void printStoreReceivableDailyDetail(StoreDailyReportEntity entity) {
        if (entity == null) {
            return;
        }
        print(storeReceivableDailyTemplate(TITLE_PAD, entity) + "\n\n\n");
    }

    /**
     * 交接班详情
     */
    public void printShiftDetails(ChangeShiftPreviewEntity entity) {
        if (entity == null) {
            return;
        }
        print(shiftTemplate(TITLE_PAD, entity) + "\n\n\n");
    }

    /**
     * 收款统计（收款记录页的汇总和各支付方式明细）
     *
     * @param terminalText 终端筛选条件的显示文字
     * @param cashierText  收银员筛选条件的显示文字
     */
    public void printStatistics(String startTime, String endTime, ReceiptInfoEntity entity, String terminalText, String cashierText) {
        if (entity == null) {
            return;
        }
        print(statisticsTemplate(TITLE_PAD, startTime, endTime, entity, terminalText, cashierText) + "\n\n\n");
    }

    // ------------------------------------------------------------------ 内容
    // 报表单据的文本；POS 打印机标题前加空格居中（TITLE_PAD），蓝牙打印机（BlueToothUtils）用指令居中，传 ""。

    public String tallyDiurnalTemplate(String titlePad, String startTime, String endTime, List<ReceiptDetailEntity> list) {
        StringBuilder builder = new StringBuilder();
        builder.append("<24><true>").append(titlePad).append("收款流水");
        valueCheck(builder, "\n<22>门店名称:", SPHelper.getStoreName());
        valueCheck(builder, "\n<22>开始时间:", startTime);
        valueCheck(builder, "\n<22>结束时间:", endTime);
        valueCheck(builder, "\n<22>打印时间:", TimeUtils.getNowString());
        builder.append(LINE);
        // The running total is kept as a String and grown with AmountUtils.add. Starting from "0"
        // means an empty list totals zero.
        String total = "0";
        int count = 0;
        if (list != null) {
            for (ReceiptDetailEntity entity : list) {
                // Every element is counted, whatever its amount.
                count++;
                valueCheck(builder, "\n<22>交易时间:", entity.getCompleteTime());
                valueCheck(builder, "\n<22>支付方式:", entity.getPayWayName());
                // String.valueOf turns whatever getPaymentAmount returns into text before
                // formatting.
                valueCheck(builder, "\n<22>金额:", AmountUtils.getDecimalAmount(String.valueOf(entity.getPaymentAmount())));
                valueCheck(builder, "\n<22>订单号:", entity.getPaymentNo());
                // A blank line separates consecutive records.
                builder.append("\n");
                total = AmountUtils.add(total, String.valueOf(entity.getPaymentAmount()));
            }
        }
        builder.append(LINE);
        builder.append("\n<22>合计笔数:").append(count);
        builder.append("\n<22>合计金额:").append(AmountUtils.getDecimalAmount(total));
        return builder.toString();
    }

    public String storeDailyTemplate(String titlePad, StoreDailyReportEntity entity) {
        StringBuilder builder = new StringBuilder();
        builder.append("<24><true>").append(titlePad).append("门店日报");
        appendStoreHead(builder, entity);
        builder.append(LINE);
        builder.append("\n<22><true>销售信息");
        // Net sales is AmountUtils.add of the sale amount and the refund amount as the entity
        // gives them; no sign is changed here.
        String net = AmountUtils.add(String.valueOf(entity.getSaleAmount()), String.valueOf(entity.getRefundAmount()));
        valueCheck(builder, "\n<22>净销售额:", AmountUtils.getCommaAmount(net));
        // str lets numeric counts go through valueCheck, and a null count drops the whole line.
        valueCheck(builder, "\n<22>销售单数:", str(entity.getSaleNum()));
        valueCheck(builder, "\n<22>销售金额:", AmountUtils.getCommaAmount(str(entity.getSaleAmount())));
        valueCheck(builder, "\n<22>退货单数:", str(entity.getRefundNum()));
        valueCheck(builder, "\n<22>退货金额:", AmountUtils.getCommaAmount(str(entity.getRefundAmount())));
        builder.append(LINE);
        builder.append("\n<22><true>优惠信息");
        valueCheck(builder, "\n<22>商品优惠单数:", str(entity.getAutomaticPreferentialNum()));
        valueCheck(builder, "\n<22>商品优惠金额:", AmountUtils.getCommaAmount(str(entity.getAutomaticPreferentialAmount())));
        valueCheck(builder, "\n<22>整单优惠单数:", str(entity.getManualPreferentialNum()));
        valueCheck(builder, "\n<22>整单优惠金额:", AmountUtils.getCommaAmount(str(entity.getManualPreferentialAmount())));
        valueCheck(builder, "\n<22>积分抵现单数:", str(entity.getDeductionNum()));
        valueCheck(builder, "\n<22>积分抵现金额:", AmountUtils.getCommaAmount(str(entity.getIntegralDeductionAmount())));
        // The free-order line has a count only, with no amount.
        valueCheck(builder, "\n<22>免单单数:", str(entity.getNoMoneyNum()));
        builder.append(LINE);
        // In both daily reports, the print time comes last, below a separator.
        valueCheck(builder, "\n<22>打印时间:", TimeUtils.getNowString());
        return builder.toString();
    }

    public String storeReceivableDailyTemplate(String titlePad, StoreDailyReportEntity entity) {
        StringBuilder builder = new StringBuilder();
        builder.append("<24><true>").append(titlePad).append("收款日报");
        appendStoreHead(builder, entity);
        builder.append(LINE);
        // The received amount and count come first. The collection and refund lines below reuse
        // saleAmount and refundAmount, the same fields the store daily report uses.
        valueCheck(builder, "\n<22>实收金额:", AmountUtils.getCommaAmount(str(entity.getRealSaleAmount())));
        valueCheck(builder, "\n<22>实收笔数:", str(entity.getRealSaleNum()));
        builder.append(LINE);
        valueCheck(builder, "\n<22>收款笔数:", str(entity.getPaymentNum()));
        valueCheck(builder, "\n<22>收款金额:", AmountUtils.getCommaAmount(str(entity.getSaleAmount())));
        valueCheck(builder, "\n<22>退款笔数:", str(entity.getPaymentRefundNum()));
        valueCheck(builder, "\n<22>退款金额:", AmountUtils.getCommaAmount(str(entity.getRefundAmount())));
        builder.append(LINE);
        valueCheck(builder, "\n<22>打印时间:", TimeUtils.getNowString());
        return builder.toString();
    }

    public String shiftTemplate(String titlePad, ChangeShiftPreviewEntity entity) {
        StringBuilder builder = new StringBuilder();
        builder.append("<24><true>").append(titlePad).append("交接班单");
        valueCheck(builder, "\n<22>门店名称:", SPHelper.getStoreName());
        valueCheck(builder, "\n<22>收银员:", entity.getCreateName());
        valueCheck(builder, "\n<22>账号:", entity.getCreateAccount());
        valueCheck(builder, "\n<22>班次:", entity.getShiftsName());
        valueCheck(builder, "\n<22>上班时间:", entity.getCreateTime());
        valueCheck(builder, "\n<22>交班时间:", entity.getPassTime());
        builder.append(LINE);
        valueCheck(builder, "\n<22>备用金:", AmountUtils.getCommaAmount(entity.getStartAmount()));
        valueCheck(builder, "\n<22>交班金额:", AmountUtils.getCommaAmount(entity.getEndAmount()));
        valueCheck(builder, "\n<22>收款笔数:", String.valueOf(entity.getReceivablesCount()));
        valueCheck(builder, "\n<22>收款金额:", AmountUtils.getCommaAmount(entity.getReceivablesAmount()));
        // The per-payment-way section appears only when groups is non-empty. Each group's
        // collection and refund lines are appended directly, so they print even when the counts
        // are zero.
        List<ChangeShiftPreviewEntity.PaymentRefundGroupBean> groups = entity.getPaymentRefundGroup();
        if (groups != null && !groups.isEmpty()) {
            builder.append(LINE);
            builder.append("\n<22><true>交易信息");
            for (ChangeShiftPreviewEntity.PaymentRefundGroupBean group : groups) {
                // An empty payment-way name drops only the name line; its two detail lines still
                // follow.
                valueCheck(builder, "\n<22>", group.getPayWayName());
                builder.append("\n<22>  收款 ").append(group.getPaymentCount()).append("笔  ")
                        .append(AmountUtils.getCommaAmount(group.getPaymentAmount())).append("元");
                builder.append("\n<22>  退款 ").append(group.getRefundCount()).append("笔  ")
                        .append(AmountUtils.getCommaAmount(group.getRefundAmount())).append("元");
            }
        }
        builder.append(LINE);
        builder.append("\n<22><true>销售信息");
        // Apart from the total, the sales and member lines below are appended without valueCheck,
        // so each prints on every shift slip.
        valueCheck(builder, "\n<22>销售总额:", AmountUtils.getCommaAmount(entity.getSaleWashAmount()));
        builder.append("\n<22>销售 ").append(entity.getSaleOnlyCount()).append("笔  ").append(AmountUtils.getCommaAmount(entity.getSaleOnlyAmount())).append("元");
        builder.append("\n<22>退货 ").append(entity.getReturnCount()).append("笔  ").append(AmountUtils.getCommaAmount(entity.getReturnAmount())).append("元");
        builder.append("\n<22>免单 ").append(entity.getFreeSheetCount()).append("笔");
        builder.append("\n<22>抹零 ").append(entity.getMolingCount()).append("笔  ").append(AmountUtils.getCommaAmount(entity.getMolingAmount())).append("元");
        builder.append("\n<22>商品优惠 ").append(entity.getDiscountProductCount()).append("笔  ").append(AmountUtils.getCommaAmount(entity.getDiscountProductAmount())).append("元");
        builder.append("\n<22>整单优惠 ").append(entity.getDiscountOrderCount()).append("笔  ").append(AmountUtils.getCommaAmount(entity.getDiscountOrderAmount())).append("元");
        builder.append(LINE);
        builder.append("\n<22><true>会员信息");
        builder.append("\n<22>余额支付 ").append(entity.getMemberBalanceCount()).append("笔  ").append(AmountUtils.getCommaAmount(entity.getMemberBalanceAmount())).append("元");
        builder.append("\n<22>余额退款 ").append(entity.getMemberRefundNum()).append("笔  ").append(AmountUtils.getCommaAmount(entity.getMemberRefundAmount())).append("元");
        builder.append("\n<22>积分抵现 ").append(entity.getIntegralDeductionNum()).append("笔  ").append(AmountUtils.getCommaAmount(entity.getIntegralDeductionAmount())).append("元");
        builder.append("\n<22>会员充值 ").append(entity.getRechargeCount()).append("笔  ").append(AmountUtils.getCommaAmount(entity.getRechargeAmount())).append("元");
        // The pre-auth section appears when any of the three counts is non-zero. For example,
        // counts 0, 0 and 1 show the whole section with all three lines.
        if (entity.getPreAuthSuccessCount() != 0 || entity.getPreAuthCompleteCount() != 0 || entity.getPreAuthCancelCount() != 0) {
            builder.append(LINE);
            builder.append("\n<22><true>预授权");
            builder.append("\n<22>预授权成功 ").append(entity.getPreAuthSuccessCount()).append("笔  ").append(AmountUtils.getCommaAmount(entity.getPreAuthSuccessAmount())).append("元");
            builder.append("\n<22>预授权完成 ").append(entity.getPreAuthCompleteCount()).append("笔  ").append(AmountUtils.getCommaAmount(entity.getPreAuthCompleteAmount())).append("元");
            builder.append("\n<22>预授权撤销 ").append(entity.getPreAuthCancelCount()).append("笔  ").append(AmountUtils.getCommaAmount(entity.getPreAuthCancelAmount())).append("元");
        }
        // The separator is part of the title, so both the separator and the remark line are
        // omitted when the remark is empty.
        valueCheck(builder, LINE + "\n<22>备注:", entity.getRemark());
        builder.append(LINE);
        valueCheck(builder, "\n<22>打印时间:", TimeUtils.getNowString());
        // The slip ends with the signature label and no value; printShiftDetails appends the
        // trailing breaks after it.
        builder.append("\n<22>交班人签字:");
        return builder.toString();
    }

    public String statisticsTemplate(String titlePad, String startTime, String endTime, ReceiptInfoEntity entity, String terminalText, String cashierText) {
        StringBuilder builder = new StringBuilder();
        builder.append("<24><true>").append(titlePad).append("收款统计");
        valueCheck(builder, "\n<22>门店名称:", SPHelper.getStoreName());
        valueCheck(builder, "\n<22>开始时间:", startTime);
        valueCheck(builder, "\n<22>结束时间:", endTime);
        valueCheck(builder, "\n<22>终端:", terminalText);
        valueCheck(builder, "\n<22>收银员:", cashierText);
        builder.append(LINE);
        // Totals are printed exactly as ReceiptInfoEntity holds them, without AmountUtils
        // formatting.
        valueCheck(builder, "\n<22>合计金额:", entity.getTotalAmount());
        valueCheck(builder, "\n<22>收款笔数:", entity.getPaymentNum());
        valueCheck(builder, "\n<22>收款金额:", entity.getPaymentAmount());
        valueCheck(builder, "\n<22>退款笔数:", entity.getRefundNum());
        valueCheck(builder, "\n<22>退款金额:", entity.getRefundAmount());
        List<ReceiptInfoEntity.ListBean> list = entity.getList();
        if (list != null && !list.isEmpty()) {
            builder.append(LINE);
            for (ReceiptInfoEntity.ListBean bean : list) {
                // A bold payment-way name heads each block. A block whose name is empty still
                // prints its figures.
                valueCheck(builder, "\n<22><true>", bean.getPayWayName());
                valueCheck(builder, "\n<22>合计:", bean.getTotalAmount());
                // str turns null into "", so a missing count or amount leaves a gap rather than
                // the text null.
                builder.append("\n<22>收款 ").append(str(bean.getPaymentNum())).append("笔  ").append(str(bean.getPaymentAmount())).append("元");
                builder.append("\n<22>退款 ").append(str(bean.getRefundNum())).append("笔  ").append(str(bean.getRefundAmount())).append("元");
            }
        }
        builder.append(LINE);
        valueCheck(builder, "\n<22>打印时间:", TimeUtils.getNowString());
        return builder.toString();
    }

    /**
     * This shared header serves both daily reports, and each null field drops its line.
     */
    private void appendStoreHead(StringBuilder builder, StoreDailyReportEntity entity) {
        valueCheck(builder, "\n<22>门店名称:", str(entity.getStoreName()));
        valueCheck(builder, "\n<22>门店编号:", str(entity.getStoreId()));
        valueCheck(builder, "\n<22>日期:", str(entity.getDate()));
        valueCheck(builder, "\n<22>首笔时间:", str(entity.getFirstTime()));
        valueCheck(builder, "\n<22>末笔时间:", str(entity.getLastTime()));
    }

    /**
     * The content is a single text item with a fixed setting pair, and the print result is
     * ignored.
     */
    private void print(String text) {
        RennemexPay.getInstance().print(new Object[]{"24", new Point(280, 56)}, new Object[]{text}, emptyListener());
    }

    /**
     * Creates a new listener on each call; onSuccessCall is its only override, with an empty body.
     */
    private PayCallStateListener emptyListener() {
        return new PayCallStateListener() {
            @Override
            public void onSuccessCall(String message, Object... data) {
            }
        };
    }

    private static String str(Object value) {
        return value == null ? "" : String.valueOf(value);
    }

    /**
     * Same rule as in PrintSmallProgramSlip: a null or empty value drops its title as well.
     */
    private void valueCheck(StringBuilder content, String title, String value) {
        if (!TextUtils.isEmpty(value)) {
            content.append(title).append(value);
        }
    }
}
