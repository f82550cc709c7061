/*
 * Holds one coupon for both the coupon list and its detail view, parsed with a nested usage rule
 * and an optional list of eligible products. Counts such as sentNum, receiveNum and useNum are
 * kept as strings and report "" when missing. The product list reuses the promotion product bean
 * from CouponDetailsEntity, so coupon products share its fields and null fallbacks. The rule
 * getter never returns null, while the product list getter may.
 */
package com.dorsavex.erp.app.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 优惠券列表项/优惠券详情
 */
public class CouponTypeEntity implements Serializable {

    /**
     * id : 优惠券id
     * couponName : 优惠券名称
     * couponType : 1 代金券 2 折扣券
     * couponTypeName : 类型名称
     * sentNum : 发行量
     * receiveNum : 已领取
     * useNum : 已使用
     * termOfValidity : 有效期
     * limitNum : 每人限领
     * customerName : 适用会员
     * storesName : 适用门店
     * storeRange : 1 全部门店
     * productRange : 1 全部商品 2 指定商品 3 指定分类
     * productRangeName : 适用商品说明
     * categoryName : 适用分类
     * couponProductDetailDto : 适用商品
     * couponRuleDto : 使用规则
     */
    private String id;
    private String couponName;
    private int couponType;
    private String couponTypeName;
    private String sentNum;
    private String receiveNum;
    private String useNum;
    private String termOfValidity;
    private String limitNum;
    private String customerName;
    private String storesName;
    private int storeRange;
    private int productRange;
    private String productRangeName;
    private String categoryName;
    /**
     * Returned as stored by its getter, so it is null when the JSON has no such key; callers must
     * check before iterating.
     */
    private List<CouponDetailsEntity.PromotionDiscountProductDtosBean> couponProductDetailDto;
    private CouponRuleDtoBean couponRuleDto;

    public String getId() {
        return id == null ? "" : id;
    }

    public String getCouponName() {
        return couponName == null ? "" : couponName;
    }

    public int getCouponType() {
        return couponType;
    }

    public String getCouponTypeName() {
        return couponTypeName == null ? "" : couponTypeName;
    }

    public String getSentNum() {
        return sentNum == null ? "" : sentNum;
    }

    public String getReceiveNum() {
        return receiveNum == null ? "" : receiveNum;
    }

    public String getUseNum() {
        return useNum == null ? "" : useNum;
    }

    public String getTermOfValidity() {
        return termOfValidity == null ? "" : termOfValidity;
    }

    public String getLimitNum() {
        return limitNum == null ? "" : limitNum;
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

    public int getProductRange() {
        return productRange;
    }

    public String getProductRangeName() {
        return productRangeName == null ? "" : productRangeName;
    }

    public String getCategoryName() {
        return categoryName == null ? "" : categoryName;
    }

    public List<CouponDetailsEntity.PromotionDiscountProductDtosBean> getCouponProductDetailDto() {
        return couponProductDetailDto;
    }

    public CouponRuleDtoBean getCouponRuleDto() {
        // When no rule was parsed, a new empty bean is built on every call and not stored. Its
        // ruleType then reads 0, both amounts read "0", and two calls return different objects.
        if (couponRuleDto == null) {
            return new CouponRuleDtoBean();
        }
        return couponRuleDto;
    }

    /**
     * 使用规则
     */
    public static class CouponRuleDtoBean implements Serializable {

        /**
         * ruleType : 1 满额可用 其他 满件可用
         * fullAmount : 门槛
         * discountRate : 面额/折扣
         */
        private int ruleType;
        /**
         * fullAmount and discountRate fall back to "0" in their getters, so they parse as numbers
         * even when absent.
         */
        private String fullAmount;
        private String discountRate;

        public int getRuleType() {
            return ruleType;
        }

        public String getFullAmount() {
            return fullAmount == null ? "0" : fullAmount;
        }

        public String getDiscountRate() {
            return discountRate == null ? "0" : discountRate;
        }
    }
}
