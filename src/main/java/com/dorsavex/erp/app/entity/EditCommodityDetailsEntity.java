/*
 * Holds a store product's full detail as parsed from JSON, shared by the detail page, the spec and
 * packaging views and stock editing. The top level describes the product. productSkus lists its
 * specs, whose prices and stock can be edited and which may have batch inventories.
 * productGroupDetails lists the items of a bundle. Every string getter returns "" for a missing
 * value, prices included, so a price or stock must be checked for "" before parsing. The three
 * list getters create and store an empty list on first call, so they never return null and items
 * added to a returned list stay on the entity.
 */
package com.dorsavex.erp.app.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 门店商品详情(商品详情页、规格信息、包装信息、修改库存)
 */
public class EditCommodityDetailsEntity implements Serializable {

    /**
     * id : 商品id
     * productName : 商品名称
     * imageUrl : 商品图片
     * barCode : 条码
     * sysPrice : 零售价
     * stockNum : 库存
     * itemNo : 商家编码
     * platProductCategoryName : 商品类目
     * productCategoryName : 商品分类
     * brandName : 商品品牌
     * provinceName / cityName : 商品产地
     * size : 规格
     * unitName : 单位
     * productType : 商品类型 0 普通商品
     * skuType : 商品规格类型
     * allowReturn : 是否可退
     * state : true 已上架
     * batch : 是否开启批次管理
     * productSkus : 规格列表
     * productGroupDetails : 组合商品包含的商品
     */

    private String id;
    private String productName;
    private String imageUrl;
    private String barCode;
    private String sysPrice;
    private String stockNum;
    private String itemNo;
    private String platProductCategoryName;
    private String productCategoryName;
    private String brandName;
    private String provinceName;
    private String cityName;
    private String size;
    private String unitName;
    private int productType;
    private int skuType;
    private boolean allowReturn;
    private boolean state;
    private boolean batch;
    /**
     * Both top-level lists start null after parsing if the JSON lacks them. getProductSkus and
     * getProductGroupDetails replace that null with a stored empty list, so the first call to
     * either getter changes the entity's state.
     */
    private List<ProductSkusBean> productSkus;
    private List<ProductGroupDetailsBean> productGroupDetails;

    public String getId() {
        return id == null ? "" : id;
    }

    public String getProductName() {
        return productName == null ? "" : productName;
    }

    public String getImageUrl() {
        return imageUrl == null ? "" : imageUrl;
    }

    public String getBarCode() {
        return barCode == null ? "" : barCode;
    }

    /**
     * Unlike CommodityTypeEntity, sysPrice and stockNum fall back to "" rather than "0" here, so
     * an absent value shows blank and cannot be parsed directly.
     */
    public String getSysPrice() {
        return sysPrice == null ? "" : sysPrice;
    }

    public String getStockNum() {
        return stockNum == null ? "" : stockNum;
    }

    public String getItemNo() {
        return itemNo == null ? "" : itemNo;
    }

    public String getPlatProductCategoryName() {
        return platProductCategoryName == null ? "" : platProductCategoryName;
    }

    public String getProductCategoryName() {
        return productCategoryName == null ? "" : productCategoryName;
    }

    public String getBrandName() {
        return brandName == null ? "" : brandName;
    }

    public String getProvinceName() {
        return provinceName == null ? "" : provinceName;
    }

    public String getCityName() {
        return cityName == null ? "" : cityName;
    }

    public String getSize() {
        return size == null ? "" : size;
    }

    public String getUnitName() {
        return unitName == null ? "" : unitName;
    }

    public int getProductType() {
        return productType;
    }

    public int getSkuType() {
        return skuType;
    }

    public boolean isAllowReturn() {
        return allowReturn;
    }

    public boolean isState() {
        return state;
    }

    public boolean isBatch() {
        return batch;
    }

    public List<ProductSkusBean> getProductSkus() {
        if (productSkus == null) {
            // Because the new list is assigned to the field, later callers get the same instance.
            // Calling this before serializing turns an absent list into an empty one in the
            // output.
            productSkus = new ArrayList<>();
        }
        return productSkus;
    }

    public List<ProductGroupDetailsBean> getProductGroupDetails() {
        if (productGroupDetails == null) {
            productGroupDetails = new ArrayList<>();
        }
        return productGroupDetails;
    }

    /**
     * 商品规格
     */
    public static class ProductSkusBean implements Serializable {

        /**
         * id : 规格id,"0" 表示新规格(条码可编辑)
         * productSkuName : 规格名称
         * barCode : 条码
         * buyPrice : 进货价
         * sysPrice : 零售价
         * stockNum : 库存
         * inventories : 批次库存
         */

        private String id;
        /**
         * getId returns "" for a missing id. That is not equal to the "0" marker, so a check
         * against "0" does not treat a missing id as a new spec.
         */
        private String productSkuName;
        private String barCode;
        private String buyPrice;
        private String sysPrice;
        private String stockNum;
        private List<InventoriesBean> inventories;
        /**
         * 本地:是否勾选
         */
        private boolean check;

        public String getId() {
            return id == null ? "" : id;
        }

        public String getProductSkuName() {
            return productSkuName == null ? "" : productSkuName;
        }

        public String getBarCode() {
            return barCode == null ? "" : barCode;
        }

        public void setBarCode(String barCode) {
            this.barCode = barCode;
        }

        public String getBuyPrice() {
            return buyPrice == null ? "" : buyPrice;
        }

        public void setBuyPrice(String buyPrice) {
            this.buyPrice = buyPrice;
        }

        public String getSysPrice() {
            return sysPrice == null ? "" : sysPrice;
        }

        public void setSysPrice(String sysPrice) {
            this.sysPrice = sysPrice;
        }

        public String getStockNum() {
            return stockNum == null ? "" : stockNum;
        }

        public void setStockNum(String stockNum) {
            this.stockNum = stockNum;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }

        public List<InventoriesBean> getInventories() {
            // Uses the same lazy pattern as the top-level lists, so a spec without batches gives a
            // stored empty list, not null.
            if (inventories == null) {
                inventories = new ArrayList<>();
            }
            return inventories;
        }

        /**
         * 批次库存
         */
        public static class InventoriesBean implements Serializable {

            /**
             * batchNo : 批次号
             * stockNum : 库存
             */
            private String batchNo;
            @SerializedName("stockNum")
            private String stockNumX;

            public String getBatchNo() {
                return batchNo == null ? "" : batchNo;
            }

            public String getStockNumX() {
                return stockNumX == null ? "" : stockNumX;
            }

            public void setStockNumX(String stockNumX) {
                this.stockNumX = stockNumX;
            }
        }
    }

    /**
     * 组合商品包含的商品
     */
    public static class ProductGroupDetailsBean implements Serializable {

        /**
         * imageUrl : 商品图片
         * productName : 商品名称
         * barCode : 条码
         * productSkuName : 规格
         * sysPrice : 零售价
         * unitName : 单位
         * productNum : 数量
         */

        private String imageUrl;
        /**
         * Bundle items are read-only here: there are no setters, every getter returns "" for a
         * missing value, and productNum is kept as text.
         */
        private String productName;
        private String barCode;
        private String productSkuName;
        private String sysPrice;
        private String unitName;
        private String productNum;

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

        public String getSysPrice() {
            return sysPrice == null ? "" : sysPrice;
        }

        public String getUnitName() {
            return unitName == null ? "" : unitName;
        }

        public String getProductNum() {
            return productNum == null ? "" : productNum;
        }
    }
}
