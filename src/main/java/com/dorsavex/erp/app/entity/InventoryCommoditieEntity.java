/*
 * Holds one line of a stock-take order together with its count history. String getters return ""
 * for missing values, except the counted quantity, which defaults to "0". The entity and its
 * nested log entries are both Serializable, as Java serialization requires for the logs list to be
 * written along with the entity.
 */
package com.dorsavex.erp.app.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 盘点商品(盘点单明细)
 */
public class InventoryCommoditieEntity implements Serializable {

    /**
     * id : 盘点明细id
     * inventoryId : 盘点单id
     * imageUrl : 商品图片
     * productName : 商品名称
     * barCode : 条码
     * productSkuName : 规格
     * batchNo : 批次号
     * inventoryNum : 盘点数量
     * unit : 单位
     * stockTaking : 是否已盘点
     * logs : 盘点记录
     */
    private String id;
    private String inventoryId;
    private String imageUrl;
    private String productName;
    private String barCode;
    private String productSkuName;
    private String batchNo;
    /**
     * The counted quantity is kept as text, exactly as received.
     */
    private String inventoryNum;
    private String unit;
    private boolean stockTaking;
    private List<LogsBean> logs;

    public String getId() {
        return id == null ? "" : id;
    }

    public String getInventoryId() {
        return inventoryId == null ? "" : inventoryId;
    }

    public String getImageUrl() {
        return imageUrl == null ? "" : imageUrl;
    }

    public String getProductName() {
        return productName == null ? "" : productName;
    }

    public String getBarCode() {
        return barCode == null ? "" : barCode;
    }

    public String getProductSkuName() {
        return productSkuName == null ? "" : productSkuName;
    }

    public String getBatchNo() {
        return batchNo == null ? "" : batchNo;
    }

    /**
     * Unlike the other getters, this one returns "0" for a missing quantity, so the value can be
     * shown or parsed as zero without a null or empty check.
     */
    public String getInventoryNum() {
        return inventoryNum == null ? "0" : inventoryNum;
    }

    public String getUnit() {
        return unit == null ? "" : unit;
    }

    public boolean isStockTaking() {
        return stockTaking;
    }

    /**
     * Not defaulted: returns null when the response has no logs, so callers must check before
     * iterating.
     */
    public List<LogsBean> getLogs() {
        return logs;
    }

    /**
     * 盘点记录
     */
    public static class LogsBean implements Serializable {

        /**
         * inventoryTime : 盘点时间
         * mode : 1 累加 2 覆盖
         * inventoryUserName : 盘点人
         * inventoryNum : 盘点数量
         */
        private String inventoryTime;
        /**
         * Per the field notes, mode 1 adds the count to the earlier total and mode 2 replaces it.
         * With an earlier 5 and a new 3, mode 1 gives 8 and mode 2 gives 3. An absent mode reads
         * as 0.
         */
        private int mode;
        private String inventoryUserName;
        /**
         * Gson binds the JSON key inventoryNum to this field, so the Java name can differ from the
         * outer class's inventoryNum while still reading the same key.
         */
        @SerializedName("inventoryNum")
        private String inventoryNumX;

        public String getInventoryTime() {
            return inventoryTime == null ? "" : inventoryTime;
        }

        public int getMode() {
            return mode;
        }

        public String getInventoryUserName() {
            return inventoryUserName == null ? "" : inventoryUserName;
        }

        public String getInventoryNumX() {
            // A missing value reads as "" here, whereas the outer getInventoryNum gives "0".
            return inventoryNumX == null ? "" : inventoryNumX;
        }
    }
}
