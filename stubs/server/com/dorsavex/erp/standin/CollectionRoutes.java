package com.dorsavex.erp.standin;

import static com.dorsavex.erp.standin.StandInServer.intOf;
import static com.dorsavex.erp.standin.StandInServer.map;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Stand-in server paths of the collection records, pre-authorisation, reprint.
 * <p>
 * Everything is worked out from table "payment", which the cashier (CashierRoutes' InitiatePayment), the shopping
 * cart (ReceiptsRoutes' PostSaleOrder) and the refunds (OrderRoutes' Refund / RefundPayment) write: a record is a
 * receipt (type 1, or no type) or a refund (type 2, "originalPaymentId" its receipt), state 1 paying, 2 failed,
 * 3 succeeded, 4 closed, with paymentAmount, payWayId / payWayName, completeTime (else createTime), "cashierUid"
 * and createName (the cashier), machineNo (the terminal's sn). Only succeeded records count in the reports.
 * <ul>
 * <li>ReqRevenueReport, ReqCashierCollectionDetail, ReqMachineCollectionDetail: ReceiptInfoEntity of the records in
 * StartTime..EndTime ("yyyy-MM-dd HH:mm"), of CashierUid / MachineNo when given: totals (receipts less refunds),
 * counts, and one row per pay way.</li>
 * <li>ReqCashierCollectionList, ReqMachineCollectionList: one CashierMachineCollectionListEntity per day and cashier
 * (per day and terminal; records without a terminal are left out), newest day first, paged by Page / PageSize.</li>
 * <li>GetBindingSnListBySID (payment platform): the store's terminals (MyRoutes' table "terminal", by store or pay
 * store id) as {sn, alias}.</li>
 * <li>ReqCollectionDetails: one record as ReceiptDetailEntity, with its refunds (not failed ones), what is left to
 * refund and the settlement cycle's name; GetSettlementStatus: whether the receipt's money has been paid out, by its
 * completion day plus the settlement cycle (T+n days).</li>
 * <li>GetPreAuthDetailList: the store's card pre-authorisations that are held (succeeded, "preAuth" or
 * "isPreAuth" true, neither completed nor cancelled: "preAuthState" unset), newest first, by StartTime / EndTime
 * ("yyyy-MM-dd", whole days).</li>
 * </ul>
 */
class CollectionRoutes implements StandInServer.Routes {

    private static final BigDecimal ZERO = BigDecimal.ZERO;

    @Override
    public void register(StandInServer s) {
        // ---------------- 收款报表 ----------------
        s.on("api/Erp/ReqRevenueReport", (body, req) -> report(s, body));
        s.on("api/Erp/ReqCashierCollectionDetail", (body, req) -> report(s, body));
        s.on("api/Erp/ReqMachineCollectionDetail", (body, req) -> report(s, body));
        s.on("api/Erp/ReqCashierCollectionList", (body, req) -> dailyList(s, body, false));
        s.on("api/Erp/ReqMachineCollectionList", (body, req) -> dailyList(s, body, true));
        s.on("api/EquipmentJPush/GetBindingSnListBySID", (body, req) -> {
            s.currentStore();
            String sid = str(body.get("sid"));
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> t : s.table("terminal")) {
                if (sid.equals(str(t.get("storeId"))) || sid.equals(str(t.get("payStoreId")))) {
                    list.add(map("sn", t.get("sn"), "alias", str(t.get("alias"))));
                }
            }
            return list;
        });

        // ---------------- 收款详情 ----------------
        s.on("api/Erp/ReqCollectionDetails", (body, req) -> details(s, record(s, body.get("id"))));
        s.on("api/Erp/GetSettlementStatus", (body, req) -> settlementStatus(s, record(s, body.get("Id"))));

        // ---------------- 预授权 ----------------
        s.on("api/Erp/GetPreAuthDetailList", (body, req) -> {
            String start = str(body.get("StartTime"));
            String end = str(body.get("EndTime"));
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> p : ofStore(s)) {
                boolean preAuth = Boolean.TRUE.equals(p.get("preAuth")) || Boolean.TRUE.equals(p.get("isPreAuth"));
                if (!preAuth || intOf(p.get("state"), 1) != 3 || !str(p.get("preAuthState")).isEmpty()) {
                    continue;
                }
                String day = timeOf(p).length() >= 10 ? timeOf(p).substring(0, 10) : "";
                if (!start.isEmpty() && day.compareTo(start) < 0 || !end.isEmpty() && day.compareTo(end) > 0) {
                    continue;
                }
                list.add(details(s, p));
            }
            list.sort((a, b) -> timeOf(b).compareTo(timeOf(a)));
            return s.page(list, body);
        });
    }

    // ---------------- 报表 ----------------

    /**
     * The succeeded records of the store in StartTime..EndTime, of CashierUid and MachineNo when given.
     */
    private static List<Map<String, Object>> succeeded(StandInServer s, Map<String, Object> body) throws StandInServer.Fail {
        String start = str(body.get("StartTime"));
        String end = str(body.get("EndTime"));
        if (start.length() == 16) {
            start = start + ":00";
        }
        if (end.length() == 16) {
            end = end + ":59";
        }
        String cashierUid = str(body.get("CashierUid"));
        String machineNo = str(body.get("MachineNo"));
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> p : ofStore(s)) {
            String time = timeOf(p);
            if (intOf(p.get("state"), 1) != 3
                    || !start.isEmpty() && time.compareTo(start) < 0 || !end.isEmpty() && time.compareTo(end) > 0
                    || !cashierUid.isEmpty() && !cashierUid.equals(str(p.get("cashierUid")))
                    || !machineNo.isEmpty() && !machineNo.equals(str(p.get("machineNo")))) {
                continue;
            }
            list.add(p);
        }
        return list;
    }

    private static Map<String, Object> report(StandInServer s, Map<String, Object> body) throws StandInServer.Fail {
        String start = str(body.get("StartTime"));
        String end = str(body.get("EndTime"));
        if (start.isEmpty() || end.isEmpty()) {
            throw new StandInServer.Fail("请选择统计时间");
        }
        if (start.compareTo(end) > 0) {
            throw new StandInServer.Fail("开始时间不能晚于结束时间");
        }
        BigDecimal payment = ZERO;
        BigDecimal refund = ZERO;
        int paymentNum = 0;
        int refundNum = 0;
        Map<String, Map<String, Object>> byPayWay = new LinkedHashMap<>();
        for (Map<String, Object> p : succeeded(s, body)) {
            BigDecimal amount = money(p.get("paymentAmount"));
            String payWayId = payWayId(p);
            Map<String, Object> row = byPayWay.computeIfAbsent(payWayId, k -> map("payWayId", k,
                    "payWayName", str(p.get("payWayName")), "paymentNum", 0, "paymentAmount", ZERO, "refundNum", 0,
                    "refundAmount", ZERO));
            if (isRefund(p)) {
                refund = refund.add(amount);
                refundNum++;
                row.put("refundNum", (int) row.get("refundNum") + 1);
                row.put("refundAmount", ((BigDecimal) row.get("refundAmount")).add(amount));
            } else {
                payment = payment.add(amount);
                paymentNum++;
                row.put("paymentNum", (int) row.get("paymentNum") + 1);
                row.put("paymentAmount", ((BigDecimal) row.get("paymentAmount")).add(amount));
            }
        }
        List<Object> list = new ArrayList<>();
        for (Map<String, Object> row : byPayWay.values()) {
            BigDecimal in = (BigDecimal) row.get("paymentAmount");
            BigDecimal out = (BigDecimal) row.get("refundAmount");
            list.add(map("payWayId", row.get("payWayId"), "payWayName", row.get("payWayName"),
                    "totalNum", String.valueOf((int) row.get("paymentNum") + (int) row.get("refundNum")),
                    "totalAmount", plain(in.subtract(out)), "paymentNum", String.valueOf(row.get("paymentNum")),
                    "paymentAmount", plain(in), "refundNum", String.valueOf(row.get("refundNum")),
                    "refundAmount", plain(out)));
        }
        return map("startTime", start, "endTime", end, "totalAmount", plain(payment.subtract(refund)),
                "paymentNum", String.valueOf(paymentNum), "paymentAmount", plain(payment),
                "refundNum", String.valueOf(refundNum), "refundAmount", plain(refund), "list", list);
    }

    /**
     * One row per day and cashier (byMachine false) or per day and terminal, newest day first.
     */
    private static Map<String, Object> dailyList(StandInServer s, Map<String, Object> body, boolean byMachine)
            throws StandInServer.Fail {
        Map<String, Map<String, Object>> rows = new LinkedHashMap<>();
        for (Map<String, Object> p : succeeded(s, body)) {
            String machineNo = str(p.get("machineNo"));
            if (byMachine && machineNo.isEmpty()) {
                continue;
            }
            String date = timeOf(p).substring(0, 10);
            String cashierUid = str(p.get("cashierUid"));
            String key = date + "|" + (byMachine ? machineNo : cashierUid);
            Map<String, Object> row = rows.computeIfAbsent(key, k -> map("date", date,
                    "machineNo", byMachine ? machineNo : "", "cashierUid", byMachine ? "" : cashierUid,
                    "cashierName", byMachine ? "" : cashierName(s, p), "amount", ZERO, "num", 0));
            BigDecimal amount = money(p.get("paymentAmount"));
            row.put("amount", ((BigDecimal) row.get("amount")).add(isRefund(p) ? amount.negate() : amount));
            row.put("num", (int) row.get("num") + 1);
        }
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> row : rows.values()) {
            list.add(map("date", row.get("date"), "machineNo", row.get("machineNo"), "cashierUid", row.get("cashierUid"),
                    "cashierName", row.get("cashierName"), "totalAmount", plain((BigDecimal) row.get("amount")),
                    "totalNum", String.valueOf(row.get("num"))));
        }
        list.sort((a, b) -> str(b.get("date")).compareTo(str(a.get("date"))));
        Map<String, Object> paging = map("page", body.get("Page"), "pageSize", body.get("PageSize"));
        return s.page(list, paging);
    }

    private static String cashierName(StandInServer s, Map<String, Object> p) {
        Map<String, Object> user = s.find("user", "id", p.get("cashierUid"));
        if (user != null && user.get("userName") != null) {
            return str(user.get("userName"));
        }
        return str(p.get("createName"));
    }

    // ---------------- 详情 ----------------

    private static Map<String, Object> record(StandInServer s, Object id) throws StandInServer.Fail {
        Map<String, Object> store = s.currentStore();
        Map<String, Object> p = s.find("payment", "id", id);
        if (p == null || !str(store.get("id")).equals(str(p.get("storeId")))) {
            throw new StandInServer.Fail("收款记录不存在");
        }
        return p;
    }

    /**
     * A record as the app's ReceiptDetailEntity: its own fields, plus type, payWayId, refunds (of a receipt),
     * refundableAmount, settlement cycle and preAuth worked out.
     */
    private static Map<String, Object> details(StandInServer s, Map<String, Object> p) throws StandInServer.Fail {
        Map<String, Object> view = new LinkedHashMap<>(p);
        view.remove("crmTrade");
        view.put("type", isRefund(p) ? 2 : 1);
        view.put("payWayId", payWayId(p));
        view.put("preAuth", Boolean.TRUE.equals(p.get("preAuth")) || Boolean.TRUE.equals(p.get("isPreAuth")));
        view.putIfAbsent("paymentOrder", true);
        view.putIfAbsent("completeTime", "");
        view.putIfAbsent("createName", "");
        view.putIfAbsent("paymentStoreId", s.currentStore().get("id"));
        view.putIfAbsent("paymentStoreName", s.currentStore().get("storeName"));
        int cycle = intOf(p.get("settlementCycle"), intOf(s.currentStore().get("settlementCycle"), 1));
        view.put("settlementCycle", cycle);
        view.put("settlementCycleName", "T+" + cycle);
        if (!isRefund(p)) {
            BigDecimal refunded = ZERO;
            List<Object> refunds = new ArrayList<>();
            for (Map<String, Object> r : s.table("payment")) {
                if (isRefund(r) && str(p.get("id")).equals(str(r.get("originalPaymentId")))
                        && intOf(r.get("state"), 1) != 2) {
                    refunded = refunded.add(money(r.get("paymentAmount")));
                    refunds.add(map("id", r.get("id"), "paymentAmount", r.get("paymentAmount"),
                            "completeTime", timeOf(r)));
                }
            }
            view.put("refunds", refunds);
            view.put("refundAmount", refunded.doubleValue());
            view.put("refundableAmount", intOf(p.get("state"), 1) == 3
                    ? money(p.get("paymentAmount")).subtract(refunded).max(ZERO).doubleValue() : 0);
        }
        return view;
    }

    private static Map<String, Object> settlementStatus(StandInServer s, Map<String, Object> p) throws StandInServer.Fail {
        if (isRefund(p) || intOf(p.get("state"), 1) != 3) {
            throw new StandInServer.Fail("该笔交易未成功，无结算信息");
        }
        int cycle = intOf(p.get("settlementCycle"), intOf(s.currentStore().get("settlementCycle"), 1));
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        Calendar settle = Calendar.getInstance();
        try {
            settle.setTime(day.parse(timeOf(p).substring(0, 10)));
        } catch (ParseException | IndexOutOfBoundsException e) {
            throw new StandInServer.Fail("交易时间有误");
        }
        settle.add(Calendar.DAY_OF_MONTH, cycle);
        String settleDay = day.format(settle.getTime());
        if (day.format(new Date()).compareTo(settleDay) >= 0) {
            return map("consignmentStateName", "已结算", "substituteMsg", "已于" + settleDay + "结算至商户账户");
        }
        return map("consignmentStateName", "待结算", "substituteMsg", "T+" + cycle + "结算，预计" + settleDay + "到账");
    }

    // ---------------- helpers ----------------

    private static List<Map<String, Object>> ofStore(StandInServer s) throws StandInServer.Fail {
        Object storeId = s.currentStore().get("id");
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> p : s.table("payment")) {
            if (String.valueOf(storeId).equals(String.valueOf(p.get("storeId")))) {
                list.add(p);
            }
        }
        return list;
    }

    private static boolean isRefund(Map<String, Object> p) {
        return intOf(p.get("type"), 1) == 2;
    }

    /** The record's pay way id; records of the cashier's InitiatePayment carry only the pay way group. */
    private static String payWayId(Map<String, Object> p) {
        String id = str(p.get("payWayId"));
        return id.isEmpty() ? str(p.get("payWayGroupBaseId")) : id;
    }

    private static String timeOf(Map<String, Object> p) {
        String complete = str(p.get("completeTime"));
        return complete.isEmpty() ? str(p.get("createTime")) : complete;
    }

    private static BigDecimal money(Object value) {
        String text = str(value).replace(",", "").trim();
        return text.isEmpty() ? ZERO : new BigDecimal(text);
    }

    private static String plain(BigDecimal amount) {
        return amount.setScale(2, RoundingMode.HALF_UP).toPlainString();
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
}
