/*
 * Defines the request parts for saving store certificate data. One part is a certificate entry
 * with a type, a tag and front and back image URLs; the other is a store-photo entry with a type
 * and several image URLs. Both nested types are filled only through setters, and the outer class
 * has no fields of its own.
 */
package com.dorsavex.erp.app.entity;

/**
 * 保存门店证照信息的请求
 */
public class SaveStoreeCerTIficateInfoDto {

    /**
     * 证照
     */
    public static class CertificateInfoListBean {
        private String type;
        private String tagType;
        private String tagId;
        private String imgURL;
        private String reverseImgURL;

        public void setType(String type) {
            this.type = type;
        }

        public void setTagType(String tagType) {
            this.tagType = tagType;
        }

        public void setTagId(String tagId) {
            this.tagId = tagId;
        }

        public void setImgURL(String imgURL) {
            this.imgURL = imgURL;
        }

        public void setReverseImgURL(String reverseImgURL) {
            this.reverseImgURL = reverseImgURL;
        }
    }

    /**
     * 门店照片
     */
    public static class StorePicsListBean {
        private String type;
        /**
         * An array rather than one string, so a single entry holds every photo of one type.
         */
        private String[] imgURL;

        public void setType(String type) {
            this.type = type;
        }

        /**
         * Stores the array reference as given, so later changes to the caller's array show up in
         * this object.
         */
        public void setImgURL(String[] imgURL) {
            this.imgURL = imgURL;
        }
    }
}
