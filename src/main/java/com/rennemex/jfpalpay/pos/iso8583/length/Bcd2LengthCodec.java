package com.rennemex.jfpalpay.pos.iso8583.length;

import com.rennemex.jfpalpay.pos.enums.Field;
import com.rennemex.jfpalpay.pos.iso8583.encoding.Encoder;
import com.rennemex.jfpalpay.pos.iso8583.encoding.EncoderFactory;
import com.rennemex.jfpalpay.pos.utils.DataUtils;

/**
 * Length prefix of 2 bytes read as hex digits
 */
public class Bcd2LengthCodec implements LengthCodec {
    private Field field;

    private int length = 0;

    @Override
    public int getFixedLength() {
        return 2;
    }

    @Override
    public int parseLength(byte[] lengthPrefix) {
        Encoder encoder = EncoderFactory.create(field.getEncoding());

        length = decodeLength(lengthPrefix);
        // This rounds up to whole encoder units: 123 with unit length 2 returns 62, and 124
        // returns 62.
        return length / encoder.getUnitLength()
                + (length % encoder.getUnitLength() == 0 ? 0 : 1);
    }

    @Override
    public String formatValue(Object value) {
        // The value's text is read as hex digits.
        return DataUtils.bytesToHex(DataUtils.hexToBytes(value.toString()));
    }

    public void setField(Field t) {
        this.field = t;
    }

    @Override
    public int getByteLength() {
        // This is the decoded length times the prefix width of 2: 123 gives 246.
        return length * getFixedLength();
    }

    /**
     * Decode and get the length represented by the byte at the beginning of the data
     *
     * @param headBytes the head bytes
     * @return the length
     */
    public int decodeLength(byte[] headBytes) {
        int lengthLength = getFixedLength();
        byte[] lengthBytes = new byte[lengthLength];
        // headBytes must hold at least two bytes, or this throws ArrayIndexOutOfBoundsException.
        lengthBytes[0] = headBytes[0];
        lengthBytes[1] = headBytes[1];
        // The two bytes are shown as hex text and parsed as decimal: 01 23 gives 123 and the
        // maximum is 9999. A nibble above 9 throws NumberFormatException.
        return Integer.valueOf(DataUtils.bytesToHex(lengthBytes));
    }
}
