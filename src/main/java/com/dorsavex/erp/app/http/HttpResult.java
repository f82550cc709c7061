package com.dorsavex.erp.app.http;

/**
 * 接口统一返回格式: {"code":200,"msg":"...","data":...}
 * code 200 = 成功, 401 = 登录过期, 其它 = 失败 (msg 为失败原因)。
 */
public class HttpResult<T> {
    /**
     * 成功
     */
    public static final int CODE_SUCCESS = 200;
    /**
     * 登录过期 (token 无效)
     */
    public static final int CODE_TOKEN_INVALID = 401;

    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }

    public boolean isSuccess() {
        return code == CODE_SUCCESS;
    }
}
