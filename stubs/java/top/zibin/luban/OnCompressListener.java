/**
 * Stand-in for Luban's top.zibin.luban.OnCompressListener (Luban is not served): the callbacks of
 * Luban.Builder.launch(), all called on the main thread.
 */
package top.zibin.luban;

import java.io.File;

public interface OnCompressListener {

    /** 开始压缩（每个文件一次） */
    void onStart();

    /** 压缩成功，file 为压缩后的文件（未压缩时为原文件） */
    void onSuccess(File file);

    /** 压缩失败 */
    void onError(Throwable e);
}
