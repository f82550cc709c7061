/*
 * Holds one store terminal's serial number and alias, each read as "" when absent.
 */
package com.dorsavex.erp.app.entity;

/**
 * 门店终端(SN)列表
 */
public class GetSNListEntity {

    /**
     * sn : 终端序列号
     * alias : 终端别名
     */
    private String sn;
    private String alias;

    public String getSn() {
        return sn == null ? "" : sn;
    }

    public String getAlias() {
        return alias == null ? "" : alias;
    }
}
