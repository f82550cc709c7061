package com.dorsavex.erp.standin;

import static com.dorsavex.erp.standin.StandInServer.map;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.dorsavex.erp.app.AppConfig;

import okhttp3.mockwebserver.MockResponse;

/**
 * Stand-in server paths of the cashier tab and payment screens.
 * <ul>
 * <li>Pay ways: table "payWay" (payWayGroupBaseId, payWayGroupName, crmPayWayId, scanType, online, state 1 on / 2 off),
 * seeded with the ways a store starts with; GetPayWayConfig answers the switched-on ones.</li>
 * <li>Payments: table "payment". InitiatePayment records one; ERP (offline) ways are paid at once, card and SDK
 * code payments (needTrade false) wait for the terminal with a crmTrade, customer-code payments (tradeType 2) are
 * checked by the code's form, merchant-QR payments (tradeType 1) wait for the customer (a test marks them paid);
 * their codeImgUrl is a QR code PNG of the payment's pay URL, served from the stand-in's own address (Uploads).
 * GetActiveQuery answers a payment's state; a valid customer code is paid on the first query unless the amount
 * needs the payer's password (over 1000.00), which the stand-in customer never enters; PostChangeToRecord turns a
 * waiting payment into a booked (记账) one.</li>
 * <li>GetWipeZero takes the amount (the app passes it in the "shiftId" parameter) and wipes by the store's
 * "wipeZeroType": 0 none, 1 the fen (default), 2 the jiao and fen.</li>
 * <li>Members for the cashier: table "member"; PostGetMemberList (keyword on name / phone / member no., paged) and
 * FindMemberById (id, member no. or phone).</li>
 * <li>PostElectronicInvoiceQrCode: an invoice-title URL for the paid order.</li>
 * <li>pay/gateway: the UnionPay gateway (AppConfig.UNION_PAY points here in tests), XML in and out, signed with
 * the merchant key of table "unionPayMerchant" (mch_id, key), seeded with the store's UnionPay merchant (the one
 * GetUnionPayMchIdByPayStoreId answers) and the key the app signs with: unified.trade.micropay, unified.trade.query,
 * unified.micropay.reverse, from table "unionPayTrade".</li>
 * <li>Card trades: the card and pre-authorisation payments' crmTrade carries the payment number as desResult, which
 * the terminal sends to the payment host with the trade; {@link #cardTradeApproved} takes the trades the host
 * approves (PaymentHostStandIn's listener, handed in through StandInServer.cardTradeApproved).</li>
 * </ul>
 */
class CashierRoutes implements StandInServer.Routes {

    /** Payment states (PaymentDetailEntity / GetCrmPayOrderDetail): 1 paying, 2 failed, 3 paid, 4 closed. */
    static final int PAYING = 1;
    static final int FAILED = 2;
    static final int PAID = 3;
    static final int CLOSED = 4;

    /** Above this amount a customer-code payment waits for the payer's password. */
    static final BigDecimal PASSWORD_LIMIT = new BigDecimal("1000.00");

    /** A customer pay code: 16 to 24 digits, WeChat 10-15, Alipay 25-30, UnionPay 62. */
    static final Pattern PAY_CODE = Pattern.compile("^(1[0-5]|2[5-9]|30|62)\\d{14,22}$");

    @Override
    public void register(StandInServer s) {
        seedPayWays(s);
        // the UnionPay merchant of the seeded pay store 3001 (MyRoutes)
        s.insert("unionPayMerchant", map("mch_id", "QRA440000000001", "key", AppConfig.getUnionKey()));

        s.on("api/Erp/GetPayWayConfig", (body, req) -> {
            s.currentStore();
            List<Map<String, Object>> result = new ArrayList<>();
            for (Map<String, Object> way : s.table("payWay")) {
                if (StandInServer.intOf(way.get("state"), 1) == 1) {
                    result.add(map("payWayGroupBaseId", way.get("payWayGroupBaseId"),
                            "payWayGroupName", way.get("payWayGroupName"), "crmPayWayId", way.get("crmPayWayId"),
                            "scanType", way.get("scanType")));
                }
            }
            return result;
        });

        s.on("api/Erp/GetWipeZero", (body, req) -> {
            Map<String, Object> store = s.currentStore();
            BigDecimal amount = money(body.get("shiftId"));
            int type = StandInServer.intOf(store.get("wipeZeroType"), 1);
            BigDecimal wiped = type == 2 ? amount.setScale(0, RoundingMode.DOWN)
                    : type == 1 ? amount.setScale(1, RoundingMode.DOWN) : amount;
            return map("amount", wiped.setScale(2, RoundingMode.UNNECESSARY).toPlainString(),
                    "wipeZeroAmount", amount.subtract(wiped).setScale(2, RoundingMode.UNNECESSARY).toPlainString());
        });

        s.on("api/Erp/InitiatePayment", (body, req) -> initiatePayment(s, body, req));

        s.on("api/Erp/GetActiveQuery", (body, req) -> {
            Map<String, Object> payment = payment(s, body.get("id"));
            if (StandInServer.intOf(payment.get("state"), PAYING) == PAYING
                    && Boolean.TRUE.equals(payment.get("payerConfirms"))) {
                settle(s, payment, PAID, "");
            }
            return orderDetail(payment);
        });

        s.on("api/Erp/PostChangeToRecord", (body, req) -> {
            Map<String, Object> payment = payment(s, body.get("id"));
            int state = StandInServer.intOf(payment.get("state"), PAYING);
            if (state == PAYING) {
                payment.put("payWayName", "记账");
                settle(s, payment, PAID, "未收到款项，转记账");
            } else if (state != PAID) {
                throw new StandInServer.Fail("该笔收款已" + stateName(state) + "，不能转记账");
            }
            return orderDetail(payment);
        });

        s.on("api/Erp/PostGetMemberList", (body, req) -> {
            s.currentStore();
            String keyword = body.get("keyword") == null ? "" : String.valueOf(body.get("keyword")).trim();
            List<Map<String, Object>> found = new ArrayList<>();
            for (Map<String, Object> m : s.table("member")) {
                if (keyword.isEmpty() || contains(m.get("realName"), keyword) || contains(m.get("mobilePhone"), keyword)
                        || contains(m.get("memberNo"), keyword)) {
                    found.add(m);
                }
            }
            return s.page(found, body);
        });

        s.on("api/Erp/FindMemberById", (body, req) -> {
            s.currentStore();
            Object code = body.get("idOrIdentityCardOrPhone");
            for (String key : new String[]{"id", "memberNo", "mobilePhone"}) {
                Map<String, Object> m = s.find("member", key, code);
                if (m != null) {
                    return m;
                }
            }
            throw new StandInServer.Fail("会员不存在");
        });

        s.on("api/Erp/PostElectronicInvoiceQrCode", (body, req) -> {
            Map<String, Object> store = s.currentStore();
            Object orderId = body.get("orderId");
            Map<String, Object> payment = s.find("payment", "paymentNo", orderId);
            if (payment == null) {
                payment = s.find("payment", "id", orderId);
            }
            if (payment == null || StandInServer.intOf(payment.get("state"), PAYING) != PAID) {
                throw new StandInServer.Fail("订单未支付，不能开具发票");
            }
            if (money(body.get("sumAmount")).compareTo(money(payment.get("paymentAmount"))) != 0) {
                throw new StandInServer.Fail("发票金额与订单金额不一致");
            }
            String url = "https://invoice.standin.local/title?store=" + store.get("id") + "&order="
                    + payment.get("paymentNo") + "&amount=" + payment.get("paymentAmount");
            s.insert("invoice", map("orderId", payment.get("paymentNo"), "signatureInfoId", body.get("signatureInfoId"),
                    "sumAmount", payment.get("paymentAmount"), "url", url));
            return map("url", url, "qrcodeBase64", java.util.Base64.getEncoder()
                    .encodeToString(url.getBytes(StandardCharsets.UTF_8)));
        });

        s.on("pay/gateway", (body, req) -> gateway(s, body.get("_raw") == null ? "" : String.valueOf(body.get("_raw"))));
    }

    private static void seedPayWays(StandInServer s) {
        Object[][] ways = {
                {"100000", "扫码收款", "1", 0, true},
                {"100002", "刷卡", "2", 0, true},
                {"100004", "预授权", "4", 0, true},
                {"100008", "聚合扫码", "8", 0, true},
                {"100006", "现金", "6", 0, false},
                {"100001", "会员卡", "7", 0, false},
                {"100010", "记账", "10", 0, false},
        };
        for (Object[] w : ways) {
            s.insert("payWay", map("payWayGroupBaseId", w[0], "payWayGroupName", w[1], "crmPayWayId", w[2],
                    "scanType", w[3], "online", w[4], "state", 1));
        }
    }

    private static Object initiatePayment(StandInServer s, Map<String, Object> body, StandInServer.Request req) throws StandInServer.Fail {
        Map<String, Object> store = s.currentStore();
        BigDecimal amount = money(body.get("paymentAmount"));
        if (amount.signum() <= 0) {
            throw new StandInServer.Fail("收款金额必须大于0");
        }
        String groupId = String.valueOf(body.get("payWayGroupBaseId"));
        Map<String, Object> way = s.find("payWay", "payWayGroupBaseId", groupId);
        if (way == null || StandInServer.intOf(way.get("state"), 1) != 1) {
            throw new StandInServer.Fail("门店未开通该收款方式");
        }
        String paymentNo = "P" + new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA).format(new Date()) + s.newId();
        Map<String, Object> order = s.find("saleOrder", "id", body.get("orderId"));
        Map<String, Object> payment = s.insert("payment", map("paymentNo", paymentNo,
                "paymentAmount", amount.setScale(2, RoundingMode.HALF_UP).toPlainString(),
                "payWayName", way.get("payWayGroupName"), "payWayGroupBaseId", groupId,
                "remark", body.get("remark") == null ? "" : body.get("remark"),
                "orderId", body.get("orderId"), "orderType", body.get("orderType"),
                "isPreAuth", body.get("isPreAuth"), "storeId", store.get("id"), "state", PAYING,
                "stateName", stateName(PAYING), "createTime", now(), "type", 1,
                "createName", s.currentUser.get("userName"), "createNo", s.currentUser.get("account"),
                "cashierUid", s.currentUser.get("id"), "sourceId", body.get("orderId"),
                "sourceNo", order == null ? null : order.get("orderNo")));
        boolean online = Boolean.TRUE.equals(way.get("online")) || groupId.matches("10000[789]");
        if (!online) {
            settle(s, payment, PAID, "");
            return paymentDetail(payment, null);
        }
        Map<String, Object> trade = map("amount", payment.get("paymentAmount"), "desResult", paymentNo,
                "orgId", store.get("payStoreId"), "paymentNo", paymentNo, "payWayName", way.get("payWayGroupName"),
                "oldTradeDate", now(), "tradeState", 0, "codeImgUrl", null);
        boolean needTrade = Boolean.TRUE.equals(body.get("needTrade"));
        int tradeType = StandInServer.intOf(body.get("tradeType"), 2);
        if (needTrade && tradeType == 2) {
            // the customer's pay code, scanned by the cashier
            String code = body.get("codeStr") == null ? "" : String.valueOf(body.get("codeStr")).trim();
            Matcher m = PAY_CODE.matcher(code);
            if (!m.matches()) {
                settle(s, payment, FAILED, "付款码无效，请让顾客刷新付款码后重试");
                return paymentDetail(payment, null);
            }
            String prefix = m.group(1);
            payment.put("payWayName", prefix.equals("62") ? "银联二维码" : prefix.startsWith("1") ? "微信" : "支付宝");
            trade.put("payWayName", payment.get("payWayName"));
            payment.put("payerConfirms", amount.compareTo(PASSWORD_LIMIT) <= 0);
            payment.put("remark", amount.compareTo(PASSWORD_LIMIT) <= 0 ? payment.get("remark") : "用户支付中，需输入密码");
        } else if (needTrade) {
            // the store's receipt code, scanned by the customer: paid when the customer pays (a test marks it)
            trade.put("codeImgUrl", Uploads.serve(s, req.url, paymentNo + ".png", "image/png",
                    MyRoutes.qrPng("https://qr.standin.local/pay/" + paymentNo)));
        }
        payment.put("crmTrade", trade);
        return paymentDetail(payment, trade);
    }

    /** Marks a payment finished (paid, failed or closed). */
    static void settle(StandInServer s, Map<String, Object> payment, int state, String remark) {
        payment.put("state", state);
        payment.put("stateName", stateName(state));
        if (!remark.isEmpty()) {
            payment.put("remark", remark);
        }
        if (state == PAID) {
            payment.put("completeTime", now());
            payment.put("srefNo", "R" + s.newId());
            @SuppressWarnings("unchecked")
            Map<String, Object> trade = (Map<String, Object>) payment.get("crmTrade");
            if (trade != null) {
                trade.put("tradeState", 1);
            }
        }
    }

    /** The pay ways of the host's code channels (PaymentHostStandIn.channelOf): channel, payWayId, payWayName. */
    static final String[][] CODE_WAYS = {{"C801000", "7", "支付宝"}, {"C802000", "8", "微信"}, {"C803000", "6", "银联二维码"}};

    /**
     * A card or code trade the payment host approved (see PaymentHostStandIn.setApprovedTrades), applied to the payment
     * of its number: a sale, pre-authorisation or code payment pays the waiting payment, a completion completes the
     * pre-authorisation with its amount, a refund settles its waiting refund record (or records a refund of the
     * payment), each with the host's reference number, voucher, date, authorisation code, terminal and card (its
     * type as payCardType), as the card pay way (payWayId 3, pre-authorisation 4) or the code's (CODE_WAYS; the
     * terminal's own trades: channel 17, trade source 5, POS machine type 4); a void or cancel voids the payment.
     */
    static void cardTradeApproved(StandInServer s, Map<String, String> t) {
        Map<String, Object> p = s.find("payment", "paymentNo", t.get("orderNo"));
        if (p == null) {
            return;
        }
        String amount = new BigDecimal(t.get("amount")).movePointLeft(2).toPlainString();
        switch (t.get("kind")) {
            case "SALE":
            case "AUTH":
            case "CODE_PAY":
                if (StandInServer.intOf(p.get("state"), PAYING) != PAYING) {
                    return;
                }
                settle(s, p, PAID, "");
                p.put("payWayId", "AUTH".equals(t.get("kind")) ? "4" : "3");
                p.put("isPreAuth", "AUTH".equals(t.get("kind")));
                for (String[] way : CODE_WAYS) {
                    if (way[0].equals(t.get("channel"))) {
                        p.put("payWayId", way[1]);
                        p.put("payWayName", way[2]);
                    }
                }
                break;
            case "COMPLETE":
                p.put("preAuthState", "COMPLETED");
                p.put("paymentAmount", amount);
                break;
            case "REFUND":
            case "CODE_REFUND":
                if (StandInServer.intOf(p.get("type"), 1) != 2) {
                    p = OrderRoutes.insertRefund(s, p, new BigDecimal(amount), s.find("store", "id", p.get("storeId")));
                }
                OrderRoutes.settle(p, PAID);
                break;
            default:
                p.put("state", 6);
                p.put("stateName", "已撤销");
                p.put("washTime", now());
                return;
        }
        String card = t.get("cardNo");
        p.put("srefNo", t.get("refNo"));
        p.put("refNo", t.get("refNo"));
        p.put("tradeNo3", t.get("refNo"));
        p.put("oriTransNo", t.get("voucherNo"));
        p.put("oldTradeDate", t.get("date"));
        p.put("preAuthCode", t.get("authCode"));
        p.put("machineNo", t.get("terminalId"));
        p.put("cardNo", card.length() < 10 ? card : card.substring(0, 6) + "******" + card.substring(card.length() - 4));
        p.put("payCardType", Integer.valueOf(t.get("cardType")));
        p.put("payChannelId", "17");
        p.put("tradeSource", "5");
        p.put("machineType", 4);
        p.put("completTimestamp", System.currentTimeMillis());
    }

    private static Map<String, Object> payment(StandInServer s, Object id) throws StandInServer.Fail {
        Map<String, Object> payment = s.find("payment", "id", id);
        if (payment == null) {
            throw new StandInServer.Fail("支付单不存在");
        }
        return payment;
    }

    private static Map<String, Object> paymentDetail(Map<String, Object> p, Map<String, Object> trade) {
        return map("id", p.get("id"), "paymentAmount", p.get("paymentAmount"), "completeTime", p.get("completeTime"),
                "paymentNo", p.get("paymentNo"), "remark", p.get("remark"), "payWayName", p.get("payWayName"),
                "state", p.get("state"), "crmTrade", trade);
    }

    private static Map<String, Object> orderDetail(Map<String, Object> p) {
        return map("state", p.get("state"), "stateName", p.get("stateName"), "remark", p.get("remark"),
                "paymentNo", p.get("paymentNo"), "srefNo", p.get("srefNo"), "payWayName", p.get("payWayName"),
                "oldTradeDate", p.get("createTime"), "completeTime", p.get("completeTime"),
                "paymentAmount", Double.parseDouble(String.valueOf(p.get("paymentAmount"))));
    }

    static String stateName(int state) {
        switch (state) {
            case PAID:
                return "支付成功";
            case FAILED:
                return "支付失败";
            case CLOSED:
                return "已关闭";
            default:
                return "支付中";
        }
    }

    private static BigDecimal money(Object value) throws StandInServer.Fail {
        try {
            return new BigDecimal(String.valueOf(value).replace(",", "").trim());
        } catch (NumberFormatException e) {
            throw new StandInServer.Fail("金额格式不正确");
        }
    }

    private static boolean contains(Object field, String keyword) {
        return field != null && String.valueOf(field).contains(keyword);
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }

    /*----------------------------------- UnionPay gateway -----------------------------------*/

    /**
     * Answers one gateway call. The reply is XML, so the handler hands back the whole response (the stand-in
     * server passes a MockResponse through as it is).
     */
    private static MockResponse gateway(StandInServer s, String xml) {
        Map<String, String> req = parseXml(xml);
        Map<String, String> res = new TreeMap<>();
        Map<String, Object> merchant = s.find("unionPayMerchant", "mch_id", req.get("mch_id"));
        if (merchant == null) {
            res.put("status", "400");
            res.put("message", "商户不存在");
            return xmlResponse(res, null);
        }
        String key = String.valueOf(merchant.get("key"));
        if (!sign(req, key).equalsIgnoreCase(String.valueOf(req.get("sign")))) {
            res.put("status", "400");
            res.put("message", "签名错误");
            return xmlResponse(res, null);
        }
        res.put("status", "0");
        res.put("mch_id", req.get("mch_id"));
        res.put("nonce_str", String.valueOf(System.nanoTime()));
        String outTradeNo = req.get("out_trade_no");
        Map<String, Object> trade = s.find("unionPayTrade", "out_trade_no", outTradeNo);
        String service = String.valueOf(req.get("service"));
        switch (service) {
            case "unified.trade.micropay": {
                if (trade != null) {
                    res.put("result_code", "1");
                    res.put("err_code", "ORDERPAID");
                    res.put("err_msg", "商户订单号重复");
                    res.put("need_query", "N");
                    break;
                }
                String code = req.get("auth_code") == null ? "" : req.get("auth_code");
                Matcher m = PAY_CODE.matcher(code);
                if (!m.matches()) {
                    res.put("result_code", "1");
                    res.put("err_code", "AUTHCODE_INVALID");
                    res.put("err_msg", "付款码无效");
                    res.put("need_query", "N");
                    break;
                }
                BigDecimal fee = new BigDecimal(req.get("total_fee"));
                boolean waits = fee.compareTo(PASSWORD_LIMIT.movePointRight(2)) > 0;
                trade = s.insert("unionPayTrade", map("out_trade_no", outTradeNo, "total_fee", req.get("total_fee"),
                        "auth_code", code, "attach", req.get("attach"), "trade_type", m.group(1).equals("62")
                                ? "pay.unionpay.micropay" : m.group(1).startsWith("1") ? "pay.weixin.micropay" : "pay.alipay.micropay", "trade_state", waits ? "USERPAYING" : "SUCCESS",
                        "transaction_id", "U" + s.newId(), "time_end",
                        new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA).format(new Date())));
                if (waits) {
                    res.put("result_code", "1");
                    res.put("err_code", "USERPAYING");
                    res.put("err_msg", "需要用户输入支付密码");
                    res.put("need_query", "Y");
                } else {
                    res.put("result_code", "0");
                    res.put("pay_result", "0");
                    putTrade(res, trade);
                }
                break;
            }
            case "unified.trade.query":
                if (trade == null) {
                    res.put("result_code", "1");
                    res.put("err_code", "ORDERNOTEXIST");
                    res.put("err_msg", "订单不存在");
                } else {
                    res.put("result_code", "0");
                    res.put("trade_state", String.valueOf(trade.get("trade_state")));
                    putTrade(res, trade);
                }
                break;
            case "unified.micropay.reverse":
                if (trade == null) {
                    res.put("result_code", "1");
                    res.put("err_code", "ORDERNOTEXIST");
                    res.put("err_msg", "订单不存在");
                } else {
                    trade.put("trade_state", "REVOKED");
                    res.put("result_code", "0");
                }
                break;
            default:
                res.put("result_code", "1");
                res.put("err_code", "SERVICE_NOT_SUPPORT");
                res.put("err_msg", "不支持的接口: " + service);
                break;
        }
        return xmlResponse(res, key);
    }

    private static void putTrade(Map<String, String> res, Map<String, Object> trade) {
        res.put("out_trade_no", String.valueOf(trade.get("out_trade_no")));
        res.put("transaction_id", String.valueOf(trade.get("transaction_id")));
        res.put("total_fee", String.valueOf(trade.get("total_fee")));
        res.put("time_end", String.valueOf(trade.get("time_end")));
        res.put("trade_type", String.valueOf(trade.get("trade_type")));
        res.put("out_transaction_id", "T" + trade.get("transaction_id"));
        if (trade.get("attach") != null && !String.valueOf(trade.get("attach")).isEmpty()) {
            res.put("attach", String.valueOf(trade.get("attach")));
        }
    }

    private static MockResponse xmlResponse(Map<String, String> res, String key) {
        if (key != null) {
            res.put("sign", sign(res, key));
        }
        StringBuilder xml = new StringBuilder("<xml>");
        for (Map.Entry<String, String> e : res.entrySet()) {
            xml.append('<').append(e.getKey()).append("><![CDATA[").append(e.getValue()).append("]]></")
                    .append(e.getKey()).append('>');
        }
        xml.append("</xml>");
        return new MockResponse().setHeader("Content-Type", "text/xml; charset=utf-8").setBody(xml.toString());
    }

    /** The gateway's MD5 signature: the non-empty fields but sign, sorted, "k=v&...", then "&key=" + key, upper-case hex. */
    static String sign(Map<String, String> fields, String key) {
        StringBuilder text = new StringBuilder();
        for (Map.Entry<String, String> e : new TreeMap<>(fields).entrySet()) {
            if (e.getKey().equals("sign") || e.getValue() == null || e.getValue().isEmpty()) {
                continue;
            }
            if (text.length() > 0) {
                text.append('&');
            }
            text.append(e.getKey()).append('=').append(e.getValue());
        }
        text.append("&key=").append(key);
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.toString().getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02X", b));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static Map<String, String> parseXml(String xml) {
        Map<String, String> fields = new TreeMap<>();
        Matcher m = Pattern.compile("<([A-Za-z_0-9]+)>(?:<!\\[CDATA\\[(.*?)]]>|([^<]*))</\\1>", Pattern.DOTALL).matcher(xml);
        while (m.find()) {
            fields.put(m.group(1), m.group(2) != null ? m.group(2) : m.group(3));
        }
        return fields;
    }
}
