/*
 * Covers two flows of PosScanActivity after a code is scanned: a code pay way that the server
 * trades, ending on SuccessfulReceiptActivity, and a code paid through a CardTerminal, then found
 * again in the receipts summary and bill flow. setUp gives a POS build identity, logs in, empties
 * the payment table, grants the camera and routes RxJava's computation scheduler to a
 * TestScheduler, which tearDown removes. Because that scheduler only moves when advanced, the
 * first test steps it by hand.
 */
package com.dorsavex.erp.app.view.posScan;

import static com.dorsavex.erp.module.main.cashier.CashierTestSupport.login;
import static com.dorsavex.erp.module.main.cashier.CashierTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.dorsavex.erp.R;
import com.dorsavex.erp.StandIn;
import com.dorsavex.erp.app.entity.PayResultEntity;
import com.dorsavex.erp.app.entity.PaymentItemEntity;
import com.dorsavex.erp.app.utils.PayHelper;
import com.dorsavex.erp.module.main.cashier.payment.SuccessfulReceiptActivity;
import com.dorsavex.erp.module.main.receiptInfo.ReceiptInfoFragment;
import com.dorsavex.erp.module.main.receiptInfo.ReceiptsTestSupport;
import com.dorsavex.erp.module.main.receiptInfo.billFlow.BillFlowActivity;
import com.dorsavex.erp.module.main.store.receivables.CardTerminal;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;

import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

/** The POS camera scan pay of a code pay way the server trades (100007-100009). */
@RunWith(RobolectricTestRunner.class)
public class PosScanActivityTest {

    @Rule
    public StandIn standIn = new StandIn();

    private final TestScheduler clock = new TestScheduler();

    @Before
    public void setUp() {
        ShadowBuild.setManufacturer("SUNMI");
        ShadowBuild.setModel("P1");
        login();
        // With the table emptied, the only payment left is the one a test makes, which is why the
        // total later reads 20.00 and the flow list holds one row.
        standIn.server.table("payment").clear(); // without the seeded service orders' receipts
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // Every computation-scheduler timer now waits on clock, so delayed steps run only when the
        // test advances it.
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
    }

    @After
    public void tearDown() {
        // Without the reset the TestScheduler would stay installed for later tests in the same
        // JVM.
        RxJavaPlugins.reset();
    }

    @Test
    public void scannedCodeIsPaidOnThePos() throws Exception {
        PaymentItemEntity item = new Gson().fromJson(
                "{\"payWayGroupBaseId\":\"100008\",\"payWayGroupName\":\"聚合扫码\",\"crmPayWayId\":\"8\",\"scanType\":0}",
                PaymentItemEntity.class);
        // Amount 33.00 and group 100008 match the item above; the result's formatted amount must
        // come back as 33.00.
        HashMap<String, Object> map = PayHelper.getQuickCodeMap("", "33.00", "聚合扫码", "100008", "", 1);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PosScanActivity.class)
                .putExtra("extra_payment_item_entity", item).putExtra("comeType", 0).putExtra("extra_payment_map", map);
        PosScanActivity activity = Robolectric.buildActivity(PosScanActivity.class, intent).setup().get();
        activity.onScanSuccess("284567890123456789");
        // This only shows the trade reached the server; the success screen may start later.
        waitFor(() -> !standIn.server.table("payment").isEmpty());
        // Up to five rounds of one virtual second each: advancing the clock fires pending
        // computation work, the short real sleep gives background threads time, and idling the
        // main looper runs what they posted; the loop ends as soon as an activity has been
        // started.
        for (int i = 0; i < 5 && shadowOf(activity).peekNextStartedActivity() == null; i++) {
            clock.advanceTimeBy(1, TimeUnit.SECONDS);
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SuccessfulReceiptActivity.class.getName(), next.getComponent().getClassName());
        PayResultEntity result = next.getParcelableExtra("extra_payment_result_entity");
        assertEquals("33.00", result.getFormatAmount());
        // The stored pay-way name is the server's, not the 聚合扫码 name the map carried.
        assertEquals("支付宝", standIn.server.table("payment").get(0).get("payWayName"));
    }

    /** On a POS the 扫码收款 tile pays the code at the payment host; 小票's 今日收款 and 查看流水 then show it. */
    @Test
    public void codePaidAtTheHostShowsInTodaysReceipts() throws Exception {
        // The terminal is stopped in finally so a failed assertion does not leave it running.
        CardTerminal terminal = new CardTerminal(standIn.server).start();
        try {
            PaymentItemEntity item = new Gson().fromJson("{\"payWayGroupBaseId\":\"100000\",\"crmPayWayId\":\"1\"}",
                    PaymentItemEntity.class);
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), PosScanActivity.class)
                    .putExtra("extra_payment_item_entity", item).putExtra("data", CardTerminal.trade("20.00"))
                    .putExtra("extra_payment_map", PayHelper.getQuickCodeMap("", "20.00", "扫码收款", "100000", "", 1));
            PosScanActivity activity = Robolectric.buildActivity(PosScanActivity.class, intent).setup().get();
            activity.onScanSuccess("134567890123456789");
            waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);

            ReceiptInfoFragment receipts = new ReceiptInfoFragment();
            // The click on ll_statistics is expected both to reload the summary and to start
            // BillFlowActivity, which is waited for below.
            ReceiptsTestSupport.click(ReceiptsTestSupport.host(receipts).findViewById(R.id.ll_statistics));
            // The total is read only once the refresh layout has stopped refreshing.
            waitFor(() -> !receipts.mSrl.isRefreshing());
            assertEquals("20.00", ((TextView) receipts.getView().findViewById(R.id.tv_total_amount)).getText().toString());
            Intent flow = ReceiptsTestSupport.waitForStarted(receipts.getActivity(), BillFlowActivity.class);
            RecyclerView rv = Robolectric.buildActivity(BillFlowActivity.class, flow).setup().get().findViewById(R.id.rv);
            // Exactly one row: the 20.00 payment made above.
            waitFor(() -> rv.getAdapter().getItemCount() == 1);
            assertEquals("微信", standIn.server.table("payment").get(0).get("payWayName"));
        } finally {
            terminal.stop();
        }
    }
}
