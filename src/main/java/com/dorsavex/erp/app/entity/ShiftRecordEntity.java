/*
 * Serializable shift record whose fields are read only through getters that map null to an empty
 * string, so fields that were never filled display blank.
 */
package com.dorsavex.erp.app.entity;

import java.io.Serializable;

/**
 * 交班记录
 */
public class ShiftRecordEntity implements Serializable {
    /**
     * Declared explicitly so the serialized form does not depend on a computed version.
     */
    private static final long serialVersionUID = 1L;
    private String id;
    private String createName;
    private String createTime;
    private String passTime;
    /**
     * Amounts are kept as strings, so any formatting or arithmetic is left to the caller.
     */
    private String saleAmount;
    private String shiftsName;
    private String receivablesAmount;

    public String getId() {
        return id == null ? "" : id;
    }

    public String getCreateName() {
        return createName == null ? "" : createName;
    }

    public String getCreateTime() {
        return createTime == null ? "" : createTime;
    }

    public String getPassTime() {
        return passTime == null ? "" : passTime;
    }

    public String getSaleAmount() {
        return saleAmount == null ? "" : saleAmount;
    }

    public String getShiftsName() {
        return shiftsName == null ? "" : shiftsName;
    }

    public String getReceivablesAmount() {
        return receivablesAmount == null ? "" : receivablesAmount;
    }
}
