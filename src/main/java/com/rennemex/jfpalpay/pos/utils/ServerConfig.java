/*
 * Keeps the payment host and port as mutable static fields shared across the process.
 */
package com.rennemex.jfpalpay.pos.utils;

/**
 * 支付主机地址，由 RennemexEnvironment.setPayURL("ip:port") 设置；未设置时不发起连接
 */
public class ServerConfig {
    public static String host = "";
    public static int port = 0;
}
