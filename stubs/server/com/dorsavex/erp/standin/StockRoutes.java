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
 * Stand-in server paths of the stock-taking and warehousing (issue 9).
 * <p>
 * Tables: "stockSku" (the store's goods by SKU, with their stock), "stockTaking" (stock-taking orders, made in the
 * back office, so seeded), "stockTakingItem" (the goods of a stock-taking order, one per SKU and batch, with the
 * counted quantity and the count log) and "stockInOrder" (stock-in orders made by the app, audited by the app).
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
            for (Map<String, Object> sku : s.table("stockSku")) {
                if (!sku.get("storeId").equals(store.get("id"))) {
                    continue;
                }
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
                Map<String, Object> sku = s.find("stockSku", "productSkuId", d.get("productSkuId"));
                if (sku == null) {
                    throw new StandInServer.Fail("商品不存在：" + str(d.get("productName")));
                }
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
                // 审核通过才入库: 加到商品库存
                @SuppressWarnings("unchecked")
                List<Map<String, Object>> lines = (List<Map<String, Object>>) order.get("stockInOrderDetails");
                for (Map<String, Object> line : lines) {
                    Map<String, Object> sku = s.find("stockSku", "productSkuId", line.get("productSkuId"));
                    sku.put("stockNum", plain(new BigDecimal(str(sku.get("stockNum")))
                            .add(new BigDecimal(str(line.get("productNum"))))));
                }
            }
            return null;
        });
    }

    /** 门店的商品 (按 SKU) 和后台建好的盘点单。 */
    private static void seed(StandInServer s) {
        String storeId = "2001";
        Object[][] skus = {
                // productId, productSkuId, name, sku name, barcode, unit, productType, buyPrice, productionDate, batch, stock
                {"P101", "S101", "可口可乐", "500ml", "6901234567001", "瓶", 0, 2.5, true, false, "48"},
                {"P102", "S102", "农夫山泉", "550ml", "6901234567002", "瓶", 0, 1.2, false, true, "120"},
                {"P103", "S103", "乐事薯片", "原味", "6901234567003", "袋", 1, 4.5, false, false, "30"},
                {"P103", "S104", "乐事薯片", "黄瓜味", "6901234567004", "袋", 1, 4.5, false, false, "25"},
                {"P109", "S109", "饮料组合装", "可乐+矿泉水", "6901234567009", "组", 3, 10.0, false, false, "5"},
        };
        for (Object[] k : skus) {
            s.table("stockSku").add(map("storeId", storeId, "productId", k[0], "productSkuId", k[1], "productName", k[2],
                    "productSkuName", k[3], "barCode", k[4], "imageUrl", "", "unitId", "U" + k[1], "unitName", k[5],
                    "unitConvertRate", "1", "productType", k[6], "buyPrice", k[7], "productionDate", k[8],
                    "batch", k[9], "batchNo", "", "dateOfManufacture", "", "sign", false, "count", 0, "stockNum", k[10]));
        }
        s.insert("stockTaking", map("id", "7001", "storeId", storeId, "no", "PD202406010001", "state", 1,
                "createUserName", "店长", "storeName", "示例便利店", "createTime", "2024-06-01 09:00:00"));
        s.insert("stockTaking", map("id", "7002", "storeId", storeId, "no", "PD202405010001", "state", 2,
                "createUserName", "店长", "storeName", "示例便利店", "createTime", "2024-05-01 09:00:00"));
        Object[][] items = {
                // sku, batch
                {"S101", ""}, {"S102", "B20240101"}, {"S102", "B20240301"}, {"S103", ""}, {"S104", ""},
        };
        for (Object[] it : items) {
            Map<String, Object> sku = s.find("stockSku", "productSkuId", it[0]);
            for (String takingId : new String[]{"7001", "7002"}) {
                s.insert("stockTakingItem", map("inventoryId", takingId, "productSkuId", it[0],
                        "imageUrl", "", "productName", sku.get("productName"), "barCode", sku.get("barCode"),
                        "productSkuName", sku.get("productSkuName"), "batchNo", it[1], "inventoryNum", "0",
                        "unit", sku.get("unitName"), "stockTaking", false, "logs", new ArrayList<Map<String, Object>>()));
            }
        }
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

    private static String plain(BigDecimal n) {
        return n.signum() == 0 ? "0" : n.stripTrailingZeros().toPlainString();
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }
}
