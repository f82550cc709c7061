package com.dorsavex.erp.app.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.blankj.utilcode.util.ToastUtils;
import com.dorsavex.erp.R;
import com.dorsavex.erp.app.entity.AttributeAndSpecificationEntity;
import com.dorsavex.erp.app.entity.CartGoodsEntity;
import com.dorsavex.erp.app.entity.CheckItemEntity;
import com.dorsavex.erp.app.entity.CommodityTypeEntity;
import com.dorsavex.erp.app.entity.CouponTypeEntity;
import com.dorsavex.erp.app.entity.CreateRechargeOrder;
import com.dorsavex.erp.app.entity.CrmTradeEntity;
import com.dorsavex.erp.app.entity.EditCommodityDetailsEntity;
import com.dorsavex.erp.app.entity.InventoryCommoditieEntity;
import com.dorsavex.erp.app.entity.NewStoreOrderTabEntity;
import com.dorsavex.erp.app.entity.NewVipInfoEntity;
import com.dorsavex.erp.app.entity.PaymentItemEntity;
import com.dorsavex.erp.app.entity.PrintGoodsSalesSlipEntity;
import com.dorsavex.erp.app.entity.ProductSkusBeanEditEntity;
import com.dorsavex.erp.app.entity.ReceiptDetailEntity;
import com.dorsavex.erp.app.entity.ReceivingCodeBoardVoiceEntity;
import com.dorsavex.erp.app.entity.RelevantInventoryNumEntity;
import com.dorsavex.erp.app.entity.ReturnEntity;
import com.dorsavex.erp.app.entity.SelectDataEntity;
import com.dorsavex.erp.app.entity.SelectItemEntity;
import com.dorsavex.erp.app.entity.StoreOrderTabEntity;
import com.dorsavex.erp.app.entity.WarehouseDetailsEntity;
import com.dorsavex.erp.app.entity.WarehousingSelectGoods;
import com.dorsavex.erp.app.socket.PayModel;
import com.dorsavex.erp.app.utils.SystemHelper;
import com.dorsavex.erp.app.view.posScan.ScanActivity;
import com.dorsavex.erp.module.main.my.setting.ConnectPC.PCScanActivity;
import com.tgj.library.event.Event;
import com.tgj.library.event.EventBusUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 页面跳转: 每个页面的启动方法及其 Intent 参数
 */
public class NavigateHelper {

    private static HashMap<String, Object> toHashMap(Map<String, Object> params) {
        if (params == null || params instanceof HashMap) {
            return (HashMap<String, Object>) params;
        }
        return new HashMap<>(params);
    }

    /**
     * 扫 PC 收银的连接二维码, 结果以事件 1119235 返回
     */
    public static void startPCScanAct(Context context) {
        context.startActivity(new Intent(context, PCScanActivity.class));
    }

    /**
     * 通用扫码 (会员码、取货码等), 结果以事件 1118480 (String) 返回
     */
    public static void startScanAct(Context context, String title) {
        Intent intent = new Intent(context, ScanActivity.class);
        intent.putExtra("extra_title", title);
        context.startActivity(intent);
    }

    /*----------------------------------- 我的 -----------------------------------*/

    /**
     * 从非 Activity 的 context 启动时补上 FLAG_ACTIVITY_NEW_TASK
     */
    private static void startMyAct(Context context, Class<?> cls) {
        Intent intent = new Intent(context, cls);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

}
