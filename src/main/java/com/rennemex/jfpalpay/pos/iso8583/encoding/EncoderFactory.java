/*
 * Maps a field's encode type name to a new Encoder instance on every call.
 */
package com.rennemex.jfpalpay.pos.iso8583.encoding;

public class EncoderFactory {
    public EncoderFactory() {
    }

    public static Encoder create(String encoderType) {
        // Matching is exact and case-sensitive; a null type throws NullPointerException from the
        // string switch.
        switch (encoderType) {
            case "BCD":
                return new BcdEncoder();
            case "HEX":
                return new HexEncoder();
            case "BHEX":
                return new BinaryHexEncoder();
            case "ASCII":
                return new AsciiEncoder();
            case "BINARY":
                return new BinaryEncoder();
            default:
                throw new RuntimeException("invalid encodeType:" + encoderType);
        }
    }
}
