/*
 * Chooses the length-prefix codec for an ISO 8583 field from its length type and hands it the
 * field, returning a new codec on every call.
 */
package com.rennemex.jfpalpay.pos.iso8583.length;

import com.rennemex.jfpalpay.pos.enums.Field;
import com.rennemex.jfpalpay.pos.enums.FieldLengthType;

public class LengthCodecFactory {

    /**
     * 按域的长度类型取长度编解码器（每次新建，已绑定该域）：
     * FIXED 无前缀，LLVAR_BCD 1字节BCD，LLLVAR_BCD 2字节BCD，L8VAR_BCD 4字节BCD
     */
    public static LengthCodec create(Field field) {
        // The name from Field.getLengthType always matches a FieldLengthType constant, so valueOf
        // finds it.
        FieldLengthType type = FieldLengthType.valueOf(field.getLengthType());
        switch (type) {
            case LLVAR_BCD: {
                Bcd1LengthCodec codec = new Bcd1LengthCodec();
                codec.setField(field);
                return codec;
            }
            case LLLVAR_BCD: {
                Bcd2LengthCodec codec = new Bcd2LengthCodec();
                codec.setField(field);
                return codec;
            }
            case L8VAR_BCD: {
                Fixed4LengthCodec codec = new Fixed4LengthCodec();
                codec.setField(field);
                return codec;
            }
            // FIXED and any other type get no prefix; by contrast, F2 yields a one-byte BCD codec
            // and F55 a two-byte one.
            case FIXED:
            default: {
                NoLengthCodec codec = new NoLengthCodec();
                codec.setField(field);
                return codec;
            }
        }
    }
}
