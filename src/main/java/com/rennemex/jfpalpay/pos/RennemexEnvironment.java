/*
 * Splits the payment host setting "ip:port" into the shared ServerConfig host and port, which
 * RennemexPay's exchange checks before every send, and passes the debug switch on to LogUtils.
 */
package com.rennemex.jfpalpay.pos;

import com.rennemex.jfpalpay.pos.utils.LogUtils;
import com.rennemex.jfpalpay.pos.utils.ServerConfig;

/**
 * SDK运行环境：支付主机地址 "ip:port" 与调试日志开关。设置地址即时生效，之后的交易都连到这里。
 */
public class RennemexEnvironment {
    private String payURL;

    public String getPayURL() {
        return payURL;
    }

    /**
     * @param payURL "ip:port"，格式不对时清空主机地址（交易将返回参数错误，不会连接）
     */
    public void setPayURL(String payURL) {
        this.payURL = payURL;
        String host = "";
        int port = 0;
        if (payURL != null) {
            // The split is at the last colon, so "h:8583" gives host "h" and port 8583. A value
            // that starts with ':' or has no colon keeps port 0 and is cleared below.
            int index = payURL.lastIndexOf(':');
            if (index > 0) {
                try {
                    port = Integer.parseInt(payURL.substring(index + 1).trim());
                    host = payURL.substring(0, index).trim();
                } catch (NumberFormatException e) {
                    port = 0;
                }
            }
        }
        if (port <= 0 || port > 65535) {
            host = "";
            port = 0;
            LogUtils.warn("invalid payURL: %s", payURL);
        }
        ServerConfig.host = host;
        ServerConfig.port = port;
    }

    public void setDebug(boolean debug) {
        LogUtils.setDebug(debug);
    }
}
