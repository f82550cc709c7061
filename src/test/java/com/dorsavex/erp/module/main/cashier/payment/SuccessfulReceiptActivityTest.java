/*
 * Checks the payment success screen under Robolectric. Each test logs in and seeds payment P0001
 * of 30.00 on the rule's server. It then opens the screen through open with a payment result, taps
 * a button and checks the outcome. While a test runs, the instance listens on the default EventBus
 * so the back tap can be seen as an event. The invoice tests read the server's invoice table or
 * the shown prompt.
 */
package com.dorsavex.erp.module.main.cashier.payment;

import static com.dorsavex.erp.module.main.cashier.CashierTestSupport.login;
import static com.dorsavex.erp.module.main.cashier.CashierTestSupport.waitFor;
import static com.dorsavex.erp.standin.StandInServer.map;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.dorsavex.erp.R;
import com.dorsavex.erp.StandIn;
import com.dorsavex.erp.module.main.cashier.CashierTestSupport;
import com.dorsavex.erp.app.entity.PayResultEntity;
import com.dorsavex.erp.app.utils.SPHelper;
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

/** The success screen of a cashier payment: back clears the cashier, the e-invoice QR of the paid order. */
@RunWith(RobolectricTestRunner.class)
public class SuccessfulReceiptActivityTest {

    /**
     * The rule gives each test a server with seeded tables; setUp inserts into it and the tests
     * read its tables.
     */
    @Rule
    public StandIn standIn = new StandIn();

    /**
     * JUnit makes a new instance for each test, so this starts false every time and only onEvent
     * sets it.
     */
    private boolean cleared;

    @Before
    public void setUp() {
        login();
        CashierTestSupport.resetFastClick();
        // The screen reads these preference values; the invoice test expects SIG01 back on the
        // created invoice row.
        SPHelper.setSignatureCode("SIG01");
        SPHelper.setSupportInvoice(true);
        SPHelper.setMinimumOpeningAmount(1f);
        standIn.server.insert("payment", map("paymentNo", "P0001", "paymentAmount", "30.00", "state", 3));
        // It is unregistered in tearDown, so a later test's bus never delivers to this finished
        // instance.
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(Event<?> event) {
        // Only an event with this exact code counts; any other event on the bus leaves the flag
        // alone.
        if (event.getCode() == 1118487) {
            cleared = true;
        }
    }

    private SuccessfulReceiptActivity open(String amount) {
        PayResultEntity result = new PayResultEntity();
        // The amount is turned into whole cents, e.g. "30.00" gives 30.0 * 100 = 3000, stored as
        // "3000"; Math.round keeps values like 0.29 * 100 = 28.999999999999996 at 29.
        result.setAmount(String.valueOf(Math.round(Double.parseDouble(amount) * 100)));
        result.setFormatAmount(amount);
        // The order id matches the seeded payment, so the screen's invoice path finds the 30.00
        // record.
        result.setExtOrderId("P0001");
        result.setPayMethod("记账");
        result.setPayWayGroupBaseId("100010");
        result.setComeType(0);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SuccessfulReceiptActivity.class)
                .putExtra("extra_payment_result_entity", result);
        // setup() runs create, start and resume, so the views exist before the test taps them.
        return Robolectric.buildActivity(SuccessfulReceiptActivity.class, intent).setup().get();
    }

    @Test
    public void backToCashierClearsIt() {
        SuccessfulReceiptActivity activity = open("30.00");
        activity.findViewById(R.id.btn_back_to_cashier).performClick();
        // The click's work is posted to the main looper; idling runs it before the flag and the
        // finishing state are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(cleared);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void invoiceQrOfThePaidOrder() {
        SuccessfulReceiptActivity activity = open("30.00");
        activity.findViewById(R.id.tv_print_qr_code).performClick();
        // The invoice is created asynchronously, so the test polls until exactly one row is in the
        // table.
        waitFor(() -> standIn.server.table("invoice").size() == 1);
        assertEquals("SIG01", standIn.server.table("invoice").get(0).get("signatureInfoId"));
    }

    @Test
    public void invoiceOfAnotherAmountIsRefused() {
        // The screen is opened with 31.00 while the seeded payment is 30.00. The amounts differ,
        // so a prompt is expected and no invoice row.
        SuccessfulReceiptActivity activity = open("31.00");
        activity.findViewById(R.id.tv_print_qr_code).performClick();
        waitFor(() -> CashierTestSupport.promptMessage() != null);
        assertEquals("发票金额与订单金额不一致", CashierTestSupport.promptMessage());
        assertEquals(0, standIn.server.table("invoice").size());
    }
}
