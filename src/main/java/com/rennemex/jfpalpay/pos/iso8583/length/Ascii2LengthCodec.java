package com.rennemex.jfpalpay.pos.iso8583.length;

import com.rennemex.jfpalpay.pos.enums.Field;
import com.rennemex.jfpalpay.pos.utils.DataUtils;

/**
 * Length prefix of 2 ASCII digits
 */
public class Ascii2LengthCodec implements LengthCodec {
    private Field field;

    private int length = 0;

    @Override
    public int getFixedLength() {
        return 2;
    }

    @Override
    public int parseLength(byte[] lengthPrefix) {
        // There is no rounding to encoder units, unlike the hex-style prefixes.
        length = decodeLength(lengthPrefix);
        return length;
    }

    @Override
    public String formatValue(Object value) {
        // Padded to two digits, then each character becomes its byte in hex, so 7 becomes "3037".
        String digits = value.toString();
        return DataUtils.bytesToHex((digits.length() < 2 ? "0" + digits : digits).getBytes());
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

        // headBytes must hold at least two bytes.
        for (int i = 0; i < lengthLength; i++) {
            lengthBytes[i] = headBytes[i];
        }
        // Two bytes are read as digit characters, so "07" gives 7 and the maximum is 99. A
        // non-digit byte throws NumberFormatException.
        return Integer.valueOf(new String(lengthBytes));
    }
}
