/*
 * Holds one sub-field that ResponseParser.analyzeField splits out of a parsed response field: the
 * length type that read it, its own id in "parent_index" form, the parent field number, the length
 * text read from the data, and the decoded value. Every string starts as "" rather than null.
 */
package com.rennemex.jfpalpay.pos.iso8583;

import com.rennemex.jfpalpay.pos.enums.AnalysisFieldLengthType;

public class FieldChildData {

    private AnalysisFieldLengthType lengthType;
    private String fieldId = "";
    private String parentFieldId = "";
    /**
     * Kept as the text the length type returned; nothing here converts it or checks it against the
     * value.
     */
    private String fieldLength = "";
    private String value = "";

    public String getValue() {
        return this.value;
    }

    // The slip templates and NoCardPayQueryThread read a child's value under this name.
    public String getField() {
        return this.value;
    }

    public void setLengthType(AnalysisFieldLengthType lType) {
        this.lengthType = lType;
    }

    public void setFieldId(String fieldId) {
        this.fieldId = fieldId;
    }

    public void setParentFieldId(String parentFieldId) {
        this.parentFieldId = parentFieldId;
    }

    public void setFieldLength(String fieldLength) {
        this.fieldLength = fieldLength;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String toString() {
        return "FieldChildData{fieldId='" + this.fieldId + '\'' + ", parentFieldId='" + this.parentFieldId + '\'' + ", fieldLength='" + this.fieldLength + '\'' + ", val='" + this.value
                + '\'' + ", lType=" + this.lengthType + '}';
    }

}
