/*
 * Models one specification combination of a product with its id, image, price, stock, unit and
 * barcode. Price is kept as text, while stock is a double that reads 0.0 until it is set. Every
 * string getter returns an empty string for null, so callers never receive null text. The copy
 * constructor yields an independent object whose stock can be adjusted on its own.
 */
package com.dorsavex.erp.app.entity.sku;

/**
 * 商品规格组合(选规格弹窗中某一规格组合的价格、库存、图片)
 */
public class BaseSkuModel {

    /**
     * productSKUID : 规格id
     * imageUrl : 规格图片
     * sysPrice : 零售价
     * stock : 库存
     * unitName : 单位
     * barCode : 条码
     */
    private String productSKUID;
    private String imageUrl;
    private String sysPrice;
    private double stock;
    private String unitName;
    private String barCode;

    /**
     * Kept alongside the copy constructor so a bare instance can still be created and then filled
     * through the setters.
     */
    public BaseSkuModel() {
    }

    /**
     * 复制一份(合并同一规格值下的库存时使用)
     */
    public BaseSkuModel(BaseSkuModel model) {
        // Copies field by field. The strings are immutable and stock is a primitive, so later
        // setStock calls on the copy leave the source's stock unchanged, which is what adding up
        // stock on a copy relies on.
        this.productSKUID = model.productSKUID;
        this.imageUrl = model.imageUrl;
        this.sysPrice = model.sysPrice;
        this.stock = model.stock;
        this.unitName = model.unitName;
        this.barCode = model.barCode;
    }

    public String getProductSKUID() {
        return productSKUID == null ? "" : productSKUID;
    }

    public void setProductSKUID(String productSKUID) {
        this.productSKUID = productSKUID;
    }

    public String getImageUrl() {
        return imageUrl == null ? "" : imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getSysPrice() {
        return sysPrice == null ? "" : sysPrice;
    }

    public void setSysPrice(String sysPrice) {
        this.sysPrice = sysPrice;
    }

    public double getStock() {
        return stock;
    }

    public void setStock(double stock) {
        this.stock = stock;
    }

    public String getUnitName() {
        return unitName == null ? "" : unitName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public String getBarCode() {
        return barCode == null ? "" : barCode;
    }

    public void setBarCode(String barCode) {
        this.barCode = barCode;
    }
}
