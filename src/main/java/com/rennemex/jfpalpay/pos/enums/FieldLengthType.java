package com.rennemex.jfpalpay.pos.enums;

/**
 * Iso8583 IN 消息字段长度算法
 */

public enum  FieldLengthType {
    /**
     * 定长算法
     */
    FIXED,
    /**
     * 双长双值压缩成BCD码算法
     */
    LLVAR_BCD,
    /**
     * 三长双值压缩成BCD码算法
     */
    LLLVAR_BCD,
    /**
     * 四长双值压缩成BCD码算法
     */
    L8VAR_BCD
}
