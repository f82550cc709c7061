/*
 * Builds report answers on demand from the sale-order and payment records in the server's tables,
 * and keeps no state of its own. Each handler filters the current store's records by a time range
 * read from StartTime / EndTime. The daily handlers group the records by day in a reverse-ordered
 * TreeMap, so the newest day comes first, and fold each day into one row of totals. The detail
 * handlers fold the whole range into a single row dated by the range's start day. Goods rows are
 * keyed by sku in first-seen order, then filtered, rounded to two places and sorted before paging.
 */
package com.dorsavex.erp.standin;

import static com.dorsavex.erp.standin.StandInServer.intOf;
import static com.dorsavex.erp.standin.StandInServer.map;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

/**
 * Stand-in server paths of the reports. Nothing is stored here: every figure is worked out from the
 * store's records that the other Routes keep.
 * <ul>
 * <li>Sales (GetStoreOrderDayCollect per day, GetGetStoreOrderDetail for one time range; StoreDailyReportEntity):
 * the sale orders of table "saleOrder" (ReceiptsRoutes / OrderRoutes: type 1 sale, 2 return; saleType), a sale
 * counting once its successful receipts (table "payment", type 1, state 3, sourceId / orderId the order) cover its
 * orderAmount and it is not closed, a return once its refund (type 2, state 3, sourceId the return) succeeded.
 * saleAmount / saleNum are the counted sales (by their createTime), refundAmount (negative, as the app adds it) /
 * refundNum the counted returns; realSaleAmount is their sum and realSaleNum their count; paymentNum /
 * paymentRefundNum the successful receipts / refunds of those orders; the preferential figures come from the
 * sales' automaticPreferentialAmount / manualPreferentialAmount / integralDeductionAmount, noMoneyNum counts the sales
 * of amount 0.</li>
 * <li>Receivables (GetStoreReceivable per day, GetGetStoreReceivableDetail for a range): the store's successful
 * payments of table "payment" (OrderType: their orderType) by their complete time: receipts make saleAmount /
 * paymentNum, refunds refundAmount (negative) / paymentRefundNum.</li>
 * <li>Goods (GetSaleProduc, GoodsAnalysisEntity per sku; ReqBusinessAnalysisDetails, BusinessAnalysisEntity per
 * day of one sku): the lines ("details") of the counted sales and returns, with name, code, unit, category and
 * brand from table "product" (GoodsRoutes / ReceiptsRoutes) where the sku still exists.</li>
 * </ul>
 * Day lists are newest first and paged by Page / PageSize; times are "yyyy-MM-dd HH:mm:ss" (also taken as
 * "yyyy-MM-dd HH:mm" or "yyyy-MM-dd").
 */
class ReportRoutes implements StandInServer.Routes {

    private static final BigDecimal ZERO = BigDecimal.ZERO;

    @Override
    public void register(StandInServer s) {
        // ---------------- 门店日结 ----------------
        s.on("api/Erp/GetStoreOrderDayCollect", (body, req) -> {
            Range range = range(body);
            Map<String, List<Map<String, Object>>> byDay = new TreeMap<>(Comparator.reverseOrder());
            for (Map<String, Object> order : countedOrders(s, body, range)) {
                byDay.computeIfAbsent(day(order.get("createTime")), k -> new ArrayList<>()).add(order);
            }
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map.Entry<String, List<Map<String, Object>>> e : byDay.entrySet()) {
                rows.add(salesRow(s, e.getKey(), e.getValue()));
            }
            return s.page(rows, paging(body));
        });
        s.on("api/Erp/GetGetStoreOrderDetail", (body, req) -> {
            Range range = range(body);
            if (range.start.isEmpty() || range.end.isEmpty()) {
                throw new StandInServer.Fail("请选择统计时间");
            }
            return salesRow(s, day(range.start), countedOrders(s, body, range));
        });

        // ---------------- 门店收款日报 ----------------
        s.on("api/Erp/GetStoreReceivable", (body, req) -> {
            Range range = range(body);
            Map<String, List<Map<String, Object>>> byDay = new TreeMap<>(Comparator.reverseOrder());
            for (Map<String, Object> p : paidPayments(s, body, range)) {
                byDay.computeIfAbsent(day(paidTime(p)), k -> new ArrayList<>()).add(p);
            }
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map.Entry<String, List<Map<String, Object>>> e : byDay.entrySet()) {
                rows.add(receivableRow(s, e.getKey(), e.getValue()));
            }
            return s.page(rows, paging(body));
        });
        s.on("api/Erp/GetGetStoreReceivableDetail", (body, req) -> {
            Range range = range(body);
            if (range.start.isEmpty() || range.end.isEmpty()) {
                throw new StandInServer.Fail("请选择统计时间");
            }
            return receivableRow(s, day(range.start), paidPayments(s, body, range));
        });

        // ---------------- 商品销售分析 ----------------
        s.on("api/Erp/GetSaleProduc", (body, req) -> goodsPage(s, body));
        s.on("api/Erp/ReqBusinessAnalysisDetails", (body, req) -> skuTrend(s, body));
    }

    // ---------------- 销售 ----------------

    /** The store's counted sales and returns created within the range (of the posted SaleType, if any). */
    private static List<Map<String, Object>> countedOrders(StandInServer s, Map<String, Object> body, Range range)
            throws StandInServer.Fail {
        int saleType = intOf(body.get("SaleType"), 0);
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> order : ofStore(s, "saleOrder")) {
            int type = intOf(order.get("type"), 1);
            if (type != 1 && type != 2 || !range.contains(str(order.get("createTime")))) {
                continue;
            }
            if (saleType != 0 && intOf(order.get("saleType"), 1) != saleType) {
                continue;
            }
            if (type == 1 ? saleDone(s, order) : refundOf(s, order) != null) {
                list.add(order);
            }
        }
        return list;
    }

    /** A sale is counted once its successful receipts cover its amount and it was not closed. */
    private static boolean saleDone(StandInServer s, Map<String, Object> order) {
        if (Boolean.TRUE.equals(order.get("closed"))) {
            return false;
        }
        BigDecimal paid = ZERO;
        for (Map<String, Object> p : receiptsOf(s, order)) {
            paid = paid.add(money(p.get("paymentAmount")));
        }
        return paid.compareTo(money(order.get("orderAmount"))) >= 0;
    }

    private static List<Map<String, Object>> receiptsOf(StandInServer s, Map<String, Object> order) {
        String id = str(order.get("id"));
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> p : s.table("payment")) {
            if (intOf(p.get("type"), 1) == 1 && intOf(p.get("state"), 0) == 3
                    && (id.equals(str(p.get("sourceId"))) || id.equals(str(p.get("orderId"))))) {
                list.add(p);
            }
        }
        return list;
    }

    /** The successful refund of a return, or null. */
    private static Map<String, Object> refundOf(StandInServer s, Map<String, Object> ret) {
        String id = str(ret.get("id"));
        for (Map<String, Object> p : s.table("payment")) {
            if (intOf(p.get("type"), 1) == 2 && intOf(p.get("state"), 0) == 3 && id.equals(str(p.get("sourceId")))) {
                return p;
            }
        }
        return null;
    }

    private static Map<String, Object> salesRow(StandInServer s, String day, List<Map<String, Object>> orders)
            throws StandInServer.Fail {
        BigDecimal sale = ZERO, refund = ZERO, automatic = ZERO, manual = ZERO, integral = ZERO;
        int saleNum = 0, refundNum = 0, paymentNum = 0, paymentRefundNum = 0;
        int automaticNum = 0, manualNum = 0, integralNum = 0, freeNum = 0;
        String first = "", last = "";
        for (Map<String, Object> order : orders) {
            String time = str(order.get("createTime"));
            first = first.isEmpty() || time.compareTo(first) < 0 ? time : first;
            last = time.compareTo(last) > 0 ? time : last;
            BigDecimal amount = money(order.get("orderAmount"));
            if (intOf(order.get("type"), 1) == 2) {
                refund = refund.add(amount);
                refundNum++;
                paymentRefundNum++;
                continue;
            }
            sale = sale.add(amount);
            saleNum++;
            paymentNum += receiptsOf(s, order).size();
            if (money(order.get("automaticPreferentialAmount")).signum() > 0) {
                automaticNum++;
                automatic = automatic.add(money(order.get("automaticPreferentialAmount")));
            }
            if (money(order.get("manualPreferentialAmount")).signum() > 0) {
                manualNum++;
                manual = manual.add(money(order.get("manualPreferentialAmount")));
            }
            if (money(order.get("integralDeductionAmount")).signum() > 0) {
                integralNum++;
                integral = integral.add(money(order.get("integralDeductionAmount")));
            }
            if (amount.signum() == 0) {
                freeNum++;
            }
        }
        Map<String, Object> row = header(s, day, first, last);
        row.put("saleAmount", plain2(sale));
        row.put("refundAmount", plain2(refund.negate()));
        row.put("saleNum", String.valueOf(saleNum));
        row.put("refundNum", String.valueOf(refundNum));
        row.put("realSaleNum", String.valueOf(saleNum + refundNum));
        row.put("realSaleAmount", plain2(sale.subtract(refund)));
        row.put("paymentNum", String.valueOf(paymentNum));
        row.put("paymentRefundNum", String.valueOf(paymentRefundNum));
        row.put("automaticPreferentialNum", String.valueOf(automaticNum));
        row.put("automaticPreferentialAmount", plain2(automatic));
        row.put("manualPreferentialNum", String.valueOf(manualNum));
        row.put("manualPreferentialAmount", plain2(manual));
        row.put("deductionNum", String.valueOf(integralNum));
        row.put("integralDeductionAmount", plain2(integral));
        row.put("noMoneyNum", String.valueOf(freeNum));
        return row;
    }

    // ---------------- 收款 ----------------

    /** The store's successful receipts and refunds finished within the range (of the posted OrderType, if any). */
    private static List<Map<String, Object>> paidPayments(StandInServer s, Map<String, Object> body, Range range)
            throws StandInServer.Fail {
        int orderType = intOf(body.get("OrderType"), 0);
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> p : ofStore(s, "payment")) {
            if (intOf(p.get("state"), 0) != 3 || !range.contains(paidTime(p))) {
                continue;
            }
            if (orderType != 0 && intOf(p.get("orderType"), 1) != orderType) {
                continue;
            }
            list.add(p);
        }
        return list;
    }

    private static String paidTime(Map<String, Object> p) {
        return str(p.get("completeTime")).isEmpty() ? str(p.get("createTime")) : str(p.get("completeTime"));
    }

    private static Map<String, Object> receivableRow(StandInServer s, String day, List<Map<String, Object>> payments)
            throws StandInServer.Fail {
        BigDecimal in = ZERO, out = ZERO;
        int inNum = 0, outNum = 0;
        String first = "", last = "";
        for (Map<String, Object> p : payments) {
            String time = paidTime(p);
            first = first.isEmpty() || time.compareTo(first) < 0 ? time : first;
            last = time.compareTo(last) > 0 ? time : last;
            if (intOf(p.get("type"), 1) == 2) {
                out = out.add(money(p.get("paymentAmount")));
                outNum++;
            } else {
                in = in.add(money(p.get("paymentAmount")));
                inNum++;
            }
        }
        Map<String, Object> row = header(s, day, first, last);
        row.put("saleAmount", plain2(in));
        row.put("refundAmount", plain2(out.negate()));
        row.put("saleNum", String.valueOf(inNum));
        row.put("refundNum", String.valueOf(outNum));
        row.put("realSaleNum", String.valueOf(inNum + outNum));
        row.put("realSaleAmount", plain2(in.subtract(out)));
        row.put("paymentNum", String.valueOf(inNum));
        row.put("paymentRefundNum", String.valueOf(outNum));
        return row;
    }

    private static Map<String, Object> header(StandInServer s, String day, String first, String last)
            throws StandInServer.Fail {
        Map<String, Object> store = s.currentStore();
        return map("storeName", str(store.get("storeName")), "storeId", str(store.get("id")),
                "date", day + " 00:00:00", "firstTime", first, "lastTime", last);
    }

    // ---------------- 商品 ----------------

    /**
     * One row per sku sold or returned in StartTime..EndTime (whole days; none: all time), narrowed by CategoryId
     * (the category or one under it) and Keyword (name, code or spec), sorted by Order ("saleCount" / the net amount
     * "saleBetweenTheAmount", with " desc" for descending; none: by name).
     */
    @SuppressWarnings("unchecked")
    private static Object goodsPage(StandInServer s, Map<String, Object> body) throws StandInServer.Fail {
        Range range = dayRange(body);
        String categoryId = str(body.get("CategoryId"));
        String keyword = str(body.get("Keyword")).trim();
        Map<String, Map<String, Object>> bySku = new LinkedHashMap<>();
        for (Map<String, Object> order : countedOrders(s, body, range)) {
            boolean isReturn = intOf(order.get("type"), 1) == 2;
            if (!(order.get("details") instanceof List)) {
                continue;
            }
            for (Object o : (List<Object>) order.get("details")) {
                Map<String, Object> line = (Map<String, Object>) o;
                String skuId = str(line.get("productSkuId"));
                Map<String, Object> row = bySku.computeIfAbsent(skuId, k -> goodsRow(s, line));
                int num = money(line.get("totalNum")).intValue();
                double amount = money(line.get("subtotal")).doubleValue();
                if (isReturn) {
                    row.put("refundCount", (int) row.get("refundCount") + num);
                    row.put("refundRetailAmount", (double) row.get("refundRetailAmount") + amount);
                } else {
                    row.put("saleCount", (int) row.get("saleCount") + num);
                    row.put("saleRetailAmount", (double) row.get("saleRetailAmount") + amount);
                }
            }
        }
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> row : bySku.values()) {
            if (!categoryId.isEmpty() && !underCategory(s, str(row.remove("_categoryId")), categoryId)) {
                continue;
            }
            row.remove("_categoryId");
            if (!keyword.isEmpty() && !str(row.get("productName")).contains(keyword)
                    && !str(row.get("productCode")).contains(keyword) && !str(row.get("productSkuName")).contains(keyword)) {
                continue;
            }
            row.put("saleRetailAmount", round2((double) row.get("saleRetailAmount")));
            row.put("refundRetailAmount", round2((double) row.get("refundRetailAmount")));
            rows.add(row);
        }
        String order = str(body.get("Order")).trim();
        boolean desc = order.endsWith(" desc");
        String field = desc ? order.substring(0, order.length() - 5).trim() : order;
        Comparator<Map<String, Object>> by;
        if ("saleCount".equals(field)) {
            by = Comparator.comparingInt(r -> (int) r.get("saleCount") - (int) r.get("refundCount"));
        } else if ("saleBetweenTheAmount".equals(field)) {
            by = Comparator.comparingDouble(r -> (double) r.get("saleRetailAmount") - (double) r.get("refundRetailAmount"));
        } else {
            by = Comparator.comparing(r -> str(r.get("productName")));
        }
        rows.sort(desc ? by.reversed() : by);
        return s.page(rows, paging(body));
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> goodsRow(StandInServer s, Map<String, Object> line) {
        String skuId = str(line.get("productSkuId"));
        Map<String, Object> product = null;
        Map<String, Object> sku = null;
        for (Map<String, Object> p : s.table("product")) {
            if (!(p.get("productSkus") instanceof List)) {
                continue;
            }
            for (Object o : (List<Object>) p.get("productSkus")) {
                if (skuId.equals(str(((Map<String, Object>) o).get("productSkuId")))) {
                    product = p;
                    sku = (Map<String, Object>) o;
                }
            }
        }
        String code = sku != null && !str(sku.get("barCode")).isEmpty() ? str(sku.get("barCode"))
                : product != null ? str(product.get("barCode")) : str(line.get("barCode"));
        Map<String, Object> category = product == null ? null : s.find("category", "id", product.get("categoryId"));
        Map<String, Object> brand = product == null ? null : s.find("brand", "id", product.get("brandId"));
        String image = product != null ? str(product.get("imageUrl")) : str(line.get("imageHttpUrl"));
        Map<String, Object> row = map("productSkuId", skuId, "imageUrl", image,
                "productName", product != null ? str(product.get("productName")) : str(line.get("productName")),
                "productCode", code, "productSkuName", str(line.get("productSkuName")),
                "unitName", product != null ? str(product.get("unitName")) : str(line.get("unitName")),
                "productCategoryName", category == null ? "" : str(category.get("categoryName")),
                "brandName", brand == null ? "" : str(brand.get("name")),
                "saleCount", 0, "refundCount", 0, "saleRetailAmount", 0d, "refundRetailAmount", 0d);
        row.put("_categoryId", product == null ? "" : str(product.get("categoryId")));
        return row;
    }

    private static boolean underCategory(StandInServer s, String categoryId, String wanted) {
        String id = categoryId;
        for (int depth = 0; depth < 5 && !id.isEmpty(); depth++) {
            if (id.equals(wanted)) {
                return true;
            }
            Map<String, Object> category = s.find("category", "id", id);
            id = category == null ? "" : str(category.get("parentId"));
        }
        return false;
    }

    /**
     * One sku's sold and returned counts per day of StartTime..EndTime; with AddDiffer every day of the range is
     * listed (0 where nothing moved), oldest first, so the trend has one point a day.
     */
    @SuppressWarnings("unchecked")
    private static Object skuTrend(StandInServer s, Map<String, Object> body) throws StandInServer.Fail {
        String skuId = str(body.get("ProductSkuId"));
        if (skuId.isEmpty()) {
            throw new StandInServer.Fail("请选择商品");
        }
        Range range = dayRange(body);
        Map<String, double[]> byDay = new TreeMap<>();
        if (Boolean.TRUE.equals(body.get("AddDiffer")) && !range.start.isEmpty() && !range.end.isEmpty()) {
            Calendar c = Calendar.getInstance();
            c.setTime(parse(range.start));
            String last = day(range.end);
            for (int i = 0; i < 366 && day(stamp(c)).compareTo(last) <= 0; i++) {
                byDay.put(day(stamp(c)), new double[2]);
                c.add(Calendar.DAY_OF_MONTH, 1);
            }
        }
        for (Map<String, Object> order : countedOrders(s, body, range)) {
            boolean isReturn = intOf(order.get("type"), 1) == 2;
            if (!(order.get("details") instanceof List)) {
                continue;
            }
            for (Object o : (List<Object>) order.get("details")) {
                Map<String, Object> line = (Map<String, Object>) o;
                if (skuId.equals(str(line.get("productSkuId")))) {
                    double[] counts = byDay.computeIfAbsent(day(order.get("createTime")), k -> new double[2]);
                    counts[isReturn ? 1 : 0] += money(line.get("totalNum")).doubleValue();
                }
            }
        }
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map.Entry<String, double[]> e : byDay.entrySet()) {
            rows.add(map("dateName", e.getKey(), "saleCount", e.getValue()[0], "refundCount", -e.getValue()[1]));
        }
        return s.page(rows, paging(body));
    }

    // ---------------- helpers ----------------

    /** A time range; an empty end is open. */
    private static final class Range {
        final String start;
        final String end;

        Range(String start, String end) {
            this.start = start;
            this.end = end;
        }

        boolean contains(String time) {
            return !time.isEmpty() && (start.isEmpty() || time.compareTo(start) >= 0)
                    && (end.isEmpty() || time.compareTo(end) <= 0);
        }
    }

    /** StartTime / EndTime as sent ("yyyy-MM-dd HH:mm[:ss]" or a day). */
    private static Range range(Map<String, Object> body) {
        return new Range(full(str(body.get("StartTime")), false), full(str(body.get("EndTime")), true));
    }

    /** StartTime / EndTime as whole days. */
    private static Range dayRange(Map<String, Object> body) {
        String start = day(body.get("StartTime"));
        String end = day(body.get("EndTime"));
        return new Range(start.isEmpty() ? "" : start + " 00:00:00", end.isEmpty() ? "" : end + " 23:59:59");
    }

    private static String full(String time, boolean end) {
        if (time.length() == 10) {
            return time + (end ? " 23:59:59" : " 00:00:00");
        }
        if (time.length() == 16) {
            return time + (end ? ":59" : ":00");
        }
        return time;
    }

    /** The app pages these reports with Page / PageSize. */
    private static Map<String, Object> paging(Map<String, Object> body) {
        return map("page", intOf(body.get("Page"), 1), "pageSize", intOf(body.get("PageSize"), 20));
    }

    private static List<Map<String, Object>> ofStore(StandInServer s, String table) throws StandInServer.Fail {
        String storeId = str(s.currentStore().get("id"));
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> record : s.table(table)) {
            if (storeId.equals(str(record.get("storeId")))) {
                list.add(record);
            }
        }
        return list;
    }

    private static String day(Object time) {
        String t = str(time);
        return t.length() >= 10 ? t.substring(0, 10) : t;
    }

    private static java.util.Date parse(String time) throws StandInServer.Fail {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(time);
        } catch (ParseException e) {
            throw new StandInServer.Fail("时间格式不正确");
        }
    }

    private static String stamp(Calendar c) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(c.getTime());
    }

    private static BigDecimal money(Object o) {
        String text = str(o);
        try {
            return text.isEmpty() ? ZERO : new BigDecimal(text);
        } catch (NumberFormatException e) {
            return ZERO;
        }
    }

    private static String plain2(BigDecimal amount) {
        return amount.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    private static double round2(double value) {
        return BigDecimal.valueOf(value).setScale(2, RoundingMode.HALF_UP).doubleValue();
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
