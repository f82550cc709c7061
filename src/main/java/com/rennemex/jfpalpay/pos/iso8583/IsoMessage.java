/*
 * Builds an ISO 8583 style request as hex text and packs it into bytes. Callers construct it with
 * a message type, add FieldData entries keyed by field id, then call pack or packWithMac. Packing
 * sorts the fields and encodes each present one through the LengthCodec and Encoder picked for its
 * Field. It then computes a 64-bit bitmap and, when field 64 is present, asks the PosInteractive
 * adapter for a MAC over message type, bitmap and body. The output is header, message type,
 * bitmap, then body, where the header is text built once from the negative-key entries at
 * construction.
 */
package com.rennemex.jfpalpay.pos.iso8583;

import com.rennemex.jfpalpay.pos.enums.BizCode;
import com.rennemex.jfpalpay.pos.enums.Field;
import com.rennemex.jfpalpay.pos.enums.FieldLengthType;
import com.rennemex.jfpalpay.pos.interactive.PosInteractive;
import com.rennemex.jfpalpay.pos.interactive.SwipeListener;
import com.rennemex.jfpalpay.pos.iso8583.encoding.Encoder;
import com.rennemex.jfpalpay.pos.iso8583.encoding.EncoderFactory;
import com.rennemex.jfpalpay.pos.iso8583.length.LengthCodec;
import com.rennemex.jfpalpay.pos.iso8583.length.LengthCodecFactory;
import com.rennemex.jfpalpay.pos.utils.BizException;
import com.rennemex.jfpalpay.pos.utils.CommonUtil;
import com.rennemex.jfpalpay.pos.utils.DataUtils;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class IsoMessage {
    /**
     * Keyed by field id, with keys -1 and -2 holding header entries that have no Field; sortByKey
     * later reorders entries by ascending key, which puts -2 and -1 first.
     */
    private LinkedHashMap<Integer, FieldData> fields = new LinkedHashMap<>();
    private String messageType = "";
    private String header = "";
    /**
     * Written by buildBody and read by appendMac and packWithMac, so it only holds a real bitmap
     * after a body build.
     */
    private String bitmap = "";
    private byte[] messageBytes = null;
    /**
     * Set from the device's error callback during appendMac; nothing in this class clears it, so
     * it stays set across later packs of the same object.
     */
    private BizException macError;

    /**
     * Leaves fields empty and header blank, since initFields is not run.
     */
    private IsoMessage() {
    }

    public IsoMessage(String messageType) throws BizException {
        this.messageType = messageType;
        this.initFields();
    }

    private String appendMac(String data) throws BizException {
        String messageType = this.messageType;
        String bitmap = this.bitmap;
        StringBuffer buffer = new StringBuffer().append(messageType).append(bitmap).append(data);

        Encoder encoder = EncoderFactory.create(Field.F64.getEncodeType());
        // The MAC input is the hex of message type, bitmap and body converted to bytes, so the
        // header is not covered; the listener's complete callback does nothing and only error is
        // used.
        Object mac = PosInteractive.getInstance().adapter().mac(DataUtils.hexToBytes(buffer.toString()),
                new SwipeListener() {
                    @Override
                    public void complete(String[] cardInfo, String maskedPAN) {
                    }

                    @Override
                    public void error(String code, String msg) {
                        macError = new BizException(BizCode.SDK0019.getCode(),
                                BizCode.SDK0019.format("(" + code + ") " + msg).getMessage());
                    }
                });
        // The adapter's result is encoded with field 64's encoder, so its type must suit that
        // encoder.
        String macValue = encoder.encode(mac);
        // An all-zero MAC means the device failed; report its error if one was given
        if (macValue.equals(encoder.encode(new byte[8]))) {
            // An all-zero MAC that came without an error callback is appended as is.
            if (macError != null)
                throw macError;
        }
        return data + macValue;
    }


    private LinkedHashMap<Integer, FieldData> sortByKey(Map<Integer, FieldData> map) {
        List<Map.Entry<Integer, FieldData>> entries = new ArrayList<>(map.entrySet());

        // Orders entries by ascending key, so the -2 and -1 header entries come before every field
        // id.
        Collections.sort(entries, new Comparator<Map.Entry<Integer, FieldData>>() {
            public int compareEntries(Map.Entry<Integer, FieldData> o1, Map.Entry<Integer, FieldData> o2) {
                return o1.getKey() - o2.getKey();
            }

            public int compare(Map.Entry<Integer, FieldData> entry, Map.Entry<Integer, FieldData> entry1) {
                return this.compareEntries(entry, entry1);
            }
        });

        // Rebuilt into a new LinkedHashMap so that iteration in buildBody follows the sorted keys.
        LinkedHashMap<Integer, FieldData> result = new LinkedHashMap<>();
        for (Map.Entry<Integer, FieldData> entry : entries) {
            result.put(entry.getKey(), entry.getValue());
        }

        return result;
    }

    private boolean isMacField(int k) {
        return Field.F64.getId() == k;
    }

    private String encodeField(FieldData fieldData) throws BizException {
        try {
            LengthCodec lengthCodec = LengthCodecFactory.create(fieldData.getField());
            Encoder encoder = EncoderFactory.create(fieldData.getField().getEncodeType());
            String value;
            // Fixed-length fields are padded by CommonUtil.pad to the Field's declared length and
            // carry no length prefix.
            if (FieldLengthType.FIXED.name().equals(fieldData.getField().getLengthType())) {
                String fdValue = CommonUtil.pad(fieldData.getValue().toString(),
                        fieldData.getField().getPadChar(), fieldData.getField().getPadSide(),
                        Integer.parseInt(fieldData.getField().getLength()), true);
                value = encoder.encode(fdValue);
                return value;
            } else {
                String fdValue = fieldData.getValue().toString();
                // For variable fields the prefix holds the count from the encoder's byteLength,
                // e.g. 6 for a BCD value "123456" or 3 for an ASCII value "abc". The count is
                // zero-padded to twice the codec's fixed length in digits ("06" for a fixed length
                // of 1) before formatValue.
                int contentLength = encoder.byteLength(fieldData.getValue().toString());
                String hexLength = lengthCodec.formatValue(CommonUtil.zeroPad(contentLength + "", lengthCodec.getFixedLength() * 2));
                // Padding to contentLength keeps the value at the length just measured.
                value = encoder.encode(CommonUtil.pad(fdValue, fieldData.getField().getPadChar(),
                        fieldData.getField().getPadSide(), contentLength, true));
                return hexLength + value;
            }
        } catch (Throwable throwable) {
            // Any failure, such as a null value or a non-numeric length, is reported as SDK0004
            // tagged with the field id.
            throw new BizException(BizCode.SDK0004.getCode(),
                    BizCode.SDK0004.formatMessage(fieldData.getField().getId() + ":" + throwable.getMessage()));

        }
    }

    /**
     * Puts the fixed TPDU and header entries and precomputes the message header from them.
     */
    private void initFields() throws BizException {
        fields.clear();
        // These entries have no Field, so buildHeader copies their values verbatim instead of
        // encoding them.
        fields.put(-1, new FieldData(null, "6000093019"));
        fields.put(-2, new FieldData(null, "603100311003"));

        // The header is built once here, in insertion order (-1 then -2), and packing does not
        // rebuild it.
        header = buildHeader();
    }

    private String buildBody() throws BizException, UnsupportedEncodingException {
        String body = "";
        Set<Integer> present = new HashSet<>();

        for (Map.Entry<Integer, FieldData> entry : fields.entrySet()) {
            int key = entry.getKey();
            FieldData fieldData = entry.getValue();
            if (fieldData.hasSubFields()) {
                // Fields with sub-fields are encoded first, with this message passed in, before
                // their value is checked below.
                fieldData.encode(this);
            }

            // Skips header entries (negative keys), null or empty values, and field 64, whose
            // placeholder value is never encoded; only fields that pass are marked in the bitmap.
            if (key >= 0 && fieldData.getValue() != null && !CommonUtil.isEmpty(fieldData.getValue().toString()) && !this.isMacField(key)) {
                body = body + this.encodeField(fieldData);
                present.add(key);
            }
        }

        // Field 64 is flagged in the bitmap even though its bytes come from appendMac.
        if (this.fields.get(Field.F64.getId()) != null) {
            present.add(Field.F64.getId());
        }
        // The bitmap lists only the fields written to the body, and is stored before appendMac reads it.
        bitmap = buildBitmap(present, 8);

        if (this.fields.get(Field.F64.getId()) != null) {
            body = this.appendMac(body);
        }

        return body;
    }

    private String buildHeader() throws BizException {
        String h = "";
        for (Map.Entry<Integer, FieldData> entry : fields.entrySet()) {
            FieldData fieldData = entry.getValue();
            h = h + (fieldData.getField() == null ? fieldData.getValue() : encodeField(fieldData));
        }

        return h;
    }

    /**
     * Maps field i to bit 8 - (i mod 8) of byte (i-1)/8, with i mod 8 = 0 read as 8, so field 1 is
     * the top bit of byte 0. For {3, 64} and maxBitNumber 8, field 3 sets 0x20 in byte 0 and field
     * 64 sets 0x01 in byte 7, giving hex 2000000000000001. Numbers below 1 or above maxBitNumber*8
     * are ignored.
     */
    protected String buildBitmap(Set<Integer> set, int maxBitNumber) {
        StringBuffer bitmapValue = new StringBuffer();
        byte[] bitmapBytes = new byte[maxBitNumber];
        int total = 0;

        for (int i = 1; i <= maxBitNumber * 8; ++i) {
            if (set.contains(i)) {
                bitmapValue.append("1");
                int index = i % 8;
                total |= 1 << 8 - (index == 0 ? 8 : index);
            } else {
                bitmapValue.append("0");
            }

            if (i % 8 == 0) {
                bitmapBytes[i / 8 - 1] = (byte) total;
                total = 0;
            }
        }

        return DataUtils.bytesToHex(bitmapBytes);
    }


    public void addField(FieldData fieldData) {
        if (fieldData != null) {
            // A later field with the same id replaces the earlier one; null is ignored.
            this.fields.put(fieldData.getField().getId(), fieldData);
        }
    }


    /**
     * Always requests a MAC.
     */
    public byte[] pack() throws BizException, UnsupportedEncodingException {
        return this.packWithMac(true);
    }

    public byte[] packWithMac(boolean useMac) throws BizException, UnsupportedEncodingException {
        // F64 stays in fields once added, so a later packWithMac(false) on the same message still
        // appends a MAC.
        addMacField(useMac);
        this.fields = sortByKey(fields);
        StringBuffer mes = new StringBuffer().append(header);
        // The MAC field and sort are applied before this check, so an empty type still changes
        // fields.
        if (CommonUtil.isEmpty(messageType)) {

            throw new NullPointerException("messageType is null.");
        } else {
            mes.append(messageType);
            // buildBody stores the bitmap, so the body is built before the bitmap is appended.
            String body = buildBody();
            mes.append(bitmap);
            mes.append(body);
            // Every piece is hex text, so the whole message is converted to bytes once and kept in
            // messageBytes.
            messageBytes = DataUtils.hexToBytes(mes.toString());
            return messageBytes;
        }
    }

    public void addMacField(boolean useMac) {
        if (useMac) {
            // The value is only a marker; buildBody never encodes it and appendMac supplies the
            // real MAC.
            this.addField(new FieldData(Field.F64, "MAC"));
        }
    }
}
