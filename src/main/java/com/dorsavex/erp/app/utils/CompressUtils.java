/*
 * Starts one asynchronous Luban compression and reports to the caller's listener. The input path,
 * a size threshold, a file filter and an optional output directory are set on the builder, and
 * launch runs it.
 */
package com.dorsavex.erp.app.utils;

import android.content.Context;
import android.text.TextUtils;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * 图片压缩（Luban）。小于 100KB 的图片不压缩，直接回调原文件。
 */
public class CompressUtils {

    /**
     * 压缩单张图片
     *
     * @param path     图片路径
     * @param dir      输出目录，空串时用 Luban 的默认缓存目录
     * @param listener 压缩回调（在主线程）
     */
    public static void compressByPath(Context context, String path, String dir, OnCompressListener listener) {
        // ignoreBy(100) sets the size below which the original is kept; the filter below leaves
        // out empty paths and GIFs, and the check ignores case, so "A.GIF" is also excluded.
        Luban.Builder builder = Luban.with(context)
                .load(path)
                .ignoreBy(100)
                .filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String path) {
                        // gif 不压缩
                        return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                    }
                })
                .setCompressListener(listener);
        // With no directory given, Luban uses its own output location; launch comes last because
        // it starts the work with the settings made so far.
        if (!TextUtils.isEmpty(dir)) {
            builder.setTargetDir(dir);
        }
        builder.launch();
    }
}
