/*
 * Pairs a host reply's raw bytes with a BizException so one value can carry either result of an
 * exchange; both fields are final and set only by the constructor.
 */
package com.rennemex.jfpalpay.pos.iso8583;

import com.rennemex.jfpalpay.pos.utils.BizException;

/**
 * 一次报文交换的结果：主机应答的原始字节，或通讯失败时的异常
 */
public class ResponseMessage {
    private final byte[] response;
    private final BizException error;

    public ResponseMessage(byte[] response, BizException error) {
        this.response = response;
        this.error = error;
    }

    public byte[] getResponse() {
        return response;
    }

    public BizException getError() {
        return error;
    }
}
