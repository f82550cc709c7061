/*
 * Builds and totals cashier cart items. It counts and sums a cart list, and it makes
 * CartGoodsEntity items either from an order detail row or from a product plus one of its SKUs.
 * Both the count and the sum treat a null list as empty and skip null elements.
 */
package com.dorsavex.erp.app.utils;

import com.dorsavex.erp.app.entity.CartGoodsEntity;
import com.dorsavex.erp.app.entity.GoodsEntity;
import com.dorsavex.erp.app.entity.NewStoreOrderTabEntity;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

/**
 * 购物车辅助方法：统计件数，把订单明细转成购物车商品（用于收银清单和补打小票）。
 */
public class ShoppingCartHelper {

    /**
     * 购物车商品总件数（各商品选择数量之和），空列表为 0
     */
    public static int getTotalCount(List<CartGoodsEntity> goodsList) {
        int count = 0;
        if (goodsList == null) {
            return count;
        }
        for (CartGoodsEntity goods : goodsList) {
            if (goods != null) {
                // For example, items with counts 2 and 3 give 5.
                count += goods.getSelectCount();
            }
        }
        return count;
    }

    /**
     * 订单明细转购物车商品：单价取成交单价 betweenThePrice，数量取购买数量 totalNum
     */
    public static CartGoodsEntity createCartGoods(NewStoreOrderTabEntity.DetailsBean detailsBean) {
        CartGoodsEntity cartGoods = new CartGoodsEntity();
        cartGoods.setProductName(detailsBean.getProductName());
        cartGoods.setProductSkuName(detailsBean.getProductSkuName());
        cartGoods.setBarCode(detailsBean.getBarCode());
        cartGoods.setImageUrl(detailsBean.getImageHttpUrl());
        cartGoods.setUnitName(detailsBean.getUnitName());
        // The deal price passes through AmountUtils.getDecimalAmount before it is stored as
        // sysPrice. The item gets no SKU id, stock or category here.
        cartGoods.setSysPrice(AmountUtils.getDecimalAmount(detailsBean.getBetweenThePrice()));
        // The order quantity is narrowed with an int cast before it becomes the selected count.
        cartGoods.setSelectCount((int) detailsBean.getTotalNum());
        return cartGoods;
    }

    /**
     * 购物车合计金额(两位小数): 各商品 成交单价(改过价用改后价) × 数量 之和, 空列表为 "0.00"
     */
    public static String getTotalPrice(List<CartGoodsEntity> goodsList) {
        BigDecimal total = BigDecimal.ZERO;
        if (goodsList != null) {
            for (CartGoodsEntity goods : goodsList) {
                if (goods == null) {
                    continue;
                }
                // A non-empty changePrice overrides sysPrice. isEmpty is called on changePrice, so
                // it must not be null. new BigDecimal throws NumberFormatException for a
                // non-numeric price, and that exception reaches the caller.
                String price = goods.getChangePrice().isEmpty() ? goods.getSysPrice() : goods.getChangePrice();
                // For example, "3.50" × 2 + "1.25" × 1 accumulates to 8.25.
                total = total.add(new BigDecimal(price).multiply(BigDecimal.valueOf(goods.getSelectCount())));
            }
        }
        // HALF_UP to two places: a sum of 0.999 (say "0.333" × 3) becomes "1.00". toPlainString
        // avoids exponent notation.
        return total.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * 选商品/扫码加入购物车: 商品的某个规格转成购物车商品(数量 0, 由调用方设置)。
     * 规格自带条码、价格、图片时用规格的, 否则用商品的
     */
    public static CartGoodsEntity createCartGoods(GoodsEntity goods, GoodsEntity.ProductSku sku) {
        CartGoodsEntity cartGoods = new CartGoodsEntity();
        cartGoods.setProductSkuId(sku.getProductSkuId());
        cartGoods.setProductName(goods.getProductName());
        cartGoods.setProductSkuName(sku.getProductSkuName());
        // The barcode, image and price each fall back to the product's value when the SKU's value
        // is an empty string. isEmpty is called on the SKU value, so that value must not be null.
        cartGoods.setBarCode(sku.getBarCode().isEmpty() ? goods.getBarCode() : sku.getBarCode());
        cartGoods.setImageUrl(sku.getImageUrl().isEmpty() ? goods.getImageUrl() : sku.getImageUrl());
        cartGoods.setSysPrice(sku.getSysPrice().isEmpty() ? goods.getSysPrice() : sku.getSysPrice());
        cartGoods.setUnitName(goods.getUnitName());
        cartGoods.setSkuType(goods.getSkuType());
        // Stock comes from the SKU only. selectCount is left at its default for the caller to set.
        cartGoods.setStockNum(sku.getStockNum());
        cartGoods.setCategoryId(goods.getCategoryId());
        return cartGoods;
    }
}
