/*
 * Wraps a goods-receipt message response as data, then list, then rows. Neither getData nor
 * getList has a default, so either may be null and each level must be checked.
 */
package com.dorsavex.erp.app.entity;

import java.util.List;

/**
 * 收货消息
 */
public class MessageGoodsEntity {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String orderSN;
            /**
             * The creation time is kept as received text.
             */
            private String createDT;
            private String stateTitle;
            private String machineSN;
            // 30 调出 31 采购 11 调入
            private int payType;

            public String getOrderSN() {
                return orderSN == null ? "" : orderSN;
            }

            public String getCreateDT() {
                return createDT == null ? "" : createDT;
            }

            public String getStateTitle() {
                return stateTitle == null ? "" : stateTitle;
            }

            public String getMachineSN() {
                return machineSN == null ? "" : machineSN;
            }

            /**
             * An absent type reads as 0, which is none of 30, 31 or 11.
             */
            public int getPayType() {
                return payType;
            }
        }
    }
}
