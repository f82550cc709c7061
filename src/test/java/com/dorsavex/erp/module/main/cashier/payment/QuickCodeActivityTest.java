/*
 * Tests QuickCodeActivity, the phone's screen for collecting a code payment. Each test opens it
 * with a 扫码收款 pay item and a payment map. It then either feeds a scanned code or shows the store's
 * QR code, and checks the server's payment rows and the screen started next. The result is polled
 * on a one-second interval, and the computation scheduler is swapped for a TestScheduler, so polls
 * happen only when tickUntil advances it. That lets a 30-query timeout run in moments; the handler
 * is reset after each test.
 */
package com.dorsavex.erp.module.main.cashier.payment;

import static com.dorsavex.erp.module.main.cashier.CashierTestSupport.login;
import static com.dorsavex.erp.module.main.cashier.CashierTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.ImageView;

import com.dorsavex.erp.StandIn;
import com.dorsavex.erp.module.main.cashier.CashierTestSupport;
import com.dorsavex.erp.app.entity.PayResultEntity;
import com.dorsavex.erp.app.entity.PaymentItemEntity;
import com.dorsavex.erp.app.utils.PayHelper;
import com.google.gson.Gson;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

/** The phone's code collection: the customer's code scanned, the store's code shown, the result polled, the not-received popup. */
@RunWith(RobolectricTestRunner.class)
public class QuickCodeActivityTest {

    @Rule
    public StandIn standIn = new StandIn();

    private final TestScheduler clock = new TestScheduler();

    @Before
    public void setUp() {
        login();
        // Clearing the table means payment row 0 is the one the test creates.
        standIn.server.table("payment").clear(); // without the seeded service orders' receipts
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // the poll's 1-second interval runs on this clock
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
    }

    @After
    public void tearDown() {
        // Without the reset, the TestScheduler would stay installed for later tests, and their
        // intervals would never fire.
        RxJavaPlugins.reset();
    }

    private QuickCodeActivity open(String amount) {
        // The pay item is built from JSON with only the fields this screen reads.
        PaymentItemEntity item = new Gson().fromJson(
                "{\"payWayGroupBaseId\":\"100000\",\"payWayGroupName\":\"扫码收款\",\"crmPayWayId\":\"1\",\"scanType\":0}",
                PaymentItemEntity.class);
        // The map carries the amount and the remark 午餐 to the screen.
        HashMap<String, Object> map = PayHelper.getQuickCodeMap("", amount, "扫码收款", "100000", "午餐", 1);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QuickCodeActivity.class)
                .putExtra("extra_payment_item_entity", item)
                .putExtra("comeType", 0)
                .putExtra("extra_payment_map", map);
        return Robolectric.buildActivity(QuickCodeActivity.class, intent).setup().get();
    }

    /** Polls once a second on the test clock until the condition holds. */
    private void tickUntil(java.util.function.BooleanSupplier done, int maxSeconds) {
        // The loop stops as soon as done holds; after maxSeconds ticks without it, the final
        // assert fails.
        for (int i = 0; i < maxSeconds && !done.getAsBoolean(); i++) {
            clock.advanceTimeBy(1, TimeUnit.SECONDS);
            // waitFor with an always-true condition idles the main looper once. The sleep gives
            // network threads time to answer before the second idle delivers their results.
            waitFor(() -> true);
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    private Intent started(QuickCodeActivity activity) {
        // peek leaves the intent queued, so tickUntil's condition and the later checks all read
        // the same intent.
        return shadowOf(activity).peekNextStartedActivity();
    }

    @Test
    public void scannedCodeIsPaidAndSuccessShown() {
        QuickCodeActivity activity = open("25.00");
        activity.onScanQRCodeSuccess("134567890123456789");
        // Ticking starts only once the row exists, because the poll queries that payment.
        waitFor(() -> !standIn.server.table("payment").isEmpty());
        tickUntil(() -> started(activity) != null, 5);

        Intent next = started(activity);
        assertEquals(SuccessfulReceiptActivity.class.getName(), next.getComponent().getClassName());
        PayResultEntity result = next.getParcelableExtra("extra_payment_result_entity");
        assertEquals("25.00", result.getFormatAmount());
        Map<String, Object> payment = standIn.server.table("payment").get(0);
        assertEquals(3, payment.get("state"));
        assertEquals("微信", payment.get("payWayName"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void customerScansTheQrCodeOfThePayment() throws Exception {
        QuickCodeActivity activity = open("25.00");
        // This click shows the store's code. The bitmap is decoded with ZXing and compared with a
        // text built from the payment number the server recorded, so showing the code already
        // creates the row.
        activity.findViewById(com.dorsavex.erp.R.id.tv_user_active).performClick();
        ImageView image = activity.findViewById(com.dorsavex.erp.R.id.iv_receipt_code);
        waitFor(() -> image.getDrawable() instanceof BitmapDrawable);
        Bitmap qr = ((BitmapDrawable) image.getDrawable()).getBitmap();
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        BinaryBitmap code = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels)));
        assertEquals("https://qr.standin.local/pay/" + standIn.server.table("payment").get(0).get("paymentNo"),
                new QRCodeReader().decode(code).getText());
    }

    @Test
    public void invalidCodeIsRefused() {
        QuickCodeActivity activity = open("25.00");
        // A malformed code is refused with a prompt; the row is still created, with state 2, and
        // no screen starts.
        activity.onScanQRCodeSuccess("not-a-pay-code");
        waitFor(() -> CashierTestSupport.promptMessage() != null);
        assertEquals("付款码无效，请让顾客刷新付款码后重试", CashierTestSupport.promptMessage());
        assertEquals(2, standIn.server.table("payment").get(0).get("state"));
        assertEquals(null, started(activity));
    }

    @Test
    public void notReceivedIsRecordedAfterTimeout() {
        // With 1500.00 and this code the payment keeps waiting; allowing 35 ticks leaves room over
        // the 30 queries before the popup shows, and the row stays in state 1.
        QuickCodeActivity activity = open("1500.00");
        activity.onScanQRCodeSuccess("284567890123456789");
        waitFor(() -> !standIn.server.table("payment").isEmpty());
        // the payer never enters the password: 30 queries, then the not-received popup
        tickUntil(() -> activity.mReceivedPopup != null && activity.mReceivedPopup.isShowing(), 35);
        assertEquals(1, standIn.server.table("payment").get(0).get("state"));

        // Transferring to cash records the same row under 记账 and starts the success screen.
        activity.mReceivedPopup.getContentView().findViewById(com.dorsavex.erp.R.id.btn_transfer_to_cash).performClick();
        waitFor(() -> started(activity) != null);
        Intent next = started(activity);
        assertEquals(SuccessfulReceiptActivity.class.getName(), next.getComponent().getClassName());
        Map<String, Object> payment = standIn.server.table("payment").get(0);
        assertEquals(3, payment.get("state"));
        assertEquals("记账", payment.get("payWayName"));
    }
}
