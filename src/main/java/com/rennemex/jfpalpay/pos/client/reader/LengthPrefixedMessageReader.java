package com.rennemex.jfpalpay.pos.client.reader;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;

/**
 * 读一条报文：2字节长度（高位在前，不含自身）后跟报文，与 MessageWriter 对应
 */
public class LengthPrefixedMessageReader extends MessageReader {

    @Override
    public byte[] readMessage(InputStream is) throws IOException {
        int high = is.read();
        int low = is.read();
        if (high < 0 || low < 0) {
            throw new EOFException("connection closed before the message length");
        }
        int length = (high << 8) | low;
        byte[] data = readFixedLength(is, length);
        if (data.length < length) {
            throw new EOFException("connection closed after " + data.length + " of " + length + " bytes");
        }
        // readFixedLength may read past the message; anything after it is not part of this reply
        return data.length == length ? data : Arrays.copyOf(data, length);
    }
}
