/*
 * Computes a request signature. A secret is derived from the store ID, appended to a canonical
 * serialization of the JSON body, and the whole string is MD5-hashed to lowercase hex. sortJObject
 * sorts object keys and sortJArray sorts array elements, and each recurses into the other for
 * nested values. As a result, key order and array order in the body do not change the signature.
 */
package com.dorsavex.erp.app.utils;

import android.text.TextUtils;

import com.blankj.utilcode.util.EncryptUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class SignHelper {

    /**
     * @param postData 可以为空
     */
    public static String generate(String postData) {
        // The secret is the lowercase MD5 of a fixed prefix plus the store ID, so every store gets
        // a different secret.
        String secretKey = "qct" + SPHelper.getStoreId();//密钥  相当于 app-secret
        secretKey = EncryptUtils.encryptMD5ToString(secretKey).toLowerCase();
        String params = "appsecret=" + secretKey; //init params

        // A null or empty body signs just "appsecret=<secret>". A body that is not a JSON object,
        // including a top-level array, throws here and the method returns "" instead of a
        // signature.
        if (postData != null && !"".equals(postData)) {
            try {
                JSONObject object = new JSONObject(postData);
                String signParams = sortJObject(object);

                if (!TextUtils.isEmpty(signParams)) {
                    // Example: the body {"b":2,"a":"x"} becomes "a=x&b=2&appsecret=<secret>"
                    // before hashing.
                    params = signParams + "&" + params;
                }
            } catch (Exception e) {
                return "";
            }
        }
        return EncryptUtils.encryptMD5ToString(params).toLowerCase();
    }


    private static String sortJObject(JSONObject object) {
        StringBuffer result = new StringBuffer();

        //获得key迭代器
        Iterator<String> keys = object.keys();
        List<String> objectKeyList = new ArrayList<>();
        while (keys.hasNext()) {
            objectKeyList.add(keys.next());
        }

        // Natural String order, so it is case-sensitive: "B" sorts before "a".
        Collections.sort(objectKeyList);
        for (String param : objectKeyList) {
            Object value = object.opt(param);
            // opt gives null only for absent keys. A JSON null arrives as JSONObject.NULL, which
            // matches none of the branches below and is dropped.
            if (value == null) continue;
            if (value instanceof String) {
                if (null != value) {
                    result.append(param + "=" + value + "&");
                }
            } else if (value instanceof Integer || value instanceof Long || value instanceof Float ||
                    value instanceof Double || value instanceof Boolean || value instanceof Date) {
                if (null != value) {
                    result.append(param + "=" + value + "&");
                }
            } else if (value instanceof JSONObject) {
                // Nested objects are wrapped in braces: {"c":{"z":1,"y":2}} gives "c={y=2&z=1}".
                result.append(param + "={" + sortJObject((JSONObject) value) + "}&");
            } else if (value instanceof JSONArray) {
                result.append(param + "=[" + sortJArray((JSONArray) value) + "]&");
            }
        }

        if (TextUtils.isEmpty(result)) {
            return "";
        }

        // Strips the trailing "&"; an object whose values are all dropped yields "" above instead.
        return result.substring(0, result.length() - 1);
    }


    /**
     * Elements are turned into strings and then sorted as strings, so [3,1,2] gives "1,2,3" and
     * [10,9] gives "10,9". Nested objects appear without braces and nested arrays without
     * brackets.
     */
    private static String sortJArray(JSONArray array) {
        StringBuffer result = new StringBuffer();
        List<String> strings = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            Object item = array.opt(i);
            if (item == null) continue;
            if (item instanceof String) {
                if (null != item) {
                    strings.add((String) item);
                }
            } else if (item instanceof Integer || item instanceof Long || item instanceof Float ||
                    item instanceof Double || item instanceof Boolean || item instanceof Date) {
                String value = item + "";
                if (null != value) {
                    strings.add(value);
                }
            } else if (item instanceof JSONObject) {
                strings.add(sortJObject((JSONObject) item));
            } else if (item instanceof JSONArray) {
                strings.add(sortJArray((JSONArray) item));
            }
        }
        Collections.sort(strings);
        for (String param : strings) {
            result.append(param + ",");
        }
        int len = result.length();
        // Removes the trailing comma; an empty array yields "".
        if (len > 0) {
            result.delete(len - 1, len);
        }
        return result.toString();
    }

}
