/*
 * Turns a parameter map plus a PaymentParams profile into a packed ISO 8583 request. build stores
 * both inputs and parses the optional IC chip data into tlvMap. It then walks the profile's field
 * keys in order, and addField derives each value from params, the profile, the TLV map or fixed
 * text before adding it to an IsoMessage. Several listed fields add nothing. F64 only records that
 * a MAC field was listed, which chooses the packing call at the end. All state sits in instance
 * fields shared by the helper methods.
 */
package com.rennemex.jfpalpay.pos.iso8583;

import com.rennemex.jfpalpay.pos.enums.BizCode;
import com.rennemex.jfpalpay.pos.enums.Field;
import com.rennemex.jfpalpay.pos.enums.PaymentParams;
import com.rennemex.jfpalpay.pos.utils.BizException;
import com.rennemex.jfpalpay.pos.utils.CommonUtil;
import com.rennemex.jfpalpay.pos.utils.DateUtil;
import com.rennemex.jfpalpay.pos.utils.LogUtils;
import com.rennemex.jfpalpay.pos.utils.tlv.Tlv;
import com.rennemex.jfpalpay.pos.utils.tlv.TlvUtils;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

public final class RequestBuilder {

    /**
     * Set when the profile lists F64 and never cleared, so later builds on the same instance also
     * take the pack() branch.
     */
    private boolean hasMac = false;
    /**
     * Replaced only when icData is present, so on a fresh instance getPanSeqNo and F55 see an
     * empty map for a transaction without chip data.
     */
    private Map<String, Tlv> tlvMap = new HashMap();
    private PaymentParams paymentParams;
    private HashMap<String, Object> params = null;

    private FieldData buildField(Field f, String data) {
        if (!CommonUtil.isEmpty(data)) {
            return new FieldData(f, data);
        }
        return null;
    }

    private String getParam(String name) {
        return getParam(name, "", "");
    }

    /**
     * Returns defVal, or "" when defVal is empty, only when the key is absent; a key mapped to an
     * empty string yields "". When the key exists and osName is non-empty, osName is returned
     * instead of the stored value, so F26 sends "12" whenever any cardPwd is supplied.
     */
    private String getParam(String name, String osName, String defVal) {
        Object obj = this.params.get(name);
        if (obj == null) {
            return CommonUtil.isEmpty(defVal) ? "" : defVal;
        }
        if (!CommonUtil.isEmpty(osName)) {
            return osName;
        }
        return obj.toString();
    }

    private void parseIcData() {
        String icData = getParam("icData");
        if (CommonUtil.isEmpty(icData)) {
            return;
        }
        this.tlvMap = TlvUtils.parse(icData);
    }

    /**
     * Maps one field key to its value, and the branches that return early add nothing to the
     * message. Any failure, including a sub-field Error from FieldData, is rethrown as an SDK0004
     * BizException whose message starts with the field key.
     */
    private void addField(String fieldIndex, IsoMessage isoMessage) throws BizException {
        try {
            FieldData fieldData;
            // F13 and F15 take the first four characters of this string and F12 takes the rest
            // from index 4. Each addField call asks DateUtil again.
            String currentTime = DateUtil.currentDateTime();
            if (Field.F2.getKey().equals(fieldIndex)) {
                fieldData = buildField(Field.F2, getParam("cardNo"));
            } else if (Field.F3.getKey().equals(fieldIndex)) {
                fieldData = buildField(Field.F3, this.paymentParams.getProcessingCode());
            } else if (Field.F4.getKey().equals(fieldIndex)) {
                String amount = getParam("amount", "", "0");
                // Padded on the left with '0' to 12 characters: "100" becomes "000000000100", and
                // a missing amount starts from the default "0".
                amount = CommonUtil.leftPad(amount, 12, "0");
                fieldData = buildField(Field.F4, amount);
            } else if (Field.F5.getKey().equals(fieldIndex)) {
                return;
            } else if (Field.F11.getKey().equals(fieldIndex)) {
                fieldData = buildField(Field.F11, getParam("transNo"));
            } else if (Field.F12.getKey().equals(fieldIndex)) {
                fieldData = buildField(Field.F12, currentTime.substring(4));
            } else if (Field.F13.getKey().equals(fieldIndex)) {
                fieldData = buildField(Field.F13, currentTime.substring(0, 4));
            } else if (Field.F14.getKey().equals(fieldIndex)) {
                return;
            } else if (Field.F15.getKey().equals(fieldIndex)) {
                fieldData = buildField(Field.F15, currentTime.substring(0, 4));
            } else if (Field.F18.getKey().equals(fieldIndex)) {
                fieldData = buildField(Field.F18, getParam("attestation"));
            } else if (Field.F20.getKey().equals(fieldIndex)) {
                fieldData = buildField(Field.F20, getParam("acqAddnData"));
            } else if (Field.F21.getKey().equals(fieldIndex)) {
                return;
            } else if (Field.F22.getKey().equals(fieldIndex)) {
                fieldData = buildField(Field.F22, buildPosEntryMode());
            } else if (Field.F23.getKey().equals(fieldIndex)) {
                fieldData = buildField(Field.F23, getPanSeqNo());
            } else if (Field.F25.getKey().equals(fieldIndex)) {
                fieldData = buildField(Field.F25, this.paymentParams.getConditionCode());
            } else if (Field.F26.getKey().equals(fieldIndex)) {
                fieldData = buildField(Field.F26, getParam("cardPwd", "12", ""));
            } else if (Field.F30.getKey().equals(fieldIndex)) {
                return;
            } else if (Field.F32.getKey().equals(fieldIndex)) {
                return;
            } else if (Field.F35.getKey().equals(fieldIndex)) {
                fieldData = buildField(Field.F35, getParam("track2Data"));
            } else if (Field.F36.getKey().equals(fieldIndex)) {
                return;
            } else if (Field.F37.getKey().equals(fieldIndex)) {
                fieldData = buildField(Field.F37, getParam("oriRefNo"));
            } else if (Field.F38.getKey().equals(fieldIndex)) {
                fieldData = buildField(Field.F38, getParam("authCode"));
            } else if (Field.F39.getKey().equals(fieldIndex)) {
                fieldData = buildField(Field.F39, getParam("payResponseCode"));
            } else if (Field.F41.getKey().equals(fieldIndex)) {
                fieldData = buildField(Field.F41, getParam("terminalId"));
            } else if (Field.F42.getKey().equals(fieldIndex)) {
                fieldData = buildField(Field.F42, getParam("merchantId"));
            } else if (Field.F43.getKey().equals(fieldIndex)) {
                return;
            } else if (Field.F44.getKey().equals(fieldIndex)) {
                return;
            } else if (Field.F46.getKey().equals(fieldIndex)) {
                fieldData = buildLocationField();
            } else if (Field.F47.getKey().equals(fieldIndex)) {
                fieldData = buildField(Field.F47, getParam("cardPwd"));
            } else if (Field.F48.getKey().equals(fieldIndex)) {
                fieldData = buildNoCardField();
            } else if (Field.F49.getKey().equals(fieldIndex)) {
                fieldData = buildField(Field.F49, "156");
            } else if (Field.F52.getKey().equals(fieldIndex)) {
                return;
            } else if (Field.F53.getKey().equals(fieldIndex)) {
                fieldData = buildSecurityField();
            } else if (Field.F55.getKey().equals(fieldIndex)) {
                fieldData = buildField(Field.F55, TlvUtils.build(this.tlvMap));
            } else if (Field.F56.getKey().equals(fieldIndex)) {
                return;
            } else if (Field.F60.getKey().equals(fieldIndex)) {
                fieldData = buildBatchField();
            } else if (Field.F61.getKey().equals(fieldIndex)) {
                // Plain concatenation, so an absent part drops out and shifts the later parts
                // left.
                fieldData = buildField(Field.F61, getParam("batchNo") + getParam("oriVoucherNum") + getParam("oriTradeDate"));
            } else if (Field.F62.getKey().equals(fieldIndex)) {
                fieldData = buildField(Field.F62, getParam("sign_extOrderId"));
            } else if (Field.F63.getKey().equals(fieldIndex)) {
                fieldData = buildField(Field.F63, "000");
            } else if (Field.F64.getKey().equals(fieldIndex)) {
                // No value is built here; the flag only switches build to pack() instead of
                // packWithMac(false).
                this.hasMac = true;
                return;
            } else {
                LogUtils.warn("No exist this filedId: %s ,Please add this filedId.", fieldIndex);
                return;
            }
            // buildField yields null for an empty source value, and that null is passed to
            // addField unchanged.
            isoMessage.addField(fieldData);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
            throw new BizException(BizCode.SDK0004.getCode(), BizCode.SDK0004.getMessage(fieldIndex + ":" + throwable.getMessage()));
        }
    }

    /**
     * Chip data takes precedence over track 2. With icData, the pay method must be "QuickPass"
     * (07) or "IC Card" (05), otherwise SDK0017 is thrown; with track2Data only, the prefix is
     * "02". Either prefix gets "1" appended when cardPwd is present and "2" otherwise, so an IC
     * card with a password gives "051". With neither, "012" is returned regardless of password.
     */
    private String buildPosEntryMode() throws BizException {
        String simpPayMethod = getParam("payMethod");
        String posEntryMode;
        boolean isCardPwd = !CommonUtil.isEmpty(getParam("cardPwd"));
        if (!CommonUtil.isEmpty(getParam("icData"))) {
            if ("QuickPass".equals(simpPayMethod)) {
                posEntryMode = "07";
            } else if ("IC Card".equals(simpPayMethod)) {
                posEntryMode = "05";
            } else {
                throw new BizException(BizCode.SDK0017);
            }
            if (isCardPwd) {
                return posEntryMode + "1";
            }
            return posEntryMode + "2";
        }
        if (!CommonUtil.isEmpty(getParam("track2Data"))) {
            posEntryMode = "02";
            if (isCardPwd) {
                return posEntryMode + "1";
            }
            return posEntryMode + "2";
        }
        return "012";
    }

    private String getPanSeqNo() {
        // Prefixes the chip's 5F34 tag value with one "0"; without that tag the value defaults to
        // "001".
        return this.tlvMap.get("5F34") == null ? "001" : "0" + this.tlvMap.get("5F34").getValue();
    }

    /**
     * The tag prefix defaults to "PI", so the sub-fields are written as text and wrapped with a
     * three-digit length. Coordinates are added only when both are present: longitude as 01 and
     * latitude with a leading "+" as 02. An empty snCode makes putHexLengthSubField throw.
     */
    private FieldData buildLocationField() {
        String field46_0 = getParam("field46_0");
        if (CommonUtil.isEmpty(field46_0)) {
            field46_0 = "PI";
        }
        FieldData f46 = new FieldData(Field.F46, field46_0);
        String latitude = getParam("latitude");
        String longitude = getParam("longitude");
        if ((!CommonUtil.isEmpty(latitude)) && (!CommonUtil.isEmpty(longitude))) {
            f46.putHexLengthSubField("01", longitude);
            f46.putHexLengthSubField("02", "+" + latitude);
        }
        f46.putDecimalLengthSubField("04", "04");
        f46.putHexLengthSubField("05", getParam("snCode"));
        f46.putDecimalLengthSubField("08", "V1.2.2.3");
        return f46;
    }

    private FieldData buildNoCardField() {
        // The empty tag prefix makes FieldData write sub-field values as hex with no outer length.
        // C2 is always added and throws when orderId is empty, while C1 and C3 are optional.
        FieldData field = new FieldData(Field.F48, "");
        String noCardPayType = getParam("noCardPayType");
        if (!CommonUtil.isEmpty(noCardPayType)) {
            field.putDecimalLengthSubField("C1", noCardPayType);
        }
        field.putHexLengthSubField("C2", getParam("orderId"));
        String qrCodeVal = getParam("qrCodeValue");
        if (!CommonUtil.isEmpty(qrCodeVal)) {
            field.putHexLengthSubField("C3", qrCodeVal.trim());
        }
        return field;
    }

    private FieldData buildSecurityField() {
        if (!CommonUtil.isEmpty(getParam("cardPwd"))) {
            // The two fixed values differ only in their first two characters, chosen by whether a
            // card password was supplied.
            return buildField(Field.F53, "2600000000000000");
        } else {
            return buildField(Field.F53, "0600000000000000");
        }
    }

    /**
     * Joins the profile's transaction type code, batchNo and field60_3, which defaults to "000600"
     * when missing or empty.
     */
    private FieldData buildBatchField() {
        String field60_2 = paymentParams.getTransTypeCode();
        String field60_3 = getParam("field60_3");
        if (CommonUtil.isEmpty(field60_3)) {
            field60_3 = "000600";
        }
        String cmd = field60_2 + getParam("batchNo") + field60_3;
        return buildField(Field.F60, cmd);
    }

    /**
     * A null params map throws SDK0006. Chip data is parsed before any field is built because F23
     * and F55 read tlvMap, and fields are added in the profile's key order.
     */
    public byte[] build(HashMap<String, Object> params, PaymentParams paymentParams) throws BizException, UnsupportedEncodingException {
        if (params == null) {
            throw new BizException(BizCode.SDK0006);
        }
        IsoMessage isoMessage = new IsoMessage(paymentParams.getMessageType());
        this.params = params;
        this.paymentParams = paymentParams;
        parseIcData();
        String[] fieldKeys = paymentParams.getFieldKeys();
        for (String field : fieldKeys) {
            addField(field, isoMessage);
        }
        return this.hasMac ? isoMessage.pack() : isoMessage.packWithMac(false);
    }

}
