/*
 * Keeps the onboarding applications and lookup lists in in-memory tables that seed fills once at
 * registration. Every handler reads and changes the same storeApply maps, so each save is seen by
 * the next StoreInfoDetail answer.
 */
package com.dorsavex.erp.standin;

import static com.dorsavex.erp.standin.StandInServer.intOf;
import static com.dorsavex.erp.standin.StandInServer.map;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in server paths of the merchant onboarding, all under api/StoreInfoSelfRecording/ of the payment
 * platform, plus the OCR path api/Erp/Ocr of app.ocr.OcrHttp.
 * <ul>
 * <li>Table "storeApply": one onboarding application per pay store ("sid" = MyRoutes' payStore sid), held in the
 * form of the app's StoreInfoDetailEntity (payChannelAudit, storeInfo, certificateInfoList, storePicsList,
 * settlementAccount, payFeeRateList, tradeLimit). Seeded: 3001 (enterprise, not yet submitted: editable) and 3002
 * (micro merchant, approved: read only). StoreInfoDetail/{sid} answers it; sid "0" (no pay store bound) stands for
 * the logged-in user's store's pay store.</li>
 * <li>The saves (SaveStoreeCertificateInfo, SaveStoreSettlementAccount, SaveStorePayFeeRate) are refused unless the
 * application may be edited (audit state 0, 4 or 8, as PayChannelAuditBean.canEdited). Certificates are kept one per
 * type (a later save of a type replaces it); store pictures are kept grouped by type, the URLs of every bean of one
 * type in one list; empty URLs are dropped. UpdateStoreBasicsInfo (the basic page) stores the business category picked
 * (a second-level id of FindAnyBusiness) as storeInfo's business and businessTitles ("first/second"). The signed
 * agreement (certificate type 8, saved by the electronic signature) is the submission: the application moves to
 * audit state 1 (审核中).</li>
 * <li>UploadPictures keeps the uploaded file ({@link Uploads}) and answers [{originalAddress, thumbnailAddress}]: the
 * URL it is served at (the thumbnail is the same file).</li>
 * <li>Lists: FindAnyBusiness (business categories with children), GetBankNames, GetBankCity,
 * GetBandCodeByBankNameCityName (table "bankBranch": bankName, cityName, name, code), GetPayWayConfigure.</li>
 * <li>api/Erp/Ocr: table "ocrImage" (fileName, text) holds what each known image reads; the uploaded file's name is
 * looked up there. Type "yhk" answers the card number (the digits of the text), "simple" the whole text.</li>
 * </ul>
 */
class CreateStoreRoutes implements StandInServer.Routes {

    private static final String P = "api/StoreInfoSelfRecording/";

    @Override
    public void register(StandInServer s) {
        seed(s);

        // 进件资料: 路径里带 sid, 每个已知支付门店注册一条
        List<String> sids = new ArrayList<>();
        sids.add("0");
        for (Map<String, Object> pay : s.table("payStore")) {
            sids.add(str(pay.get("sid")));
        }
        for (Map<String, Object> apply : s.table("storeApply")) {
            if (!sids.contains(str(apply.get("sid")))) {
                sids.add(str(apply.get("sid")));
            }
        }
        for (final String sid : sids) {
            // A StoreInfoDetail path exists only for the sids known when register runs ("0", each
            // payStore sid and each seeded application). An application inserted later gets no
            // path of its own.
            s.on(P + "StoreInfoDetail/" + sid, (body, req) -> detail(apply(s, sid)));
        }

        s.on(P + "FindAnyBusiness", (body, req) -> s.table("businessCategory"));
        s.on(P + "GetBankNames", (body, req) -> s.table("bank"));
        s.on(P + "GetBankCity", (body, req) -> s.table("bankCity"));
        s.on(P + "GetBandCodeByBankNameCityName", (body, req) -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> branch : s.table("bankBranch")) {
                if (str(branch.get("bankName")).equals(str(body.get("bankName")))
                        && str(branch.get("cityName")).equals(str(body.get("cityName")))) {
                    list.add(map("name", branch.get("name"), "code", branch.get("code")));
                }
            }
            return list;
        });
        s.on(P + "GetPayWayConfigure", (body, req) -> s.table("payWayConfigure"));

        s.on(P + "UploadPictures", (body, req) -> {
            s.currentStore();
            String name = fileName(body);
            if (name == null) {
                throw new StandInServer.Fail("请选择图片");
            }
            String url = Uploads.keep(s, req);
            List<Map<String, Object>> list = new ArrayList<>();
            list.add(map("originalAddress", url, "thumbnailAddress", url + "?thumb"));
            return list;
        });

        // 基本信息页: 经营类目 (二级类目编号), 存编号和"一级/二级"名称
        s.on(P + "UpdateStoreBasicsInfo", (body, req) -> {
            Map<String, Object> apply = editable(s, body.get("sid"));
            for (Map<String, Object> category : s.table("businessCategory")) {
                for (Object o : (List<?>) category.get("children")) {
                    Map<?, ?> child = (Map<?, ?>) o;
                    if (str(child.get("id")).equals(str(body.get("business")))) {
                        storeInfo(apply).put("business", child.get("id"));
                        storeInfo(apply).put("businessTitles", category.get("title") + "/" + child.get("title"));
                        return map();
                    }
                }
            }
            throw new StandInServer.Fail("请选择经营类目");
        });

        s.on(P + "SaveStoreeCertificateInfo", (body, req) -> {
            Map<String, Object> apply = editable(s, body.get("sid"));
            mergeCertificates(apply, body.get("certificateInfoList"));
            // 签约协议 (类型 8) 即提交进件, 进入审核
            Object certificates = body.get("certificateInfoList");
            if (certificates instanceof List) {
                for (Object o : (List<?>) certificates) {
                    if (intOf(((Map<?, ?>) o).get("type"), 0) == 8) {
                        apply.put("payChannelAudit", map("auditState", 1, "auditStateName", "审核中", "auditResult", ""));
                    }
                }
            }
            Object pics = body.get("storePicsList");
            if (pics instanceof List) {
                Map<Integer, List<String>> byType = new LinkedHashMap<>();
                for (Object o : (List<?>) pics) {
                    Map<?, ?> bean = (Map<?, ?>) o;
                    int type = intOf(bean.get("type"), 0);
                    List<String> urls = byType.computeIfAbsent(type, k -> new ArrayList<>());
                    if (bean.get("imgURL") instanceof List) {
                        for (Object url : (List<?>) bean.get("imgURL")) {
                            if (!str(url).isEmpty()) {
                                urls.add(str(url));
                            }
                        }
                    }
                }
                List<Map<String, Object>> storePics = new ArrayList<>();
                for (Map.Entry<Integer, List<String>> e : byType.entrySet()) {
                    storePics.add(map("type", e.getKey(), "imgURL", e.getValue()));
                }
                apply.put("storePicsList", storePics);
            }
            // 证件页同时保存经营地址
            Map<String, Object> storeInfo = storeInfo(apply);
            for (String key : new String[]{"provinceName", "cityName", "areaName", "address"}) {
                if (body.containsKey(key)) {
                    storeInfo.put(key, body.get(key));
                }
            }
            return map();
        });

        s.on(P + "SaveStoreSettlementAccount", (body, req) -> {
            Map<?, ?> dto = body.get("settlementAccountDto") instanceof Map ? (Map<?, ?>) body.get("settlementAccountDto") : map();
            Map<String, Object> apply = editable(s, dto.get("tagId"));
            if (str(dto.get("accountNumber")).trim().isEmpty()) {
                throw new StandInServer.Fail("请输入结算卡号");
            }
            Map<String, Object> account = map();
            for (String key : new String[]{"accountName", "accountNumber", "bankName", "bankCode", "cityName",
                    "branchName", "settleReceiverIdNo", "settleReceiverPhone", "imgURL"}) {
                account.put(key, dto.get(key));
            }
            apply.put("settlementAccount", account);
            mergeCertificates(apply, body.get("certificateInfoList"));
            return map();
        });

        s.on(P + "SaveStorePayFeeRate", (body, req) -> {
            Map<String, Object> apply = editable(s, body.get("sid"));
            List<Map<String, Object>> rates = new ArrayList<>();
            if (body.get("payFeeRate") instanceof List) {
                for (Object o : (List<?>) body.get("payFeeRate")) {
                    Map<?, ?> rate = (Map<?, ?>) o;
                    BigDecimal base = rate(rate.get("baseRate"));
                    BigDecimal discount = rate(rate.get("discountRate"));
                    if (discount.compareTo(BigDecimal.ZERO) > 0 && discount.compareTo(base) > 0) {
                        throw new StandInServer.Fail("优惠费率不能高于标准费率");
                    }
                    rates.add(map("payWay", map("payWayId", str(rate.get("payWayId"))),
                            "baseRate", str(rate.get("baseRate")), "discountRate", str(rate.get("discountRate")),
                            "singleServiceFeeUpLimit", str(rate.get("singleServiceFeeUpLimit"))));
                }
            }
            rate(body.get("d0ServiceRate"));
            apply.put("payFeeRateList", map("settlementCycle", intOf(body.get("settlementCycle"), 0),
                    "d0ServiceRate", str(body.get("d0ServiceRate")), "payFeeRateList", rates));
            if (body.get("tradeLimit") instanceof Map) {
                Map<?, ?> limit = (Map<?, ?>) body.get("tradeLimit");
                Map<String, Object> tradeLimit = trade(apply);
                if (str(tradeLimit.get("id")).isEmpty()) {
                    tradeLimit.put("id", s.newId());
                }
                tradeLimit.put("wechatUpLimit", str(limit.get("wechatUpLimit")));
                tradeLimit.put("alipayUpLimit", str(limit.get("alipayUpLimit")));
                tradeLimit.put("unionQrPayUpLimit", str(limit.get("unionQrPayUpLimit")));
            }
            return "";
        });

        s.on("api/Erp/Ocr", (body, req) -> {
            String name = fileName(body);
            // The picture itself is never read: only the multipart filename is matched against the
            // ocrImage table. Any other file fails with 未识别到内容, however legible it is, unlike a
            // real OCR service, which reads the image content.
            Map<String, Object> image = name == null ? null : s.find("ocrImage", "fileName", name);
            if (image == null) {
                throw new StandInServer.Fail("未识别到内容");
            }
            String text = str(image.get("text"));
            if ("yhk".equals(field(body, "type"))) {
                text = text.replaceAll("[^0-9]", "");
            }
            return map("msg", text);
        });
    }

    // ---------------- 进件资料 ----------------

    private static Map<String, Object> apply(StandInServer s, String sid) throws StandInServer.Fail {
        if ("0".equals(sid)) {
            sid = str(s.currentStore().get("payStoreId"));
        }
        Map<String, Object> apply = s.find("storeApply", "sid", sid);
        if (apply == null) {
            throw new StandInServer.Fail("没有开户申请");
        }
        return apply;
    }

    private static Map<String, Object> detail(Map<String, Object> apply) {
        Map<String, Object> detail = new LinkedHashMap<>(apply);
        detail.remove("sid");
        detail.remove("id");
        return detail;
    }

    /** 审核中或已通过的申请不可修改 */
    private static Map<String, Object> editable(StandInServer s, Object sid) throws StandInServer.Fail {
        s.currentStore();
        Map<String, Object> apply = s.find("storeApply", "sid", sid);
        if (apply == null) {
            throw new StandInServer.Fail("没有开户申请");
        }
        int state = intOf(((Map<?, ?>) apply.get("payChannelAudit")).get("auditState"), 0);
        if (state != 0 && state != 4 && state != 8) {
            throw new StandInServer.Fail("进件资料审核中或已通过，不能修改");
        }
        return apply;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> storeInfo(Map<String, Object> apply) {
        return (Map<String, Object>) apply.get("storeInfo");
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> trade(Map<String, Object> apply) {
        return (Map<String, Object>) apply.get("tradeLimit");
    }

    /** 证件按类型保存, 同类型后存的替换先存的 */
    @SuppressWarnings("unchecked")
    private static void mergeCertificates(Map<String, Object> apply, Object list) {
        if (!(list instanceof List)) {
            return;
        }
        List<Map<String, Object>> certificates = (List<Map<String, Object>>) apply.get("certificateInfoList");
        for (Object o : (List<?>) list) {
            Map<?, ?> bean = (Map<?, ?>) o;
            int type = intOf(bean.get("type"), 0);
            certificates.removeIf(c -> intOf(c.get("type"), 0) == type);
            Map<String, Object> certificate = map("type", type, "imgURL", str(bean.get("imgURL")),
                    "reverseImgURL", str(bean.get("reverseImgURL")));
            for (String key : new String[]{"name", "idNumber", "validity"}) {
                if (bean.get(key) != null) {
                    certificate.put(key, bean.get(key));
                }
            }
            certificates.add(certificate);
        }
    }

    private static BigDecimal rate(Object value) throws StandInServer.Fail {
        String text = str(value).trim();
        if (text.isEmpty()) {
            return BigDecimal.ZERO;
        }
        try {
            BigDecimal rate = new BigDecimal(text);
            if (rate.signum() < 0) {
                throw new StandInServer.Fail("费率不能为负数");
            }
            return rate;
        } catch (NumberFormatException e) {
            throw new StandInServer.Fail("费率格式不正确");
        }
    }

    // ---------------- multipart ----------------

    private static String fileName(Map<String, Object> body) {
        Matcher m = Pattern.compile("filename=\"([^\"]*)\"").matcher(str(body.get("_raw")));
        return m.find() && !m.group(1).isEmpty() ? m.group(1) : null;
    }

    private static String field(Map<String, Object> body, String name) {
        Matcher m = Pattern.compile("name=\"" + name + "\"\\r?\\n(?:[^\\r\\n]+\\r?\\n)*\\r?\\n([^\\r\\n]*)").matcher(str(body.get("_raw")));
        return m.find() ? m.group(1) : null;
    }

    private static String str(Object o) {
        return o == null ? "" : String.valueOf(o);
    }

    // ---------------- seed ----------------

    private static void seed(StandInServer s) {
        s.insert("storeApply", map("sid", "3001",
                "payChannelAudit", map("auditState", 0, "auditStateName", "待提交", "auditResult", ""),
                "storeInfo", map("sid", "3001", "facilitatorId", "9001", "name", "示例便利店有限公司", "shortName", "示例便利店",
                        "phone", "13800000000", "email", "shop@example.com", "nature", 1, "natureName", "企业商户",
                        "settlementType", 2, "businessTitles", "零售/便利店", "provinceName", "", "cityName", "",
                        "areaName", "", "address", "", "companyType", "1", "companyTypeName", "有限责任公司",
                        "isUnionPay", true),
                "certificateInfoList", new ArrayList<>(),
                "storePicsList", new ArrayList<>(),
                "settlementAccount", null,
                "payFeeRateList", null,
                "tradeLimit", map("auth", true, "id", "", "wechatUpLimit", "", "alipayUpLimit", "", "unionQrPayUpLimit", "")));
        s.insert("storeApply", map("sid", "3002",
                "payChannelAudit", map("auditState", 3, "auditStateName", "审核通过", "auditResult", ""),
                "storeInfo", map("sid", "3002", "facilitatorId", "9001", "name", "示例便利店二店", "shortName", "二店",
                        "phone", "13800000000", "email", "", "nature", 2, "natureName", "小微商户",
                        "settlementType", 1, "businessTitles", "零售/便利店", "provinceName", "广东省", "cityName", "广州市",
                        "areaName", "天河区", "address", "示例路2号", "companyType", "0", "companyTypeName", "",
                        "isUnionPay", false),
                "certificateInfoList", new ArrayList<>(),
                "storePicsList", new ArrayList<>(),
                "settlementAccount", map("accountName", "张三", "accountNumber", "6222021234567890123", "bankName", "中国工商银行",
                        "bankCode", "102584000011", "cityName", "广州市", "branchName", "中国工商银行广州天河支行",
                        "settleReceiverIdNo", "", "settleReceiverPhone", "13800000000", "imgURL", ""),
                "payFeeRateList", map("settlementCycle", 1, "d0ServiceRate", "0", "payFeeRateList", new ArrayList<>()),
                "tradeLimit", map("auth", false, "id", "", "wechatUpLimit", "", "alipayUpLimit", "", "unionQrPayUpLimit", "")));

        s.table("businessCategory").add(map("id", "10", "title", "零售", "byname", "retail", "children", Arrays.asList(
                map("id", "5411", "title", "便利店", "byname", "convenience"),
                map("id", "5499", "title", "食品零售", "byname", "food"))));
        s.table("businessCategory").add(map("id", "20", "title", "餐饮", "byname", "catering", "children", Arrays.asList(
                map("id", "5812", "title", "正餐", "byname", "restaurant"),
                map("id", "5814", "title", "快餐", "byname", "fastfood"))));

        for (String bank : new String[]{"中国工商银行", "中国建设银行", "招商银行"}) {
            s.table("bank").add(map("name", bank));
        }
        s.table("bankCity").add(map("cityId", "440300", "cityName", "深圳市"));
        s.table("bankCity").add(map("cityId", "440100", "cityName", "广州市"));
        s.table("bankBranch").add(map("bankName", "中国工商银行", "cityName", "深圳市", "name", "中国工商银行深圳南山支行", "code", "102584000021"));
        s.table("bankBranch").add(map("bankName", "中国工商银行", "cityName", "广州市", "name", "中国工商银行广州天河支行", "code", "102584000011"));
        s.table("bankBranch").add(map("bankName", "招商银行", "cityName", "深圳市", "name", "招商银行深圳科技园支行", "code", "308584000013"));

        s.table("payWayConfigure").add(map("value", map("payWayId", 1, "isSetRate", true, "isSetDiscountRate", false, "isSetSingleServiceFeeUpLimit", false)));
        s.table("payWayConfigure").add(map("value", map("payWayId", 3, "isSetRate", true, "isSetDiscountRate", true, "isSetSingleServiceFeeUpLimit", true)));
        s.table("payWayConfigure").add(map("value", map("payWayId", 4, "isSetRate", true, "isSetDiscountRate", true, "isSetSingleServiceFeeUpLimit", false)));

        s.insert("ocrImage", map("fileName", "idcard_front.jpg",
                "text", "姓名 张三\n性别 男 民族 汉\n出生 1990年3月7日\n住址 广东省深圳市南山区示例路1号\n公民身份号码 110101199003071233"));
        s.insert("ocrImage", map("fileName", "bankcard.jpg", "text", "中国工商银行\n6222 0212 3456 7890 123\nUnionPay"));
    }
}
