/*
 * Gson model of a push payment message: a type string plus a content object with amount, pay-way,
 * order, card and terminal fields. Gson fills fields by their JSON key names, so renaming a field
 * stops that key from being read. Any key absent from the JSON leaves its field null. Nothing here
 * parses or validates values: amounts, codes and times stay strings, exactly as sent.
 */
package com.dorsavex.erp.app.jpush;

/**
 * 极光推送的收款消息（通知 extras 里的 info、自定义消息的内容），Gson 解析。
 * type："1" 收款，"2" 小程序订单（content 里是订单号，见 {@link ErpPushContentEntity}）。
 */
public class PushMessageContent {

    private String type;
    private ContentBean content;

    public String getType() {
        return type;
    }

    public ContentBean getContent() {
        return content;
    }

    /**
     * Every getter returns the raw string as parsed, or null; callers must check for null and
     * convert amounts or codes themselves.
     */
    public static class ContentBean {
        /**
         * 支付金额（元）
         */
        private String payAmount;
        /**
         * 支付方式名称，例如 微信、支付宝
         */
        private String payWayName;
        /**
         * 支付方式：6 银联、7 支付宝、8 微信…
         */
        private String payWay;
        /**
         * 支付方式类型：1 非刷卡，2 刷卡
         */
        private String payWayType;
        /**
         * Free text as received; it may be null or empty.
         */
        private String remark;
        /**
         * 商户订单号
         */
        private String tradeNo;
        /**
         * 支付订单号 / 参考号
         */
        private String srefNo;
        /**
         * 交易时间
         */
        private String tradeDT;
        /**
         * Read from the JSON key "mchId3" as is; no processing.
         */
        private String mchId3;
        private String deviceId3;
        /**
         * 收单机构
         */
        private String acquirer;
        /**
         * 发卡机构
         */
        private String cardIssuer;
        /**
         * Card type name and card number are passed through as received; nothing here masks or
         * formats them.
         */
        private String payCardTypeName;
        private String payCardNo;
        /**
         * 凭证号
         */
        private String posNo;
        /**
         * 授权码
         */
        private String preAuthCode;

        public String getPayAmount() {
            return payAmount;
        }

        public String getPayWayName() {
            return payWayName;
        }

        public String getPayWay() {
            return payWay;
        }

        public String getPayWayType() {
            return payWayType;
        }

        public String getRemark() {
            return remark;
        }

        public String getTradeNo() {
            return tradeNo;
        }

        public String getSrefNo() {
            return srefNo;
        }

        public String getTradeDT() {
            return tradeDT;
        }

        public String getMchId3() {
            return mchId3;
        }

        public String getDeviceId3() {
            return deviceId3;
        }

        public String getAcquirer() {
            return acquirer;
        }

        public String getCardIssuer() {
            return cardIssuer;
        }

        public String getPayCardTypeName() {
            return payCardTypeName;
        }

        public String getPayCardNo() {
            return payCardNo;
        }

        public String getPosNo() {
            return posNo;
        }

        public String getPreAuthCode() {
            return preAuthCode;
        }
    }
}
