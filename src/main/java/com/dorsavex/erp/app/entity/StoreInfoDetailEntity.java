/*
 * Carries one store's onboarding details as seven parts: audit state, store info, certificate and
 * photo lists, settlement account, fee rates and trade limits. It makes the whole tree Parcelable
 * so it can be passed between Android components. Each bean writes its fields into a Parcel in one
 * fixed order, and its protected Parcel constructor reads them back in that same order; the outer
 * object nests these calls, so adding, removing or reordering a field needs the same change on
 * both sides. Getters for objects and lists return what is stored, possibly null, while every
 * String getter in the nested beans turns null into an empty string.
 */
package com.dorsavex.erp.app.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 门店进件详情
 */
public class StoreInfoDetailEntity implements Parcelable {
    /**
     * None of the seven parts has a setter; in this class only the Parcel constructor assigns
     * them, and otherwise they stay null.
     */
    private PayChannelAuditBean payChannelAudit;
    private StoreInfoBean storeInfo;
    private List<CertificateInfoListBean> certificateInfoList;
    private List<StorePicsListBean> storePicsList;
    private SettlementAccountBean settlementAccount;
    private PayFeeRateListBeanX payFeeRateList;
    private TradeLimitBean tradeLimit;

    /**
     * Leaves every part null, so callers of the getters below must expect null.
     */
    public StoreInfoDetailEntity() {
    }

    /**
     * Unlike the beans' String getters, these return the stored reference as it is, including
     * null.
     */
    public PayChannelAuditBean getPayChannelAudit() {
        return payChannelAudit;
    }

    public StoreInfoBean getStoreInfo() {
        return storeInfo;
    }

    public List<CertificateInfoListBean> getCertificateInfoList() {
        return certificateInfoList;
    }

    public List<StorePicsListBean> getStorePicsList() {
        return storePicsList;
    }

    public SettlementAccountBean getSettlementAccount() {
        return settlementAccount;
    }

    public PayFeeRateListBeanX getPayFeeRateList() {
        return payFeeRateList;
    }

    public TradeLimitBean getTradeLimit() {
        return tradeLimit;
    }

    @Override
    public int describeContents() {
        // Returns 0 because nothing written here is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is audit, store, certificates, photos, account, fee rates, limits; the
        // Parcel constructor must read in exactly this order, or each later part is read from the
        // wrong bytes. writeParcelable records the class name before the data and accepts null, so
        // an absent part comes back as null.
        dest.writeParcelable(this.payChannelAudit, flags);
        dest.writeParcelable(this.storeInfo, flags);
        // writeTypedList writes the elements without class names, and writes a length of -1 for a
        // null list, which createTypedArrayList turns back into null.
        dest.writeTypedList(this.certificateInfoList);
        dest.writeTypedList(this.storePicsList);
        dest.writeParcelable(this.settlementAccount, flags);
        dest.writeParcelable(this.payFeeRateList, flags);
        dest.writeParcelable(this.tradeLimit, flags);
    }

    protected StoreInfoDetailEntity(Parcel in) {
        // Each read passes that bean's own class loader, so readParcelable can resolve the class
        // name written above.
        this.payChannelAudit = in.readParcelable(PayChannelAuditBean.class.getClassLoader());
        this.storeInfo = in.readParcelable(StoreInfoBean.class.getClassLoader());
        // Typed lists are rebuilt through the element class's CREATOR, matching writeTypedList on
        // the write side.
        this.certificateInfoList = in.createTypedArrayList(CertificateInfoListBean.CREATOR);
        this.storePicsList = in.createTypedArrayList(StorePicsListBean.CREATOR);
        this.settlementAccount = in.readParcelable(SettlementAccountBean.class.getClassLoader());
        this.payFeeRateList = in.readParcelable(PayFeeRateListBeanX.class.getClassLoader());
        this.tradeLimit = in.readParcelable(TradeLimitBean.class.getClassLoader());
    }

    /**
     * Android looks this field up by name when unparcelling, so it must stay public, static and
     * named CREATOR; the same holds for every nested bean's CREATOR.
     */
    public static final Creator<StoreInfoDetailEntity> CREATOR = new Creator<StoreInfoDetailEntity>() {
        @Override
        public StoreInfoDetailEntity createFromParcel(Parcel source) {
            return new StoreInfoDetailEntity(source);
        }

        @Override
        public StoreInfoDetailEntity[] newArray(int size) {
            // Only allocates the array; its slots stay null.
            return new StoreInfoDetailEntity[size];
        }
    };

    /**
     * 进件审核状态
     */
    public static class PayChannelAuditBean implements Parcelable {
        // 0 未提交 1/2/5/6 审核中 3/7 成功 4/8 失败 9 冻结
        private int auditState;
        /**
         * auditState is a primitive int, so a bean built by the no-arg constructor, or missing the
         * value, reads 0.
         */
        private String auditStateName;
        private String auditResult;

        /**
         * The no-arg constructor leaves all fields at their defaults; the protected Parcel
         * constructor is the other way to build a bean.
         */
        public PayChannelAuditBean() {
        }

        public int getAuditState() {
            return auditState;
        }

        public String getAuditStateName() {
            return auditStateName == null ? "" : auditStateName;
        }

        public String getAuditResult() {
            return auditResult == null ? "" : auditResult;
        }

        /**
         * 未提交或审核失败时可以修改进件资料
         */
        public boolean canEdited() {
            // Returns true only for 0, 4 and 8. For example, state 4 gives true and state 3 gives
            // false; a bean whose state was never filled reads 0 and so also gives true.
            return 0 == auditState || 4 == auditState || 8 == auditState;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // One int, then two strings; the Parcel constructor reads the same three values in the
            // same order.
            dest.writeInt(this.auditState);
            dest.writeString(this.auditStateName);
            dest.writeString(this.auditResult);
        }

        protected PayChannelAuditBean(Parcel in) {
            this.auditState = in.readInt();
            this.auditStateName = in.readString();
            this.auditResult = in.readString();
        }

        public static final Creator<PayChannelAuditBean> CREATOR = new Creator<PayChannelAuditBean>() {
            @Override
            public PayChannelAuditBean createFromParcel(Parcel source) {
                return new PayChannelAuditBean(source);
            }

            @Override
            public PayChannelAuditBean[] newArray(int size) {
                return new PayChannelAuditBean[size];
            }
        };
    }

    /**
     * 门店基本信息
     */
    public static class StoreInfoBean implements Parcelable {
        /**
         * Fourteen text fields start null; nature and settlementType are ints that read 0 when
         * unset, which is none of the three settlementType codes listed below.
         */
        private String sid;
        private String facilitatorId;
        private String name;
        private String shortName;
        private String phone;
        private String email;
        private String natureName;
        /**
         * nature is an int code kept beside natureName; nothing here keeps the code and the name
         * in step.
         */
        private int nature;
        // 1 对私法人 2 对公 3 对私非法人
        private int settlementType;
        private String businessTitles;
        private String provinceName;
        private String cityName;
        private String areaName;
        private String address;
        private String companyType;
        private String companyTypeName;
        // 是否开通银联
        private boolean isUnionPay;

        public StoreInfoBean() {
        }

        public String getSid() {
            return sid == null ? "" : sid;
        }

        public String getFacilitatorId() {
            return facilitatorId == null ? "" : facilitatorId;
        }

        public String getName() {
            return name == null ? "" : name;
        }

        public String getShortName() {
            return shortName == null ? "" : shortName;
        }

        public String getPhone() {
            return phone == null ? "" : phone;
        }

        public String getEmail() {
            return email == null ? "" : email;
        }

        public String getNatureName() {
            return natureName == null ? "" : natureName;
        }

        public int getNature() {
            return nature;
        }

        public int getSettlementType() {
            return settlementType;
        }

        public String getBusinessTitles() {
            return businessTitles == null ? "" : businessTitles;
        }

        public String getProvinceName() {
            return provinceName == null ? "" : provinceName;
        }

        public String getCityName() {
            return cityName == null ? "" : cityName;
        }

        public String getAreaName() {
            return areaName == null ? "" : areaName;
        }

        public String getAddress() {
            return address == null ? "" : address;
        }

        public String getCompanyType() {
            return companyType == null ? "" : companyType;
        }

        public String getCompanyTypeName() {
            return companyTypeName == null ? "" : companyTypeName;
        }

        /**
         * The getter name repeats the is prefix of the field name isUnionPay.
         */
        public boolean isIsUnionPay() {
            return isUnionPay;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Sixteen values come before the flag: seven strings, the two ints, then seven more
            // strings, all in field order. Moving one here without the same move in the Parcel
            // constructor shifts every later read.
            dest.writeString(this.sid);
            dest.writeString(this.facilitatorId);
            dest.writeString(this.name);
            dest.writeString(this.shortName);
            dest.writeString(this.phone);
            dest.writeString(this.email);
            dest.writeString(this.natureName);
            dest.writeInt(this.nature);
            dest.writeInt(this.settlementType);
            dest.writeString(this.businessTitles);
            dest.writeString(this.provinceName);
            dest.writeString(this.cityName);
            dest.writeString(this.areaName);
            dest.writeString(this.address);
            dest.writeString(this.companyType);
            dest.writeString(this.companyTypeName);
            // The flag is written as a byte, 1 for true and 0 for false.
            dest.writeByte(this.isUnionPay ? (byte) 1 : (byte) 0);
        }

        /**
         * Reads the seventeen values in the write order above, with the byte last.
         */
        protected StoreInfoBean(Parcel in) {
            this.sid = in.readString();
            this.facilitatorId = in.readString();
            this.name = in.readString();
            this.shortName = in.readString();
            this.phone = in.readString();
            this.email = in.readString();
            this.natureName = in.readString();
            this.nature = in.readInt();
            this.settlementType = in.readInt();
            this.businessTitles = in.readString();
            this.provinceName = in.readString();
            this.cityName = in.readString();
            this.areaName = in.readString();
            this.address = in.readString();
            this.companyType = in.readString();
            this.companyTypeName = in.readString();
            // Any non-zero byte reads back as true; this must stay the final read because the flag
            // was written last.
            this.isUnionPay = in.readByte() != 0;
        }

        public static final Creator<StoreInfoBean> CREATOR = new Creator<StoreInfoBean>() {
            @Override
            public StoreInfoBean createFromParcel(Parcel source) {
                return new StoreInfoBean(source);
            }

            @Override
            public StoreInfoBean[] newArray(int size) {
                return new StoreInfoBean[size];
            }
        };
    }

    /**
     * 证照
     */
    public static class CertificateInfoListBean implements Parcelable {
        /**
         * type is an int code whose values are not listed here; an unset value reads 0.
         */
        private int type;
        private String imgURL;
        private String reverseImgURL;

        public CertificateInfoListBean() {
        }

        public int getType() {
            return type;
        }

        public String getImgURL() {
            return imgURL == null ? "" : imgURL;
        }

        public String getReverseImgURL() {
            return reverseImgURL == null ? "" : reverseImgURL;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // One int, then the two image strings; the Parcel constructor reads them in this
            // order.
            dest.writeInt(this.type);
            dest.writeString(this.imgURL);
            dest.writeString(this.reverseImgURL);
        }

        protected CertificateInfoListBean(Parcel in) {
            this.type = in.readInt();
            this.imgURL = in.readString();
            this.reverseImgURL = in.readString();
        }

        public static final Creator<CertificateInfoListBean> CREATOR = new Creator<CertificateInfoListBean>() {
            @Override
            public CertificateInfoListBean createFromParcel(Parcel source) {
                return new CertificateInfoListBean(source);
            }

            @Override
            public CertificateInfoListBean[] newArray(int size) {
                return new CertificateInfoListBean[size];
            }
        };
    }

    /**
     * 门店照片
     */
    public static class StorePicsListBean implements Parcelable {
        private int type;
        /**
         * Unlike the single strings in the certificate bean, this holds a list of strings, and its
         * getter returns it as stored, possibly null.
         */
        private List<String> imgURL;

        public StorePicsListBean() {
        }

        public int getType() {
            return type;
        }

        public List<String> getImgURL() {
            return imgURL;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.type);
            // writeStringList writes -1 for a null list, and createStringArrayList then returns
            // null, so a missing list stays null after the round trip.
            dest.writeStringList(this.imgURL);
        }

        protected StorePicsListBean(Parcel in) {
            this.type = in.readInt();
            // createStringArrayList pairs with writeStringList above and returns a new list.
            this.imgURL = in.createStringArrayList();
        }

        public static final Creator<StorePicsListBean> CREATOR = new Creator<StorePicsListBean>() {
            @Override
            public StorePicsListBean createFromParcel(Parcel source) {
                return new StorePicsListBean(source);
            }

            @Override
            public StorePicsListBean[] newArray(int size) {
                return new StorePicsListBean[size];
            }
        };
    }

    /**
     * 结算账户
     */
    public static class SettlementAccountBean implements Parcelable {
        /**
         * Unlike SettlementAccountViewDto.SettlementAccountDto, this bean has getters only and no
         * accountType, tagType or tagId fields.
         */
        private String accountName;
        private String accountNumber;
        private String bankName;
        private String bankCode;
        private String cityName;
        private String branchName;
        private String settleReceiverIdNo;
        private String settleReceiverPhone;
        private String imgURL;

        public SettlementAccountBean() {
        }

        public String getAccountName() {
            return accountName == null ? "" : accountName;
        }

        public String getAccountNumber() {
            return accountNumber == null ? "" : accountNumber;
        }

        public String getBankName() {
            return bankName == null ? "" : bankName;
        }

        public String getBankCode() {
            return bankCode == null ? "" : bankCode;
        }

        public String getCityName() {
            return cityName == null ? "" : cityName;
        }

        public String getBranchName() {
            return branchName == null ? "" : branchName;
        }

        public String getSettleReceiverIdNo() {
            return settleReceiverIdNo == null ? "" : settleReceiverIdNo;
        }

        public String getSettleReceiverPhone() {
            return settleReceiverPhone == null ? "" : settleReceiverPhone;
        }

        public String getImgURL() {
            return imgURL == null ? "" : imgURL;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Nine strings in field order; the Parcel constructor reads the same nine in the same
            // order.
            dest.writeString(this.accountName);
            dest.writeString(this.accountNumber);
            dest.writeString(this.bankName);
            dest.writeString(this.bankCode);
            dest.writeString(this.cityName);
            dest.writeString(this.branchName);
            dest.writeString(this.settleReceiverIdNo);
            dest.writeString(this.settleReceiverPhone);
            dest.writeString(this.imgURL);
        }

        protected SettlementAccountBean(Parcel in) {
            this.accountName = in.readString();
            this.accountNumber = in.readString();
            this.bankName = in.readString();
            this.bankCode = in.readString();
            this.cityName = in.readString();
            this.branchName = in.readString();
            this.settleReceiverIdNo = in.readString();
            this.settleReceiverPhone = in.readString();
            this.imgURL = in.readString();
        }

        public static final Creator<SettlementAccountBean> CREATOR = new Creator<SettlementAccountBean>() {
            @Override
            public SettlementAccountBean createFromParcel(Parcel source) {
                return new SettlementAccountBean(source);
            }

            @Override
            public SettlementAccountBean[] newArray(int size) {
                return new SettlementAccountBean[size];
            }
        };
    }

    /**
     * 费率
     */
    public static class PayFeeRateListBeanX implements Parcelable {
        /**
         * settlementCycle is an int code whose values are not listed here; it reads 0 when unset.
         */
        private int settlementCycle;
        private String d0ServiceRate;
        /**
         * This inner list has the same name as the outer field that holds the bean, so one rate is
         * reached by getPayFeeRateList().getPayFeeRateList().get(i).
         */
        private List<PayFeeRateListBean> payFeeRateList;

        public PayFeeRateListBeanX() {
        }

        public int getSettlementCycle() {
            return settlementCycle;
        }

        public String getD0ServiceRate() {
            return d0ServiceRate == null ? "" : d0ServiceRate;
        }

        /**
         * Returns the list as stored, possibly null, unlike the getter for d0ServiceRate.
         */
        public List<PayFeeRateListBean> getPayFeeRateList() {
            return payFeeRateList;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.settlementCycle);
            dest.writeString(this.d0ServiceRate);
            // The inner list is written as a typed list and rebuilt with
            // PayFeeRateListBean.CREATOR, so the order int, string, list must hold on both sides.
            dest.writeTypedList(this.payFeeRateList);
        }

        protected PayFeeRateListBeanX(Parcel in) {
            this.settlementCycle = in.readInt();
            this.d0ServiceRate = in.readString();
            this.payFeeRateList = in.createTypedArrayList(PayFeeRateListBean.CREATOR);
        }

        public static final Creator<PayFeeRateListBeanX> CREATOR = new Creator<PayFeeRateListBeanX>() {
            @Override
            public PayFeeRateListBeanX createFromParcel(Parcel source) {
                return new PayFeeRateListBeanX(source);
            }

            @Override
            public PayFeeRateListBeanX[] newArray(int size) {
                return new PayFeeRateListBeanX[size];
            }
        };

        /**
         * 一种支付方式的费率
         */
        public static class PayFeeRateListBean implements Parcelable {
            /**
             * payWay is a nested Parcelable whose getter may return null; the two rates and the
             * single fee limit are strings, so any arithmetic needs parsing by the caller.
             */
            private PayWayBean payWay;
            private String baseRate;
            private String discountRate;
            private String singleServiceFeeUpLimit;

            public PayFeeRateListBean() {
            }

            public PayWayBean getPayWay() {
                return payWay;
            }

            public String getBaseRate() {
                return baseRate == null ? "" : baseRate;
            }

            public String getDiscountRate() {
                return discountRate == null ? "" : discountRate;
            }

            public String getSingleServiceFeeUpLimit() {
                return singleServiceFeeUpLimit == null ? "" : singleServiceFeeUpLimit;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // payWay goes first with its class name, then three strings; the Parcel
                // constructor reads them in the same order.
                dest.writeParcelable(this.payWay, flags);
                dest.writeString(this.baseRate);
                dest.writeString(this.discountRate);
                dest.writeString(this.singleServiceFeeUpLimit);
            }

            protected PayFeeRateListBean(Parcel in) {
                // PayWayBean's class loader lets readParcelable resolve the nested class.
                this.payWay = in.readParcelable(PayWayBean.class.getClassLoader());
                this.baseRate = in.readString();
                this.discountRate = in.readString();
                this.singleServiceFeeUpLimit = in.readString();
            }

            public static final Creator<PayFeeRateListBean> CREATOR = new Creator<PayFeeRateListBean>() {
                @Override
                public PayFeeRateListBean createFromParcel(Parcel source) {
                    return new PayFeeRateListBean(source);
                }

                @Override
                public PayFeeRateListBean[] newArray(int size) {
                    return new PayFeeRateListBean[size];
                }
            };

            /**
             * Holds only a pay way id and parcels it as a single string.
             */
            public static class PayWayBean implements Parcelable {
                private String payWayId;

                public PayWayBean() {
                }

                public String getPayWayId() {
                    return payWayId == null ? "" : payWayId;
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeString(this.payWayId);
                }

                protected PayWayBean(Parcel in) {
                    this.payWayId = in.readString();
                }

                public static final Creator<PayWayBean> CREATOR = new Creator<PayWayBean>() {
                    @Override
                    public PayWayBean createFromParcel(Parcel source) {
                        return new PayWayBean(source);
                    }

                    @Override
                    public PayWayBean[] newArray(int size) {
                        return new PayWayBean[size];
                    }
                };
            }
        }
    }

    /**
     * 交易限额
     */
    public static class TradeLimitBean implements Parcelable {
        /**
         * auth is a primitive boolean and reads false when unset; the three limits are strings
         * that the caller must parse before comparing amounts.
         */
        private boolean auth;
        private String id;
        private String wechatUpLimit;
        private String alipayUpLimit;
        private String unionQrPayUpLimit;

        public TradeLimitBean() {
        }

        public boolean isAuth() {
            return auth;
        }

        public String getId() {
            return id == null ? "" : id;
        }

        public String getWechatUpLimit() {
            return wechatUpLimit == null ? "" : wechatUpLimit;
        }

        public String getAlipayUpLimit() {
            return alipayUpLimit == null ? "" : alipayUpLimit;
        }

        public String getUnionQrPayUpLimit() {
            return unionQrPayUpLimit == null ? "" : unionQrPayUpLimit;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // auth goes first as a byte, 1 or 0, before four strings.
            dest.writeByte(this.auth ? (byte) 1 : (byte) 0);
            dest.writeString(this.id);
            dest.writeString(this.wechatUpLimit);
            dest.writeString(this.alipayUpLimit);
            dest.writeString(this.unionQrPayUpLimit);
        }

        protected TradeLimitBean(Parcel in) {
            // Reads the byte first, as it was written, and treats any non-zero value as true.
            this.auth = in.readByte() != 0;
            this.id = in.readString();
            this.wechatUpLimit = in.readString();
            this.alipayUpLimit = in.readString();
            this.unionQrPayUpLimit = in.readString();
        }

        public static final Creator<TradeLimitBean> CREATOR = new Creator<TradeLimitBean>() {
            @Override
            public TradeLimitBean createFromParcel(Parcel source) {
                return new TradeLimitBean(source);
            }

            @Override
            public TradeLimitBean[] newArray(int size) {
                return new TradeLimitBean[size];
            }
        };
    }
}
