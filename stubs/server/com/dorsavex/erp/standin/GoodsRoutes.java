package com.dorsavex.erp.standin;

import static com.dorsavex.erp.standin.StandInServer.intOf;
import static com.dorsavex.erp.standin.StandInServer.map;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in server paths of the store tab and goods.
 * <p>
 * Tables (shared with the cart, whose ReceiptsRoutes seeds a few goods first):
 * <ul>
 * <li>"product": the store's goods {id, storeId, categoryId, productName, barCode, imageUrl, sysPrice, unitName,
 * skuType (0 single spec, 1 multi spec, 2 price set at sale), productSkus [{productSkuId, productSkuName, stockNum,
 * attributeMemberIds, barCode, sysPrice ("" = the product's), imageUrl, buyPrice, inventories [{batchNo, stockNum}]}],
 * attributes}, plus the keys of goods management: state (on the store's shelf), miniApp (synced to the mini-shop),
 * miniState (on the mini-shop's shelf), productType (0 common, 3 combination), buyPrice, unitId, brandId,
 * platProductCategoryId, provinceId, cityId, itemNo, size, allowReturn, allowReturnDay, batch (stock kept by batch),
 * attachments [{attachmentUrl, attachmentType}], productGroupDetails (the goods of a combination).</li>
 * <li>"category": the store's product categories {id, storeId, categoryName, parentId, grade 1..3}.</li>
 * <li>"brand" {id, name}, "unit" {id, unitName}: shared by all stores.</li>
 * <li>"platCategory": the platform's three-level category tree (SelectCategoryEntity: id, name, grade, specification,
 * children); "platSpec": per third-level category its attributes and specifications
 * (AttributeAndSpecificationEntity + "categoryId"); "platProduct": the platform's goods library by barcode.</li>
 * <li>"message": the store's messages (newest last); "advertisement": ads by launchPlatform (3 phone, 4 POS).</li>
 * </ul>
 */
class GoodsRoutes implements StandInServer.Routes {

    @Override
    public void register(StandInServer s) {
        seed(s);

        // ---------------- 门店页 ----------------
        s.on("api/Message/GetMessageByPage", (body, req) -> {
            s.currentStore();
            List<Map<String, Object>> list = new ArrayList<>(s.table("message"));
            Collections.reverse(list);
            return s.page(list, body);
        });
        s.on("api/Advertisement/GetQCTAdvertisementList", (body, req) -> {
            String platform = str(body.get("launchPlatform"));
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> ad : s.table("advertisement")) {
                if (platform.isEmpty() || platform.equals(str(ad.get("launchPlatform")))) {
                    list.add(ad);
                }
            }
            return list;
        });

        // ---------------- 商品列表、上下架、同步到小程序 ----------------
        s.on("api/Erp/GetProductPagerList", (body, req) -> s.page(filter(s, body, false), body));
        s.on("api/Erp/GetMiniAppPagerList", (body, req) -> s.page(filter(s, body, true), body));
        s.on("api/Erp/PostSetState", (body, req) -> setState(s, body, false));
        s.on("api/Erp/PostMiniAppSetState", (body, req) -> setState(s, body, true));
        s.on("api/Erp/GetBatchCreateMiniApp", (body, req) -> {
            List<Map<String, Object>> products = products(s, ids(body.get("productId")));
            for (Map<String, Object> p : products) {
                if (!bool(p.get("miniApp"))) {
                    p.put("miniApp", true);
                    p.put("miniState", state(p));
                }
            }
            return "已同步" + products.size() + "个商品到小程序";
        });

        // ---------------- 商品详情: 调价、调库存 ----------------
        s.on("api/Erp/GetProductForStoreEdit", (body, req) -> details(s, product(s, body.get("id")), false));
        s.on("api/Erp/GetMiniAppProductForPublish", (body, req) -> {
            Map<String, Object> p = product(s, body.get("id"));
            if (!bool(p.get("miniApp"))) {
                throw new StandInServer.Fail("该商品未同步到小程序");
            }
            return details(s, p, true);
        });
        s.on("api/Erp/PostModifyPriceAndStock", (body, req) -> modifyPriceAndStock(s, body));

        // ---------------- 分类、品牌、单位、产地 ----------------
        s.on("api/Erp/GetProductCategoryTree", (body, req) -> categoryTree(s));
        s.on("api/Erp/PostProductCategoryCreate", (body, req) -> {
            String name = str(body.get("categoryName")).trim();
            String parentId = str(body.get("parentId"));
            String storeId = storeId(s);
            if (name.isEmpty()) {
                throw new StandInServer.Fail("请输入分类名称");
            }
            int grade = 1;
            if (!parentId.isEmpty()) {
                Map<String, Object> parent = category(s, parentId);
                if (parent == null) {
                    throw new StandInServer.Fail("上级分类不存在");
                }
                grade = intOf(parent.get("grade"), 1) + 1;
                if (grade > 3) {
                    throw new StandInServer.Fail("最多只能建三级分类");
                }
            }
            for (Map<String, Object> c : s.table("category")) {
                if (storeId.equals(str(c.get("storeId"))) && name.equals(str(c.get("categoryName")))
                        && parentId.equals(str(c.get("parentId")))) {
                    throw new StandInServer.Fail("分类名称已存在");
                }
            }
            s.insert("category", map("storeId", storeId, "categoryName", name, "parentId", parentId, "grade", grade));
            return "新增成功";
        });
        s.on("api/Erp/GetBrandFindAnyAll", (body, req) -> s.table("brand"));
        s.on("api/Erp/PostBrandCreate", (body, req) -> {
            s.currentStore();
            String name = str(body.get("brandName")).trim();
            if (name.isEmpty()) {
                throw new StandInServer.Fail("请输入品牌名称");
            }
            if (s.find("brand", "name", name) != null) {
                throw new StandInServer.Fail("品牌已存在");
            }
            return s.insert("brand", map("name", name));
        });
        s.on("api/Erp/GetFindAnyAll", (body, req) -> s.table("city"));

        // ---------------- 发布 / 编辑商品 ----------------
        s.on("api/Erp/GetProductForEdit", (body, req) -> productForEdit(s, str(req.query("id"))));
        s.on("api/Erp/GetPlatProductForEdit", (body, req) -> {
            String barCode = str(req.query("id")).trim();
            Map<String, Object> own = byBarCode(s, barCode, null);
            if (own != null) {
                return map("id", own.get("id"), "productName", own.get("productName"), "barCode", barCode);
            }
            Map<String, Object> plat = s.find("platProduct", "barCode", barCode);
            return plat == null ? null : map("productName", plat.get("productName"), "barCode", barCode,
                    "platProductCategoryId", plat.get("platProductCategoryId"));
        });
        s.on("api/Erp/GetAttributeAndSpecification", (body, req) -> spec(s, str(req.query("subTypeId"))));
        s.on("api/Erp/GetProductSkuForEdit", (body, req) -> skusForEdit(s, body));
        s.on("api/Erp/PostFileUpload", (body, req) -> {
            s.currentStore();
            if (!str(body.get("_raw")).contains("filename=")) {
                throw new StandInServer.Fail("请选择图片");
            }
            return Collections.singletonList(map("originalAddress", Uploads.keep(s, req)));
        });
        s.on("api/Erp/PostProductCreate", (body, req) -> saveProduct(s, body, null));
        s.on("api/Erp/PostProductUpdate", (body, req) -> saveProduct(s, body, product(s, body.get("id"))));
    }

    // ---------------- 列表 ----------------

    private static List<Map<String, Object>> filter(StandInServer s, Map<String, Object> body, boolean mini) throws StandInServer.Fail {
        String keyword = str(body.get("Keyword")).trim();
        BigDecimal min = dec(body.get("StartSysPrice"));
        BigDecimal max = dec(body.get("EndSysPrice"));
        String productType = str(body.get("productType"));
        String categoryId = str(body.get("ProductCategoryId"));
        String productState = str(body.get("ProductState"));
        List<String> categories = categoryId.isEmpty() || "0".equals(categoryId) ? null : withChildren(s, categoryId);
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> p : storeProducts(s)) {
            if (mini && !bool(p.get("miniApp"))) {
                continue;
            }
            boolean state = mini ? bool(p.get("miniState")) : state(p);
            if (!productState.isEmpty() && Boolean.parseBoolean(productState) != state) {
                continue;
            }
            if (!keyword.isEmpty() && !str(p.get("productName")).contains(keyword) && !barCodes(p).toString().contains(keyword)) {
                continue;
            }
            BigDecimal price = price(p);
            if ((min != null && price.compareTo(min) < 0) || (max != null && price.compareTo(max) > 0)) {
                continue;
            }
            if (!productType.isEmpty() && intOf(productType, 0) != intOf(p.get("productType"), 0)) {
                continue;
            }
            if (categories != null && !categories.contains(str(p.get("categoryId")))) {
                continue;
            }
            list.add(map("id", p.get("id"), "productName", p.get("productName"), "imageUrl", str(p.get("imageUrl")),
                    "barCode", p.get("barCode"), "sysPrice", plain(price), "stockNum", plain(stock(p)),
                    "skuType", intOf(p.get("skuType"), 0), "productType", intOf(p.get("productType"), 0), "state", state));
        }
        return list;
    }

    private static String setState(StandInServer s, Map<String, Object> body, boolean mini) throws StandInServer.Fail {
        boolean state = bool(body.get("state"));
        List<Map<String, Object>> products = products(s, ids(body.get("ids")));
        for (Map<String, Object> p : products) {
            if (mini && !bool(p.get("miniApp"))) {
                throw new StandInServer.Fail("商品「" + p.get("productName") + "」未同步到小程序");
            }
        }
        for (Map<String, Object> p : products) {
            p.put(mini ? "miniState" : "state", state);
        }
        return state ? "上架成功" : "下架成功";
    }

    // ---------------- 详情 ----------------

    @SuppressWarnings("unchecked")
    private static Map<String, Object> details(StandInServer s, Map<String, Object> p, boolean mini) {
        Map<String, Object> category = category(s, str(p.get("categoryId")));
        Map<String, Object> brand = s.find("brand", "id", p.get("brandId"));
        List<Object> skus = new ArrayList<>();
        for (Map<String, Object> sku : skus(p)) {
            skus.add(skuView(p, sku));
        }
        List<Object> group = new ArrayList<>();
        if (p.get("productGroupDetails") instanceof List) {
            for (Map<String, Object> line : (List<Map<String, Object>>) p.get("productGroupDetails")) {
                Map<String, Object> item = s.find("product", "id", line.get("productId"));
                if (item != null) {
                    group.add(map("imageUrl", str(item.get("imageUrl")), "productName", item.get("productName"),
                            "barCode", item.get("barCode"), "productSkuName", "", "sysPrice", plain(price(item)),
                            "unitName", item.get("unitName"), "productNum", line.get("productNum")));
                }
            }
        }
        return map("id", p.get("id"), "productName", p.get("productName"), "imageUrl", str(p.get("imageUrl")),
                "barCode", p.get("barCode"), "sysPrice", plain(price(p)), "stockNum", plain(stock(p)),
                "itemNo", str(p.get("itemNo")), "platProductCategoryName", platCategoryPath(s, str(p.get("platProductCategoryId"))),
                "productCategoryName", category == null ? "" : category.get("categoryName"),
                "brandName", brand == null ? "" : brand.get("name"),
                "provinceName", cityName(s, str(p.get("provinceId"))), "cityName", cityName(s, str(p.get("cityId"))),
                "size", str(p.get("size")), "unitName", str(p.get("unitName")),
                "productType", intOf(p.get("productType"), 0), "skuType", intOf(p.get("skuType"), 0),
                "allowReturn", bool(p.get("allowReturn")), "state", mini ? bool(p.get("miniState")) : state(p),
                "batch", bool(p.get("batch")), "productSkus", skus, "productGroupDetails", group);
    }

    @SuppressWarnings("unchecked")
    private static String modifyPriceAndStock(StandInServer s, Map<String, Object> body) throws StandInServer.Fail {
        Map<String, Object> p = product(s, body.get("id"));
        if (!(body.get("productSkus") instanceof List) || ((List<Object>) body.get("productSkus")).isEmpty()) {
            throw new StandInServer.Fail("没有要修改的规格");
        }
        boolean batch = bool(p.get("batch"));
        List<Object[]> changes = new ArrayList<>();
        for (Map<String, Object> posted : (List<Map<String, Object>>) body.get("productSkus")) {
            Map<String, Object> sku = null;
            for (Map<String, Object> own : skus(p)) {
                if (str(own.get("productSkuId")).equals(str(posted.get("id")))) {
                    sku = own;
                }
            }
            if (sku == null) {
                throw new StandInServer.Fail("规格不存在");
            }
            BigDecimal price = dec(posted.get("sysPrice"));
            if (price == null || price.signum() <= 0) {
                throw new StandInServer.Fail("零售价必须大于0");
            }
            List<Object> inventories = null;
            BigDecimal stock;
            if (batch) {
                stock = BigDecimal.ZERO;
                inventories = new ArrayList<>();
                if (posted.get("inventories") instanceof List) {
                    for (Map<String, Object> inv : (List<Map<String, Object>>) posted.get("inventories")) {
                        BigDecimal n = dec(inv.get("stockNum"));
                        n = n == null ? BigDecimal.ZERO : n;
                        if (n.signum() < 0) {
                            throw new StandInServer.Fail("批次 " + inv.get("batchNo") + " 的库存不能小于0");
                        }
                        stock = stock.add(n);
                        inventories.add(map("batchNo", str(inv.get("batchNo")), "stockNum", plain(n)));
                    }
                }
            } else {
                stock = dec(posted.get("stockNum"));
                stock = stock == null ? BigDecimal.ZERO : stock;
                if (stock.signum() < 0) {
                    throw new StandInServer.Fail("库存不能小于0");
                }
            }
            changes.add(new Object[]{sku, price, stock, inventories});
        }
        for (Object[] c : changes) {
            Map<String, Object> sku = (Map<String, Object>) c[0];
            sku.put("sysPrice", money((BigDecimal) c[1]));
            sku.put("stockNum", plain((BigDecimal) c[2]));
            if (c[3] != null) {
                sku.put("inventories", c[3]);
            }
        }
        p.put("sysPrice", money(price(p)));
        return "保存成功";
    }

    // ---------------- 发布 / 编辑 ----------------

    private static Map<String, Object> productForEdit(StandInServer s, String id) throws StandInServer.Fail {
        Map<String, Object> view = new LinkedHashMap<>();
        if (!id.isEmpty()) {
            Map<String, Object> p = product(s, id);
            List<Object> skus = new ArrayList<>();
            for (Map<String, Object> sku : skus(p)) {
                skus.add(skuView(p, sku));
            }
            Map<String, Object> first = skus(p).isEmpty() ? map() : skus(p).get(0);
            view.putAll(map("id", p.get("id"), "productSoure", 0, "productType", intOf(p.get("productType"), 0),
                    "skuType", intOf(p.get("skuType"), 0), "productName", p.get("productName"), "barCode", p.get("barCode"),
                    "size", str(p.get("size")), "sysPrice", plain(price(p)), "buyPrice", str(first.get("buyPrice")),
                    "stockNum", plain(stock(p)), "platProductCategoryId", str(p.get("platProductCategoryId")),
                    "productCategoryId", str(p.get("categoryId")), "unitId", str(p.get("unitId")),
                    "unitName", str(p.get("unitName")), "itemNo", str(p.get("itemNo")), "brandId", str(p.get("brandId")),
                    "provinceId", str(p.get("provinceId")), "cityId", str(p.get("cityId")),
                    "allowReturn", bool(p.get("allowReturn")), "allowReturnDay", str(p.get("allowReturnDay")),
                    "state", state(p), "attachments", p.get("attachments") == null ? new ArrayList<>() : p.get("attachments"),
                    "productSkus", skus,
                    "platProductAttributeAndSpecification", spec(s, str(p.get("platProductCategoryId")))));
        }
        view.put("platProductCategories", s.table("platCategory"));
        view.put("productCategories", categoryTree(s));
        view.put("brands", s.table("brand"));
        view.put("units", s.table("unit"));
        return view;
    }

    @SuppressWarnings("unchecked")
    private static String saveProduct(StandInServer s, Map<String, Object> body, Map<String, Object> old) throws StandInServer.Fail {
        String storeId = storeId(s);
        String name = str(body.get("productName")).trim();
        int skuType = intOf(body.get("skuType"), 0);
        if (name.isEmpty()) {
            throw new StandInServer.Fail("请输入商品名称");
        }
        if (category(s, str(body.get("productCategoryId"))) == null) {
            throw new StandInServer.Fail("请选择商品分类");
        }
        Map<String, Object> unit = s.find("unit", "id", body.get("unitId"));
        if (unit == null) {
            throw new StandInServer.Fail("请选择计量单位");
        }
        List<Map<String, Object>> posted = body.get("productSkus") instanceof List
                ? (List<Map<String, Object>>) body.get("productSkus") : new ArrayList<>();
        List<Map<String, Object>> skus = new ArrayList<>();
        List<String> codes = new ArrayList<>();
        if (skuType == 0) {
            String barCode = str(body.get("barCode")).trim();
            BigDecimal price = dec(body.get("sysPrice"));
            if (barCode.isEmpty()) {
                throw new StandInServer.Fail("请输入商品条码");
            }
            if (price == null || price.signum() <= 0) {
                throw new StandInServer.Fail("零售价必须大于0");
            }
            codes.add(barCode);
            Map<String, Object> sku = old == null || skus(old).isEmpty() ? newSku(s) : skus(old).get(0);
            if (old == null) {
                sku.put("stockNum", plain(nonNegative(body.get("stockNum"))));
            }
            sku.put("productSkuName", str(body.get("size")));
            sku.put("barCode", barCode);
            sku.put("sysPrice", money(price));
            sku.put("buyPrice", moneyOrEmpty(body.get("buyPrice")));
            skus.add(sku);
        } else {
            if (posted.isEmpty()) {
                throw new StandInServer.Fail("请添加规格");
            }
            for (Map<String, Object> in : posted) {
                String skuName = str(in.get("productSkuName"));
                BigDecimal price = dec(in.get("sysPrice"));
                if (price == null || price.signum() <= 0) {
                    throw new StandInServer.Fail("请填写规格「" + skuName + "」的零售价");
                }
                Map<String, Object> sku = null;
                if (old != null) {
                    for (Map<String, Object> own : skus(old)) {
                        if (str(own.get("productSkuId")).equals(str(in.get("id")))) {
                            sku = own;
                        }
                    }
                }
                String barCode = str(in.get("barCode")).trim();
                if (sku == null) {
                    sku = newSku(s);
                    sku.put("stockNum", plain(nonNegative(in.get("stockNum"))));
                } else if (barCode.isEmpty()) {
                    barCode = str(sku.get("barCode"));
                }
                if (!barCode.isEmpty()) {
                    if (codes.contains(barCode)) {
                        throw new StandInServer.Fail("条码 " + barCode + " 重复");
                    }
                    codes.add(barCode);
                }
                sku.put("productSkuName", skuName);
                sku.put("barCode", barCode);
                sku.put("sysPrice", money(price));
                sku.put("buyPrice", moneyOrEmpty(in.get("buyPrice")));
                skus.add(sku);
            }
        }
        for (String code : codes) {
            if (byBarCode(s, code, old) != null) {
                throw new StandInServer.Fail("商品条码 " + code + " 已存在");
            }
        }
        Map<String, Object> p = old != null ? old : map("storeId", storeId, "productType", 0, "miniApp", false,
                "miniState", false, "batch", false);
        p.put("productName", name);
        p.put("skuType", skuType);
        p.put("categoryId", str(body.get("productCategoryId")));
        p.put("unitId", unit.get("id"));
        p.put("unitName", unit.get("unitName"));
        p.put("platProductCategoryId", str(body.get("platProductCategoryId")));
        p.put("brandId", str(body.get("brandId")));
        p.put("provinceId", str(body.get("provinceId")));
        p.put("cityId", str(body.get("cityId")));
        p.put("itemNo", str(body.get("itemNo")));
        p.put("size", str(body.get("size")));
        p.put("allowReturn", bool(body.get("allowReturn")));
        p.put("allowReturnDay", str(body.get("allowReturnDay")));
        p.put("state", bool(body.get("state")));
        List<Object> attachments = new ArrayList<>();
        if (body.get("attachments") instanceof List) {
            for (Map<String, Object> a : (List<Map<String, Object>>) body.get("attachments")) {
                attachments.add(map("attachmentUrl", str(a.get("attachmentUrl")), "attachmentType", intOf(a.get("attachmentType"), 1)));
            }
        }
        p.put("attachments", attachments);
        p.put("imageUrl", attachments.isEmpty() ? "" : ((Map<String, Object>) attachments.get(0)).get("attachmentUrl"));
        p.put("buyPrice", skus.get(0).get("buyPrice"));
        p.put("barCode", codes.isEmpty() ? "" : codes.get(0));
        p.put("productSkus", new ArrayList<Object>(skus));
        p.put("sysPrice", money(price(p)));
        specAttributes(s, p);
        if (old == null) {
            s.insert("product", p);
        }
        return str(p.get("id"));
    }

    private static Map<String, Object> newSku(StandInServer s) {
        return map("productSkuId", s.newId(), "productSkuName", "", "stockNum", "0", "attributeMemberIds", "",
                "barCode", "", "sysPrice", "", "imageUrl", "", "buyPrice", "");
    }

    /**
     * A multi-spec product's attributes and each SKU's attributeMemberIds (the cart's spec picker), taken from the
     * platform category's specification values named in the SKU names ("红色 M").
     */
    @SuppressWarnings("unchecked")
    private static void specAttributes(StandInServer s, Map<String, Object> p) {
        List<Map<String, Object>> skus = skus(p);
        Map<String, Object> spec = s.find("platSpec", "categoryId", p.get("platProductCategoryId"));
        if (intOf(p.get("skuType"), 0) != 1 || spec == null) {
            p.put("attributes", new ArrayList<>());
            return;
        }
        List<Object> attributes = new ArrayList<>();
        List<List<String>> skuIds = new ArrayList<>();
        for (int i = 0; i < skus.size(); i++) {
            skuIds.add(new ArrayList<>());
        }
        for (Map<String, Object> dto : (List<Map<String, Object>>) spec.get("platProductSpecificationDto")) {
            List<Object> members = new ArrayList<>();
            for (Map<String, Object> value : values(dto)) {
                boolean used = false;
                for (int i = 0; i < skus.size(); i++) {
                    if (Arrays.asList(str(skus.get(i).get("productSkuName")).split(" ")).contains(str(value.get("name")))) {
                        skuIds.get(i).add(str(value.get("id")));
                        used = true;
                    }
                }
                if (used) {
                    members.add(map("attributeMemberId", value.get("id"), "name", value.get("name")));
                }
            }
            if (!members.isEmpty()) {
                attributes.add(map("name", dto.get("name"), "attributeMembers", members));
            }
        }
        for (int i = 0; i < skus.size(); i++) {
            skus.get(i).put("attributeMemberIds", String.join(";", skuIds.get(i)));
        }
        p.put("attributes", attributes);
    }

    /**
     * The SKUs of the chosen spec values: one per combination of the values chosen in each specification (in the
     * specifications' order), named by the values joined with a space; those the product has already keep their
     * id, barcode, prices and stock, the others have id "0". SpecValIds may end with a comma.
     */
    @SuppressWarnings("unchecked")
    private static List<Object> skusForEdit(StandInServer s, Map<String, Object> body) throws StandInServer.Fail {
        s.currentStore();
        Map<String, Object> spec = s.find("platSpec", "categoryId", body.get("PlatProductCategoryId"));
        if (spec == null) {
            throw new StandInServer.Fail("该类目没有规格");
        }
        List<String> chosen = ids(body.get("SpecValIds"));
        List<List<String>> dims = new ArrayList<>();
        for (Map<String, Object> dto : (List<Map<String, Object>>) spec.get("platProductSpecificationDto")) {
            List<String> names = new ArrayList<>();
            for (Map<String, Object> value : values(dto)) {
                if (chosen.contains(str(value.get("id")))) {
                    names.add(str(value.get("name")));
                }
            }
            if (!names.isEmpty()) {
                dims.add(names);
            }
        }
        List<String> combos = new ArrayList<>();
        if (!dims.isEmpty()) {
            combos.add("");
            for (List<String> dim : dims) {
                List<String> next = new ArrayList<>();
                for (String prefix : combos) {
                    for (String name : dim) {
                        next.add(prefix.isEmpty() ? name : prefix + " " + name);
                    }
                }
                combos = next;
            }
        }
        Map<String, Object> product = str(body.get("ProductId")).isEmpty() ? null : product(s, body.get("ProductId"));
        List<Object> result = new ArrayList<>();
        for (String name : combos) {
            Map<String, Object> view = map("id", "0", "productSkuName", name, "barCode", "", "buyPrice", "",
                    "sysPrice", "", "stockNum", "0", "inventories", new ArrayList<>());
            if (product != null) {
                for (Map<String, Object> sku : skus(product)) {
                    if (name.equals(str(sku.get("productSkuName")))) {
                        view = skuView(product, sku);
                    }
                }
            }
            result.add(view);
        }
        return result;
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> values(Map<String, Object> dto) {
        List<Map<String, Object>> values = new ArrayList<>();
        for (Map<String, Object> group : (List<Map<String, Object>>) dto.get("specificationGroup")) {
            values.addAll((List<Map<String, Object>>) group.get("specificationValue"));
        }
        return values;
    }

    private static Object spec(StandInServer s, String categoryId) {
        Map<String, Object> spec = s.find("platSpec", "categoryId", categoryId);
        if (spec == null) {
            return map("attribute", new ArrayList<>(), "platProductSpecificationDto", new ArrayList<>());
        }
        return map("attribute", spec.get("attribute"), "platProductSpecificationDto", spec.get("platProductSpecificationDto"));
    }

    // ---------------- 分类 ----------------

    private static List<Object> categoryTree(StandInServer s) throws StandInServer.Fail {
        return categoryChildren(s, storeId(s), "");
    }

    private static List<Object> categoryChildren(StandInServer s, String storeId, String parentId) {
        List<Object> list = new ArrayList<>();
        for (Map<String, Object> c : s.table("category")) {
            if (storeId.equals(str(c.get("storeId"))) && parentId.equals(str(c.get("parentId")))) {
                list.add(map("id", c.get("id"), "categoryName", c.get("categoryName"), "grade", intOf(c.get("grade"), 1),
                        "parentId", parentId, "children", categoryChildren(s, storeId, str(c.get("id")))));
            }
        }
        return list;
    }

    private static Map<String, Object> category(StandInServer s, String id) {
        return id.isEmpty() ? null : s.find("category", "id", id);
    }

    private static List<String> withChildren(StandInServer s, String id) {
        List<String> ids = new ArrayList<>();
        ids.add(id);
        for (int i = 0; i < ids.size(); i++) {
            for (Map<String, Object> c : s.table("category")) {
                if (ids.get(i).equals(str(c.get("parentId")))) {
                    ids.add(str(c.get("id")));
                }
            }
        }
        return ids;
    }

    @SuppressWarnings("unchecked")
    private static String platCategoryPath(StandInServer s, String id) {
        for (Map<String, Object> one : s.table("platCategory")) {
            for (Map<String, Object> two : (List<Map<String, Object>>) one.get("children")) {
                for (Map<String, Object> three : (List<Map<String, Object>>) two.get("children")) {
                    if (id.equals(str(three.get("id")))) {
                        return one.get("name") + ">" + two.get("name") + ">" + three.get("name");
                    }
                }
            }
        }
        return "";
    }

    @SuppressWarnings("unchecked")
    private static String cityName(StandInServer s, String id) {
        for (Map<String, Object> province : s.table("city")) {
            if (id.equals(str(province.get("id")))) {
                return str(province.get("name"));
            }
            for (Map<String, Object> city : (List<Map<String, Object>>) province.get("childItems")) {
                if (id.equals(str(city.get("id")))) {
                    return str(city.get("name"));
                }
            }
        }
        return "";
    }

    // ---------------- 商品 ----------------

    private static String storeId(StandInServer s) throws StandInServer.Fail {
        return str(s.currentStore().get("id"));
    }

    /** The store's goods, newest first. */
    private static List<Map<String, Object>> storeProducts(StandInServer s) throws StandInServer.Fail {
        String storeId = storeId(s);
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> p : s.table("product")) {
            if (storeId.equals(str(p.get("storeId")))) {
                list.add(0, p);
            }
        }
        return list;
    }

    private static Map<String, Object> product(StandInServer s, Object id) throws StandInServer.Fail {
        for (Map<String, Object> p : storeProducts(s)) {
            if (str(p.get("id")).equals(str(id))) {
                return p;
            }
        }
        throw new StandInServer.Fail("商品不存在");
    }

    private static List<Map<String, Object>> products(StandInServer s, List<String> ids) throws StandInServer.Fail {
        if (ids.isEmpty()) {
            throw new StandInServer.Fail("请选择商品");
        }
        List<Map<String, Object>> list = new ArrayList<>();
        for (String id : ids) {
            list.add(product(s, id));
        }
        return list;
    }

    /** The store's product (other than except) using this barcode for itself or one of its SKUs. */
    private static Map<String, Object> byBarCode(StandInServer s, String barCode, Map<String, Object> except) throws StandInServer.Fail {
        if (barCode.isEmpty()) {
            return null;
        }
        for (Map<String, Object> p : storeProducts(s)) {
            if (p != except && barCodes(p).contains(barCode)) {
                return p;
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> skus(Map<String, Object> p) {
        if (!(p.get("productSkus") instanceof List)) {
            p.put("productSkus", new ArrayList<>());
        }
        return (List<Map<String, Object>>) p.get("productSkus");
    }

    private static List<String> barCodes(Map<String, Object> p) {
        List<String> codes = new ArrayList<>();
        if (!str(p.get("barCode")).isEmpty()) {
            codes.add(str(p.get("barCode")));
        }
        for (Map<String, Object> sku : skus(p)) {
            if (!str(sku.get("barCode")).isEmpty()) {
                codes.add(str(sku.get("barCode")));
            }
        }
        return codes;
    }

    /** EditCommodityDetailsEntity.ProductSkusBean. */
    private static Map<String, Object> skuView(Map<String, Object> p, Map<String, Object> sku) {
        return map("id", sku.get("productSkuId"), "productSkuName", str(sku.get("productSkuName")),
                "barCode", str(sku.get("barCode")), "buyPrice", str(sku.get("buyPrice")), "sysPrice", plain(skuPrice(p, sku)),
                "stockNum", plain(dec0(sku.get("stockNum"))),
                "inventories", sku.get("inventories") == null ? new ArrayList<>() : sku.get("inventories"));
    }

    private static boolean state(Map<String, Object> p) {
        return p.get("state") == null || bool(p.get("state"));
    }

    private static BigDecimal skuPrice(Map<String, Object> p, Map<String, Object> sku) {
        BigDecimal price = dec(sku.get("sysPrice"));
        return price != null ? price : dec0(p.get("sysPrice"));
    }

    /** The lowest SKU price. */
    private static BigDecimal price(Map<String, Object> p) {
        BigDecimal min = null;
        for (Map<String, Object> sku : skus(p)) {
            BigDecimal price = skuPrice(p, sku);
            min = min == null || price.compareTo(min) < 0 ? price : min;
        }
        return min == null ? dec0(p.get("sysPrice")) : min;
    }

    private static BigDecimal stock(Map<String, Object> p) {
        BigDecimal sum = BigDecimal.ZERO;
        for (Map<String, Object> sku : skus(p)) {
            sum = sum.add(dec0(sku.get("stockNum")));
        }
        return sum;
    }

    // ---------------- 值 ----------------

    private static List<String> ids(Object value) {
        List<String> ids = new ArrayList<>();
        for (String id : str(value).split(",")) {
            if (!id.trim().isEmpty()) {
                ids.add(id.trim());
            }
        }
        return ids;
    }

    private static String str(Object o) {
        if (o instanceof Double && (Double) o == Math.rint((Double) o)) {
            return String.valueOf(((Double) o).longValue());
        }
        return o == null ? "" : String.valueOf(o);
    }

    private static boolean bool(Object o) {
        return o != null && Boolean.parseBoolean(str(o));
    }

    private static BigDecimal dec(Object o) {
        String text = str(o).trim();
        if (text.isEmpty()) {
            return null;
        }
        try {
            return new BigDecimal(text);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static BigDecimal dec0(Object o) {
        BigDecimal d = dec(o);
        return d == null ? BigDecimal.ZERO : d;
    }

    private static BigDecimal nonNegative(Object o) throws StandInServer.Fail {
        BigDecimal d = dec0(o);
        if (d.signum() < 0) {
            throw new StandInServer.Fail("库存不能小于0");
        }
        return d;
    }

    private static String plain(BigDecimal d) {
        return d.signum() == 0 ? "0" : d.stripTrailingZeros().toPlainString();
    }

    private static String money(BigDecimal d) {
        return d.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    private static String moneyOrEmpty(Object o) {
        BigDecimal d = dec(o);
        return d == null ? "" : money(d);
    }

    private static List<Object> list(Object... items) {
        return new ArrayList<>(Arrays.asList(items));
    }

    // ---------------- 初始数据 ----------------

    /**
     * What a store starts with besides the cart's goods (ReceiptsRoutes): sub-categories, brands, units, the
     * platform's category tree, specifications and goods library, provinces and cities, a packaged, a
     * combination and a batch-managed product, two goods synced to the mini-shop, a message and ads.
     */
    private static void seed(StandInServer s) {
        String storeId = "2001";
        // 购物车的分类和商品补上商品管理的字段
        for (Map<String, Object> c : s.table("category")) {
            c.putIfAbsent("parentId", "");
            c.putIfAbsent("grade", 1);
        }
        if (s.find("category", "id", "3101") == null) {
            s.insert("category", map("id", "3101", "storeId", storeId, "categoryName", "饮料", "parentId", "", "grade", 1));
            s.insert("category", map("id", "3102", "storeId", storeId, "categoryName", "零食", "parentId", "", "grade", 1));
        }
        s.insert("category", map("id", "3111", "storeId", storeId, "categoryName", "碳酸饮料", "parentId", "3101", "grade", 2));
        s.insert("category", map("id", "3104", "storeId", storeId, "categoryName", "日用品", "parentId", "", "grade", 1));

        String[] units = {"瓶", "袋", "件", "箱", "个", "组"};
        for (int i = 0; i < units.length; i++) {
            s.insert("unit", map("id", "U" + (i + 1), "unitName", units[i]));
        }
        s.insert("brand", map("id", "B1", "name", "可口可乐"));
        s.insert("brand", map("id", "B2", "name", "农夫山泉"));
        s.insert("brand", map("id", "B3", "name", "乐事"));

        for (Map<String, Object> p : s.table("product")) {
            p.putIfAbsent("state", true);
            p.putIfAbsent("productType", 0);
            p.putIfAbsent("miniApp", false);
            p.putIfAbsent("miniState", false);
            p.putIfAbsent("batch", false);
            p.putIfAbsent("allowReturn", true);
            p.putIfAbsent("allowReturnDay", "0");
            Map<String, Object> unit = s.find("unit", "unitName", p.get("unitName"));
            p.putIfAbsent("unitId", unit == null ? "" : unit.get("id"));
            // 购物车的单个无名规格的商品是单规格商品
            if (skus(p).size() == 1 && str(skus(p).get(0).get("productSkuName")).isEmpty() && intOf(p.get("skuType"), 0) == 1) {
                p.put("skuType", 0);
            }
            if (str(p.get("productName")).contains("可口可乐")) {
                p.put("categoryId", "3111");
                p.put("brandId", "B1");
                p.put("platProductCategoryId", "P111");
                p.put("miniApp", true);
                p.put("miniState", true);
            }
        }

        Map<String, Object> wash = map("storeId", storeId, "categoryId", "3104", "productName", "蓝月亮洗衣液 2kg",
                "barCode", "6920000000101", "imageUrl", "", "sysPrice", "25.90", "unitId", "U1", "unitName", "瓶",
                "skuType", 0, "productType", 0, "state", true, "miniApp", false, "miniState", false, "batch", false,
                "allowReturn", true, "allowReturnDay", "7", "platProductCategoryId", "P311", "size", "2kg",
                "productSkus", list(
                        map("productSkuId", "500101", "productSkuName", "瓶", "stockNum", "40", "attributeMemberIds", "",
                                "barCode", "6920000000101", "sysPrice", "25.90", "imageUrl", "", "buyPrice", "18.00"),
                        map("productSkuId", "500102", "productSkuName", "箱(6瓶)", "stockNum", "5", "attributeMemberIds", "",
                                "barCode", "6920000000102", "sysPrice", "150.00", "imageUrl", "", "buyPrice", "105.00")));
        s.insert("product", wash);
        Map<String, Object> cookies = map("storeId", storeId, "categoryId", "3102", "productName", "奥利奥饼干 97g",
                "barCode", "6920000000118", "imageUrl", "", "sysPrice", "8.50", "unitId", "U2", "unitName", "袋",
                "skuType", 0, "productType", 0, "state", true, "miniApp", true, "miniState", true, "batch", true,
                "allowReturn", false, "allowReturnDay", "", "platProductCategoryId", "P121",
                "productSkus", list(map("productSkuId", "500201", "productSkuName", "", "stockNum", "30",
                        "attributeMemberIds", "", "barCode", "6920000000118", "sysPrice", "8.50", "imageUrl", "",
                        "buyPrice", "5.60", "inventories", list(map("batchNo", "B20240101", "stockNum", "12"),
                                map("batchNo", "B20240301", "stockNum", "18")))));
        s.insert("product", cookies);
        List<Object> group = new ArrayList<>();
        for (Map<String, Object> p : s.table("product")) {
            if (str(p.get("productName")).contains("乐事") || str(p.get("productName")).contains("可口可乐")) {
                group.add(map("productId", p.get("id"), "productNum", "2"));
            }
        }
        s.insert("product", map("storeId", storeId, "categoryId", "3102", "productName", "零食大礼包",
                "barCode", "6920000000125", "imageUrl", "", "sysPrice", "29.90", "unitId", "U6", "unitName", "组",
                "skuType", 0, "productType", 3, "state", false, "miniApp", false, "miniState", false, "batch", false,
                "allowReturn", true, "allowReturnDay", "0", "productGroupDetails", group,
                "productSkus", list(map("productSkuId", "500301", "productSkuName", "", "stockNum", "10",
                        "attributeMemberIds", "", "barCode", "6920000000125", "sysPrice", "29.90", "imageUrl", "",
                        "buyPrice", "20.00"))));

        // 平台类目 (三级), 规格, 商品库
        s.table("platCategory").add(platCategory("P1", "食品饮料", 1, false, list(
                platCategory("P11", "饮料", 2, false, list(
                        platCategory("P111", "碳酸饮料", 3, false, list()),
                        platCategory("P112", "饮用水", 3, false, list()))),
                platCategory("P12", "休闲食品", 2, false, list(
                        platCategory("P121", "饼干糕点", 3, false, list()))))));
        s.table("platCategory").add(platCategory("P2", "服饰", 1, false, list(
                platCategory("P21", "男装", 2, false, list(
                        platCategory("P211", "T恤", 3, true, list()))))));
        s.table("platCategory").add(platCategory("P3", "日用百货", 1, false, list(
                platCategory("P31", "清洁用品", 2, false, list(
                        platCategory("P311", "洗衣液", 3, false, list()))))));
        s.table("platSpec").add(map("categoryId", "P211",
                "attribute", list(map("id", "A1", "name", "材质", "type", 0, "value", "纯棉")),
                "platProductSpecificationDto", list(
                        map("id", "0", "name", "颜色", "anotherName", "", "specificationGroup", list(
                                map("groupName", "", "specificationValue", list(
                                        specValue("V11", "白色", "0"), specValue("V12", "黑色", "0"), specValue("V13", "红色", "0"))))),
                        map("id", "S2", "name", "尺码", "anotherName", "", "specificationGroup", list(
                                map("groupName", "常规尺码", "specificationValue", list(
                                        specValue("V21", "M", "S2"), specValue("V22", "L", "S2"), specValue("V23", "XL", "S2"))))))));
        s.table("platSpec").add(map("categoryId", "P111",
                "attribute", list(map("id", "A2", "name", "包装", "type", 0, "value", "瓶装")),
                "platProductSpecificationDto", list()));
        s.insert("platProduct", map("barCode", "6920000000200", "productName", "雪碧 500ml", "platProductCategoryId", "P111"));
        s.insert("platProduct", map("barCode", "6920000000217", "productName", "怡宝纯净水 555ml", "platProductCategoryId", "P112"));

        s.table("city").add(map("id", "440000", "parentId", "", "name", "广东省", "childItems", list(
                map("id", "440300", "parentId", "440000", "name", "深圳市"),
                map("id", "440100", "parentId", "440000", "name", "广州市"))));
        s.table("city").add(map("id", "330000", "parentId", "", "name", "浙江省", "childItems", list(
                map("id", "330100", "parentId", "330000", "name", "杭州市"))));

        s.insert("message", map("storeId", storeId, "title", "欢迎使用门店管理，商品可在「商品管理」中发布和上下架",
                "createTime", "2024-06-01 09:00:00"));
        s.insert("advertisement", map("title", "新店开业", "imageUrl", "https://img.stand-in.example/ad/1.jpg",
                "linkUrl", "", "launchPlatform", 3));
        s.insert("advertisement", map("title", "收银机专享", "imageUrl", "https://img.stand-in.example/ad/2.jpg",
                "linkUrl", "", "launchPlatform", 4));
    }

    private static Map<String, Object> platCategory(String id, String name, int grade, boolean specification, List<Object> children) {
        return map("id", id, "name", name, "grade", grade, "specification", specification, "check", false, "children", children);
    }

    private static Map<String, Object> specValue(String id, String name, String specificationId) {
        return map("id", id, "name", name, "value", name, "specificationId", specificationId, "type", 0);
    }
}
