/*
 * Handles binary field data given either as a hex string or as a byte array, always producing hex
 * text.
 */
package com.rennemex.jfpalpay.pos.iso8583.encoding;

import com.rennemex.jfpalpay.pos.utils.CommonUtil;
import com.rennemex.jfpalpay.pos.utils.DataUtils;

public class BinaryEncoder implements Encoder {
    public BinaryEncoder() {
    }

    public int getUnitLength() {
        return 1;
    }

    public Object decode(byte[] seg, byte[] data) {
        String strData = DataUtils.bytesToHex(data);
        // Returns the hex form when CommonUtil.isNumeric accepts it, otherwise the bytes decoded
        // as a string in the platform default charset.
        return CommonUtil.isNumeric(strData) ? strData : new String(data);
    }

    public String encode(Object data) {
        // A String is taken as hex and converted first; any other type must be a byte[], or the
        // cast fails.
        byte[] bytes = data instanceof String ? DataUtils.hexToBytes("" + data) : (byte[]) data;
        return DataUtils.bytesToHex(bytes);
    }

    public int byteLength(Object data) {
        // Counts decoded bytes, so "0A0B" gives 2.
        byte[] bytes = data instanceof String ? DataUtils.hexToBytes("" + data) : (byte[]) data;
        return bytes.length;
    }
}
