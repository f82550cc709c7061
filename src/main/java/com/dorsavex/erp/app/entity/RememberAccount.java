/*
 * Stores the login form values to prefill next time: mobile, password, store and company ids, and
 * whether the password should be remembered.
 */
package com.dorsavex.erp.app.entity;

/**
 * 登录页记住的账号
 */
public class RememberAccount {
    private String mobile;
    private String password;
    private String storeId;
    private String companyId;
    // 是否记住密码
    private boolean checked;

    public String getMobile() {
        return mobile == null ? "" : mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getPassword() {
        // Returns an empty string when none was stored, so callers cannot tell an unset password
        // from an empty one.
        return password == null ? "" : password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getStoreId() {
        return storeId == null ? "" : storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public boolean isChecked() {
        // Read this flag before deciding whether to fill in the stored password.
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
