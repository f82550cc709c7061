/*
 * Holds one row of a stock-in order list: id, order number, audit status name and code, creation
 * time, total count and store name. Every String getter returns "" instead of null, and the class
 * has no setters.
 */
package com.dorsavex.erp.app.entity;

/**
 * 入库单列表项
 */
public class WarehouseEntity {
    private String id;
    private String stockInOrderNo;
    private String auditStateName;
    private String createTime;
    private String totalCount;
    private String storeName;
    // 0 待审核 1 审核通过 2 审核不通过
    private int auditState;

    public String getId() {
        return id == null ? "" : id;
    }

    public String getStockInOrderNo() {
        return stockInOrderNo == null ? "" : stockInOrderNo;
    }

    public String getAuditStateName() {
        return auditStateName == null ? "" : auditStateName;
    }

    public String getCreateTime() {
        return createTime == null ? "" : createTime;
    }

    public String getTotalCount() {
        return totalCount == null ? "" : totalCount;
    }

    public String getStoreName() {
        return storeName == null ? "" : storeName;
    }

    /**
     * Returns the raw code with no range check, so values outside those listed pass through
     * unchanged.
     */
    public int getAuditState() {
        return auditState;
    }
}
