/*
 * Describes one marketing activity row. Each String getter returns "" instead of null, and the
 * rule lines always come back as a non-null list.
 */
package com.dorsavex.erp.app.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * 营销活动列表项(特价、折扣、满减、换购、赠品)
 */
public class FullSubtractionSortEntity {

    /**
     * id : 活动id
     * promotionName : 活动主题
     * promotionState : 1 进行中
     * promotionStateName : 活动状态
     * productNum : 商品数量
     * termOfValidity : 活动时间
     * ruleStr : 活动规则,每条一行
     */
    private String id;
    private String promotionName;
    /**
     * Only 1 is documented, and an absent value reads as 0.
     */
    private int promotionState;
    private String promotionStateName;
    private String productNum;
    private String termOfValidity;
    private List<String> ruleStr;

    public String getId() {
        return id == null ? "" : id;
    }

    public String getPromotionName() {
        return promotionName == null ? "" : promotionName;
    }

    public int getPromotionState() {
        return promotionState;
    }

    public String getPromotionStateName() {
        return promotionStateName == null ? "" : promotionStateName;
    }

    public String getProductNum() {
        return productNum == null ? "" : productNum;
    }

    public String getTermOfValidity() {
        return termOfValidity == null ? "" : termOfValidity;
    }

    /**
     * When ruleStr is null, a new empty list is returned on every call and never stored, so items
     * added to it are lost. Once the list exists, the same stored list is returned.
     */
    public List<String> getRuleStr() {
        if (ruleStr == null) {
            return new ArrayList<>();
        }
        return ruleStr;
    }
}
