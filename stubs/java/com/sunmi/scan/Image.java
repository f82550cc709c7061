/**
 * Stand-in for the Sunmi scan library's com.sunmi.scan.Image (Sunmi ships it as a local jar; it is
 * not served): one camera preview frame handed to ImageScanner.scanImage. It only keeps the size,
 * the format and the bytes.
 */
package com.sunmi.scan;

public class Image {

    private final int width;
    private final int height;
    private final String format;
    private byte[] data;

    /** format 如 "Y800"（灰度） */
    public Image(int width, int height, String format) {
        this.width = width;
        this.height = height;
        this.format = format;
    }

    public void setData(byte[] data) {
        this.data = data;
    }
}
