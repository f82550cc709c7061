/*
 * Describes a member through profile, balance and region fields plus a list of tag entries. It is
 * Serializable, so a whole member, tags included, can be written as one object. String getters
 * turn null into "", so they can be bound without null checks, while getListVipSign returns the
 * list as stored, null included. The check flag on each tag is the only mutable state.
 */
package com.dorsavex.erp.app.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 会员信息
 */
public class NewVipInfoEntity implements Serializable {
    /**
     * A fixed serialVersionUID keeps previously serialized instances readable after compatible
     * field changes; changing the value makes them fail to deserialize.
     */
    private static final long serialVersionUID = 1L;
    private String id;
    private String companyId;
    private String avatarUrl;
    private String realName;
    // 1 男 2 女
    private int sex;
    private String sexTitle;
    private String mobilePhone;
    /**
     * Points and balance arrive as strings, so a missing value reads as "" and must be handled
     * before parsing to a number.
     */
    private String usableIntegral;
    private String usableBalance;
    private String memberNo;
    private String idNumber;
    private String birthday;
    private String provinceId;
    private String provinceName;
    private String cityId;
    private String cityName;
    private String areaId;
    private String areaName;
    private String storeName;
    private String rechargeTotal;
    private String consumeTotal;
    private String memberLevelTitle;
    private List<ListVipSignBean> listVipSign;

    public String getId() {
        return id == null ? "" : id;
    }

    public String getCompanyId() {
        return companyId == null ? "" : companyId;
    }

    public String getAvatarUrl() {
        return avatarUrl == null ? "" : avatarUrl;
    }

    public String getRealName() {
        return realName == null ? "" : realName;
    }

    public int getSex() {
        return sex;
    }

    public String getSexTitle() {
        return sexTitle == null ? "" : sexTitle;
    }

    public String getMobilePhone() {
        return mobilePhone == null ? "" : mobilePhone;
    }

    public String getUsableIntegral() {
        return usableIntegral == null ? "" : usableIntegral;
    }

    public String getUsableBalance() {
        return usableBalance == null ? "" : usableBalance;
    }

    public String getMemberNo() {
        return memberNo == null ? "" : memberNo;
    }

    public String getIdNumber() {
        return idNumber == null ? "" : idNumber;
    }

    public String getBirthday() {
        return birthday == null ? "" : birthday;
    }

    public String getProvinceId() {
        return provinceId == null ? "" : provinceId;
    }

    public String getProvinceName() {
        return provinceName == null ? "" : provinceName;
    }

    public String getCityId() {
        return cityId == null ? "" : cityId;
    }

    public String getCityName() {
        return cityName == null ? "" : cityName;
    }

    public String getAreaId() {
        return areaId == null ? "" : areaId;
    }

    public String getAreaName() {
        return areaName == null ? "" : areaName;
    }

    public String getStoreName() {
        return storeName == null ? "" : storeName;
    }

    public String getRechargeTotal() {
        return rechargeTotal == null ? "" : rechargeTotal;
    }

    public String getConsumeTotal() {
        return consumeTotal == null ? "" : consumeTotal;
    }

    public String getMemberLevelTitle() {
        return memberLevelTitle == null ? "" : memberLevelTitle;
    }

    /**
     * May return null. The list itself is returned, so setCheck on its tags changes this member.
     */
    public List<ListVipSignBean> getListVipSign() {
        return listVipSign;
    }

    /**
     * 会员标签
     */
    public static class ListVipSignBean implements Serializable {
        /**
         * The tag needs its own Serializable marker because serializing the member also serializes
         * each element of listVipSign.
         */
        private static final long serialVersionUID = 1L;
        private String id;
        private String signName;
        private boolean check;

        public String getId() {
            return id == null ? "" : id;
        }

        public String getSignName() {
            return signName == null ? "" : signName;
        }

        public boolean isCheck() {
            return check;
        }

        /**
         * The checked state is part of the serialized form, so a serialized tag keeps its
         * selection.
         */
        public void setCheck(boolean check) {
            this.check = check;
        }
    }
}
