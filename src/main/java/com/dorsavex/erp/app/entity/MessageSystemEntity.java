/*
 * Wraps a system message response in the same data, list and row nesting as the goods message,
 * with payName in place of the state and machine fields.
 */
package com.dorsavex.erp.app.entity;

import java.util.List;

/**
 * 系统消息
 */
public class MessageSystemEntity {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ListBean> list;

        /**
         * May return null when the response has no list, as may getData.
         */
        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String payName;
            private String createDT;
            private String orderSN;
            // 11 产品 30 升级 31 公告
            private int payType;

            public String getPayName() {
                return payName == null ? "" : payName;
            }

            public String getCreateDT() {
                return createDT == null ? "" : createDT;
            }

            public String getOrderSN() {
                return orderSN == null ? "" : orderSN;
            }

            /**
             * An absent type reads as 0, which is outside the codes 11, 30 and 31.
             */
            public int getPayType() {
                return payType;
            }
        }
    }
}
