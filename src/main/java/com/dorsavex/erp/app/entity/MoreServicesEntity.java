/*
 * Holds one store-page entry as three Android resource ids (a title string, a description string
 * and an icon drawable), plus two static factories that build the fixed entry lists for the store
 * page. Each factory call creates a new list with new entries, so a caller may reorder or trim its
 * copy without affecting later calls. The order of the add calls is the display order.
 */
package com.dorsavex.erp.app.entity;

import com.dorsavex.erp.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 门店页的功能入口
 */
public class MoreServicesEntity {
    // 名称（字符串资源 id），StoreFragment 按它区分点击
    private int title;
    // 说明（字符串资源 id）
    private int describe;
    // 图标
    private int resId;

    /**
     * The three ids are stored as given; nothing checks that they point at resources of the right
     * type.
     */
    public MoreServicesEntity(int title, int describe, int resId) {
        this.title = title;
        this.describe = describe;
        this.resId = resId;
    }

    /**
     * Returns the resource id, not the text, so it must be resolved through a Context before it
     * can be shown.
     */
    public int getTitle() {
        return title;
    }

    public int getDescribe() {
        return describe;
    }

    public int getResId() {
        return resId;
    }

    /**
     * 门店页宫格：经营分析、商品、入库、盘点、消息推送、小票打印、交班管理、预授权、收款/收银员/终端报表、信用卡申请、收款单
     */
    public static List<MoreServicesEntity> getMoreServicesList() {
        // Builds thirteen entries, each with a distinct title id, so the title can act as a key.
        // Several icons are shared: for example, the collection report entry reuses the business
        // analysis icon and the cashier report entry reuses the hand-over icon.
        List<MoreServicesEntity> list = new ArrayList<>();
        list.add(new MoreServicesEntity(R.string.store_business_analysis, R.string.store_business_analysis_describe, R.drawable.icon_store_business_analysis));
        list.add(new MoreServicesEntity(R.string.store_commodity, R.string.store_commodity_describe, R.drawable.icon_store_commodity));
        list.add(new MoreServicesEntity(R.string.store_warehouse, R.string.store_warehouse_describe, R.drawable.icon_store_warehouse));
        list.add(new MoreServicesEntity(R.string.store_inventory, R.string.store_inventory_describe, R.drawable.icon_store_inventory));
        list.add(new MoreServicesEntity(R.string.store_re_msg, R.string.store_re_msg_describe, R.drawable.icon_store_re_msg));
        list.add(new MoreServicesEntity(R.string.store_re_print, R.string.store_re_print_describe, R.drawable.icon_store_re_print));
        list.add(new MoreServicesEntity(R.string.store_hand_over_duty, R.string.store_hand_over_duty_describe, R.drawable.icon_store_hand_over_duty));
        list.add(new MoreServicesEntity(R.string.store_pre_auth, R.string.store_pre_auth_describe, R.drawable.icon_store_pre_auth));
        list.add(new MoreServicesEntity(R.string.collection_reports, R.string.store_collection_reports_describe, R.drawable.icon_store_business_analysis));
        list.add(new MoreServicesEntity(R.string.cashier_reports, R.string.store_cashier_reports_describe, R.drawable.icon_store_hand_over_duty));
        list.add(new MoreServicesEntity(R.string.terminal_reports, R.string.store_terminal_reports_describe, R.drawable.icon_store_re_print));
        list.add(new MoreServicesEntity(R.string.store_financial_supermarket, R.string.store_financial_supermarket_describe, R.drawable.icon_store_pre_auth));
        list.add(new MoreServicesEntity(R.string.store_receivables_order, R.string.order_receivables_describe, R.drawable.goods_icon_store_sale_order));
        return list;
    }

    /**
     * 门店页顶部入口：小程序订单、销售订单、营销、会员（无说明）
     */
    public static List<MoreServicesEntity> getStoreTopList() {
        List<MoreServicesEntity> list = new ArrayList<>();
        // A describe of 0 marks an entry without a description; Android never assigns 0 as a
        // resource id, so it cannot be mistaken for a real string.
        list.add(new MoreServicesEntity(R.string.store_small_program_order, 0, R.drawable.goods_icon_store_small_program_order));
        list.add(new MoreServicesEntity(R.string.store_sale_order, 0, R.drawable.goods_icon_store_sale_order));
        list.add(new MoreServicesEntity(R.string.store_marketing, 0, R.drawable.goods_icon_store_marketing));
        list.add(new MoreServicesEntity(R.string.store_member, 0, R.drawable.goods_icon_store_member));
        return list;
    }
}
