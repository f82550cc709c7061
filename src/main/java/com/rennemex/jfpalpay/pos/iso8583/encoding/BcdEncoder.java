/*
 * Encodes digit strings through DataUtils.strToBcd and returns the result as hex, and decodes
 * bytes back with bcdToStr.
 */
package com.rennemex.jfpalpay.pos.iso8583.encoding;

import com.rennemex.jfpalpay.pos.utils.DataUtils;

public class BcdEncoder implements Encoder {
    public BcdEncoder() {
    }

    public int getUnitLength() {
        return 2;
    }

    public Object decode(byte[] seg, byte[] data) {
        return DataUtils.bcdToStr(data);
    }

    public String encode(Object data) {
        return DataUtils.bytesToHex(DataUtils.strToBcd(data.toString()));
    }

    /**
     * Returns the character count, e.g. 6 for "123456", so variable-length prefixes for BCD fields
     * count digits.
     */
    public int byteLength(Object data) {
        return data.toString().length();
    }
}
