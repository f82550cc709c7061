/*
 * Carries the two addresses returned for an uploaded picture. Both getters turn null into "", and
 * only the original address has a setter.
 */
package com.dorsavex.erp.app.entity;

/**
 * 图片上传结果
 */
public class UploadPicturesEntity {
    private String originalAddress;
    private String thumbnailAddress;

    public String getOriginalAddress() {
        return originalAddress == null ? "" : originalAddress;
    }

    public void setOriginalAddress(String originalAddress) {
        this.originalAddress = originalAddress;
    }

    public String getThumbnailAddress() {
        return thumbnailAddress == null ? "" : thumbnailAddress;
    }
}
