/*
 * Describes one product row shared by the product list, batch handling and batch printing screens.
 * The server fields only have getters, while state, check and count can be changed locally. Price
 * and stock report "0" when missing, so they can still be shown or parsed as numbers; the other
 * strings report "".
 */
package com.dorsavex.erp.app.entity;

import java.io.Serializable;

/**
 * 商品列表项(商品管理、批量处理、批量打印)
 */
public class CommodityTypeEntity implements Serializable {

    /**
     * id : 商品id
     * productName : 商品名称
     * imageUrl : 商品图片
     * barCode : 条码
     * sysPrice : 零售价
     * stockNum : 库存
     * skuType : 2 不显示零售价
     * productType : 0 普通商品
     * state : true 已上架
     */
    private String id;
    private String productName;
    private String imageUrl;
    private String barCode;
    private String sysPrice;
    private String stockNum;
    private int skuType;
    private int productType;
    private boolean state;
    /**
     * 本地:是否勾选
     */
    private boolean check;
    /**
     * 本地:打印份数,最少 1
     */
    private int count = 1;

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

    public String getSysPrice() {
        return sysPrice == null ? "0" : sysPrice;
    }

    public String getStockNum() {
        return stockNum == null ? "0" : stockNum;
    }

    public int getSkuType() {
        return skuType;
    }

    public int getProductType() {
        return productType;
    }

    public boolean isState() {
        return state;
    }

    /**
     * This setter lets the row's shelf state be changed in place after loading.
     */
    public void setState(boolean state) {
        this.state = state;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
