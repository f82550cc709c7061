/*
 * Plays one PC-initiated payment end to end. The PC side sends a pay request over the Netty link,
 * and the app posts it as event 1119237. The test opens ScanCodePayActivity with that request and
 * feeds it a scanned customer code. It then checks the payment row on the server, the switch to
 * SuccessfulReceiptActivity with comeType 6, and the JSON reply the app writes back to the PC.
 * RxJava's computation scheduler is replaced by a TestScheduler, so delayed steps advance only
 * when the test moves the clock.
 */
package com.dorsavex.erp.app.socket;

import static com.dorsavex.erp.module.main.cashier.CashierTestSupport.login;
import static com.dorsavex.erp.module.main.cashier.CashierTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;

import com.dorsavex.erp.StandIn;
import com.dorsavex.erp.app.entity.PayResultEntity;
import com.dorsavex.erp.module.main.cashier.payment.SuccessfulReceiptActivity;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.tgj.library.event.Event;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

/** A PC-initiated order paid by scanning the customer's code, with the result sent back to the PC. */
@RunWith(RobolectricTestRunner.class)
public class ScanCodePayActivityTest {

    @Rule
    public StandIn standIn = new StandIn();

    /**
     * Virtual clock for all computation-scheduled Rx work; real time passing does not move it.
     */
    private final TestScheduler clock = new TestScheduler();
    private PcCashierPeer pc;
    private PayModel.Content request;

    @Before
    public void setUp() throws Exception {
        login();
        // With the table empty, the first row afterwards is the one this test's scan creates.
        standIn.server.table("payment").clear(); // without the seeded service orders' receipts
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // The handler must be in place before any code asks for the computation scheduler.
        // RxJavaPlugins.reset() in tearDown restores the default.
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        pc = new PcCashierPeer();
        // Subscribes this test so onEvent can capture the request.
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        // Unregisters, drops the app's connection, then closes the PC side, so the next test
        // starts without this one's subscriber or socket.
        EventBus.getDefault().unregister(this);
        NettyHelper.getInstance().disconnect();
        pc.close();
        RxJavaPlugins.reset();
    }

    @Subscribe
    public void onEvent(Event<?> event) {
        // Event 1119237 carries the PayModel.Content the app parsed from the PC's request.
        if (event.getCode() == 1119237) {
            request = (PayModel.Content) event.getData();
        }
    }

    @Test
    public void pcOrderPaidByScanIsReportedToThePc() throws Exception {
        NettyHelper.getInstance().connect("127.0.0.1", pc.port());
        // Both ends must see the link before writing, or requestPay would find no client channel.
        waitFor(() -> pc.connected() && NettyHelper.getInstance().isConnect());
        // Payment "02" is not "01", so the request asks for a scan rather than a card.
        pc.requestPay("02", "18.00", "S0001", "ERP0001");
        waitFor(() -> request != null);
        assertEquals("ERP0001", request.getErpPosNo());

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ScanCodePayActivity.class)
                .putExtra("extra_pay_model_content", request);
        ScanCodePayActivity activity = Robolectric.buildActivity(ScanCodePayActivity.class, intent).setup().get();
        // Acts as a successful camera scan of the customer's payment code.
        activity.onScanQRCodeSuccess("254567890123456789");
        waitFor(() -> !standIn.server.table("payment").isEmpty());
        // Up to five rounds, stopping once a next activity is started. Each round moves the
        // virtual clock one second, gives background threads 100 ms of real time and runs the main
        // looper.
        for (int i = 0; i < 5 && shadowOf(activity).peekNextStartedActivity() == null; i++) {
            clock.advanceTimeBy(1, TimeUnit.SECONDS);
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SuccessfulReceiptActivity.class.getName(), next.getComponent().getClassName());
        PayResultEntity result = next.getParcelableExtra("extra_payment_result_entity");
        assertEquals(6, result.getComeType());
        Map<String, Object> payment = standIn.server.table("payment").get(0);
        assertEquals("ERP0001", payment.get("orderId"));
        assertEquals("18.00", payment.get("paymentAmount"));

        waitFor(() -> !pc.received.isEmpty());
        // The first line from the app is the pay result; its content echoes the request's serial
        // number and amount.
        JsonObject reply = new Gson().fromJson(pc.received.get(0), JsonObject.class).getAsJsonObject("content");
        assertEquals("true", reply.get("result").getAsString());
        assertEquals("S0001", reply.get("serialNo").getAsString());
        assertEquals("18.00", reply.get("amount").getAsString());
        // After reporting to the PC, the scan screen closes itself.
        assertTrue(activity.isFinishing());
    }
}
