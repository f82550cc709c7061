package com.dorsavex.erp.app.socket;

import com.google.gson.Gson;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 回传给 PC 收银机的 JSON 报文。
 */
public class NettyJson {

    /**
     * 收款结果：
     * {"type":"payResult","content":{"payment":..,"result":"true"/"false","message":..,"amount":..,"orderId":..,"serialNo":..}}
     *
     * @param payment  支付方式（原样带回）
     * @param result   "true" 成功 / "false" 失败
     * @param message  结果描述
     * @param amount   金额（元）
     * @param orderId  订单号
     * @param serialNo PC 端流水号
     */
    public static String sendResult(String payment, String result, String message, String amount, String orderId, String serialNo) {
        Map<String, String> content = new LinkedHashMap<>();
        content.put("payment", payment);
        content.put("result", result);
        content.put("message", message);
        content.put("amount", amount);
        content.put("orderId", orderId);
        content.put("serialNo", serialNo);
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("type", "payResult");
        json.put("content", content);
        return new Gson().toJson(json);
    }
}
