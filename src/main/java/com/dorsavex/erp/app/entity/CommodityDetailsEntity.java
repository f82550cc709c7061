/*
 * Builds the title and value cells of a product sales summary from a GoodsAnalysisEntity, each
 * cell being a fixed pair of text strings.
 */
package com.dorsavex.erp.app.entity;

import android.content.Context;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 商品详情(商品销售分析)汇总格子:名称 + 数值
 */
public class CommodityDetailsEntity {

    private String title;
    private String content;

    public CommodityDetailsEntity(String title, String content) {
        this.title = title;
        this.content = content;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public String getContent() {
        return content == null ? "" : content;
    }

    /**
     * 销售数量、退货数量、销售金额、退货金额;退货按绝对值显示
     */
    public static List<CommodityDetailsEntity> getData(Context context, GoodsAnalysisEntity entity) {
        List<CommodityDetailsEntity> list = new ArrayList<>();
        if (entity == null) {
            return list;
        }
        list.add(new CommodityDetailsEntity("销售数量", String.valueOf(entity.getSaleCount())));
        // Math.abs shows a negative return count as positive, so -3 and 3 display the same.
        list.add(new CommodityDetailsEntity("退货数量", String.valueOf(Math.abs(entity.getRefundCount()))));
        list.add(new CommodityDetailsEntity("销售金额", "¥" + amount(entity.getSaleRetailAmount())));
        list.add(new CommodityDetailsEntity("退货金额", "¥" + amount(Math.abs(entity.getRefundRetailAmount()))));
        return list;
    }

    private static String amount(double amount) {
        // Going through String.valueOf avoids the exact binary value of the double. As a result
        // 2.345 rounds half up to 2.35, and 10 prints as 10.00 without exponent notation.
        return new BigDecimal(String.valueOf(amount)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }
}
