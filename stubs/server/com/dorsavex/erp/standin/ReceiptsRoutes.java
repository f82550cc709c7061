package com.dorsavex.erp.standin;

import static com.dorsavex.erp.standin.StandInServer.intOf;
import static com.dorsavex.erp.standin.StandInServer.map;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Stand-in server paths of the receipts tab and shopping cart.
 * <p>
 * Tables (records are in the JSON form of the app's entities, plus "storeId" and the keys noted):
 * <ul>
 * <li>"category": CategoryEntity {id, categoryName} (+ "parentId" for sub-categories, which GoodsRoutes adds).</li>
 * <li>"product": GoodsEntity {id, categoryId, productName, barCode, imageUrl, sysPrice, unitName, skuType,
 * productSkus [{productSkuId, productSkuName, stockNum, attributeMemberIds, barCode, sysPrice, imageUrl}],
 * attributes [{name, attributeMembers [{attributeMemberId, name}]}]} (+ "state" false: off the shelf, not for sale).
 * A sale takes its count off stockNum.</li>
 * <li>"saleOrder": NewStoreOrderTabEntity {id, orderNo, saleType 1, saleProductType 1, orderAmount,
 * productTotalAmount, productTotalNum, automaticPreferentialAmount, manualPreferentialAmount, wipeZeroAmount, remark,
 * buyerUid, buyerName, buyerMobilePhone, guiderUid, cashierName, createTime, details [...]}; paymentAmount,
 * surplusAmount, state (1 unpaid, 2 part paid, 5 completed), stateName, completionTime and paymentDetails are
 * worked out from the order's payments (see orderView), so payments made through the cashier's InitiatePayment
 * (orderId) count too.</li>
 * <li>"payment": ReceiptDetailEntity {id, type (1 receipt, 2 refund), state (1 paying, 2 failed, 3 success),
 * stateName, orderType 1, payWayId, payWayName, paymentAmount, totalAmount, refundableAmount, completeTime,
 * createTime, createName, createNo, paymentNo, machineNo, remark, sourceId / sourceNo / orderId (the sale order),
 * paymentStoreId, paymentStoreName} plus "cashierUid", "payWayGroupBaseId" and "crmTrade" (for card / code
 * pay ways, which the cashier's screens finish).</li>
 * <li>"shoppingUser": ShoppingUserEntity {id, userName, account} (shopping guides).</li>
 * <li>"messageGoods": MessageGoodsEntity.DataBean.ListBean (orderSN, createDT, stateTitle, machineSN, payType 31
 * purchase, 11 transfer in, 30 transfer out), written when goods are taken in for the store or go out to a buyer
 * (see {@link #goodsMessage}); "messageSystem": MessageSystemEntity.DataBean.ListBean.</li>
 * </ul>
 */
class ReceiptsRoutes implements StandInServer.Routes {

    private static final BigDecimal ZERO = BigDecimal.ZERO;

    @Override
    public void register(StandInServer s) {
        seed(s);

        // ---------------- 小票页 ----------------
        s.on("api/Erp/ReqReceiptInfo", (body, req) -> receiptInfo(s, body));
        s.on("api/Erp/GetReceiptDetail", (body, req) -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> p : filterPayments(s, body)) {
                Map<String, Object> row = new LinkedHashMap<>(p);
                row.put("payWayNameSplicing", p.get("payWayName"));
                list.add(row);
            }
            return s.page(list, body);
        });
        s.on("api/Erp/ReqCashierList", (body, req) -> {
            Object storeId = s.currentStore().get("id");
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> user : s.table("user")) {
                Map<?, ?> store = (Map<?, ?>) user.get("store");
                if (store != null && String.valueOf(storeId).equals(String.valueOf(store.get("id")))) {
                    list.add(map("id", user.get("id"), "userName", user.get("userName")));
                }
            }
            return list;
        });
        s.on("api/Erp/GetMessageGoods", (body, req) -> messages(s, "messageGoods"));
        s.on("api/Erp/GetMessageSystem", (body, req) -> messages(s, "messageSystem"));

        // ---------------- 购物车 ----------------
        // the cart's categories are the store's top-level ones; a category's goods include its sub-categories
        s.on("api/Erp/GetCategoryList", (body, req) -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> category : ofStore(s, "category")) {
                if (str(category.get("parentId")).isEmpty()) {
                    list.add(category);
                }
            }
            return list;
        });
        s.on("api/Erp/GetSalePagerList", (body, req) -> {
            String categoryId = str(body.get("categoryId"));
            String keyword = str(body.get("keyword"));
            String barCode = str(body.get("barCode"));
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> product : ofStore(s, "product")) {
                // goods taken off the store's shelf are not for sale
                if (Boolean.FALSE.equals(product.get("state"))) {
                    continue;
                }
                String top = topCategory(s, str(product.get("categoryId")));
                if (!categoryId.isEmpty() && !categoryId.equals(top)) {
                    continue;
                }
                if (!keyword.isEmpty() && !str(product.get("productName")).contains(keyword)
                        && !barCodes(product).toString().contains(keyword)) {
                    continue;
                }
                if (!barCode.isEmpty() && !barCodes(product).contains(barCode)) {
                    continue;
                }
                // the cart counts its goods under the top-level category it lists
                Map<String, Object> goods = new LinkedHashMap<>(product);
                goods.put("categoryId", top);
                list.add(goods);
            }
            return s.page(list, body);
        });
        s.on("api/Erp/GetAnyShoppingUser", (body, req) -> ofStore(s, "shoppingUser"));
        s.on("api/Erp/PostSaleOrder", (body, req) -> postSaleOrder(s, body));
        s.on("api/Erp/GetSaleOrderId", (body, req) -> {
            Map<String, Object> order = s.find("saleOrder", "id", body.get("saleOrderId"));
            if (order == null) {
                throw new StandInServer.Fail("订单不存在");
            }
            return orderView(s, order);
        });
    }

    /**
     * What a new store starts with: a few categories and goods (one with colour × size specs), two shopping
     * guides and the welcome announcement.
     */
    private void seed(StandInServer s) {
        Map<String, Object> store = s.find("store", "id", "2001");
        Object storeId = store == null ? "2001" : store.get("id");
        s.insert("category", map("id", "3101", "storeId", storeId, "categoryName", "饮料"));
        s.insert("category", map("id", "3102", "storeId", storeId, "categoryName", "零食"));
        s.insert("category", map("id", "3103", "storeId", storeId, "categoryName", "服装"));
        s.insert("product", product(storeId, "4101", "3101", "可口可乐 330ml", "6901234567890", "3.00", "瓶", 100));
        s.insert("product", product(storeId, "4102", "3101", "农夫山泉 550ml", "6901234567891", "2.00", "瓶", 50));
        s.insert("product", product(storeId, "4103", "3102", "乐事薯片 70g", "6901234567892", "7.50", "袋", 20));
        Map<String, Object> shirt = product(storeId, "4104", "3103", "纯棉T恤", "6901234567900", "59.00", "件", 0);
        List<Object> attributes = new ArrayList<>();
        attributes.add(map("name", "颜色", "attributeMembers", list(
                map("attributeMemberId", "11", "name", "白色"), map("attributeMemberId", "12", "name", "黑色"))));
        attributes.add(map("name", "尺码", "attributeMembers", list(
                map("attributeMemberId", "21", "name", "M"), map("attributeMemberId", "22", "name", "L"))));
        shirt.put("attributes", attributes);
        shirt.put("productSkus", list(
                sku("410401", "白色 M", 5, "11;21", "6901234567901"),
                sku("410402", "白色 L", 3, "11;22", "6901234567902"),
                sku("410403", "黑色 M", 0, "12;21", "6901234567903"),
                sku("410404", "黑色 L", 2, "12;22", "6901234567904")));
        s.insert("product", shirt);
        s.insert("shoppingUser", map("id", "1201", "storeId", storeId, "userName", "王导购", "account", "DG001"));
        s.insert("shoppingUser", map("id", "1202", "storeId", storeId, "userName", "李导购", "account", "DG002"));
        s.insert("messageSystem", map("storeId", storeId, "payName", "欢迎使用门店收银", "createDT", now(),
                "orderSN", "", "payType", 31));
    }

    private static Map<String, Object> product(Object storeId, String id, String categoryId, String name,
                                               String barCode, String price, String unit, int stock) {
        Map<String, Object> product = map("id", id, "storeId", storeId, "categoryId", categoryId,
                "productName", name, "barCode", barCode, "imageUrl", "", "sysPrice", price, "unitName", unit,
                "skuType", 1);
        product.put("productSkus", list(sku(id + "01", "", stock, "", barCode)));
        return product;
    }

    private static Map<String, Object> sku(String id, String name, int stock, String memberIds, String barCode) {
        return map("productSkuId", id, "productSkuName", name, "stockNum", stock,
                "attributeMemberIds", memberIds, "barCode", barCode, "sysPrice", "", "imageUrl", "");
    }

    private static List<Object> list(Object... items) {
        List<Object> list = new ArrayList<>();
        for (Object item : items) {
            list.add(item);
        }
        return list;
    }

    // ---------------- 收款记录 ----------------

    private Map<String, Object> receiptInfo(StandInServer s, Map<String, Object> body) throws StandInServer.Fail {
        BigDecimal payment = ZERO;
        BigDecimal refund = ZERO;
        int paymentNum = 0;
        int refundNum = 0;
        Map<String, Map<String, Object>> byPayWay = new LinkedHashMap<>();
        for (Map<String, Object> p : filterPayments(s, withoutState(body))) {
            if (intOf(p.get("state"), 0) != 3) {
                continue;
            }
            BigDecimal amount = new BigDecimal(str(p.get("paymentAmount")));
            boolean isRefund = intOf(p.get("type"), 1) == 2;
            Map<String, Object> row = byPayWay.computeIfAbsent(str(p.get("payWayId")), k -> map("payWayId", k,
                    "payWayName", p.get("payWayName"), "paymentNum", 0, "paymentAmount", ZERO, "refundNum", 0,
                    "refundAmount", ZERO));
            if (isRefund) {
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
                    "totalAmount", money(in.subtract(out)), "paymentNum", String.valueOf(row.get("paymentNum")),
                    "paymentAmount", money(in), "refundNum", String.valueOf(row.get("refundNum")),
                    "refundAmount", money(out)));
        }
        return map("startTime", str(body.get("StartTime")), "endTime", str(body.get("EndTime")),
                "totalAmount", money(payment.subtract(refund)), "paymentNum", String.valueOf(paymentNum),
                "paymentAmount", money(payment), "refundNum", String.valueOf(refundNum),
                "refundAmount", money(refund), "list", list);
    }

    private static Map<String, Object> withoutState(Map<String, Object> body) {
        Map<String, Object> copy = new LinkedHashMap<>(body);
        copy.remove("state");
        copy.remove("AppReceiptState");
        return copy;
    }

    /**
     * The store's payments, newest first, filtered by: StartTime / EndTime ("yyyy-MM-dd HH:mm", on the
     * complete time, else the create time), state (the record's state), AppReceiptState (1 success, 2 failed,
     * 3 paying), CashierUid, MachineNo, PayWayId.
     */
    private List<Map<String, Object>> filterPayments(StandInServer s, Map<String, Object> body) throws StandInServer.Fail {
        String start = str(body.get("StartTime"));
        String end = str(body.get("EndTime"));
        if (start.length() == 16) {
            start = start + ":00";
        }
        if (end.length() == 16) {
            end = end + ":59";
        }
        int state = intOf(body.get("state"), 0);
        int appState = intOf(body.get("AppReceiptState"), 0);
        if (appState != 0) {
            state = appState == 1 ? 3 : appState == 2 ? 2 : 1;
        }
        String cashierUid = str(body.get("CashierUid"));
        String machineNo = str(body.get("MachineNo"));
        String payWayId = str(body.get("PayWayId"));
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> p : ofStore(s, "payment")) {
            String time = str(p.get("completeTime")).isEmpty() ? str(p.get("createTime")) : str(p.get("completeTime"));
            if (!start.isEmpty() && time.compareTo(start) < 0 || !end.isEmpty() && time.compareTo(end) > 0) {
                continue;
            }
            if (state != 0 && intOf(p.get("state"), 0) != state) {
                continue;
            }
            if (!cashierUid.isEmpty() && !cashierUid.equals(str(p.get("cashierUid")))) {
                continue;
            }
            if (!machineNo.isEmpty() && !machineNo.equals(str(p.get("machineNo")))) {
                continue;
            }
            if (!payWayId.isEmpty() && !payWayId.equals(str(p.get("payWayId")))) {
                continue;
            }
            list.add(0, p);
        }
        return list;
    }

    private Map<String, Object> messages(StandInServer s, String table) throws StandInServer.Fail {
        return map("data", map("list", ofStore(s, table)));
    }

    /** A goods message (收货消息) of the store: an audited stock-in (payType 31), a mini-program order's goods (30). */
    static void goodsMessage(StandInServer s, Object storeId, String orderSN, String stateTitle, int payType) {
        s.insert("messageGoods", map("storeId", storeId, "orderSN", orderSN, "createDT", now(), "stateTitle", stateTitle,
                "machineSN", "", "payType", payType));
    }

    // ---------------- 销售单 ----------------

    /**
     * Prices the posted cart; with isCalculation false also creates the sale order and its first payment.
     * Unit price: the line's changePrice, else the sku's (or product's) sysPrice. productTotalAmount is the
     * sum of unit price × num; with a member, the member promotions make the automatic preferential amount (lines
     * without a changed price); changedAmount (the whole-order discount's result) makes the rest the manual
     * preferential amount. Stock is checked unless the store sells below zero.
     */
    @SuppressWarnings("unchecked")
    private Map<String, Object> postSaleOrder(StandInServer s, Map<String, Object> body) throws StandInServer.Fail {
        Map<String, Object> store = s.currentStore();
        boolean calculation = Boolean.TRUE.equals(body.get("isCalculation"));
        List<Object> products = body.get("products") instanceof List ? (List<Object>) body.get("products") : new ArrayList<>();
        if (products.isEmpty()) {
            throw new StandInServer.Fail("请选择商品");
        }
        boolean negativeStock = Boolean.TRUE.equals(store.get("saleNegativeStock"));
        Map<String, Object> member = body.get("member") instanceof Map ? (Map<String, Object>) body.get("member") : null;
        boolean isMember = member != null && !str(member.get("memberId")).isEmpty();
        BigDecimal automatic = ZERO;
        BigDecimal total = ZERO;
        int totalNum = 0;
        List<Object> details = new ArrayList<>();
        List<Object[]> stockTaken = new ArrayList<>();
        for (Object o : products) {
            Map<String, Object> line = (Map<String, Object>) o;
            int num = intOf(line.get("num"), 0);
            Object[] found = findSku(s, str(line.get("productSkuId")));
            if (found == null || num <= 0) {
                throw new StandInServer.Fail("商品不存在或已下架");
            }
            Map<String, Object> product = (Map<String, Object>) found[0];
            Map<String, Object> sku = (Map<String, Object>) found[1];
            int stock = intOf(sku.get("stockNum"), 0);
            if (!negativeStock && num > stock) {
                throw new StandInServer.Fail(product.get("productName") + " 库存不足");
            }
            String skuPrice = str(sku.get("sysPrice")).isEmpty() ? str(product.get("sysPrice")) : str(sku.get("sysPrice"));
            String changePrice = str(line.get("changePrice"));
            BigDecimal price = new BigDecimal(changePrice.isEmpty() ? skuPrice : changePrice);
            BigDecimal subtotal = price.multiply(BigDecimal.valueOf(num));
            total = total.add(subtotal);
            if (isMember && changePrice.isEmpty()) {
                String barCode = str(sku.get("barCode")).isEmpty() ? str(product.get("barCode")) : str(sku.get("barCode"));
                automatic = automatic.add(memberDiscount(s, barCode, price, num));
            }
            totalNum += num;
            details.add(map("id", s.newId(), "productSkuId", sku.get("productSkuId"),
                    "productName", product.get("productName"), "productSkuName", sku.get("productSkuName"),
                    "barCode", str(sku.get("barCode")).isEmpty() ? product.get("barCode") : sku.get("barCode"),
                    "imageHttpUrl", product.get("imageUrl"), "unitName", product.get("unitName"),
                    "betweenThePrice", money(price), "totalNum", num, "count", num, "subtotal", money(subtotal)));
            stockTaken.add(new Object[]{sku, num});
        }
        BigDecimal orderAmount = total.subtract(automatic);
        BigDecimal manual = ZERO;
        String changed = str(body.get("changedAmount"));
        if (!changed.isEmpty()) {
            BigDecimal changedAmount = new BigDecimal(changed);
            if (changedAmount.signum() < 0 || changedAmount.compareTo(orderAmount) > 0) {
                throw new StandInServer.Fail("整单折扣金额不正确");
            }
            manual = orderAmount.subtract(changedAmount);
            orderAmount = changedAmount;
        }
        Map<String, Object> result = map("orderAmount", money(orderAmount), "productTotalAmount", money(total),
                "productTotalNum", String.valueOf(totalNum), "automaticPreferentialAmount", money(automatic),
                "manualPreferentialAmount", money(manual), "wipeZeroAmount", "0.00", "findOutAmount", "0.00");
        if (calculation) {
            return result;
        }

        // 下单
        Map<String, Object> buyer = member == null ? null : s.find("member", "id", member.get("memberId"));
        String orderId = s.newId();
        String orderNo = "XS" + new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA).format(new Date()) + orderId;
        for (Object[] taken : stockTaken) {
            Map<String, Object> sku = (Map<String, Object>) taken[0];
            sku.put("stockNum", intOf(sku.get("stockNum"), 0) - (int) taken[1]);
        }
        for (Object detail : details) {
            ((Map<String, Object>) detail).put("orderId", orderId);
            ((Map<String, Object>) detail).put("orderNo", orderNo);
        }
        Map<String, Object> order = map("id", orderId, "storeId", store.get("id"), "orderNo", orderNo,
                "createTime", now(), "completionTime", "", "state", 1, "stateName", "待付款", "type", 1,
                "saleType", 1, "saleProductType", 1, "storeName", store.get("storeName"),
                "cashierName", s.currentUser.get("userName"), "remark", str(body.get("remark")),
                "orderAmount", money(orderAmount),
                "productTotalAmount", money(total), "productTotalNum", String.valueOf(totalNum),
                "automaticPreferentialAmount", money(automatic), "manualPreferentialAmount", money(manual),
                "wipeZeroAmount", "0.00", "findOutAmount", "0.00", "guiderUid", str(body.get("guiderUid")),
                "buyerUid", member == null ? "" : str(member.get("memberId")),
                "buyerName", buyer == null ? "" : str(buyer.get("realName")),
                "buyerMobilePhone", buyer == null ? "" : str(buyer.get("mobilePhone")),
                "details", details);
        s.insert("saleOrder", order);

        // 第一笔支付
        Map<String, Object> payment = pay(s, order, body);
        Map<String, Object> detail = map("id", payment.get("id"), "paymentAmount", payment.get("paymentAmount"),
                "completeTime", payment.get("completeTime"), "paymentNo", payment.get("paymentNo"),
                "remark", payment.get("remark"), "payWayName", payment.get("payWayName"),
                "state", payment.get("state"), "crmTrade", payment.get("crmTrade"));
        result.put("id", orderId);
        result.put("orderNo", orderNo);
        result.put("createTime", order.get("createTime"));
        result.put("orderAmount", order.get("orderAmount"));
        result.put("paymentAmount", orderView(s, order).get("paymentAmount"));
        result.put("wipeZeroAmount", order.get("wipeZeroAmount"));
        result.put("paymentDetails", list(detail));
        return result;
    }

    /**
     * The member price of a line: the member promotions in progress (table "promotion" of MemberRoutes: special
     * offer 1, single-product discount 2, limited-time discount 3, for "全部会员") that list the good's barcode
     * take the line's unit price down to their specialPrice, for at most promotionLimitNum pieces when one is set.
     */
    @SuppressWarnings("unchecked")
    private static BigDecimal memberDiscount(StandInServer s, String barCode, BigDecimal price, int num) {
        String now = now();
        BigDecimal best = ZERO;
        for (Map<String, Object> promotion : s.table("promotion")) {
            int type = intOf(promotion.get("promotionType"), 0);
            if (type < 1 || type > 3 || now.compareTo(str(promotion.get("startTime"))) < 0
                    || now.compareTo(str(promotion.get("endTime"))) > 0 || !(promotion.get("products") instanceof List)) {
                continue;
            }
            for (Object o : (List<Object>) promotion.get("products")) {
                Map<String, Object> product = (Map<String, Object>) o;
                String special = str(product.get("specialPrice"));
                if (barCode.isEmpty() || !barCode.equals(str(product.get("productSkuCode"))) || special.isEmpty()) {
                    continue;
                }
                int limit = intOf(product.get("promotionLimitNum"), 0);
                int pieces = limit > 0 ? Math.min(limit, num) : num;
                BigDecimal off = price.subtract(new BigDecimal(special)).max(ZERO).multiply(BigDecimal.valueOf(pieces));
                best = best.max(off);
            }
        }
        return best;
    }

    /**
     * A payment of the order by the posted pay way. Cash (100006) may wipe the small change (isWipeZero) and
     * succeeds at once, as do the offline pay ways; code (100000, 100007-9) and card (100002) pay ways stay
     * paying with a trade for the cashier's screens to finish.
     */
    @SuppressWarnings("unchecked")
    private Map<String, Object> pay(StandInServer s, Map<String, Object> order, Map<String, Object> body) throws StandInServer.Fail {
        String group = str(body.get("payWayGroupBaseId"));
        BigDecimal surplus = new BigDecimal(str(orderView(s, order).get("surplusAmount")));
        String posted = str(body.get("paymentAmount"));
        BigDecimal amount = posted.isEmpty() ? surplus : new BigDecimal(posted);
        if (amount.signum() <= 0 || amount.compareTo(surplus) > 0) {
            throw new StandInServer.Fail("支付金额不正确");
        }
        boolean wipeZero = Boolean.TRUE.equals(body.get("isWipeZero"));
        if (amount.compareTo(surplus) < 0 && wipeZero) {
            BigDecimal wiped = surplus.subtract(amount);
            if (wiped.compareTo(BigDecimal.ONE) >= 0) {
                throw new StandInServer.Fail("抹零金额不正确");
            }
            order.put("wipeZeroAmount", money(wiped));
            order.put("orderAmount", money(new BigDecimal(str(order.get("orderAmount"))).subtract(wiped)));
        }
        boolean online = "100000".equals(group) || "100002".equals(group) || "100007".equals(group)
                || "100008".equals(group) || "100009".equals(group);
        String paymentId = s.newId();
        String paymentNo = "P" + new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA).format(new Date()) + paymentId;
        String crmPayWayId = str(body.get("crmPayTypeId"));
        Map<String, Object> payWay = s.find("payWay", "crmPayWayId", crmPayWayId);
        String payWayName = payWay != null && payWay.get("payWayGroupName") != null
                ? str(payWay.get("payWayGroupName")) : payWayName(group);
        Map<String, Object> store = s.currentStore();
        Map<String, Object> payment = map("id", paymentId, "storeId", store.get("id"), "type", 1,
                "state", online ? 1 : 3, "stateName", online ? "支付中" : "支付成功", "orderType", 1,
                "payWayGroupBaseId", group, "payWayId", crmPayWayId.isEmpty() ? group : crmPayWayId,
                "payWayName", payWayName, "paymentAmount", money(amount), "totalAmount", money(amount),
                "refundableAmount", amount.doubleValue(), "createTime", now(), "completeTime", now(),
                "createName", s.currentUser.get("userName"), "createNo", s.currentUser.get("account"),
                "cashierUid", s.currentUser.get("id"), "paymentNo", paymentNo, "machineNo", "",
                "remark", str(body.get("remark")), "sourceId", order.get("id"), "sourceNo", order.get("orderNo"),
                "orderId", order.get("id"),
                "paymentStoreId", store.get("id"), "paymentStoreName", store.get("storeName"),
                "paymentOrder", true, "settlementCycle", intOf(store.get("settlementCycle"), 1));
        if (online) {
            payment.put("crmTrade", map("amount", money(amount), "paymentNo", paymentNo, "payWayName", payWayName,
                    "oldTradeDate", now(), "tradeState", 0, "codeImgUrl", "", "orgId", store.get("payStoreId"),
                    "desResult", paymentNo));
        }
        s.insert("payment", payment);
        return payment;
    }

    /**
     * The order as the app sees it: its paid amount, what is left, its state (1 unpaid, 2 part paid, 5 completed)
     * and payment details are worked out from the payments of the order ("sourceId" or, for payments the
     * cashier's InitiatePayment recorded, "orderId").
     */
    private Map<String, Object> orderView(StandInServer s, Map<String, Object> order) {
        Map<String, Object> view = new LinkedHashMap<>(order);
        BigDecimal paid = ZERO;
        String lastPaid = "";
        List<Object> details = new ArrayList<>();
        String id = str(order.get("id"));
        for (Map<String, Object> p : s.table("payment")) {
            if (!id.equals(str(p.get("sourceId"))) && !id.equals(str(p.get("orderId")))) {
                continue;
            }
            int state = intOf(p.get("state"), 1);
            if (state == 3) {
                paid = paid.add(new BigDecimal(str(p.get("paymentAmount"))));
                lastPaid = str(p.get("completeTime"));
            }
            details.add(map("paymentAmount", Double.parseDouble(str(p.get("paymentAmount"))), "state", state,
                    "payWayId", p.get("payWayId"), "payWayName", p.get("payWayName"),
                    "stateName", p.get("stateName"), "successTime", state == 3 ? p.get("completeTime") : "",
                    "orderNo", order.get("orderNo"), "paymentNo", p.get("paymentNo"), "remark", p.get("remark")));
        }
        BigDecimal left = new BigDecimal(str(order.get("orderAmount"))).subtract(paid);
        int state = left.signum() <= 0 ? 5 : paid.signum() > 0 ? 2 : 1;
        view.put("paymentAmount", money(paid));
        view.put("surplusAmount", money(left.max(ZERO)));
        view.put("state", state);
        view.put("stateName", state == 5 ? "已完成" : state == 2 ? "部分付款" : "待付款");
        view.put("completionTime", state == 5 ? lastPaid : "");
        view.put("paymentDetails", details);
        return view;
    }

    private static String payWayName(String group) {
        switch (group) {
            case "100000":
                return "扫码支付";
            case "100001":
                return "会员卡";
            case "100002":
                return "刷卡";
            case "100006":
                return "现金";
            case "100007":
                return "微信";
            case "100008":
                return "支付宝";
            case "100009":
                return "云闪付";
            default:
                return "其他";
        }
    }

    // ---------------- helpers ----------------

    @SuppressWarnings("unchecked")
    private static Object[] findSku(StandInServer s, String productSkuId) throws StandInServer.Fail {
        for (Map<String, Object> product : ofStore(s, "product")) {
            for (Object o : (List<Object>) product.get("productSkus")) {
                Map<String, Object> sku = (Map<String, Object>) o;
                if (productSkuId.equals(str(sku.get("productSkuId")))) {
                    return new Object[]{product, sku};
                }
            }
        }
        return null;
    }

    /**
     * The top-level category above this one (itself when it has no parent).
     */
    private static String topCategory(StandInServer s, String categoryId) {
        String id = categoryId;
        for (int depth = 0; depth < 5; depth++) {
            Map<String, Object> category = s.find("category", "id", id);
            if (category == null || str(category.get("parentId")).isEmpty()) {
                return id;
            }
            id = str(category.get("parentId"));
        }
        return id;
    }

    @SuppressWarnings("unchecked")
    private static List<String> barCodes(Map<String, Object> product) {
        List<String> codes = new ArrayList<>();
        codes.add(str(product.get("barCode")));
        for (Object o : (List<Object>) product.get("productSkus")) {
            String code = str(((Map<String, Object>) o).get("barCode"));
            if (!code.isEmpty()) {
                codes.add(code);
            }
        }
        return codes;
    }

    private static List<Map<String, Object>> ofStore(StandInServer s, String table) throws StandInServer.Fail {
        Object storeId = s.currentStore().get("id");
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> record : s.table(table)) {
            if (String.valueOf(storeId).equals(String.valueOf(record.get("storeId")))) {
                list.add(record);
            }
        }
        return list;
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

    private static String money(BigDecimal amount) {
        return amount.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }
}
