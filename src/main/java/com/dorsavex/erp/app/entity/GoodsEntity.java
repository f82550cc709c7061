/*
 * Holds one product in the cashier's product picker, along with its SKUs and, for multi-SKU items,
 * the attribute lists used to choose a SKU. hasSku separates products that need a spec choice from
 * those with one SKU. Each ProductSku's attributeMemberIds ties it to a combination of attribute
 * values, and selectCount holds the quantity picked on screen. The list getters never return null.
 */
package com.dorsavex.erp.app.entity;

import com.dorsavex.erp.app.entity.sku.ProductModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 收银选商品 商品列表项(GetSalePagerList)
 */
public class GoodsEntity {

    /**
     * imageUrl : 商品图片
     * productName : 商品名称
     * barCode : 条码
     * sysPrice : 零售价
     * unitName : 单位
     * skuType : 2 可改价不限原价
     * productSkus : 商品规格
     */
    private String imageUrl;
    private String productName;
    private String barCode;
    /**
     * The price is kept as text, so a missing price reads as "" and must be checked before any
     * numeric use.
     */
    private String sysPrice;
    private String unitName;
    /**
     * Only value 2 is documented. Other values are read as given, and an absent value reads as 0.
     */
    private int skuType;
    private List<ProductSku> productSkus;
    /**
     * categoryId : 分类id(购物车分类角标)
     * attributes : 多规格商品的规格属性及可选值, 与 productSkus 的 attributeMemberIds 对应(选规格弹窗)
     */
    private String categoryId;
    private List<ProductModel.AttributesEntity> attributes;
    /**
     * 本地:已选数量
     */
    private int selectCount;

    public String getImageUrl() {
        return imageUrl == null ? "" : imageUrl;
    }

    public String getProductName() {
        return productName == null ? "" : productName;
    }

    public String getBarCode() {
        return barCode == null ? "" : barCode;
    }

    public String getSysPrice() {
        return sysPrice == null ? "" : sysPrice;
    }

    public String getUnitName() {
        return unitName == null ? "" : unitName;
    }

    public int getSkuType() {
        return skuType;
    }

    /**
     * An absent list is replaced by an empty list that is stored, so later calls return that same
     * list and additions to it persist.
     */
    public List<ProductSku> getProductSkus() {
        if (productSkus == null) {
            productSkus = new ArrayList<>();
        }
        return productSkus;
    }

    public String getCategoryId() {
        return categoryId == null ? "" : categoryId;
    }

    /**
     * Uses the same stored empty-list default as getProductSkus, so a product with no attribute
     * data yields an empty list rather than null.
     */
    public List<ProductModel.AttributesEntity> getAttributes() {
        if (attributes == null) {
            attributes = new ArrayList<>();
        }
        return attributes;
    }

    public int getSelectCount() {
        return selectCount;
    }

    public void setSelectCount(int selectCount) {
        this.selectCount = selectCount;
    }

    /**
     * 多个规格,需选择规格后加入购物车
     */
    public boolean hasSku() {
        // Reads the field directly, so a null list gives false without creating one. A single SKU
        // also gives false; only two or more SKUs count as needing a choice.
        return productSkus != null && productSkus.size() > 1;
    }

    /**
     * 商品规格
     */
    public static class ProductSku {

        /**
         * productSkuId : 规格id
         * productSkuName : 规格名称
         * stockNum : 库存
         */
        private String productSkuId;
        private String productSkuName;
        private int stockNum;
        /**
         * attributeMemberIds : 规格值 id, 按 attributes 的顺序用 ";" 连接
         * barCode / sysPrice / imageUrl : 规格的条码、零售价、图片(为空时取商品的)
         */
        private String attributeMemberIds;
        /**
         * For attributes [color, size] with chosen values 11 and 23, attributeMemberIds holds
         * "11;23", in the same order as attributes.
         */
        private String barCode;
        private String sysPrice;
        private String imageUrl;

        public String getProductSkuId() {
            return productSkuId == null ? "" : productSkuId;
        }

        public String getProductSkuName() {
            return productSkuName == null ? "" : productSkuName;
        }

        public int getStockNum() {
            // Stock is an int and reads as 0 when absent.
            return stockNum;
        }

        public String getAttributeMemberIds() {
            return attributeMemberIds == null ? "" : attributeMemberIds;
        }

        public String getBarCode() {
            return barCode == null ? "" : barCode;
        }

        /**
         * A missing value reads as "", so falling back to the product's own value means testing
         * for an empty string, not for null.
         */
        public String getSysPrice() {
            return sysPrice == null ? "" : sysPrice;
        }

        public String getImageUrl() {
            return imageUrl == null ? "" : imageUrl;
        }
    }
}
