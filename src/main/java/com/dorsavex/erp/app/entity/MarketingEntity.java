/*
 * Describes one entry in the marketing tools grid as a string resource id and an icon resource id,
 * and supplies the fixed list of entries.
 */
package com.dorsavex.erp.app.entity;

import com.dorsavex.erp.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 营销管理的功能入口
 */
public class MarketingEntity {
    // 名称（字符串资源 id），MarketingActivity 按它区分点击
    private int title;
    // 图标
    private int resId;

    /**
     * Both arguments are Android resource ids, not text or images, and the caller resolves them.
     */
    public MarketingEntity(int title, int resId) {
        this.title = title;
        this.resId = resId;
    }

    public int getTitle() {
        return title;
    }

    public int getResId() {
        return resId;
    }

    /**
     * 营销工具宫格：特价包、单品打折、限时折扣、分类打折、单笔订单满减、限时满减、分类满减、复购转换、赠品、优惠券
     */
    public static List<MarketingEntity> getList() {
        // Builds a new list on every call, so a caller can change it without affecting others. The
        // order here is the display order, ten entries in all.
        List<MarketingEntity> list = new ArrayList<>();
        list.add(new MarketingEntity(R.string.store_marketing_special_offer, R.drawable.icon_marketing_special_offer));
        list.add(new MarketingEntity(R.string.store_marketing_single_product_discount, R.drawable.icon_marketing_single_product_discount));
        list.add(new MarketingEntity(R.string.store_marketing_limited_time_discount, R.drawable.icon_marketing_limited_time_discount));
        list.add(new MarketingEntity(R.string.store_marketing_classified_discount, R.drawable.icon_marketing_classified_discount));
        list.add(new MarketingEntity(R.string.store_marketing_full_reduction_of_orders, R.drawable.icon_marketing_full_reduction_of_orders));
        list.add(new MarketingEntity(R.string.store_marketing_full_reduction_of_time_limit, R.drawable.icon_marketing_full_reduction_of_time_limit));
        list.add(new MarketingEntity(R.string.store_marketing_full_subtraction_of_classification, R.drawable.icon_marketing_full_subtraction_of_classification));
        list.add(new MarketingEntity(R.string.store_marketing_repurchase, R.drawable.icon_marketing_repurchase));
        list.add(new MarketingEntity(R.string.store_marketing_gift, R.drawable.icon_marketing_gift));
        // The coupon entry uses an icon outside the icon_marketing_ set, unlike the nine entries
        // above it.
        list.add(new MarketingEntity(R.string.store_marketing_coupon, R.drawable.icon_coupon_red));
        return list;
    }
}
