/*
 * Filters, sorts and joins message parameters into a key=value string and verifies a returned
 * signature. checkParam reuses paraFilter and buildPayParams, so verification drops blank values
 * and orders keys exactly as those helpers do. It then compares the result of MD5.sign, given the
 * joined text, "&key=" plus the merchant key, and "utf-8", with the received sign.
 */
package com.dorsavex.erp.app.utils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 银联网关（云闪付）报文的参数过滤、拼接和验签。
 */
public class SignUtils {

    /**
     * 验证返回参数：去掉 sign 和空值后重新签名，与返回的 sign 比较（不区分大小写）
     *
     * @param params 返回的参数，sign 会被移除
     * @param key    商户密钥
     */
    public static boolean checkParam(Map<String, String> params, String key) {
        boolean result = false;
        if (params.containsKey("sign")) {
            String sign = params.get("sign");
            params.remove("sign");
            // 与签名时一样，空值不参与验签
            Map<String, String> filtered = paraFilter(params);
            StringBuilder buf = new StringBuilder((filtered.size() + 1) * 10);
            // Values are joined unencoded for verification. URL encoding is only for strings meant
            // for transmission.
            buildPayParams(buf, filtered, false);
            String preStr = buf.toString();
            String signReceive = MD5.sign(preStr, "&key=" + key, "utf-8");
            // With no "sign" key, or a null sign value, the result stays false.
            result = sign != null && sign.equalsIgnoreCase(signReceive);
        }
        return result;
    }

    /**
     * 过滤参数：去掉空值和 sign
     */
    public static Map<String, String> paraFilter(Map<String, String> sArray) {
        // The result is a new map, and sArray itself is left unchanged.
        Map<String, String> result = new HashMap<>(sArray.size());
        if (sArray.size() <= 0) {
            return result;
        }
        for (String key : sArray.keySet()) {
            String value = sArray.get(key);
            // The sign key is dropped in any letter case, for example "Sign". Null and empty
            // values are dropped, but a value made only of spaces is kept.
            if (value == null || value.equals("") || key.equalsIgnoreCase("sign")) {
                continue;
            }
            result.put(key, value);
        }
        return result;
    }

    /**
     * 按参数名升序拼接成 key1=value1&key2=value2
     *
     * @param encoding 是否对值做 URL 编码
     */
    public static void buildPayParams(StringBuilder sb, Map<String, String> payParams, boolean encoding) {
        List<String> keys = new ArrayList<>(payParams.keySet());
        // Uses natural String order, which is case-sensitive, so "Z" sorts before "a". For
        // example, {b=2, a=1} joins to "a=1&b=2".
        Collections.sort(keys);
        for (String key : keys) {
            sb.append(key).append("=");
            if (encoding) {
                sb.append(urlEncode(payParams.get(key)));
            } else {
                sb.append(payParams.get(key));
            }
            sb.append("&");
        }
        // Removes the '&' left after the last pair.
        if (sb.length() > 0) {
            sb.setLength(sb.length() - 1);
        }
    }

    private static String urlEncode(String str) {
        try {
            // UTF-8 support is guaranteed on Java, so the fallback to the raw string is not
            // reached in practice. URLEncoder encodes a space as '+'.
            return URLEncoder.encode(str, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return str;
        }
    }
}
