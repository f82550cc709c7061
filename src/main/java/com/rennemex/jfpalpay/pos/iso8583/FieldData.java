/*
 * Holds one ISO 8583 field, either as a plain value or as a set of tagged sub-fields that are
 * joined into one string. RequestBuilder adds sub-fields through the two put...SubField methods,
 * and each is stored with its length mode. buildSubFieldValue later emits them in insertion order.
 * When the constructor's value is non-empty, it also acts as a tag prefix that wraps the whole
 * result with a three-digit length. ResponseParser instead creates instances from decoded strings
 * and attaches FieldChildData entries through putChild, which getChild then looks up.
 */
package com.rennemex.jfpalpay.pos.iso8583;

import com.rennemex.jfpalpay.pos.enums.Field;
import com.rennemex.jfpalpay.pos.utils.CommonUtil;
import com.rennemex.jfpalpay.pos.utils.DataUtils;

import java.io.UnsupportedEncodingException;
import java.util.LinkedHashMap;

public class FieldData {

    private Field field;
    private String value = "";
    /**
     * Same string the constructor stored as value. It stays fixed after encode replaces value, so
     * a later rebuild still sees the original prefix.
     */
    private final String tagPrefix;
    private final int lengthKind = 1;
    private final int lengthMode = 0;
    private LinkedHashMap<String, Object> subFields = null;
    private LinkedHashMap<Object, FieldChildData> childFields = null;

    public FieldData(Field field, String value) {
        this.field = field;
        this.value = CommonUtil.isEmpty(value) ? "" : value;
        this.tagPrefix = this.value;
    }

    /**
     * Rejects an empty value with java.lang.Error rather than a checked exception. In
     * RequestBuilder that Error reaches addField's catch of Throwable and becomes an SDK0004
     * BizException.
     */
    private final FieldData putSubField(String subFieldId, String subFieldValue, int lengthMode) {
        if (CommonUtil.isEmpty(subFieldValue)) {
            throw new Error("parent field: " + this.field.getNumber() + ", key-value, value is null! - " + subFieldId + " ：" + subFieldValue);
        }
        if (this.subFields == null) {
            this.subFields = new LinkedHashMap();
        }
        this.subFields.put(subFieldId, subFieldValue + CommonUtil.separator() + lengthMode);
        return this;
    }

    /**
     * Example: prefix "PI" and 24 characters of joined sub-field data give "PI024" followed by the
     * data. This outer length counts characters of the joined string, not GBK bytes.
     */
    private String wrapWithLength(String subFieldData) {
        if ((!CommonUtil.isEmpty(this.tagPrefix)) && (hasSubFields()) && (!"null".equals(this.tagPrefix))) {
            String len = String.valueOf(subFieldData.length());
            len = CommonUtil.leftPad(len, 3, "0");
            return this.tagPrefix + len + subFieldData;
        }
        return subFieldData;
    }

    public Field getField() {
        return this.field;
    }

    public FieldChildData getChild(Object key) {
        if (this.childFields != null) {
            return this.childFields.get(key);
        }
        return null;
    }

    public FieldData putDecimalLengthSubField(String subFieldId, String subFieldValue) {
        return putSubField(subFieldId, subFieldValue, 0);
    }

    public void putChild(Object key, FieldChildData childFieldData) {
        if (this.childFields == null) {
            this.childFields = new LinkedHashMap();
        }
        this.childFields.put(key, childFieldData);
    }

    public FieldData putHexLengthSubField(String subFieldId, String subFieldValue) {
        return putSubField(subFieldId, subFieldValue, 1);
    }

    public Object getValue() {
        return this.value;
    }

    public String encode(Object obj) throws UnsupportedEncodingException {
        if ((obj instanceof IsoMessage)) {
            // Only an IsoMessage caller has the result cached into value, so getValue returns the
            // serialized string afterwards. Other callers get the same string without any change
            // of state.
            return this.value = buildSubFieldValue();
        }
        return buildSubFieldValue();
    }

    public boolean hasSubFields() {
        return (this.subFields != null) && (this.subFields.size() > 0);
    }

    public String buildSubFieldValue() throws UnsupportedEncodingException {
        if (!hasSubFields()) {
            return "";
        }
        StringBuilder subFieldBuilder = new StringBuilder();
        for (String key : this.subFields.keySet()) {
            // stored as value + separator + length mode (0 = decimal length, 1 = hex length)
            String[] parts = this.subFields.get(key).toString().split(CommonUtil.separatorRegex());
            byte[] valueBytes = parts[0].getBytes("GBK");
            int mode = Integer.parseInt(parts[1]);
            int subFieldLength = valueBytes.length;
            String len = "";
            if (mode == 0) {
                len = String.valueOf(subFieldLength);
            } else {
                if (1 == mode) {
                    len = Integer.toHexString(subFieldLength);
                }
            }
            len = CommonUtil.leftPad(len, 2, "0");
            // Without a tag prefix, each value is written as the hex text of its bytes, so the
            // text is twice as long as the byte count its length prefix states.
            String subFieldVal = !CommonUtil.isEmpty(this.tagPrefix) ? new String(valueBytes, "GBK") : DataUtils.toHex(valueBytes);
            subFieldBuilder.append(key).append(len).append(subFieldVal);
        }
        return wrapWithLength(subFieldBuilder.toString());
    }

    public String toString() {
        return "FieldData{val='" + this.value + '\'' + '}';
    }

}
