/*
 * Holds a payment request that Gson builds from the cashier's socket message: the outer object
 * keeps the message type and a nested Content, and Content carries the payment fields on to the
 * card or scan page as a Parcelable Intent extra. Gson fills the private fields by name, so the
 * JSON keys must match the field names. Only getters are exposed, so values stay as parsed or
 * unparceled.
 */
package com.dorsavex.erp.app.socket;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * PC 收银机通过 socket 发来的收款请求，Gson 解析：
 * {"type":"pay","content":{"payment":"01","amount":"12.50","serialNo":"...","erpPosNo":"...","desResult":"...","orgId":"..."}}
 */
public class PayModel {

    private String type;
    private Content content;

    public String getType() {
        return type;
    }

    public Content getContent() {
        return content;
    }

    /**
     * 收款内容，作为 Intent extra "extra_pay_model_content" 传给刷卡 / 扫码收款页面
     */
    public static class Content implements Parcelable {
        /**
         * 支付方式："01" 刷卡，其他为扫码
         */
        private String payment;
        /**
         * 金额（元）
         */
        private String amount;
        /**
         * 刷卡参数（加密结果）
         */
        private String desResult;
        /**
         * 机构号
         */
        private String orgId;
        /**
         * PC 端流水号，回传结果时带回
         */
        private String serialNo;
        /**
         * ERP 收银单号，扫码下单时作为 orderId
         */
        private String erpPosNo;

        /**
         * Gson creates the instance through this no-argument constructor and then sets the fields
         * by reflection.
         */
        public Content() {
        }

        /**
         * Reads the six strings in exactly the order writeToParcel writes them; adding or
         * reordering a field means changing both methods together, or values land in the wrong
         * fields.
         */
        protected Content(Parcel in) {
            payment = in.readString();
            amount = in.readString();
            desResult = in.readString();
            orgId = in.readString();
            serialNo = in.readString();
            erpPosNo = in.readString();
        }

        public String getPayment() {
            return payment;
        }

        public String getAmount() {
            return amount;
        }

        public String getDesResult() {
            return desResult;
        }

        public String getOrgId() {
            return orgId;
        }

        public String getSerialNo() {
            return serialNo;
        }

        public String getErpPosNo() {
            return erpPosNo;
        }

        /**
         * The write order here is the read order in the Parcel constructor above: payment, amount,
         * desResult, orgId, serialNo, erpPosNo.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(payment);
            dest.writeString(amount);
            dest.writeString(desResult);
            dest.writeString(orgId);
            dest.writeString(serialNo);
            dest.writeString(erpPosNo);
        }

        /**
         * 0 means the parcel holds no file descriptors; only strings are written.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Android looks up this static CREATOR field to rebuild a Content when the Intent extra is
         * read back; newArray supports typed array unparceling.
         */
        public static final Creator<Content> CREATOR = new Creator<Content>() {
            @Override
            public Content createFromParcel(Parcel in) {
                return new Content(in);
            }

            @Override
            public Content[] newArray(int size) {
                return new Content[size];
            }
        };
    }
}
