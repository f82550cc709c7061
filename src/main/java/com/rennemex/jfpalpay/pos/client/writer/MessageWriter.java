/*
 * Frames each outgoing message with a two-byte big-endian length and sends the prefix and body in
 * one write, followed by a flush.
 */
package com.rennemex.jfpalpay.pos.client.writer;

import java.io.IOException;
import java.io.OutputStream;

/**
 * 写出一条报文：2字节长度（高位在前，不含自身）后跟报文
 */
public class MessageWriter {

    public void writeMessage(OutputStream os, byte[] data) throws IOException {
        // Two bytes hold at most 65535; for example, 300 bytes gives the prefix 0x01 0x2C.
        if (data.length > 0xFFFF) {
            throw new IOException("message too long: " + data.length);
        }
        byte[] out = new byte[data.length + 2];
        out[0] = (byte) ((data.length >> 8) & 0xFF);
        out[1] = (byte) (data.length & 0xFF);
        System.arraycopy(data, 0, out, 2, data.length);
        os.write(out);
        os.flush();
    }
}
