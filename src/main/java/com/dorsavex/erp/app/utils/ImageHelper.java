/*
 * Normalises a stored image-upload JSON string, turning each empty form into "" and returning
 * anything else trimmed.
 */
package com.dorsavex.erp.app.utils;

import android.text.TextUtils;

/**
 * 进件图片地址辅助方法。
 */
public class ImageHelper {

    /**
     * 图片地址字段保存的是上传结果（UploadPicturesEntity）的 JSON。
     * 没有图片时（null 实体序列化成 "null"、空串或空对象 "{}"）返回空串，
     * 这样回显时 getImgData("") 得到空实体。
     */
    public static String setImgURL(String json) {
        if (TextUtils.isEmpty(json)) {
            return "";
        }
        // Trimming first means " null " and " {} " also count as empty.
        String trimmed = json.trim();
        if ("null".equals(trimmed) || "{}".equals(trimmed)) {
            return "";
        }
        return trimmed;
    }
}
