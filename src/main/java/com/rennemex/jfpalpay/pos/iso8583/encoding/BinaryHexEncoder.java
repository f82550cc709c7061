/*
 * Treats values as text that is already hex: encode passes it through unchanged, and decode
 * returns bytes as hex.
 */
package com.rennemex.jfpalpay.pos.iso8583.encoding;

import com.rennemex.jfpalpay.pos.utils.DataUtils;

import java.io.UnsupportedEncodingException;

public class BinaryHexEncoder implements Encoder {
    public BinaryHexEncoder() {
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

    public int byteLength(Object data) throws UnsupportedEncodingException {
        // Counts the GBK bytes of the text itself, so "0A0B" gives 4, twice what HexEncoder
        // reports for the same value.
        return data.toString().getBytes("GBK").length;
    }
}
