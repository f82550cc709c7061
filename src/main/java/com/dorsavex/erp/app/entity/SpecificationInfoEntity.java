/*
 * Builds one row per product SKU from commodity details, copying name, barcode, id, price and
 * stock as strings, plus a mode flag shared by every row.
 */
package com.dorsavex.erp.app.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品规格信息的一行（每个规格一行）
 */
public class SpecificationInfoEntity {
    // 规格信息
    private String info;
    // 商品条码
    private String sptm;
    // 商家编码
    private String sjbm;
    // 零售价
    private String lsj;
    // 库存
    private String kc;
    // 0 批次管理（库存在批次里改） 1 直接改库存
    private int type;

    public String getInfo() {
        return info == null ? "" : info;
    }

    public String getSptm() {
        return sptm == null ? "" : sptm;
    }

    public String getSjbm() {
        return sjbm == null ? "" : sjbm;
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
    public static List<SpecificationInfoEntity> getTestData(EditCommodityDetailsEntity entity) {
        List<SpecificationInfoEntity> list = new ArrayList<>();
        // A null entity or a null SKU list yields an empty list rather than null.
        if (entity == null || entity.getProductSkus() == null) {
            return list;
        }
        // Computed once, so every row gets the same mode; for example, isBatch() returning true
        // gives 0 on all rows.
        int type = entity.isBatch() ? 0 : 1;
        for (EditCommodityDetailsEntity.ProductSkusBean sku : entity.getProductSkus()) {
            SpecificationInfoEntity info = new SpecificationInfoEntity();
            info.info = sku.getProductSkuName();
            info.sptm = sku.getBarCode();
            // The merchant-code column is filled from the SKU id.
            info.sjbm = sku.getId();
            info.lsj = sku.getSysPrice();
            // Rows follow the SKU list's order; two SKUs with stock "5" and "8" give two rows,
            // with kc "5" and then "8".
            info.kc = sku.getStockNum();
            info.type = type;
            list.add(info);
        }
        return list;
    }
}
