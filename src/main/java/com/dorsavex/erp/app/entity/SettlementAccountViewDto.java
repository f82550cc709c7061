/*
 * Builds the request for saving a settlement account: one account object plus a list of
 * certificate entries. The outer getters create their value on first access, so a caller can fetch
 * the account or the list and fill it in place, and the filled objects stay attached to this
 * request. The nested classes expose setters only, so within the shown code their fields are
 * written and never read back.
 */
package com.dorsavex.erp.app.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * 保存结算账户的请求
 */
public class SettlementAccountViewDto {
    private SettlementAccountDto settlementAccountDto;
    private List<CertificateInfoList> certificateInfoList;

    public void setSettlementAccountDto(SettlementAccountDto settlementAccountDto) {
        this.settlementAccountDto = settlementAccountDto;
    }

    /**
     * Replaces the list reference; if null is passed, the next getter call replaces it with a new
     * empty list.
     */
    public void setCertificateInfoList(List<CertificateInfoList> certificateInfoList) {
        this.certificateInfoList = certificateInfoList;
    }

    /**
     * Lazily creates an empty account on the first call and stores it, so repeated calls return
     * the same instance and edits made through it land in this request; this getter never returns
     * null.
     */
    public SettlementAccountDto getSettlementAccountDto() {
        if (settlementAccountDto == null) {
            settlementAccountDto = new SettlementAccountDto();
        }
        return settlementAccountDto;
    }

    /**
     * Same lazy pattern: returns the stored, mutable list, so adding entries to the returned list
     * adds them to the request.
     */
    public List<CertificateInfoList> getCertificateInfoList() {
        if (certificateInfoList == null) {
            certificateInfoList = new ArrayList<>();
        }
        return certificateInfoList;
    }

    /**
     * 结算账户
     */
    public static class SettlementAccountDto {
        /**
         * Every field is a string that starts null and stays null unless its setter is called.
         */
        private String accountType;
        private String accountName;
        private String accountNumber;
        private String bankName;
        private String bankCode;
        private String cityName;
        private String branchName;
        private String settleReceiverIdNo;
        private String settleReceiverPhone;
        private String imgURL;
        private String tagType;
        private String tagId;

        public void setAccountType(String accountType) {
            this.accountType = accountType;
        }

        public void setAccountName(String accountName) {
            this.accountName = accountName;
        }

        public void setAccountNumber(String accountNumber) {
            this.accountNumber = accountNumber;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public void setBankCode(String bankCode) {
            this.bankCode = bankCode;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public void setBranchName(String branchName) {
            this.branchName = branchName;
        }

        public void setSettleReceiverIdNo(String settleReceiverIdNo) {
            this.settleReceiverIdNo = settleReceiverIdNo;
        }

        public void setSettleReceiverPhone(String settleReceiverPhone) {
            this.settleReceiverPhone = settleReceiverPhone;
        }

        public void setImgURL(String imgURL) {
            this.imgURL = imgURL;
        }

        public void setTagType(String tagType) {
            this.tagType = tagType;
        }

        public void setTagId(String tagId) {
            this.tagId = tagId;
        }
    }

    /**
     * 结算人证件
     */
    public static class CertificateInfoList {
        /**
         * One entry of the certificate list; its fields start null and are filled only through the
         * setters below.
         */
        private String type;
        private String tagType;
        private String tagId;
        private String name;
        private String idNumber;
        private String imgURL;
        private String reverseImgURL;

        public void setType(String type) {
            this.type = type;
        }

        public void setTagType(String tagType) {
            this.tagType = tagType;
        }

        public void setTagId(String tagId) {
            this.tagId = tagId;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setIdNumber(String idNumber) {
            this.idNumber = idNumber;
        }

        public void setImgURL(String imgURL) {
            this.imgURL = imgURL;
        }

        public void setReverseImgURL(String reverseImgURL) {
            this.reverseImgURL = reverseImgURL;
        }
    }
}
