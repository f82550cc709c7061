/**
 * Stand-in for Luban's top.zibin.luban.Luban (the image compression library is not served): the same
 * builder chain, Luban.with(context).load(..).ignoreBy(..).setTargetDir(..).filter(..)
 * .setCompressListener(..).launch(), doing the real work: each image is decoded (down-sampled so its
 * long side stays near 1280-2560 px), turned upright by its EXIF orientation, and written with
 * Bitmap.compress as a JPEG (quality 60) into the target dir (the app's cache dir
 * "luban_disk_cache" when no dir or an empty one is given).
 * As in Luban, compression runs off the main thread and onStart / onSuccess / onError are posted to
 * the main thread, once per file. A file the filter rejects, or one not larger than ignoreBy KB
 * (only when ignoreBy was called), is handed back as it is.
 */
package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class Luban {

    private static final String DEFAULT_DISK_CACHE_DIR = "luban_disk_cache";
    private static final int QUALITY = 60;

    private Luban() {
    }

    public static Builder with(Context context) {
        return new Builder(context);
    }

    public static class Builder {

        private final Context context;
        private final List<File> files = new ArrayList<>();
        private String targetDir;
        /** KB；0 表示不跳过小文件 */
        private int ignoreSize;
        private CompressionPredicate predicate;
        private OnCompressListener listener;

        Builder(Context context) {
            this.context = context;
        }

        public Builder load(String path) {
            if (path != null) {
                files.add(new File(path));
            }
            return this;
        }

        public Builder load(File file) {
            if (file != null) {
                files.add(file);
            }
            return this;
        }

        public Builder load(List<String> paths) {
            if (paths != null) {
                for (String path : paths) {
                    load(path);
                }
            }
            return this;
        }

        /** 不大于 size KB 的图片不压缩 */
        public Builder ignoreBy(int size) {
            this.ignoreSize = size;
            return this;
        }

        public Builder setTargetDir(String targetDir) {
            this.targetDir = targetDir;
            return this;
        }

        public Builder filter(CompressionPredicate predicate) {
            this.predicate = predicate;
            return this;
        }

        public Builder setCompressListener(OnCompressListener listener) {
            this.listener = listener;
            return this;
        }

        /** 异步压缩，结果回调到主线程 */
        public void launch() {
            final Handler handler = new Handler(Looper.getMainLooper());
            final List<File> toCompress = new ArrayList<>(files);
            if (toCompress.isEmpty() && listener != null) {
                handler.post(() -> listener.onError(new NullPointerException("image file cannot be null")));
                return;
            }
            for (final File file : toCompress) {
                AsyncTask.SERIAL_EXECUTOR.execute(() -> {
                    if (listener != null) {
                        handler.post(listener::onStart);
                    }
                    try {
                        final File result = compressOne(file);
                        if (listener != null) {
                            handler.post(() -> listener.onSuccess(result));
                        }
                    } catch (final Throwable e) {
                        if (listener != null) {
                            handler.post(() -> listener.onError(e));
                        }
                    }
                });
            }
        }

        private File compressOne(File source) throws IOException {
            String path = source.getAbsolutePath();
            if (!source.isFile()) {
                throw new IOException("image file not found: " + path);
            }
            if (predicate != null && !predicate.apply(path)) {
                return source;
            }
            if (ignoreSize > 0 && source.length() <= ignoreSize * 1024L) {
                return source;
            }

            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            decode(source, bounds);
            if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
                throw new IOException("not an image: " + path);
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = sampleSize(bounds.outWidth, bounds.outHeight);
            Bitmap bitmap = decode(source, options);
            if (bitmap == null) {
                throw new IOException("cannot decode image: " + path);
            }
            bitmap = rotateByExif(source, bitmap);

            File out = outputFile();
            OutputStream os = new FileOutputStream(out);
            try {
                if (!bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, os)) {
                    throw new IOException("compress failed: " + path);
                }
            } finally {
                os.close();
                bitmap.recycle();
            }
            return out;
        }

        private static Bitmap decode(File file, BitmapFactory.Options options) throws IOException {
            InputStream in = new BufferedInputStream(new FileInputStream(file));
            try {
                return BitmapFactory.decodeStream(in, null, options);
            } finally {
                in.close();
            }
        }

        /** 长边大于 2560 时按 2 的幂缩小 */
        private static int sampleSize(int width, int height) {
            int longSide = Math.max(width, height);
            int sample = 1;
            while (longSide / sample > 2560) {
                sample *= 2;
            }
            return sample;
        }

        private static Bitmap rotateByExif(File file, Bitmap bitmap) {
            int degree = 0;
            try {
                int orientation;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    InputStream in = new BufferedInputStream(new FileInputStream(file));
                    try {
                        orientation = new ExifInterface(in).getAttributeInt(
                                ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
                    } finally {
                        in.close();
                    }
                } else {
                    orientation = new ExifInterface(file.getAbsolutePath()).getAttributeInt(
                            ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
                }
                if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                    degree = 90;
                } else if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                    degree = 180;
                } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                    degree = 270;
                }
            } catch (IOException ignored) {
                // 非 JPEG 等没有 EXIF 的图片
            }
            if (degree == 0) {
                return bitmap;
            }
            Matrix matrix = new Matrix();
            matrix.postRotate(degree);
            Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            if (rotated != bitmap) {
                bitmap.recycle();
            }
            return rotated;
        }

        private File outputFile() throws IOException {
            File dir;
            if (TextUtils.isEmpty(targetDir)) {
                dir = new File(context.getCacheDir(), DEFAULT_DISK_CACHE_DIR);
            } else {
                dir = new File(targetDir);
            }
            if (!dir.isDirectory() && !dir.mkdirs()) {
                throw new IOException("cannot create dir: " + dir);
            }
            Random random = new Random();
            File out;
            do {
                out = new File(dir, System.currentTimeMillis() + "_" + random.nextInt(1000) + ".jpg");
            } while (out.exists());
            return out;
        }
    }
}
