/*
 * Builds the merchant and customer copies of a payment or refund receipt from a
 * PrintNoCardSalesEntity. The constructor first fills the fields with defaults, then initData
 * copies the entity's values and decides whether a logo image heads the receipt; isReprint is set
 * last. At print time each receipt hook renders createNoCardTemplate for its copy and wraps the
 * result with the logo bytes and the two extra content arrays. The store name, operator and
 * merchant number are read from SPHelper rather than from the entity.
 */
package com.dorsavex.erp.app.utils.print;

import android.graphics.Bitmap;
import android.graphics.Point;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ImageUtils;
import com.dorsavex.erp.R;
import com.dorsavex.erp.app.App;
import com.dorsavex.erp.app.entity.PrintNoCardSalesEntity;
import com.dorsavex.erp.app.utils.AmountUtils;
import com.dorsavex.erp.app.utils.SPHelper;
import com.dorsavex.erp.app.utils.StringUtils;

public final class PrintNoCardSalesSlip extends AbstractPrintTemplate {
    private String tradeNo3;
    private String amount;
    private String sid;
    private String merchantName;
    private String extOrderId;
    private String payMethod;
    private String payMethodPrintDesc;
    private String dateTime;
    private String payOrderId;
    private String createTime;
    private byte[] titleByte;//小票顶部logo
    /**
     * extPayPrintOne is placed before the logo and text in each copy's content, and extPayPrintTwo
     * after it. Both start empty.
     */
    private Object[] extPayPrintOne;
    private Object[] extPayPrintTwo;
    private boolean isRefund;
    private boolean isUnionPay;//是否是银联支付
    private boolean isReprint;//打印表示：true是重打印，false是第一次打印
    private String msgHeader;
    private String msgFooter;

    public PrintNoCardSalesSlip(PrintNoCardSalesEntity entity) {
        this(entity, false);
    }

    public PrintNoCardSalesSlip(PrintNoCardSalesEntity entity, boolean isReprint) {
        tradeNo3 = "";
        amount = "";
        sid = "";
        merchantName = "";
        extOrderId = "";
        payMethod = "";
        payMethodPrintDesc = "";
        dateTime = "";
        payOrderId = "";
        createTime = "";
        titleByte = null;
        extPayPrintOne = new Object[]{};
        extPayPrintTwo = new Object[]{};
        msgHeader = "";
        msgFooter = "";
        // Runs after the defaults, so the entity's values replace them, including any nulls its
        // getters return.
        initData(entity);
        this.isReprint = isReprint;
    }

    public void setTitleByte(byte[] titleByte) {
        this.titleByte = titleByte;
    }

    public void setReprint(boolean reprint) {
        isReprint = reprint;
    }

    private void initData(PrintNoCardSalesEntity entity) {
        amount = entity.getAmount();
        extOrderId = entity.getExtOrderId();
        payOrderId = entity.getPayOrderId();
        payMethod = entity.getPayMethod();
        payMethodPrintDesc = entity.getPayMethodPrintDesc();
        dateTime = entity.getDateTime();
        msgFooter = entity.getMsgFooter();
        isRefund = entity.isRefund();
        isUnionPay = entity.isUnionPay();
        tradeNo3 = entity.getTradeNo3();
        // payMethodPrintDesc must be non-null here, since a switch on a null String throws
        // NullPointerException.
        switch (payMethodPrintDesc) {
            case "微信":
            case "支付宝":
            case "银联":
            case "支付宝(ALI PAY)":
            case "微信(WECHAT PAY)":
            case "银联二维码(UNION PAY)":
            case "银联二维码":
                // Each listed label gets the ic_print_title drawable encoded as PNG at quality
                // 100. This image is what suppresses the text heading in createNoCardTemplate.
                titleByte = ImageUtils.drawable2Bytes(ContextCompat.getDrawable(App.getContext(), R.drawable.ic_print_title),
                        Bitmap.CompressFormat.PNG, 100);
                break;
            default:
                // No logo for other labels, so the receipt falls back to the "收银小票" text heading.
                // A later setTitleByte call can still change this before printing.
                titleByte = null;
        }
    }

    @Override
    protected Object[] firstReceiptsTemplate() {
        // The first receipt is the merchant copy; the second below is the customer copy.
        return addExtPrintContent(titleByte, createNoCardTemplate(true));
    }

    @Override
    protected Object[] secondReceiptsTemplate() {
        return addExtPrintContent(titleByte, createNoCardTemplate(false));
    }

    @Override
    protected Object[] firstReceiptsTemplatePrintSetting() {
        return new Object[]{"24", new Point(280, 56)};
    }

    @Override
    protected Object[] secondReceiptsTemplatePrintSetting() {
        return new Object[]{"24", new Point(280, 56)};
    }

    @Override
    protected AbstractPrintTemplate getPrintTemplate() {
        return this;
    }

    private Object[] addExtPrintContent(Object... params) {
        // A null extPayPrintOne is replaced by an empty array before the arrays are combined.
        return StringUtils.addSameAnyTypeArray(extPayPrintOne == null ? new Object[]{} : extPayPrintOne, params, extPayPrintTwo);
    }

    private String createNoCardTemplate(boolean isMerchantCopy) {
        StringBuilder template = new StringBuilder();
        // The text heading appears only when there are no logo bytes, so the receipt never has
        // both.
        if (titleByte == null) {
            valueCheck(template, "<true><30>", "         收银小票\n");
        }

        template.append("--------------------------------");
        if (isMerchantCopy) {
            template.append("\n<16>商户存根(MERCHANT COPY)");
        } else {
            template.append("\n<16>持卡人存根(CUSTOMER COPY)");
        }
        template.append("\n--------------------------------");
        valueCheck(template, "\n<16>商户名称(MERCHANT NAME): \n<true>", SPHelper.getStoreName());
        valueCheck(template, "\n<16>操作员号(OPERATOR NO.):", SPHelper.getUserCode());
        // UnionPay receipts show the UnionPay merchant id; all others show the general merchant
        // id.
        valueCheck(template, "\n<16>商户编号(MERCHANT NO.):\n<16>", isUnionPay ? SPHelper.getUnionPayMchId() : SPHelper.getMerchantId());
        valueCheck(template, "\n<16>商户订单号(ORDER ID):", extOrderId);
        // For UnionPay, the pay order id goes on its own line after the label.
        if (isUnionPay) {
            valueCheck(template, "\n<16>支付订单号(PAY ORDER ID):\n<16>", payOrderId);
        } else {
            valueCheck(template, "\n<16>支付订单号(PAY ORDER ID):", payOrderId);
        }
        valueCheck(template, "\n<16>第三方订单号(THIRD PARTY ORDER ID):\n<16>", tradeNo3);
        // Maps the label to bilingual text. For example, "微信" becomes "微信(WECHAT PAY)", or
        // "微信退款(WECHAT PAY REFUND)" for a refund, and both UnionPay labels map to the same text.
        // Labels already in bilingual form fall to default: they stay as they are, or get "退款"
        // appended for a refund.
        String payMethodChinese = payMethodPrintDesc;
        switch (payMethodPrintDesc) {
            case "银联":
            case "银联二维码":
                if (isRefund) {
                    payMethodChinese = "银联退款(UNION PAY REFUND)";
                } else {
                    payMethodChinese = "银联(UNION PAY)";
                }
                break;
            case "微信":
                if (isRefund) {
                    payMethodChinese = payMethodPrintDesc + "退款(WECHAT PAY REFUND)";
                } else {
                    payMethodChinese = payMethodPrintDesc + "(WECHAT PAY)";
                }
                break;
            case "支付宝":
                if (isRefund) {
                    payMethodChinese = payMethodPrintDesc + "退款(ALI PAY REFUND)";
                } else {
                    payMethodChinese = payMethodPrintDesc + "(ALI PAY)";
                }
                break;
            default:
                if (isRefund) {
                    payMethodChinese = payMethodPrintDesc + "退款";
                }
        }
        valueCheck(template, "\n<16>支付渠道(TRANS TYPE):\n<true>", payMethodChinese);
        if (isRefund) {
            // The status text is always non-empty, so this line always prints.
            valueCheck(template, "\n<16>当前状态(CURRENT STATE):", "退款成功");
        } else {
            valueCheck(template, "\n<16>当前状态(CURRENT STATE):", "支付成功");
        }
        valueCheck(template, "\n<16>日期/时间(DATE/TIME):", dateTime);
        // RMB and the amount converted by AmountUtils.fenToYuan print on a separate line from the
        // label.
        valueCheck(template, "\n<16>交易金额(AMOUNT):\n<true>RMB  ", AmountUtils.fenToYuan(amount));

        template.append("\n--------------------------------");
        template.append("\n<16>备注(REFERENCE): ");
        // The duplicate marker prints on both copies whenever isReprint is set, including when it
        // is set through setReprint after construction.
        if (isReprint) {
            template.append("\n<16>重打印凭证/DUPLICATED");
        }
        // The signature-exemption note appears only on the merchant copy, worded differently for
        // UnionPay.
        if (isMerchantCopy) {
            if (isUnionPay) {
                template.append("\n<16>扫码交易免签名");
            } else {
                template.append("\n<16>非刷卡交易免签名");
            }
        }
        // This matches only a description of exactly "扫码记账" on a non-refund receipt, because a
        // refund appends "退款" and changes the text.
        if ("扫码记账".equals(payMethodChinese)) {
            template.append("\n--------------------------------");
            template.append("\n<16>说明：本次交易为店员线下当面收款确认操作转为台账标记使用。");
        }
        template.append("\n--------------------------------");
        template.append("\n<16>本人确认以上交易，同意将其记录本支付账户\n<16>I ACKNOWLEDGE SATISFACTORY RECEIPT OF RELATIVE GOODS/SERVICES");
        // The hotline appears only on the merchant copy.
        if (isMerchantCopy) {
            template.append("\n<16>服务热线(HOT LINE):400-000-0000 转7");
        }
        // An optional footer from the entity closes the receipt when it is non-empty.
        valueCheck(template, "\n<20>", msgFooter);
        return template.toString();
    }

    /**
     * Appends the title and value together, or nothing when the value is null or empty.
     */
    private void valueCheck(StringBuilder content, String title, String value) {
        if (!TextUtils.isEmpty(value)) {
            content.append(title).append(value);
        }
    }
}
