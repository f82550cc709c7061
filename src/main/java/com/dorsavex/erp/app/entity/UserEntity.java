/*
 * Holds the logged-in user's profile, role and permission fields, plus the current store in a
 * nested StoreBean. Every String getter turns null into "", and primitives default to 0 or false.
 * getStore returns the nested object as is, which may be null. Only the mobile, head image,
 * nickname, store and agreement fields have setters, so these are the values that can change once
 * the object is filled.
 */
package com.dorsavex.erp.app.entity;

/**
 * 登录用户
 */
public class UserEntity {
    private String id;
    private String companyId;
    private String companyName;
    private String mobile;
    private String userName;
    private String account;
    /**
     * Read back as "" when missing, so an empty token and an absent one look the same to callers.
     */
    private String token;
    private String signatureInfoId;
    private String headUrl;
    private String nickname;
    private String departmentName;
    private String storeRoleNames;
    private String roleNames;
    private String wechat;
    private String lastLoginTime;
    private String customerUserName;
    private String customerMobile;
    // 数据权限
    private int userDataLimitType;
    // 可查看的设备号，";" 分隔
    private String userDataLimitShow;
    // 1 超管
    private int type;
    // 是否同意用户协议 1 同意
    private int isAgreeMent;
    // 是否聚合收款
    private boolean polymerization;
    private StoreBean store;

    public String getId() {
        return id == null ? "" : id;
    }

    public String getCompanyId() {
        return companyId == null ? "" : companyId;
    }

    public String getCompanyName() {
        return companyName == null ? "" : companyName;
    }

    public String getMobile() {
        return mobile == null ? "" : mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getUserName() {
        return userName == null ? "" : userName;
    }

    public String getAccount() {
        return account == null ? "" : account;
    }

    public String getToken() {
        return token == null ? "" : token;
    }

    public String getSignatureInfoId() {
        return signatureInfoId == null ? "" : signatureInfoId;
    }

    public String getHeadUrl() {
        return headUrl == null ? "" : headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public String getNickname() {
        return nickname == null ? "" : nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getDepartmentName() {
        return departmentName == null ? "" : departmentName;
    }

    public String getStoreRoleNames() {
        return storeRoleNames == null ? "" : storeRoleNames;
    }

    public String getRoleNames() {
        return roleNames == null ? "" : roleNames;
    }

    public String getWechat() {
        return wechat == null ? "" : wechat;
    }

    public String getLastLoginTime() {
        return lastLoginTime == null ? "" : lastLoginTime;
    }

    public String getCustomerUserName() {
        return customerUserName == null ? "" : customerUserName;
    }

    public String getCustomerMobile() {
        return customerMobile == null ? "" : customerMobile;
    }

    public int getUserDataLimitType() {
        return userDataLimitType;
    }

    /**
     * Returns the raw ";"-joined text and leaves splitting to the caller. Note that splitting ""
     * with String.split gives one empty element, not an empty array.
     */
    public String getUserDataLimitShow() {
        return userDataLimitShow == null ? "" : userDataLimitShow;
    }

    public int getType() {
        return type;
    }

    public boolean isPolymerization() {
        return polymerization;
    }

    /**
     * Has no null fallback, unlike the String getters, so getStore().getId() needs the store to be
     * set.
     */
    public StoreBean getStore() {
        return store;
    }

    public void setStore(StoreBean store) {
        this.store = store;
    }

    /**
     * The value is stored as an int but exposed as a boolean: only exactly 1 gives true, so 0, 2
     * or -1 all read as not agreed.
     */
    public boolean isAgreeMent() {
        return 1 == isAgreeMent;
    }

    /**
     * Takes the raw int, so setIsAgreeMent(1) is what makes isAgreeMent() return true.
     */
    public void setIsAgreeMent(int isAgreeMent) {
        this.isAgreeMent = isAgreeMent;
    }

    /**
     * 当前门店
     */
    public static class StoreBean {
        /**
         * The store fields have getters only and nothing in this class assigns them; the String
         * getters fall back to "".
         */
        private String id;
        private String payStoreId;
        private String storeName;
        private String address;
        // 结算周期
        private int settlementCycle;
        // 是否允许负库存销售
        private boolean saleNegativeStock;

        public String getId() {
            return id == null ? "" : id;
        }

        public String getPayStoreId() {
            return payStoreId == null ? "" : payStoreId;
        }

        public String getStoreName() {
            return storeName == null ? "" : storeName;
        }

        public String getAddress() {
            return address == null ? "" : address;
        }

        public int getSettlementCycle() {
            return settlementCycle;
        }

        /**
         * Defaults to false, so a store whose flag is never set reads as not allowing
         * negative-stock sales.
         */
        public boolean isSaleNegativeStock() {
            return saleNegativeStock;
        }
    }
}
