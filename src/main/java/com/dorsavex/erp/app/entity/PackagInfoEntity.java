/*
 * Builds the packaging table for a product. getTestData turns each SKU of a product detail into
 * one row, in SKU order. It takes the name, barcode, price and stock straight from the SKU and
 * derives the inner count through innerCount. The type value, copied to every row, tells whether
 * stock is edited directly or through batches. Only price and stock have setters, so those are the
 * values the table can change after building.
 */
package com.dorsavex.erp.app.entity;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 商品包装信息的一行（每个规格一行）
 */
public class PackagInfoEntity {
    // 基础单位
    private String jcdw;
    // 商品条码
    private String sptm;
    // 内件数
    private String njs;
    // 零售价
    private String lsj;
    // 库存
    private String kc;
    // 0 批次管理（库存在批次里改） 1 直接改库存
    private int type;

    public String getJcdw() {
        return jcdw == null ? "" : jcdw;
    }

    public String getSptm() {
        return sptm == null ? "" : sptm;
    }

    public String getNjs() {
        return njs == null ? "" : njs;
    }

    public String getLsj() {
        return lsj == null ? "" : lsj;
    }

    public void setLsj(String lsj) {
        this.lsj = lsj;
    }

    public String getKc() {
        return kc == null ? "" : kc;
    }

    public void setKc(String kc) {
        this.kc = kc;
    }

    public int getType() {
        return type;
    }

    /**
     * 由商品详情生成，第 i 行对应第 i 个规格
     */
    public static List<PackagInfoEntity> getTestData(EditCommodityDetailsEntity entity) {
        List<PackagInfoEntity> list = new ArrayList<>();
        // A null detail or a null SKU list gives an empty list rather than null.
        if (entity == null || entity.getProductSkus() == null) {
            return list;
        }
        // Batch-managed products get 0 on every row and all others get 1, matching the field's 0/1
        // meaning.
        int type = entity.isBatch() ? 0 : 1;
        for (EditCommodityDetailsEntity.ProductSkusBean sku : entity.getProductSkus()) {
            PackagInfoEntity info = new PackagInfoEntity();
            info.jcdw = sku.getProductSkuName();
            info.sptm = sku.getBarCode();
            info.njs = innerCount(sku.getProductSkuName(), entity.getUnitName());
            info.lsj = sku.getSysPrice();
            info.kc = sku.getStockNum();
            info.type = type;
            list.add(info);
        }
        return list;
    }

    /**
     * 内件数: 规格名里“数量+基础单位”的数量, 如基础单位瓶时 箱(6瓶) 为 6; 基础单位本身为 1
     */
    private static String innerCount(String skuName, String unitName) {
        // Quoting the unit makes it match literally, so a unit containing regex characters is not
        // read as a pattern. find() takes the first run of digits that sits directly before the
        // unit.
        Matcher matcher = Pattern.compile("(\\d+)" + Pattern.quote(unitName)).matcher(skuName);
        // The isEmpty check matters because an empty unit leaves the pattern as bare digits, which
        // would match any number. For example, skuName 箱(6瓶) with unit 瓶 gives "6", while 瓶 alone
        // has no digits and gives "1".
        return !unitName.isEmpty() && matcher.find() ? matcher.group(1) : "1";
    }
}
