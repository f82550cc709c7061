/*
 * Describes one payment method offered at collection: its group id, display name, linked pay-way
 * id and scan type. getIconDrawable picks the icon from the group id. The object is Parcelable so
 * a chosen method can be passed between screens, and the write and read order match field for
 * field.
 */
package com.dorsavex.erp.app.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.dorsavex.erp.R;

/**
 * 收款方式（支付方式组）
 */
public class PaymentItemEntity implements Parcelable {
    private String payWayGroupBaseId;
    private String payWayGroupName;
    private String crmPayWayId;
    // 扫码类型
    private int scanType;

    public PaymentItemEntity() {
    }

    public String getPayWayGroupBaseId() {
        return payWayGroupBaseId == null ? "" : payWayGroupBaseId;
    }

    public String getPayWayGroupName() {
        return payWayGroupName == null ? "" : payWayGroupName;
    }

    public String getCrmPayWayId() {
        return crmPayWayId == null ? "" : crmPayWayId;
    }

    public int getScanType() {
        return scanType;
    }

    /**
     * 收款方式图标：100000 扫码、100001 会员卡、100002 刷卡、100004 预授权、100006 现金、100007-100009 其他扫码
     */
    public int getIconDrawable() {
        // Switching on the getter rather than the field turns a null id into "", so it falls to
        // the default icon instead of throwing. For example, "100008" gives the scan icon, and any
        // unlisted id gives the default.
        switch (getPayWayGroupBaseId()) {
            case "100000":
            case "100007":
            case "100008":
            case "100009":
                return R.drawable.icon_pay_scan;
            case "100001":
                return R.drawable.icon_huizong_huiyuanka;
            case "100002":
            case "100004":
                return R.drawable.icon_yinlianshuaka;
            case "100006":
                return R.drawable.icon_xiaoxi_money;
            default:
                return R.drawable.icon_huizong_qita;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor reads these four values back in this same order; changing one
        // side alone would swap values between fields.
        dest.writeString(this.payWayGroupBaseId);
        dest.writeString(this.payWayGroupName);
        dest.writeString(this.crmPayWayId);
        dest.writeInt(this.scanType);
    }

    protected PaymentItemEntity(Parcel in) {
        this.payWayGroupBaseId = in.readString();
        this.payWayGroupName = in.readString();
        this.crmPayWayId = in.readString();
        this.scanType = in.readInt();
    }

    public static final Creator<PaymentItemEntity> CREATOR = new Creator<PaymentItemEntity>() {
        @Override
        public PaymentItemEntity createFromParcel(Parcel source) {
            return new PaymentItemEntity(source);
        }

        @Override
        public PaymentItemEntity[] newArray(int size) {
            return new PaymentItemEntity[size];
        }
    };
}
