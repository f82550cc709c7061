/*
 * Checks one entry of a request map and records the outcome on a validator that starts out valid.
 * Param.run looks up the value for its key and calls validate, which applies four checks in order:
 * map present, key present, value not blank, length matching. The first failure stores a message,
 * marks the validator invalid and throws; validate catches the throw and logs, so the later checks
 * are skipped. Callers read isValid and getErrorMessage afterwards.
 */
package com.rennemex.jfpalpay.pos.utils.validation;

import com.rennemex.jfpalpay.pos.enums.BizCode;
import com.rennemex.jfpalpay.pos.utils.BizException;
import com.rennemex.jfpalpay.pos.utils.CommonUtil;
import com.rennemex.jfpalpay.pos.utils.LogUtils;

import java.util.Map;

/**
 * 参数校验小工具
 */
public class ParamValidator {

    private boolean valid = true;
    private String errorMessage;

    private void failWith(int kind, Param param, boolean flag) throws BizException {
        // When flag is false, kind picks the message: 0 null map, 1 missing key, 2 blank value, 3
        // wrong length.
        if (flag) return;
        switch (kind) {
            case 0:
                errorMessage = "request map is null";
                break;
            case 1:
                errorMessage = "no " + param.key;
                break;
            case 2:
                errorMessage = param.key + " value is empty";
                break;
            case 3:
                errorMessage = param.key + " length don't for " + param.length;
                break;
            default:
                errorMessage = "";
                break;
        }
        valid = false;
        // This throw is what stops validate from running the remaining checks.
        throw new BizException(BizCode.SDK0006);
    }

    private void validate(Param param) {
        try {
            // map对象本身是否为null
            if (param.map == null) failWith(0, param, false);
            // map中是否包括key
            failWith(1, param, param.validator.hasKey(param.map, param.key));
            //value不能为空
            failWith(2, param, isNotBlank(param.value));
            //value长度计算
            failWith(3, param, lengthMatches(param.value, param.length));
        } catch (Throwable throwable) {
            // Every failure ends here, so callers learn of it only through isValid and
            // getErrorMessage.
            LogUtils.d("error param.");
        }

    }


    private boolean isNotBlank(Object obj) {
        if (obj == null) return false;
        // Only strings can be blank; any other non-null object passes.
        if (obj instanceof String) {
            return !CommonUtil.isEmpty(obj.toString());
        }
        return true;
    }

    /**
     * 长度范围检测
     *
     * @param obj    要检测的值
     * @param length 长度 正数检测长度等于此值，负数检测长度不大于此值
     * @return true or false
     */
    private boolean lengthMatches(Object obj, int length) {
        // Example: length -6 accepts "abc" since 3 <= 6, while length 6 rejects it with "key
        // length don't for 6"; a non-string value fails whenever length is non-zero.
        if (length == 0) return true;
        if (obj instanceof String) {
            int len = obj.toString().length();
            if (length < 0) return len <= Math.abs(length);
            return len == length;
        }
        return false;
    }

    /**
     * to check map contains key
     *
     * @param map http request map
     * @param key check param
     * @return boolean
     */
    private boolean hasKey(Map map, Object key) {
        if (map == null) {
            valid = false;
            return false;
        }
        return map.containsKey(key);
    }


    public boolean isValid() {
        return valid;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    static class Param {
        private ParamValidator validator;
        private Map map;
        private Object key;
        private Object value = null;
        private int length = 0;

        Param(Map map, Object key, int length) {
            this.map = map;
            this.key = key;
            this.length = length;
        }

        public ParamValidator run() {
            // One validator is reused if run is called again, so an earlier failure stays
            // recorded; with a null map the value stays null and the map check fails first.
            if (validator == null) validator = new ParamValidator();
            if (map != null) value = map.get(key);
            validator.validate(this);
            return validator;
        }
    }
}
