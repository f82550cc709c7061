package com.rennemex.jfpalpay.pos.iso8583.length;

/**
 * Fields with variable length have a prefix in front of the real data indicating how long the matching data is
 */
public interface LengthCodec {

    /**
     * Get the number of bytes of the length prefix
     */
    int getFixedLength();

    /**
     * Parse the length of the content following the length field
     *
     * @param lengthPrefix the length prefix bytes
     * @return the parsed length
     */
    int parseLength(byte[] lengthPrefix);

    /**
     * Format the length of the content following the length field
     *
     * @param value the length value
     * @return the formatted length prefix
     */
    String formatValue(Object value);


    /**
     * Get the length of the real field content
     */
    int getByteLength();
}
