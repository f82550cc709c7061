package com.dorsavex.erp.standin;

import static com.dorsavex.erp.standin.StandInServer.map;

import java.util.Map;

/**
 * Stand-in server paths of the start: login, the user agreement, SMS codes and merchant registration.
 */
class ErpRoutes implements StandInServer.Routes {

    /** The seeded salesman account a merchant may name when registering. */
    static final String SALESMAN = "13900000000";

    @Override
    public void register(StandInServer s) {
        Map<String, Object> store = s.insert("store", map("id", "2001", "payStoreId", "3001", "storeName", "示例便利店",
                "address", "示例市示例路1号", "settlementCycle", 1, "saleNegativeStock", true));
        s.insert("user", map("id", "1001", "companyId", "5001", "account", StandInServer.ACCOUNT,
                "mobile", StandInServer.ACCOUNT, "password", StandInServer.PASSWORD, "userName", "店长",
                "type", 1, "userDataLimitType", 1, "isAgreeMent", 1, "polymerization", false, "store", store));

        s.on("api/Erp/PostLogin", (body, req) -> {
            Object account = body.get("loginAccount");
            Map<String, Object> user = s.find("user", "account", account);
            if (user == null) {
                user = s.find("user", "mobile", account);
            }
            Object code = body.get("code");
            boolean byCode = code != null && code.equals(s.find("smsCode", "mobile", account) == null
                    ? null : s.find("smsCode", "mobile", account).get("code"));
            if (user == null || !(byCode || String.valueOf(user.get("password")).equals(body.get("password")))) {
                throw new StandInServer.Fail("账号或密码错误");
            }
            user.put("token", "token-" + s.newId());
            s.currentUser = user;
            Map<String, Object> result = map();
            result.putAll(user);
            result.remove("password");
            return result;
        });
        s.on("api/Erp/UpdateIsAgreeMent", (body, req) -> {
            Map<String, Object> user = s.find("user", "id", body.get("uid"));
            if (user == null) {
                throw new StandInServer.Fail("用户不存在");
            }
            user.put("isAgreeMent", StandInServer.intOf(body.get("isAgreeMent"), 0));
            return "";
        });
        s.on("api/Erp/PostSendValidateCode", (body, req) -> {
            Object mobile = body.get("mobile");
            if (mobile == null || String.valueOf(mobile).length() != 11) {
                throw new StandInServer.Fail("手机号格式不正确");
            }
            Map<String, Object> sms = s.find("smsCode", "mobile", mobile);
            if (sms == null) {
                sms = s.insert("smsCode", map("mobile", mobile));
            }
            sms.put("code", String.valueOf(100000 + (int) (Math.random() * 900000)));
            return "验证码已发送";
        });

        // 商户注册: 业务员账号、省市区、提交注册申请 (待审核)
        s.insert("salesman", map("loginAccount", SALESMAN, "name", "业务员小王"));
        s.table("area").add(map("areaId", "440000", "areaName", "广东省", "cities", java.util.Arrays.asList(
                map("areaId", "440300", "areaName", "深圳市", "counties", java.util.Arrays.asList(
                        map("areaId", "440305", "areaName", "南山区"), map("areaId", "440304", "areaName", "福田区"))),
                map("areaId", "440100", "areaName", "广州市", "counties", java.util.Arrays.asList(
                        map("areaId", "440106", "areaName", "天河区"))))));
        s.table("area").add(map("areaId", "110000", "areaName", "北京市", "cities", java.util.Arrays.asList(
                map("areaId", "110100", "areaName", "北京市", "counties", java.util.Arrays.asList(
                        map("areaId", "110105", "areaName", "朝阳区"), map("areaId", "110108", "areaName", "海淀区"))))));

        s.on("api/StoreInfoSelfRecording/FindAnyArea", (body, req) -> s.table("area"));
        s.on("api/Erp/ReqSalesmanExist", (body, req) -> {
            if (s.find("salesman", "loginAccount", body.get("SalesmanLoginAccount")) == null) {
                throw new StandInServer.Fail("业务员账号不存在");
            }
            return null;
        });
        s.on("api/Erp/ReqReg", (body, req) -> {
            Object name = body.get("Name");
            Object phone = body.get("Phone");
            if (name == null || String.valueOf(name).trim().isEmpty()) {
                throw new StandInServer.Fail("请输入商户名称");
            }
            if (phone == null || String.valueOf(phone).length() != 11) {
                throw new StandInServer.Fail("手机号格式不正确");
            }
            Map<String, Object> sms = s.find("smsCode", "mobile", phone);
            if (sms == null || !String.valueOf(sms.get("code")).equals(String.valueOf(body.get("PhoneCode")))) {
                throw new StandInServer.Fail("验证码错误");
            }
            if (s.find("merchantApply", "Phone", phone) != null || s.find("user", "mobile", phone) != null) {
                throw new StandInServer.Fail("该手机号已注册");
            }
            s.table("smsCode").remove(sms);
            Map<String, Object> apply = map();
            apply.putAll(body);
            // 业务员账号不存在时也可提交, 只是不关联业务员
            Map<String, Object> salesman = s.find("salesman", "loginAccount", body.get("SalesmanLoginAccount"));
            apply.put("salesmanName", salesman == null ? null : salesman.get("name"));
            apply.put("state", 0);
            apply.put("stateName", "审核中");
            s.insert("merchantApply", apply);
            return null;
        });

        // 首页上报推送 token: 每台设备一条
        s.on("api/EquipmentJPush/SettingToken", (body, req) -> {
            Map<String, Object> device = s.find("pushToken", "deviceId", body.get("deviceId"));
            if (device == null) {
                device = s.insert("pushToken", map("deviceId", body.get("deviceId")));
            }
            device.put("mid", body.get("mid"));
            device.put("sid", body.get("sid"));
            device.put("token", body.get("token"));
            return null;
        });
    }
}
