/*
 * Turns one mini-program order entity into receipt text. The constructor copies each field into a
 * final String, with null turned into "", which lets valueCheck drop empty lines and lets the
 * delivery switch run without a null check. createTemplate(boolean) builds the whole slip in one
 * pass. The tagged form adds font tags and the footer and is the content of both printed copies;
 * the public no-argument form returns the untagged text without the footer. Both copies use the
 * same print settings.
 */
package com.dorsavex.erp.app.utils.print;

import android.graphics.Point;
import android.text.TextUtils;

import com.blankj.utilcode.util.TimeUtils;
import com.dorsavex.erp.app.entity.CartGoodsEntity;
import com.dorsavex.erp.app.entity.PrintSmallProgramEntity;
import com.dorsavex.erp.app.utils.AmountUtils;
import com.dorsavex.erp.app.utils.BigDecimalUtils;
import com.dorsavex.erp.app.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 小程序订单小票：商品清单、金额汇总，配送订单加收货人信息，自提订单加预约 / 自提时间。
 * POS 机打印带字号标签的版本（两联相同，尾注为 msgFooter）；
 * {@link #createTemplate()} 返回不带标签的文本，供蓝牙打印拼接备注和尾注。
 */
public class PrintSmallProgramSlip extends AbstractPrintTemplate {

    private final String merchantName;
    private final String cashier;
    private final String sn;
    private final String orderNum;
    private final String orderTD;
    private final List<CartGoodsEntity> goodsList;
    /**
     * The item count is printed as the entity supplies it and is not recomputed from goodsList.
     */
    private final String count;
    private final String productTotalAmount;
    private final String automaticPreferentialAmount;
    private final String deliveryAmount;
    private final String actualReceivablePrice;
    private final String paymentAmount;
    /**
     * 配送方式：1 门店自提，2 配送
     */
    private final String deliveryMethod;
    private final String receiverName;
    private final String receiverPhone;
    private final String receiverAddress;
    private final String appointmentTime;
    private final String selfMentionTime;
    private final String buyerMessage;
    private final String msgFooter;

    public PrintSmallProgramSlip(PrintSmallProgramEntity entity) {
        merchantName = str(entity.getMerchantName());
        cashier = str(entity.getCashier());
        sn = str(entity.getSn());
        orderNum = str(entity.getOrderNum());
        orderTD = str(entity.getOrderTD());
        // A null list becomes an empty one, so the goods loop needs no null check.
        goodsList = entity.getGoodsList() == null ? new ArrayList<CartGoodsEntity>() : entity.getGoodsList();
        count = str(entity.getCount());
        productTotalAmount = str(entity.getProductTotalAmount());
        automaticPreferentialAmount = str(entity.getAutomaticPreferentialAmount());
        deliveryAmount = str(entity.getDeliveryAmount());
        actualReceivablePrice = str(entity.getActualReceivablePrice());
        paymentAmount = str(entity.getPaymentAmount());
        // A null method becomes "", which falls to the default branch of getDeliveryMethodName and
        // matches neither block in createTemplate.
        deliveryMethod = str(entity.getDeliveryMethod());
        receiverName = str(entity.getReceiverName());
        receiverPhone = str(entity.getReceiverPhone());
        receiverAddress = str(entity.getReceiverAddress());
        appointmentTime = str(entity.getAppointmentTime());
        selfMentionTime = str(entity.getSelfMentionTime());
        buyerMessage = str(entity.getBuyerMessage());
        msgFooter = str(entity.getMsgFooter());
    }

    @Override
    protected Object[] firstReceiptsTemplate() {
        // The tagged slip is a single String. Wrapping it in a one-element array gives the
        // Object[] content that the base class prints.
        return StringUtils.addSameAnyTypeArray(new Object[]{createTemplate(true)});
    }

    @Override
    protected Object[] secondReceiptsTemplate() {
        // The second copy has exactly the same content as the first, footer included.
        return StringUtils.addSameAnyTypeArray(new Object[]{createTemplate(true)});
    }

    @Override
    protected Object[] firstReceiptsTemplatePrintSetting() {
        // Follows the base class's setting shape: a font size followed by a Point.
        return new Object[]{"24", new Point(280, 56)};
    }

    @Override
    protected Object[] secondReceiptsTemplatePrintSetting() {
        return new Object[]{"24", new Point(280, 56)};
    }

    @Override
    protected AbstractPrintTemplate getPrintTemplate() {
        // Returns itself, so the base class prints this slip's own content and settings.
        return this;
    }

    /**
     * 不带打印标签的小票正文（不含尾注）
     */
    public String createTemplate() {
        return createTemplate(false);
    }

    private String createTemplate(boolean tagged) {
        // With tagged false, every tag string is empty, so the same steps produce plain text.
        String big = tagged ? "<24><true>" : "";
        String normal = tagged ? "<22>" : "";
        String small = tagged ? "<16>" : "";
        StringBuilder template = new StringBuilder();
        // The merchant name comes first, with no title. If the name is empty, the slip starts with
        // the newline of the SN line.
        valueCheck(template, big, merchantName);
        valueCheck(template, "\n" + normal + "设备SN:", sn);
        valueCheck(template, "\n" + normal + "收银员:", cashier);
        valueCheck(template, "\n" + normal + "订单号:", orderNum);
        // The print time is read on every build. printFirstReceipts and printSecondReceipts each
        // build the slip, so the two copies can show different times.
        valueCheck(template, "\n" + normal + "打印时间:", TimeUtils.getNowString());
        valueCheck(template, "\n" + normal + "下单时间:", orderTD);
        valueCheck(template, "\n" + normal + "配送方式:", getDeliveryMethodName());
        template.append("\n--------------------------------");
        template.append("\n").append(normal).append(" 商品    数量     单价     金额");
        // Each item gives two lines: barcode, name and SKU name joined by spaces, then the
        // formatted row. The row takes quantity and sysPrice, with the line amount from
        // BigDecimalUtils.mul; changePrice is not read.
        for (CartGoodsEntity goods : goodsList) {
            String content = String.format(PrintGoodsSalesSlip.PRODUCT_LIST_FORMAT, "      ", goods.getSelectCount(),
                    goods.getSysPrice(), BigDecimalUtils.mul(goods.getSysPrice(), goods.getSelectCount(), 2));
            valueCheck(template, "\n" + normal, goods.getBarCode() + " " + goods.getProductName() + " " + goods.getProductSkuName());
            valueCheck(template, "\n" + normal, content);
        }
        template.append("\n--------------------------------");
        // These three summary lines are formatted non-empty strings, so valueCheck keeps them even
        // when the amounts are empty.
        valueCheck(template, "\n" + normal, String.format(PrintGoodsSalesSlip.FORMAT_1, "件数：" + count, "商品总额：" + amount(productTotalAmount)));
        valueCheck(template, "\n" + normal, String.format(PrintGoodsSalesSlip.FORMAT_1, "配送费：" + amount(deliveryAmount), "促销优惠：" + amount(automaticPreferentialAmount)));
        valueCheck(template, "\n" + normal, String.format(PrintGoodsSalesSlip.FORMAT_1, "应收：" + amount(actualReceivablePrice), "实收：" + amount(paymentAmount)));
        // "2" adds the receiver block and "1" adds the pickup-time block. Any other value adds
        // neither, but the buyer message still follows.
        if ("2".equals(deliveryMethod)) {
            template.append("\n--------------------------------");
            valueCheck(template, "\n" + normal + "收货人:", receiverName);
            valueCheck(template, "\n" + normal + "联系电话:", receiverPhone);
            valueCheck(template, "\n" + normal + "收货地址:", receiverAddress);
        } else if ("1".equals(deliveryMethod)) {
            template.append("\n--------------------------------");
            valueCheck(template, "\n" + normal + "预约时间:", appointmentTime);
            valueCheck(template, "\n" + normal + "自提时间:", selfMentionTime);
        }
        valueCheck(template, "\n" + normal + "买家留言:", buyerMessage);
        template.append("\n--------------------------------");
        // The thank-you and hotline lines appear in both forms; only the small-size tag differs.
        template.append("\n").append(small).append("谢谢光临");
        template.append("\n").append(small).append("服务热线:400-000-0000 转7");
        // The footer appears only in the tagged form, so the plain text ends at the hotline line.
        if (tagged) {
            valueCheck(template, "\n<20>", msgFooter);
        }
        return template.toString();
    }

    private String getDeliveryMethodName() {
        // Switching on a null String would throw NullPointerException. The constructor's str call
        // makes deliveryMethod non-null.
        switch (deliveryMethod) {
            case "1":
                return "门店自提";
            case "2":
                return "配送";
            default:
                return "";
        }
    }

    /**
     * 金额保留两位小数，空值显示 0.00
     */
    private static String amount(String value) {
        return AmountUtils.getDecimalAmount(value);
    }

    /**
     * Takes Object so numeric and String getters normalize the same way.
     */
    private static String str(Object value) {
        return value == null ? "" : String.valueOf(value);
    }

    /**
     * 值为空时标题和值都不拼接
     */
    private void valueCheck(StringBuilder content, String title, String value) {
        // TextUtils.isEmpty treats both null and "" as empty. Whitespace-only values are printed.
        if (!TextUtils.isEmpty(value)) {
            content.append(title).append(value);
        }
    }
}
