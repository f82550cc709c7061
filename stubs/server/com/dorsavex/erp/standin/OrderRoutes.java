package com.dorsavex.erp.standin;

import static com.dorsavex.erp.standin.StandInServer.intOf;
import static com.dorsavex.erp.standin.StandInServer.map;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Stand-in server paths of the sale orders, returns and exchanges.
 * <p>
 * The orders are the records of table "saleOrder" (written by ReceiptsRoutes' PostSaleOrder for sales), told apart
 * by "type": 1 (or absent) sale, 2 return, 3 exchange. Every answer is worked out from what is stored:
 * <ul>
 * <li>A sale's paymentAmount, surplusAmount, state (1 unpaid, 2 part paid, 5 completed, 6 closed by Cancel) and
 * paymentDetails come from its receipts in table "payment" (type 1, sourceId / orderId the order), as in
 * ReceiptsRoutes; refundAmount, refundNum (order and lines), returnType / returnTypeName and exchangeNum come from
 * its returns and exchanges (originalOrderId); onlinePayment is its first successful code or card receipt.</li>
 * <li>A return ("TH…") is made by Refund with isCalculation false; its refund is a "payment" record of type 2 whose
 * sourceId is the return. Cash refunds (refundType 2) and refunds of offline receipts succeed at once (return state
 * 5); original-way refunds of code payments, and every direct-connection return (the terminal refunds the card),
 * wait (state 1, "退款中") until the refund is queried (ReqActiveRefundQuery here, or GetActiveQuery of
 * CashierRoutes, which settles payments marked payerConfirms); ReqEquipmentNotify with State 2 fails it (state 7).
 * Returned goods put back into stock (refundStockType 1) go back onto the sku's stockNum of table "product".</li>
 * <li>An exchange ("HH…", PostExchange) takes lines of a completed sale back (counted like returned lines) and sells
 * new goods off the stock; compensationAmount is what the customer pays on top (default: the price difference).</li>
 * <li>The store's refund password is its "refundPsw" (default {@link #DEFAULT_REFUND_PSW}); the return reasons
 * and the dictionaries are seeded, and so are two paid service orders (saleProductType 2, made in the back office:
 * no lines) of store 2001 with their receipts, which the 收款单 list shows.</li>
 * </ul>
 */
class OrderRoutes implements StandInServer.Routes {

    static final String DEFAULT_REFUND_PSW = "123456";

    private static final BigDecimal ZERO = BigDecimal.ZERO;

    /** Pay way groups paid through a trade (code or card); the others are offline and refunded in cash. */
    private static final List<String> ONLINE_GROUPS = Arrays.asList("100000", "100002", "100004", "100007", "100008", "100009");

    @Override
    public void register(StandInServer s) {
        s.insert("returnReason", map("title", "质量问题", "value", "1"));
        s.insert("returnReason", map("title", "尺码/规格不合适", "value", "2"));
        s.insert("returnReason", map("title", "与描述不符", "value", "3"));
        s.insert("returnReason", map("title", "不想要了", "value", "4"));
        serviceOrder(s, "FW202406050001", "2024-06-05 14:20:00", "100000", "7", "微信", "88.00");
        serviceOrder(s, "FW202406060002", "2024-06-06 16:45:00", "100006", "6", "现金", "120.00");

        s.on("api/Erp/GetSaleOrder", (body, req) -> orderPage(s, body));
        s.on("api/Erp/GetSaleOrderId", (body, req) -> view(s, order(s, body.get("saleOrderId"))));
        s.on("api/Erp/GetReturnOrderList", (body, req) -> {
            Map<String, Object> order = order(s, body.get("oldOrderCode"));
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> r : related(s, order, 2)) {
                list.add(0, view(s, r));
            }
            return list;
        });
        s.on("api/Erp/Cancel", (body, req) -> {
            Map<String, Object> order = order(s, body.get("orderId"));
            if (intOf(view(s, order).get("state"), 0) != 1) {
                throw new StandInServer.Fail("只有待付款的订单可以取消");
            }
            for (Map<String, Object> p : receipts(s, order)) {
                if (intOf(p.get("state"), 1) == 1) {
                    p.put("state", 4);
                    p.put("stateName", "已关闭");
                }
            }
            order.put("closed", true);
            order.put("closeTime", now());
            return "订单已取消";
        });
        s.on("api/Erp/CheckRefundPsw", (body, req) -> {
            Map<String, Object> store = s.currentStore();
            Object psw = store.get("refundPsw") == null ? DEFAULT_REFUND_PSW : store.get("refundPsw");
            if (!str(psw).equals(str(body.get("passWord")))) {
                throw new StandInServer.Fail("退款密码错误");
            }
            return str(s.currentUser.get("id"));
        });
        s.on("api/Erp/ReturnReason", (body, req) -> s.table("returnReason"));
        s.on("api/Erp/GetDictionariesEnum", (body, req) -> Arrays.asList(
                map("keyName", "EBreakageType", "data", Arrays.asList(map("title", "过期", "value", "1"),
                        map("title", "破损", "value", "2"), map("title", "变质", "value", "3"), map("title", "其他", "value", "4"))),
                map("keyName", "EOrderReturnWarehousingType", "data", Arrays.asList(map("title", "入库", "value", "1"),
                        map("title", "报损", "value", "2")))));
        s.on("api/Erp/ReturnWay", (body, req) -> returnWay(s, body));
        s.on("api/Erp/Refund", (body, req) -> refund(s, body));
        s.on("api/Erp/ReqActiveRefundQuery", (body, req) -> {
            Map<String, Object> ret = order(s, body.get("orderId"));
            Map<String, Object> refund = refundOf(s, ret);
            if (refund != null && intOf(refund.get("state"), 1) == 1 && Boolean.TRUE.equals(refund.get("payerConfirms"))) {
                settle(refund, 3);
            }
            return returnEntity(s, ret);
        });
        s.on("api/Erp/ReqEquipmentNotify", (body, req) -> {
            Map<String, Object> refund = s.find("payment", "paymentNo", body.get("PaymentNo"));
            if (refund == null) {
                throw new StandInServer.Fail("退款单不存在");
            }
            if (intOf(body.get("State"), 0) == 2 && intOf(refund.get("state"), 1) == 1) {
                settle(refund, 2);
                refund.put("remark", str(body.get("Remark")));
            }
            return null;
        });
        s.on("api/Erp/RefundPayment", (body, req) -> refundPayment(s, body));
        s.on("api/Erp/PostExchange", (body, req) -> exchange(s, body));
    }

    /** A paid service order of store 2001 (no lines) and its receipt. */
    private static void serviceOrder(StandInServer s, String orderNo, String time, String group, String payWayId,
                                     String payWayName, String amount) {
        Map<String, Object> order = s.insert("saleOrder", map("storeId", "2001", "storeName", "示例便利店",
                "orderNo", orderNo, "type", 1, "saleType", 1, "saleProductType", 2, "createTime", time,
                "cashierName", "店长", "machineNo", "", "remark", "", "orderAmount", amount,
                "productTotalAmount", amount, "productTotalNum", "0", "buyerUid", "", "details", new ArrayList<>()));
        s.insert("payment", map("storeId", "2001", "type", 1, "state", 3, "stateName", "支付成功", "orderType", 1,
                "payWayGroupBaseId", group, "payWayId", payWayId, "payWayName", payWayName, "paymentAmount", amount,
                "totalAmount", amount, "refundableAmount", Double.parseDouble(amount), "createTime", time,
                "completeTime", time, "createName", "店长", "createNo", StandInServer.ACCOUNT, "cashierUid", "1001",
                "paymentNo", "P" + time.replaceAll("\\D", "") + order.get("id"), "machineNo", "", "remark", "",
                "sourceId", order.get("id"), "sourceNo", orderNo, "orderId", order.get("id"),
                "paymentStoreId", "2001", "paymentStoreName", "示例便利店", "settlementCycle", 1));
    }

    // ---------------- 订单 ----------------

    private static Map<String, Object> order(StandInServer s, Object id) throws StandInServer.Fail {
        Map<String, Object> store = s.currentStore();
        Map<String, Object> order = s.find("saleOrder", "id", id);
        if (order == null || !str(store.get("id")).equals(str(order.get("storeId")))) {
            throw new StandInServer.Fail("订单不存在");
        }
        return order;
    }

    private static int typeOf(Map<String, Object> order) {
        return intOf(order.get("type"), 1);
    }

    /** The returns (type 2) or exchanges (type 3) of a sale, oldest first. */
    private static List<Map<String, Object>> related(StandInServer s, Map<String, Object> sale, int type) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> o : s.table("saleOrder")) {
            if (typeOf(o) == type && str(sale.get("id")).equals(str(o.get("originalOrderId")))) {
                list.add(o);
            }
        }
        return list;
    }

    /** The receipts (type 1 payments) of a sale. */
    private static List<Map<String, Object>> receipts(StandInServer s, Map<String, Object> sale) {
        String id = str(sale.get("id"));
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> p : s.table("payment")) {
            if (intOf(p.get("type"), 1) != 2 && (id.equals(str(p.get("sourceId"))) || id.equals(str(p.get("orderId"))))) {
                list.add(p);
            }
        }
        return list;
    }

    /** The refund (type 2 payment) of a return. */
    private static Map<String, Object> refundOf(StandInServer s, Map<String, Object> ret) {
        for (Map<String, Object> p : s.table("payment")) {
            if (intOf(p.get("type"), 1) == 2 && str(ret.get("id")).equals(str(p.get("sourceId")))) {
                return p;
            }
        }
        return null;
    }

    /** An order as the app reads it (NewStoreOrderTabEntity). */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> view(StandInServer s, Map<String, Object> order) {
        Map<String, Object> view = new LinkedHashMap<>(order);
        if (str(view.get("buyerUid")).isEmpty()) {
            view.put("buyerUid", null);
        }
        view.put("deliveryAmont", view.get("deliveryAmont") == null ? "0.00" : view.get("deliveryAmont"));
        switch (typeOf(order)) {
            case 2: {
                Map<String, Object> refund = refundOf(s, order);
                int state = refund == null ? 5 : intOf(refund.get("state"), 1);
                int returnState = state == 3 ? 5 : state == 2 ? 7 : state == 4 ? 6 : 1;
                view.put("state", returnState);
                view.put("stateName", returnState == 5 ? "退款成功" : returnState == 7 ? "退款失败"
                        : returnState == 6 ? "退款关闭" : "退款中");
                List<Object> details = new ArrayList<>();
                if (refund != null) {
                    details.add(paymentDetail(refund, str(order.get("orderNo"))));
                }
                view.put("paymentDetails", details);
                return view;
            }
            case 3:
                view.put("paymentDetails", new ArrayList<>());
                return view;
            default:
                break;
        }
        // 销售单: 收款
        BigDecimal paid = ZERO;
        String lastPaid = "";
        Map<String, Object> online = null;
        List<Object> paymentDetails = new ArrayList<>();
        for (Map<String, Object> p : receipts(s, order)) {
            int state = intOf(p.get("state"), 1);
            if (state == 3) {
                paid = paid.add(money(p.get("paymentAmount")));
                lastPaid = str(p.get("completeTime"));
                if (online == null && ONLINE_GROUPS.contains(str(p.get("payWayGroupBaseId")))) {
                    online = p;
                }
            }
            paymentDetails.add(paymentDetail(p, str(order.get("orderNo"))));
        }
        BigDecimal left = money(order.get("orderAmount")).subtract(paid);
        int state = Boolean.TRUE.equals(order.get("closed")) ? 6 : left.signum() <= 0 ? 5 : paid.signum() > 0 ? 2 : 1;
        view.put("paymentAmount", plain2(paid));
        view.put("surplusAmount", plain2(left.max(ZERO)));
        view.put("state", state);
        view.put("stateName", state == 6 ? "已关闭" : state == 5 ? "已完成" : state == 2 ? "部分付款" : "待付款");
        view.put("completionTime", state == 5 ? lastPaid : "");
        view.put("paymentDetails", paymentDetails);
        view.put("onlinePayment", online == null ? null : onlinePayment(online, order));

        // 退货、换货
        Map<String, BigDecimal> backByLine = new HashMap<>();
        BigDecimal refunded = ZERO;
        for (Map<String, Object> r : related(s, order, 2)) {
            Map<String, Object> refund = refundOf(s, r);
            if (refund != null && (intOf(refund.get("state"), 1) == 2 || intOf(refund.get("state"), 1) == 4)) {
                continue; // 退款失败或关闭的退货单不算
            }
            refunded = refunded.add(money(r.get("orderAmount")));
            addBack(backByLine, (List<Object>) r.get("details"));
        }
        List<Map<String, Object>> exchanges = related(s, order, 3);
        for (Map<String, Object> e : exchanges) {
            addBack(backByLine, (List<Object>) e.get("returnDetails"));
        }
        BigDecimal back = ZERO;
        List<Object> details = new ArrayList<>();
        for (Object o : (List<Object>) order.get("details")) {
            Map<String, Object> line = new LinkedHashMap<>((Map<String, Object>) o);
            BigDecimal lineBack = backByLine.getOrDefault(str(line.get("id")), ZERO);
            line.put("refundNum", lineBack.doubleValue());
            // 退货界面从可退数量开始, 默认退回入库
            BigDecimal remaining = money(line.get("totalNum")).subtract(lineBack).max(ZERO);
            line.put("count", remaining.doubleValue());
            line.put("subtotal", plain2(money(line.get("betweenThePrice")).multiply(remaining)));
            line.putIfAbsent("refundStockType", 1);
            back = back.add(lineBack);
            details.add(line);
        }
        view.put("details", details);
        view.put("refundNum", back.doubleValue());
        view.put("refundAmount", refunded.doubleValue());
        view.put("exchangeNum", exchanges.size());
        boolean goods = intOf(order.get("saleProductType"), 1) == 1;
        boolean all = goods ? back.compareTo(money(order.get("productTotalNum"))) >= 0
                : refunded.compareTo(paid) >= 0 && paid.signum() > 0;
        boolean some = goods ? back.signum() > 0 : refunded.signum() > 0;
        int returnType = all ? (goods ? 2 : 3) : some ? (goods ? 5 : 6) : 0;
        view.put("returnType", returnType);
        view.put("returnTypeName", returnType == 2 ? "已全部退货" : returnType == 3 ? "已全部退款"
                : returnType == 5 ? "部分退货" : returnType == 6 ? "部分退款" : "");
        return view;
    }

    @SuppressWarnings("unchecked")
    private static void addBack(Map<String, BigDecimal> backByLine, List<Object> lines) {
        if (lines == null) {
            return;
        }
        for (Object o : lines) {
            Map<String, Object> line = (Map<String, Object>) o;
            String lineId = str(line.get("OrderDetailsId"));
            backByLine.put(lineId, backByLine.getOrDefault(lineId, ZERO).add(money(line.get("totalNum"))));
        }
    }

    private static Map<String, Object> paymentDetail(Map<String, Object> p, String orderNo) {
        int state = intOf(p.get("state"), 1);
        return map("paymentAmount", money(p.get("paymentAmount")).doubleValue(), "state", state,
                "payWayId", p.get("payWayId"), "payWayName", p.get("payWayName"), "stateName", p.get("stateName"),
                "successTime", state == 3 ? p.get("completeTime") : "", "orderNo", orderNo,
                "paymentNo", p.get("paymentNo"), "remark", p.get("remark"),
                "record", !ONLINE_GROUPS.contains(str(p.get("payWayGroupBaseId"))));
    }

    /**
     * The online payment of a sale: payWayId 3 card, 4 pre-authorisation, 7 WeChat / code, 8 Alipay, 6 UnionPay QR;
     * card trades are the SDK's (channel 17, trade source 5).
     */
    private static Map<String, Object> onlinePayment(Map<String, Object> p, Map<String, Object> order) {
        String group = str(p.get("payWayGroupBaseId"));
        String payWayId;
        switch (group) {
            case "100002":
                payWayId = "3";
                break;
            case "100004":
                payWayId = "4";
                break;
            case "100008":
                payWayId = "8";
                break;
            case "100009":
                payWayId = "6";
                break;
            default:
                payWayId = "7";
                break;
        }
        long timestamp;
        try {
            timestamp = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(str(p.get("completeTime"))).getTime();
        } catch (Exception e) {
            timestamp = System.currentTimeMillis();
        }
        boolean card = "3".equals(payWayId) || "4".equals(payWayId);
        return map("paymentNo", p.get("paymentNo"), "paymentAmount", plain2(money(p.get("paymentAmount"))),
                "payChannelId", card ? "17" : "", "tradeSource", card ? "5" : "", "payWayId", payWayId,
                "payWayName", p.get("payWayName"), "srefNo", str(p.get("srefNo")), "posNo", str(p.get("oriTransNo")),
                "preAuthCode", str(p.get("preAuthCode")), "completeTime", p.get("completeTime"), "completTimestamp", timestamp,
                "sourceNo", order.get("orderNo"), "erpType", 2, "settlementCycle", intOf(p.get("settlementCycle"), 1),
                "preAuth", "4".equals(payWayId));
    }

    /**
     * The store's orders of one kind, newest first: type 1 sales, 2 returns, 3 exchanges; SaleProductType; State
     * (a sale's worked-out state); StartTime / EndTime (yyyy-MM-dd, on the create time); OrderNo (part of the
     * number); OriginalOrderId (returns and exchanges of one sale); page / pageSize.
     */
    private static Map<String, Object> orderPage(StandInServer s, Map<String, Object> body) throws StandInServer.Fail {
        Map<String, Object> store = s.currentStore();
        int type = intOf(body.get("type"), 1);
        int productType = intOf(body.get("SaleProductType"), 0);
        int state = intOf(body.get("State"), 0);
        String start = str(body.get("StartTime"));
        String end = str(body.get("EndTime"));
        String orderNo = str(body.get("OrderNo")).trim();
        String original = str(body.get("OriginalOrderId"));
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> o : s.table("saleOrder")) {
            if (!str(store.get("id")).equals(str(o.get("storeId"))) || typeOf(o) != type) {
                continue;
            }
            if (productType != 0 && intOf(o.get("saleProductType"), 1) != productType) {
                continue;
            }
            String day = str(o.get("createTime"));
            day = day.length() >= 10 ? day.substring(0, 10) : day;
            if (!start.isEmpty() && day.compareTo(start.substring(0, Math.min(10, start.length()))) < 0
                    || !end.isEmpty() && day.compareTo(end.substring(0, Math.min(10, end.length()))) > 0) {
                continue;
            }
            if (!orderNo.isEmpty() && !str(o.get("orderNo")).contains(orderNo)
                    || !original.isEmpty() && !original.equals(str(o.get("originalOrderId")))) {
                continue;
            }
            Map<String, Object> view = view(s, o);
            if (state != 0 && intOf(view.get("state"), 0) != state) {
                continue;
            }
            list.add(0, view);
        }
        return s.page(list, body);
    }

    // ---------------- 退货 / 退款 ----------------

    /**
     * The ways a refund goes back: refundType 2 all in cash; 1 over the sale's successful receipts, the latest
     * first, each up to what is left of it.
     */
    private static Object returnWay(StandInServer s, Map<String, Object> body) throws StandInServer.Fail {
        Map<String, Object> sale = order(s, body.get("sourceId"));
        BigDecimal amount = money(body.get("refundAmount"));
        List<Object> ways = new ArrayList<>();
        if (intOf(body.get("refundType"), 1) == 2) {
            ways.add(map("payWayId", "6", "payWayName", "现金", "paymentAmount", amount.doubleValue()));
            return ways;
        }
        List<Map<String, Object>> paid = new ArrayList<>();
        for (Map<String, Object> p : receipts(s, sale)) {
            if (intOf(p.get("state"), 1) == 3) {
                paid.add(0, p);
            }
        }
        BigDecimal left = amount;
        for (Map<String, Object> p : paid) {
            if (left.signum() <= 0) {
                break;
            }
            BigDecimal part = left.min(money(p.get("paymentAmount")));
            Map<String, Object> online = onlinePayment(p, sale);
            ways.add(map("payWayId", ONLINE_GROUPS.contains(str(p.get("payWayGroupBaseId"))) ? online.get("payWayId") : "6",
                    "payWayName", p.get("payWayName"), "paymentAmount", part.doubleValue()));
            left = left.subtract(part);
        }
        return ways;
    }

    /**
     * Refund: with refundProducts a return of goods (amount worked out from the lines' sale prices, capped at
     * what is left of the paid amount), without them a refund of refundAmount (service orders). isCalculation only
     * works out productNum and returnAmount.
     */
    @SuppressWarnings("unchecked")
    private static Object refund(StandInServer s, Map<String, Object> body) throws StandInServer.Fail {
        Map<String, Object> sale = order(s, body.get("orderId"));
        Map<String, Object> saleView = view(s, sale);
        int saleState = intOf(saleView.get("state"), 0);
        if (saleState != 5) {
            throw new StandInServer.Fail("订单未完成支付，不能退货退款");
        }
        BigDecimal refundable = money(saleView.get("paymentAmount")).subtract(money(saleView.get("refundAmount")));
        List<Object> products = body.get("refundProducts") instanceof List ? (List<Object>) body.get("refundProducts") : new ArrayList<>();
        Map<String, Map<String, Object>> lines = new HashMap<>();
        for (Object o : (List<Object>) saleView.get("details")) {
            Map<String, Object> line = (Map<String, Object>) o;
            lines.put(str(line.get("id")), line);
        }
        BigDecimal num = ZERO;
        BigDecimal goodsAmount = ZERO;
        List<Object> returned = new ArrayList<>();
        for (Object o : products) {
            Map<String, Object> p = (Map<String, Object>) o;
            Map<String, Object> line = lines.get(str(p.get("OrderDetailsId")));
            returned.add(returnedLine(s, line, p, "退"));
            BigDecimal returnNum = money(p.get("returnNum"));
            num = num.add(returnNum);
            goodsAmount = goodsAmount.add(money(line.get("betweenThePrice")).multiply(returnNum));
        }
        BigDecimal amount;
        if (products.isEmpty()) {
            amount = money(body.get("refundAmount"));
            if (amount.signum() <= 0 || amount.compareTo(refundable) > 0) {
                throw new StandInServer.Fail("退款金额不正确，最多可退 " + plain2(refundable.max(ZERO)));
            }
        } else {
            amount = goodsAmount.min(refundable);
            if (amount.signum() <= 0) {
                throw new StandInServer.Fail("该订单已无可退金额");
            }
        }
        boolean calculation = Boolean.TRUE.equals(body.get("isCalculation"));
        if (calculation) {
            return map("productNum", num.doubleValue(), "returnAmount", plain2(amount), "orderId", sale.get("id"),
                    "orderNo", sale.get("orderNo"), "state", 0);
        }

        // 退货单
        Map<String, Object> store = s.currentStore();
        String returnId = s.newId();
        String returnNo = "TH" + stamp() + returnId;
        Map<String, Object> online = (Map<String, Object>) saleView.get("onlinePayment");
        boolean original = intOf(body.get("refundType"), 1) == 1;
        boolean direct = Boolean.TRUE.equals(body.get("isDirectConnection"));
        // 原路退回扫码支付的款项要等支付方处理; 直连时由设备退款
        boolean waits = direct || original && online != null && !"3".equals(online.get("payWayId"))
                && !"4".equals(online.get("payWayId"));
        String payWayName = original && online != null ? str(online.get("payWayName")) : "现金";
        Map<String, Object> ret = map("id", returnId, "storeId", store.get("id"), "type", 2, "orderNo", returnNo,
                "originalOrderId", sale.get("id"), "createTime", now(), "saleType", 1,
                "saleProductType", sale.get("saleProductType"), "storeName", store.get("storeName"),
                "machineNo", str(sale.get("machineNo")), "cashierName", s.currentUser.get("userName"),
                "orderAmount", plain2(amount), "paymentAmount", plain2(amount), "productTotalNum", plain(num),
                "productTotalAmount", plain2(goodsAmount), "deliveryAmont", "0.00",
                "buyerUid", sale.get("buyerUid"), "buyerName", sale.get("buyerName"),
                "buyerMobilePhone", sale.get("buyerMobilePhone"), "remark", "", "details", returned);
        s.insert("saleOrder", ret);
        String refundId = s.newId();
        Map<String, Object> refund = map("id", refundId, "storeId", store.get("id"), "type", 2, "state", 1,
                "stateName", "退款中", "orderType", 1, "payWayGroupBaseId", original && online != null
                        ? online.get("payWayGroupBaseId") : "100006",
                "payWayId", original && online != null ? online.get("payWayId") : "6", "payWayName", payWayName,
                "paymentAmount", plain2(amount), "totalAmount", plain2(amount), "refundableAmount", 0,
                "createTime", now(), "completeTime", "", "createName", s.currentUser.get("userName"),
                "createNo", s.currentUser.get("account"), "cashierUid", s.currentUser.get("id"),
                "paymentNo", "R" + stamp() + refundId, "machineNo", "", "remark", "",
                "sourceId", returnId, "sourceNo", returnNo, "originalOrderId", sale.get("id"),
                "paymentStoreId", store.get("id"), "paymentStoreName", store.get("storeName"),
                "payerConfirms", !direct);
        s.insert("payment", refund);
        if (waits) {
            refund.put("remark", direct ? "等待设备退款" : "退款处理中");
        } else {
            settle(refund, 3);
        }
        restock(s, returned);
        return returnEntity(s, ret);
    }

    /** Returned lines put back into stock (refundStockType 1, not 2 written off) go back onto their sku's stockNum. */
    @SuppressWarnings("unchecked")
    static void restock(StandInServer s, List<?> returned) throws StandInServer.Fail {
        for (Object o : returned) {
            Map<String, Object> line = (Map<String, Object>) o;
            if (intOf(line.get("refundStockType"), 1) != 2) {
                addStock(s, str(line.get("productSkuId")), money(line.get("totalNum")));
            }
        }
    }

    /** A return as ReturnEntity: id the refund, orderId / orderNo the return. */
    private static Map<String, Object> returnEntity(StandInServer s, Map<String, Object> ret) {
        Map<String, Object> view = view(s, ret);
        Map<String, Object> refund = refundOf(s, ret);
        return map("id", refund == null ? "" : refund.get("id"), "orderId", ret.get("id"), "orderNo", ret.get("orderNo"),
                "paymentNo", refund == null ? "" : refund.get("paymentNo"), "tradeNo3", refund == null ? "" : str(refund.get("srefNo")),
                "payWayName", refund == null ? "" : refund.get("payWayName"),
                "crmPayWayId", refund == null ? "" : refund.get("payWayId"),
                "completeTime", refund == null ? "" : refund.get("completeTime"),
                "remark", refund == null ? "" : refund.get("remark"), "cashierName", ret.get("cashierName"),
                "createTime", ret.get("createTime"), "returnPayStr", refund == null ? "" : refund.get("payWayName"),
                "returnAmount", ret.get("orderAmount"), "state", view.get("state"),
                "productNum", money(ret.get("productTotalNum")).doubleValue(), "isUnionPay", false);
    }

    /** Refund of one receipt (the collection records' refund): PaymentId, RefundAmount, IsDirectConnection. */
    private static Object refundPayment(StandInServer s, Map<String, Object> body) throws StandInServer.Fail {
        Map<String, Object> store = s.currentStore();
        Map<String, Object> paid = s.find("payment", "id", body.get("PaymentId"));
        if (paid == null || intOf(paid.get("type"), 1) == 2 || intOf(paid.get("state"), 1) != 3) {
            throw new StandInServer.Fail("收款单不存在或未支付成功");
        }
        BigDecimal refunded = ZERO;
        for (Map<String, Object> p : s.table("payment")) {
            if (intOf(p.get("type"), 1) == 2 && str(paid.get("id")).equals(str(p.get("originalPaymentId")))
                    && intOf(p.get("state"), 1) != 2) {
                refunded = refunded.add(money(p.get("paymentAmount")));
            }
        }
        BigDecimal left = money(paid.get("paymentAmount")).subtract(refunded);
        BigDecimal amount = money(body.get("RefundAmount"));
        if (amount.signum() <= 0 || amount.compareTo(left) > 0) {
            throw new StandInServer.Fail("退款金额不正确，最多可退 " + plain2(left.max(ZERO)));
        }
        boolean direct = Boolean.TRUE.equals(body.get("IsDirectConnection"));
        boolean online = ONLINE_GROUPS.contains(str(paid.get("payWayGroupBaseId")));
        Map<String, Object> refund = insertRefund(s, paid, amount, store);
        refund.put("remark", online ? "退款处理中" : "");
        refund.put("payerConfirms", !direct);
        if (!online && !direct) {
            settle(refund, 3);
        }
        paid.put("refundableAmount", left.subtract(amount).doubleValue());
        return map("id", refund.get("id"), "paymentNo", refund.get("paymentNo"), "completeTime", refund.get("completeTime"),
                "createTime", refund.get("createTime"), "paymentAmount", refund.get("paymentAmount"), "tradeNo3", "",
                "payWayName", refund.get("payWayName"), "remark", refund.get("remark"), "state", refund.get("state") );
    }

    /**
     * A line of a return (verb 退) or exchange (换) order: the sold line (null when not in the order) with the quantity
     * p returns (returnNum, up to what is left of the line), its reason, remark and whether it goes back to stock
     * (refundStockType).
     */
    static Map<String, Object> returnedLine(StandInServer s, Map<String, Object> line, Map<String, Object> p, String verb)
            throws StandInServer.Fail {
        if (line == null) {
            throw new StandInServer.Fail(verb + "货商品不在该订单中");
        }
        BigDecimal returnNum = money(p.get("returnNum"));
        BigDecimal left = money(line.get("totalNum")).subtract(money(line.get("refundNum")));
        if (returnNum.signum() <= 0 || returnNum.compareTo(left) > 0) {
            throw new StandInServer.Fail(line.get("productName") + " 最多可" + verb + " " + left.stripTrailingZeros().toPlainString());
        }
        Map<String, Object> back = new LinkedHashMap<>(line);
        back.put("id", s.newId());
        back.put("OrderDetailsId", line.get("id"));
        back.put("totalNum", returnNum.doubleValue());
        back.put("count", returnNum.doubleValue());
        back.put("refundNum", 0);
        back.put("subtotal", plain2(money(line.get("betweenThePrice")).multiply(returnNum)));
        back.put("refundReason", str(p.get("refundReason")));
        back.put("refundRemark", str(p.get("refundRemark")));
        back.put("refundStockType", intOf(p.get("refundStockType"), 1) == 2 ? 2 : 1);
        return back;
    }

    /** A refund (type 2, 退款中) of a paid receipt by the logged-in user, added to the payments. */
    static Map<String, Object> insertRefund(StandInServer s, Map<String, Object> paid, BigDecimal amount,
                                            Map<String, Object> store) {
        String refundId = s.newId();
        return s.insert("payment", map("id", refundId, "storeId", store.get("id"), "type", 2, "state", 1,
                "stateName", "退款中", "orderType", paid.get("orderType"), "payWayGroupBaseId", paid.get("payWayGroupBaseId"),
                "payWayId", paid.get("payWayId"), "payWayName", paid.get("payWayName"), "paymentAmount", plain2(amount),
                "totalAmount", plain2(amount), "refundableAmount", 0, "createTime", now(), "completeTime", "",
                "createName", s.currentUser.get("userName"), "createNo", s.currentUser.get("account"),
                "cashierUid", s.currentUser.get("id"), "paymentNo", "R" + stamp() + refundId, "machineNo", "",
                "remark", "", "originalPaymentId", paid.get("id"),
                "paymentStoreId", store.get("id"), "paymentStoreName", store.get("storeName")));
    }

    /** Finishes a refund: 3 succeeded, 2 failed. */
    static void settle(Map<String, Object> refund, int state) {
        refund.put("state", state);
        refund.put("stateName", state == 3 ? "退款成功" : "退款失败");
        if (state == 3) {
            refund.put("completeTime", now());
            refund.put("remark", "");
        }
    }

    // ---------------- 换货 ----------------

    @SuppressWarnings("unchecked")
    private static Object exchange(StandInServer s, Map<String, Object> body) throws StandInServer.Fail {
        Map<String, Object> store = s.currentStore();
        Map<String, Object> sale = order(s, body.get("orderId"));
        Map<String, Object> saleView = view(s, sale);
        if (typeOf(sale) != 1 || intOf(saleView.get("state"), 0) != 5) {
            throw new StandInServer.Fail("订单未完成支付，不能换货");
        }
        Map<String, Map<String, Object>> lines = new HashMap<>();
        for (Object o : (List<Object>) saleView.get("details")) {
            lines.put(str(((Map<String, Object>) o).get("id")), (Map<String, Object>) o);
        }
        List<Object> back = body.get("exchangeProducts") instanceof List ? (List<Object>) body.get("exchangeProducts") : new ArrayList<>();
        List<Object> out = body.get("newProducts") instanceof List ? (List<Object>) body.get("newProducts") : new ArrayList<>();
        if (back.isEmpty()) {
            throw new StandInServer.Fail("请选择换货的商品");
        }
        if (out.isEmpty()) {
            throw new StandInServer.Fail("请选择新商品");
        }
        BigDecimal backAmount = ZERO;
        List<Object> returnDetails = new ArrayList<>();
        for (Object o : back) {
            Map<String, Object> p = (Map<String, Object>) o;
            Map<String, Object> line = lines.get(str(p.get("OrderDetailsId")));
            Map<String, Object> detail = returnedLine(s, line, p, "换");
            backAmount = backAmount.add(money(line.get("betweenThePrice")).multiply(money(p.get("returnNum"))));
            detail.put("refundReason", str(p.get("exchangeReason")));
            returnDetails.add(detail);
        }
        boolean negativeStock = Boolean.TRUE.equals(store.get("saleNegativeStock"));
        BigDecimal newAmount = ZERO;
        BigDecimal newNum = ZERO;
        List<Object> details = new ArrayList<>();
        List<Object[]> taken = new ArrayList<>();
        for (Object o : out) {
            Map<String, Object> p = (Map<String, Object>) o;
            Object[] found = findSku(s, str(p.get("productSkuId")));
            BigDecimal num = money(p.get("num"));
            if (found == null || num.signum() <= 0) {
                throw new StandInServer.Fail("商品不存在或已下架");
            }
            Map<String, Object> product = (Map<String, Object>) found[0];
            Map<String, Object> sku = (Map<String, Object>) found[1];
            if (!negativeStock && num.compareTo(money(sku.get("stockNum"))) > 0) {
                throw new StandInServer.Fail(product.get("productName") + " 库存不足");
            }
            BigDecimal price = money(p.get("price"));
            if (price.signum() < 0) {
                throw new StandInServer.Fail("售价不正确");
            }
            newAmount = newAmount.add(price.multiply(num));
            newNum = newNum.add(num);
            details.add(map("id", s.newId(), "productSkuId", sku.get("productSkuId"), "productName", product.get("productName"),
                    "productSkuName", sku.get("productSkuName"), "barCode", str(sku.get("barCode")).isEmpty()
                            ? product.get("barCode") : sku.get("barCode"), "imageHttpUrl", product.get("imageUrl"),
                    "unitName", product.get("unitName"), "betweenThePrice", plain2(price), "totalNum", num.doubleValue(),
                    "count", num.doubleValue(), "subtotal", plain2(price.multiply(num))));
            taken.add(new Object[]{sku, num});
        }
        BigDecimal diff = newAmount.subtract(backAmount).max(ZERO);
        String posted = str(body.get("compensationAmount")).trim();
        BigDecimal compensation = posted.isEmpty() ? diff : money(posted);
        if (compensation.signum() < 0) {
            throw new StandInServer.Fail("补差金额不正确");
        }
        for (Object[] t : taken) {
            Map<String, Object> sku = (Map<String, Object>) t[0];
            sku.put("stockNum", money(sku.get("stockNum")).subtract((BigDecimal) t[1]).intValue());
        }
        restock(s, returnDetails);
        String id = s.newId();
        String orderNo = "HH" + stamp() + id;
        Map<String, Object> exchange = map("id", id, "storeId", store.get("id"), "type", 3, "orderNo", orderNo,
                "originalOrderId", sale.get("id"), "createTime", now(), "completionTime", now(), "saleType", 1,
                "saleProductType", 1, "state", 5, "stateName", "换货成功", "storeName", store.get("storeName"),
                "machineNo", str(sale.get("machineNo")), "cashierName", s.currentUser.get("userName"),
                "orderAmount", plain2(newAmount), "productTotalAmount", plain2(newAmount), "productTotalNum", plain(newNum),
                "paymentAmount", plain2(compensation), "deliveryAmont", "0.00", "buyerUid", sale.get("buyerUid"),
                "buyerName", sale.get("buyerName"), "buyerMobilePhone", sale.get("buyerMobilePhone"), "remark", "",
                "details", details, "returnDetails", returnDetails);
        s.insert("saleOrder", exchange);
        return view(s, exchange);
    }

    @SuppressWarnings("unchecked")
    private static Object[] findSku(StandInServer s, String productSkuId) throws StandInServer.Fail {
        Object storeId = s.currentStore().get("id");
        for (Map<String, Object> product : s.table("product")) {
            if (!str(storeId).equals(str(product.get("storeId"))) || !(product.get("productSkus") instanceof List)) {
                continue;
            }
            for (Object o : (List<Object>) product.get("productSkus")) {
                Map<String, Object> sku = (Map<String, Object>) o;
                if (productSkuId.equals(str(sku.get("productSkuId")))) {
                    return new Object[]{product, sku};
                }
            }
        }
        return null;
    }

    private static void addStock(StandInServer s, String productSkuId, BigDecimal num) throws StandInServer.Fail {
        Object[] found = findSku(s, productSkuId);
        if (found != null) {
            @SuppressWarnings("unchecked")
            Map<String, Object> sku = (Map<String, Object>) found[1];
            sku.put("stockNum", money(sku.get("stockNum")).add(num).intValue());
        }
    }

    // ---------------- helpers ----------------

    private static BigDecimal money(Object value) {
        String text = str(value).replace(",", "").trim();
        if (text.isEmpty()) {
            return ZERO;
        }
        try {
            return new BigDecimal(text);
        } catch (NumberFormatException e) {
            return ZERO;
        }
    }

    private static String plain2(BigDecimal amount) {
        return amount.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    private static String plain(BigDecimal n) {
        return n.signum() == 0 ? "0" : n.stripTrailingZeros().toPlainString();
    }

    private static String str(Object o) {
        if (o == null) {
            return "";
        }
        if (o instanceof Double && ((Double) o) == Math.rint((Double) o)) {
            return String.valueOf(((Double) o).longValue());
        }
        return String.valueOf(o);
    }

    private static String stamp() {
        return new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA).format(new Date());
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }
}
