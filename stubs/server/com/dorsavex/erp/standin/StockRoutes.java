package com.dorsavex.erp.standin;

import static com.dorsavex.erp.standin.StandInServer.map;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Stand-in server paths of the stock-taking and warehousing.
 * <p>
 * The goods are the store's one catalogue, GoodsRoutes' table "product" (the goods of 商品管理 with their SKUs, the
 * SKUs' stockNum and, for goods kept by batch, their inventories by batch); a product's "productionDate" (true: a
 * stock-in needs the production date) is the one key added here. Tables: "stockTaking" (stock-taking orders, made in
 * the back office, so seeded), "stockTakingItem" (the goods of a stock-taking order, one per SKU and batch, with the
 * counted quantity and the count log) and "stockInOrder" (stock-in orders made by the app, audited by the app; a
 * passed audit adds the lines to the goods' stock).
 */
class StockRoutes implements StandInServer.Routes {

    @Override
    public void register(StandInServer s) {
        seed(s);

        // ---------------- 盘点 ----------------
        s.on("api/Erp/GetStockTakingPage", (body, req) -> {
            Map<String, Object> store = s.currentStore();
            String state = str(body.get("State"));
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> r : s.table("stockTaking")) {
                if (r.get("storeId").equals(store.get("id")) && (state.isEmpty() || state.equals(str(r.get("state"))))) {
                    list.add(r);
                }
            }
            return s.page(list, body);
        });
        s.on("api/Erp/GetStockTakingPageD", (body, req) -> {
            Map<String, Object> taking = stockTaking(s, req.query("id"));
            String keyword = str(body.get("Keyword")).trim();
            Object counted = body.get("IsStockTaking");
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> item : s.table("stockTakingItem")) {
                if (!item.get("inventoryId").equals(taking.get("id"))) {
                    continue;
                }
                if (!keyword.isEmpty() && !str(item.get("productName")).contains(keyword)
                        && !str(item.get("barCode")).contains(keyword)) {
                    continue;
                }
                if (counted != null && !str(counted).isEmpty()
                        && Boolean.parseBoolean(str(counted)) != (Boolean) item.get("stockTaking")) {
                    continue;
                }
                list.add(item);
            }
            return s.page(list, body);
        });
        s.on("api/Erp/GetStockTakingDetail", (body, req) -> stockTakingItem(s, body.get("id")));
        s.on("api/Erp/GetStockTakingBarcode", (body, req) -> {
            // 扫码盘点: 该盘点单中条码相同的商品 (批次不同时有多条)。两个参数按值认: 哪个是盘点单id, 另一个就是条码
            String a = str(req.query("id"));
            String b = str(req.query("barCode"));
            boolean aIsTaking = s.find("stockTaking", "id", a) != null;
            Map<String, Object> taking = stockTaking(s, aIsTaking ? a : b);
            String barCode = aIsTaking ? b : a;
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> item : s.table("stockTakingItem")) {
                if (item.get("inventoryId").equals(taking.get("id")) && barCode.equals(item.get("barCode"))) {
                    list.add(item);
                }
            }
            if (list.isEmpty()) {
                throw new StandInServer.Fail("该盘点单中没有此商品");
            }
            return list;
        });
        s.on("api/Erp/PostStockTakingInventory", (body, req) -> {
            Map<String, Object> taking = stockTaking(s, req.query("id"));
            if (StandInServer.intOf(taking.get("state"), 0) != 1) {
                throw new StandInServer.Fail("盘点单已结束，不能再盘点");
            }
            Map<String, Object> item = stockTakingItem(s, body.get("id"));
            if (!item.get("inventoryId").equals(taking.get("id"))) {
                throw new StandInServer.Fail("该商品不属于此盘点单");
            }
            int mode = StandInServer.intOf(body.get("mode"), 0);
            BigDecimal num;
            try {
                num = new BigDecimal(str(body.get("inventoryNum")).trim());
            } catch (NumberFormatException e) {
                throw new StandInServer.Fail("请输入盘点数量");
            }
            if (num.signum() < 0) {
                throw new StandInServer.Fail("盘点数量不能小于0");
            }
            BigDecimal now;
            if (mode == 1) {
                now = new BigDecimal(str(item.get("inventoryNum"))).add(num);
            } else if (mode == 2) {
                now = num;
            } else {
                throw new StandInServer.Fail("请选择盘点方式");
            }
            item.put("inventoryNum", plain(now));
            item.put("stockTaking", true);
            @SuppressWarnings("unchecked")
            List<Map<String, Object>> logs = (List<Map<String, Object>>) item.get("logs");
            logs.add(0, map("inventoryTime", now(), "mode", mode, "inventoryUserName", userName(s),
                    "inventoryNum", plain(num)));
            return item;
        });

        // ---------------- 入库 ----------------
        s.on("api/Erp/GetSkuProduct", (body, req) -> {
            Map<String, Object> store = s.currentStore();
            String keyword = str(body.get("Keyword")).trim();
            List<String> types = Arrays.asList(str(body.get("ProductType")).split(","));
            String skuId = str(body.get("ProductSkuId"));
            String productId = str(body.get("ProductId"));
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> sku : skus(s, store.get("id"))) {
                if (!str(body.get("ProductType")).isEmpty() && !types.contains(str(sku.get("productType")))) {
                    continue;
                }
                if (!keyword.isEmpty() && !str(sku.get("productName")).contains(keyword)
                        && !str(sku.get("barCode")).equals(keyword)) {
                    continue;
                }
                if ((!skuId.isEmpty() && !skuId.equals(sku.get("productSkuId")))
                        || (!productId.isEmpty() && !productId.equals(sku.get("productId")))) {
                    continue;
                }
                list.add(sku);
            }
            return list;
        });
        s.on("api/Erp/Create", (body, req) -> {
            Map<String, Object> store = s.currentStore();
            @SuppressWarnings("unchecked")
            List<Map<String, Object>> details = (List<Map<String, Object>>) body.get("stockInOrderDetails");
            if (details == null || details.isEmpty()) {
                throw new StandInServer.Fail("请选择入库商品");
            }
            BigDecimal totalCount = BigDecimal.ZERO;
            BigDecimal totalAmount = BigDecimal.ZERO;
            List<Map<String, Object>> lines = new ArrayList<>();
            for (Map<String, Object> d : details) {
                Object[] found = findSku(s, store.get("id"), d.get("productSkuId"));
                if (found == null) {
                    throw new StandInServer.Fail("商品不存在：" + str(d.get("productName")));
                }
                Map<String, Object> sku = skuView(found);
                BigDecimal num = new BigDecimal(str(d.get("productNum")));
                if (num.signum() <= 0) {
                    throw new StandInServer.Fail("请输入入库数量：" + sku.get("productName"));
                }
                BigDecimal price = new BigDecimal(str(d.get("price")).isEmpty() ? "0" : str(d.get("price")));
                BigDecimal amount = price.multiply(num);
                totalCount = totalCount.add(num);
                totalAmount = totalAmount.add(amount);
                lines.add(map("productSkuId", sku.get("productSkuId"), "imgUrl", sku.get("imageUrl"),
                        "productName", sku.get("productName"), "barCode", sku.get("barCode"),
                        "batchNo", str(d.get("batchNo")), "unitName", sku.get("unitName"),
                        "productSkuName", sku.get("productSkuName"), "productNum", plain(num),
                        "price", price.setScale(2, RoundingMode.HALF_UP).toPlainString(),
                        "amount", amount.setScale(2, RoundingMode.HALF_UP).toPlainString(),
                        "productionDate", str(d.get("productionDate")), "isGift", Boolean.TRUE.equals(d.get("isGift"))));
            }
            String no = "RK" + new SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(new Date())
                    + String.format(Locale.CHINA, "%04d", s.table("stockInOrder").size() + 1);
            s.insert("stockInOrder", map("storeId", store.get("id"), "storeName", store.get("storeName"),
                    "stockInOrderNo", no, "auditState", 0, "auditStateName", "待审核", "createTime", now(),
                    "createUserName", userName(s), "remark", str(body.get("remark")), "totalCount", plain(totalCount),
                    "totalAmount", totalAmount.setScale(2, RoundingMode.HALF_UP).toPlainString(),
                    "source", StandInServer.intOf(body.get("source"), 0), "auditTime", "", "auditUserName", "",
                    "auditNote", "", "stockInOrderDetails", lines));
            return null;
        });
        s.on("api/Erp/ReqWarehouse", (body, req) -> {
            Map<String, Object> store = s.currentStore();
            String start = str(body.get("StartTime"));
            String end = str(body.get("EndTime"));
            String state = str(body.get("AuditState"));
            String no = str(body.get("StockInOrderNo")).trim();
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> r : s.table("stockInOrder")) {
                String day = str(r.get("createTime")).substring(0, 10);
                if (!r.get("storeId").equals(store.get("id"))
                        || (!start.isEmpty() && day.compareTo(start) < 0)
                        || (!end.isEmpty() && day.compareTo(end) > 0)
                        || (!state.isEmpty() && !state.equals(str(r.get("auditState"))))
                        || (!no.isEmpty() && !str(r.get("stockInOrderNo")).contains(no))) {
                    continue;
                }
                list.add(0, r);
            }
            return s.page(list, body);
        });
        s.on("api/Erp/ReqWarehouseDetails", (body, req) -> stockInOrder(s, body.get("id")));
        s.on("api/Erp/ReqAudit", (body, req) -> {
            Map<String, Object> order = stockInOrder(s, body.get("Id"));
            if (StandInServer.intOf(order.get("auditState"), 0) != 0) {
                throw new StandInServer.Fail("该入库单已审核");
            }
            int state = StandInServer.intOf(body.get("AuditState"), 0);
            if (state != 1 && state != 2) {
                throw new StandInServer.Fail("审核状态不正确");
            }
            order.put("auditState", state);
            order.put("auditStateName", state == 1 ? "审核通过" : "审核不通过");
            order.put("auditTime", now());
            order.put("auditUserName", userName(s));
            order.put("auditNote", str(body.get("AuditNote")));
            if (state == 1) {
                // 审核通过才入库: 加到商品库存 (按批次管理的商品加到该批次)
                @SuppressWarnings("unchecked")
                List<Map<String, Object>> lines = (List<Map<String, Object>>) order.get("stockInOrderDetails");
                for (Map<String, Object> line : lines) {
                    Object[] found = findSku(s, order.get("storeId"), line.get("productSkuId"));
                    @SuppressWarnings("unchecked")
                    Map<String, Object> sku = (Map<String, Object>) found[1];
                    BigDecimal num = new BigDecimal(str(line.get("productNum")));
                    sku.put("stockNum", plain(stock(sku.get("stockNum")).add(num)));
                    if (bool(((Map<?, ?>) found[0]).get("batch"))) {
                        addToBatch(sku, str(line.get("batchNo")), num);
                    }
                }
                ReceiptsRoutes.goodsMessage(s, order.get("storeId"), str(order.get("stockInOrderNo")), "采购入库已审核", 31);
            }
            return null;
        });
    }

    /** 入库要填生产日期的商品, 和后台用门店商品建好的盘点单。 */
    @SuppressWarnings("unchecked")
    private static void seed(StandInServer s) {
        String storeId = "2001";
        for (Map<String, Object> p : s.table("product")) {
            p.putIfAbsent("productionDate", str(p.get("productName")).contains("可口可乐"));
        }
        s.insert("stockTaking", map("id", "7001", "storeId", storeId, "no", "PD202406010001", "state", 1,
                "createUserName", "店长", "storeName", "示例便利店", "createTime", "2024-06-01 09:00:00"));
        s.insert("stockTaking", map("id", "7002", "storeId", storeId, "no", "PD202405010001", "state", 2,
                "createUserName", "店长", "storeName", "示例便利店", "createTime", "2024-05-01 09:00:00"));
        // 盘点的商品: 可口可乐, 奥利奥 (按批次, 每批一条), 乐事薯片, 农夫山泉
        for (String skuId : new String[]{"410101", "500201", "410301", "410201"}) {
            Object[] found = findSku(s, storeId, skuId);
            Map<String, Object> sku = skuView(found);
            Object inventories = ((Map<String, Object>) found[1]).get("inventories");
            List<String> batches = new ArrayList<>();
            for (Map<String, Object> inventory : inventories instanceof List
                    ? (List<Map<String, Object>>) inventories : new ArrayList<Map<String, Object>>()) {
                batches.add(str(inventory.get("batchNo")));
            }
            if (batches.isEmpty()) {
                batches.add("");
            }
            for (String batchNo : batches) {
                for (String takingId : new String[]{"7001", "7002"}) {
                    s.insert("stockTakingItem", map("inventoryId", takingId, "productSkuId", skuId,
                            "imageUrl", sku.get("imageUrl"), "productName", sku.get("productName"), "barCode", sku.get("barCode"),
                            "productSkuName", sku.get("productSkuName"), "batchNo", batchNo, "inventoryNum", "0",
                            "unit", sku.get("unitName"), "stockTaking", false, "logs", new ArrayList<Map<String, Object>>()));
                }
            }
        }
    }

    /** The store's goods by SKU as the stock screens read them (WarehousingSelectGoods). */
    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> skus(StandInServer s, Object storeId) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> p : s.table("product")) {
            if (str(storeId).equals(str(p.get("storeId"))) && p.get("productSkus") instanceof List) {
                for (Map<String, Object> sku : (List<Map<String, Object>>) p.get("productSkus")) {
                    list.add(skuView(new Object[]{p, sku}));
                }
            }
        }
        return list;
    }

    /** {product, sku} of the store's goods for a SKU id, or null. */
    @SuppressWarnings("unchecked")
    static Object[] findSku(StandInServer s, Object storeId, Object skuId) {
        for (Map<String, Object> p : s.table("product")) {
            if (str(storeId).equals(str(p.get("storeId"))) && p.get("productSkus") instanceof List) {
                for (Map<String, Object> sku : (List<Map<String, Object>>) p.get("productSkus")) {
                    if (str(sku.get("productSkuId")).equals(str(skuId))) {
                        return new Object[]{p, sku};
                    }
                }
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> skuView(Object[] found) {
        Map<String, Object> p = (Map<String, Object>) found[0];
        Map<String, Object> sku = (Map<String, Object>) found[1];
        String buyPrice = str(sku.get("buyPrice")).isEmpty() ? str(p.get("buyPrice")) : str(sku.get("buyPrice"));
        return map("productId", str(p.get("id")), "productSkuId", str(sku.get("productSkuId")), "productName", p.get("productName"),
                "productSkuName", str(sku.get("productSkuName")),
                "barCode", str(sku.get("barCode")).isEmpty() ? str(p.get("barCode")) : str(sku.get("barCode")),
                "imageUrl", str(sku.get("imageUrl")).isEmpty() ? str(p.get("imageUrl")) : str(sku.get("imageUrl")),
                "unitId", str(p.get("unitId")), "unitName", str(p.get("unitName")), "unitConvertRate", "1",
                "productType", StandInServer.intOf(p.get("productType"), 0),
                "buyPrice", new BigDecimal(buyPrice.isEmpty() ? "0" : buyPrice), "productionDate", bool(p.get("productionDate")),
                "batch", bool(p.get("batch")), "batchNo", "", "dateOfManufacture", "", "sign", false, "count", 0,
                "stockNum", plain(stock(sku.get("stockNum"))));
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> inventories(Map<String, Object> sku) {
        if (!(sku.get("inventories") instanceof List)) {
            sku.put("inventories", new ArrayList<Map<String, Object>>());
        }
        return (List<Map<String, Object>>) sku.get("inventories");
    }

    /** Adds to the stock of one batch of a SKU kept by batch (a new batch starts at 0). */
    private static void addToBatch(Map<String, Object> sku, String batchNo, BigDecimal num) {
        for (Map<String, Object> inventory : inventories(sku)) {
            if (batchNo.equals(str(inventory.get("batchNo")))) {
                inventory.put("stockNum", plain(stock(inventory.get("stockNum")).add(num)));
                return;
            }
        }
        inventories(sku).add(map("batchNo", batchNo, "stockNum", plain(num)));
    }

    private static Map<String, Object> stockTaking(StandInServer s, Object id) throws StandInServer.Fail {
        Map<String, Object> store = s.currentStore();
        Map<String, Object> taking = s.find("stockTaking", "id", id);
        if (taking == null || !taking.get("storeId").equals(store.get("id"))) {
            throw new StandInServer.Fail("盘点单不存在");
        }
        return taking;
    }

    private static Map<String, Object> stockTakingItem(StandInServer s, Object id) throws StandInServer.Fail {
        Map<String, Object> item = s.find("stockTakingItem", "id", id);
        if (item == null) {
            throw new StandInServer.Fail("盘点商品不存在");
        }
        stockTaking(s, item.get("inventoryId"));
        return item;
    }

    private static Map<String, Object> stockInOrder(StandInServer s, Object id) throws StandInServer.Fail {
        Map<String, Object> store = s.currentStore();
        Map<String, Object> order = s.find("stockInOrder", "id", id);
        if (order == null || !order.get("storeId").equals(store.get("id"))) {
            throw new StandInServer.Fail("入库单不存在");
        }
        return order;
    }

    private static String userName(StandInServer s) {
        return str(s.currentUser.get("userName"));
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

    private static BigDecimal stock(Object n) {
        return str(n).isEmpty() ? BigDecimal.ZERO : new BigDecimal(str(n));
    }

    private static boolean bool(Object o) {
        return Boolean.parseBoolean(str(o));
    }

    private static String plain(BigDecimal n) {
        return n.signum() == 0 ? "0" : n.stripTrailingZeros().toPlainString();
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }
}
