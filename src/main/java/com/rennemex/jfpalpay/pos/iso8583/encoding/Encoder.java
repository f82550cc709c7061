/*
 * Converts field values to the hex text that IsoMessage concatenates, and reports the counts used
 * for length prefixes.
 */
package com.rennemex.jfpalpay.pos.iso8583.encoding;

import java.io.UnsupportedEncodingException;

public interface Encoder {
    int getUnitLength();

    /**
     * The implementations here read only data and leave seg unused.
     */
    Object decode(byte seg[], byte data[]) throws UnsupportedEncodingException;

    String encode(Object data);

    int byteLength(Object data) throws UnsupportedEncodingException;
}
