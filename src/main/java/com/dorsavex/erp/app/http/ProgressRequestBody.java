/*
 * Streams a file as an upload request body and reports progress to a callback. OkHttp reads
 * contentType and contentLength for the headers, then calls writeTo. writeTo copies the file to
 * the sink in 2048-byte chunks and reports a percentage after each chunk. It then reports
 * completion, or reports the failure and rethrows it.
 */
package com.dorsavex.erp.app.http;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.BufferedSink;

public class ProgressRequestBody extends RequestBody {
    //常量，默认字节数组长度
    private static final int DEFAULT_BUFFER_SIZE = 2048;
    /**
     * The file's current length is both the declared Content-Length and the progress denominator,
     * so the file must not change while it is being sent.
     */
    private File mFile;
    /**
     * Progress and completion call this without a null check, so it must be non-null for a write
     * to succeed.
     */
    private UploadCallbacks mListener;

    /**
     * These callbacks run on whichever thread OkHttp writes the body on, which is not necessarily
     * the UI thread.
     */
    public interface UploadCallbacks {
        void onProgressUpdate(int percentage);
        void onCompleted(File file);
        void onUpLoadFail(Throwable throwable);
    }

    public ProgressRequestBody(File file, UploadCallbacks listener) {
        this.mFile = file;
        this.mListener = listener;
    }

    @Override
    public MediaType contentType() {
        return MediaType.parse("image/*");
    }

    @Override
    public long contentLength() throws IOException {
        return mFile.length();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        // The 2048-byte reads are truncated by integer division. For example, a 5000-byte file
        // reports 40, then 81, then 100 after the chunks ending at 2048, 4096 and 5000 bytes.
        long fileLength = mFile.length();
        byte[] buffer = new byte[DEFAULT_BUFFER_SIZE];//字节数组，缓存大小
        // Each call opens a fresh stream, so a repeated writeTo re-reads the file from the start
        // and reports progress from zero again.
        FileInputStream in = new FileInputStream(mFile);
        long uploaded = 0;
        try {
            int read;
            // An empty file ends the loop at once, so the division never runs with a zero length
            // and only onCompleted fires.
            while ((read = in.read(buffer)) != -1) {
                uploaded += read;
                sink.write(buffer, 0, read);
                // uploaded is a long, so uploaded*100 is computed in long arithmetic and cannot
                // overflow for large files before the cast.
                mListener.onProgressUpdate((int) (uploaded*100/fileLength ));//处理并回调上传进度百分比
            }

            // This means every byte was handed to the sink, not that the server has answered.
            mListener.onCompleted(mFile);//上传成功
        } catch (Exception e) {
            if(mListener != null){
                mListener.onUpLoadFail(e);
            }
            // The exception is rethrown so OkHttp still fails the call after the listener has been
            // told.
            throw e;
        }finally {
            in.close();
        }
    }
}
