/*
 * Pays a scanned code through UnionPayScanActivity against the gateway path on the standIn server
 * and checks the stored trade. setUp points AppConfig.UNION_PAY at the server's pay/gateway path
 * and stores the same merchant id on the device and on the server, with the app's own key, so the
 * request's signature matches. The later tests change one side: the standby screen fetching
 * another merchant id, or the server holding another key.
 */
package com.dorsavex.erp.app.view.posScan;

import static com.dorsavex.erp.module.main.cashier.CashierTestSupport.login;
import static com.dorsavex.erp.module.main.cashier.CashierTestSupport.waitFor;
import static com.dorsavex.erp.standin.StandInServer.map;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;

import com.dorsavex.erp.R;
import com.dorsavex.erp.StandIn;
import com.dorsavex.erp.app.AppConfig;
import com.dorsavex.erp.app.entity.PayResultEntity;
import com.dorsavex.erp.app.entity.ReceiptDetailEntity;
import com.dorsavex.erp.app.utils.PayHelper;
import com.dorsavex.erp.app.utils.SPHelper;
import com.dorsavex.erp.module.main.cashier.payment.SuccessfulReceiptActivity;
import com.dorsavex.erp.module.main.my.setting.StandbyModeActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** UnionPay scan pay (the POS standby path): micropay through the gateway stand-in, signed with the merchant key. */
@RunWith(RobolectricTestRunner.class)
public class UnionPayScanActivityTest {

    @Rule
    public StandIn standIn = new StandIn();

    @Before
    public void setUp() throws Exception {
        login();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // The gateway URL is built from BASE_API_URL, so gateway calls reach the same server as
        // the other API calls.
        AppConfig.UNION_PAY = AppConfig.BASE_API_URL + "pay/gateway";
        SPHelper.setUnionPayMchId("755437000001");
        // The row's key is AppConfig.getUnionKey(), the key the app signs with, so the gateway
        // accepts the signature; wrongKeyIsRefusedByTheGateway changes only this key.
        standIn.server.insert("unionPayMerchant", map("mch_id", "755437000001", "key", AppConfig.getUnionKey()));
    }

    private UnionPayScanActivity open(String amount) {
        // The 早餐 argument is expected back as the trade's attach field.
        HashMap<String, Object> map = PayHelper.getQuickCodeMap("", amount, "扫码收款", "100000", "早餐", 1);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UnionPayScanActivity.class)
                .putExtra("extra_payment_map", map).putExtra("comeType", 0);
        return Robolectric.buildActivity(UnionPayScanActivity.class, intent).setup().get();
    }

    @Test
    public void scannedCodeIsPaidThroughTheGateway() {
        UnionPayScanActivity activity = open("8.80");
        activity.onScanSuccess("624567890123456789");
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SuccessfulReceiptActivity.class.getName(), next.getComponent().getClassName());
        PayResultEntity result = next.getParcelableExtra("extra_payment_result_entity");
        // UNIONZF is the pay method the result must carry.
        assertEquals("UNIONZF", result.getPayMethod());
        Map<String, Object> trade = standIn.server.table("unionPayTrade").get(0);
        // total_fee is stored as a string in hundredths: 8.80 times 100 gives "880".
        assertEquals("880", trade.get("total_fee"));
        assertEquals("早餐", trade.get("attach"));
    }

    /** 待机收款: the standby screen fetches the store's UnionPay merchant, whose payments the gateway takes. */
    @Test
    public void standbyPaymentOfTheStoresMerchantIsPaid() {
        StandbyModeActivity standby = Robolectric.buildActivity(StandbyModeActivity.class).setup().get();
        standby.findViewById(R.id.btn_get).performClick();
        // The test waits until the stored merchant id has switched to the one the server returned
        // for the store.
        waitFor(() -> "QRA440000000001".equals(SPHelper.getUnionPayMchId()));

        UnionPayScanActivity activity = open("6.60");
        activity.onScanSuccess("624567890123456789");
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(SuccessfulReceiptActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // 6.60 becomes "660" by the same times-100 rule.
        assertEquals("660", standIn.server.table("unionPayTrade").get(0).get("total_fee"));
    }

    @Test
    public void wrongKeyIsRefusedByTheGateway() {
        // Only the server's key changes; the device still signs with AppConfig.getUnionKey(), so
        // the two signatures differ.
        standIn.server.find("unionPayMerchant", "mch_id", "755437000001").put("key", "another-key");
        UnionPayScanActivity activity = open("8.80");
        activity.onScanSuccess("624567890123456789");
        // the local UnionPay record of the attempt is marked failed (state 2). Under Robolectric, Retrofit answers
        // on its own thread (on a device: the main thread), so the error prompt can't be shown here.
        waitFor(() -> {
            List<ReceiptDetailEntity> records = SPHelper.getUnionPayEntityList(new ArrayList<>());
            return !records.isEmpty() && records.get(0).getState() == 2;
        });
        // A refused request leaves no trade row on the server and starts no next screen.
        assertEquals(0, standIn.server.table("unionPayTrade").size());
        assertEquals(null, shadowOf(activity).peekNextStartedActivity());
    }
}
