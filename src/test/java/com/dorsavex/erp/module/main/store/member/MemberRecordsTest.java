/*
 * Checks the coupon screen and the recharge-record screen for member M1, whose details entity()
 * reads and withMember passes as "selectedData". Coupons are linked to members by memberCoupon
 * rows, and the coupon screen is expected to sort them into three tabs by state. The recharge
 * record comes from an order created through the repository before the screen opens, so the screen
 * only has to load and show it.
 */
package com.dorsavex.erp.module.main.store.member;

import static com.dorsavex.erp.module.main.store.member.MemberTestSupport.entity;
import static com.dorsavex.erp.module.main.store.member.MemberTestSupport.login;
import static com.dorsavex.erp.module.main.store.member.MemberTestSupport.member;
import static com.dorsavex.erp.module.main.store.member.MemberTestSupport.open;
import static com.dorsavex.erp.module.main.store.member.MemberTestSupport.waitFor;
import static com.dorsavex.erp.standin.StandInServer.map;
import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.dorsavex.erp.R;
import com.dorsavex.erp.StandIn;
import com.dorsavex.erp.app.App;
import com.dorsavex.erp.app.entity.CreateRechargeOrder;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** A member's coupons by state and recharge records (transactions: MemberTransactionRecordTest). */
@RunWith(RobolectricTestRunner.class)
public class MemberRecordsTest {

    /**
     * standIn.server holds the seeded coupons and the member and order rows these screens list.
     */
    @Rule
    public StandIn standIn = new StandIn();

    @Before
    public void setUp() {
        login();
        // Both tests need M1, because withMember reads its details when building the intent.
        member(standIn.server, "M1", "王五", "13812345678");
    }

    @After
    public void tearDown() {
        MemberTestSupport.closeAll();
    }

    /**
     * Both screens expect the member as a NewVipInfoEntity under "selectedData".
     */
    private Intent withMember(Class<?> screen) {
        return new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("selectedData", entity("M1"));
    }

    @Test
    public void couponsAreSplitByState() {
        // The first seeded coupon is the current one; its title is the one the first two tabs
        // expect.
        Object current = standIn.server.table("coupon").get(0).get("id");
        // Its validity ended in 2020, so a link to it is expected only under the third tab.
        Map<String, Object> ended = standIn.server.insert("coupon", map("couponName", "旧券", "couponType", 2,
                "couponRuleDto", map("ruleType", 1, "fullAmount", "10", "discountRate", "8"),
                "startTime", "2020-01-01 00:00:00", "endTime", "2020-02-01 23:59:59"));
        // M1 gets one unused current coupon, one used current coupon and one unused ended coupon,
        // one for each tab.
        standIn.server.insert("memberCoupon", map("memberId", "M1", "couponId", current, "used", false));
        standIn.server.insert("memberCoupon", map("memberId", "M1", "couponId", current, "used", true));
        standIn.server.insert("memberCoupon", map("memberId", "M1", "couponId", ended.get("id"), "used", false));
        // This row belongs to M2, so it must appear in none of M1's tabs.
        standIn.server.insert("memberCoupon", map("memberId", "M2", "couponId", current, "used", false));

        MemberCouponListActivity coupons = open(MemberCouponListActivity.class, withMember(MemberCouponListActivity.class));
        ViewPager pager = coupons.findViewById(R.id.view_vp);
        List<CouponListFragment> tabs = new ArrayList<>();
        // The fragments are taken in manager order, and index i is treated as the tab that
        // setCurrentItem(i) shows.
        for (Fragment f : coupons.getSupportFragmentManager().getFragments()) {
            tabs.add((CouponListFragment) f);
        }
        String[] names = {"满50减5元", "满50减5元", "旧券"};
        for (int state = 0; state < 3; state++) {
            pager.setCurrentItem(state);
            CouponListFragment tab = tabs.get(state);
            // Each tab must hold exactly one coupon, whose getState equals the tab index.
            waitFor(() -> tab.mAdapter.getData().size() == 1);
            assertEquals(names[state], tab.mAdapter.getData().get(0).getCouponTypeTitle());
            assertEquals(state, tab.mAdapter.getData().get(0).getState());
        }
    }

    @Test
    public void paidRechargeShowsInRechargeRecords() {
        CreateRechargeOrder order = new CreateRechargeOrder();
        order.setMemberId("M1");
        order.setCardType(1);
        order.setCardId("M1");
        order.setRechargeMoney("200.00");
        order.setRechargeActivityNo("RA002");
        order.setPaymentAmount("200.00");
        order.setOperator("店长");
        order.setPayWayGroupBaseId("100006");
        // The order is created through the repository before the screen opens, so the screen only
        // has to load it.
        App.getApplication().getAppComponent().repository().postCreateRechargeOrder(order).blockingFirst();

        MemberRechargeRecodeActivity records = open(MemberRechargeRecodeActivity.class, withMember(MemberRechargeRecodeActivity.class));
        waitFor(() -> records.mAdapter.getData().size() == 1);
        assertEquals("200.00", records.mAdapter.getData().get(0).getRechargeMoney());
        // RA002 gives a 30.00 discount on the 200.00 recharge, so the record totals 200.00 + 30.00
        // = 230.00.
        assertEquals("30.00", records.mAdapter.getData().get(0).getDiscountMoney());
        assertEquals("230.00", records.mAdapter.getData().get(0).getAmountMoney());
        assertEquals("现金", records.mAdapter.getData().get(0).getPayWayName());
    }
}
