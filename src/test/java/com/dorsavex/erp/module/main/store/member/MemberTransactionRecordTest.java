/*
 * Creates a paid recharge for member M1 through the repository, then opens the transaction-record
 * screen for that member. Without a filter the screen is expected to list the payment made during
 * the test, and after onConfirm with a range in January 2020 the list is expected to be empty once
 * the refresh ends.
 */
package com.dorsavex.erp.module.main.store.member;

import static com.dorsavex.erp.module.main.store.member.MemberTestSupport.entity;
import static com.dorsavex.erp.module.main.store.member.MemberTestSupport.login;
import static com.dorsavex.erp.module.main.store.member.MemberTestSupport.member;
import static com.dorsavex.erp.module.main.store.member.MemberTestSupport.open;
import static com.dorsavex.erp.module.main.store.member.MemberTestSupport.waitFor;
import static org.junit.Assert.assertEquals;

import android.content.Intent;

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

/** A member's transaction records, today's by default, other days through the filter. */
@RunWith(RobolectricTestRunner.class)
public class MemberTransactionRecordTest {

    /**
     * standIn.server holds the member and the order whose payment the screen lists.
     */
    @Rule
    public StandIn standIn = new StandIn();

    @Before
    public void setUp() {
        login();
        // M1's details are read through entity when the screen is opened.
        member(standIn.server, "M1", "王五", "13812345678");
    }

    @After
    public void tearDown() {
        MemberTestSupport.closeAll();
    }

    @Test
    public void todaysPaymentsAndTheFilteredRange() {
        CreateRechargeOrder order = new CreateRechargeOrder();
        order.setMemberId("M1");
        order.setCardType(1);
        order.setCardId("M1");
        order.setRechargeMoney("200.00");
        order.setPaymentAmount("200.00");
        order.setPayWayGroupBaseId("100006");
        // blockingFirst waits until the order exists, so it is present when the screen first
        // loads.
        App.getApplication().getAppComponent().repository().postCreateRechargeOrder(order).blockingFirst();

        MemberTransactionRecordActivity trades = open(MemberTransactionRecordActivity.class, new Intent(
                RuntimeEnvironment.getApplication(), MemberTransactionRecordActivity.class).putExtra("selectedData", entity("M1")));
        waitFor(() -> trades.mAdapter.getData().size() == 1);
        // The amount and store name come from the order and from the store name member() stored
        // for M1.
        assertEquals("200.00", trades.mAdapter.getData().get(0).getPaymentAmount());
        assertEquals("示例便利店", trades.mAdapter.getData().get(0).getStoreName());

        // Only the date range is set and the other filter fields are empty; the order made during
        // the test falls outside January 2020.
        trades.onConfirm("2020-01-01 00:00", "2020-01-31 23:59", "", "", "", "", "", "");
        // Checking the refresh flag as well keeps the list from being judged empty before the
        // filtered load has come back.
        waitFor(() -> trades.mAdapter.getData().isEmpty() && !trades.mSrl.isRefreshing());
    }
}
