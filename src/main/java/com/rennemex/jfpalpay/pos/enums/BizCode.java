/*
 * Defines the SDK's result codes with their messages and builds messages or BizExceptions that
 * carry an optional detail; getMessage(String), formatMsg and withDetail only delegate.
 */
package com.rennemex.jfpalpay.pos.enums;

import com.rennemex.jfpalpay.pos.utils.BizException;
import com.rennemex.jfpalpay.pos.utils.CommonUtil;

/**
 * SDK结果码。getCode() 为名称去掉 "SDK" 的四位数字（SDK0000 即 "0000"，交易成功），
 * 带详情的各个写法（getMessage(String)、formatMessage、formatMsg、format、withDetail）都得到
 * "提示信息：详情"。
 */
public enum BizCode {
    SDK0000("交易成功"),
    SDK0001("网络异常，请检查网络后重试"),
    SDK0002("交易已取消"),
    SDK0004("报文组装失败"),
    SDK0006("交易参数错误"),
    SDK0008("系统异常"),
    SDK0011("报文解析失败"),
    SDK0017("交易要素错误"),
    SDK0018("交易金额错误"),
    SDK0019("设备操作失败"),
    SDK0024("不支持的业务类型"),
    SDK0029("未查询到交易结果"),
    SDK0031("当前设备需要重新签到");

    private final String message;

    BizCode(String message) {
        this.message = message;
    }

    public String getCode() {
        // Drops the three-letter prefix, so SDK0031 gives "0031".
        return name().substring(3);
    }

    public String getMessage() {
        return message;
    }

    public String getMessage(String detail) {
        return formatMessage(detail);
    }

    public String formatMessage(String detail) {
        // A null or empty detail returns the bare message; otherwise the result is the message, a
        // full-width colon and the detail, so SDK0002 with "x" gives "交易已取消：x".
        return CommonUtil.isEmpty(detail) ? message : message + "：" + detail;
    }

    public String formatMsg(String detail) {
        return formatMessage(detail);
    }

    /**
     * 带详情的异常，getMessage()/getMsg() 为格式化后的信息
     */
    public BizException format(String detail) {
        // The exception carries this constant's four-digit code.
        return new BizException(getCode(), formatMessage(detail));
    }

    public BizException withDetail(String detail) {
        return format(detail);
    }
}
