/*
 * Decodes a packed ISO 8583 response into a map from field number to FieldData and answers status
 * queries from it. parseFields must run first. It reads the fixed header and walks the 64-bit
 * bitmap, cutting each present field with the length codec and encoder chosen by the field's
 * definition. It then verifies the MAC when F64 was present, clearing the map on any failure.
 * Afterwards, analyzeField can split a parsed field into children, and the getters read F39 and
 * F56 from the same map.
 */
package com.rennemex.jfpalpay.pos.iso8583;

import com.rennemex.jfpalpay.pos.enums.AnalysisFieldLengthType;
import com.rennemex.jfpalpay.pos.enums.BizCode;
import com.rennemex.jfpalpay.pos.enums.Field;
import com.rennemex.jfpalpay.pos.interactive.PosInteractive;
import com.rennemex.jfpalpay.pos.iso8583.encoding.Encoder;
import com.rennemex.jfpalpay.pos.iso8583.encoding.EncoderFactory;
import com.rennemex.jfpalpay.pos.iso8583.length.LengthCodec;
import com.rennemex.jfpalpay.pos.iso8583.length.LengthCodecFactory;
import com.rennemex.jfpalpay.pos.utils.BizException;
import com.rennemex.jfpalpay.pos.utils.CommonUtil;
import com.rennemex.jfpalpay.pos.utils.DataUtils;
import com.rennemex.jfpalpay.pos.utils.LogUtils;

import java.io.UnsupportedEncodingException;
import java.util.LinkedHashMap;

public final class ResponseParser {

    private LinkedHashMap<Integer, FieldData> fieldMap = new LinkedHashMap();

    /**
     * Receives the type bytes, bitmap and all following data, that is, the response without TPDU
     * and header. A response without F64 passes unchecked; otherwise the adapter's verifyMac
     * decides.
     */
    private boolean checkMac(byte[]... responseDatas) {
        if (getField(Field.F64.getNumber()) == null) {
            return true;
        }
        // the last 8 bytes carry the MAC
        byte[] reponseRealData = DataUtils.concat(responseDatas);
        byte[] localMacData = new byte[8];
        System.arraycopy(reponseRealData, reponseRealData.length - 8, localMacData, 0, 8);
        String remoteMac = DataUtils.toHex(localMacData);
        byte[] checkMacData = new byte[reponseRealData.length - 8];
        System.arraycopy(reponseRealData, 0, checkMacData, 0, checkMacData.length);
        return PosInteractive.getInstance().adapter().verifyMac(checkMacData, remoteMac);
    }

    public FieldData getField(int i) {
        return this.fieldMap.get(i);
    }

    /**
     * Each length type reads a length from the front of the remaining text, extracts the value,
     * and reports how many characters to cut off before the next type runs. Children are keyed by
     * Integer 1, 2 and so on, so getChild needs an Integer key, and their ids read like "48_1".
     * Returns null when the field is absent or empty; a second call replaces the same keys.
     */
    public FieldData analyzeField(int num, AnalysisFieldLengthType... analysisFieldLengthTypes) {
        FieldData fieldData = getField(num);
        if (fieldData == null) {
            return null;
        }
        int length = analysisFieldLengthTypes.length;
        String subFieldData = fieldData.getValue().toString();
        if (CommonUtil.isEmpty(subFieldData)) {
            return null;
        }
        int j = 0;
        while (j < length) {
            AnalysisFieldLengthType lengthType = analysisFieldLengthTypes[j];
            FieldChildData childFieldData = new FieldChildData();
            childFieldData.setLengthType(lengthType);
            childFieldData.setParentFieldId(num + "");
            childFieldData.setFieldId(num + "_" + (j + 1));
            String tempFieldLen = lengthType.readLength(subFieldData);
            childFieldData.setFieldLength(tempFieldLen);
            childFieldData.setValue(lengthType.readValue(tempFieldLen, subFieldData));
            subFieldData = subFieldData.substring(lengthType.getConsumedLength(tempFieldLen), subFieldData.length());
            this.fieldMap.get(num).putChild(j + 1, childFieldData);
            j++;
        }
        return this.fieldMap.get(num);
    }

    public void parseFields(byte[] parseData) throws BizException, UnsupportedEncodingException {
        LogUtils.debug("field analysis start.");
        this.fieldMap.clear();
        // 21 bytes is the minimum that holds the 5-byte TPDU, 6-byte header, 2 type bytes and
        // 8-byte bitmap at offsets 0, 5, 11 and 13.
        if (parseData == null || parseData.length < 21) {
            throw new BizException(BizCode.SDK0011);
        }
        byte[] TPDUByte = new byte[5];
        System.arraycopy(parseData, 0, TPDUByte, 0, TPDUByte.length);
        LogUtils.debug("TPDUHexString = " + DataUtils.toHex(TPDUByte));
        byte[] headerByte = new byte[6];
        System.arraycopy(parseData, 5, headerByte, 0, headerByte.length);
        LogUtils.debug("headerHexString = " + DataUtils.toHex(headerByte));
        byte[] responseCodeByte = new byte[2];
        System.arraycopy(parseData, 11, responseCodeByte, 0, responseCodeByte.length);
        String responseCode = DataUtils.toHex(responseCodeByte);
        byte[] bitMapByte = new byte[8];
        System.arraycopy(parseData, 13, bitMapByte, 0, bitMapByte.length);
        String bitMap = DataUtils.toBinary(bitMapByte);
        byte[] macByte = new byte[parseData.length - 21];
        System.arraycopy(parseData, 21, macByte, 0, macByte.length);
        char[] bitMapChars = bitMap.toCharArray();
        int startIndex = 21;
        int fieldId = 1;
        for (char c : bitMapChars) {
            // Bit 1 is skipped, so only fields 2 to 64 are read and no secondary bitmap is
            // handled.
            if ((c == '1') && (fieldId != 1)) {
                if (startIndex > parseData.length) {
                    this.fieldMap.clear();
                    throw new BizException(BizCode.SDK0011);
                }
                byte[] remainingData = new byte[parseData.length - startIndex];
                System.arraycopy(parseData, startIndex, remainingData, 0, remainingData.length);
                Field field = Field.fromNumber(String.valueOf(fieldId));
                // An unknown field number is skipped without moving startIndex, so the next
                // present field is read from the same position.
                if (field == null) {
                    fieldId++;
                    continue;
                }
                LengthCodec lengthCodec = LengthCodecFactory.create(field);
                Encoder encoder = EncoderFactory.create(field.getDataType());
                // Prefix size plus body byte count is what gets consumed. For example, a 1-byte
                // prefix and a 10-byte body make lenType 11 and move startIndex by 11.
                int fieldLengthType = lengthCodec.getFixedLength();//field head  type  length
                int fixedLen = lengthCodec.parseLength(remainingData);//field real length
                int realFieldLen = lengthCodec.getByteLength();
                int lenType = fieldLengthType + fixedLen;
                if (fieldLengthType < 0 || fixedLen < 0 || realFieldLen < 0
                        || (long) fieldLengthType + fixedLen > remainingData.length) {
                    this.fieldMap.clear();
                    throw new BizException(BizCode.SDK0011);
                }
                byte[] headLengthAndTrueLength = new byte[lenType];
                if (headLengthAndTrueLength.length > 0) {
                    System.arraycopy(remainingData, 0, headLengthAndTrueLength, 0, headLengthAndTrueLength.length);
                }
                byte[] fieldTrueReal = new byte[fixedLen];
                System.arraycopy(remainingData, fieldLengthType, fieldTrueReal, 0, fieldTrueReal.length);
                Object fieldValueObject = encoder.decode(headLengthAndTrueLength, fieldTrueReal);
                if (fieldValueObject != null) {
                    String fieldValue = fieldValueObject.toString().trim();
                    // A trimmed value longer than the codec's byte length is cut to that length; a
                    // shorter one is kept as is.
                    if (realFieldLen != fieldValue.length() && realFieldLen <= fieldValue.length()) {
                        fieldValue = fieldValue.substring(0, realFieldLen);
                    }
                    this.fieldMap.put(fieldId, new FieldData(field, fieldValue));
                } else {
                    this.fieldMap.put(fieldId, new FieldData(field, ""));
                }
                startIndex += lenType;
            }
            fieldId++;
        }
        if (!checkMac(responseCodeByte, bitMapByte, macByte)) {
            this.fieldMap.clear();
            throw new BizException(BizCode.SDK0011);
        }
        LogUtils.debug("field analysis end.");
    }

    public boolean isSuccess() {
        return "00".equals(getResponseCode());
    }

    public String getResponseCode() {
        FieldData f = getField(Field.F39.getNumber());
        // "-1" marks a missing F39, so isSuccess is false when the response lacks it.
        return f == null ? "-1" : f.getValue().toString();
    }

    public String getErrorMessage() {
        FieldData f = getField(Field.F56.getNumber());
        // Falls back to a fixed default text when F56 is absent.
        return f == null ? "失败" : f.getValue().toString();
    }

}
