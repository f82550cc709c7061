/*
 * Holds a product's attributes, each with a name and a list of member values, and each member
 * carries an id, a name and an int status. Name and id getters replace null with an empty string.
 * The two list getters return exactly what was stored, so an unset list comes back as null and
 * callers must check before iterating.
 */
package com.dorsavex.erp.app.entity.sku;

import java.util.List;

/**
 * 商品的规格属性（选择规格弹窗用）
 */
public class ProductModel {
    private List<AttributesEntity> attributes;

    public List<AttributesEntity> getAttributes() {
        return attributes;
    }

    public void setAttributes(List<AttributesEntity> attributes) {
        this.attributes = attributes;
    }

    /**
     * 一个规格属性（如颜色）及其可选值
     */
    public static class AttributesEntity {
        private String name;
        private List<AttributeMembersEntity> attributeMembers;

        public String getName() {
            return name == null ? "" : name;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * Returns null rather than an empty list when no members were set, unlike the null-guarded
         * string getters beside it.
         */
        public List<AttributeMembersEntity> getAttributeMembers() {
            return attributeMembers;
        }

        public void setAttributeMembers(List<AttributeMembersEntity> attributeMembers) {
            this.attributeMembers = attributeMembers;
        }

        /**
         * 规格值
         */
        public static class AttributeMembersEntity {
            private String attributeMemberId;
            private String name;
            // 0 可选 1 已选 2 不可选
            private int status;

            public String getAttributeMemberId() {
                return attributeMemberId == null ? "" : attributeMemberId;
            }

            public void setAttributeMemberId(String attributeMemberId) {
                this.attributeMemberId = attributeMemberId;
            }

            public String getName() {
                return name == null ? "" : name;
            }

            public void setName(String name) {
                this.name = name;
            }

            /**
             * An unset status reads 0, the first of the three states listed on the field, so every
             * member starts in that state until setStatus changes it.
             */
            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }
        }
    }
}
