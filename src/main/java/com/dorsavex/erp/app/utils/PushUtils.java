/*
 * Wraps the JPush SDK. initJPush applies settings and starts it. setAliasOrToken derives a device
 * alias: the lowercase MD5 of the company ID, pay store ID and a device identifier (the SN on POS
 * devices, the Android ID otherwise). It resumes a stopped push service and hands alias
 * registration to TagAliasOperatorHelper when the saved alias differs. deleteAliasOrToken stops
 * push. getType and getOrderId parse a notification's extras JSON.
 */
package com.dorsavex.erp.app.utils;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import cn.jiguang.api.JCoreManager;
import cn.jpush.android.api.JPushInterface;

import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.Utils;
import com.dorsavex.erp.app.App;
import com.dorsavex.erp.app.entity.UserEntity;
import com.dorsavex.erp.app.jpush.ErpPushContentEntity;
import com.dorsavex.erp.app.jpush.PushMessageContent;
import com.dorsavex.erp.app.jpush.TagAliasOperatorHelper;

public class PushUtils {
    public static void initJPush(Context context) {
        JPushInterface.setLbsEnable(context, false);//关闭位置上报服务

        JPushInterface.setDebugMode(false); //true:为打开调试模式; false:为关闭调试模式。生产环境下，需要关闭调试模式

        // Heartbeat interval 5 goes to JCoreManager through a config Bundle before
        // JPushInterface.init is reached.
        Bundle sdkConfigs = new Bundle();
        sdkConfigs.putInt("heartbeat_interval", 5);
        JCoreManager.setSDKConfigs(context, sdkConfigs);

        // 初始化sdk
        JPushInterface.init(context);
    }


    public static void setAliasOrToken(Context context, UserEntity userEntity) {
        UserEntity.StoreBean storeInfo = userEntity.getStore();
        String companyUniqueId = userEntity.getCompanyId();
        String vsaStoreUniqueId = storeInfo.getPayStoreId();
        // An empty company or store ID returns before push is resumed or the alias is checked. The
        // store and both IDs must be non-null, since equals is called on them.
        if (companyUniqueId.equals("") || vsaStoreUniqueId.equals("")) {
            return;
        }
        String alias;
        if (SystemHelper.isPosDevice()) {
            // Joins the three values with underscores and hashes them, giving 32 lowercase hex
            // characters.
            alias = EncryptUtils.encryptMD5ToString(companyUniqueId + "_" + vsaStoreUniqueId + "_" + SystemHelper.getSN()).toLowerCase();
        } else {
            alias = EncryptUtils.encryptMD5ToString(companyUniqueId + "_" + vsaStoreUniqueId + "_" + SPHelper.getAndroidID()).toLowerCase();
        }
        if (JPushInterface.isPushStopped(App.getContext())) {
            //如果极光推送是停止的，就开启极光推送，后面可以接收消息
            JPushInterface.resumePush(App.getContext());
        }
        // 别名（MD5小写）与已保存的不同时重新设置
        if (!SPHelper.getAlias().equals(alias)) {
            // The helper receives the user entity, not the alias computed above; the computed
            // alias is used only for this comparison.
            TagAliasOperatorHelper.getInstance().setAlias(App.getContext(), userEntity);
        }
    }


    /**
     * Only stops the push service; no alias is cleared here.
     */
    public static void deleteAliasOrToken() {
        //停止极光推送
        JPushInterface.stopPush(Utils.getApp());
    }


    /**
     * Returns the type field from the extras JSON. Null or empty extras, unparseable JSON or a
     * null parse result all give "1"; a parsed message with no type returns null.
     */
    public static String getType(String extras) {
        if (!TextUtils.isEmpty(extras)) {
            try {
                PushMessageContent oldMessage = GsonUtils.fromJson(extras, PushMessageContent.class);
                if (oldMessage != null) {
                    return oldMessage.getType();
                }
            } catch (Exception e) {

            }
        }
        return "1";
    }

    /**
     * Only type "2" messages are parsed a second time as ErpPushContentEntity to read the order
     * ID. Other types, or any exception, including a missing type or content, give "".
     */
    public static String getOrderId(String extras) {
        if (!TextUtils.isEmpty(extras)) {
            try {
                PushMessageContent oldMessage = GsonUtils.fromJson(extras, PushMessageContent.class);
                if (oldMessage != null) {
                    if (oldMessage.getType().equals("2")) {
                        ErpPushContentEntity newMessage = GsonUtils.fromJson(extras, ErpPushContentEntity.class);
                        return newMessage.getContent().getOrderId();
                    }
                }
            } catch (Exception e) {

            }
        }
        return "";
    }
}
