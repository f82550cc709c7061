/*
 * Sends an image to the ERP server for OCR and reports the outcome on the main thread. ocr
 * validates the file, builds a multipart POST with the type and file fields, adds a bearer token
 * when one is stored, and enqueues it on a shared OkHttp client. The response callback runs off
 * the main thread: it checks the HTTP status, parses the JSON wrapper, requires code 200 and a
 * non-null data object, and maps data to OcrYhkEntity. Each outcome, failure or success, is posted
 * through the main Handler, so listeners touch UI safely and get exactly one callback per request.
 */
package com.dorsavex.erp.app.ocr;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dorsavex.erp.app.AppConfig;
import com.dorsavex.erp.app.entity.OcrBaseEntity;
import com.dorsavex.erp.app.entity.OcrYhkEntity;
import com.dorsavex.erp.app.utils.SPHelper;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 图片文字识别（OCR）。把图片以 multipart 上传到 ERP 服务端 "api/Erp/Ocr"（字段 type、file），
 * 返回统一格式 {"code":200,"msg":"...","data":{"msg":"识别出的文字"}}：
 * type "simple" 返回整张图的文字（按行用 \n 分隔，如身份证正面），"yhk" 返回银行卡号。
 * 结果以 {@link OcrYhkEntity} 在主线程回调。
 */
public class OcrHttp {

    public static final String OCR_PATH = "api/Erp/Ocr";

    /**
     * All listener callbacks are posted here, because OkHttp runs its Callback on its own threads.
     */
    private static final Handler sMainHandler = new Handler(Looper.getMainLooper());
    private static OkHttpClient sClient;

    /**
     * Synchronized, so concurrent first calls build only one client with these timeouts; later
     * calls reuse it.
     */
    private static synchronized OkHttpClient client() {
        if (sClient == null) {
            sClient = new OkHttpClient.Builder()
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .readTimeout(60, TimeUnit.SECONDS)
                    .writeTimeout(60, TimeUnit.SECONDS)
                    .build();
        }
        return sClient;
    }

    /**
     * @param filePath 图片路径
     * @param type     识别类型："simple" 通用文字，"yhk" 银行卡
     */
    public static void ocr(Context context, String filePath, String type, final onOcrListener listener) {
        // A missing path or file fails at once with an error callback, with no network call.
        if (TextUtils.isEmpty(filePath) || !new File(filePath).exists()) {
            error(listener, "图片不存在");
            return;
        }
        File file = new File(filePath);
        // A null type is sent as "simple".
        RequestBody body = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("type", type == null ? "simple" : type)
                .addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse("image/*"), file))
                .build();
        Request.Builder builder = new Request.Builder()
                .url(AppConfig.BASE_API_URL + OCR_PATH)
                .post(body);
        // Without a stored token the request is sent with no Authorization header.
        String token = SPHelper.getToken();
        if (!TextUtils.isEmpty(token)) {
            builder.header("Authorization", "Bearer " + token);
        }
        Request request;
        try {
            request = builder.build();
        } catch (IllegalArgumentException e) {
            error(listener, "识别服务地址错误");
            return;
        }
        // enqueue returns at once; onFailure covers connection and I/O errors, onResponse any HTTP
        // reply.
        client().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                error(listener, "识别失败，请检查网络");
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    // Any non-2xx status is reported with its code, e.g. "识别失败(500)".
                    if (!response.isSuccessful() || response.body() == null) {
                        error(listener, "识别失败(" + response.code() + ")");
                        return;
                    }
                    // A body that is not a JSON object throws here and ends in the generic failure
                    // in the catch.
                    JsonObject json = JsonParser.parseString(response.body().string()).getAsJsonObject();
                    // A missing code becomes 0, which fails the 200 check below.
                    int code = json.has("code") ? json.get("code").getAsInt() : 0;
                    // Keeps a server message so it can be shown when the call fails; a JSON null
                    // becomes empty.
                    String msg = json.has("msg") && !json.get("msg").isJsonNull() ? json.get("msg").getAsString() : "";
                    JsonElement data = json.get("data");
                    // Code 200 with no data, or data that is JSON null, still fails, with the
                    // server's msg when it has one.
                    if (code != 200 || data == null || data.isJsonNull()) {
                        error(listener, TextUtils.isEmpty(msg) ? "识别失败" : msg);
                        return;
                    }
                    final OcrYhkEntity entity = new Gson().fromJson(data, OcrYhkEntity.class);
                    // An empty recognized text is reported as an error, never as success.
                    if (entity == null || TextUtils.isEmpty(entity.getMsg())) {
                        error(listener, "未识别到内容");
                        return;
                    }
                    // entity is final so the main-thread runnable can use it after this callback
                    // returns.
                    sMainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (listener != null) {
                                listener.onOcrSuccess(entity);
                            }
                        }
                    });
                } catch (Exception e) {
                    // Catches parse and cast errors, so a malformed reply still yields one error
                    // callback.
                    error(listener, "识别失败");
                } finally {
                    // Runs on every path, including early returns, so each response is closed.
                    response.close();
                }
            }
        });
    }

    /**
     * Posts to the main thread; a null listener silently ignores the result.
     */
    private static void error(final onOcrListener listener, final String msg) {
        sMainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onOcrError(msg);
                }
            }
        });
    }

    public interface onOcrListener {
        void onOcrSuccess(OcrBaseEntity entity);

        void onOcrError(String errorMsg);
    }
}
