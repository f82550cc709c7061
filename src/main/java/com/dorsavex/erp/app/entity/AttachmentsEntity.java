/*
 * Serializable holder for one goods image; only the URL can be read back, while the type can only
 * be set.
 */
package com.dorsavex.erp.app.entity;

import java.io.Serializable;

/**
 * 商品图片附件(发布/编辑商品)
 */
public class AttachmentsEntity implements Serializable {

    /**
     * attachmentUrl : 图片地址
     * attachmentType : 1 商品图片
     */
    private String attachmentUrl;
    private int attachmentType;

    /**
     * Never returns null: a missing URL reads as an empty string.
     */
    public String getAttachmentUrl() {
        return attachmentUrl == null ? "" : attachmentUrl;
    }

    public void setAttachmentUrl(String attachmentUrl) {
        this.attachmentUrl = attachmentUrl;
    }

    public void setAttachmentType(int attachmentType) {
        this.attachmentType = attachmentType;
    }
}
