/*
 * Seeds five one-line mini-program orders and two credit-card records at registration, then
 * registers handlers that change shared table records in place. Before overriding the order paths,
 * it fetches the handlers already registered under them. It answers itself for SaleType 2 listings
 * and for ids of mini-program orders or returns, and checks each such record against the current
 * store. Other calls go to the earlier handler, and fail when none was registered, so this must be
 * registered after the routes it overrides. Shift figures are worked out again from the store's
 * paid payments on each preview, and a copy is kept on the shift when it is handed over.
 */
package com.dorsavex.erp.standin;

import static com.dorsavex.erp.standin.StandInServer.intOf;
import static com.dorsavex.erp.standin.StandInServer.map;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Stand-in server paths of the shifts, mini-program orders, credit cards and messages.
 * <ul>
 * <li>Shifts: the user's open shift is MyRoutes' table "shiftsFlowing" (state 1 on duty, 2 handed over; PostCreate
 * checks in). PostPreview works out the open shift's figures from the store's payments (table "payment" of
 * CashierRoutes / ReceiptsRoutes / OrderRoutes / MemberRoutes: type 1 receipt or 2 refund, state 3 paid, orderType
 * 1 sale or 2 recharge, isPreAuth) made since the check-in; PostPass {id, endAmount, remark} hands it over and keeps
 * those figures on the shift ("summary"), which GetFindOne {id} and PostShiftsFlowingPager (ShiftRecordEntity rows of
 * the store's handed-over shifts; startDate / endDate on the hand-over day, keyword on cashier or shift name) read.
 * PostUpdate saves the shift settings of MyRoutes' tables "shiftsSetting" / "shiftsManage" that PostFindAny answers.</li>
 * <li>Mini-program orders: table "smallProgramOrder" (NewStoreOrderTabEntity + storeId, smallAppState: 1 unpaid,
 * 3 paid and waiting for shipping / pickup, 4 shipped, 5 completed, 6 closed; selfMentionCode for pickups), seeded
 * with a few orders of the seeded store, whose lines are goods of its catalogue (table "product"). GetSaleOrder with SaleType 2, GetSaleOrderId and Cancel of these orders
 * are answered here; every other order goes on to OrderRoutes' handlers of the same paths. TakeGoods (pickup code,
 * with a goods message of ReceiptsRoutes), ReqDeliveryOrder (rider) and ReqUpdateDeliveryAddress move them on.
 * Their returns (Refund, ReturnWay, GetReturnOrderList, GetSaleOrderId of a return) are answered here too: a return
 * is refunded at once and kept in table "smallProgramReturn" (NewStoreOrderTabEntity of type 2, originalOrderId the
 * order), the goods put back into stock go back onto their sku's stock (OrderRoutes.restock), and the order and its
 * lines count what was returned (refundNum, refundAmount, refundDeliveryAmont, returnType).</li>
 * <li>Credit cards: table "financeResource" (FinancialSupermarketEntity), GetResourceByApp pages them (Keyword on
 * bank / card name); CreateOrder records an application (table "financeOrder") and answers the bank's page URL.</li>
 * </ul>
 */
class ShopRoutes implements StandInServer.Routes {

    private static final String PAID_WAY = "微信支付";

    @Override
    public void register(StandInServer s) {
        seed(s);

        // ---------------- 交班 ----------------
        s.on("api/Erp/PostPreview", (body, req) -> {
            Map<String, Object> flow = openShift(s);
            if (flow == null) {
                throw new StandInServer.Fail("您还未签到，无需交班");
            }
            return summary(s, flow, "");
        });
        s.on("api/Erp/PostPass", (body, req) -> {
            Map<String, Object> flow = openShift(s);
            if (flow == null || !str(flow.get("id")).equals(str(body.get("id")))) {
                throw new StandInServer.Fail("班次不存在或已交班");
            }
            BigDecimal end;
            try {
                end = new BigDecimal(str(body.get("endAmount")).isEmpty() ? "0" : str(body.get("endAmount")));
            } catch (NumberFormatException e) {
                throw new StandInServer.Fail("请输入正确的交班金额");
            }
            if (end.signum() < 0) {
                throw new StandInServer.Fail("请输入正确的交班金额");
            }
            String passTime = now();
            Map<String, Object> summary = summary(s, flow, passTime);
            summary.put("endAmount", end.setScale(2, RoundingMode.HALF_UP).doubleValue());
            summary.put("remark", str(body.get("remark")));
            flow.put("state", 2);
            flow.put("passTime", passTime);
            flow.put("summary", summary);
            return "交班成功";
        });
        s.on("api/Erp/GetFindOne", (body, req) -> {
            Map<String, Object> flow = shiftOfStore(s, body.get("id"));
            if (flow == null || flow.get("summary") == null) {
                throw new StandInServer.Fail("交班记录不存在");
            }
            return flow.get("summary");
        });
        s.on("api/Erp/PostShiftsFlowingPager", (body, req) -> shiftPage(s, body));
        s.on("api/Erp/PostUpdate", (body, req) -> updateShifts(s, body));

        // ---------------- 小程序订单 ----------------
        StandInServer.Handler orderList = s.handler("api/Erp/GetSaleOrder");
        StandInServer.Handler orderById = s.handler("api/Erp/GetSaleOrderId");
        StandInServer.Handler cancel = s.handler("api/Erp/Cancel");
        StandInServer.Handler returnWay = s.handler("api/Erp/ReturnWay");
        StandInServer.Handler refund = s.handler("api/Erp/Refund");
        StandInServer.Handler returns = s.handler("api/Erp/GetReturnOrderList");
        s.on("api/Erp/GetSaleOrder", (body, req) -> {
            if (intOf(body.get("SaleType"), 1) == 2) {
                return smallPage(s, body);
            }
            return delegate(orderList, body, req);
        });
        s.on("api/Erp/GetSaleOrderId", (body, req) -> {
            Map<String, Object> order = s.find("smallProgramOrder", "id", body.get("saleOrderId"));
            if (order == null) {
                Map<String, Object> ret = s.find("smallProgramReturn", "id", body.get("saleOrderId"));
                return ret != null ? mine(s, ret) : delegate(orderById, body, req);
            }
            return view(mine(s, order));
        });
        s.on("api/Erp/Cancel", (body, req) -> {
            Object id = body.get("id") != null ? body.get("id") : body.get("orderId");
            Map<String, Object> order = s.find("smallProgramOrder", "id", id);
            if (order == null) {
                return delegate(cancel, body, req);
            }
            mine(s, order);
            if (intOf(order.get("smallAppState"), 0) != 1) {
                throw new StandInServer.Fail("只有待付款的订单可以关闭");
            }
            order.put("smallAppState", 6);
            order.put("closeTime", now());
            return "订单已关闭";
        });
        s.on("api/Erp/TakeGoods", (body, req) -> {
            Map<String, Object> order = smallOrder(s, body.get("orderId"));
            if (intOf(order.get("deliveryMethod"), 0) != 1 || intOf(order.get("smallAppState"), 0) != 3) {
                throw new StandInServer.Fail("该订单不是待自提订单");
            }
            if (!str(order.get("selfMentionCode")).equals(str(body.get("selfMentionCode")).trim())) {
                throw new StandInServer.Fail("取货码错误");
            }
            order.put("smallAppState", 5);
            order.put("completionTime", now());
            ReceiptsRoutes.goodsMessage(s, order.get("storeId"), str(order.get("orderNo")), "小程序订单已收货", 30);
            return null;
        });
        s.on("api/Erp/ReturnWay", (body, req) -> {
            Map<String, Object> order = s.find("smallProgramOrder", "id", body.get("sourceId"));
            if (order == null) {
                return delegate(returnWay, body, req);
            }
            mine(s, order);
            boolean cash = intOf(body.get("refundType"), 1) == 2;
            return Arrays.asList(map("payWayId", cash ? "6" : "7", "payWayName", cash ? "现金" : PAID_WAY,
                    "paymentAmount", money(body.get("refundAmount")).doubleValue()));
        });
        s.on("api/Erp/Refund", (body, req) -> {
            Map<String, Object> order = s.find("smallProgramOrder", "id", body.get("orderId"));
            return order == null ? delegate(refund, body, req) : smallRefund(s, mine(s, order), body);
        });
        s.on("api/Erp/GetReturnOrderList", (body, req) -> {
            Map<String, Object> order = s.find("smallProgramOrder", "id", body.get("oldOrderCode"));
            if (order == null) {
                return delegate(returns, body, req);
            }
            mine(s, order);
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> r : s.table("smallProgramReturn")) {
                if (str(order.get("id")).equals(str(r.get("originalOrderId")))) {
                    list.add(0, r);
                }
            }
            return list;
        });
        s.on("api/Erp/ReqDeliveryOrder", (body, req) -> {
            Map<String, Object> order = smallOrder(s, body.get("orderId"));
            if (intOf(order.get("deliveryMethod"), 0) != 2 || intOf(order.get("smallAppState"), 0) != 3) {
                throw new StandInServer.Fail("该订单不是待发货订单");
            }
            String rider = str(body.get("deliveryer")).trim();
            String mobile = str(body.get("deliveryMobile")).trim();
            if (rider.isEmpty() || !mobile.matches("1\\d{10}")) {
                throw new StandInServer.Fail("请填写正确的配送员信息");
            }
            delivery(order).put("deliveryer", rider);
            delivery(order).put("deliveryMobile", mobile);
            order.put("smallAppState", 4);
            return "发货成功";
        });
        s.on("api/Erp/ReqUpdateDeliveryAddress", (body, req) -> {
            Map<String, Object> order = smallOrder(s, body.get("orderId"));
            if (intOf(order.get("deliveryMethod"), 0) != 2 || intOf(order.get("smallAppState"), 0) != 3) {
                throw new StandInServer.Fail("订单已发货，不能修改收货地址");
            }
            for (String key : new String[]{"provinceName", "cityName", "countyName", "address", "receiveer", "receiveMobile"}) {
                if (str(body.get(key)).trim().isEmpty()) {
                    throw new StandInServer.Fail("请填写完整的收货信息");
                }
            }
            Map<String, Object> delivery = delivery(order);
            for (String key : new String[]{"provinceName", "cityName", "countyName", "address", "receiveer", "receiveMobile"}) {
                delivery.put(key, str(body.get(key)).trim());
            }
            return "修改成功";
        });

        // ---------------- 信用卡 (金融超市) ----------------
        s.on("api/FinanceResource/GetResourceByApp", (body, req) -> {
            s.currentStore();
            String keyword = str(body.get("Keyword")).trim();
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> r : s.table("financeResource")) {
                if (intOf(r.get("state"), 1) == 1 && (keyword.isEmpty() || str(r.get("bankCardName")).contains(keyword))) {
                    list.add(r);
                }
            }
            return s.page(list, map("page", body.get("Page"), "pageSize", body.get("PageSize")));
        });
        s.on("api/FinanceOrder/CreateOrder", (body, req) -> {
            s.currentStore();
            Map<String, Object> card = s.find("financeResource", "id", body.get("Id"));
            if (card == null || intOf(card.get("state"), 1) != 1) {
                throw new StandInServer.Fail("该信用卡已下架");
            }
            String identity = str(body.get("Identity")).trim();
            if (str(body.get("Name")).trim().isEmpty() || !identity.matches("\\d{15}|\\d{17}[\\dXx]")
                    || !str(body.get("Mobile")).matches("1\\d{10}")) {
                throw new StandInServer.Fail("申请信息不完整");
            }
            Map<String, Object> order = s.insert("financeOrder", map("resourceId", card.get("id"), "name", body.get("Name"),
                    "identity", identity, "mobile", body.get("Mobile"), "sid", body.get("Sid"),
                    "source", body.get("Source"), "createTime", now()));
            return card.get("applyUrl") + "?orderId=" + order.get("id");
        });
    }

    // ---------------- 交班 ----------------

    /** The logged-in user's open shift (MyRoutes' "shiftsFlowing", state 1) in the current store, if any. */
    private static Map<String, Object> openShift(StandInServer s) throws StandInServer.Fail {
        Map<String, Object> store = s.currentStore();
        for (Map<String, Object> flow : s.table("shiftsFlowing")) {
            if (str(flow.get("userId")).equals(str(s.currentUser.get("id"))) && str(flow.get("storeId")).equals(str(store.get("id")))
                    && intOf(flow.get("state"), 0) == 1) {
                return flow;
            }
        }
        return null;
    }

    private static Map<String, Object> shiftOfStore(StandInServer s, Object id) throws StandInServer.Fail {
        Map<String, Object> store = s.currentStore();
        Map<String, Object> flow = s.find("shiftsFlowing", "id", id);
        return flow != null && str(flow.get("storeId")).equals(str(store.get("id"))) ? flow : null;
    }

    /**
     * A shift's figures (ChangeShiftPreviewEntity) from the store's payments since the check-in (up to passTime when
     * given): paid receipts and refunds by pay way, sales (orderType 1) less refunds, recharges (orderType 2),
     * pre-authorisations.
     */
    private static Map<String, Object> summary(StandInServer s, Map<String, Object> flow, String passTime) throws StandInServer.Fail {
        Map<String, Object> store = s.currentStore();
        String start = str(flow.get("startTime"));
        Map<String, Map<String, Object>> byWay = new LinkedHashMap<>();
        BigDecimal sales = BigDecimal.ZERO, refunds = BigDecimal.ZERO, recharge = BigDecimal.ZERO, preAuth = BigDecimal.ZERO;
        int salesCount = 0, refundCount = 0, rechargeCount = 0, preAuthCount = 0, receipts = 0;
        for (Map<String, Object> p : s.table("payment")) {
            String time = str(p.get("completeTime")).isEmpty() ? str(p.get("createTime")) : str(p.get("completeTime"));
            if (!str(p.get("storeId")).equals(str(store.get("id"))) || intOf(p.get("state"), 0) != 3
                    || time.compareTo(start) < 0 || !passTime.isEmpty() && time.compareTo(passTime) > 0) {
                continue;
            }
            BigDecimal amount = money(p.get("paymentAmount"));
            String way = str(p.get("payWayName")).isEmpty() ? "其他" : str(p.get("payWayName"));
            Map<String, Object> group = byWay.computeIfAbsent(way, k -> map("payWayName", k, "paymentCount", 0,
                    "paymentAmount", 0.0, "refundCount", 0, "refundAmount", 0.0));
            if (intOf(p.get("type"), 1) == 2) {
                refunds = refunds.add(amount);
                refundCount++;
                group.put("refundCount", intOf(group.get("refundCount"), 0) + 1);
                group.put("refundAmount", money(group.get("refundAmount")).add(amount).doubleValue());
                continue;
            }
            receipts++;
            group.put("paymentCount", intOf(group.get("paymentCount"), 0) + 1);
            group.put("paymentAmount", money(group.get("paymentAmount")).add(amount).doubleValue());
            if (Boolean.TRUE.equals(p.get("isPreAuth"))) {
                preAuth = preAuth.add(amount);
                preAuthCount++;
            } else if (intOf(p.get("orderType"), 1) == 2) {
                recharge = recharge.add(amount);
                rechargeCount++;
            } else {
                sales = sales.add(amount);
                salesCount++;
            }
        }
        BigDecimal income = BigDecimal.ZERO;
        for (Map<String, Object> g : byWay.values()) {
            income = income.add(money(g.get("paymentAmount"))).subtract(money(g.get("refundAmount")));
        }
        Map<String, Object> user = s.currentUser;
        return map("id", flow.get("id"), "headUrl", str(user.get("headUrl")), "createName", user.get("userName"),
                "createAccount", user.get("account"), "shiftsName", flow.get("shiftsManageName"),
                "createTime", start, "passTime", passTime, "remark", "",
                "startAmount", money(flow.get("amount")).doubleValue(), "endAmount", 0.0,
                "receivablesCount", receipts, "receivablesAmount", income.doubleValue(),
                "preAuthSuccessAmount", preAuth.doubleValue(), "preAuthSuccessCount", preAuthCount,
                "preAuthCompleteAmount", 0.0, "preAuthCompleteCount", 0, "preAuthCancelAmount", 0.0, "preAuthCancelCount", 0,
                "saleWashAmount", sales.subtract(refunds).doubleValue(), "saleOnlyAmount", sales.doubleValue(),
                "saleOnlyCount", salesCount, "returnAmount", refunds.doubleValue(), "returnCount", refundCount,
                "freeSheetCount", 0, "molingAmount", 0.0, "molingCount", 0, "discountProductAmount", 0.0,
                "discountProductCount", 0, "discountOrderAmount", 0.0, "discountOrderCount", 0,
                "memberBalanceAmount", 0.0, "memberBalanceCount", 0, "memberRefundAmount", 0.0, "memberRefundNum", 0,
                "integralDeductionAmount", 0.0, "integralDeductionNum", 0,
                "rechargeAmount", recharge.doubleValue(), "rechargeCount", rechargeCount,
                "paymentRefundGroup", new ArrayList<>(byWay.values()));
    }

    /** The store's handed-over shifts (ShiftRecordEntity), newest hand-over first. */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> shiftPage(StandInServer s, Map<String, Object> body) throws StandInServer.Fail {
        Map<String, Object> store = s.currentStore();
        String from = day(body.get("startDate"));
        String to = day(body.get("endDate"));
        String keyword = str(body.get("keyword")).trim();
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> flow : s.table("shiftsFlowing")) {
            if (!str(flow.get("storeId")).equals(str(store.get("id"))) || intOf(flow.get("state"), 0) != 2) {
                continue;
            }
            Map<String, Object> sum = (Map<String, Object>) flow.get("summary");
            String passDay = day(flow.get("passTime"));
            if (!from.isEmpty() && passDay.compareTo(from) < 0 || !to.isEmpty() && passDay.compareTo(to) > 0) {
                continue;
            }
            if (!keyword.isEmpty() && !str(sum.get("createName")).contains(keyword)
                    && !str(sum.get("shiftsName")).contains(keyword)) {
                continue;
            }
            list.add(map("id", flow.get("id"), "createName", sum.get("createName"), "createTime", sum.get("createTime"),
                    "passTime", flow.get("passTime"), "saleAmount", plain2(money(sum.get("saleWashAmount"))),
                    "shiftsName", sum.get("shiftsName"), "receivablesAmount", plain2(money(sum.get("receivablesAmount")))));
        }
        list.sort(Comparator.comparing((Map<String, Object> m) -> str(m.get("passTime"))).reversed());
        return s.page(list, body);
    }

    /** Saves the shift settings: shiftsManageType 0 all day / 1 by shift, and the shifts' times (HH, mm). */
    @SuppressWarnings("unchecked")
    private static Object updateShifts(StandInServer s, Map<String, Object> body) throws StandInServer.Fail {
        Map<String, Object> store = s.currentStore();
        int type = intOf(body.get("shiftsManageType"), -1);
        if (type != 0 && type != 1) {
            throw new StandInServer.Fail("班次类型不正确");
        }
        List<Object> shifts = body.get("shiftsManage") instanceof List ? (List<Object>) body.get("shiftsManage") : new ArrayList<>();
        if (type == 1) {
            for (Object o : shifts) {
                Map<String, Object> shift = (Map<String, Object>) o;
                for (String key : new String[]{"startHour", "endHour"}) {
                    int h = intOf(shift.get(key), -1);
                    if (h < 0 || h > 23) {
                        throw new StandInServer.Fail("班次时间不正确");
                    }
                }
            }
        }
        Map<String, Object> setting = s.find("shiftsSetting", "storeId", store.get("id"));
        if (setting == null) {
            setting = s.insert("shiftsSetting", map("storeId", store.get("id")));
        }
        setting.put("shiftsManageType", type);
        for (Object o : shifts) {
            Map<String, Object> posted = (Map<String, Object>) o;
            int typeId = intOf(posted.get("shiftsTypeId"), 0);
            Map<String, Object> shift = null;
            for (Map<String, Object> m : s.table("shiftsManage")) {
                if (str(m.get("storeId")).equals(str(store.get("id"))) && intOf(m.get("shiftsTypeId"), 0) == typeId) {
                    shift = m;
                }
            }
            if (shift == null) {
                shift = s.insert("shiftsManage", map("storeId", store.get("id"), "shiftsTypeId", typeId,
                        "shiftsTypeName", str(posted.get("shiftsTypeName"))));
            }
            for (String key : new String[]{"startHour", "startMinute", "endHour", "endMinute"}) {
                shift.put(key, str(posted.get(key)));
            }
        }
        return "保存成功";
    }

    // ---------------- 小程序订单 ----------------

    private static Object delegate(StandInServer.Handler handler, Map<String, Object> body, StandInServer.Request req)
            throws StandInServer.Fail {
        if (handler == null) {
            throw new StandInServer.Fail("订单不存在");
        }
        return handler.handle(body, req);
    }

    private static Map<String, Object> mine(StandInServer s, Map<String, Object> order) throws StandInServer.Fail {
        if (!str(s.currentStore().get("id")).equals(str(order.get("storeId")))) {
            throw new StandInServer.Fail("订单不存在");
        }
        return order;
    }

    private static Map<String, Object> smallOrder(StandInServer s, Object id) throws StandInServer.Fail {
        Map<String, Object> order = s.find("smallProgramOrder", "id", id);
        if (order == null) {
            throw new StandInServer.Fail("订单不存在");
        }
        return mine(s, order);
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> delivery(Map<String, Object> order) {
        return (Map<String, Object>) order.get("delivery");
    }

    /** A mini-program order as the app reads it (NewStoreOrderTabEntity), its state and payment worked out. */
    private static Map<String, Object> view(Map<String, Object> order) {
        Map<String, Object> view = new LinkedHashMap<>(order);
        int state = intOf(order.get("smallAppState"), 1);
        boolean pickup = intOf(order.get("deliveryMethod"), 2) == 1;
        boolean paid = state == 3 || state == 4 || state == 5;
        String name;
        String des;
        switch (state) {
            case 3:
                name = pickup ? "待自提" : "待发货";
                des = pickup ? "买家已付款，等待到店自提" : "买家已付款，请尽快发货";
                break;
            case 4:
                name = "待收货";
                des = "商家已发货，等待买家确认收货";
                break;
            case 5:
                name = "已完成";
                des = "交易完成";
                break;
            case 6:
                name = "已关闭";
                des = "交易已关闭";
                break;
            default:
                name = "待付款";
                des = "等待买家付款";
                break;
        }
        view.remove("selfMentionCode");
        view.put("state", state);
        view.put("stateName", name);
        view.put("smallAppStateName", name);
        view.put("smallAppStateDes", des);
        view.put("paymentAmount", paid ? order.get("orderAmount") : "0.00");
        view.put("surplusAmount", paid ? "0.00" : order.get("orderAmount"));
        view.put("payTypeName", paid ? PAID_WAY : "");
        view.put("payTime", paid ? order.get("payTime") : "");
        view.put("tradeNo", paid ? order.get("tradeNo") : "");
        List<Object> details = new ArrayList<>();
        if (paid) {
            details.add(map("paymentAmount", money(order.get("orderAmount")).doubleValue(), "state", 3, "erpType", 2,
                    "payWayId", "7", "payWayName", PAID_WAY, "stateName", "支付成功", "successTime", order.get("payTime"),
                    "orderNo", order.get("orderNo"), "paymentNo", order.get("tradeNo"), "remark", "", "record", false));
        }
        view.put("paymentDetails", details);
        return view;
    }

    /**
     * A return of a paid mini-program order's goods: refundProducts (OrderDetailsId, returnNum up to what is left of
     * the line, refundReason, refundRemark, refundStockType) at their sale prices, plus what is left of the delivery fee
     * when isRefundDeliveryAmont. isCalculation only works out productNum and returnAmount; otherwise the amount goes
     * back at once to the buyer's payment (refundType 1) or in cash (2), answered as ReturnEntity.
     */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> smallRefund(StandInServer s, Map<String, Object> order, Map<String, Object> body)
            throws StandInServer.Fail {
        int state = intOf(order.get("smallAppState"), 1);
        if (state != 3 && state != 4 && state != 5) {
            throw new StandInServer.Fail("订单未完成支付，不能退货退款");
        }
        List<Object> products = body.get("refundProducts") instanceof List ? (List<Object>) body.get("refundProducts") : new ArrayList<>();
        if (products.isEmpty()) {
            throw new StandInServer.Fail("请选择退货商品");
        }
        BigDecimal num = BigDecimal.ZERO;
        BigDecimal amount = BigDecimal.ZERO;
        List<Object[]> back = new ArrayList<>();
        List<Map<String, Object>> details = new ArrayList<>();
        for (Object o : products) {
            Map<String, Object> p = (Map<String, Object>) o;
            Map<String, Object> line = null;
            for (Object d : (List<Object>) order.get("details")) {
                if (str(((Map<String, Object>) d).get("id")).equals(str(p.get("OrderDetailsId")))) {
                    line = (Map<String, Object>) d;
                }
            }
            details.add(OrderRoutes.returnedLine(s, line, p, "退"));
            BigDecimal n = money(p.get("returnNum"));
            num = num.add(n);
            amount = amount.add(money(line.get("betweenThePrice")).multiply(n));
            back.add(new Object[]{line, n});
        }
        BigDecimal fee = Boolean.TRUE.equals(body.get("isRefundDeliveryAmont"))
                ? money(order.get("deliveryAmont")).subtract(money(order.get("refundDeliveryAmont"))) : BigDecimal.ZERO;
        amount = amount.add(fee);
        if (Boolean.TRUE.equals(body.get("isCalculation"))) {
            return map("productNum", num.doubleValue(), "returnAmount", plain2(amount), "orderId", order.get("id"),
                    "orderNo", order.get("orderNo"), "state", 0);
        }

        String id = s.newId();
        String time = now();
        String returnNo = "TH" + time.replaceAll("\\D", "") + id;
        String paymentNo = "R" + time.replaceAll("\\D", "") + id;
        boolean cash = intOf(body.get("refundType"), 1) == 2;
        String payWay = cash ? "现金" : PAID_WAY;
        for (Map<String, Object> detail : details) {
            detail.put("orderId", id);
            detail.put("orderNo", returnNo);
        }
        boolean all = true;
        for (Object[] b : back) {
            Map<String, Object> line = (Map<String, Object>) b[0];
            BigDecimal n = (BigDecimal) b[1];
            BigDecimal refunded = money(line.get("refundNum")).add(n);
            line.put("refundNum", refunded.doubleValue());
            line.put("count", money(line.get("totalNum")).subtract(refunded).doubleValue());
        }
        OrderRoutes.restock(s, details);
        for (Object d : (List<Object>) order.get("details")) {
            all &= money(((Map<String, Object>) d).get("count")).signum() == 0;
        }
        order.put("refundNum", money(order.get("refundNum")).add(num).doubleValue());
        order.put("refundAmount", money(order.get("refundAmount")).add(amount).doubleValue());
        order.put("refundDeliveryAmont", money(order.get("refundDeliveryAmont")).add(fee).doubleValue());
        order.put("returnType", all ? 2 : 5);
        order.put("returnTypeName", all ? "已全部退货" : "部分退货");
        String cashier = str(s.currentUser.get("userName"));
        s.insert("smallProgramReturn", map("id", id, "storeId", order.get("storeId"), "storeName", order.get("storeName"),
                "type", 2, "saleType", 2, "saleProductType", 1, "deliveryMethod", order.get("deliveryMethod"),
                "orderNo", returnNo, "originalOrderId", order.get("id"),
                "createTime", time, "completionTime", time, "state", 5, "stateName", "退款成功", "cashierName", cashier,
                "orderAmount", plain2(amount), "paymentAmount", plain2(amount), "productTotalNum", num.stripTrailingZeros().toPlainString(),
                "deliveryAmont", plain2(fee), "buyerName", order.get("buyerName"), "buyerMobilePhone", order.get("buyerMobilePhone"),
                "details", details, "paymentDetails", Arrays.asList(map("paymentAmount", amount.doubleValue(), "state", 3,
                        "payWayId", cash ? "6" : "7", "payWayName", payWay, "stateName", "退款成功", "successTime", time,
                        "orderNo", returnNo, "paymentNo", paymentNo, "remark", "", "record", cash))));
        return map("id", id, "orderId", id, "orderNo", returnNo, "paymentNo", paymentNo, "tradeNo3", "",
                "payWayName", payWay, "crmPayWayId", cash ? "6" : "7", "completeTime", time, "remark", "",
                "cashierName", cashier, "createTime", time, "returnPayStr", payWay, "returnAmount", plain2(amount),
                "state", 5, "productNum", num.doubleValue(), "isUnionPay", false);
    }

    /**
     * The store's mini-program orders, newest first: type 1 the orders, 2 their returns; DeliveryMethod 1 pickup /
     * 2 delivery, State (0 all), StartTime / EndTime (on the create day), OrderNo (part).
     */
    private static Map<String, Object> smallPage(StandInServer s, Map<String, Object> body) throws StandInServer.Fail {
        Map<String, Object> store = s.currentStore();
        int type = intOf(body.get("type"), 1);
        int method = intOf(body.get("DeliveryMethod"), 0);
        int state = intOf(body.get("State"), 0);
        String from = day(body.get("StartTime"));
        String to = day(body.get("EndTime"));
        String orderNo = str(body.get("OrderNo")).trim();
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> o : s.table(type == 2 ? "smallProgramReturn" : "smallProgramOrder")) {
            if (!str(store.get("id")).equals(str(o.get("storeId")))
                    || method != 0 && intOf(o.get("deliveryMethod"), 0) != method
                    || state != 0 && intOf(o.get(type == 2 ? "state" : "smallAppState"), 0) != state
                    || !orderNo.isEmpty() && !str(o.get("orderNo")).contains(orderNo)) {
                continue;
            }
            String created = day(o.get("createTime"));
            if (!from.isEmpty() && created.compareTo(from) < 0 || !to.isEmpty() && created.compareTo(to) > 0) {
                continue;
            }
            list.add(type == 2 ? o : view(o));
        }
        list.sort(Comparator.comparing((Map<String, Object> m) -> str(m.get("createTime"))).reversed());
        return s.page(list, body);
    }

    // ---------------- 种子数据 ----------------

    private static void seed(StandInServer s) {
        // 示例便利店 (2001) 的小程序订单: 配送 (待付款、待发货、已完成)、自提 (待自提、已关闭)
        smallOrder(s, "S202406010001", 2, 3, "2024-06-01 10:12:30", "410101", "3.00", 4, "A1",
                delivery("广东省", "深圳市", "南山区", "科技园路1号", "张三", "13800001111", "", "", "请放门口"));
        smallOrder(s, "S202406010002", 2, 1, "2024-06-01 11:05:00", "410201", "2.00", 6, "B2",
                delivery("广东省", "深圳市", "福田区", "深南大道2号", "李四", "13800002222", "", "", ""));
        Map<String, Object> done = smallOrder(s, "S202406020003", 2, 5, "2024-06-02 09:30:00", "410301",
                "7.50", 2, "C3", delivery("广东省", "广州市", "天河区", "天河路3号", "王五", "13800003333", "", "", ""));
        delivery(done).put("deliveryer", "赵六");
        delivery(done).put("deliveryMobile", "13900004444");
        smallOrder(s, "S202406020004", 1, 3, "2024-06-02 15:20:00", "500101", "25.90", 3, "866321",
                delivery("", "", "", "", "孙七", "13800005555", "2024-06-03 09:00", "2024-06-03 18:00", "下午来取"));
        smallOrder(s, "S202406030005", 1, 6, "2024-06-03 08:45:00", "500201", "8.50", 1, "554312",
                delivery("", "", "", "", "周八", "13800006666", "2024-06-03 09:00", "2024-06-03 18:00", ""));

        // 信用卡
        s.insert("financeResource", map("id", "9101", "bankId", "301", "bankCardName", "招商银行 Young卡", "cardType", "1",
                "cardLabel", "青年", "labelTitle", "首年免年费,刷卡送积分,境外返现", "merCardImg", "https://img.stand-in.example/card/1.png",
                "state", 1, "stateTitle", "上架", "updateDT", "2024-06-01 09:00:00",
                "applyUrl", "https://card.stand-in.example/apply/9101"));
        s.insert("financeResource", map("id", "9102", "bankId", "302", "bankCardName", "交通银行 标准卡", "cardType", "1",
                "cardLabel", "标准", "labelTitle", "免息期长,额度高", "merCardImg", "https://img.stand-in.example/card/2.png",
                "state", 1, "stateTitle", "上架", "updateDT", "2024-06-01 09:00:00",
                "applyUrl", "https://card.stand-in.example/apply/9102"));
    }

    private static Map<String, Object> delivery(String province, String city, String county, String address, String receiver,
                                                String mobile, String pickStart, String pickEnd, String message) {
        return map("provinceName", province, "cityName", city, "countyName", county, "address", address,
                "receiveer", receiver, "receiveMobile", mobile, "selfMentionStartTime", pickStart,
                "selfMentionEndTime", pickEnd, "buyerMessag", message, "deliveryer", "", "deliveryMobile", "");
    }

    /** A mini-program order of one line: a catalogue good of the store (the sku skuId of table "product"). */
    private static Map<String, Object> smallOrder(StandInServer s, String orderNo, int method, int state, String createTime,
                                                  String skuId, String price, int num, String pickupCode,
                                                  Map<String, Object> delivery) {
        String id = s.newId();
        BigDecimal amount = money(price).multiply(BigDecimal.valueOf(num));
        BigDecimal fee = method == 2 ? new BigDecimal("5") : BigDecimal.ZERO;
        Map<String, Object> good = StockRoutes.skuView(StockRoutes.findSku(s, "2001", skuId));
        Map<String, Object> line = map("id", s.newId(), "orderId", id, "orderNo", orderNo, "productSkuId", skuId,
                "productName", good.get("productName"), "productSkuName", good.get("productSkuName"),
                "barCode", good.get("barCode"), "imageHttpUrl", good.get("imageUrl"),
                "unitName", good.get("unitName"), "betweenThePrice", money(price).doubleValue(), "totalNum", (double) num, "refundNum", 0.0,
                "count", (double) num, "subtotal", amount.doubleValue(), "refundStockType", 1);
        return s.insert("smallProgramOrder", map("id", id, "storeId", "2001", "storeName", "示例便利店", "orderNo", orderNo,
                "type", 1, "saleType", 2, "saleProductType", 1, "deliveryMethod", method, "smallAppState", state,
                "createTime", createTime, "completionTime", state == 5 ? createTime : "",
                "payTime", state == 1 || state == 6 ? "" : createTime, "tradeNo", "420000" + orderNo.substring(1),
                "tradeNo3", "", "machineNo", "", "cashierName", "", "remark", "",
                "orderAmount", plain2(amount.add(fee)), "productTotalAmount", plain2(amount), "productTotalNum", String.valueOf(num),
                "deliveryAmont", plain2(fee), "manualPreferentialAmount", 0.0, "automaticPreferentialAmount", 0.0,
                "refundAmount", 0.0, "refundNum", 0.0, "buyerUid", "", "buyerName", delivery.get("receiveer"),
                "buyerMobilePhone", delivery.get("receiveMobile"), "selfMentionCode", pickupCode,
                "delivery", delivery, "details", new ArrayList<>(Arrays.asList(line))));
    }

    // ---------------- 工具 ----------------

    private static String str(Object o) {
        return o == null ? "" : String.valueOf(o);
    }

    private static String day(Object o) {
        String t = str(o).trim();
        return t.length() >= 10 ? t.substring(0, 10) : t;
    }

    private static BigDecimal money(Object o) {
        String t = str(o).trim();
        return t.isEmpty() ? BigDecimal.ZERO : new BigDecimal(t);
    }

    private static String plain2(BigDecimal v) {
        return v.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date());
    }
}
