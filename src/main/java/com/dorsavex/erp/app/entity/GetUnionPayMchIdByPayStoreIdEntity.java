/*
 * Holds a sid and mchId3 pair, and both getters return "" when a value is absent. The fields are
 * package-private, so code in the same package can read them directly and bypass that rule.
 */
package com.dorsavex.erp.app.entity;

public class GetUnionPayMchIdByPayStoreIdEntity {

    String sid;
    String mchId3;

    public String getSid() {
        return sid == null ? "":sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public String getMchId3() {
        return mchId3 == null ? "" : mchId3;
    }

    public void setMchId3(String mchId3) {
        this.mchId3 = mchId3;
    }




}
