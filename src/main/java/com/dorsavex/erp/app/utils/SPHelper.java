/*
 * Keeps the app's persisted settings and session data in one SharedPreferences file, through
 * static getters and setters that wrap the SPStaticUtils calls. Most members read or write a
 * single key with a fixed default; a few store Gson-serialized lists (discounts, remembered
 * accounts, printer SN pairs, dictionary enums, card receipts) and rewrite the whole list on each
 * change. Some keys are built from other stored values: per-user keys use the mobile of the stored
 * UserEntity and per-store keys use the stored store ID. Callers must therefore save the user
 * entity or store ID before they read or write those dependent values.
 */
package com.dorsavex.erp.app.utils;

import android.text.TextUtils;

import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dorsavex.erp.app.Constants;
import com.dorsavex.erp.app.entity.DiscountInfoEntity;
import com.dorsavex.erp.app.entity.GetDictionariesEnumEntity;
import com.dorsavex.erp.app.entity.ListEntity;
import com.dorsavex.erp.app.entity.PayStoreInfoEntity;
import com.dorsavex.erp.app.entity.PushMessageSnStore;
import com.dorsavex.erp.app.entity.ReceiptDetailEntity;
import com.dorsavex.erp.app.entity.RememberAccount;
import com.dorsavex.erp.app.entity.UserEntity;
import com.tgj.library.utils.CollectionUtil;
import com.tgj.library.utils.GsonUtil;
import com.tgj.library.utils.TimeUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 功    能：SharedPreferences工具类
 */

public class SPHelper {

    static {
        // Runs once when the class is first used, so every SPStaticUtils call below reads and
        // writes this named preference file instead of the library's default one.
        SPStaticUtils.setDefaultSPUtils(SPUtils.getInstance("QCT_YOUTAOFU_SP"));
    }

    public static void clear() {
        // Wipes every key in the file set up above: the token, user entity, account history,
        // cached lists and all flags. Later reads then fall back to their defaults.
        SPStaticUtils.clear();
    }

    /**
     * @param environment 接口环境
     */
    public static void setEnvironment(int environment) {
        SPStaticUtils.put("interface_environment", environment);
    }

    /**
     * @return 接口环境；默认1
     */
    public static int getEnvironment() {
        // Falls back to 1 until setEnvironment has stored a value.
        return SPStaticUtils.getInt("interface_environment", 1);
    }

    public static void setSDKCurrentAddress(String sdkCurrentAddress) {
        SPStaticUtils.put("sdk_address", sdkCurrentAddress);
    }

    public static String getSDKCurrentAddress() {
        // The literal is returned only while nothing has been stored under this key. A call to
        // setSDKCurrentAddress replaces it.
        return SPStaticUtils.getString("sdk_address", "203.0.113.10:6066");
    }

    /**
     * 获取折扣信息
     */
    public static List<DiscountInfoEntity> getDiscountsInfoList() {
        // When the key is missing, the stored string is empty and Gson's fromJson returns null for
        // it. The next line turns that null into a new empty list, so callers can always add to or
        // loop over the result.
        String discountInfo = SPStaticUtils.getString("discountInfo", "");
        List<DiscountInfoEntity> list = new Gson().fromJson(discountInfo, new TypeToken<List<DiscountInfoEntity>>() {
        }.getType());
        return null == list ? new ArrayList<DiscountInfoEntity>() : list;
    }

    /**
     * 添加折扣信息
     */
    public static void setDiscountInfo(int discount) {
        // Treats the discount value as the identity of an entry. If an equal value is already
        // stored, the method returns without writing, so the list never holds duplicates.
        List<DiscountInfoEntity> list = getDiscountsInfoList();
        for (int i = 0; i < list.size(); i++) {
            DiscountInfoEntity entity = list.get(i);
            if (entity.getDiscount() == discount) {
                return;
            }
        }
        DiscountInfoEntity entity = new DiscountInfoEntity();
        entity.setDiscount(discount);
        list.add(entity);
        // The whole list is serialized again and replaces the previous JSON string; there is no
        // per-item update.
        SPStaticUtils.put("discountInfo", GsonUtil.GsonString(list));
    }

    /**
     * 删除折扣信息
     */
    public static void deleteDiscountInfo(int discount) {
        // Loads the list, and for each entry whose discount equals the argument, removes it and
        // writes the shortened list back at once.
        List<DiscountInfoEntity> list = getDiscountsInfoList();
        for (int i = 0; i < list.size(); i++) {
            DiscountInfoEntity entity = list.get(i);
            if (entity.getDiscount() == discount) {
                list.remove(i);
                SPStaticUtils.put("discountInfo", GsonUtil.GsonString(list));
            }
        }
    }

    public static boolean isVoice() {
        return SPStaticUtils.getBoolean("voice", true);
    }

    public static void setVoice(boolean isVoice) {
        SPStaticUtils.put("voice", isVoice);

    }

    public static boolean isAutoPrint() {
        // Only the default differs by device. On a POS device auto-print is on until the user
        // turns it off; elsewhere it is off. A value saved through setAutoPrint wins in both
        // cases.
        if (SystemHelper.isPosDevice()) {
            return SPStaticUtils.getBoolean("autoPrint", true);
        }
        return SPStaticUtils.getBoolean("autoPrint", false);
    }

    public static void setAutoPrint(boolean isAutoPrint) {
        SPStaticUtils.put("autoPrint", isAutoPrint);

    }

    public static String getTicketEndInfo() {
        return SPStaticUtils.getString("ticketEndInfo", "");
    }

    public static void setTicketEndInfo(String ticketEndInfo) {
        SPStaticUtils.put("ticketEndInfo", ticketEndInfo);
    }

    public static int getTicketFirst() {
        // Defaults to 0 when never set.
        return SPStaticUtils.getInt("ticketFirst", 0);
    }

    public static void setTicketFirst(int ticketFirst) {
        SPStaticUtils.put("ticketFirst", ticketFirst);
    }

    public static int getPrintFontSize() {
        // Defaults to 1 when never set.
        return SPStaticUtils.getInt("printFontSize", 1);
    }

    public static void setPrintFontSize(int printFontSize) {
        SPStaticUtils.put("printFontSize", printFontSize);
    }

    public static boolean isShowMchFullName() {
        return SPStaticUtils.getBoolean("showMchFullName", true);
    }

    public static void setShowMchFullName(boolean showMchFullName) {
        SPStaticUtils.put("showMchFullName", showMchFullName);

    }

    public static boolean isSupportInvoice() {
        return SPStaticUtils.getBoolean("SupportInvoice", false);
    }

    public static void setSupportInvoice(boolean showInvoiceInfo) {
        SPStaticUtils.put("SupportInvoice", showInvoiceInfo);

    }

    public static boolean isPrintCollectionRecords() {
        return SPStaticUtils.getBoolean("printCollectionRecords", true);
    }

    public static void setPrintCollectionRecords(boolean printCollectionRecords) {
        SPStaticUtils.put("printCollectionRecords", printCollectionRecords);

    }

    public static float getMinimumOpeningAmount() {
        // Returns 10 until a value has been saved, for example 10.0 on a fresh install.
        return SPStaticUtils.getFloat("minimumOpeningAmount", 10f);
    }

    public static void setMinimumOpeningAmount(float minimumOpeningAmount) {
        SPStaticUtils.put("minimumOpeningAmount", minimumOpeningAmount);

    }

    /**
     * 登录后添加最新的用户
     *
     * @param account
     * @param password
     * @param storeId
     * @param companyId
     * @param isCheck
     */
    public static void addAccountHistory(String account, String password, String storeId, String companyId, boolean isCheck) {
        // Keeps the history newest-first. Every existing entry with the same mobile is removed
        // before the new one is inserted at index 0, so each account appears at most once. For
        // example, history [B, A] plus a new login for A becomes [A, B].
        List<RememberAccount> accountHistory = getAccountHistory();
        if (accountHistory == null) {
            accountHistory = new ArrayList<>();
        } else {
            if (accountHistory.size() > 0) {
                for (Iterator<RememberAccount> iterator = accountHistory.iterator(); iterator.hasNext(); ) {
                    RememberAccount rememberAccount = iterator.next();
                    if (TextUtils.equals(rememberAccount.getMobile(), account)) {
                        iterator.remove();
                    }
                }
            }
        }
        // With an empty account nothing is inserted, but the list is still written back below.
        // Entries matching the empty account have already been removed by then.
        if (!TextUtils.isEmpty(account)) {

            RememberAccount rememberAccount = new RememberAccount();
            rememberAccount.setMobile(account);
            // Stores the password only when the remember box is checked; otherwise an empty string
            // is saved, so an unchecked account never keeps a password.
            if (isCheck) {
                rememberAccount.setPassword(password);
            } else {
                rememberAccount.setPassword("");
            }
            rememberAccount.setStoreId(storeId);
            rememberAccount.setChecked(isCheck);
            rememberAccount.setCompanyId(companyId);
            // Index 0 is the slot that setAccountHistoryStoreId, changeAccount and changePassword
            // later change, so those methods act on the most recent login.
            accountHistory.add(0, rememberAccount);
        }
        // Saves the whole list as one JSON string under accountHistory.
        SPStaticUtils.put("accountHistory", GsonUtil.GsonString(accountHistory));
    }

    /**
     * 更新门店
     *
     * @param storeId
     */
    public static void setAccountHistoryStoreId(String storeId) {
        // Updates only the first, most recently added entry. When the history is empty, nothing is
        // written.
        List<RememberAccount> list = getAccountHistory();
        if (!CollectionUtil.isEmpty(list)) {
            list.get(0).setStoreId(storeId);
            SPStaticUtils.put("accountHistory", GsonUtil.GsonString(list));
        }
    }

    /**
     * 根据用户查找缓存id
     *
     * @param phone
     * @return
     */
    public static String getAccountHistoryStoreId(String phone) {
        // Returns the store ID of the first entry whose mobile matches, or an empty string when
        // there is no history or no match.
        List<RememberAccount> list = getAccountHistory();
        if (!CollectionUtil.isEmpty(list)) {
            for (RememberAccount item : list) {
                if (TextUtils.equals(item.getMobile(), phone)) {
                    return item.getStoreId();
                }
            }
        }
        return "";
    }

    /**
     * 获取保存的账户信息
     *
     * @return
     */
    public static List<RememberAccount> getAccountHistory() {
        List<RememberAccount> accountHistory = new ArrayList<>();
        String accountStr = SPStaticUtils.getString("accountHistory", "");
        // An empty or missing string returns a fresh empty list, so Gson is never asked to parse
        // an empty value here.
        if (TextUtils.isEmpty(accountStr)) {
            return accountHistory;
        } else {
            accountHistory = new Gson().fromJson(accountStr, new TypeToken<List<RememberAccount>>() {
            }.getType());
            return accountHistory;
        }
    }

    public static void setPayFree(boolean b) {
        SPStaticUtils.put("freeSign", b);
    }

    public static boolean getPayFree() {
        // Defaults to true when the flag has never been saved.
        return SPStaticUtils.getBoolean("freeSign", true);
    }

    public static String getToken() {
        return SPStaticUtils.getString(Constants.TOKEN, "");
    }

    public static void setToken(String token) {
        SPStaticUtils.put(Constants.TOKEN, token);
    }

    public static UserEntity getUserEntity() {
        String json = SPStaticUtils.getString("login_success");
        // Returns an empty UserEntity instead of null when nothing is stored, so chained calls
        // such as getUserEntity().getMobile() in the per-user keys below do not need a null check.
        if (json == null || "".equals(json)) {
            return new UserEntity();
        } else {
            return new Gson().fromJson(json, UserEntity.class);
        }

    }

    public static void setUserEntity(UserEntity userEntity) {
        // Saves the whole entity as JSON. Per-user keys such as user_permission_ and _OperatorNum
        // are built from the mobile saved here.
        SPStaticUtils.put("login_success", GsonUtil.GsonString(userEntity));

    }

    /**
     * 账户删除某条数据
     */
    public static void removeAccountHistory(String phone) {
        // Removes only the first entry whose mobile matches the phone, then rewrites the history.
        // When nothing matches, the list is saved back unchanged.
        List<RememberAccount> accountHistory = getAccountHistory();
        if (accountHistory == null) {
            accountHistory = new ArrayList<>();
        } else {
            if (accountHistory.size() > 0) {
                for (Iterator<RememberAccount> iterator = accountHistory.iterator(); iterator.hasNext(); ) {
                    RememberAccount temp = iterator.next();
                    if (TextUtils.equals(temp.getMobile(), phone)) {
                        iterator.remove();
                        break;
                    }
                }
            }
        }
        SPStaticUtils.put("accountHistory", GsonUtil.GsonString(accountHistory));
    }


    public static List<RememberAccount> getCompanyIdAccountHistory() {
        // Returns the same list as getAccountHistory, except that a null result is replaced by an
        // empty list.
        List<RememberAccount> accountHistory = getAccountHistory();
        if (accountHistory == null) {
            accountHistory = new ArrayList<>();
        } else {
            if (accountHistory.size() > 0) {
                accountHistory.iterator();
            }
        }
        return accountHistory;
    }

    /**
     * 获取门店ID
     *
     * @return
     */
    public static String getStoreId() {
        return SPStaticUtils.getString(Constants.STOREID, "");
    }

    /**
     * 设置门店ID
     */
    public static void setStoreId(String storeId) {
        SPStaticUtils.put(Constants.STOREID, storeId);
    }

    /**
     * 获取支付Sid，默认为空
     *
     * @return
     */
    public static String getPaySid() {
        return SPStaticUtils.getString(Constants.PAY_SID, "");
    }

    /**
     * 设置支付Sid
     */
    public static void setPaySid(String paySid) {
        SPStaticUtils.put(Constants.PAY_SID, paySid);
    }

    /**
     * 获取门店主题名称，默认为空
     *
     * @return
     */
    public static String getStoreThemeName() {
        return SPStaticUtils.getString(Constants.STOREITHEMENAME, "");
    }

    /**
     * 设置门店主题名称
     */
    public static void setStoreThemeName(String storeThemeName) {
        SPStaticUtils.put(Constants.STOREITHEMENAME, storeThemeName);
    }

    /**
     * 保存设备ID
     *
     * @param androidID
     */
    public static void setAndroidID(String androidID) {
        SPStaticUtils.put("imei", androidID);
    }

    /**
     * 获取设备ID
     */
    public static String getAndroidID() {
        return SPStaticUtils.getString("imei");
    }

    /**
     * 交接班逻辑 账务流水 true 员工流水 false
     */
    public static boolean getShiftsFlowing() {
        // Defaults to false until setShiftsFlowing stores a value.
        return SPStaticUtils.getBoolean(Constants.SHIFTSFLOWING, false);
    }

    public static void setShiftsFlowing(boolean isFlowing) {
        SPStaticUtils.put(Constants.SHIFTSFLOWING, isFlowing);

    }

    /**
     * 保存设备是否绑定
     */
    public static void setIsEquipmentBind(boolean isEquipment) {
        SPStaticUtils.put("isEquipmentBind", isEquipment);
    }

    /**
     * 获取设备是否绑定，默认false
     *
     * @return
     */
    public static boolean getIsEquipmentBind() {
        // Defaults to false, so a fresh install reports the device as not bound.
        return SPStaticUtils.getBoolean("isEquipmentBind", false);
    }

    /**
     * 保存设备terminalId
     *
     * @param terminalId
     */
    public static void setTerminalId(String terminalId) {
        SPStaticUtils.put("terminalId", terminalId);
    }

    /**
     * 获取设备ID
     *
     * @return
     */
    public static String getTerminalId() {
        return SPStaticUtils.getString("terminalId");
    }

    /**
     * 保存商户的结算周期
     *
     * @param cycle
     */
    public static void setSettlementCycle(int cycle) {
        SPStaticUtils.put("settlementCycle", cycle);
    }

    /**
     * 获取商户的结算周期，默认1
     *
     * @return
     */
    public static int getSettlementCycle() {
        // Defaults to 1 when the cycle has never been saved.
        return SPStaticUtils.getInt("settlementCycle", 1);
    }

    /**
     * 保存商户ID
     *
     * @param id
     */
    public static void setMerchantId(String id) {
        SPStaticUtils.put("merchantId", id);
    }

    /**
     * 获取商户ID
     *
     * @return
     */
    public static String getMerchantId() {
        return SPStaticUtils.getString("merchantId");
    }

    /**
     * 获取操作员展示信息
     *
     * @return
     */
    public static String getUserCode() {
        // Builds the operator label in two steps. The stored operator number is first mapped to a
        // display type, and that type then picks the text: "1" gives name with account in
        // brackets, "2" gives the name only, "4" gives a masked string, and "3" or any other value
        // gives the account.
        UserEntity userEntity = SPHelper.getUserEntity();
        int opType = -1;
        // The operator number is read under a key derived from the stored user's mobile. It
        // defaults to "3", which maps to type 4 and so to the default branch that shows the
        // account.
        switch (SPHelper.getOperatorNum()) {
            case "1":
                opType = 0;
                break;
            case "2":
                opType = 1;
                break;
            case "3":
                opType = 4;
                break;
            case "4":
                opType = 2;
                break;
        }
        // Type 4 and the initial -1 have no case of their own and both fall through to the
        // account. For example, operatorNum "7" keeps opType at -1 and returns getAccount().
        switch (opType) {
            case 0:
                return userEntity.getUserName() + "（" + userEntity.getAccount() + "）";
            case 1:
                return userEntity.getUserName();
            case 2:
                return "******";
            default:
                return userEntity.getAccount();
        }
    }

    /**
     * 获取标签尺寸，默认0
     */
    public static int getLabelSize() {
        // Defaults to 0 when no label size is stored.
        return SPStaticUtils.getInt("label_size", 0);
    }

    public static void setLabelSize(int labelSize) {
        SPStaticUtils.put("label_size", labelSize);
    }

    /**
     * 更改缓存账户
     */
    public static void changeAccount(String phone) {
        // Replaces the mobile of the first history entry only. Callers must have just added that
        // account through addAccountHistory for index 0 to be the right one.
        List<RememberAccount> list = getAccountHistory();
        if (!CollectionUtil.isEmpty(list)) {
            list.get(0).setMobile(phone);
            SPStaticUtils.put("accountHistory", GsonUtil.GsonString(list));
        }
    }

    /**
     * 更改缓存密码
     */
    public static void changePassword(String pwd) {
        List<RememberAccount> list = getAccountHistory();
        if (!CollectionUtil.isEmpty(list)) {
            // The new password is saved only when the first entry has remember checked. This keeps
            // the rule from addAccountHistory that unchecked accounts store no password.
            if (list.get(0).isChecked()) {
                list.get(0).setPassword(pwd);
                SPStaticUtils.put("accountHistory", GsonUtil.GsonString(list));
            }
        }
    }

    public static void setStoreName(String storeName) {
        SPStaticUtils.put("storeName", storeName);
    }

    public static String getStoreName() {
        return SPStaticUtils.getString("storeName");
    }

    public static void setLanguage(String language) {
        SPStaticUtils.put("language", language);

    }

    public static String getLanguage() {
        return SPStaticUtils.getString("language");
    }

    public static String getSignatureCode() {
        return SPStaticUtils.getString("signatureCode");
    }

    public static void setSignatureCode(String code) {
        SPStaticUtils.put("signatureCode", code);
    }

    public static void setLatitude(double latitude) {
        // Coordinates are stored as strings, so the getters return text and give an empty string
        // when no location has been saved.
        SPStaticUtils.put("latitude", String.valueOf(latitude));
    }

    public static String getLatitude() {
        return SPStaticUtils.getString("latitude", "");
    }

    public static void setLongitude(double longitude) {
        SPStaticUtils.put("longitude", String.valueOf(longitude));

    }

    public static String getLongitude() {
        return SPStaticUtils.getString("longitude", "");
    }

    public static void setLocationTime(long localTime) {
        SPStaticUtils.put("locationTime", localTime);
    }

    public static long getLocationTime() {
        return SPStaticUtils.getLong("locationTime");
    }

    public static void setNegativeInventorySales(boolean enable) {
        SPStaticUtils.put("negativeInventorySales", enable);
    }

    public static boolean isNegativeInventorySales() {
        return SPStaticUtils.getBoolean("negativeInventorySales", false);
    }

    public static void setDictionariesEnum(List<GetDictionariesEnumEntity> EnumEntity) {
        // Of all the dictionary groups passed in, only the three key names listed below are saved.
        // Each is stored as the JSON of its data list, under a key equal to its keyName.
        for (int i = 0; i < EnumEntity.size(); i++) {
            GetDictionariesEnumEntity listBean = EnumEntity.get(i);
            String keyName = listBean.getKeyName();
            List<GetDictionariesEnumEntity.DataBean> data = listBean.getData();
            switch (keyName) {
                case "EMerchantNature":
                case "EBreakageType":
                case "EOrderReturnWarehousingType":
                    // Stores the list as JSON under the keyName itself. getAllStatus reads it back
                    // with that same key.
                    SPHelper.setJsonStr(keyName, data);
                    break;
            }
        }
    }

    /**
     * Parses the JSON saved under the given key into ListEntity objects. Gson fills their fields
     * by matching names in the stored data.
     */
    public static List<ListEntity> getAllStatus(String key) {

        List<ListEntity> list = new ArrayList<>();
        // An empty key or a missing value yields an empty list rather than null.
        if (!TextUtils.isEmpty(key)) {
            String json = SPStaticUtils.getString(key, "");
            if (TextUtils.isEmpty(json)) {
                return list;
            } else {
                list = new Gson().fromJson(json, new TypeToken<List<ListEntity>>() {
                }.getType());
                return list;
            }
        }
        return list;
    }

    private static void setJsonStr(String key, Object obj) {
        SPStaticUtils.put(key, GsonUtil.GsonString(obj));

    }

    public static int getUserPermission() {
        // The key includes the current user's mobile, so each account keeps its own permission and
        // gets 1 until one is set. Changing the saved UserEntity switches which value is read.
        return SPStaticUtils.getInt("user_permission_" + getUserEntity().getMobile(), 1);
    }

    public static void setUserPermission(int permission) {
        SPStaticUtils.put("user_permission_" + getUserEntity().getMobile(), permission);

    }

    /**
     * 获取操作员号码，默认是3
     *
     * @return
     */
    public static String getOperatorNum() {
        return SPStaticUtils.getString(getUserEntity().getMobile() + "_OperatorNum", "3");
    }

    /**
     * 设置操作员号码
     *
     * @param operatorNum
     */
    public static void setOperatorNum(String operatorNum) {
        // Written under the current user's mobile, so setUserEntity must run first or the value
        // lands under another user's key.
        SPStaticUtils.put(getUserEntity().getMobile() + "_OperatorNum", operatorNum);
    }

    //获取缓存的打印机SN号
    public static List<PushMessageSnStore> getPushMessageSnStoreList() {
        // As with the discount list, an empty string parses to null and is replaced by an empty
        // list.
        String json = SPStaticUtils.getString("pushPrintSn", "");
        List<PushMessageSnStore> list = new Gson().fromJson(json, new TypeToken<List<PushMessageSnStore>>() {
        }.getType());
        if (list == null) {
            list = new ArrayList<>();
        }
        return list;
    }

    //删除缓存打印机SN号
    public static void delPushMessageSnStoreList(String sn, String storeId) {
        // An entry matches only when both its SN and its store ID are equal to the arguments. Each
        // matching entry is removed and the list is saved at once.
        List<PushMessageSnStore> list = getPushMessageSnStoreList();
        for (int i = 0; i < list.size(); i++) {
            PushMessageSnStore temp = list.get(i);
            if (temp.getSn().equals(sn) && temp.getStoreId().equals(storeId)) {
                list.remove(i);
                SPStaticUtils.put("pushPrintSn", GsonUtil.GsonString(list));
            }
        }
    }

    //添加缓存打印机SN号
    public static void setPushMessageSnStoreList(String sn, String storeId) {
        // Duplicate detection uses the same pair of SN and store ID, so one SN can be stored once
        // per store.
        List<PushMessageSnStore> list = getPushMessageSnStoreList();
        //去重
        for (int i = 0; i < list.size(); i++) {
            PushMessageSnStore temp = list.get(i);
            if (temp.getSn().equals(sn) && temp.getStoreId().equals(storeId)) {
                return;
            }
        }
        PushMessageSnStore temp = new PushMessageSnStore();
        temp.setSn(sn);
        temp.setStoreId(storeId);
        list.add(temp);
        SPStaticUtils.put("pushPrintSn", GsonUtil.GsonString(list));
    }

    //查询打印机SN号是否缓存
    public static boolean getPushMessageSnStore(String sn, String storeId) {
        // Read-only check: returns true as soon as an entry with the same SN and store ID is
        // found, and writes nothing.
        List<PushMessageSnStore> list = getPushMessageSnStoreList();
        for (int i = 0; i < list.size(); i++) {
            PushMessageSnStore temp = list.get(i);
            if (temp.getSn().equals(sn) && temp.getStoreId().equals(storeId)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 华为推送Token
     *
     * @return
     */
    public static String getHwPushToken() {
        return SPStaticUtils.getString(Constants.HW_PUSH_TOKEN, "");
    }

    /**
     * 设置华为推送Token
     *
     * @param hwToken
     */
    public static void setHwPushToken(String hwToken) {
        SPStaticUtils.put(Constants.HW_PUSH_TOKEN, hwToken);
    }

    public static void setSocketIP(String socketIP) {
        SPStaticUtils.put("socket_ip", socketIP);
    }

    public static String getSocketIP() {
        return SPStaticUtils.getString("socket_ip");
    }

    public static void setSocketPort(int socketPort) {
        SPStaticUtils.put("socket_port", socketPort);
    }

    public static int getSocketPort() {
        // Defaults to 0 when no port has been saved.
        return SPStaticUtils.getInt("socket_port", 0);
    }

    public static void setSocketStoreName(String socketStoreName) {
        SPStaticUtils.put("socket_store_name", socketStoreName);
    }

    public static String getSocketStoreName() {
        return SPStaticUtils.getString("socket_store_name");
    }

    public static void setSocketStoreId(String socketStoreId) {
        SPStaticUtils.put("socket_store_id", socketStoreId);
    }

    public static String getSocketStoreId() {
        return SPStaticUtils.getString("socket_store_id");
    }

    public static void setSocketPosNo(String posNo) {
        SPStaticUtils.put("socket_pos_no", posNo);
    }

    public static String getSocketPosNo() {
        return SPStaticUtils.getString("socket_pos_no");
    }

    public static void setSocketOnOff(boolean socketOnOff) {
        SPStaticUtils.put("socket_open_close", socketOnOff);
    }

    public static boolean getSocketOpen() {
        return SPStaticUtils.getBoolean("socket_open_close");
    }

    public static void setStoreAddress(String address) {
        SPStaticUtils.put("store_address", address);
    }

    public static String getStoreAddress() {
        return SPStaticUtils.getString("store_address");
    }


    public static void setShoppingCartEnable(boolean canUpdate) {
        SPStaticUtils.put("ShoppingCartEnable", canUpdate);
    }


    public static boolean getShoppingCartEnable() {
        // Defaults to true when never set.
        return SPStaticUtils.getBoolean("ShoppingCartEnable", true);
    }


    public static void setStoreManagementEnable(boolean canUpdate) {
        SPStaticUtils.put("StoreManagementEnable", canUpdate);
    }


    public static boolean getStoreManagementEnable() {
        // Defaults to true when never set.
        return SPStaticUtils.getBoolean("StoreManagementEnable", true);
    }

    public static PayStoreInfoEntity getPayStoreInfoEntity() {
        String json = SPStaticUtils.getString("PayStoreInfoEntity");
        // An empty stored value gives a new PayStoreInfoEntity instead of null.
        if (TextUtils.isEmpty(json)) {
            return new PayStoreInfoEntity();
        } else {
            return new Gson().fromJson(json, PayStoreInfoEntity.class);
        }
    }

    public static void setPayStoreInfoEntity(PayStoreInfoEntity entity) {
        SPStaticUtils.put("PayStoreInfoEntity", GsonUtil.GsonString(entity));

    }

    public static void setLastTransactionDay(String day) {
        SPStaticUtils.put("last_transaction_day", day);
    }

    public static String getLastTransactionDay() {
        return SPStaticUtils.getString("last_transaction_day");
    }

    public static void setSerialNum(int num) {
        SPStaticUtils.put("serial_num", num);
    }

    /**
     * 流水号：5位数（当天从0开始增长的数）
     *
     * @return
     */
    public static String getSerialNum() {
        // The serial number is counted per day, using a yyMMdd date string compared with the
        // stored last transaction day.
        String day = TimeUtils.currentTime("yyMMdd");
        int num = 0;
        // On the same day, the stored counter is incremented; otherwise num stays 0. For example,
        // if the stored day equals today and serial_num is 41, the result is 42.
        if (SPHelper.getLastTransactionDay().equals(day)) {
            num = SPStaticUtils.getInt("serial_num", 0);
            num += 1;
        }
        // The new value is saved before it is returned, so the next call on the same day continues
        // from it.
        setSerialNum(num);
        // Pads to five digits, so 42 becomes "00042" and 0 becomes "00000".
        return String.format("%05d", num);
    }

    public static void setOutTradeNo(String outTradeNo) {
        SPStaticUtils.put("out_trade_no", outTradeNo);
    }

    public static String getOutTradeNo() {
        return SPStaticUtils.getString("out_trade_no");
    }

    /**
     * 设置待机模式
     *
     * @param enable
     */
    public static void setStandbyMode(boolean enable) {
        // The key includes the stored store ID, so each store keeps its own standby flag.
        // setStoreId must be called first, or the flag is written for the previous store.
        SPStaticUtils.put("standby_mode_" + getStoreId(), enable);
    }

    /**
     * 获取待机模式，初始化为false
     *
     * @return
     */
    public static boolean getStandbyMode() {
        return SPStaticUtils.getBoolean("standby_mode_" + getStoreId(), false);
    }

    /**
     * 设置待机模式开启时间
     */
    public static void setStandbyModeTime(long time) {
        SPStaticUtils.put("set_standby_mode_time", time);
    }

    public static long getStandbyModeTime() {
        return SPStaticUtils.getLong("set_standby_mode_time");
    }

    /**
     * 设置银联专业版mchId
     *
     * @param mchId
     */
    public static void setUnionPayMchId(String mchId) {
        // Saved per store, like the standby flag above.
        SPStaticUtils.put("union_pay_mch_id_" + getStoreId(), mchId);
    }

    /**
     * 获取银联专业版mchId
     *
     * @return
     */
    public static String getUnionPayMchId() {
        return SPStaticUtils.getString("union_pay_mch_id_" + getStoreId());
    }

    /**
     * 获取银联专业版收款记录，对上次退款的状态进行刷新
     *
     * @param paySuccessList 支付的状态
     * @return
     */
    public static List<ReceiptDetailEntity> getUnionPayEntityList(List<ReceiptDetailEntity> paySuccessList) {
        List<ReceiptDetailEntity> unionPayList;
        // Reads the current store's receipt list, prunes it, saves the pruned list and returns it.
        // When nothing is stored, Gson yields null, an empty list is returned and nothing is
        // written.
        String json = SPStaticUtils.getString("union_pay_entity_" + getStoreId());
        unionPayList = new Gson().fromJson(json, new TypeToken<List<ReceiptDetailEntity>>() {
        }.getType());
        if (unionPayList == null) {
            unionPayList = new ArrayList<>();
        } else {
            //超过七天且状态不为3的记录移除
            Iterator<ReceiptDetailEntity> iterator1 = unionPayList.iterator();
            while (iterator1.hasNext()) {
                String currentTime = TimeUtils.currentTime(TimeUtils.FORMAT_YMDHMS);
                ReceiptDetailEntity timeEntity = iterator1.next();
                // Measures the gap between now and the record's completion time in whole days;
                // 86400000 ms is one day.
                long timeSpan = com.blankj.utilcode.util.TimeUtils.getTimeSpan(currentTime, timeEntity.getCompleteTime(), 86400000);
                // Entries at least seven days old are dropped unless their state is 3. For
                // example, a record finished eight days ago with state 2 is removed, while a
                // state-3 record of the same age is kept.
                if (timeSpan >= 7 && 3 != timeEntity.getState()) {
                    iterator1.remove();
                    continue;
                }
                //更新退款中的交易记录
                for (ReceiptDetailEntity item : paySuccessList) {
                    if (timeEntity.getPaymentNo().equals(item.getPaymentNo())) {
                        iterator1.remove();
                        break;
                    }
                }
            }
            // Writes the pruned list back, so the removals last across later reads.
            setUnionPayEntityList(unionPayList);
        }
        return unionPayList;
    }

    /**
     * 获取银联专业版收款记录
     */
    private static List<ReceiptDetailEntity> getUnionPayList() {
        List<ReceiptDetailEntity> unionPayList;
        // Private loader used by every union-pay add and change method below. It applies a one-day
        // age limit instead of seven days.
        String json = SPStaticUtils.getString("union_pay_entity_" + getStoreId());
        unionPayList = new Gson().fromJson(json, new TypeToken<List<ReceiptDetailEntity>>() {
        }.getType());
        if (unionPayList == null) {
            unionPayList = new ArrayList<>();
        } else {
            //只保留一天的值
            for (Iterator<ReceiptDetailEntity> iterator1 = unionPayList.iterator(); iterator1.hasNext(); ) {
                String currentTime = TimeUtils.currentTime(TimeUtils.FORMAT_YMDHMS);
                ReceiptDetailEntity timeEntity = iterator1.next();
                long timeSpan = com.blankj.utilcode.util.TimeUtils.getTimeSpan(currentTime, timeEntity.getCompleteTime(), 86400000);
                // Here a state other than 3 is dropped after one day. For example, a state-1
                // record finished yesterday is removed, while a state-3 record of any age stays.
                if (timeSpan >= 1 && 3 != timeEntity.getState()) {
                    iterator1.remove();
                }
            }
            // The pruned list is saved on every load, so even a read through this method changes
            // what is stored.
            setUnionPayEntityList(unionPayList);
        }
        return unionPayList;
    }

    /**
     * 设置银联专业版收款记录
     *
     * @param entity 银联专收款记录
     */
    private static void setUnionPayEntityList(List<ReceiptDetailEntity> entity) {
        List<ReceiptDetailEntity> entityList = new ArrayList<>();
        // The list is copied into a new ArrayList before it is serialized, then saved under the
        // key for the current store.
        entityList.addAll(entity);
        SPStaticUtils.put("union_pay_entity_" + getStoreId(), GsonUtil.GsonString(entityList));
    }

    /**
     * 设置银联专业版收款记录
     *
     * @param entity 银联专收款记录
     */
    public static void setUnionPayEntity(ReceiptDetailEntity entity) {
        // The new receipt goes first, so the stored list stays newest-first. The older entries
        // have already been pruned by the load above.
        List<ReceiptDetailEntity> list = getUnionPayList();
        list.add(0, entity);
        SPStaticUtils.put("union_pay_entity_" + getStoreId(), GsonUtil.GsonString(list));
    }

    /**
     * 更改银联专业版收款记录
     *
     * @param entity 银联专收款记录
     */
    public static void changeUnionPayEntity(ReceiptDetailEntity entity) {
        List<ReceiptDetailEntity> list = getUnionPayList();
        for (int i = 0; i < list.size(); i++) {
            ReceiptDetailEntity temp = list.get(i);
            // Every entry with an equal payment number is replaced by the passed entity, and the
            // list is saved even when nothing matched.
            if (temp.getPaymentNo().equals(entity.getPaymentNo())) {
                list.set(i, entity);
            }
        }
        setUnionPayEntityList(list);
    }

    /**
     * 更改银联专业版退款记录
     *
     * @param entity 银联专业版退款记录
     */
    public static void changeUnionPayRefundEntity(ReceiptDetailEntity entity) {
        List<ReceiptDetailEntity> list = getUnionPayList();
        for (int i = 0; i < list.size(); i++) {
            ReceiptDetailEntity temp = list.get(i);
            // Matches on the refund number instead of the payment number, and otherwise works like
            // changeUnionPayEntity.
            if (temp.getOut_refund_no().equals(entity.getOut_refund_no())) {
                list.set(i, entity);
            }
        }
        setUnionPayEntityList(list);
    }

    /**
     * 更改收款记录退款能力
     *
     * @param tradeNo          tradeNo
     * @param refundableAmount 可退金额
     */
    public static void changeRefundableAmount(String tradeNo, double refundableAmount, double refundAmount) {
        List<ReceiptDetailEntity> list = getUnionPayList();
        for (int i = 0; i < list.size(); i++) {
            ReceiptDetailEntity temp = list.get(i);
            // Refund amounts are updated only on entries whose tradeNo3 matches and whose state is
            // 3 and type is 1. Other matches stay as they are, but the list is still saved
            // afterwards.
            if (temp.getTradeNo3().equals(tradeNo)) {
                if (3 == temp.getState()) {
                    if (1 == temp.getType()) {
                        temp.setRefundableAmount(refundableAmount);
                        temp.setRefundAmount(refundAmount);
                        list.set(i, temp);
                    }
                }
            }
        }
        setUnionPayEntityList(list);
    }

    /**
     * 设置别名
     *
     * @param alias
     */
    public static void setAlias(String alias) {
        SPStaticUtils.put("alias", alias);
    }

    /**
     * 获取别名
     *
     * @return
     */
    public static String getAlias() {
        return SPStaticUtils.getString("alias");
    }

    /**
     * 当前APP是否在非后台运行
     *
     * @return
     */
    public static boolean isForeground() {
        // Defaults to false until setForeground stores a value.
        return SPStaticUtils.getBoolean("is_foreground", false);
    }

    /**
     * 设置当前APP是否在非后台运行
     */
    public static void setForeground(boolean foreground) {
        SPStaticUtils.put("is_foreground", foreground);
    }

    /**
     * 是否已阅读并同意
     *
     * @return
     */
    public static boolean isReadAndAgree() {
        // Defaults to false, so a fresh install reports that agreement has not been given.
        return SPStaticUtils.getBoolean("is_read_and_agree", false);
    }

    /**
     * 保存是否已阅读并同意
     */
    public static void setReadAndAgree(boolean isReadAndAgree) {
        SPStaticUtils.put("is_read_and_agree", isReadAndAgree);
    }

    /**
     * 广告是否打开，默认打开
     * @return
     */
    public static boolean isOpenAd() {
        // Defaults to true, so ads count as open until turned off.
        return SPStaticUtils.getBoolean("is_open_ad", true);
    }

    public static void setOpenAd(boolean isOpenAd) {
        SPStaticUtils.put("is_open_ad", isOpenAd);
    }

    /**
     * 极光SDK是否初始化
     * @return
     */
    public static boolean isJpushInited() {
        // Defaults to false until setJpushInited(true) is saved.
        return SPStaticUtils.getBoolean("is_jpush_inited", false);
    }

    public static void setJpushInited(boolean isJpushInited) {
        SPStaticUtils.put("is_jpush_inited", isJpushInited);
    }
}
