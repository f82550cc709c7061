package com.rennemex.jfpalpay.pos.iso8583.length;

import com.rennemex.jfpalpay.pos.enums.Field;
import com.rennemex.jfpalpay.pos.iso8583.encoding.Encoder;
import com.rennemex.jfpalpay.pos.iso8583.encoding.EncoderFactory;
import com.rennemex.jfpalpay.pos.utils.DataUtils;

/**
 * Length prefix of 4 bytes read as hex digits
 */
public class Fixed4LengthCodec implements LengthCodec {
    private Field field;

    private int length = 0;

    @Override
    public int getFixedLength() {
        return 4;
    }

    @Override
    public int parseLength(byte[] lengthPrefix) {
        Encoder encoder = EncoderFactory.create(field.getEncoding());

        length = decodeLength(lengthPrefix);
        // The decoded length is kept as is, and the return value is rounded up to encoder units:
        // 123 with unit length 2 returns 62.
        return length / encoder.getUnitLength()
                + (length % encoder.getUnitLength() == 0 ? 0 : 1);
    }

    @Override
    public String formatValue(Object value) {
        // The value's text is read as hex digits, not as a number.
        return DataUtils.bytesToHex(DataUtils.hexToBytes(value.toString()));
    }

    public void setField(Field t) {
        this.field = t;
    }

    @Override
    public int getByteLength() {
        // This is the decoded length times the prefix width of 4: 123 gives 492.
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

        for (int i = 0; i < lengthLength; i++) {
            // headBytes must hold at least four bytes.
            lengthBytes[i] = headBytes[i];
        }
        // Four bytes are turned into hex text and parsed as decimal, so each byte carries two
        // digits: 00 00 01 23 gives 123. A nibble above 9 throws NumberFormatException.
        return Integer.valueOf(DataUtils.bytesToHex(lengthBytes));
    }
}
