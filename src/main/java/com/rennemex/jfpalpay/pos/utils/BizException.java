/*
 * Checked exception carrying a result code and message for the caller; getMsg() and getMessage()
 * return the same text.
 */
package com.rennemex.jfpalpay.pos.utils;

import com.rennemex.jfpalpay.pos.enums.BizCode;

/**
 * SDK业务异常：携带返回给调用方的结果码与提示信息
 */
public class BizException extends Exception {
    private final String code;
    private final String msg;

    /**
     * Uses the code's bare message, with no detail.
     */
    public BizException(BizCode bizCode) {
        this(bizCode.getCode(), bizCode.getMessage());
    }

    public BizException(String code, String msg) {
        super(msg);
        this.code = code;
        this.msg = msg;
    }

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
