/*
 * Tracks one local image on its way to upload, with original, cropped and compressed paths plus
 * two flags.
 */
package com.dorsavex.erp.app.entity;

/**
 * 待上传的本地图片:原图、裁剪、压缩地址
 */
public class LocalMedia {

    /**
     * path : 原图地址
     * cutPath : 裁剪后地址
     * compressPath : 压缩后地址
     * cut : 是否裁剪过
     * compressed : 是否压缩过
     */
    private String path;
    private String cutPath;
    private String compressPath;
    private boolean cut;
    private boolean compressed;

    /**
     * Leaves every field unset, so the getters return null paths and false flags until the fields
     * are filled.
     */
    public LocalMedia() {
    }

    public String getPath() {
        return path;
    }

    public String getCutPath() {
        return cutPath;
    }

    public String getCompressPath() {
        return compressPath;
    }

    /**
     * Only the compressed path and its flag have setters. Set both together so that isCompressed
     * agrees with getCompressPath.
     */
    public void setCompressPath(String compressPath) {
        this.compressPath = compressPath;
    }

    public boolean isCut() {
        return cut;
    }

    public boolean isCompressed() {
        return compressed;
    }

    public void setCompressed(boolean compressed) {
        this.compressed = compressed;
    }
}
