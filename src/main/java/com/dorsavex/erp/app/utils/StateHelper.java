/*
 * Decides which actions an order screen may offer: return, revoke, change address, ship, pick up,
 * close, pay and print, for both NewStoreOrderTabEntity and ReceiptDetailEntity. Each check reads
 * the entity's state code, return type, pay way and amounts. Several also use the stored
 * settlement cycle from SPHelper and whether SystemHelper reports a POS device. Return checks go
 * from returnState through tradeSource and isReturnAll, or through canReturnByPayWay and
 * isRefundAll. The shipping-related checks share returnStateWithoutSettlementCycle. An empty
 * amount string counts as "0"; any other non-numeric string makes Double.parseDouble throw
 * NumberFormatException.
 */
package com.dorsavex.erp.app.utils;

import com.dorsavex.erp.app.Constants;
import com.dorsavex.erp.app.entity.NewStoreOrderTabEntity;
import com.dorsavex.erp.app.entity.ReceiptDetailEntity;

/**
 * 订单状态判断
 */
public class StateHelper {

    /**
     * 是否可以发起退货
     */
    public static boolean returnState(NewStoreOrderTabEntity entity) {
        int state = entity.getState();
        if (Constants.ORDER_STATE_TO_BE_SHIPPED != state && Constants.ORDER_STATE_TO_BE_COMPLETED != state && Constants.ORDER_STATE_SUCCESS != state) {
            return false;
        }
        int returnType = entity.getReturnType();
        // Return types 2, 3 and 4 block a new return. returnTextState shows a name for types 2
        // through 7, and revokeState excludes all six.
        if (returnType == 2
                || returnType == 3
                || returnType == 4
        ) {
            return false;
        }
        //交易来源 判断退款条件
        return tradeSource(entity);
    }


    /**
     * 是否可以发起退货
     */
    public static boolean returnState(ReceiptDetailEntity entity) {
        String payWayId = entity.getPayWayId();
        // A stored settlement cycle of 0 disables returns for every receipt before any receipt
        // field is checked.
        if (SPHelper.getSettlementCycle() == 0) {
            return false;
        }
        String payChannelId = entity.getPayChannelId();
        // Needs state 3, a payment order, and either a non-zero settlement cycle on the receipt or
        // the record flag.
        if (3 == entity.getState() && entity.isPaymentOrder() && (entity.getSettlementCycle() != 0 || entity.isRecord())) {
            // Channel "18" skips the pay way "6" refusal below, so a channel-18 receipt with pay
            // way "6" still reaches canReturnByPayWay.
            if ("18".equals(payChannelId)) {
                return canReturnByPayWay(entity, payWayId);
            }
            if ("6".equals(payWayId)) {
                return false;
            } else {//其他的
                return canReturnByPayWay(entity, payWayId);
            }
        } else {
            return false;
        }
    }


    /**
     * On a POS device, pay ways "3" and "4" pass only with trade source "5"; off POS they never
     * pass. Every other pay way depends on isRefundAll. payWayId must be non-null, since a switch
     * on a null String throws NullPointerException.
     */
    private static boolean canReturnByPayWay(ReceiptDetailEntity entity, String payWayId) {
        if (SystemHelper.isPosDevice()) {
            switch (payWayId) {
                case "3":
                case "4":
                    if ("5".equals(entity.getTradeSource())) {
                        return isRefundAll(entity);
                    } else {
                        return false;
                    }
                default:
                    return isRefundAll(entity);
            }
        } else {
            switch (payWayId) {
                case "3":
                case "4":
                    return false;
                default:
                    return isRefundAll(entity);
            }
        }
    }

    //是否可继续退全款
    private static boolean isRefundAll(ReceiptDetailEntity entity) {
        // True only when the paid amount is above 0, some refundable amount remains, and the
        // receipt is not a pre-authorisation. An empty paymentAmount becomes "0", so the result is
        // false.
        String paymentAmount = entity.getPaymentAmount();
        paymentAmount = "".equals(paymentAmount) ? "0" : paymentAmount;
        if (Double.parseDouble(paymentAmount) > 0) {
            if (entity.getRefundableAmount() > 0) {
                return !entity.isPreAuth();
            }
        }
        return false;
    }

    /**
     * 是否有退货状态:
     * 验证支付金额  消费金额大于退款金额
     */
    public static boolean returnStateWithoutSettlementCycle(NewStoreOrderTabEntity entity) {
        // Example: paymentAmount "50" gives true with refundAmount 20 and false with 50. An empty
        // amount counts as 0, so any refund of 0 or more gives false.
        int returnType = entity.getReturnType();
        if (returnType == 2
                || returnType == 3
                || returnType == 4
        ) {
            return false;
        }
        String paymentAmount = entity.getPaymentAmount();
        paymentAmount = "".equals(paymentAmount) ? "0" : paymentAmount;
        double paid = Double.parseDouble(paymentAmount);
        return !(entity.getRefundAmount() >= paid);
    }

    /**
     * 退货状态显示的文字
     */
    public static String returnTextState(NewStoreOrderTabEntity entity) {
        int returnType = entity.getReturnType();
        // Cases 2 to 6 fall through to 7, so all six show the entity's return type name; every
        // other type shows an empty string.
        switch (returnType) {
            case 2:

            case 3:

            case 4:

            case 5:

            case 6:

            case 7:
                return entity.getReturnTypeName();
            default:
                return "";
        }
    }


    /***
     * 是否可修改地址
     */
    public static boolean modifyAddressState(NewStoreOrderTabEntity entity) {
        // Uses the same test as deliverGoodsState, so the two always agree for the same entity.
        if (Constants.SMALL_PROGRAM_DELIVERY == entity.getDeliveryMethod() && Constants.ORDER_STATE_TO_BE_SHIPPED == entity.getState()) {
            return returnStateWithoutSettlementCycle(entity);
        } else {
            return false;
        }
    }

    /***
     * 是否可发货
     */
    public static boolean deliverGoodsState(NewStoreOrderTabEntity entity) {
        if (Constants.SMALL_PROGRAM_DELIVERY == entity.getDeliveryMethod() && Constants.ORDER_STATE_TO_BE_SHIPPED == entity.getState()) {
            return returnStateWithoutSettlementCycle(entity);
        } else {
            return false;
        }
    }


    /***
     * 是否可自提
     */
    public static boolean takeGoodsState(NewStoreOrderTabEntity entity) {
        // Same as deliverGoodsState except that the delivery method must be
        // SMALL_PROGRAM_SELF_MENTION.
        if (Constants.SMALL_PROGRAM_SELF_MENTION == entity.getDeliveryMethod() && Constants.ORDER_STATE_TO_BE_SHIPPED == entity.getState()) {
            return returnStateWithoutSettlementCycle(entity);
        } else {
            return false;
        }
    }


    /***
     * 关闭订单
     */
    public static boolean closeOrderState(NewStoreOrderTabEntity entity) {
            return Constants.ORDER_STATE_UNPAY == entity.getState();

    }

    /***
     * 打印订单
     */
    public static boolean printState(NewStoreOrderTabEntity entity) {
        return Constants.ORDER_STATE_SUCCESS == entity.getState();
    }

    public static boolean printState(ReceiptDetailEntity entity) {
        // Receipts use the literal state 3, the same value that the receipt return and revoke
        // checks require.
        return 3 == entity.getState();
    }


    /***
     * 小程序订单 详情 打印订单
     */
    public static boolean printStateSmallProgram(NewStoreOrderTabEntity entity) {
        int state = entity.getState();
        return Constants.ORDER_STATE_TO_BE_SHIPPED == state || Constants.ORDER_STATE_TO_BE_COMPLETED == state
                || Constants.ORDER_STATE_SUCCESS == state || Constants.ORDER_STATE_PARTIAL_PAYMENT == state;
    }


    /**
     * 去支付
     */
    public static boolean payState(NewStoreOrderTabEntity entity) {
        int state = entity.getState();
        return 1 == entity.getSaleProductType() && (Constants.ORDER_STATE_UNPAY == state || Constants.ORDER_STATE_PARTIAL_PAYMENT == entity.getState());
    }


    /**
     * 按照交易来源处理
     */
    private static boolean tradeSource(NewStoreOrderTabEntity entity) {
        // Without an online payment, sale type 1 compares the refunded count with the product
        // total count, and other types compare the refunded amount with the paid amount. With an
        // online payment, pay ways "3" and "4" need trade source "5", as in canReturnByPayWay but
        // without the POS check.
        NewStoreOrderTabEntity.OnlinePaymentBean onlinePayment = entity.getOnlinePayment();
        String paymentAmount = entity.getPaymentAmount();
        paymentAmount = "".equals(paymentAmount) ? "0" : paymentAmount;
        double paid = Double.parseDouble(paymentAmount);
        boolean refundedAll = entity.getRefundAmount() >= paid;
        if (null == onlinePayment) {
            if (entity.getSaleProductType() == 1) {//按件数处理
                String productTotalNum = entity.getProductTotalNum();
                productTotalNum = "".equals(productTotalNum) ? "0" : productTotalNum;
                double productTotalNum2 = Double.parseDouble(productTotalNum);
                return !(entity.getRefundNum() >= productTotalNum2);
            } else {
                return !refundedAll;
            }
        } else {
            // String.valueOf turns a null pay way into "null", which takes the default branch.
            switch (String.valueOf(onlinePayment.getPayWayId())) {
                case "3":
                case "4":
                    if ("5".equals(onlinePayment.getTradeSource())) {
                        return isReturnAll(entity, onlinePayment, refundedAll);
                    } else {
                        return false;
                    }
                default:
                    return isReturnAll(entity, onlinePayment, refundedAll);

            }
        }
    }

    private static boolean isReturnAll(NewStoreOrderTabEntity entity,
                                       NewStoreOrderTabEntity.OnlinePaymentBean onlinePayment,
                                       boolean refundedAll) {
        // Sale type 1 is judged only by count: productTotalNum "3" gives false with refundNum 3
        // and true with 2. refundedAll and pre-auth are ignored for it.
        if (entity.getSaleProductType() == 1) {//按件数处理
            String productTotalNum = entity.getProductTotalNum();
            productTotalNum = "".equals(productTotalNum) ? "0" : productTotalNum;
            double productTotalNum2 = Double.parseDouble(productTotalNum);
            return !(entity.getRefundNum() >= productTotalNum2);
        }
        //金额处理
        if (refundedAll) {
            return false;
        }
        return !onlinePayment.isPreAuth();
    }


    /**
     * 可以撤销的订单
     */
    public static boolean revokeState(NewStoreOrderTabEntity entity) {
        //设备只能是POS的
        if (  SPHelper.getSettlementCycle() != 0 && SystemHelper.isPosDevice() && (Constants.ORDER_STATE_SUCCESS == entity.getState())) {
            NewStoreOrderTabEntity.OnlinePaymentBean onlinePayment = entity.getOnlinePayment();
            // Revocation also needs sale product type 2, a non-zero online settlement cycle, pay
            // way "3" or "4" from trade source "5", and no return type from 2 to 7.
            if (null != onlinePayment && 2 == entity.getSaleProductType()
                    && onlinePayment.getSettlementCycle() != 0) {
                String payWayId = onlinePayment.getPayWayId();
                if (("3".equals(payWayId) || "4".equals(payWayId)) && "5".equals(onlinePayment.getTradeSource())) {
                    int returnType = entity.getReturnType();
                    return returnType != 2
                            && returnType != 3
                            && returnType != 4
                            && returnType != 5
                            && returnType != 6
                            && returnType != 7;
                }
            }
        }
        return false;
    }

    public static boolean revokeState(ReceiptDetailEntity entity) {
        if (SPHelper.getSettlementCycle() != 0 && SystemHelper.isPosDevice()
                && (3 == entity.getState() && entity.isPaymentOrder() && entity.getSettlementCycle() != 0 )) {
            String payWayId = entity.getPayWayId();
            if (("3".equals(payWayId) || "4".equals(payWayId)) && "5".equals(entity.getTradeSource())) {
                String paymentAmount = entity.getPaymentAmount();
                paymentAmount = "".equals(paymentAmount) ? "0" : paymentAmount;
                double paid = Double.parseDouble(paymentAmount);
                // Revocable only before any refund: a paid amount of "12.5" with refundAmount 0
                // gives true, while any non-zero refund gives false.
                return paid > 0 && 0 == entity.getRefundAmount();
            }
        }
        return false;
    }


}
