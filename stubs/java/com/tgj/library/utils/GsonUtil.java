/* Stand-in for com.tgj.library's GsonUtil (the maker's helper library is not served): Gson to/from JSON strings. */
package com.tgj.library.utils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.Map;

public class GsonUtil {

    private static final Gson GSON = new Gson();

    public static String GsonString(Object object) {
        return GSON.toJson(object);
    }

    /**
     * JSON 对象转 Map; 数字按 Gson 规则解析为 Double
     */
    public static Map<String, Object> GsonToMaps(String gsonString) {
        return GSON.fromJson(gsonString, new TypeToken<Map<String, Object>>() {
        }.getType());
    }
}
