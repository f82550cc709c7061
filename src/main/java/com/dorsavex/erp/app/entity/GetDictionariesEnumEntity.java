package com.dorsavex.erp.app.entity;

import java.util.List;

/**
 * 字典枚举(getDictionariesEnum / getCrmDictionariesEnum)
 */
public class GetDictionariesEnumEntity {

    /**
     * keyName : 枚举名,如 EMerchantNature、EBreakageType、EOrderReturnWarehousingType
     * data : 枚举项
     */
    private String keyName;
    private List<DataBean> data;

    public String getKeyName() {
        return keyName == null ? "" : keyName;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * 枚举项;SPHelper 保存后以 ListEntity 读回,字段名须与 ListEntity 一致
     */
    public static class DataBean {

        /**
         * title : 名称
         * value : 值
         */
        private String title;
        private String value;

        public String getTitle() {
            return title == null ? "" : title;
        }

        public String getValue() {
            return value == null ? "" : value;
        }
    }
}
