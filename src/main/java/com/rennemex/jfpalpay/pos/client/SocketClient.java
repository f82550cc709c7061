/*
 * Runs one short-lived host exchange on its own thread: connects with a timeout, frames and writes
 * the request through MessageWriter, reads one reply through MessageReader, then closes the
 * socket. setRequest must be called before start(), since run() reads the request and callback it
 * stored. The outcome goes only to the callback: receive gets the reply bytes, or receiveWithError
 * gets a null reply and an SDK0001 exception when any IOException occurs.
 */
package com.rennemex.jfpalpay.pos.client;

import com.rennemex.jfpalpay.pos.client.reader.MessageReader;
import com.rennemex.jfpalpay.pos.client.writer.MessageWriter;
import com.rennemex.jfpalpay.pos.enums.BizCode;
import com.rennemex.jfpalpay.pos.utils.BizException;
import com.rennemex.jfpalpay.pos.utils.LogUtils;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;

/**
 * 短连接报文交换：在自己的线程里连接主机、写出请求、读回一条应答后关闭连接，
 * 结果只通过 ResponseCallback 返回；通讯失败时回调 SDK0001。
 */
public class SocketClient extends Thread {
    private final String ip;
    private final int port;
    private final int connectTimeoutSeconds;
    private final int readTimeoutSeconds;
    private final MessageWriter writer;
    private final MessageReader reader;
    private byte[] request;
    private ResponseCallback callback;

    public SocketClient(String ip, int port, int connectTimeoutSeconds, int readTimeoutSeconds,
                        MessageWriter writer, MessageReader reader, boolean daemon) {
        super("RennemexPay-socket");
        this.ip = ip;
        this.port = port;
        this.connectTimeoutSeconds = connectTimeoutSeconds;
        this.readTimeoutSeconds = readTimeoutSeconds;
        this.writer = writer;
        this.reader = reader;
        setDaemon(daemon);
    }

    /**
     * Must precede start(); start() makes these plain fields visible to the new thread.
     */
    public void setRequest(byte[] request, ResponseCallback callback) {
        this.request = request;
        this.callback = callback;
    }

    @Override
    public void run() {
        byte[] response;
        Socket socket = new Socket();
        try {
            // Timeouts are configured in seconds and converted to milliseconds; a value of 0 means
            // wait without limit.
            socket.connect(new InetSocketAddress(ip, port), connectTimeoutSeconds * 1000);
            socket.setSoTimeout(readTimeoutSeconds * 1000);
            writer.writeMessage(socket.getOutputStream(), request);
            response = reader.readMessage(socket.getInputStream());
        } catch (IOException e) {
            LogUtils.error("socket %s:%s error: %s", ip, port, e.getMessage());
            callback.receiveWithError(null, new BizException(BizCode.SDK0001.getCode(), BizCode.SDK0001.getMessage()));
            return;
        } finally {
            // Closing in finally happens before either callback, so the connection is already
            // released when the caller is notified.
            try {
                socket.close();
            } catch (IOException ignored) {
            }
        }
        callback.receive(response);
    }
}
