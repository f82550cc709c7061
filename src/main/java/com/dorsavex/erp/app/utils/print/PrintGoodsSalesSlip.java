/*
 * Builds the text of a goods sales receipt from a PrintGoodsSalesSlipEntity and hands it to
 * AbstractPrintTemplate through the template hooks. Both receipt hooks render
 * createNoCardTemplate. That method appends the header fields, a two-line block for each cart
 * item, three two-column summary rows, the whole-order discount and a fixed footer. Each optional
 * value goes through valueCheck, which drops an empty value together with its label.
 */
package com.dorsavex.erp.app.utils.print;

import android.graphics.Point;
import android.text.TextUtils;

import com.blankj.utilcode.util.TimeUtils;
import com.dorsavex.erp.app.entity.CartGoodsEntity;
import com.dorsavex.erp.app.entity.PrintGoodsSalesSlipEntity;
import com.dorsavex.erp.app.utils.AmountUtils;
import com.dorsavex.erp.app.utils.BigDecimalUtils;
import com.dorsavex.erp.app.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class PrintGoodsSalesSlip extends AbstractPrintTemplate {
    /**
     * Left-aligns the first column to 14 characters and pads the second to at least 4. For
     * example, "件数：3" is 4 characters and gets 10 trailing spaces before "应收：…". Padding counts
     * characters, not printed width.
     */
    public static final String FORMAT_1 = "%-14s%-4s";
    /**
     * The first argument is a six-space indent, followed by the quantity right-aligned in 6 and
     * the unit price and line total each in 10. With 2, "3.50" and "7.00" the row is 32
     * characters. Longer values are not cut and push the later columns right.
     */
    public static final String PRODUCT_LIST_FORMAT = "%s%6s%10s%10s";
    private String merchantName;
    private String cashier;//收银员
    private String sn;
    private String orderNum;//流水号
    private String orderTD;//订单时间
    private List<CartGoodsEntity> goodsList;
    private String count;//总件数
    private String automaticPreferentialAmount;//促销
    private String manualPreferentialAmount;//整单
    private String actualReceivablePrice;//应收
    private String wipeZeroAmount;//抹零
    private String findOutAmount;//找零
    private String paymentAmount;//合计收款金额

    public PrintGoodsSalesSlip(PrintGoodsSalesSlipEntity entity) {
        merchantName = entity.getMerchantName();
        cashier = entity.getCashier();
        sn = entity.getSn();
        orderNum = entity.getOrderNum();
        orderTD = entity.getOrderTD();
        // A null list becomes empty, so the item loops run zero times and only the header, summary
        // and footer print.
        goodsList = entity.getGoodsList() == null ? new ArrayList<>() : entity.getGoodsList();
        count = entity.getCount();
        automaticPreferentialAmount = entity.getAutomaticPreferentialAmount();
        manualPreferentialAmount = entity.getManualPreferentialAmount();
        actualReceivablePrice = entity.getActualReceivablePrice();
        wipeZeroAmount = entity.getWipeZeroAmount();
        findOutAmount = entity.getFindOutAmount();
        paymentAmount = entity.getPaymentAmount();
    }

    @Override
    protected Object[] firstReceiptsTemplate() {
        // The merchant and customer copies get identical text, rebuilt on each call.
        return addExtPrintContent(createNoCardTemplate());
    }

    @Override
    protected Object[] secondReceiptsTemplate() {
        return addExtPrintContent(createNoCardTemplate());
    }

    @Override
    protected Object[] firstReceiptsTemplatePrintSetting() {
        // Both copies use the same settings, which are passed unchanged to the base class.
        return new Object[]{"24", new Point(280, 56)};
    }

    @Override
    protected Object[] secondReceiptsTemplatePrintSetting() {
        return new Object[]{"24", new Point(280, 56)};
    }

    @Override
    protected AbstractPrintTemplate getPrintTemplate() {
        return PrintGoodsSalesSlip.this;
    }

    /**
     * Passes an empty leading array and the rendered text to StringUtils.addSameAnyTypeArray to
     * form the content array.
     */
    private Object[] addExtPrintContent(Object... params) {
        return StringUtils.addSameAnyTypeArray(new Object[]{}, params);
    }

    public String createNoCardTemplate() {
        StringBuilder template = new StringBuilder();
        // The merchant name line has no leading newline, so it opens the text; if the name is
        // empty, the text starts with the newline of the next header.
        valueCheck(template, "<24><true>", merchantName);
        valueCheck(template, "\n<22>设备SN:", sn);
        valueCheck(template, "\n<22>收银员:", cashier);
        valueCheck(template, "\n<22>流水号:", orderNum);
        // The print time is taken when the template is built, so it differs from orderTD, which
        // comes from the entity.
        valueCheck(template, "\n<22>打印时间:", TimeUtils.getNowString());
        valueCheck(template, "\n<22>订单时间:", orderTD);
        template.append("\n--------------------------------");
        template.append("\n<22> 商品    数量     单价     金额");
        CartGoodsEntity cartGoodsEntity;
        for (int i = 0; i < goodsList.size(); i++) {
            cartGoodsEntity = goodsList.get(i);
            // The price row is built first but appended after the product label line below it.
            String content = String.format(PRODUCT_LIST_FORMAT, "      ", cartGoodsEntity.getSelectCount(),
                    getUnitPrice(cartGoodsEntity), getTotalPrice(cartGoodsEntity));
            // The two joining spaces make this string non-empty, so the label line is always
            // printed even when its parts are empty.
            valueCheck(template, "\n<22>", cartGoodsEntity.getBarCode() + " " + cartGoodsEntity.getProductName() + " " + cartGoodsEntity.getProductSkuName());
            valueCheck(template, "\n<22>", content);

        }
        template.append("\n--------------------------------");
        // The label prefixes make each summary row non-empty, so valueCheck always appends all
        // three.
        String col1 = "件数：" + count;
        String col2 = "应收：" + actualReceivablePrice;
        String content = String.format(FORMAT_1, col1, col2);

        // second line
        col1 = "实收：" + paymentAmount;
        col2 = "找零：" + findOutAmount;
        String content1 = String.format(FORMAT_1, col1, col2);

        // third line
        col1 = "抹零：" + wipeZeroAmount;
        col2 = "促销优惠：" + automaticPreferentialAmount;
        String content2 = String.format(FORMAT_1, col1, col2);

        valueCheck(template, "\n<22>", content);
        valueCheck(template, "\n<22>", content1);
        valueCheck(template, "\n<22>", content2);
        // Unlike the three rows above, the whole-order discount line appears only when its value
        // is non-empty.
        valueCheck(template, "\n<22>整单优惠：", manualPreferentialAmount);
        template.append("\n--------------------------------");
        template.append("\n<16>谢谢光临");
        template.append("\n<16>服务热线:400-000-0000 转7");
        template.append("\n<16>请保留购物小票，作为退换货凭证");
        return template.toString();
    }

    /**
     * Mirrors createNoCardTemplate line for line but without the angle-bracket tags. A layout
     * change to one usually needs the same change in the other.
     */
    public String createPhoneNoCardTemplate() {
        StringBuilder template = new StringBuilder();
        valueCheck(template, "", merchantName);
        valueCheck(template, "\n设备SN:", sn);
        valueCheck(template, "\n收银员:", cashier);
        valueCheck(template, "\n流水号:", orderNum);
        valueCheck(template, "\n打印时间:", TimeUtils.getNowString());
        valueCheck(template, "\n订单时间:", orderTD);
        template.append("\n--------------------------------");
        template.append("\n商品    数量     单价     金额");
        CartGoodsEntity cartGoodsEntity;
        for (int i = 0; i < goodsList.size(); i++) {
            cartGoodsEntity = goodsList.get(i);
            String content = String.format(PRODUCT_LIST_FORMAT, "      ", cartGoodsEntity.getSelectCount(),
                    getUnitPrice(cartGoodsEntity), getTotalPrice(cartGoodsEntity));
            valueCheck(template, "\n", cartGoodsEntity.getBarCode() + " " + cartGoodsEntity.getProductName() + " " + cartGoodsEntity.getProductSkuName());
            valueCheck(template, "\n", content);

        }
        template.append("\n--------------------------------");
        String col1 = "件数：" + count;
        String col2 = "应收：" + actualReceivablePrice;
        String content = String.format(FORMAT_1, col1, col2);

        // second line
        col1 = "实收：" + paymentAmount;
        col2 = "找零：" + findOutAmount;
        String content1 = String.format(FORMAT_1, col1, col2);

        // third line
        col1 = "抹零：" + wipeZeroAmount;
        col2 = "促销优惠：" + automaticPreferentialAmount;
        String content2 = String.format(FORMAT_1, col1, col2);

        valueCheck(template, "\n", content);
        valueCheck(template, "\n", content1);
        valueCheck(template, "\n", content2);
        valueCheck(template, "\n整单优惠：", manualPreferentialAmount);
        template.append("\n--------------------------------");
        template.append("\n谢谢光临");
        template.append("\n服务热线:400-000-0000 转7");
        template.append("\n请保留购物小票，作为退换货凭证");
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

    /**
     * A skuType of 2 with a non-empty changePrice uses that price, parsed as a double and
     * formatted by AmountUtils.getDecimalAmount; any other case returns sysPrice. For example,
     * changePrice "12.5" is parsed as 12.5 before formatting. A non-numeric changePrice throws
     * NumberFormatException.
     */
    private String getUnitPrice(CartGoodsEntity cartGoodsEntity) {
        if (cartGoodsEntity.getSkuType() == 2 && !TextUtils.isEmpty(cartGoodsEntity.getChangePrice())) {
            return AmountUtils.getDecimalAmount(Double.parseDouble(cartGoodsEntity.getChangePrice()));
        } else {
            return cartGoodsEntity.getSysPrice();
        }
    }

    /**
     * Multiplies the price chosen by getUnitPrice by the selected count, so a changed price also
     * changes the line total.
     */
    private String getTotalPrice(CartGoodsEntity cartGoodsEntity) {
        return BigDecimalUtils.mul(getUnitPrice(cartGoodsEntity), cartGoodsEntity.getSelectCount(), 2);
    }

}
