/*
 * Encodes field values as the hex of their GBK bytes and decodes raw bytes back through GBK.
 * byteLength counts GBK bytes, so "AB" counts 2 and encodes to 4142.
 */
package com.rennemex.jfpalpay.pos.iso8583.encoding;

import com.rennemex.jfpalpay.pos.utils.DataUtils;

import java.io.UnsupportedEncodingException;

public class AsciiEncoder implements Encoder {
    public AsciiEncoder() {
    }

    public int getUnitLength() {
        return 1;
    }

    public Object decode(byte[] seg, byte[] data) throws UnsupportedEncodingException {
        // seg is not read.
        return new String(data, "GBK");
    }

    public String encode(Object data) {
        try {
            return DataUtils.bytesToHex(data.toString().getBytes("GBK"));
        } catch (UnsupportedEncodingException e) {
            // If the runtime lacks GBK, the UnsupportedEncodingException is rethrown unchecked.
            throw sneakyThrow(e);
        }
    }

    public int byteLength(Object data) throws UnsupportedEncodingException {
        return data.toString().getBytes("GBK").length;
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
