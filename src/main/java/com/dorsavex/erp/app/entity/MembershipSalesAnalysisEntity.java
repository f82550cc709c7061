/*
 * Holds one member row of the sales analysis and supplies fixed sample rows through getTestData.
 */
package com.dorsavex.erp.app.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * 会员销售分析（演示数据）
 */
public class MembershipSalesAnalysisEntity {
    private String name;
    private String mobilePhone;
    private String consumeAmount;
    private String consumeNum;

    /**
     * Leaves all fields null, and the getters then return "".
     */
    public MembershipSalesAnalysisEntity() {
    }

    /**
     * The amount and count are taken as strings, so no number check happens here.
     */
    public MembershipSalesAnalysisEntity(String name, String mobilePhone, String consumeAmount, String consumeNum) {
        this.name = name;
        this.mobilePhone = mobilePhone;
        this.consumeAmount = consumeAmount;
        this.consumeNum = consumeNum;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public String getMobilePhone() {
        return mobilePhone == null ? "" : mobilePhone;
    }

    public String getConsumeAmount() {
        return consumeAmount == null ? "" : consumeAmount;
    }

    public String getConsumeNum() {
        return consumeNum == null ? "" : consumeNum;
    }

    /**
     * 还没有接口，先用演示数据
     */
    public static List<MembershipSalesAnalysisEntity> getTestData() {
        // Builds a new list of four fixed rows on every call. Amounts use two decimals and counts
        // are whole numbers, all stored as text.
        List<MembershipSalesAnalysisEntity> list = new ArrayList<>();
        list.add(new MembershipSalesAnalysisEntity("张三", "13800000001", "1280.00", "12"));
        list.add(new MembershipSalesAnalysisEntity("李四", "13800000002", "860.50", "8"));
        list.add(new MembershipSalesAnalysisEntity("王五", "13800000003", "432.00", "5"));
        list.add(new MembershipSalesAnalysisEntity("赵六", "13800000004", "99.90", "1"));
        return list;
    }
}
