package com.rennemex.jfpalpay.pos.iso8583.length;

import com.rennemex.jfpalpay.pos.enums.Field;
import com.rennemex.jfpalpay.pos.iso8583.encoding.Encoder;
import com.rennemex.jfpalpay.pos.iso8583.encoding.EncoderFactory;
import com.rennemex.jfpalpay.pos.utils.DataUtils;

/**
 * Length prefix of 1 byte read as hex digits
 */
public class Bcd1LengthCodec implements LengthCodec {
    private Field field;

    private int length = 0;

    @Override
    public int getFixedLength() {
        return 1;
    }

    @Override
    public int parseLength(byte[] lengthPrefix) {
        Encoder encoder = EncoderFactory.create(field.getEncoding());

        length = decodeLength(lengthPrefix);
        // This rounds up to whole encoder units: 37 with unit length 2 returns 19.
        return length / encoder.getUnitLength()
                + (length % encoder.getUnitLength() == 0 ? 0 : 1);
    }

    @Override
    public String formatValue(Object value) {
        return DataUtils.bytesToHex(DataUtils.hexToBytes(value.toString()));
    }

    public void setField(Field t) {
        this.field = t;
    }

    @Override
    public int getByteLength() {
        // The prefix width is 1, so this equals the decoded length.
        return length * getFixedLength();
    }

    /**
     * Decode and get the length represented by the byte at the beginning of the data
     *
     * @param headBytes the head bytes
     * @return the length
     */
    public int decodeLength(byte[] headBytes) {
        // A zero byte is put in front so the single byte reads as a decimal: 0x37 gives "0037",
        // which is 37. The maximum is 99, and a nibble above 9 throws NumberFormatException.
        return Integer.valueOf(DataUtils.bytesToHex(new byte[]{0, headBytes[0]}));
    }


}
