package com.rennemex.jfpalpay.pos.iso8583.length;

import com.rennemex.jfpalpay.pos.enums.Field;
import com.rennemex.jfpalpay.pos.utils.DataUtils;

/**
 * Length prefix of 3 ASCII digits
 */
public class Ascii3LengthCodec implements LengthCodec {
    private Field field;

    private int length = 0;

    @Override
    public int getFixedLength() {
        return 3;
    }

    @Override
    public int parseLength(byte[] lengthPrefix) {
        // There is no rounding to encoder units here, unlike the hex-style prefixes.
        length = decodeLength(lengthPrefix);
        return length;
    }

    @Override
    public String formatValue(Object value) {
        // The value is zero-padded to three digits and each character becomes its byte in hex, so 42 becomes "303432".
        String text = value.toString();
        while (text.length() < getFixedLength()) {
            text = "0" + text;
        }
        return DataUtils.bytesToHex(text.getBytes());
    }

    public void setField(Field t) {
        this.field = t;
    }

    @Override
    public int getByteLength() {
        return length;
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

        // headBytes must hold at least three bytes.
        for (int i = 0; i < lengthLength; i++) {
            lengthBytes[i] = headBytes[i];
        }
        // Three bytes are read as digit characters, so "042" gives 42 and the maximum is 999. A
        // space or other non-digit byte throws NumberFormatException.
        return Integer.valueOf(new String(lengthBytes));
    }
}
