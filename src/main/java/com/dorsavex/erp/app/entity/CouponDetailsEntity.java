/*
 * Holds the detail of one promotion as parsed from JSON. It has a header of text fields and up to
 * six lists, whose use depends on the promotion kind. The special-price, discount, full-reduction
 * and exchange product lists share one product bean, while categories and exchange or gift items
 * have their own beans. Text getters return "" for missing values and price getters return "0".
 * ruleStr is given back as an empty list when absent, but the product and category lists are
 * returned as stored and may be null, so a screen must check whichever list it reads.
 */
package com.dorsavex.erp.app.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 营销活动详情(特价、折扣、满减、换购、赠品)
 */
public class CouponDetailsEntity {

    /**
     * promotionName : 活动主题
     * promotionStateName : 活动状态
     * termOfValidity : 活动时间
     * customerName : 适用会员
     * storesName : 适用门店
     * storeRange : 1 全部门店
     * ruleStr : 活动规则,每条一行
     * changeTypeName : 换购/赠送方式
     */
    private String promotionName;
    private String promotionStateName;
    private String termOfValidity;
    private String customerName;
    private String storesName;
    private int storeRange;
    /**
     * Each string is one rule line. getRuleStr returns a fresh empty list when this field is null,
     * without storing it, so items added to that list are lost and the field stays null.
     */
    private List<String> ruleStr;
    private String changeTypeName;
    /**
     * 特价商品
     */
    private List<PromotionDiscountProductDtosBean> promotionSpecialProductDtos;
    /**
     * 折扣商品
     */
    private List<PromotionDiscountProductDtosBean> promotionDiscountProductDtos;
    /**
     * 满减商品
     */
    private List<PromotionDiscountProductDtosBean> promotionFullProductDtos;
    /**
     * 换购/赠品 活动商品
     */
    private List<PromotionDiscountProductDtosBean> promotionChangeProductDtos;
    /**
     * 分类折扣/部分商品满减 的分类
     */
    private List<PromotionProductCategoryDtosBean> promotionProductCategoryDtos;
    /**
     * 换购商品/赠品
     */
    private List<PromotionChangeBuyProductDtosBean> promotionChangeBuyProductDtos;

    public String getPromotionName() {
        return promotionName == null ? "" : promotionName;
    }

    public String getPromotionStateName() {
        return promotionStateName == null ? "" : promotionStateName;
    }

    public String getTermOfValidity() {
        return termOfValidity == null ? "" : termOfValidity;
    }

    public String getCustomerName() {
        return customerName == null ? "" : customerName;
    }

    public String getStoresName() {
        return storesName == null ? "" : storesName;
    }

    public int getStoreRange() {
        return storeRange;
    }

    public List<String> getRuleStr() {
        if (ruleStr == null) {
            return new ArrayList<>();
        }
        return ruleStr;
    }

    public String getChangeTypeName() {
        return changeTypeName == null ? "" : changeTypeName;
    }

    /**
     * This getter and the five after it hand back the field itself. The value is null when the
     * JSON had no such key, because Gson leaves absent fields unset.
     */
    public List<PromotionDiscountProductDtosBean> getPromotionSpecialProductDtos() {
        return promotionSpecialProductDtos;
    }

    public List<PromotionDiscountProductDtosBean> getPromotionDiscountProductDtos() {
        return promotionDiscountProductDtos;
    }

    public List<PromotionDiscountProductDtosBean> getPromotionFullProductDtos() {
        return promotionFullProductDtos;
    }

    public List<PromotionDiscountProductDtosBean> getPromotionChangeProductDtos() {
        return promotionChangeProductDtos;
    }

    public List<PromotionProductCategoryDtosBean> getPromotionProductCategoryDtos() {
        return promotionProductCategoryDtos;
    }

    public List<PromotionChangeBuyProductDtosBean> getPromotionChangeBuyProductDtos() {
        return promotionChangeBuyProductDtos;
    }

    /**
     * 活动商品(也用于优惠券适用商品)
     */
    public static class PromotionDiscountProductDtosBean implements Serializable {

        /**
         * imageUrl : 商品图片
         * productName : 商品名称
         * productSkuCode : 商品编码
         * productSkuName : 规格
         * productUnit : 单位
         * specialPrice : 特价
         * productPrice : 零售价
         * state : 1 启用
         * promotionLimitNum : 限购数量
         */
        private String imageUrl;
        private String productName;
        private String productSkuCode;
        private String productSkuName;
        private String productUnit;
        /**
         * The specialPrice and productPrice getters fall back to "0", so a missing price still
         * parses as a number. The promotionLimitNum getter falls back to "" instead, so a missing
         * limit shows blank.
         */
        private String specialPrice;
        private String productPrice;
        /**
         * state reads 0 when absent, which is not the enabled value 1.
         */
        private int state;
        private String promotionLimitNum;

        public String getImageUrl() {
            return imageUrl == null ? "" : imageUrl;
        }

        public String getProductName() {
            return productName == null ? "" : productName;
        }

        public String getProductSkuCode() {
            return productSkuCode == null ? "" : productSkuCode;
        }

        public String getProductSkuName() {
            return productSkuName == null ? "" : productSkuName;
        }

        public String getProductUnit() {
            return productUnit == null ? "" : productUnit;
        }

        public String getSpecialPrice() {
            return specialPrice == null ? "0" : specialPrice;
        }

        public String getProductPrice() {
            return productPrice == null ? "0" : productPrice;
        }

        public int getState() {
            return state;
        }

        public String getPromotionLimitNum() {
            return promotionLimitNum == null ? "" : promotionLimitNum;
        }
    }

    /**
     * 活动分类
     */
    public static class PromotionProductCategoryDtosBean {

        /**
         * categoryName : 分类名称
         * state : 1 启用
         */
        @SerializedName("categoryName")
        private String categoryNameX;
        private int state;

        public String getCategoryNameX() {
            return categoryNameX == null ? "" : categoryNameX;
        }

        public int getState() {
            return state;
        }
    }

    /**
     * 换购商品/赠品
     */
    public static class PromotionChangeBuyProductDtosBean {

        /**
         * imageUrl : 商品图片
         * productName : 商品名称
         * productSkuCode : 商品编码
         * productSkuName : 规格
         * productUnit : 单位
         * limitNum : 数量
         * changePrice : 换购价
         * productPrice : 零售价
         */
        private String imageUrl;
        private String productName;
        private String productSkuCode;
        private String productSkuName;
        private String productUnit;
        /**
         * The limitNum getter returns "" when absent, while both price getters return "0", so only
         * the prices can be parsed without an empty check.
         */
        private String limitNum;
        private String changePrice;
        private String productPrice;

        public String getImageUrl() {
            return imageUrl == null ? "" : imageUrl;
        }

        public String getProductName() {
            return productName == null ? "" : productName;
        }

        public String getProductSkuCode() {
            return productSkuCode == null ? "" : productSkuCode;
        }

        public String getProductSkuName() {
            return productSkuName == null ? "" : productSkuName;
        }

        public String getProductUnit() {
            return productUnit == null ? "" : productUnit;
        }

        public String getLimitNum() {
            return limitNum == null ? "" : limitNum;
        }

        public String getChangePrice() {
            return changePrice == null ? "0" : changePrice;
        }

        public String getProductPrice() {
            return productPrice == null ? "0" : productPrice;
        }
    }
}
