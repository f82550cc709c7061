/*
 * Static converters that build the exchange screens' goods rows from order details or from a goods
 * catalog entry. fromOrder keeps only details with a positive remaining quantity, builds each row
 * through fromDetail and then overrides its quantity, ids, count and subtotal. findByBarCode
 * searches a goods list and builds its row through fromGoods. Ids that are not integers fall back
 * to a hash code, and prices that cannot be parsed fall back to zero.
 */
package com.dorsavex.erp.module.main.store.order.exchangeOrder;

import com.dorsavex.erp.app.entity.GoodsEntity;
import com.dorsavex.erp.app.entity.NewStoreOrderTabEntity;
import com.dorsavex.erp.app.entity.StoreOrderTabEntity;
import com.dorsavex.erp.app.utils.AmountUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 换货界面使用的商品行 (StoreOrderTabEntity.DataBean.DatasBean) 由订单明细或商品资料转换而来
 */
public class ExchangeGoodsHelper {

    /**
     * Private constructor; the class is used only through its static methods.
     */
    private ExchangeGoodsHelper() {
    }

    /**
     * 订单中还可换货的商品 (购买数量 - 已退数量 > 0), 每行默认换 1 件
     */
    public static ArrayList<StoreOrderTabEntity.DataBean.DatasBean> fromOrder(NewStoreOrderTabEntity order) {
        ArrayList<StoreOrderTabEntity.DataBean.DatasBean> list = new ArrayList<>();
        // A null order or a null detail list gives an empty list, never null.
        if (order == null || order.getDetails() == null) {
            return list;
        }
        for (NewStoreOrderTabEntity.DetailsBean detail : order.getDetails()) {
            // Example: bought 3 and refunded 1 leaves 2, so the row is kept; bought 2 and refunded
            // 2 leaves 0, so the row is skipped.
            double remaining = detail.getTotalNum() - detail.getRefundNum();
            if (remaining <= 0) {
                continue;
            }
            StoreOrderTabEntity.DataBean.DatasBean bean = fromDetail(detail);
            // Replaces the purchased quantity that fromDetail set with the quantity still left to
            // exchange.
            bean.setNum(AmountUtils.getAmountNoZero(remaining));
            bean.setOrderId(order.getId());
            bean.setOrderDetailsId(detail.getId());
            bean.setCount(1);
            // The subtotal is one unit's price, which matches the count of 1.
            bean.setSubtotal(detail.getBetweenThePrice());
            list.add(bean);
        }
        return list;
    }

    /**
     * 订单明细转商品行, 数量为明细数量
     */
    public static StoreOrderTabEntity.DataBean.DatasBean fromDetail(NewStoreOrderTabEntity.DetailsBean detail) {
        StoreOrderTabEntity.DataBean.DatasBean bean = new StoreOrderTabEntity.DataBean.DatasBean();
        // The row id is the sku id as an int; toInt covers ids that are not numbers.
        bean.setId(toInt(detail.getProductSkuId()));
        bean.setProductSkuId(detail.getProductSkuId());
        bean.setTitle(detail.getProductName());
        // The detail's bar code fills both the product code and the barcode.
        bean.setProductCode(detail.getBarCode());
        bean.setBarcode(detail.getBarCode());
        bean.setUnit(detail.getUnitName());
        // price and sysPrice are formatted strings, while memberPrice keeps the raw number.
        bean.setPrice(AmountUtils.getDecimalAmount(detail.getBetweenThePrice()));
        bean.setSysPrice(AmountUtils.getDecimalAmount(detail.getBetweenThePrice()));
        bean.setMemberPrice(detail.getBetweenThePrice());
        bean.setNum(AmountUtils.getAmountNoZero(detail.getTotalNum()));
        bean.setReasonsForReturn(detail.getRefundReason());
        return bean;
    }

    /**
     * Converts every detail, without fromOrder's remaining-quantity filter or the exchange fields
     * it adds; null input gives an empty list.
     */
    public static List<StoreOrderTabEntity.DataBean.DatasBean> fromDetails(List<NewStoreOrderTabEntity.DetailsBean> details) {
        List<StoreOrderTabEntity.DataBean.DatasBean> list = new ArrayList<>();
        if (details != null) {
            for (NewStoreOrderTabEntity.DetailsBean detail : details) {
                list.add(fromDetail(detail));
            }
        }
        return list;
    }

    /**
     * 商品资料的一个规格转商品行, 售价为规格售价 (没有时取商品售价), 数量默认 1
     */
    public static StoreOrderTabEntity.DataBean.DatasBean fromGoods(GoodsEntity goods, GoodsEntity.ProductSku sku) {
        // A null or empty sku price falls back to the goods price, and a price that cannot be
        // parsed then becomes 0.
        String price = sku.getSysPrice();
        if (price == null || price.isEmpty()) {
            price = goods.getSysPrice();
        }
        double unitPrice = toDouble(price);
        StoreOrderTabEntity.DataBean.DatasBean bean = new StoreOrderTabEntity.DataBean.DatasBean();
        bean.setId(toInt(sku.getProductSkuId()));
        bean.setProductSkuId(sku.getProductSkuId());
        String skuName = sku.getProductSkuName();
        // The sku name is appended after a space only when it is present; for example goods "Tea"
        // with sku "500g" gives "Tea 500g".
        bean.setTitle(skuName == null || skuName.isEmpty() ? goods.getProductName() : goods.getProductName() + " " + skuName);
        String barCode = sku.getBarCode();
        // The sku bar code is used first and an empty one falls back to the goods bar code;
        // barcode then copies whichever was chosen.
        bean.setProductCode(barCode == null || barCode.isEmpty() ? goods.getBarCode() : barCode);
        bean.setBarcode(bean.getProductCode());
        bean.setUnit(goods.getUnitName());
        bean.setSysPrice(AmountUtils.getDecimalAmount(unitPrice));
        bean.setPrice(AmountUtils.getDecimalAmount(unitPrice));
        bean.setMemberPrice(unitPrice);
        // num here holds the sku's stock, not a quantity taken from an order.
        bean.setNum(String.valueOf(sku.getStockNum()));
        bean.setCount(1);
        bean.setSubtotal(unitPrice);
        return bean;
    }

    /**
     * 条码为 barCode 的商品规格, 没有时为 null
     */
    public static StoreOrderTabEntity.DataBean.DatasBean findByBarCode(List<GoodsEntity> goodsList, String barCode) {
        if (goodsList == null) {
            return null;
        }
        // Goods are checked in list order and the first match is returned, with each goods' sku
        // bar codes checked before its own bar code.
        for (GoodsEntity goods : goodsList) {
            List<GoodsEntity.ProductSku> skus = goods.getProductSkus();
            if (skus == null) {
                continue;
            }
            for (GoodsEntity.ProductSku sku : skus) {
                if (barCode.equals(sku.getBarCode())) {
                    return fromGoods(goods, sku);
                }
            }
            // 单规格商品的条码在商品上
            if (barCode.equals(goods.getBarCode()) && skus.size() == 1) {
                // The goods' own bar code is accepted only when there is exactly one sku to build
                // the row from.
                return fromGoods(goods, skus.get(0));
            }
        }
        return null;
    }

    /**
     * Non-numeric ids map to their hashCode, so two ids may share a value and the result can be
     * negative; null gives 0.
     */
    private static int toInt(String id) {
        try {
            return Integer.parseInt(id);
        } catch (NumberFormatException e) {
            return id == null ? 0 : id.hashCode();
        }
    }

    /**
     * A null or unparseable amount gives 0.
     */
    private static double toDouble(String amount) {
        try {
            return Double.parseDouble(amount);
        } catch (NumberFormatException | NullPointerException e) {
            return 0;
        }
    }
}
