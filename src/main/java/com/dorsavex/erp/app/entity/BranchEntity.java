/*
 * Holds one bank branch option, with its name and code and a local selection flag used by list
 * screens. The name and code getters turn null into an empty string, so callers can show them
 * without null checks. The nested holder wraps a whole branch list so that search code can convert
 * the list through Gson as one object.
 */
package com.dorsavex.erp.app.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 开户支行
 */
public class BranchEntity implements Serializable {

    /**
     * name : 支行名称
     * code : 联行号
     */
    private String name;
    private String code;
    /**
     * 本地选中状态
     */
    private boolean check;

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code == null ? "" : code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    /**
     * 搜索用:整个列表经 Gson 转一次得到深拷贝
     */
    public static class SeartchBranchEntity implements Serializable {

        /**
         * May be null, because, unlike the outer getters, this getter returns the stored list
         * unchanged.
         */
        private List<BranchEntity> branchList;

        public List<BranchEntity> getBranchList() {
            return branchList;
        }

        public void setBranchList(List<BranchEntity> branchList) {
            this.branchList = branchList;
        }
    }
}
