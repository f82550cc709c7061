/*
 * Base callback for payment results and progress. Subclasses must implement onSuccessCall, while
 * the state and card-type hooks default to doing nothing. Each workCall overload fills in defaults
 * and ends in onSuccessCallInterceptor, whose default builds the JSON and calls onSuccessCall.
 */
package com.rennemex.jfpalpay.pos;

import com.rennemex.jfpalpay.pos.utils.CommonUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 交易结果与过程状态回调（SDK回调都在主线程）。
 * 结果经 workCall 汇总为 json 交给 onSuccessCall：{"code":结果码,"msg":提示,"result":交易数据}，
 * 结果码 "0000" 为成功；result 为空时不出现，为json对象文本时按对象放入。
 * 过程状态 onStateCall：418 等待刷卡，419 已读到卡号（msg 为卡号），420 扫码支付主机提示。
 */
public abstract class PayCallStateListener {

    /**
     * @param json 结果json
     * @param data data[0] 为签名图片 byte[] 或主机应答 ResponseParser，可能为 null
     */
    public abstract void onSuccessCall(String json, Object... data);

    public void onStateCall(int code, String msg) {
    }

    /**
     * 读卡方式，如 "IC Card"、"QuickPass"
     */
    public void onCallSwipeCardType(String type) {
    }

    public void workCall(String code, String msg) {
        workCall(code, msg, "");
    }

    public void workCall(String code, String msg, String result) {
        // data defaults to a one-element array holding null, so data[0] can be read in
        // onSuccessCall without a length check.
        workCall(code, msg, result, new Object[]{null});
    }

    public void workCall(String code, String msg, String result, Object[] data) {
        // The Object[] fills the varargs parameter directly, so the array is forwarded as is, not
        // wrapped in another.
        onSuccessCallInterceptor(code, msg, result, data);
    }

    /**
     * 结果在转成json之前经过这里；需要原始结果码与应答对象时覆盖此方法
     */
    public void onSuccessCallInterceptor(String code, String message, String result, Object... data) {
        onSuccessCall(buildJson(code, message, result), data);
    }

    private String buildJson(String code, String message, String result) {
        JSONObject json = new JSONObject();
        try {
            // A null code or message becomes an empty string, so the code and msg keys are always
            // present.
            json.put("code", code == null ? "" : code);
            json.put("msg", message == null ? "" : message);
            if (!CommonUtil.isEmpty(result)) {
                Object value = result;
                // Only text starting with '{' after trimming is tried as an object. '{"a":1}'
                // nests as an object, while '[1]' or a malformed '{x' is kept as a string.
                if (result.trim().startsWith("{")) {
                    try {
                        value = new JSONObject(result);
                    } catch (JSONException e) {
                        value = result;
                    }
                }
                json.put("result", value);
            }
        } catch (JSONException e) {
            // Only logged; keys put before the failure are still in the returned text.
            e.printStackTrace();
        }
        return json.toString();
    }
}
