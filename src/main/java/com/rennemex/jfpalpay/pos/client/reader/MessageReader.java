/*
 * Base for readers that take one message's bytes from an input stream; subclasses implement
 * readMessage, and readFixedLength helps them collect a known number of bytes.
 */
package com.rennemex.jfpalpay.pos.client.reader;

import com.rennemex.jfpalpay.pos.utils.LogUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public abstract class MessageReader {
    /**
     * 从输入流中读出报文
     * @param is 输入流
     * @return 字节数组
     * @throws IOException 异常
     */
    public abstract byte[] readMessage(InputStream is) throws IOException;

    /**
     * 从输入流中读出指定长度的字节数组，流结束时提前返回
     */
    protected byte[] readFixedLength(InputStream is, int msgLength) throws IOException {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        byte[] tempByte = new byte[1024];
        int lengthAll = 0;
        int length = 0;
        // Reads in chunks of up to 1024 bytes, so the result can exceed msgLength when more data
        // is waiting, and is shorter if the stream ends first.
        while (lengthAll < msgLength && (length = is.read(tempByte, 0, tempByte.length)) != -1) {
            baos.write(tempByte, 0, length);
            lengthAll += length;
            LogUtils.debug("length=%s, lengthAll=%s", length, lengthAll);
        }
        LogUtils.info("receive: msgLength=%s", lengthAll);
        return baos.toByteArray();
    }
}
