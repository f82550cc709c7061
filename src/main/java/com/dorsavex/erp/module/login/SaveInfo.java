/*
 * Writes login and store data into SPHelper preferences. saveLoginInfo stores the whole user, its
 * token and permission fields, and the current store's fields after login. changeStore replaces
 * the token, the store fields and the store inside the saved user, then broadcasts a store-switch
 * event. savePayStoreInfo records payment terminal details. hasPaySid reads back the pay store id
 * that the first two write.
 */
package com.dorsavex.erp.module.login;

import android.text.TextUtils;

import com.dorsavex.erp.app.Constants;
import com.dorsavex.erp.app.entity.PayStoreInfoEntity;
import com.dorsavex.erp.app.entity.UserEntity;
import com.dorsavex.erp.app.utils.PushUtils;
import com.dorsavex.erp.app.utils.SPHelper;
import com.tgj.library.event.Event;
import com.tgj.library.event.EventBusUtil;

public class SaveInfo {

    public static void saveLoginInfo(UserEntity entity) {
        SPHelper.setUserEntity(entity);
        // getStore() must not be null, since every store field below comes from it.
        UserEntity.StoreBean loginStoreEntity = entity.getStore();
        SPHelper.setPaySid(loginStoreEntity.getPayStoreId());
        SPHelper.setSettlementCycle(loginStoreEntity.getSettlementCycle());
        SPHelper.setToken(entity.getToken());
        SPHelper.setSignatureCode(entity.getSignatureInfoId());
        SPHelper.setStoreId(loginStoreEntity.getId());
        SPHelper.setStoreAddress(loginStoreEntity.getAddress());
        SPHelper.setNegativeInventorySales(loginStoreEntity.isSaleNegativeStock());
        // The store name is saved twice, as the theme name and as the store name.
        String storeThemeName = loginStoreEntity.getStoreName();
        SPHelper.setStoreThemeName(storeThemeName);
        SPHelper.setStoreName(storeThemeName);
        SPHelper.setUserPermission(entity.getUserDataLimitType());
    }

    public static boolean hasPaySid() {
        String paySid = SPHelper.getPaySid();
        // Null, empty and "0" all count as no pay store id.
        return !(TextUtils.isEmpty(paySid) || "0".equals(paySid));
    }

    /**
     * 切换门店保存参数
     */
    public static void changeStore(UserEntity userEntity) {

        // Clears the push alias or token before the new store's data is written.
        PushUtils.deleteAliasOrToken();

        //保存用户信息
        SPHelper.setToken(userEntity.getToken());
        // The saved user is reused so that only its store is replaced; this needs a user saved
        // earlier, e.g. by saveLoginInfo.
        UserEntity dbUserEntity = SPHelper.getUserEntity();
        UserEntity.StoreBean storeEntity = userEntity.getStore();
        SPHelper.setPaySid(storeEntity.getPayStoreId());
        SPHelper.setStoreId(storeEntity.getId());
        SPHelper.setStoreAddress(storeEntity.getAddress());
        SPHelper.setNegativeInventorySales(storeEntity.isSaleNegativeStock());
        String storeName = storeEntity.getStoreName();
        SPHelper.setSettlementCycle(storeEntity.getSettlementCycle());
        SPHelper.setStoreThemeName(storeName);
        SPHelper.setStoreName(storeName);
        dbUserEntity.setStore(storeEntity);
        SPHelper.setUserEntity(dbUserEntity);

        SPHelper.setAccountHistoryStoreId(userEntity.getStore().getId());
        // Subscribers receive the updated saved user, not the argument.
        EventBusUtil.sendEvent(new Event<>(Constants.EventCode.CODE_SWITCHING_STORES, dbUserEntity));
    }

    public static void savePayStoreInfo(PayStoreInfoEntity storeInfoEntity) {
        SPHelper.setIsEquipmentBind(storeInfoEntity.isEquipmentBind());
        SPHelper.setMerchantId(storeInfoEntity.getMchId3());
        SPHelper.setTerminalId(storeInfoEntity.getThirdPartyNumber());
        SPHelper.setPayStoreInfoEntity(storeInfoEntity);
    }
}
