/*
 * Treats a field as fixed-length: no prefix is read or written, and the content length comes from
 * the declared length of the field given to setField, which must be called before parseLength.
 * parseLength stores that length for getByteLength and returns it in encoder units.
 */
package com.rennemex.jfpalpay.pos.iso8583.length;

import com.rennemex.jfpalpay.pos.enums.Field;
import com.rennemex.jfpalpay.pos.iso8583.encoding.Encoder;
import com.rennemex.jfpalpay.pos.iso8583.encoding.EncoderFactory;

/**
 * Fixed length encoder
 */
public class NoLengthCodec implements LengthCodec {
    private Field field;

    private int length = 0;

    @Override
    public int getFixedLength() {
        return 0;
    }

    @Override
    public int parseLength(byte[] lengthPrefix) {
        Encoder encoder = EncoderFactory.create(field.getEncoding());
        length = Integer.parseInt(field.getLength());
        // Rounds up to whole units: a declared length of 7 with a unit length of 2 gives 3 + 1 =
        // 4.
        return length / encoder.getUnitLength()
                + (Integer.parseInt(field.getLength()) % encoder.getUnitLength() == 0 ? 0 : 1);
    }

    @Override
    public String formatValue(Object value) {
        return "";
    }

    public void setField(Field t) {
        this.field = t;
    }

    @Override
    public int getByteLength() {
        return length;
    }
}
