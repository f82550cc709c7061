/*
 * Starts the system camera or an image picker for a result and turns the returned photo into a
 * local file path for a PickCallback. A start method first stores the application context, which
 * getPhotoDir and copyToFile read later, and the caller must then forward its own onActivityResult
 * here. For the camera, the target file is created up front in the photo cache directory and kept
 * in mCameraFile until the result comes back. For the album, the returned Uri is copied into that
 * same directory. Failures reach onPickPhotoErr with a message, and a cancelled result produces no
 * callback at all.
 */
package com.dorsavex.erp.app.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.TextUtils;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 拍照 / 从相册选一张图片。结果在调用方的 onActivityResult 里转交给 {@link #onActivityResult}，
 * 再通过 {@link PickCallback} 返回本地文件路径。
 * 拍照的输出文件放在应用缓存目录的 photo 子目录（优先外部缓存），通过 FileProvider（authority 由调用方传入）
 * 共享给相机；相册返回的 content Uri 会复制到同一目录后返回路径。
 */
public class PickPhotoHelper {

    /**
     * 拍照请求码
     */
    public static final int REQUEST_CODE_CAMERA = 3023;
    /**
     * 相册请求码
     */
    public static final int REQUEST_CODE_ALBUM = 3033;

    /**
     * Optional. With no callback set, onSuccess and onError drop their results silently.
     */
    private PickCallback mPickCallback;
    /**
     * Holds the application context rather than the Activity or Fragment. Every start method sets
     * it before getPhotoDir or copyToFile can read it.
     */
    private Context mContext;
    /**
     * The file handed to the camera. It exists only in this instance, so if another helper
     * instance receives the camera result, this is null there and the result is reported as a
     * capture failure.
     */
    private File mCameraFile;

    public static PickPhotoHelper create() {
        return new PickPhotoHelper();
    }

    public void setPickCallback(PickCallback pickCallback) {
        this.mPickCallback = pickCallback;
    }

    /**
     * ActivityNotFoundException means no installed app handles ACTION_PICK for images. It becomes
     * an error callback instead of a crash.
     */
    public void startAlbum(Activity activity) {
        mContext = activity.getApplicationContext();
        try {
            activity.startActivityForResult(createAlbumIntent(), REQUEST_CODE_ALBUM);
        } catch (ActivityNotFoundException e) {
            onError("没有可用的相册");
        }
    }

    /**
     * The result goes to the Fragment's onActivityResult, which must forward it here.
     * requireContext throws IllegalStateException if the fragment is not attached.
     */
    public void startAlbum(Fragment fragment) {
        mContext = fragment.requireContext().getApplicationContext();
        try {
            fragment.startActivityForResult(createAlbumIntent(), REQUEST_CODE_ALBUM);
        } catch (ActivityNotFoundException e) {
            onError("没有可用的相册");
        }
    }

    /**
     * authority must name a FileProvider declared in the manifest whose paths cover the cache
     * photo directory. Otherwise FileProvider.getUriForFile throws IllegalArgumentException on API
     * 24 and above.
     */
    public void startCamera(Activity activity, String authority) {
        mContext = activity.getApplicationContext();
        Intent intent = createCameraIntent(authority);
        // createCameraIntent returns null only after it has already reported its own error.
        // Returning here avoids a second callback.
        if (intent == null) {
            return;
        }
        try {
            activity.startActivityForResult(intent, REQUEST_CODE_CAMERA);
        } catch (ActivityNotFoundException e) {
            onError("没有可用的相机");
        }
    }

    public void startCamera(Fragment fragment, String authority) {
        mContext = fragment.requireContext().getApplicationContext();
        Intent intent = createCameraIntent(authority);
        if (intent == null) {
            return;
        }
        try {
            fragment.startActivityForResult(intent, REQUEST_CODE_CAMERA);
        } catch (ActivityNotFoundException e) {
            onError("没有可用的相机");
        }
    }

    /**
     * 只处理本类的两个请求码；取消时不回调
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results for other request codes pass through untouched, so the caller can forward every
        // result here without filtering.
        if (requestCode != REQUEST_CODE_CAMERA && requestCode != REQUEST_CODE_ALBUM) {
            return;
        }
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (requestCode == REQUEST_CODE_CAMERA) {
            // Success is judged from the pre-created file, not from data. The file must exist and
            // be non-empty, so a zero-length file left by the camera counts as a failure.
            if (mCameraFile != null && mCameraFile.exists() && mCameraFile.length() > 0) {
                onSuccess(mCameraFile.getAbsolutePath());
            } else {
                onError("拍照失败");
            }
            return;
        }
        // A picker result whose Intent is null or carries no Uri is treated as a failed pick.
        Uri uri = data == null ? null : data.getData();
        if (uri == null) {
            onError("选择图片失败");
            return;
        }
        // copyToFile returns null on any failure, and TextUtils.isEmpty treats that null as empty.
        String path = copyToFile(uri);
        if (TextUtils.isEmpty(path)) {
            onError("选择图片失败");
        } else {
            onSuccess(path);
        }
    }

    private Intent createAlbumIntent() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        return intent;
    }

    private Intent createCameraIntent(String authority) {
        File dir = getPhotoDir();
        if (dir == null) {
            onError("无法创建图片文件");
            return null;
        }
        // The name has one-second precision, so two captures started within the same second share
        // one file name and one file.
        String name = "IMG_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date()) + ".jpg";
        mCameraFile = new File(dir, name);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(mContext, authority, mCameraFile);
        } else {
            uri = Uri.fromFile(mCameraFile);
        }
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        // The grant flags let the camera app write to the content Uri it receives in EXTRA_OUTPUT.
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return intent;
    }

    private File getPhotoDir() {
        // mContext is null only if no start method has run on this instance.
        if (mContext == null) {
            return null;
        }
        // getExternalCacheDir returns null when shared storage is unavailable, so the internal
        // cache directory is the fallback.
        File base = mContext.getExternalCacheDir();
        if (base == null) {
            base = mContext.getCacheDir();
        }
        File dir = new File(base, "photo");
        // An existing directory short-circuits. mkdirs returning false means creation failed, and
        // callers then report an error.
        if (!dir.exists() && !dir.mkdirs()) {
            return null;
        }
        return dir;
    }

    /**
     * 相册返回的 Uri 复制成本地文件
     */
    private String copyToFile(Uri uri) {
        // A file Uri already names a readable path, so it is returned as is, without a copy into
        // the photo directory.
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        File dir = getPhotoDir();
        if (dir == null) {
            return null;
        }
        // The name uses a millisecond timestamp and the .jpg suffix whatever the picked image's
        // real type.
        File out = new File(dir, "PICK_" + System.currentTimeMillis() + ".jpg");
        InputStream in = null;
        OutputStream os = null;
        // openInputStream can throw, for example FileNotFoundException or SecurityException. The
        // catch turns any exception during opening or copying into null, which onActivityResult
        // reports as a failed pick.
        try {
            in = mContext.getContentResolver().openInputStream(uri);
            if (in == null) {
                return null;
            }
            os = new FileOutputStream(out);
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                os.write(buffer, 0, len);
            }
            // The path is returned before the finally block closes both streams.
            return out.getAbsolutePath();
        } catch (Exception e) {
            return null;
        } finally {
            try {
                if (in != null) in.close();
                if (os != null) os.close();
            } catch (Exception ignored) {
            }
        }
    }

    private void onSuccess(String path) {
        if (mPickCallback != null) {
            mPickCallback.onPickPhotoSuc(path);
        }
    }

    private void onError(String msg) {
        if (mPickCallback != null) {
            mPickCallback.onPickPhotoErr(msg);
        }
    }

    public interface PickCallback {
        /**
         * Takes varargs. This helper's onSuccess passes exactly one path per call.
         */
        void onPickPhotoSuc(String... paths);

        void onPickPhotoErr(String msg);
    }
}
