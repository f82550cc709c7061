package com.dorsavex.erp.standin;

import static com.dorsavex.erp.standin.StandInServer.intOf;
import static com.dorsavex.erp.standin.StandInServer.map;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.imageio.ImageIO;

/**
 * Stand-in server paths of the my tab: profile, stores, devices and settings.
 * <ul>
 * <li>Stores: table "store" (seeded by {@link ErpRoutes}; a second store is added here). PostStoreList lists them,
 * GetChangeStore switches the logged-in user to one (by store id or pay store id) and hands out a new token.</li>
 * <li>Pay stores: table "payStore" (sid, mid, name, storeId, mchId3, unionPayMchId); the pay store of a store is its
 * "payStoreId". GetCrmStoreInfoByMID lists them; PostUserBinding binds a device (table "deviceBinding": sn, pn, sid,
 * userInfoId, thirdPartyNumber) and adds it to the store's terminals; ReqPayStoreInfo answers the binding of the
 * logged-in user (sid "0" when none).</li>
 * <li>Shifts: table "shiftsSetting" (storeId, shiftsManageType: 0 all day, 1 by shift) and "shiftsManage" (the shifts
 * of a store); PostFindAny answers them, PostCreate checks the user in (table "shiftsFlowing": storeId, userId,
 * shiftsId, shiftsManageName, amount, startTime, state 1 on duty / 2 handed over); PostAppMyHome tells whether the
 * user has an open one.</li>
 * <li>User: UpdateCurrentUsersByApp (nickname / headUrl / mobile; an empty value leaves the field as it was; a new
 * mobile and PostUpdatePassWord are checked against the SMS code of {@link ErpRoutes}'s PostSendValidateCode;
 * PostUpdateMobile is the member's phone change, in MemberRoutes), UpdateRefundPsw (the store's "refundPsw", read
 * by OrderRoutes' CheckRefundPsw).</li>
 * <li>Store settings: ReqStoreFun / SetStoreFun (table "storeFun": the store's app functions, KeyValue "1" off),
 * ReqFindAnyNotOnlinePay / ReqUpdateOne (the offline ways of CashierRoutes' table "payWay", state 1 on / 2 off).</li>
 * <li>Payment platform: GetMerchantGEO / UpdateMerchantGeo (the pay store's location), QueryWechatAuth (table
 * "wechatAuth" by pay store: its authText answered as a QR code PNG), GetUnionPayMchIdByPayStoreId.</li>
 * <li>Terminals: table "terminal" (sn, model, alias, storeId, payStoreId, mid, staticCode, erpState, longitude,
 * latitude, deviceName); table "terminalVoice" (deviceId, sn, state): whether device deviceId announces the
 * payments of terminal sn (a device announces its own by default). JPushList lists the store's terminals but the
 * asking device; SaveOrUpdate sets state and/or erpState; ErpPushSettingStateQuery, UpdateEquipmentGeo,
 * MerchantUpdateEuipmentAlias, CloudHornBind (table "cloudHorn": the speakers that exist, each bound to one
 * terminal at most).</li>
 * </ul>
 */
class MyRoutes implements StandInServer.Routes {

    @Override
    public void register(StandInServer s) {
        seed(s);

        // ---------------- 我的首页 / 签到 ----------------
        s.on("api/Erp/PostAppMyHome", (body, req) -> {
            Map<String, Object> flow = openShift(s);
            return map("shiftsFlowing", flow != null, "shiftsManageName", flow == null ? "" : flow.get("shiftsManageName"));
        });
        s.on("api/Erp/PostFindAny", (body, req) -> {
            Object storeId = s.currentStore().get("id");
            Map<String, Object> setting = s.find("shiftsSetting", "storeId", storeId);
            List<Map<String, Object>> shifts = new ArrayList<>();
            for (Map<String, Object> shift : s.table("shiftsManage")) {
                if (String.valueOf(storeId).equals(String.valueOf(shift.get("storeId")))) {
                    shifts.add(shift);
                }
            }
            return map("shiftsManageType", setting == null ? 0 : setting.get("shiftsManageType"), "shiftsManage", shifts);
        });
        s.on("api/Erp/PostCreate", (body, req) -> {
            Map<String, Object> store = s.currentStore();
            if (openShift(s) != null) {
                throw new StandInServer.Fail("您已签到，请勿重复签到");
            }
            BigDecimal amount;
            try {
                amount = new BigDecimal(str(body.get("amount")));
            } catch (NumberFormatException e) {
                throw new StandInServer.Fail("请输入正确的备用金金额");
            }
            if (amount.signum() < 0) {
                throw new StandInServer.Fail("请输入正确的备用金金额");
            }
            String shiftsId = str(body.get("shiftsId"));
            Map<String, Object> setting = s.find("shiftsSetting", "storeId", store.get("id"));
            String name;
            if (setting == null || intOf(setting.get("shiftsManageType"), 0) == 0) {
                if (!"0".equals(shiftsId)) {
                    throw new StandInServer.Fail("班次不存在");
                }
                name = "全天";
            } else {
                Map<String, Object> shift = s.find("shiftsManage", "id", shiftsId);
                if (shift == null || !str(store.get("id")).equals(str(shift.get("storeId")))) {
                    throw new StandInServer.Fail("班次不存在");
                }
                name = str(shift.get("shiftsTypeName"));
            }
            s.insert("shiftsFlowing", map("storeId", store.get("id"), "userId", s.currentUser.get("id"),
                    "shiftsId", shiftsId, "shiftsManageName", name, "amount", amount.setScale(2, RoundingMode.HALF_UP).toPlainString(),
                    "startTime", now(), "state", 1));
            return "签到成功";
        });

        // ---------------- 门店 ----------------
        s.on("api/Erp/PostStoreList", (body, req) -> {
            s.currentStore();
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> store : s.table("store")) {
                list.add(map("id", store.get("id"), "storeName", store.get("storeName")));
            }
            return list;
        });
        s.on("api/Erp/GetChangeStore", (body, req) -> {
            s.currentStore();
            Map<String, Object> store = storeOf(s, body.get("storeId"));
            if (store == null) {
                throw new StandInServer.Fail("门店不存在");
            }
            s.currentUser.put("store", store);
            s.currentUser.put("token", "token-" + s.newId());
            Map<String, Object> user = map();
            user.putAll(s.currentUser);
            user.remove("password");
            return user;
        });

        // ---------------- 个人信息 / 账号与安全 ----------------
        s.on("api/Erp/UpdateCurrentUsersByApp", (body, req) -> {
            Map<String, Object> user = me(s, body.get("uid"));
            String nickname = str(body.get("nickname")).trim();
            String headUrl = str(body.get("headUrl")).trim();
            String mobile = str(body.get("mobile")).trim();
            if (nickname.isEmpty() && headUrl.isEmpty() && mobile.isEmpty()) {
                throw new StandInServer.Fail("没有要修改的内容");
            }
            if (nickname.length() > 10) {
                throw new StandInServer.Fail("昵称不能超过10个字");
            }
            if (!mobile.isEmpty()) {
                // 换手机号要新号码收到的验证码
                if (mobile.length() != 11) {
                    throw new StandInServer.Fail("手机号格式不正确");
                }
                Map<String, Object> other = s.find("user", "mobile", mobile);
                if (other != null && other != user) {
                    throw new StandInServer.Fail("该手机号已被其他账号使用");
                }
                checkCode(s, mobile, body.get("code"));
                user.put("mobile", mobile);
            }
            if (!nickname.isEmpty()) {
                user.put("nickname", nickname);
            }
            if (!headUrl.isEmpty()) {
                user.put("headUrl", headUrl);
            }
            return "修改成功";
        });
        s.on("api/Erp/PostUpdatePassWord", (body, req) -> {
            Map<String, Object> user = me(s, body.get("uid"));
            String mobile = str(user.get("mobile"));
            if (!mobile.equals(str(body.get("mobile")))) {
                throw new StandInServer.Fail("手机号与账号不符");
            }
            checkCode(s, mobile, body.get("code"));
            String password = str(body.get("passWord"));
            if (password.length() < 6 || password.length() > 16) {
                throw new StandInServer.Fail("密码长度为6-16位");
            }
            user.put("password", password);
            return "密码修改成功";
        });
        s.on("api/Erp/UpdateRefundPsw", (body, req) -> {
            Map<String, Object> store = s.currentStore();
            if (body.get("storeId") != null && !str(body.get("storeId")).equals(str(store.get("id")))) {
                throw new StandInServer.Fail("门店不存在");
            }
            Object old = store.get("refundPsw") == null ? OrderRoutes.DEFAULT_REFUND_PSW : store.get("refundPsw");
            if (!str(old).equals(str(body.get("passWord")))) {
                throw new StandInServer.Fail("原退款密码错误");
            }
            String newPsw = str(body.get("newPassWord"));
            if (!newPsw.matches("\\d{6}")) {
                throw new StandInServer.Fail("退款密码为6位数字");
            }
            store.put("refundPsw", newPsw);
            return "退款密码修改成功";
        });

        // ---------------- 绑定设备 ----------------
        s.on("api/Erp/GetCrmStoreInfoByMID", (body, req) -> {
            s.currentStore();
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> pay : s.table("payStore")) {
                list.add(map("name", pay.get("name"), "sid", pay.get("sid"), "mid", pay.get("mid")));
            }
            return list;
        });
        s.on("api/Erp/PostUserBinding", (body, req) -> {
            s.currentStore();
            String sn = str(body.get("sn"));
            if (sn.isEmpty()) {
                throw new StandInServer.Fail("未获取到设备SN，无法绑定");
            }
            Map<String, Object> pay = s.find("payStore", "sid", body.get("sid"));
            if (pay == null) {
                throw new StandInServer.Fail("支付门店不存在");
            }
            Map<String, Object> binding = s.find("deviceBinding", "sn", sn);
            if (binding != null && !str(binding.get("sid")).equals(str(pay.get("sid")))) {
                throw new StandInServer.Fail("该设备已绑定其他门店");
            }
            if (binding == null) {
                binding = s.insert("deviceBinding", map("sn", sn, "pn", body.get("pn"), "sid", pay.get("sid"),
                        "mid", pay.get("mid"), "thirdPartyNumber", String.format(Locale.ROOT, "T%07d", s.table("deviceBinding").size() + 1)));
            }
            binding.put("userInfoId", body.get("userInfoId"));
            if (s.find("terminal", "sn", sn) == null) {
                s.insert("terminal", map("sn", sn, "model", "POS", "alias", "", "storeId", pay.get("storeId"),
                        "payStoreId", pay.get("sid"), "mid", s.currentUser.get("companyId"), "staticCode", false, "erpState", 0));
            }
            return payStoreInfo(pay, binding);
        });
        s.on("api/Erp/ReqPayStoreInfo", (body, req) -> {
            s.currentStore();
            Map<String, Object> binding = s.find("deviceBinding", "userInfoId", s.currentUser.get("id"));
            if (binding == null) {
                return map("sid", "0", "storeName", "", "equipmentBindingState", "未绑定", "mchId3", "",
                        "thirdPartyNumber", "", "equipmentBind", false);
            }
            return payStoreInfo(s.find("payStore", "sid", binding.get("sid")), binding);
        });

        // ---------------- 门店应用功能 / 门店收款管理 ----------------
        s.on("api/Erp/ReqStoreFun", (body, req) -> storeFun(s));
        s.on("api/Erp/SetStoreFun", (body, req) -> {
            Object list = body.get("_body");
            if (!(list instanceof List) || ((List<?>) list).isEmpty()) {
                throw new StandInServer.Fail("参数错误");
            }
            for (Object o : (List<?>) list) {
                @SuppressWarnings("unchecked")
                Map<String, Object> item = (Map<String, Object>) o;
                Map<String, Object> fun = s.find("storeFun", "id", item.get("Id"));
                String value = str(item.get("KeyValue"));
                if (fun == null) {
                    throw new StandInServer.Fail("功能不存在");
                }
                if (!"0".equals(value) && !"1".equals(value)) {
                    throw new StandInServer.Fail("参数错误");
                }
                fun.put("keyValue", value);
            }
            return storeFun(s);
        });
        s.on("api/Erp/ReqFindAnyNotOnlinePay", (body, req) -> {
            s.currentStore();
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> way : s.table("payWay")) {
                if (!Boolean.TRUE.equals(way.get("online"))) {
                    list.add(map("id", way.get("id"), "payWayGroupName", way.get("payWayGroupName"), "state", way.get("state")));
                }
            }
            return list;
        });
        s.on("api/Erp/ReqUpdateOne", (body, req) -> {
            s.currentStore();
            Map<String, Object> way = s.find("payWay", "id", body.get("id"));
            int state = intOf(body.get("state"), 0);
            if (way == null || Boolean.TRUE.equals(way.get("online"))) {
                throw new StandInServer.Fail("收款方式不存在");
            }
            if (state != 1 && state != 2) {
                throw new StandInServer.Fail("参数错误");
            }
            way.put("state", state);
            return null;
        });

        // ---------------- 支付平台: 门店定位 / 微信认证 / 银联商户号 ----------------
        s.on("api/App/GetMerchantGEO", (body, req) -> {
            Map<String, Object> pay = s.find("payStore", "sid", req.query("sid"));
            if (pay == null) {
                throw new StandInServer.Fail("支付门店不存在");
            }
            return pay.get("longitude") == null ? null : map("longitude", pay.get("longitude"), "latitude", pay.get("latitude"));
        });
        s.on("api/App/UpdateMerchantGeo", (body, req) -> {
            Map<String, Object> pay = s.find("payStore", "sid", body.get("sid"));
            if (pay == null) {
                throw new StandInServer.Fail("支付门店不存在");
            }
            coordinates(body);
            pay.put("longitude", body.get("longitude"));
            pay.put("latitude", body.get("latitude"));
            pay.put("address", body.get("address"));
            return null;
        });
        s.on("api/App/QueryWechatAuth", (body, req) -> {
            Map<String, Object> auth = s.find("wechatAuth", "sid", req.query("sid"));
            if (auth == null) {
                return map("stateTitle", "未开通", "message", "当前门店尚未开通支付，暂不能进行微信商户认证",
                        "wechatMercId", "", "qrcodeData", "");
            }
            String text = str(auth.get("authText"));
            return map("stateTitle", auth.get("stateTitle"), "message", auth.get("message"),
                    "wechatMercId", auth.get("wechatMercId"),
                    "qrcodeData", text.isEmpty() ? "" : Base64.getEncoder().encodeToString(qrPng(text)));
        });
        s.on("api/PayChannel/GetUnionPayMchIdByPayStoreId", (body, req) -> {
            Map<String, Object> pay = s.find("payStore", "sid", req.query("sid"));
            if (pay == null) {
                throw new StandInServer.Fail("支付门店不存在");
            }
            return map("sid", pay.get("sid"), "mchId3", pay.get("unionPayMchId"));
        });

        // ---------------- 终端 ----------------
        s.on("api/EquipmentJPush/JPushList", (body, req) -> {
            s.currentStore();
            String deviceId = str(body.get("DeviceId"));
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> t : s.table("terminal")) {
                if (!str(t.get("mid")).equals(str(body.get("MID"))) || !ofStore(t, body.get("SID"))
                        || str(t.get("sn")).equals(deviceId)) {
                    continue;
                }
                list.add(map("model", t.get("model"), "sn", t.get("sn"), "alias", t.get("alias"),
                        "state", voice(s, deviceId, str(t.get("sn"))), "staticCode", t.get("staticCode"),
                        "longitude", t.get("longitude"), "latitude", t.get("latitude"), "deviceName", t.get("deviceName")));
            }
            return list;
        });
        s.on("api/EquipmentJPush/SaveOrUpdate", (body, req) -> {
            s.currentStore();
            String deviceId = str(body.get("deviceId"));
            String sn = str(body.get("sn"));
            if (deviceId.isEmpty() || sn.isEmpty()) {
                throw new StandInServer.Fail("设备号为空");
            }
            if (body.get("state") != null) {
                int state = switchValue(body.get("state"));
                Map<String, Object> voice = null;
                for (Map<String, Object> v : s.table("terminalVoice")) {
                    if (deviceId.equals(v.get("deviceId")) && sn.equals(v.get("sn"))) {
                        voice = v;
                    }
                }
                if (voice == null) {
                    voice = s.insert("terminalVoice", map("deviceId", deviceId, "sn", sn));
                }
                voice.put("state", state);
            }
            if (body.get("erpState") != null) {
                settings(s, sn).put("erpState", switchValue(body.get("erpState")));
            }
            return map();
        });
        s.on("api/EquipmentJPush/ErpPushSettingStateQuery", (body, req) -> {
            Map<String, Object> t = s.find("terminal", "sn", body.get("sn"));
            if (t == null) {
                t = s.find("deviceSetting", "sn", body.get("sn"));
            }
            return map("erpState", t == null ? 0 : intOf(t.get("erpState"), 0));
        });
        s.on("api/App/UpdateEquipmentGeo", (body, req) -> {
            coordinates(body);
            Map<String, Object> t = settings(s, str(body.get("sn")));
            t.put("longitude", body.get("longitude"));
            t.put("latitude", body.get("latitude"));
            return null;
        });
        s.on("api/Equipment/MerchantUpdateEuipmentAlias", (body, req) -> {
            Map<String, Object> t = s.find("terminal", "sn", body.get("sn"));
            if (t == null || !ofStore(t, body.get("storeId"))) {
                throw new StandInServer.Fail("终端不存在");
            }
            String alias = str(body.get("alias")).trim();
            if (alias.isEmpty()) {
                throw new StandInServer.Fail("请输入终端名称");
            }
            if (alias.length() > 20) {
                throw new StandInServer.Fail("终端名称不能超过20个字");
            }
            t.put("alias", alias);
            return "修改成功";
        });
        s.on("api/EquipmentCloudHorn/CloudHornBind", (body, req) -> {
            Map<String, Object> t = s.find("terminal", "sn", body.get("sn"));
            if (t == null || !Boolean.TRUE.equals(t.get("staticCode"))) {
                throw new StandInServer.Fail("只有静态码牌可以绑定云喇叭");
            }
            Map<String, Object> horn = s.find("cloudHorn", "deviceName", body.get("deviceName"));
            if (horn == null) {
                throw new StandInServer.Fail("云喇叭不存在");
            }
            if (horn.get("sn") != null && !str(horn.get("sn")).equals(str(t.get("sn")))) {
                throw new StandInServer.Fail("该云喇叭已绑定其他码牌");
            }
            for (Map<String, Object> h : s.table("cloudHorn")) {
                if (str(t.get("sn")).equals(str(h.get("sn")))) {
                    h.remove("sn");
                }
            }
            horn.put("sn", t.get("sn"));
            t.put("deviceName", horn.get("deviceName"));
            return map("deviceName", horn.get("deviceName"));
        });
    }

    // ---------------- 种子数据 ----------------

    private static void seed(StandInServer s) {
        Map<String, Object> first = s.find("store", "id", "2001");
        s.insert("store", map("id", "2002", "payStoreId", "3002", "storeName", "示例便利店二店",
                "address", "示例市示例路2号", "settlementCycle", 1, "saleNegativeStock", false));
        s.insert("payStore", map("sid", "3001", "mid", "8001", "name", first == null ? "示例便利店" : first.get("storeName"),
                "storeId", "2001", "mchId3", "898440000000001", "unionPayMchId", "QRA440000000001"));
        s.insert("payStore", map("sid", "3002", "mid", "8001", "name", "示例便利店二店", "storeId", "2002",
                "mchId3", "898440000000002", "unionPayMchId", ""));

        s.insert("shiftsSetting", map("storeId", "2001", "shiftsManageType", 1));
        s.insert("shiftsManage", map("storeId", "2001", "shiftsTypeId", 1, "shiftsTypeName", "早班",
                "startHour", "08", "startMinute", "00", "endHour", "14", "endMinute", "00"));
        s.insert("shiftsManage", map("storeId", "2001", "shiftsTypeId", 2, "shiftsTypeName", "晚班",
                "startHour", "14", "startMinute", "00", "endHour", "22", "endMinute", "00"));
        s.insert("shiftsSetting", map("storeId", "2002", "shiftsManageType", 0));

        for (String storeId : new String[]{"2001", "2002"}) {
            s.insert("storeFun", map("keyName", 200001, "keyNameTitle", "购物车", "keyValue", "0", "companyId", "5001",
                    "storeId", storeId, "depthLevel", 2, "trafficType", 1));
            s.insert("storeFun", map("keyName", 200002, "keyNameTitle", "门店管理", "keyValue", "0", "companyId", "5001",
                    "storeId", storeId, "depthLevel", 2, "trafficType", 1));
        }

        s.insert("wechatAuth", map("sid", "3001", "stateTitle", "待认证", "message", "请商户联系人使用微信扫码完成认证",
                "wechatMercId", "WX3001000001", "authText", "微信商户认证 WX3001000001"));
        s.insert("wechatAuth", map("sid", "3002", "stateTitle", "已认证", "message", "微信商户认证已完成",
                "wechatMercId", "WX3002000001", "authText", ""));

        s.insert("terminal", map("sn", "QR3001000001", "model", "静态码牌", "alias", "收银台码牌", "storeId", "2001",
                "payStoreId", "3001", "mid", "5001", "staticCode", true, "erpState", 0));
        s.insert("terminal", map("sn", "QR3001000002", "model", "动态码牌", "alias", "", "storeId", "2001",
                "payStoreId", "3001", "mid", "5001", "staticCode", false, "erpState", 1));
        s.insert("cloudHorn", map("deviceName", "YL20240001"));
        s.insert("cloudHorn", map("deviceName", "YL20240002"));
    }

    /** A QR code the platform draws (the WeChat authorisation's, CashierRoutes' receipt codes): a PNG of the text. */
    static byte[] qrPng(String text) throws StandInServer.Fail {
        try {
            BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240,
                    Collections.singletonMap(EncodeHintType.CHARACTER_SET, "UTF-8"));
            BufferedImage image = new BufferedImage(matrix.getWidth(), matrix.getHeight(), BufferedImage.TYPE_INT_RGB);
            for (int x = 0; x < matrix.getWidth(); x++) {
                for (int y = 0; y < matrix.getHeight(); y++) {
                    image.setRGB(x, y, matrix.get(x, y) ? 0x000000 : 0xFFFFFF);
                }
            }
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            ImageIO.write(image, "png", png);
            return png.toByteArray();
        } catch (WriterException | IOException e) {
            throw new StandInServer.Fail(e.getMessage());
        }
    }

    // ---------------- 工具 ----------------

    private static String str(Object o) {
        return o == null ? "" : String.valueOf(o);
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date());
    }

    /** The logged-in user's open shift in the current store, if any. */
    private static Map<String, Object> openShift(StandInServer s) throws StandInServer.Fail {
        Map<String, Object> store = s.currentStore();
        for (Map<String, Object> flow : s.table("shiftsFlowing")) {
            if (str(flow.get("userId")).equals(str(s.currentUser.get("id"))) && str(flow.get("storeId")).equals(str(store.get("id")))
                    && intOf(flow.get("state"), 0) == 1) {
                return flow;
            }
        }
        return null;
    }

    /** A store by its id or its pay store id. */
    private static Map<String, Object> storeOf(StandInServer s, Object id) {
        Map<String, Object> store = s.find("store", "id", id);
        return store != null ? store : s.find("store", "payStoreId", id);
    }

    /** The logged-in user, who must be the one the request names. */
    private static Map<String, Object> me(StandInServer s, Object uid) throws StandInServer.Fail {
        s.currentStore();
        if (!str(s.currentUser.get("id")).equals(str(uid))) {
            throw new StandInServer.Fail("用户不存在");
        }
        return s.currentUser;
    }

    /** The SMS code last sent to mobile must match; it is used up. */
    private static void checkCode(StandInServer s, String mobile, Object code) throws StandInServer.Fail {
        Map<String, Object> sms = s.find("smsCode", "mobile", mobile);
        if (sms == null || !str(sms.get("code")).equals(str(code))) {
            throw new StandInServer.Fail("验证码错误");
        }
        s.table("smsCode").remove(sms);
    }

    private static Map<String, Object> payStoreInfo(Map<String, Object> pay, Map<String, Object> binding) {
        return map("sid", pay.get("sid"), "storeName", pay.get("name"), "equipmentBindingState", "已绑定",
                "mchId3", pay.get("mchId3"), "thirdPartyNumber", binding.get("thirdPartyNumber"), "equipmentBind", true);
    }

    private static List<Map<String, Object>> storeFun(StandInServer s) throws StandInServer.Fail {
        Object storeId = s.currentStore().get("id");
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> fun : s.table("storeFun")) {
            if (str(storeId).equals(str(fun.get("storeId")))) {
                list.add(fun);
            }
        }
        return list;
    }

    /** A terminal belongs to the store named by its store id or its pay store id. */
    private static boolean ofStore(Map<String, Object> terminal, Object sid) {
        return str(terminal.get("storeId")).equals(str(sid)) || str(terminal.get("payStoreId")).equals(str(sid));
    }

    /** Whether device deviceId announces terminal sn's payments: set, else on for its own and off for others. */
    private static int voice(StandInServer s, String deviceId, String sn) {
        for (Map<String, Object> v : s.table("terminalVoice")) {
            if (deviceId.equals(v.get("deviceId")) && sn.equals(v.get("sn"))) {
                return intOf(v.get("state"), 0);
            }
        }
        return deviceId.equals(sn) ? 1 : 0;
    }

    /** The terminal's record; a device that is no listed terminal (a phone) gets one of its own for its settings. */
    private static Map<String, Object> settings(StandInServer s, String sn) {
        Map<String, Object> t = s.find("terminal", "sn", sn);
        if (t == null) {
            t = s.find("deviceSetting", "sn", sn);
        }
        return t != null ? t : s.insert("deviceSetting", map("sn", sn, "erpState", 0));
    }

    private static int switchValue(Object value) throws StandInServer.Fail {
        int v = intOf(value, -1);
        if (v != 0 && v != 1) {
            throw new StandInServer.Fail("参数错误");
        }
        return v;
    }

    private static void coordinates(Map<String, Object> body) throws StandInServer.Fail {
        try {
            double lon = Double.parseDouble(str(body.get("longitude")));
            double lat = Double.parseDouble(str(body.get("latitude")));
            if (Math.abs(lon) > 180 || Math.abs(lat) > 90) {
                throw new NumberFormatException();
            }
        } catch (NumberFormatException e) {
            throw new StandInServer.Fail("经纬度不正确");
        }
    }
}
