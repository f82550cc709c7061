/*
 * Builds the receipt content printed from a pushed payment message, as a single merchant copy. The
 * constructor picks a logo from the payment channel name and prepares the footer from the remark.
 * firstReceiptsTemplate then joins the logo, the text from createNoCardTemplate and the two
 * extension arrays, while the second-copy template and its settings are empty.
 * createNoCardTemplate picks its layout from the pay way type: "1" gives a slip with no signature
 * line, "2" gives a card-style slip with card and institution fields and a signature line, and any
 * other type gives an empty string.
 */
package com.dorsavex.erp.app.utils.print;

import android.graphics.Bitmap;
import android.graphics.Point;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ImageUtils;
import com.dorsavex.erp.R;
import com.dorsavex.erp.app.App;
import com.dorsavex.erp.app.jpush.PushMessageContent;
import com.dorsavex.erp.app.utils.AmountUtils;
import com.dorsavex.erp.app.utils.PayHelper;
import com.dorsavex.erp.app.utils.SPHelper;
import com.dorsavex.erp.app.utils.StringUtils;

public class MessagePrintNoCardSalesSlip extends AbstractPrintTemplate {
    /**
     * PNG bytes of the print title logo, or null when the channel name is not one of the four
     * listed in the constructor; null also makes the type "1" slip print a text heading in its
     * place.
     */
    private byte[] titleByte = null;

    /**
     * Set from the message's pay way name each time a type "1" slip is built, and only read inside
     * that build.
     */
    private String payMethodPrintDesc = "";

    /**
     * Footer text from PayHelper.getRemarkAndTicketInfo applied to the remark, printed last when
     * not empty.
     */
    private String msgFooter = "";
    //扩展打印内容
    private Object[] extPayPrintOne = new Object[]{};//在标题前面扩展
    /**
     * Both extension arrays start empty and are never reassigned in this class, so by default only
     * the logo and the slip text are passed on.
     */
    private Object[] extPayPrintTwo = new Object[]{};//在标题后面扩展
    /**
     * Message content that the slip text is read from; it is stored after the logo and footer,
     * which only use the constructor argument.
     */
    PushMessageContent.ContentBean contentBean ;

    public  MessagePrintNoCardSalesSlip(PushMessageContent.ContentBean contentBean) {

        // A null channel name is switched on as an empty string, which falls to the default case
        // and leaves no logo.
        switch (contentBean.getPayWayName() == null ? "" : contentBean.getPayWayName()) {
            case "微信":
            case "支付宝":
            case "银联":
            case "银联二维码":
                titleByte = ImageUtils.drawable2Bytes(ContextCompat.getDrawable(App.getContext(), R.drawable.ic_print_title), Bitmap.CompressFormat.PNG, 100);
                break;
            default:
                titleByte = null;
                break;
        }
        msgFooter = PayHelper.getRemarkAndTicketInfo(contentBean.getRemark());
        this.contentBean=contentBean;

    }



    @Override
    protected Object[] firstReceiptsTemplate() {
        // The logo bytes come first even when null, so the element order stays logo, then text.
        return addExtPrintContent(titleByte, createNoCardTemplate());
    }

    @Override
    protected Object[] secondReceiptsTemplate() {
        // Returns no content for a second copy.
        return new Object[]{};
    }

    @Override
    protected Object[] firstReceiptsTemplatePrintSetting() {
        // Print settings passed with the first copy; the card slip template uses the same values.
        return new Object[]{
                "24",
                new Point(280, 56)
        };
    }

    @Override
    protected Object[] secondReceiptsTemplatePrintSetting() {
        return new Object[]{};
    }

    private Object[] addExtPrintContent(Object... values) {
        // Passes the before-title extension, the given values and the after-title extension to
        // StringUtils.addSameAnyTypeArray in that order; a null before-title array is replaced by
        // an empty one.
        return StringUtils.addSameAnyTypeArray(extPayPrintOne == null ? new Object[]{} : extPayPrintOne, values, extPayPrintTwo);
    }

    private String createNoCardTemplate() {


        // Pay way type "1" builds the no-card slip; type "2" below builds the card slip.
        if (contentBean.getPayWayType().equals("1")) {
            StringBuilder builder = new StringBuilder();

            if (titleByte == null) {
                // The text heading is added only when no logo was loaded, so the title never
                // appears twice.
                valueCheck(builder, "<true><30>", "         收银小票\n");
            }
            builder.append("--------------------------------");
            builder.append("\n<16>商户存根(MERCHANT COPY)");
            builder.append("\n--------------------------------");
            valueCheck(builder, "\n<16>商户名称(MERCHANT NAME): \n<true>", SPHelper.getStoreName());
            valueCheck(builder, "\n<16>操作员号(OPERATOR NO.):", SPHelper.getUserCode());
            valueCheck(builder, "\n<16>商户编号(MERCHANT NO.):\n<16>", SPHelper.getMerchantId());
            valueCheck(builder, "\n<16>商户订单号(ORDER ID):", contentBean.getTradeNo());
            valueCheck(builder, "\n<16>支付订单号(PAY ORDER ID):", contentBean.getSrefNo());
            payMethodPrintDesc = contentBean.getPayWayName();
            String payWayDesc;
            // Adds an English channel label by pay way code, e.g. name "支付宝" with code "7" gives
            // "支付宝(ALI PAY)"; any other code prints the name alone.
            switch (contentBean.getPayWay()) {
                case "6":
                    payWayDesc = payMethodPrintDesc + "(UNION PAY)";
                    break;
                case "7":
                    payWayDesc = payMethodPrintDesc + "(ALI PAY)";
                    break;
                case "8":
                    payWayDesc = payMethodPrintDesc + "(WECHAT PAY)";
                    break;
                default:
                    payWayDesc = payMethodPrintDesc;
                    break;
            }
            valueCheck(builder, "\n<16>支付渠道(TRANS TYPE):\n<true>", payWayDesc);
            // The state is a fixed success text, not a value read from the message.
            valueCheck(builder, "\n<16>当前状态(CURRENT STATE):", "支付成功");
            valueCheck(builder, "\n<16>日期/时间(DATE/TIME):", contentBean.getTradeDT());
            valueCheck(builder, "\n<16>交易金额(AMOUNT):\n<true>RMB  ", AmountUtils.getDecimalAmount(contentBean.getPayAmount()));

            builder.append("\n--------------------------------");
            builder.append("\n<16>备注(REFERENCE): ");
            builder.append("\n<16>非刷卡交易免签名");


            // This matches only when the pay way code is not 6, 7 or 8, because those codes append
            // an English label to the name.
            if ("扫码记账".equals(payWayDesc)) {
                builder.append("\n--------------------------------");
                builder.append("\n<16>说明：本次交易为店员线下当面收款确认操作转为台账标记使用。");
            }

            builder.append("\n--------------------------------");

            builder.append("\n<16>本人确认以上交易，同意将其记录本支付账户\n<16>I ACKNOWLEDGE SATISFACTORY RECEIPT OF RELATIVE GOODS/SERVICES");

            builder.append("\n<16>服务热线(HOT LINE):400-000-0000 转7");

                // Two line breaks set the footer apart; nothing is added when the footer is empty.
                valueCheck(builder, "\n\n<20>", msgFooter);

                return builder.toString();
            }
            else if(contentBean.getPayWayType().equals("2")){
                // In the card layout the merchant number and terminal come from the message's own
                // fields, not from stored settings, and no text heading is added even when there
                // is no logo.
                StringBuilder builder = new StringBuilder();

                builder.append("--------------------------------");
                builder.append("\n<16>商户存根(MERCHANT COPY)");
                builder.append("\n--------------------------------");
                valueCheck(builder, "\n<16>商户名称(MERCHANT NAME): \n<true>", SPHelper.getStoreName());
                valueCheck(builder, "\n<16>商户编号(MERCHANT NO.):\n<16>", contentBean.getMchId3());
                valueCheck(builder, "\n<16>操作员号(OPERATOR NO.):", SPHelper.getUserCode());
                valueCheck(builder, "\n<16>终端机编号(TERMINAL NAME):", contentBean.getDeviceId3());
                valueCheck(builder, "\n<16>收单机构(ACQ INSTITUTE):", contentBean.getAcquirer());
                valueCheck(builder, "\n<16>发卡机构(ISS):", contentBean.getCardIssuer());
                valueCheck(builder, "\n<16>卡类型(CARD TYPE):", contentBean.getPayCardTypeName());
                valueCheck(builder, "\n<16>卡号(CARD NO.):\n<true>", contentBean.getPayCardNo());
                valueCheck(builder, "\n<16>交易类型(TRANS TYPE):\n<true>", "消费");
                valueCheck(builder, "\n<16>商户订单号(MERCHANT ORDER NO.):\n<16>", contentBean.getTradeNo());
                valueCheck(builder, "\n<16>支付订单号(PAY ORDER ID):", contentBean.getSrefNo());
                valueCheck(builder, "\n<16>凭证号(VOUCHER NO.):",contentBean.getPosNo());
                valueCheck(builder, "\n<16>授权码(AUTH NO.):", contentBean.getPreAuthCode());
                valueCheck(builder, "\n<16>参考号(REFER NO.):", contentBean.getSrefNo());
                valueCheck(builder, "\n<16>日期/时间(DATE/TIME):", contentBean.getTradeDT());
                valueCheck(builder, "\n<16>金额(AMOUNT):\n<true>RMB  ", AmountUtils.getDecimalAmount(contentBean.getPayAmount()));

                builder.append("\n--------------------------------");
                builder.append("\n<16>备注(REFERENCE): ");
                builder.append("\n<16>持卡人签名栏(CARDHOLDER SIGNATURE) \n");
                builder.append("\n<16>本人确认以上交易，同意将其记录本支付账户\n<16>I ACKNOWLEDGE SATISFACTORY RECEIPT OF RELATIVE GOODS/SERVICES");
                builder.append("\n<16>服务热线(HOT LINE):400-000-0000 转7");

                valueCheck(builder, "\n\n<20>", msgFooter);

                return builder.toString();


            }

        // Any other pay way type yields empty text, so only the logo and the extensions remain.
        return "";

        }
    /**
     * 拼接
     *
     * @param builder 拼接类
     * @param name    内容名称
     * @param value   内容
     */
    private void valueCheck(StringBuilder builder, String name, String value) {
        // Skips both label and value when the value is null or empty; most labels start with a
        // line break, so a skipped field leaves no blank line.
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
