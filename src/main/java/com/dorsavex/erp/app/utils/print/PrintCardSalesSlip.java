/*
 * Builds a two-copy receipt for a card payment from a PrintCardSalesEntity. The constructor copies
 * every field from the entity and always loads the title logo, so both copies carry it.
 * firstReceiptsTemplate and secondReceiptsTemplate each join the logo with text from
 * createCardTemplate, merchant copy first and customer copy second, and both use the same print
 * settings. Empty fields are left out of the text by valueCheck.
 */
package com.dorsavex.erp.app.utils.print;

import android.graphics.Bitmap;
import android.graphics.Point;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ImageUtils;
import com.dorsavex.erp.R;
import com.dorsavex.erp.app.App;
import com.dorsavex.erp.app.entity.PrintCardSalesEntity;
import com.dorsavex.erp.app.utils.SPHelper;
import com.dorsavex.erp.app.utils.StringUtils;

public class PrintCardSalesSlip extends AbstractPrintTemplate {
    //扩展打印内容
    private Object[] extPayPrintOne = new Object[]{};//在标题前面扩展
    /**
     * Both extension arrays start empty and are never reassigned in this class, so by default each
     * copy is just the logo and its text.
     */
    private Object[] extPayPrintTwo = new Object[]{};//在标题后面扩展
    /**
     * 商户名称
     */
    private String merchantName;
    /**
     * 商户编号
     */
    private String merchantId;
    /**
     * 操作员编号
     */
    private String operatorNo;

    /**
     * 终端机编号
     */
    private String terminalId;

    /**
     * 发卡机构
     */
    private String issuingBank;
    /**
     * 卡类型
     */
    private String payCardAttr;
    /**
     * 卡号
     */
    private String cardNo;
    /**
     * 交易类型
     */
    private String transactionType;
    /**
     * 商户订单号
     */
    private String extOrderId;
    /**
     * 支付订单号
     */
    private String payOrderId;
    /**
     * 凭证号
     */
    private String voucherNum;
    /**
     * 授权码
     */
    private String authCode;
    /**
     * 参考号
     */
    private String refNo;
    /**
     * 批次号
     */
    private String batchNo;
    /**
     * 日期时间
     */
    private String dateTimeDesc;
    /**
     * 金额
     */
    private String amount;
    /**
     * 尾注
     */
    private String msgFooter;
    /**
     * logo图片
     */
    private byte[] titleByte;


    /**
     * Values are read once here, so later changes to the entity's fields do not show on the slip.
     */
    public PrintCardSalesSlip(PrintCardSalesEntity printCardSalesEntity) {
        this.merchantName = printCardSalesEntity.getMerchantName();
        this.merchantId = printCardSalesEntity.getMerchantId();
        this.operatorNo = printCardSalesEntity.getOperatorNo();
        this.terminalId = printCardSalesEntity.getTerminalId();
        this.issuingBank = printCardSalesEntity.getIssuingBank();
        this.payCardAttr = printCardSalesEntity.getPayCardAttr();
        this.cardNo = printCardSalesEntity.getCardNo();
        this.transactionType =  printCardSalesEntity.getTransactionType();
        this.extOrderId =  printCardSalesEntity.getExtOrderId();
        this.payOrderId =  printCardSalesEntity.getPayOrderId();
        this.voucherNum =  printCardSalesEntity.getVoucherNum();
        this.authCode =  printCardSalesEntity.getAuthCode();
        this.refNo =  printCardSalesEntity.getRefNo();
        this.batchNo =  printCardSalesEntity.getBatchNo();
        this.dateTimeDesc =  printCardSalesEntity.getDateTimeDesc();
        this.amount = printCardSalesEntity.getAmount();
        this.msgFooter = printCardSalesEntity.getMsgFooter();
        // The logo is loaded whatever the payment channel, unlike the push-message slip, which has
        // it only for some channel names.
        this.titleByte = ImageUtils.drawable2Bytes(ContextCompat.getDrawable(App.getContext(), R.drawable.ic_print_title), Bitmap.CompressFormat.PNG, 100);
    }

    @Override
    protected Object[] firstReceiptsTemplate() {
        // true selects the merchant copy text.
        return addExtPrintContent(titleByte, createCardTemplate(true));
    }

    @Override
    protected Object[] secondReceiptsTemplate() {
        // false selects the customer copy text.
        return addExtPrintContent(titleByte, createCardTemplate(false));
    }

    @Override
    protected Object[] firstReceiptsTemplatePrintSetting() {
        return new Object[]{
                "24",
                new Point(280, 56)
        };
    }

    @Override
    protected Object[] secondReceiptsTemplatePrintSetting() {
        // Same settings as the first copy.
        return new Object[]{
                "24",
                new Point(280, 56)
        };
    }

    /**
     * 拼接扩展模板
     *
     * @param values 模板内容
     * @return 模板内容
     */
    private Object[] addExtPrintContent(Object... values) {
        // Passes the before-title extension, the given values and the after-title extension to
        // StringUtils.addSameAnyTypeArray in that order; a null before-title array becomes an
        // empty one.
        return StringUtils.addSameAnyTypeArray(extPayPrintOne == null ? new Object[]{} : extPayPrintOne, values, extPayPrintTwo);
    }


    /**
     * isMerchant switches three parts: the copy heading, the signature line in the reference
     * block, and the hotline line; every field line is shared. E.g. with batchNo empty and
     * isMerchant false, the text has the customer heading, no batch line, no signature line and no
     * hotline.
     */
    private String createCardTemplate(boolean isMerchant) {
        StringBuilder builder = new StringBuilder();
        builder.append("--------------------------------");
        if (isMerchant) {
            builder.append("\n<16>商户存根(MERCHANT COPY)");
        } else {
            builder.append("\n<16>持卡人存根(CUSTOMER COPY)");
        }
        builder.append("\n--------------------------------");
        //商户名称
        valueCheck(builder, "\n<16>商户名称(MERCHANT NAME): \n<true>", merchantName);
        //商户编号
        valueCheck(builder, "\n<16>商户编号(MERCHANT NO.):\n<16>", merchantId);
        //操作员号
        valueCheck(builder, "\n<16>操作员号(OPERATOR NO.):", operatorNo);
        //终端机编号
        valueCheck(builder, "\n<16>终端机编号(TERMINAL NAME):", terminalId);
        //卡类型
        valueCheck(builder, "\n<16>卡类型(CARD TYPE):", payCardAttr);
        //卡号
        valueCheck(builder, "\n<16>卡号(CARD NO.):\n<true>", cardNo);
        //交易类型
        valueCheck(builder, "\n<16>交易类型(TRANS TYPE):\n<true>", transactionType);
        //商户订单号
        valueCheck(builder, "\n<16>商户订单号(MERCHANT ORDER NO.):\n<16>", extOrderId);
        //支付订单号
        valueCheck(builder, "\n<16>支付订单号(PAY ORDER ID):", payOrderId);
        //凭证号
        valueCheck(builder, "\n<16>凭证号(VOUCHER NO.):", voucherNum);
        //授权码
        valueCheck(builder, "\n<16>授权码(AUTH NO.):", authCode);
        //参考号
        valueCheck(builder, "\n<16>参考号(REFER NO.):", refNo);
        //批次号
        valueCheck(builder, "\n<16>批次号(BATCH NO.):", batchNo);
        //日期/时间
        valueCheck(builder, "\n<16>日期/时间(DATE/TIME):", dateTimeDesc);
        //金额
        valueCheck(builder, "\n<16>金额(AMOUNT):\n<true>RMB  ", amount);
        builder.append("\n--------------------------------");
        builder.append("\n<16>备注(REFERENCE): ");
        // The merchant copy gets a signature line; the customer copy instead ends the duplicate
        // note with a line break, keeping a gap before the acknowledgement.
        if (isMerchant) {
            builder.append("\n<16>重打印凭证/DUPLICATED");
            builder.append("\n<16>持卡人签名栏(CARDHOLDER SIGNATURE) \n");
        } else {
            builder.append("\n<16>重打印凭证/DUPLICATED \n");
        }
        builder.append("\n<16>本人确认以上交易，同意将其记录本支付账户\n<16>I ACKNOWLEDGE SATISFACTORY RECEIPT OF RELATIVE GOODS/SERVICES");
        // The hotline appears on the merchant copy only.
        if (isMerchant) {
            builder.append("\n<16>服务热线(HOT LINE):400-000-0000 转7");
        }

        // The footer follows a single line break here and is dropped when empty.
        valueCheck(builder, "\n<20>", msgFooter);

        return builder.toString();
    }

    /**
     * 拼接
     *
     * @param builder 拼接类
     * @param name    内容名称
     * @param value   内容
     */
    private void valueCheck(StringBuilder builder, String name, String value) {
        // TextUtils.isEmpty treats null as empty, so unset entity fields print nothing rather than
        // "null".
        if (!TextUtils.isEmpty(value)) {
            builder.append(name);
            builder.append(value);
        }
    }


    @Override
    protected AbstractPrintTemplate getPrintTemplate() {
        // Returns this instance as the template to print.
        return this;
    }
}
