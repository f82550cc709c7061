/*
 * Table of the ISO 8583 fields the SDK handles, giving for each its number, length type, length,
 * request encoding, length unit, response decoding and padding. getKey, getNumber and getId all
 * expose the same number, getKey as text, and fromNumber maps that text back to a constant. Every
 * field key listed in PaymentParams has a constant here, so fromNumber returns non-null for each
 * of them. LengthCodecFactory turns getLengthType into the matching length codec.
 */
package com.rennemex.jfpalpay.pos.enums;

/**
 * ISO 8583 域定义。
 * encodeType：请求中域值的编码；encoding：长度的计数单位（BCD 按数字位计，两位一字节，
 * 其余按字节计）；dataType：应答中域值的解码方式。
 * 定长域的 length 按 encoding 的单位计，变长域的 length 为最大长度。
 */
public enum Field {
    /**
     * Up to 19 BCD digits with a one-byte length prefix, padded on the right with '0'.
     */
    F2(2, FieldLengthType.LLVAR_BCD, 19, "BCD", "BCD", "BCD", '0', "R"),
    /**
     * Fixed at 6 BCD digits, which take 3 bytes, and left-padded with '0' so a short numeric value
     * keeps its magnitude; F4, at 12 digits, takes 6 bytes.
     */
    F3(3, FieldLengthType.FIXED, 6, "BCD", "BCD", "BCD", '0', "L"),
    F4(4, FieldLengthType.FIXED, 12, "BCD", "BCD", "BCD", '0', "L"),
    F5(5, FieldLengthType.FIXED, 12, "BCD", "BCD", "BCD", '0', "L"),
    F11(11, FieldLengthType.FIXED, 6, "BCD", "BCD", "BCD", '0', "L"),
    F12(12, FieldLengthType.FIXED, 6, "BCD", "BCD", "BCD", '0', "L"),
    F13(13, FieldLengthType.FIXED, 4, "BCD", "BCD", "BCD", '0', "L"),
    F14(14, FieldLengthType.FIXED, 4, "BCD", "BCD", "BCD", '0', "L"),
    F15(15, FieldLengthType.FIXED, 4, "BCD", "BCD", "BCD", '0', "L"),
    /**
     * ASCII fields are padded on the right with spaces; LLLVAR_BCD gives a two-byte BCD length
     * prefix with a maximum of 999.
     */
    F18(18, FieldLengthType.LLLVAR_BCD, 999, "ASCII", "ASCII", "ASCII", ' ', "R"),
    F20(20, FieldLengthType.LLVAR_BCD, 99, "ASCII", "ASCII", "ASCII", ' ', "R"),
    F21(21, FieldLengthType.LLLVAR_BCD, 999, "ASCII", "ASCII", "ASCII", ' ', "R"),
    F22(22, FieldLengthType.FIXED, 3, "BCD", "BCD", "BCD", '0', "L"),
    F23(23, FieldLengthType.FIXED, 3, "BCD", "BCD", "BCD", '0', "L"),
    F25(25, FieldLengthType.FIXED, 2, "BCD", "BCD", "BCD", '0', "L"),
    F26(26, FieldLengthType.FIXED, 2, "BCD", "BCD", "BCD", '0', "L"),
    F30(30, FieldLengthType.LLVAR_BCD, 99, "ASCII", "ASCII", "ASCII", ' ', "R"),
    F32(32, FieldLengthType.LLVAR_BCD, 11, "BCD", "BCD", "BCD", '0', "R"),
    F35(35, FieldLengthType.LLVAR_BCD, 99, "ASCII", "ASCII", "ASCII", ' ', "R"),
    F36(36, FieldLengthType.LLLVAR_BCD, 999, "ASCII", "ASCII", "ASCII", ' ', "R"),
    F37(37, FieldLengthType.FIXED, 12, "ASCII", "ASCII", "ASCII", ' ', "R"),
    F38(38, FieldLengthType.FIXED, 6, "ASCII", "ASCII", "ASCII", ' ', "R"),
    F39(39, FieldLengthType.FIXED, 2, "ASCII", "ASCII", "ASCII", ' ', "R"),
    F41(41, FieldLengthType.FIXED, 8, "ASCII", "ASCII", "ASCII", ' ', "R"),
    F42(42, FieldLengthType.FIXED, 15, "ASCII", "ASCII", "ASCII", ' ', "R"),
    F43(43, FieldLengthType.LLVAR_BCD, 99, "ASCII", "ASCII", "ASCII", ' ', "R"),
    F44(44, FieldLengthType.LLVAR_BCD, 99, "ASCII", "ASCII", "ASCII", ' ', "R"),
    F46(46, FieldLengthType.LLLVAR_BCD, 999, "ASCII", "ASCII", "ASCII", ' ', "R"),
    F47(47, FieldLengthType.LLLVAR_BCD, 999, "ASCII", "ASCII", "ASCII", ' ', "R"),
    /**
     * Sent as binary, with the length counted in bytes because encoding is ASCII, and decoded from
     * the response as hex text.
     */
    F48(48, FieldLengthType.LLLVAR_BCD, 999, "BINARY", "ASCII", "HEX", '0', "R"),
    F49(49, FieldLengthType.FIXED, 3, "ASCII", "ASCII", "ASCII", ' ', "R"),
    /**
     * A length of 16 counted in BCD digits means 8 bytes; the response value is read as 16 hex
     * characters.
     */
    F52(52, FieldLengthType.FIXED, 16, "BINARY", "BCD", "HEX", '0', "R"),
    F53(53, FieldLengthType.FIXED, 16, "BCD", "BCD", "BCD", '0', "R"),
    F55(55, FieldLengthType.LLLVAR_BCD, 999, "BINARY", "ASCII", "HEX", '0', "R"),
    F56(56, FieldLengthType.LLLVAR_BCD, 999, "ASCII", "ASCII", "ASCII", ' ', "R"),
    F60(60, FieldLengthType.LLLVAR_BCD, 999, "BCD", "BCD", "BCD", '0', "R"),
    F61(61, FieldLengthType.LLLVAR_BCD, 999, "BCD", "BCD", "BCD", '0', "R"),
    F62(62, FieldLengthType.LLLVAR_BCD, 999, "ASCII", "ASCII", "ASCII", ' ', "R"),
    F63(63, FieldLengthType.LLLVAR_BCD, 999, "ASCII", "ASCII", "ASCII", ' ', "R"),
    /**
     * Same layout as F52: 8 bytes shown as 16 hex characters.
     */
    F64(64, FieldLengthType.FIXED, 16, "BINARY", "BCD", "HEX", '0', "R");

    private final int number;
    private final FieldLengthType lengthType;
    private final int length;
    private final String encodeType;
    private final String encoding;
    private final String dataType;
    private final char padChar;
    private final String padSide;

    Field(int number, FieldLengthType lengthType, int length, String encodeType, String encoding,
          String dataType, char padChar, String padSide) {
        this.number = number;
        this.lengthType = lengthType;
        this.length = length;
        this.encodeType = encodeType;
        this.encoding = encoding;
        this.dataType = dataType;
        this.padChar = padChar;
        this.padSide = padSide;
    }

    /**
     * 域号文本，与 PaymentParams.getFieldKeys() 中的项对应
     */
    public String getKey() {
        return String.valueOf(number);
    }

    public int getNumber() {
        return number;
    }

    public int getId() {
        return number;
    }

    public String getEncodeType() {
        return encodeType;
    }

    public String getEncoding() {
        return encoding;
    }

    public String getDataType() {
        return dataType;
    }

    /**
     * Fixed length for FIXED fields and the maximum for variable ones, as text, in the unit given
     * by encoding.
     */
    public String getLength() {
        return String.valueOf(length);
    }

    /**
     * FieldLengthType 的名称，如 "FIXED"
     */
    public String getLengthType() {
        return lengthType.name();
    }

    public char getPadChar() {
        return padChar;
    }

    /**
     * "L" 左补，"R" 右补
     */
    public String getPadSide() {
        return padSide;
    }

    /**
     * 按域号查找，未定义的域返回 null
     */
    public static Field fromNumber(String number) {
        // Linear search on the text key; a padded key such as "02", or a null, finds nothing,
        // since keys have no leading zeros.
        for (Field field : values()) {
            if (field.getKey().equals(number)) {
                return field;
            }
        }
        return null;
    }
}
