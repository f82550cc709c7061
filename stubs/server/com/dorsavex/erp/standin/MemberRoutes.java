/*
 * Registers request handlers on the given server that read and change its in-memory tables, after
 * seed has added member labels, unbound cards, recharge activities, one coupon and three
 * promotions. Handlers take their parameters through arg, reject bad input by throwing Fail with a
 * message, and return most lists through page. Recharges that wait for a card or scan payment are
 * credited by settleRecharges, which the member-detail, card-list, recharge-list and transaction
 * handlers call before reading.
 */
package com.dorsavex.erp.standin;

import static com.dorsavex.erp.standin.StandInServer.map;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Stand-in server paths of the members and marketing.
 * <ul>
 * <li>Members: table "member" (shared with the cashier's PostGetMemberList / FindMemberById): PostCreateMember,
 * GetMemberDetail, PostUpdateMember, PostUpdateMobile (checked against the SMS code of ErpRoutes' table
 * "smsCode"), GetMemberPaySetting. Labels: table "memberSign" (per company), PostMemberSignList. Regions:
 * GetFindAnyAll, read from ErpRoutes' table "area".</li>
 * <li>Membership cards: table "memberCard" (cardType 1 stored value, 2 times, 3 discount), seeded with unbound cards
 * in stock; GetFindMemberShipCardByCardNo, PostBindingMemberShipCard, PostGetMemberShipCardList (a member's card
 * wallet) and PostGetMemberCardList (a member's stored-value cards, which can be recharged).</li>
 * <li>Recharge: table "rechargeActivity" (recharge so much, get so much more), PostGetRechargeActivityList;
 * PostCreateRechargeOrder records a "rechargeOrder". Offline pay ways (cash, ...) are paid at once; card and scan
 * ways wait: the order is credited once a payment of table "payment" (CashierRoutes) with its id as "orderId" is
 * paid. Credit = recharge money + the activity's gift, to the member's balance (cardType 1) or the card (2).
 * PostGetRechargeOrderList lists a member's paid recharges.</li>
 * <li>GetPaymentOperationPayment: a member's transactions, the payments of table "payment" whose "buyerUid" or
 * "memberId" is the member or whose order is one of the member's recharges or sale orders (ReceiptsRoutes' table
 * "saleOrder", "buyerUid"), within StartTime..EndTime.</li>
 * <li>Coupons: table "coupon" (the store's coupon types) and "memberCoupon" (coupons a member holds: memberId,
 * couponId, used); PostCouponList, GetFindCouponDetail, PostGetMemberCouponList (state 0 unused, 1 used,
 * 2 expired).</li>
 * <li>Promotions: table "promotion" (promotionType 1 special offer, 2 single-product discount, 3 limited-time
 * discount, 4 category discount, 5 order full reduction, 6 limited-time full reduction, 7 category full reduction,
 * 8 repurchase, 9 gift); GetRulePage, GetPromotionDetail.</li>
 * </ul>
 * A coupon's or promotion's state comes from its time: 0 not started, 1 in progress, 2 ended. Parameter names are
 * matched ignoring case (the app sends "Page", "memberID", ...), as the ERP server's binding does.
 */
class MemberRoutes implements StandInServer.Routes {

    static final String[] STATE_NAMES = {"未开始", "进行中", "已结束"};

    @Override
    public void register(StandInServer s) {
        seed(s);

        /*------------------------------------ members ------------------------------------*/

        s.on("api/Erp/PostCreateMember", (body, req) -> {
            Map<String, Object> store = s.currentStore();
            String name = str(arg(body, "realName")).trim();
            String mobile = str(arg(body, "mobilePhone")).trim();
            String memberNo = str(arg(body, "memberNo")).trim();
            if (name.isEmpty()) {
                throw new StandInServer.Fail("请输入会员姓名");
            }
            checkMobile(mobile);
            if (s.find("member", "mobilePhone", mobile) != null) {
                throw new StandInServer.Fail("该手机号已是会员");
            }
            if (!memberNo.isEmpty() && s.find("member", "memberNo", memberNo) != null) {
                throw new StandInServer.Fail("会员号已存在");
            }
            int sex = StandInServer.intOf(arg(body, "sex"), 1);
            String id = s.newId();
            s.insert("member", map("id", id, "companyId", s.currentUser.get("companyId"), "avatarUrl", "",
                    "realName", name, "sex", sex, "sexTitle", sex == 2 ? "女" : "男", "mobilePhone", mobile,
                    "memberNo", memberNo.isEmpty() ? "M" + id : memberNo, "usableIntegral", "0",
                    "usableBalance", "0.00", "idNumber", "", "birthday", "", "provinceId", "", "provinceName", "",
                    "cityId", "", "cityName", "", "areaId", "", "areaName", "", "storeId", store.get("id"),
                    "storeName", store.get("storeName"), "rechargeTotal", "0.00", "consumeTotal", "0.00",
                    "memberLevelTitle", "普通会员", "listVipSign", new ArrayList<>(), "densityFree", false,
                    "createTime", now()));
            return id;
        });

        s.on("api/Erp/GetMemberDetail", (body, req) -> {
            s.currentStore();
            settleRecharges(s);
            return memberView(member(s, arg(body, "crmMemberId")));
        });

        s.on("api/Erp/PostMemberSignList", (body, req) -> {
            s.currentStore();
            Object companyId = arg(body, "companyId");
            List<Map<String, Object>> result = new ArrayList<>();
            for (Map<String, Object> sign : s.table("memberSign")) {
                if (companyId == null || str(companyId).isEmpty() || str(companyId).equals(str(sign.get("companyId")))) {
                    result.add(map("id", sign.get("id"), "signName", sign.get("signName")));
                }
            }
            return result;
        });

        s.on("api/Erp/PostUpdateMember", (body, req) -> {
            s.currentStore();
            Object id = arg(body, "memberId") != null ? arg(body, "memberId") : arg(body, "id");
            Map<String, Object> m = member(s, id);
            String name = str(arg(body, "realName")).trim();
            if (name.isEmpty()) {
                throw new StandInServer.Fail("请输入会员姓名");
            }
            m.put("realName", name);
            m.put("idNumber", str(arg(body, "idNumber")).trim());
            String birthday = str(arg(body, "birthday")).trim();
            // 生日按 yyyy-MM-dd 收, 按 yyyy-MM-dd HH:mm:ss 存 (详情页按后者解析)
            m.put("birthday", birthday.length() == 10 ? birthday + " 00:00:00" : birthday);
            for (String key : new String[]{"provinceId", "provinceName", "cityId", "cityName", "areaId", "areaName"}) {
                m.put(key, str(arg(body, key)));
            }
            int sex = StandInServer.intOf(arg(body, "sex"), StandInServer.intOf(m.get("sex"), 1));
            m.put("sex", sex);
            m.put("sexTitle", sex == 2 ? "女" : "男");
            List<Map<String, Object>> signs = new ArrayList<>();
            for (String signId : str(arg(body, "vipSign")).split(",")) {
                Map<String, Object> sign = s.find("memberSign", "id", signId.trim());
                if (sign != null) {
                    signs.add(map("id", sign.get("id"), "signName", sign.get("signName")));
                }
            }
            m.put("listVipSign", signs);
            return memberView(m);
        });

        s.on("api/Erp/PostUpdateMobile", (body, req) -> {
            s.currentStore();
            Map<String, Object> m = member(s, arg(body, "memberId"));
            String mobile = str(arg(body, "mobile")).trim();
            checkMobile(mobile);
            Map<String, Object> sms = s.find("smsCode", "mobile", mobile);
            if (sms == null || !str(sms.get("code")).equals(str(arg(body, "code")).trim())) {
                throw new StandInServer.Fail("验证码错误");
            }
            Map<String, Object> other = s.find("member", "mobilePhone", mobile);
            if (other != null && other != m) {
                throw new StandInServer.Fail("该手机号已被其他会员使用");
            }
            s.table("smsCode").remove(sms);
            m.put("mobilePhone", mobile);
            return "";
        });

        s.on("api/Erp/GetMemberPaySetting", (body, req) -> {
            s.currentStore();
            Map<String, Object> m = member(s, arg(body, "shopId"));
            return map("densityFree", Boolean.TRUE.equals(m.get("densityFree")));
        });

        s.on("api/Erp/GetFindAnyAll", (body, req) -> {
            List<Map<String, Object>> provinces = new ArrayList<>();
            for (Map<String, Object> p : s.table("area")) {
                List<Map<String, Object>> cities = new ArrayList<>();
                for (Map<String, Object> c : list(p.get("cities"))) {
                    List<Map<String, Object>> counties = new ArrayList<>();
                    for (Map<String, Object> a : list(c.get("counties"))) {
                        counties.add(map("id", a.get("areaId"), "parentId", c.get("areaId"), "name", a.get("areaName"),
                                "childItems", new ArrayList<>()));
                    }
                    cities.add(map("id", c.get("areaId"), "parentId", p.get("areaId"), "name", c.get("areaName"),
                            "childItems", counties));
                }
                provinces.add(map("id", p.get("areaId"), "parentId", "0", "name", p.get("areaName"), "childItems", cities));
            }
            return provinces;
        });

        /*------------------------------------ membership cards ------------------------------------*/

        s.on("api/Erp/GetFindMemberShipCardByCardNo", (body, req) -> {
            s.currentStore();
            Map<String, Object> card = s.find("memberCard", "cardNo", str(arg(body, "cardNo")).trim());
            if (card == null) {
                throw new StandInServer.Fail("会员卡不存在");
            }
            return cardView(card);
        });

        s.on("api/Erp/PostBindingMemberShipCard", (body, req) -> {
            s.currentStore();
            Map<String, Object> m = member(s, arg(body, "memberId"));
            Map<String, Object> card = s.find("memberCard", "cardNo", str(arg(body, "cardNo")).trim());
            if (card == null) {
                throw new StandInServer.Fail("会员卡不存在");
            }
            if (card.get("memberId") != null) {
                throw new StandInServer.Fail(str(card.get("memberId")).equals(str(m.get("id")))
                        ? "该会员已绑定此卡" : "该卡已绑定其他会员");
            }
            card.put("memberId", m.get("id"));
            card.put("activationTime", now());
            return "";
        });

        s.on("api/Erp/PostGetMemberShipCardList", (body, req) -> {
            s.currentStore();
            settleRecharges(s);
            Object memberId = arg(body, "memberId");
            List<Map<String, Object>> cards = new ArrayList<>();
            for (Map<String, Object> card : s.table("memberCard")) {
                if (memberId != null && str(memberId).equals(str(card.get("memberId")))) {
                    cards.add(cardView(card));
                }
            }
            return page(s, cards, body);
        });

        s.on("api/Erp/PostGetMemberCardList", (body, req) -> {
            s.currentStore();
            settleRecharges(s);
            Object memberId = arg(body, "memberId");
            int cardType = StandInServer.intOf(arg(body, "cardType"), 1);
            List<Map<String, Object>> cards = new ArrayList<>();
            for (Map<String, Object> card : s.table("memberCard")) {
                if (memberId != null && str(memberId).equals(str(card.get("memberId")))
                        && StandInServer.intOf(card.get("cardType"), 0) == cardType) {
                    cards.add(map("id", card.get("id"), "cardNo", card.get("cardNo"), "cardName", card.get("cardName"),
                            "cardBalance", card.get("cardBalance")));
                }
            }
            return cards;
        });

        /*------------------------------------ recharge ------------------------------------*/

        s.on("api/Erp/PostGetRechargeActivityList", (body, req) -> {
            Map<String, Object> store = s.currentStore();
            member(s, arg(body, "memberId"));
            List<Map<String, Object>> result = new ArrayList<>();
            for (Map<String, Object> a : s.table("rechargeActivity")) {
                if (str(store.get("id")).equals(str(a.get("storeId")))) {
                    result.add(map("activityNo", a.get("activityNo"), "rechargeMoney", a.get("rechargeMoney"),
                            "discountMoney", a.get("discountMoney")));
                }
            }
            return result;
        });

        s.on("api/Erp/PostCreateRechargeOrder", (body, req) -> createRechargeOrder(s, body));

        s.on("api/Erp/PostGetRechargeOrderList", (body, req) -> {
            s.currentStore();
            settleRecharges(s);
            Object memberId = arg(body, "memberId");
            List<Map<String, Object>> records = new ArrayList<>();
            for (Map<String, Object> o : s.table("rechargeOrder")) {
                if (StandInServer.intOf(o.get("orderState"), 0) == 1 && str(memberId).equals(str(o.get("memberId")))) {
                    records.add(0, map("operator", o.get("operator"), "payWayName", o.get("payWayName"),
                            "payWay", o.get("payWay"), "createTime", o.get("completeTime"), "rechargeNo", o.get("rechargeNo"),
                            "rechargeMoney", o.get("rechargeMoney"), "discountMoney", o.get("discountMoney"),
                            "amountMoney", o.get("amountMoney")));
                }
            }
            return page(s, records, body);
        });

        s.on("api/Erp/GetPaymentOperationPayment", (body, req) -> {
            s.currentStore();
            settleRecharges(s);
            String memberId = str(arg(body, "BuyerUid"));
            String start = str(arg(body, "StartTime"));
            String end = str(arg(body, "EndTime"));
            List<Map<String, Object>> records = new ArrayList<>();
            for (Map<String, Object> p : s.table("payment")) {
                Map<String, Object> recharge = s.find("rechargeOrder", "id", p.get("orderId"));
                Map<String, Object> sale = s.find("saleOrder", "id", p.get("orderId"));
                boolean mine = memberId.equals(str(p.get("buyerUid"))) || memberId.equals(str(p.get("memberId")))
                        || (recharge != null && memberId.equals(str(recharge.get("memberId"))))
                        || (sale != null && memberId.equals(str(sale.get("buyerUid"))));
                String time = str(p.get("completeTime")).isEmpty() ? str(p.get("createTime")) : str(p.get("completeTime"));
                if (!mine || memberId.isEmpty() || !within(time, start, end)) {
                    continue;
                }
                Map<String, Object> store = s.find("store", "id", p.get("storeId"));
                records.add(0, map("sourceNo", recharge != null ? recharge.get("rechargeNo")
                                : sale != null ? sale.get("orderNo") : p.get("paymentNo"),
                        "payWayName", p.get("payWayName"), "storeName", store == null ? "" : store.get("storeName"),
                        "stateName", p.get("stateName"), "paymentAmount", p.get("paymentAmount"), "updateTime", time));
            }
            return page(s, records, body);
        });

        /*------------------------------------ coupons ------------------------------------*/

        s.on("api/Erp/PostCouponList", (body, req) -> {
            s.currentStore();
            int state = StandInServer.intOf(arg(body, "activityState"), 1);
            List<Map<String, Object>> result = new ArrayList<>();
            for (Map<String, Object> c : s.table("coupon")) {
                if (timeState(c) == state) {
                    result.add(couponView(s, c));
                }
            }
            return page(s, result, body);
        });

        s.on("api/Erp/GetFindCouponDetail", (body, req) -> {
            s.currentStore();
            Map<String, Object> c = s.find("coupon", "id", arg(body, "opTypeId"));
            if (c == null) {
                throw new StandInServer.Fail("优惠券不存在");
            }
            return couponView(s, c);
        });

        s.on("api/Erp/PostGetMemberCouponList", (body, req) -> {
            s.currentStore();
            Object memberId = arg(body, "memberId");
            int state = StandInServer.intOf(arg(body, "state"), 0);
            List<Map<String, Object>> result = new ArrayList<>();
            for (Map<String, Object> mc : s.table("memberCoupon")) {
                Map<String, Object> c = s.find("coupon", "id", mc.get("couponId"));
                if (c == null || !str(memberId).equals(str(mc.get("memberId")))) {
                    continue;
                }
                int own = Boolean.TRUE.equals(mc.get("used")) ? 1 : timeState(c) == 2 ? 2 : 0;
                if (own != state) {
                    continue;
                }
                Map<String, Object> rule = rule(c);
                result.add(map("couponTypeTitle", c.get("couponName"), "couponTime", term(c),
                        "storeRangeTitle", StandInServer.intOf(c.get("storeRange"), 1) == 1 ? "全部门店" : c.get("storesName"),
                        "couponType", c.get("couponType"), "fullAmount", rule.get("fullAmount"),
                        "deductionMoney", rule.get("discountRate"), "state", own));
            }
            return result;
        });

        /*------------------------------------ promotions ------------------------------------*/

        s.on("api/Erp/GetRulePage", (body, req) -> {
            s.currentStore();
            int type = StandInServer.intOf(arg(body, "PromotionType"), 0);
            int state = StandInServer.intOf(arg(body, "ActivityState"), 1);
            List<Map<String, Object>> result = new ArrayList<>();
            for (Map<String, Object> p : s.table("promotion")) {
                if (StandInServer.intOf(p.get("promotionType"), 0) == type && timeState(p) == state) {
                    result.add(map("id", p.get("id"), "promotionName", p.get("promotionName"), "promotionState", state,
                            "promotionStateName", STATE_NAMES[state], "productNum", String.valueOf(productCount(p)),
                            "termOfValidity", term(p), "ruleStr", p.get("ruleStr")));
                }
            }
            return page(s, result, body);
        });

        s.on("api/Erp/GetPromotionDetail", (body, req) -> {
            s.currentStore();
            Map<String, Object> p = s.find("promotion", "id", arg(body, "id"));
            if (p == null) {
                throw new StandInServer.Fail("活动不存在");
            }
            int type = StandInServer.intOf(p.get("promotionType"), 0);
            Map<String, Object> detail = map("promotionName", p.get("promotionName"),
                    "promotionStateName", STATE_NAMES[timeState(p)], "termOfValidity", term(p),
                    "customerName", p.get("customerName"), "storesName", p.get("storesName"),
                    "storeRange", p.get("storeRange"), "ruleStr", p.get("ruleStr"), "changeTypeName", p.get("changeTypeName"),
                    "promotionProductCategoryDtos", p.get("categories"),
                    "promotionChangeBuyProductDtos", p.get("changeBuyProducts"));
            String key = type == 1 ? "promotionSpecialProductDtos" : type == 2 || type == 3 ? "promotionDiscountProductDtos"
                    : type == 6 ? "promotionFullProductDtos" : "promotionChangeProductDtos";
            detail.put(key, p.get("products"));
            return detail;
        });
    }

    /*------------------------------------ seed ------------------------------------*/

    /** What a store has from its back office: member labels, cards in stock, recharge activities, marketing. */
    private static void seed(StandInServer s) {
        String companyId = "5001";
        String storeId = "2001";
        for (String name : new String[]{"VIP客户", "老顾客", "高消费", "学生"}) {
            s.insert("memberSign", map("companyId", companyId, "signName", name));
        }
        Object[][] cards = {
                {"880001", "储值卡", 1, "0.00"}, {"880002", "储值卡", 1, "0.00"},
                {"880003", "洗车次卡", 2, "10"}, {"880004", "九折卡", 3, "9"},
        };
        for (Object[] c : cards) {
            int type = (int) c[2];
            s.insert("memberCard", map("companyId", companyId, "cardNo", c[0], "cardName", c[1], "cardType", type,
                    "cardTypeTitle", type == 1 ? "储值卡" : type == 2 ? "次卡" : "折扣卡", "cardBalance", c[3],
                    "validTime", "长期有效", "activationTime", "", "state", 1, "stateTitle", "正常",
                    "storeNames", "示例便利店", "memberId", null));
        }
        Object[][] activities = {{"RA001", "100.00", "10.00"}, {"RA002", "200.00", "30.00"}, {"RA003", "500.00", "100.00"}};
        for (Object[] a : activities) {
            s.insert("rechargeActivity", map("storeId", storeId, "activityNo", a[0], "rechargeMoney", a[1],
                    "discountMoney", a[2]));
        }

        s.insert("coupon", map("couponName", "满50减5元", "couponType", 1, "couponTypeName", "代金券", "sentNum", "1000",
                "limitNum", "1", "customerName", "全部会员", "storesName", "示例便利店", "storeRange", 1,
                "productRange", 1, "productRangeName", "全部商品", "categoryName", "",
                "couponProductDetailDto", new ArrayList<>(),
                "couponRuleDto", map("ruleType", 1, "fullAmount", "50.00", "discountRate", "5"),
                "startTime", day(-7), "endTime", day(30)));

        List<Map<String, Object>> drinks = Arrays.asList(
                product("可口可乐 330ml", "6901234567890", "330ml", "瓶", "2.50", "3.00", "5"),
                product("农夫山泉 550ml", "6921168509256", "550ml", "瓶", "1.50", "2.00", "10"));
        s.insert("promotion", map("promotionType", 1, "promotionName", "饮料特价", "customerName", "全部会员",
                "storesName", "示例便利店", "storeRange", 1, "ruleStr", Arrays.asList("特价商品每人限购"),
                "products", drinks, "startTime", day(-7), "endTime", day(30)));
        s.insert("promotion", map("promotionType", 2, "promotionName", "零食9折", "customerName", "全部会员",
                "storesName", "示例便利店", "storeRange", 1, "ruleStr", Arrays.asList("指定商品9折"),
                "products", Arrays.asList(product("乐事薯片 70g", "6924743915763", "70g", "袋", "6.30", "7.00", "")),
                "startTime", day(-7), "endTime", day(30)));
        s.insert("promotion", map("promotionType", 5, "promotionName", "满100减10", "customerName", "全部会员",
                "storesName", "示例便利店", "storeRange", 1, "ruleStr", Arrays.asList("单笔订单满100元减10元"),
                "products", new ArrayList<>(), "startTime", day(-7), "endTime", day(30)));
    }

    private static Map<String, Object> product(String name, String code, String sku, String unit, String special,
                                               String price, String limit) {
        return map("imageUrl", "", "productName", name, "productSkuCode", code, "productSkuName", sku,
                "productUnit", unit, "specialPrice", special, "productPrice", price, "state", 1, "promotionLimitNum", limit);
    }

    /*------------------------------------ recharge orders ------------------------------------*/

    private static Object createRechargeOrder(StandInServer s, Map<String, Object> body) throws StandInServer.Fail {
        Map<String, Object> store = s.currentStore();
        Map<String, Object> m = member(s, arg(body, "memberId"));
        BigDecimal money = money(arg(body, "rechargeMoney"));
        if (money.signum() <= 0) {
            throw new StandInServer.Fail("充值金额必须大于0");
        }
        int cardType = StandInServer.intOf(arg(body, "cardType"), 1);
        Map<String, Object> card = null;
        if (cardType == 2) {
            card = s.find("memberCard", "id", arg(body, "cardId"));
            if (card == null || !str(m.get("id")).equals(str(card.get("memberId")))) {
                throw new StandInServer.Fail("会员卡不存在");
            }
            if (StandInServer.intOf(card.get("cardType"), 0) != 1) {
                throw new StandInServer.Fail("该卡不能充值");
            }
        }
        String groupId = str(arg(body, "payWayGroupBaseId"));
        Map<String, Object> way = s.find("payWay", "payWayGroupBaseId", groupId);
        if (way == null || StandInServer.intOf(way.get("state"), 1) != 1) {
            throw new StandInServer.Fail("门店未开通该收款方式");
        }
        // 充值活动: 金额与活动一致才送
        BigDecimal gift = BigDecimal.ZERO;
        Map<String, Object> activity = s.find("rechargeActivity", "activityNo", arg(body, "rechargeActivityNo"));
        if (activity != null && money(activity.get("rechargeMoney")).compareTo(money) == 0) {
            gift = money(activity.get("discountMoney"));
        }
        Map<String, Object> order = s.insert("rechargeOrder", map("rechargeNo", "CZ" + stamp() + s.newId(),
                "companyId", m.get("companyId"), "memberId", m.get("id"), "cardType", cardType,
                "cardId", card == null ? m.get("id") : card.get("id"), "rechargeMoney", fmt(money),
                "discountMoney", fmt(gift), "rechargeActivityNo", gift.signum() > 0 ? activity.get("activityNo") : null,
                "operator", arg(body, "operator"), "rechargeStoreId", store.get("id"), "payWayGroupBaseId", groupId,
                "payWayName", way.get("payWayGroupName"), "remark", str(arg(body, "remark")), "orderState", 0,
                "createTime", now()));
        Map<String, Object> payment = null;
        boolean online = Boolean.TRUE.equals(way.get("online")) || groupId.matches("10000[789]");
        if (!online) {
            payment = newPayment(s, order, store, way, CashierRoutes.PAID);
            payment.put("completeTime", now());
            credit(s, order, payment);
        } else if (groupId.equals("100000") || groupId.equals("100002")) {
            // 刷卡、POS 扫码: 终端按 crmTrade 发起交易, 支付成功后入账
            payment = newPayment(s, order, store, way, CashierRoutes.PAYING);
            payment.put("crmTrade", map("amount", payment.get("paymentAmount"), "desResult", payment.get("paymentNo"),
                    "orgId", store.get("payStoreId"), "paymentNo", payment.get("paymentNo")));
        }
        return map("id", order.get("id"), "rechargeMoney", order.get("rechargeMoney"), "orderState", order.get("orderState"),
                "payment", payment == null ? null : map("state", payment.get("state"), "remark", payment.get("remark"),
                        "completeTime", payment.get("completeTime"), "paymentNo", payment.get("paymentNo"),
                        "crmTrade", payment.get("crmTrade")));
    }

    /** A payment of CashierRoutes' table "payment" for a recharge order (orderType 2). */
    private static Map<String, Object> newPayment(StandInServer s, Map<String, Object> order, Map<String, Object> store,
                                                  Map<String, Object> way, int state) {
        return s.insert("payment", map("paymentNo", "P" + stamp() + s.newId(), "paymentAmount", order.get("rechargeMoney"),
                "payWayName", way.get("payWayGroupName"), "payWayGroupBaseId", way.get("payWayGroupBaseId"),
                "remark", order.get("remark"), "orderId", order.get("id"), "orderType", 2, "storeId", store.get("id"),
                "state", state, "stateName", CashierRoutes.stateName(state), "createTime", now()));
    }

    /** Credits the recharge orders whose payment has been paid since. */
    static void settleRecharges(StandInServer s) {
        for (Map<String, Object> order : s.table("rechargeOrder")) {
            if (StandInServer.intOf(order.get("orderState"), 0) != 0) {
                continue;
            }
            for (Map<String, Object> p : s.table("payment")) {
                if (str(order.get("id")).equals(str(p.get("orderId")))
                        && StandInServer.intOf(p.get("state"), 0) == CashierRoutes.PAID) {
                    credit(s, order, p);
                    break;
                }
            }
        }
    }

    private static void credit(StandInServer s, Map<String, Object> order, Map<String, Object> payment) {
        Map<String, Object> m = s.find("member", "id", order.get("memberId"));
        BigDecimal money = money(order.get("rechargeMoney"));
        BigDecimal total = money.add(money(order.get("discountMoney")));
        BigDecimal after;
        if (StandInServer.intOf(order.get("cardType"), 1) == 2) {
            Map<String, Object> card = s.find("memberCard", "id", order.get("cardId"));
            after = money(card.get("cardBalance")).add(total);
            card.put("cardBalance", fmt(after));
        } else {
            after = money(m.get("usableBalance")).add(total);
            m.put("usableBalance", fmt(after));
        }
        m.put("rechargeTotal", fmt(money(m.get("rechargeTotal")).add(money)));
        order.put("orderState", 1);
        order.put("amountMoney", fmt(after));
        order.put("payWayName", payment.get("payWayName"));
        order.put("payWay", payWayCode(str(payment.get("payWayGroupBaseId")), str(payment.get("payWayName"))));
        order.put("completeTime", payment.get("completeTime") == null ? now() : payment.get("completeTime"));
    }

    /** The pay-way code PayWayUtils.setIcon shows: 3 card, 5 cash, 6 UnionPay QR, 7 Alipay, 8 WeChat, 0 other. */
    private static String payWayCode(String groupId, String name) {
        if (groupId.equals("100006")) {
            return "5";
        } else if (groupId.equals("100002")) {
            return "3";
        } else if (name.contains("微信")) {
            return "8";
        } else if (name.contains("支付宝")) {
            return "7";
        } else if (name.contains("银联")) {
            return "6";
        }
        return "0";
    }

    /*------------------------------------ views ------------------------------------*/

    private static Map<String, Object> member(StandInServer s, Object id) throws StandInServer.Fail {
        Map<String, Object> m = s.find("member", "id", id);
        if (m == null) {
            throw new StandInServer.Fail("会员不存在");
        }
        return m;
    }

    /** A member as NewVipInfoEntity, with the defaults of a member recorded with fewer fields. */
    private static Map<String, Object> memberView(Map<String, Object> m) {
        Map<String, Object> v = map();
        v.putAll(m);
        for (String key : new String[]{"usableBalance", "rechargeTotal", "consumeTotal"}) {
            v.put(key, fmt(money(m.get(key))));
        }
        if (v.get("usableIntegral") == null) {
            v.put("usableIntegral", "0");
        }
        if (v.get("listVipSign") == null) {
            v.put("listVipSign", new ArrayList<>());
        }
        return v;
    }

    private static Map<String, Object> cardView(Map<String, Object> c) {
        return map("companyId", c.get("companyId"), "cardNo", c.get("cardNo"), "cardName", c.get("cardName"),
                "validTime", c.get("validTime"), "activationTime", c.get("activationTime"), "stateTitle", c.get("stateTitle"),
                "cardType", c.get("cardType"), "cardBalance", c.get("cardBalance"), "cardTypeTitle", c.get("cardTypeTitle"),
                "storeNames", c.get("storeNames"));
    }

    private static Map<String, Object> couponView(StandInServer s, Map<String, Object> c) {
        int received = 0;
        int used = 0;
        for (Map<String, Object> mc : s.table("memberCoupon")) {
            if (str(c.get("id")).equals(str(mc.get("couponId")))) {
                received++;
                if (Boolean.TRUE.equals(mc.get("used"))) {
                    used++;
                }
            }
        }
        Map<String, Object> v = map();
        v.putAll(c);
        v.remove("startTime");
        v.remove("endTime");
        v.put("termOfValidity", term(c));
        v.put("receiveNum", String.valueOf(received));
        v.put("useNum", String.valueOf(used));
        return v;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> rule(Map<String, Object> coupon) {
        Object rule = coupon.get("couponRuleDto");
        return rule instanceof Map ? (Map<String, Object>) rule : map();
    }

    private static int productCount(Map<String, Object> p) {
        Object products = p.get("products");
        return products instanceof List ? ((List<?>) products).size() : 0;
    }

    /** 0 not started, 1 in progress, 2 ended (times "yyyy-MM-dd HH:mm:ss"). */
    private static int timeState(Map<String, Object> r) {
        String now = now();
        if (now.compareTo(str(r.get("startTime"))) < 0) {
            return 0;
        }
        return now.compareTo(str(r.get("endTime"))) > 0 ? 2 : 1;
    }

    private static String term(Map<String, Object> r) {
        return str(r.get("startTime")) + "至" + str(r.get("endTime"));
    }

    /*------------------------------------ helpers ------------------------------------*/

    /** A parameter by name, ignoring case. */
    static Object arg(Map<String, Object> body, String name) {
        for (Map.Entry<String, Object> e : body.entrySet()) {
            if (e.getKey().equalsIgnoreCase(name)) {
                return e.getValue();
            }
        }
        return null;
    }

    /** s.page with "Page"/"PageSize" taken in any case. */
    private static Map<String, Object> page(StandInServer s, List<?> all, Map<String, Object> body) {
        return s.page(all, map("page", arg(body, "page"), "pageSize", arg(body, "pageSize")));
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> list(Object o) {
        return o instanceof List ? (List<Map<String, Object>>) o : new ArrayList<>();
    }

    private static void checkMobile(String mobile) throws StandInServer.Fail {
        if (!mobile.matches("^1\\d{10}$")) {
            throw new StandInServer.Fail("手机号格式不正确");
        }
    }

    /**
     * time within [start, end], compared to the minute; a bound may be "yyyy-MM-dd" (the whole day),
     * "yyyy-MM-dd HH:mm" or "yyyy-MM-dd HH:mm:ss"; an empty bound is open.
     */
    private static boolean within(String time, String start, String end) {
        String t = minute(time, " 00:00");
        return (start.isEmpty() || t.compareTo(minute(start, " 00:00")) >= 0)
                && (end.isEmpty() || t.compareTo(minute(end, " 23:59")) <= 0);
    }

    private static String minute(String time, String dayPart) {
        String t = time.trim();
        return t.length() == 10 ? t + dayPart : t.length() > 16 ? t.substring(0, 16) : t;
    }

    private static String str(Object o) {
        return o == null ? "" : String.valueOf(o);
    }

    private static BigDecimal money(Object o) {
        String text = str(o).replace(",", "").trim();
        try {
            return text.isEmpty() ? BigDecimal.ZERO : new BigDecimal(text);
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    private static String fmt(BigDecimal amount) {
        return amount.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }

    private static String stamp() {
        return new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA).format(new Date());
    }

    private static String day(int offset) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, offset);
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(c.getTime()) + (offset < 0 ? " 00:00:00" : " 23:59:59");
    }
}
