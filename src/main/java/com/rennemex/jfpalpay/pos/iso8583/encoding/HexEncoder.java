/*
 * Treats values as hex text: encode returns them unchanged and byteLength halves the character
 * count.
 */
package com.rennemex.jfpalpay.pos.iso8583.encoding;

import com.rennemex.jfpalpay.pos.utils.DataUtils;

public class HexEncoder implements Encoder {
    public HexEncoder() {
    }

    public int getUnitLength() {
        return 1;
    }

    public Object decode(byte[] seg, byte[] data) {
        return DataUtils.bytesToHex(data);
    }

    public String encode(Object data) {
        return data.toString();
    }

    public int byteLength(Object data) {
        // Integer division: "0A0B" gives 2, and an odd length such as "ABC" gives 1.
        return data.toString().length() / 2;
    }
}
