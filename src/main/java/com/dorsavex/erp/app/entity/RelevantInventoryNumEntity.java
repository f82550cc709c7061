/*
 * Carries one stock-count sheet's id, number, creator, store and creation time, plus a check flag
 * for selection. It is Serializable, so it can be passed whole, for example as an Intent extra.
 */
package com.dorsavex.erp.app.entity;

import java.io.Serializable;

/**
 * 盘点单
 */
public class RelevantInventoryNumEntity implements Serializable {
    /**
     * A fixed version id keeps serialized copies readable across compatible changes. Changing it
     * makes previously serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = 1L;
    private String id;
    private String no;
    private String createUserName;
    private String storeName;
    private String createTime;
    /**
     * check is serialized along with the data, so a selection made before passing the object
     * survives the trip.
     */
    private boolean check;

    public String getId() {
        return id == null ? "" : id;
    }

    public String getNo() {
        return no == null ? "" : no;
    }

    public String getCreateUserName() {
        return createUserName == null ? "" : createUserName;
    }

    public String getStoreName() {
        return storeName == null ? "" : storeName;
    }

    public String getCreateTime() {
        return createTime == null ? "" : createTime;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
