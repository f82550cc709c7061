/*
 * Converts orders, receipt records, push messages, payment detail objects and payment gateway
 * response maps into the entities used by receipt printing, refund records and the category tree.
 * Card slips all go through getCard, and no-card slips go through getNoCardEntity overloads that
 * end in getNoCard. In both, the footer comes from PayHelper: either the remark alone, or a goods
 * template rendered by PrintGoodsSalesSlip or PrintSmallProgramSlip from a shopping-list entity
 * that this class also builds. Gateway string maps become PayResultEntity or ReturnEntity, and
 * ReceiptDetailEntity copies are rebuilt with labels that depend on their state. Every method is
 * static and keeps no fields, but cashier, store and device values are read at call time from
 * SPHelper and SystemHelper, so results depend on who is logged in and on which device.
 */
package com.dorsavex.erp.app.utils;

import android.text.TextUtils;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.dorsavex.erp.app.Constants;
import com.dorsavex.erp.app.entity.CartGoodsEntity;
import com.dorsavex.erp.app.entity.CommoditySalesSummaryCategorysInfo;
import com.dorsavex.erp.app.entity.DeliveryEntity;
import com.dorsavex.erp.app.entity.GetCrmPayOrderDetail;
import com.dorsavex.erp.app.entity.Level0Item;
import com.dorsavex.erp.app.entity.Level1Item;
import com.dorsavex.erp.app.entity.Level2Item;
import com.dorsavex.erp.app.entity.NewStoreOrderTabEntity;
import com.dorsavex.erp.app.entity.PayResultEntity;
import com.dorsavex.erp.app.entity.PrintCardSalesEntity;
import com.dorsavex.erp.app.entity.PrintGoodsSalesSlipEntity;
import com.dorsavex.erp.app.entity.PrintNoCardSalesEntity;
import com.dorsavex.erp.app.entity.PrintSmallProgramEntity;
import com.dorsavex.erp.app.entity.ReceiptDetailEntity;
import com.dorsavex.erp.app.entity.ReturnEntity;
import com.dorsavex.erp.app.entity.SaleOrderEntity;
import com.dorsavex.erp.app.jpush.PushMessageContent;
import com.dorsavex.erp.app.utils.print.PrintGoodsSalesSlip;
import com.dorsavex.erp.app.utils.print.PrintSmallProgramSlip;
import com.tgj.library.utils.CollectionUtil;
import com.tgj.library.utils.TimeUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 数据转换对象
 */
public class TransformEntityHelper {

    /**
     * 对帐单大额预授权--支持小票打印(有商品信息,分开打印) 补打
     *
     * @param entity  订单实体
     * @param isPhone 是否小屏
     */
    public static PrintCardSalesEntity getPrintCardSalesEntity(NewStoreOrderTabEntity entity, boolean isPhone) {
        // getCardEntity returns null only when the order has no online payment, and that null is
        // passed straight back, so callers must check for it before printing.
        PrintCardSalesEntity cardEntity = getCardEntity(entity);
        if (cardEntity == null) {
            return null;
        }

        // getCard has already set a remark-only footer. This block replaces it only when the order
        // has goods lines and the goods footer is not empty.
        List<NewStoreOrderTabEntity.DetailsBean> details = entity.getDetails();
        if (details != null && details.size() > 0) {

            // The goods slip entity is rebuilt from the same order. isPhone only chooses between
            // the narrow and the standard no-card layout of that slip.
            PrintGoodsSalesSlip printGoodsSalesSlip = new PrintGoodsSalesSlip(TransformEntityHelper.getPrintGoodsSalesSlipEntity(entity));
            String mSalesGoodsTemplate;
            if (isPhone) {
                mSalesGoodsTemplate = printGoodsSalesSlip.createPhoneNoCardTemplate();
            } else {
                mSalesGoodsTemplate = printGoodsSalesSlip.createNoCardTemplate();
            }
            String remarkAndTicketInfo = PayHelper.getRemarkGoodsAndTicketInfo(
                    mSalesGoodsTemplate, entity.getRemark());
            // An empty goods footer leaves the remark-only footer from getCard in place instead of
            // clearing it.
            if (!TextUtils.isEmpty(remarkAndTicketInfo)) {
                cardEntity.setMsgFooter(remarkAndTicketInfo);
            }
        }
        return cardEntity;
    }

    /**
     * 对帐单大额预授权--支持小票打印(有商品信息,合并打印) 补打
     *
     * @param entity  订单实体
     * @param isGoods 是否有商品信息
     * @param isPhone 是否小屏
     */
    public static PrintCardSalesEntity getPrintMultipleCardSalesEntity(
            NewStoreOrderTabEntity entity, boolean isGoods, boolean isPhone) {
        // Same null contract as the separate-print variant: with no online payment there is
        // nothing to print.
        PrintCardSalesEntity cardEntity = getCardEntity(entity);
        if (cardEntity == null) {
            return null;
        }
        // This cannot be null here, because getCardEntity returned a non-null slip only after
        // finding the online payment.
        NewStoreOrderTabEntity.OnlinePaymentBean onlinePayment = entity.getOnlinePayment();

        String remarkAndTicketInfo;
        // Goods are included when the caller says so, not when the order has details. The remark
        // is taken from the online payment rather than from the order.
        if (isGoods) {
            PrintGoodsSalesSlip printGoodsSalesSlip = new PrintGoodsSalesSlip(TransformEntityHelper.getPrintGoodsSalesSlipEntity(entity));
            String mSalesGoodsTemplate;
            if (isPhone) {
                mSalesGoodsTemplate = printGoodsSalesSlip.createPhoneNoCardTemplate();
            } else {
                mSalesGoodsTemplate = printGoodsSalesSlip.createNoCardTemplate();
            }

            remarkAndTicketInfo = PayHelper.getRemarkGoodsAndTicketInfo(
                    mSalesGoodsTemplate, onlinePayment.getRemark());
        } else {
            // Without goods the footer comes from PayHelper.getRemark, not from the
            // getRemarkAndTicketInfo call inside getCard. When that result is non-empty it
            // replaces the footer getCard set.
            remarkAndTicketInfo = PayHelper.getRemark(onlinePayment.getRemark());
        }

        if (!TextUtils.isEmpty(remarkAndTicketInfo)) {
            cardEntity.setMsgFooter(remarkAndTicketInfo);
        }
        return cardEntity;
    }

    /**
     * Returns null when the order has no online payment, otherwise a card slip filled from it.
     * srefNo fills both the third-party order slot and the reference number slot. The completion
     * timestamp is formatted as yyyy/MM/dd HH:mm:ss, and the amount is the order-level payment
     * amount.
     */
    public static PrintCardSalesEntity getCardEntity(NewStoreOrderTabEntity entity) {
        NewStoreOrderTabEntity.OnlinePaymentBean onlinePayment = entity.getOnlinePayment();
        if (onlinePayment == null) {
            return null;
        }
        return TransformEntityHelper.getCard(
                onlinePayment.getMchId3(),//商户号
                onlinePayment.getDeviceId3(),//终端号
                onlinePayment.getPayWayName(),//支付卡属性
                onlinePayment.getPayCardNo(),//卡号
                onlinePayment.getTradesCodeName(),//交易类型(消费、预授权)
                onlinePayment.getTradesCode(),//交易类型值(10000、10002)
                onlinePayment.getPaymentNo(),//交易订单号
                onlinePayment.getSrefNo(),//微信/支付宝订单号
                onlinePayment.getPosNo(),//流水号
                onlinePayment.getPreAuthCode(),//本地授权码
                onlinePayment.getSrefNo(),//参考号
                TimeUtils.stringFormat(onlinePayment.getCompletTimestamp(), "yyyy/MM/dd HH:mm:ss"),//支付时间
                entity.getPaymentAmount(),//支付金额
                entity.getRemark()//订单备注
        );
    }

    /**
     * Record-based card slip with no null guard on the entity. refNo fills both the third-party
     * order slot and the reference slot, and oriTransNo is used as the voucher number.
     */
    public static PrintCardSalesEntity getCardEntity(ReceiptDetailEntity entity) {
        return TransformEntityHelper.getCard(
                entity.getMchId3(),//商户号
                entity.getDeviceId3(),//终端号
                entity.getPayWayName(),//支付卡属性
                entity.getCardNo(),//卡号
                entity.getTradesCodeName(),//交易类型(消费、预授权)
                entity.getTradesCode(),//交易类型值(10000、10002)
                entity.getPaymentNo(),//交易订单号
                entity.getRefNo(),//微信/支付宝订单号
                entity.getOriTransNo(),//流水号
                entity.getPreAuthCode(),//本地授权码
                entity.getRefNo(),//参考号
                TimeUtils.stringFormat(entity.getCompletTimestamp(), "yyyy/MM/dd HH:mm:ss"),//支付时间
                entity.getPaymentAmount(),//支付金额
                entity.getRemark()//订单备注
        );
    }

    /**
     * Push-message card slip. The transaction type is fixed to the consumption label with
     * Constants.TradesCode.PAY, and the trade time is passed on exactly as delivered, without
     * reformatting.
     */
    public static PrintCardSalesEntity getCardEntity(PushMessageContent.ContentBean bean) {
        return TransformEntityHelper.getCard(
                bean.getMchId3(),//商户号
                bean.getDeviceId3(),//终端号
                bean.getPayWayName(),//支付卡属性
                bean.getPayCardNo(),//卡号
                "消费",//交易类型(消费、预授权)
                Constants.TradesCode.PAY,//交易类型值(10000、10002)
                bean.getTradeNo(),//交易订单号
                bean.getSrefNo(),//微信/支付宝订单号
                bean.getPosNo(),//流水号
                bean.getPreAuthCode(),//本地授权码
                bean.getSrefNo(),//参考号
                bean.getTradeDT(),//支付时间
                bean.getPayAmount(),//支付金额
                bean.getRemark()//订单备注
        );
    }

    /**
     * Every card overload calls this positionally with the same fourteen values. Two String
     * arguments swapped at a call site would still compile, so the parameter order must match the
     * callers. It always returns a new, non-null entity.
     */
    private static PrintCardSalesEntity getCard(
            String merchantId,//商户号
            String terminalId,//终端号
            String payCardAttr,//支付卡属性
            String cardNo,//卡号
            String transactionType,//交易类型(消费、预授权)
            int transactionTypeValue,//交易类型值(10000、10002)
            String extOrderId,//交易订单号
            String payOrderId,//微信/支付宝订单号
            String voucherNum,//流水号
            String authCode,//本地授权码
            String refNo,//参考号
            String dateTimeDesc,//支付时间
            String paymentAmount,//支付金额
            String remark//订单备注
    ) {
        PrintCardSalesEntity entity = new PrintCardSalesEntity();
        entity.setMerchantId(merchantId);
        entity.setTerminalId(terminalId);
        entity.setPayCardAttr(payCardAttr);
        entity.setCardNo(cardNo);
        entity.setTransactionType(transactionType);
        entity.setTransactionTypeValue(transactionTypeValue);
        entity.setExtOrderId(extOrderId);
        entity.setPayOrderId(payOrderId);
        entity.setVoucherNum(voucherNum);
        entity.setAuthCode(authCode);
        entity.setRefNo(refNo);
        entity.setDateTimeDesc(dateTimeDesc);
        // The card path converts the amount with AmountUtils.getDecimalAmount, while the order and
        // record no-card paths use changeY2F on their amounts.
        String amount = AmountUtils.getDecimalAmount(paymentAmount);
        entity.setAmount(amount);
        // The footer is set only when PayHelper returns text, so an empty remark leaves the
        // entity's default footer.
        String remarkAndTicketInfo = PayHelper.getRemarkAndTicketInfo(remark);
        if (!TextUtils.isEmpty(remarkAndTicketInfo)) {
            entity.setMsgFooter(remarkAndTicketInfo);
        }
        return entity;

    }

    /**
     * 对帐单现金支付、会员支付和大额预授权（无卡）-- 支持小票打印(有商品信息,分开打印) 补打
     *
     * @param entity  订单实体
     * @param isPhone 是否使用小屏模板打印
     * @param type    为2时按退款金额打印退款小票
     */
    public static PrintNoCardSalesEntity getPrintNoCardSalesEntity(
            NewStoreOrderTabEntity entity, int type, boolean isPhone) {

        // Only the first payment detail is used, so the list must hold at least one entry;
        // otherwise get(0) throws IndexOutOfBoundsException.
        NewStoreOrderTabEntity.PaymentDetailsBean paymentDetailsBean = entity.getPaymentDetails().get(0);
        PrintNoCardSalesEntity printNoCardSalesEntity = getNoCardEntity(entity, paymentDetailsBean);
        // With type 2 the amount is replaced by the order amount through changeY2F and the refund
        // flag is set. Any other type keeps the order payment amount set by getNoCardEntity.
        if (2 == type) {//2：退款

            printNoCardSalesEntity.setAmount(AmountUtils.changeY2F(entity.getOrderAmount()));
            printNoCardSalesEntity.setRefund(true);
        }

        // Goods handling matches the card variant: the goods footer overrides the remark-only
        // footer only when there are details and the footer is not empty.
        List<NewStoreOrderTabEntity.DetailsBean> details = entity.getDetails();
        if (details != null && details.size() > 0) {

            PrintGoodsSalesSlip printGoodsSalesSlip = new PrintGoodsSalesSlip(TransformEntityHelper.getPrintGoodsSalesSlipEntity(entity));
            String mSalesGoodsTemplate;
            if (isPhone) {
                mSalesGoodsTemplate = printGoodsSalesSlip.createPhoneNoCardTemplate();
            } else {
                mSalesGoodsTemplate = printGoodsSalesSlip.createNoCardTemplate();
            }
            String remarkAndTicketInfo = PayHelper.getRemarkGoodsAndTicketInfo(
                    mSalesGoodsTemplate, entity.getRemark());
            if (!TextUtils.isEmpty(remarkAndTicketInfo)) {
                printNoCardSalesEntity.setMsgFooter(remarkAndTicketInfo);
            }
        }
        return printNoCardSalesEntity;
    }

    /**
     * 对帐单现金支付、会员支付和大额预授权（无卡）-- 支持小票打印(有商品信息,合并打印) 补打
     *
     * @param entity      订单实体
     * @param detailsBean 小票的的内容
     * @param hasGoods    是否有商品信息
     * @param isPhone     是否使用小屏模板打印
     */
    public static PrintNoCardSalesEntity getPrintMultipleNoCardSalesEntity(
            NewStoreOrderTabEntity entity,
            NewStoreOrderTabEntity.PaymentDetailsBean detailsBean,
            boolean hasGoods,
            boolean isPhone) {

        // Each payment of a split order prints its own share, overriding the order-level amount.
        // For example, a detail amount of 12.5 becomes String.valueOf(1250.0), which is "1250.0".
        PrintNoCardSalesEntity printNoCardSalesEntity = getNoCardEntity(entity, detailsBean);
        printNoCardSalesEntity.setAmount(String.valueOf(detailsBean.getPaymentAmount() * 100));

        String remarkAndTicketInfo;
        // hasGoods comes from the caller, and the remark is the payment detail's own remark, not
        // the order's.
        if (hasGoods) {
            PrintGoodsSalesSlip printGoodsSalesSlip = new PrintGoodsSalesSlip(getPrintGoodsSalesSlipEntity(entity));
            String mSalesGoodsTemplate;
            if (isPhone) {
                mSalesGoodsTemplate = printGoodsSalesSlip.createPhoneNoCardTemplate();
            } else {
                mSalesGoodsTemplate = printGoodsSalesSlip.createNoCardTemplate();
            }

            remarkAndTicketInfo = PayHelper.getRemarkGoodsAndTicketInfo(
                    mSalesGoodsTemplate, detailsBean.getRemark());
        } else {
            // Without goods only PayHelper.getRemark is used, and an empty result keeps the remark
            // footer that getNoCard already built.
            remarkAndTicketInfo = PayHelper.getRemark(detailsBean.getRemark());
        }

        if (!TextUtils.isEmpty(remarkAndTicketInfo)) {
            printNoCardSalesEntity.setMsgFooter(remarkAndTicketInfo);
        }
        return printNoCardSalesEntity;
    }

    /**
     * Shared mapping for order-based no-card slips. The amount comes from the order, while the
     * time, payment number, remark and pay name come from the given detail. The refund flag,
     * union-pay flag and tradeNo3 are neutral defaults that callers may override afterwards.
     */
    private static PrintNoCardSalesEntity getNoCardEntity(NewStoreOrderTabEntity entity, NewStoreOrderTabEntity.PaymentDetailsBean detailsBean) {
        String paymentAmount = AmountUtils.changeY2F(entity.getPaymentAmount());//支付金额
        String timestamp = TimeUtils.getPrintDateTime(detailsBean.getSuccessTime(), TimeUtils.FORMAT_YMDHMS);//交易时间
        String extOrderId = detailsBean.getPaymentNo();//交易订单号
        //非记录方式支付时取onlinePayment里的srefNo,否则为空
        NewStoreOrderTabEntity.OnlinePaymentBean onlinePaymentBean = entity.getOnlinePayment();
        String srefNo;
        // The third-party number stays blank for record payments, for orders without an online
        // payment, and for an empty srefNo. A null srefNo is not equal to "", so it passes through
        // as null.
        srefNo = detailsBean.isRecord() || onlinePaymentBean == null || "".equals(onlinePaymentBean.getSrefNo()) ? "" : onlinePaymentBean.getSrefNo();
        // A change-to-record type of 2 replaces the detail's pay name with the fixed scan-record
        // label. Every other value keeps the detail's pay way name.
        String payName = 2 == entity.getChangeToRecordType() ? "扫码记账" : detailsBean.getPayWayName();
        return getNoCardEntity(
                paymentAmount,
                timestamp,
                extOrderId,
                srefNo,
                false,
                payName,
                detailsBean.getRemark(),
                false,
                "");
    }

    /**
     * 退款记录查看预览
     */
    public static PrintNoCardSalesEntity getNoCardEntity(ReceiptDetailEntity entity) {
        // Preview of a receipt record. It counts as a refund when type is 2, and as union pay when
        // the pay channel id is "18", which is the same id that makeReceiptDetailEntity stamps on
        // every record it builds.
        return getNoCardEntity(
                AmountUtils.changeY2F(entity.getPaymentAmount()),//支付金额
                TimeUtils.stringFormat(entity.getCompletTimestamp(), "yyyy/MM/dd HH:mm:ss"),//交易时间
                entity.getPaymentNo(),//交易订单号
                entity.getRefNo(),//三方交易号
                2 == entity.getType(),//是否退款
                2 == entity.getChangeToRecordType() ? "扫码记账" : entity.getPayWayName(),//支付方式打印描述
                entity.getRemark(),//备注
                "18".equals(entity.getPayChannelId()),//结算账户
                entity.getTradeNo3());
    }

    /**
     * Push-message no-card slip. The amount goes through changeY2F, the trade time is used as
     * delivered, and refund and union-pay are both false.
     */
    public static PrintNoCardSalesEntity getNoCardEntity(PushMessageContent.ContentBean bean) {
        return getNoCardEntity(
                AmountUtils.changeY2F(bean.getPayAmount()),//支付金额
                bean.getTradeDT(),//交易时间
                bean.getTradeNo(),//交易订单号
                bean.getSrefNo(),//三方交易号
                false,//是否退款
                bean.getPayWayName(),//支付方式打印描述
                bean.getRemark(),//备注
                false,//结算账户
                ""
        );
    }

    /**
     * The only public no-card overload that passes a goods template, and it goes straight to
     * getNoCard. The amount is not converted, because both makePayResultEntity builders already
     * store it scaled by 100: total_fee as given, or paymentAmount times 100.
     */
    public static PrintNoCardSalesEntity getNoCardEntity(PayResultEntity entity,
                                                         String mSalesGoodsTemplate) {
        return getNoCard(
                entity.getAmount(),//支付金额
                entity.getDateTimeFormat(),//交易时间
                entity.getExtOrderId(),//交易订单号
                entity.getPayOrderId(),//三方交易号
                false,//是否退款
                entity.getPayMethodPrintDesc(),//支付方式打印描述
                entity.getRemark(),//备注
                mSalesGoodsTemplate,//小票打印商品模板
                entity.isUnionPay(),//结算账户
                entity.getTradeNo3());
    }

    /**
     * Refund slip. isReturn is always true, and returnAmount goes through changeY2F. Both
     * makeReturnEntity builders store returnAmount in yuan, either via fenToYuan or as
     * String.valueOf(paymentAmount).
     */
    public static PrintNoCardSalesEntity getNoCardEntity(ReturnEntity entity) {
        return getNoCardEntity(
                AmountUtils.changeY2F(entity.getReturnAmount()),//支付金额
                entity.getCompleteTime(),//交易时间
                entity.getPaymentNo(),//交易订单号
                entity.getTradeNo3(),//三方交易号
                true,//是否退款
                entity.getPayWayName(),//支付方式打印描述
                entity.getRemark(),//备注
                entity.isUnionPay(),//结算账户
                ""
        );
    }

    /**
     * Passes an empty goods template, so getNoCard always takes the remark-only footer branch for
     * these callers.
     */
    private static PrintNoCardSalesEntity getNoCardEntity(
            String paymentAmount,//支付金额
            String timestamp,//交易时间
            String extOrderId,//交易订单号
            String srefNo,//三方交易号
            boolean isReturn,//是否退款
            String payMethodName,//支付方式打印描述
            String remark,//备注
            boolean isUnlonPay,//结算账户
            String tradeNo3//签购单号
    ) {
        return getNoCard(
                paymentAmount,//支付金额
                timestamp,//交易时间
                extOrderId,//交易订单号
                srefNo,//三方交易号
                isReturn,//是否退款
                payMethodName,//支付方式打印描述
                remark,//备注
                "",//小票打印商品模板
                isUnlonPay,//结算账户
                tradeNo3//签购单号
        );
    }

    /**
     * Central no-card builder that always returns a new entity. The goods template decides the
     * footer: an empty template gives getRemarkAndTicketInfo(remark), and anything else gives the
     * template combined with the remark.
     */
    private static PrintNoCardSalesEntity getNoCard(
            String paymentAmount,//支付金额
            String timestamp,//交易时间
            String extOrderId,//交易订单号
            String srefNo,//三方交易号
            boolean isReturn,//是否退款
            String payMethodName,//支付方式打印描述
            String remark,//备注
            String mSalesGoodsTemplate,//小票打印商品模板
            boolean isUnlonPay,//结算账户
            String tradeNo3//签购单号
    ) {
        PrintNoCardSalesEntity printNoCardSalesEntity = new PrintNoCardSalesEntity();
        printNoCardSalesEntity.setAmount(paymentAmount);
        printNoCardSalesEntity.setDateTime(timestamp);
        printNoCardSalesEntity.setExtOrderId(extOrderId);
        printNoCardSalesEntity.setPayOrderId(srefNo);
        printNoCardSalesEntity.setRefund(isReturn);//是否退款
        printNoCardSalesEntity.setPayMethodPrintDesc(payMethodName);

        String remarkAndTicketInfo;
        if (TextUtils.isEmpty(mSalesGoodsTemplate)) {
            remarkAndTicketInfo = PayHelper.getRemarkAndTicketInfo(remark);
        } else {
            remarkAndTicketInfo = PayHelper.getRemarkGoodsAndTicketInfo(
                    mSalesGoodsTemplate, remark);
        }
        // When PayHelper returns nothing, the footer is left unset instead of being set to an
        // empty string.
        if (!TextUtils.isEmpty(remarkAndTicketInfo)) {
            printNoCardSalesEntity.setMsgFooter(remarkAndTicketInfo);
        }
        printNoCardSalesEntity.setUnionPay(isUnlonPay);
        printNoCardSalesEntity.setTradeNo3(tradeNo3);
        return printNoCardSalesEntity;
    }

    /**
     * 对帐单打印商品信息--(补打购物清单)
     *
     * @param entity HBA的订单实体
     */
    public static PrintGoodsSalesSlipEntity getPrintGoodsSalesSlipEntity(NewStoreOrderTabEntity entity) {
        // When the order has no details, the slip is still built with its totals and an empty
        // goods list. Each detail is converted through ShoppingCartHelper.createCartGoods in
        // order.
        List<CartGoodsEntity> cartGoodsList = new ArrayList<>();
        List<NewStoreOrderTabEntity.DetailsBean> details = entity.getDetails();
        if (!CollectionUtil.isEmpty(details)) {
            for (NewStoreOrderTabEntity.DetailsBean detailsBean : details) {
                cartGoodsList.add(ShoppingCartHelper.createCartGoods(detailsBean));
            }
        }

        PrintGoodsSalesSlipEntity printGoodsSalesSlipEntity = new PrintGoodsSalesSlipEntity();
        printGoodsSalesSlipEntity.setMerchantName(entity.getStoreName());
        // The cashier is the user currently stored in SPHelper, not a value read from the order,
        // so a reprint shows whoever is logged in.
        printGoodsSalesSlipEntity.setCashier(SPHelper.getUserCode());
        printGoodsSalesSlipEntity.setSn(entity.getMachineNo());
        printGoodsSalesSlipEntity.setOrderNum(entity.getOrderNo());
        printGoodsSalesSlipEntity.setGoodsList(cartGoodsList);
        printGoodsSalesSlipEntity.setFindOutAmount(entity.getFindOutAmount());
        printGoodsSalesSlipEntity.setWipeZeroAmount(entity.getWipeZeroAmount());
        printGoodsSalesSlipEntity.setActualReceivablePrice(entity.getOrderAmount());
        // Preferential amounts are turned into strings with String.valueOf here.
        // createPrintGoodsSalesSlipEntityByCart passes the SaleOrderEntity values to the same
        // setters without conversion.
        printGoodsSalesSlipEntity.setAutomaticPreferentialAmount(String.
                valueOf(entity.getAutomaticPreferentialAmount()));
        printGoodsSalesSlipEntity.
                setManualPreferentialAmount(String.valueOf(entity.getManualPreferentialAmount()));
        printGoodsSalesSlipEntity.setCount(entity.getProductTotalNum());
        printGoodsSalesSlipEntity.setOrderTD(entity.getCreateTime());//创建时间
        printGoodsSalesSlipEntity.setPaymentAmount(entity.getPaymentAmount());
        return printGoodsSalesSlipEntity;
    }

    /**
     * 小程序对帐单打印商品信息--(补打购物清单)
     *
     * @param entity HBA的订单实体
     */
    public static PrintSmallProgramEntity getPrintSmallProgramEntity(NewStoreOrderTabEntity entity) {
        // Mini-program variant. It has no find-out, wipe-zero or manual preferential amounts, but
        // it adds delivery method and fee. Its footer is always set from the remark, with no empty
        // check.
        List<CartGoodsEntity> cartGoodsList = new ArrayList<>();
        List<NewStoreOrderTabEntity.DetailsBean> details = entity.getDetails();
        if (!CollectionUtil.isEmpty(details)) {
            for (NewStoreOrderTabEntity.DetailsBean detailsBean : details) {
                cartGoodsList.add(ShoppingCartHelper.createCartGoods(detailsBean));
            }
        }

        PrintSmallProgramEntity printSmallProgramEntity = new PrintSmallProgramEntity();
        printSmallProgramEntity.setMerchantName(entity.getStoreName());
        printSmallProgramEntity.setCashier(SPHelper.getUserCode());
        printSmallProgramEntity.setSn(entity.getMachineNo());
        printSmallProgramEntity.setOrderNum(entity.getOrderNo());
        printSmallProgramEntity.setGoodsList(cartGoodsList);
        printSmallProgramEntity.setActualReceivablePrice(entity.getOrderAmount());
        printSmallProgramEntity.setAutomaticPreferentialAmount(String.valueOf(entity.getAutomaticPreferentialAmount()));
        printSmallProgramEntity.setCount(entity.getProductTotalNum());
        printSmallProgramEntity.setOrderTD(entity.getCreateTime());//创建时间
        printSmallProgramEntity.setPaymentAmount(entity.getPaymentAmount());
        printSmallProgramEntity.setDeliveryMethod(entity.getDeliveryMethod());//配送方式
        printSmallProgramEntity.setDeliveryAmount(entity.getDeliveryAmont());//物流费用
        printSmallProgramEntity.setMsgFooter(PayHelper.getRemarkAndTicketInfo(entity.getRemark()));
        // All delivery-dependent fields are skipped when delivery is null, including the
        // self-pickup time and the product total amount, even though those two are read from the
        // order itself.
        DeliveryEntity delivery = entity.getDelivery();
        if (delivery != null) {
            // The appointment time is the pickup start and end joined with " - ".
            printSmallProgramEntity.setAppointmentTime(delivery.getSelfMentionStartTime() + " - " + delivery.getSelfMentionEndTime());//预约时间
            printSmallProgramEntity.setBuyerMessage(delivery.getBuyerMessag());//买家留言
            printSmallProgramEntity.setSelfMentionTime(entity.getCompletionTime());//自提时间
            // The address parts are concatenated in the order province, city, county, street, with
            // no separators.
            printSmallProgramEntity.setReceiverAddress(delivery.getProvinceName() + delivery.getCityName() + delivery.getCountyName() + delivery.getAddress());//收货人地址
            printSmallProgramEntity.setProductTotalAmount(entity.getProductTotalAmount());//商品总金额
            printSmallProgramEntity.setReceiverName(delivery.getReceiveer());//收货人
            printSmallProgramEntity.setReceiverPhone(delivery.getReceiveMobile());//收货人电话
        }
        return printSmallProgramEntity;
    }

    /**
     * 小程序对账单现金支付、会员支付和大额预授权（无卡）-- 支持小票打印
     *
     * @param entity 订单实体
     */
    public static String getSmallProgramSalesEntity(
            NewStoreOrderTabEntity entity) {

        // Returns only the footer text, not an entity. With goods lines it renders the
        // mini-program template from getPrintSmallProgramEntity; otherwise it falls back to the
        // remark-only footer.
        String remarkAndTicketInfo;
        List<NewStoreOrderTabEntity.DetailsBean> details = entity.getDetails();
        if (details != null && details.size() > 0) {
            PrintSmallProgramSlip printGoodsSalesSlip = new PrintSmallProgramSlip(getPrintSmallProgramEntity(entity));
            String mSalesGoodsTemplate = printGoodsSalesSlip.createTemplate();
            remarkAndTicketInfo = PayHelper.getRemarkGoodsAndTicketInfo(
                    mSalesGoodsTemplate, entity.getRemark());
        } else {
            remarkAndTicketInfo = PayHelper.getRemarkAndTicketInfo(entity.getRemark());
        }
        return remarkAndTicketInfo;
    }

    public static PrintGoodsSalesSlipEntity createPrintGoodsSalesSlipEntityByCart(
            SaleOrderEntity entity, List<CartGoodsEntity> cartGoodsList) {

        // Builds the goods slip for a live sale. The store name comes from SPHelper, and the
        // serial is the device SN on a POS device or "00" elsewhere, the same rule
        // makeReceiptDetailEntity uses for machineNo.
        PrintGoodsSalesSlipEntity printGoodsSalesSlipEntity = new PrintGoodsSalesSlipEntity();
        printGoodsSalesSlipEntity.setMerchantName(SPHelper.getStoreName());
        printGoodsSalesSlipEntity.setCashier(SPHelper.getUserCode());
        printGoodsSalesSlipEntity.setSn(SystemHelper.isPosDevice() ? SystemHelper.getSN() : "00");
        printGoodsSalesSlipEntity.setOrderNum(entity.getOrderNo());
        printGoodsSalesSlipEntity.setGoodsList(cartGoodsList);
        printGoodsSalesSlipEntity.setFindOutAmount(entity.getFindOutAmount());
        printGoodsSalesSlipEntity.setWipeZeroAmount(entity.getWipeZeroAmount());
        printGoodsSalesSlipEntity.setActualReceivablePrice(entity.getOrderAmount());
        printGoodsSalesSlipEntity.setAutomaticPreferentialAmount(entity.
                getAutomaticPreferentialAmount());
        printGoodsSalesSlipEntity.
                setManualPreferentialAmount(entity.getManualPreferentialAmount());
        printGoodsSalesSlipEntity.setCount(entity.getProductTotalNum());
        printGoodsSalesSlipEntity.setOrderTD(entity.getCreateTime());//创建时间
        printGoodsSalesSlipEntity.setPaymentAmount(entity.getPaymentAmount());
        return printGoodsSalesSlipEntity;
    }

    /**
     * Same fields as getPrintGoodsSalesSlipEntity, except that the goods list is supplied by the
     * caller instead of being rebuilt from the order details.
     */
    public static PrintGoodsSalesSlipEntity createPrintGoodsSalesSlipEntityByList(
            NewStoreOrderTabEntity entity, List<CartGoodsEntity> cartGoodsList) {
        PrintGoodsSalesSlipEntity printGoodsSalesSlipEntity = new PrintGoodsSalesSlipEntity();
        printGoodsSalesSlipEntity.setMerchantName(entity.getStoreName());
        printGoodsSalesSlipEntity.setCashier(SPHelper.getUserCode());
        printGoodsSalesSlipEntity.setSn(entity.getMachineNo());
        printGoodsSalesSlipEntity.setOrderNum(entity.getOrderNo());
        printGoodsSalesSlipEntity.setGoodsList(cartGoodsList);
        printGoodsSalesSlipEntity.setFindOutAmount(entity.getFindOutAmount());
        printGoodsSalesSlipEntity.setWipeZeroAmount(entity.getWipeZeroAmount());
        printGoodsSalesSlipEntity.setActualReceivablePrice(entity.getOrderAmount());
        printGoodsSalesSlipEntity.setAutomaticPreferentialAmount(String.
                valueOf(entity.getAutomaticPreferentialAmount()));
        printGoodsSalesSlipEntity.
                setManualPreferentialAmount(String.valueOf(entity.getManualPreferentialAmount()));
        printGoodsSalesSlipEntity.setCount(entity.getProductTotalNum());
        printGoodsSalesSlipEntity.setOrderTD(entity.getCreateTime());
        printGoodsSalesSlipEntity.setPaymentAmount(entity.getPaymentAmount());
        return printGoodsSalesSlipEntity;
    }

    /**
     * Payment detail to PayResultEntity. For example, a paymentAmount of 12.5 gives an amount of
     * "1250.0" and a formatAmount of "12.5". The operator, store id and store name come from
     * SPHelper.
     */
    public static PayResultEntity makePayResultEntity(GetCrmPayOrderDetail getCrmPayOrderDetail) {
        PayResultEntity payResultEntity = new PayResultEntity();
        double paymentAmount = getCrmPayOrderDetail.getPaymentAmount();
        payResultEntity.setAmount(String.valueOf(paymentAmount * 100));
        payResultEntity.setFormatAmount(String.valueOf(paymentAmount));
        payResultEntity.setExtOrderId(getCrmPayOrderDetail.getPaymentNo());
        payResultEntity.setPayOrderId(getCrmPayOrderDetail.getSrefNo());//三方单号
        payResultEntity.setOperatorNo(SPHelper.getUserCode());
        String payWayName = getCrmPayOrderDetail.getPayWayName();
        // A switch on a null String throws NullPointerException, so payWayName must be present.
        // The three known names map to the WXZF, ZFBZF and UNIONZF codes; any other name is used
        // as both the code and the print text.
        switch (payWayName) {
            case "微信":
                payResultEntity.setPayMethod("WXZF");
                payResultEntity.setPayMethodPrintDesc("微信");
                break;
            case "支付宝":
                payResultEntity.setPayMethod("ZFBZF");
                payResultEntity.setPayMethodPrintDesc("支付宝");
                break;
            case "银联二维码":
                payResultEntity.setPayMethod("UNIONZF");
                payResultEntity.setPayMethodPrintDesc("银联");
                break;
            default:
                payResultEntity.setPayMethod(payWayName);
                payResultEntity.setPayMethodPrintDesc(payWayName);
                break;
        }
        payResultEntity.setRemark(getCrmPayOrderDetail.getRemark());
        payResultEntity.setSid(SPHelper.getStoreId());
        payResultEntity.setMerchantName(SPHelper.getStoreName());
        // The completion time is copied as delivered, without reformatting. XYD is always false
        // and comeType is 0.
        payResultEntity.setDateTimeFormat(getCrmPayOrderDetail.getCompleteTime());
        payResultEntity.setXYD(false);
        payResultEntity.setComeType(0);
        return payResultEntity;
    }

    /**
     * The payment number fills both the order number and the payment number. The amount stays in
     * yuan, for example 12.5 becomes "12.5", and getNoCardEntity(ReturnEntity) later converts it
     * with changeY2F.
     */
    public static ReturnEntity makeReturnEntity(GetCrmPayOrderDetail getCrmPayOrderDetail) {
        ReturnEntity returnEntity = new ReturnEntity();
        String paymentNo = getCrmPayOrderDetail.getPaymentNo();
        returnEntity.setOrderNo(paymentNo);
        returnEntity.setPaymentNo(paymentNo);
        returnEntity.setTradeNo3(getCrmPayOrderDetail.getSrefNo());
        returnEntity.setCompleteTime(getCrmPayOrderDetail.getCompleteTime());
        returnEntity.setPayWayName(getCrmPayOrderDetail.getPayWayName());
        returnEntity.setReturnAmount(String.valueOf(getCrmPayOrderDetail.getPaymentAmount()));
        returnEntity.setRemark(getCrmPayOrderDetail.getRemark());
        return returnEntity;
    }

    /**
     * @param state                交易状态: 2失败  3成功   50、51其他错误
     * @param receiptDetailEntity 支付宝/微信返回的交易信息
     * @return 统一的小票记录类型
     */
    public static ReceiptDetailEntity makeReceiptDetailEntity(int state, ReceiptDetailEntity receiptDetailEntity) {
        // Builds a new record and does not change the input. Fields shared by all states are
        // copied first, then the state-specific label, pay way and refundable amount are set, then
        // fixed defaults for every state.
        ReceiptDetailEntity entity = new ReceiptDetailEntity();
        entity.setPayChannelId("18");
        entity.setCompleteTime(receiptDetailEntity.getCompleteTime());
        entity.setPaymentAmount(receiptDetailEntity.getPaymentAmount());
        entity.setTotalAmount(receiptDetailEntity.getTotalAmount());
        entity.setPaymentNo(receiptDetailEntity.getPaymentNo());
        entity.setNonce_str(receiptDetailEntity.getNonce_str());
        entity.setRemark(receiptDetailEntity.getRemark());
        entity.setType(receiptDetailEntity.getType());
        entity.setPayMethod(receiptDetailEntity.getPayMethod());
        entity.setOut_refund_no(receiptDetailEntity.getOut_refund_no());
        entity.setRefund_fee(receiptDetailEntity.getRefund_fee());
        switch (state) {
            case 2://失败
                // A failed refund keeps the pay way derived from payMethod. A failed payment gets
                // pay way id "0" with the fixed fallback label, whatever payMethod holds.
                if (2 == receiptDetailEntity.getType()) {
                    entity.setStateName("退款失败");
                    setPayMethod(receiptDetailEntity, entity);
                    entity.setTradeNo3(receiptDetailEntity.getTradeNo3());
                } else {
                    entity.setStateName("支付失败");
                    entity.setPayWayId("0");
                    entity.setPayWayNameSplicing("开店宝(条码前置)");
                    entity.setPayWayName("开店宝(条码前置)");
                }
                entity.setRefundableAmount(receiptDetailEntity.getRefundableAmount());
                break;
            case 3://成功
                if (2 == receiptDetailEntity.getType()) {
                    entity.setStateName("退款成功");
                    entity.setRefundableAmount(receiptDetailEntity.getRefundableAmount());
                    // A successful refund is stored with a negated display amount; for example
                    // "5.00" becomes "-5.00". The refundable amount is carried over from the
                    // input.
                    entity.setPaymentAmount("-" + receiptDetailEntity.getPaymentAmount());
                } else {
                    entity.setStateName("支付成功");
                    // For a successful payment the whole payment amount becomes refundable.
                    // parseDouble throws NumberFormatException if the amount is not numeric, and
                    // NullPointerException if it is null.
                    entity.setRefundableAmount(Double.parseDouble(receiptDetailEntity.getPaymentAmount()));
                }
                // Only the success branch parses completeTime into a timestamp, so a successful
                // record's completeTime must follow the yyyy/MM/dd HH:mm:ss pattern.
                entity.setCompletTimestamp(TimeUtils.string2Timestamp(receiptDetailEntity.getCompleteTime(), "yyyy/MM/dd HH:mm:ss"));//支付时间戳
                entity.setRefNo(receiptDetailEntity.getRefNo());
                entity.setTradeNo3(receiptDetailEntity.getTradeNo3());
                setPayMethod(receiptDetailEntity, entity);
                break;
            case 50:
            case 51:
                entity.setStateName("其他错误");
                setPayMethod(receiptDetailEntity, entity);
                entity.setTradeNo3(receiptDetailEntity.getTradeNo3());
                entity.setRefundableAmount(receiptDetailEntity.getRefundableAmount());
                break;
            // Reached by every state other than 2, 3, 50 and 51, including 1 and 0.
            default:
                //其余状态:退款记为退款中,否则记为支付中
                if (2 == receiptDetailEntity.getType()) {
                    entity.setStateName("退款中");
                    setPayMethod(receiptDetailEntity, entity);
                    entity.setTradeNo3(receiptDetailEntity.getTradeNo3());
                    entity.setRefundableAmount(receiptDetailEntity.getRefundableAmount());
                } else {
                    entity.setStateName("支付中");
                    entity.setPayWayId("0");
                    entity.setPayWayNameSplicing("开店宝(条码前置)");
                    entity.setPayWayName("开店宝(条码前置)");
                    // A payment that is still pending is given a refundable amount of 0.0, unlike
                    // the other branches, which copy or derive it.
                    entity.setRefundableAmount(0.0);
                }
                break;
        }
        // These defaults apply whatever the state: id "-1", source "0", a T1 cycle of 1,
        // non-record, trade source "5", not pre-authorised. The machine number is the device SN on
        // a POS device, otherwise "00".
        entity.setState(state);
        entity.setId("-1");
        entity.setSourceId("0");
        entity.setSettlementCycle(1);
        entity.setSettlementCycleName("T1");
        entity.setRecord(false);
        entity.setTradeSource("5");
        entity.setPreAuth(false);
        entity.setRefundAmount(receiptDetailEntity.getRefundAmount());
        if (SystemHelper.isPosDevice()) {
            entity.setMachineNo(SystemHelper.getSN());
        } else {
            entity.setMachineNo("00");
        }
        entity.setPaymentStoreId(SPHelper.getPaySid());
        entity.setErpType(0);
        entity.setChangeToRecordType(1);
        return entity;
    }

    /**
     * Derives a refund record from the refund number. Its first 12 characters must be a
     * yyMMddHHmmss time: a shorter string throws StringIndexOutOfBoundsException, and a null one
     * throws NullPointerException.
     */
    public static ReceiptDetailEntity getReceiptDetailEntity(ReceiptDetailEntity receiptDetailEntity) {
        ReceiptDetailEntity entity = new ReceiptDetailEntity();
        String out_refund_no = receiptDetailEntity.getOut_refund_no();
        String timeStr = out_refund_no.substring(0, 12);
        String nonce_str = receiptDetailEntity.getNonce_str();
        String refund_fee = receiptDetailEntity.getRefund_fee();
        entity.setCompleteTime(TimeUtils.string2String(timeStr,
                "yyMMddHHmmss", TimeUtils.FORMAT_YMDHMS));
        // refund_fee is in fen and is turned into the yuan payment amount through
        // AmountUtils.fenToYuan. The raw fen string is kept separately in refund_fee.
        entity.setPaymentAmount(AmountUtils.fenToYuan(refund_fee));
        entity.setTotalAmount(receiptDetailEntity.getTotalAmount());
        entity.setPaymentNo(receiptDetailEntity.getPaymentNo());
        entity.setNonce_str(nonce_str);
        entity.setRemark(receiptDetailEntity.getRemark());
        // The type is forced to 2, so this copy is treated as a refund wherever type 2 is checked,
        // for example in makeReceiptDetailEntity and getNoCardEntity(ReceiptDetailEntity).
        entity.setType(2);
        entity.setPayMethod(receiptDetailEntity.getPayMethod());
        entity.setRefNo(receiptDetailEntity.getRefNo());
        entity.setRefundableAmount(receiptDetailEntity.getRefundableAmount());
        entity.setTradeNo3(receiptDetailEntity.getTradeNo3());
        entity.setOut_refund_no(out_refund_no);
        entity.setRefund_fee(refund_fee);
        return entity;
    }

    /**
     * Writes the pay way id and both name fields onto the target from the source's payMethod code.
     * Unknown codes get id "0" and the fallback label, and a null payMethod throws
     * NullPointerException in the switch.
     */
    private static void setPayMethod(ReceiptDetailEntity receiptDetailEntity, ReceiptDetailEntity entity) {
        String payMethod = receiptDetailEntity.getPayMethod();
        switch (payMethod) {
            case "WXZF":
                entity.setPayWayId("8");
                entity.setPayWayNameSplicing("微信");
                entity.setPayWayName("微信");
                break;
            case "ZFBZF":
                entity.setPayWayId("7");
                entity.setPayWayNameSplicing("支付宝");
                entity.setPayWayName("支付宝");
                break;
            case "UNIONZF":
                entity.setPayWayId("6");
                entity.setPayWayNameSplicing("银联二维码");
                entity.setPayWayName("银联二维码");
                break;
            default:
                entity.setPayWayId("0");
                entity.setPayWayNameSplicing("开店宝(条码前置)");
                entity.setPayWayName("开店宝(条码前置)");
                break;
        }
    }

    /**
     * Gateway response map to PayResultEntity. total_fee is kept as the amount and shown in yuan
     * through fenToYuan. time_end is reformatted from FORMAT_YMDHMS_ to yyyy/MM/dd HH:mm:ss, and
     * unionPay is set so the no-card slip carries the flag.
     */
    public static PayResultEntity makePayResultEntity(Map<String, String> map) {
        PayResultEntity payResultEntity = new PayResultEntity();
        String amount = map.get("total_fee");
        payResultEntity.setAmount(amount);
        payResultEntity.setFormatAmount(AmountUtils.fenToYuan(amount));
        payResultEntity.setExtOrderId(map.get("out_trade_no"));
        payResultEntity.setTradeNo3(map.get("out_transaction_id"));
        payResultEntity.setPayOrderId(map.get("transaction_id"));//三方单号
        payResultEntity.setOperatorNo(SPHelper.getUserCode());
        // A missing trade_type gives null, and the switch then throws NullPointerException. Any
        // unrecognised value is used both as the method code and as the print description.
        String tradeType = map.get("trade_type");
        switch (tradeType) {
            case "pay.weixin.micropay":
                payResultEntity.setPayMethod("WXZF");
                payResultEntity.setPayMethodPrintDesc("微信(WECHAT PAY)");
                break;
            case "pay.alipay.micropay":
                payResultEntity.setPayMethod("ZFBZF");
                payResultEntity.setPayMethodPrintDesc("支付宝(ALI PAY)");
                break;
            case "pay.unionpay.micropay":
                payResultEntity.setPayMethod("UNIONZF");
                payResultEntity.setPayMethodPrintDesc("银联二维码(UNION PAY)");
                break;
            default:
                payResultEntity.setPayMethod(tradeType);
                payResultEntity.setPayMethodPrintDesc(tradeType);
                break;
        }
        payResultEntity.setMerchantName(SPHelper.getStoreName());
        String completeTime = map.get("time_end");
        String dateTimeFormat = TimeUtils.string2String(completeTime, TimeUtils.FORMAT_YMDHMS_, "yyyy/MM/dd HH:mm:ss");
        payResultEntity.setDateTimeFormat(dateTimeFormat);
        payResultEntity.setXYD(false);
        payResultEntity.setUnionPay(true);
        payResultEntity.setRemark(map.get("remark"));
        return payResultEntity;
    }

    /**
     * Gateway refund map to ReturnEntity. refund_count must parse as an integer, or parseInt
     * throws NumberFormatException.
     */
    public static ReturnEntity makeReturnEntity(Map<String, String> map) {
        ReturnEntity returnEntity = new ReturnEntity();
        returnEntity.setUnionPay(true);
        int count = Integer.parseInt(map.get("refund_count"));
        // The keys are zero-based, so refund_count "2" reads out_refund_no_1, refund_time_1 and
        // refund_fee_1, which describe the newest refund.
        count--;//取最后一笔退款记录的下标
        String paymentNo = map.get("out_refund_no_" + count);
        returnEntity.setPaymentNo(paymentNo);
        returnEntity.setOrderNo(paymentNo);
        returnEntity.setCompleteTime(TimeUtils.string2String(map.get("refund_time_" + count), TimeUtils.FORMAT_YMDHMS_, TimeUtils.FORMAT_YMDHMS));
        // refund_fee_N is in fen and is stored in yuan, matching what
        // getNoCardEntity(ReturnEntity) expects before its changeY2F step.
        returnEntity.setReturnAmount(AmountUtils.fenToYuan(map.get("refund_fee_" + count)));
        returnEntity.setTradeNo3(map.get("transaction_id"));
        String tradeType = map.get("trade_type");
        switch (tradeType) {
            case "pay.weixin.micropay":
                returnEntity.setPayWayName("微信");
                break;
            case "pay.alipay.micropay":
                returnEntity.setPayWayName("支付宝");
                break;
            case "pay.unionpay.micropay":
                returnEntity.setPayWayName("银联二维码");
                break;
            default:
                returnEntity.setPayWayName(tradeType);
                break;
        }
        // The result is always marked with state 3, meaning success, and with the placeholder id
        // "-1".
        returnEntity.setState(3);
        returnEntity.setId("-1");
        returnEntity.setRemark(map.get("remark"));
        return returnEntity;
    }

    /**
     * Pending refund entry with state 1. The order number comes from out_refund_no, the create
     * time from the record's completeTime, and the amount from refund_fee through fenToYuan.
     */
    public static ReturnEntity makeReturnProcessingEntity(ReceiptDetailEntity receiptDetailEntity) {
        ReturnEntity returnEntity = new ReturnEntity();
        returnEntity.setUnionPay(true);
//        交易状态：1处理中   3退款成功
        returnEntity.setState(1);
        returnEntity.setOrderNo(receiptDetailEntity.getOut_refund_no());
        returnEntity.setCreateTime(receiptDetailEntity.getCompleteTime());
        returnEntity.setReturnAmount(AmountUtils.fenToYuan(receiptDetailEntity.getRefund_fee()));
        return returnEntity;
    }

    /**
     * Builds a three-level tree for a BaseNode adapter: categories, then their children, then
     * grandchildren. Levels deeper than that are ignored, and a null list throws
     * NullPointerException.
     */
    public static ArrayList<BaseNode> getCommodityClassificationData(List<CommoditySalesSummaryCategorysInfo> categorysInfoList) {
        ArrayList<BaseNode> data = new ArrayList<>();
        for (int i = 0; i < categorysInfoList.size(); i++) {
            CommoditySalesSummaryCategorysInfo commoditySalesSummaryInfo = categorysInfoList.get(i);
            Level0Item item = new Level0Item(commoditySalesSummaryInfo.getCategoryName(),
                    commoditySalesSummaryInfo.getId());
            List<CommoditySalesSummaryCategorysInfo.ChildrenBean> children = commoditySalesSummaryInfo.getChildren();
            if (children != null && children.size() > 0) {
                List<BaseNode> level1Childrens = new ArrayList<>();
                for (int j = 0; j < children.size(); j++) {
                    CommoditySalesSummaryCategorysInfo.ChildrenBean childrenBean = children.get(j);
                    // Child levels use the X-suffixed name and id getters of ChildrenBean, not
                    // those of the top-level category.
                    Level1Item item1 = new Level1Item(childrenBean.getCategoryNameX(), childrenBean.getIdX());
                    List<CommoditySalesSummaryCategorysInfo.ChildrenBean> children1 = childrenBean.getChildren();
                    if (children1 != null && children1.size() > 0) {
                        List<BaseNode> level2Childrens = new ArrayList<>();
                        for (int k = 0; k < children1.size(); k++) {
                            CommoditySalesSummaryCategorysInfo.ChildrenBean childrenBean1 = children1.get(k);
                            Level2Item item2 = new Level2Item(childrenBean1.getCategoryNameX(), childrenBean1.getIdX());
                            level2Childrens.add(item2);
                        }
                        item1.setChildNode(level2Childrens);
                    } else {
                        // A child with no grandchildren gets setChildren(false) and no child node
                        // list, while a child with grandchildren gets its list through
                        // setChildNode.
                        item1.setChildren(false);
                    }
                    // Every node is created collapsed, so the tree first shows only the top-level
                    // categories.
                    item1.setExpanded(false);
                    level1Childrens.add(item1);
                }
                item.setChildNode(level1Childrens);
            } else {
                item.setChildren(false);
            }
            item.setExpanded(false);
            data.add(item);
        }
        return data;
    }
}
