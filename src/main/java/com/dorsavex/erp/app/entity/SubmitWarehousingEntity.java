/*
 * Collects the values of a stock-in submission: a store id, a source type, a remark and a list of
 * detail lines. Each detail line describes one product with its quantity, unit, batch, production
 * date, price and gift flag. Both classes expose only setters, so a caller assembles the values
 * and nothing in these classes reads them back. Unset strings and the list stay null, unset
 * numbers stay 0 and unset booleans stay false.
 */
package com.dorsavex.erp.app.entity;

import java.util.List;

/**
 * 提交入库单的请求
 */
public class SubmitWarehousingEntity {
    private String storeId;
    // 0 普通商品 1 组合商品
    private int source;
    private String remark;
    /**
     * Stores the list reference as passed in, so later changes to the caller's list show up here.
     */
    private List<StockInOrderDetailsBean> stockInOrderDetails;

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setStockInOrderDetails(List<StockInOrderDetailsBean> stockInOrderDetails) {
        this.stockInOrderDetails = stockInOrderDetails;
    }

    /**
     * 入库明细
     */
    public static class StockInOrderDetailsBean {
        private String productSkuId;
        private String productId;
        private String batchNo;
        private String productionDate;
        private String barCode;
        /**
         * The quantity is a double, so fractional amounts are possible, while unitConvertRate next
         * to it is kept as text.
         */
        private double productNum;
        private String unitConvertRate;
        private String unitId;
        private String unitName;
        private String productName;
        private String productSkuName;
        private double price;
        /**
         * Defaults to false, so a line counts as non-gift unless setIsGift(true) is called.
         */
        private boolean isGift;

        public void setProductSkuId(String productSkuId) {
            this.productSkuId = productSkuId;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public void setBatchNo(String batchNo) {
            this.batchNo = batchNo;
        }

        public void setProductionDate(String productionDate) {
            this.productionDate = productionDate;
        }

        public void setBarCode(String barCode) {
            this.barCode = barCode;
        }

        public void setProductNum(double productNum) {
            this.productNum = productNum;
        }

        public void setUnitConvertRate(String unitConvertRate) {
            this.unitConvertRate = unitConvertRate;
        }

        public void setUnitId(String unitId) {
            this.unitId = unitId;
        }

        public void setUnitName(String unitName) {
            this.unitName = unitName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public void setProductSkuName(String productSkuName) {
            this.productSkuName = productSkuName;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public void setIsGift(boolean isGift) {
            this.isGift = isGift;
        }
    }
}
