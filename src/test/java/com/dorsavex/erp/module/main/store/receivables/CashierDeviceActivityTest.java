package com.dorsavex.erp.module.main.store.receivables;

import static com.dorsavex.erp.module.main.store.receivables.CollectionTestSupport.field;
import static com.dorsavex.erp.module.main.store.receivables.CollectionTestSupport.login;
import static com.dorsavex.erp.module.main.store.receivables.CollectionTestSupport.now;
import static com.dorsavex.erp.module.main.store.receivables.CollectionTestSupport.open;
import static com.dorsavex.erp.module.main.store.receivables.CollectionTestSupport.payment;
import static com.dorsavex.erp.module.main.store.receivables.CollectionTestSupport.today;
import static com.dorsavex.erp.module.main.store.receivables.CollectionTestSupport.waitFor;
import static com.dorsavex.erp.module.main.store.receivables.CollectionTestSupport.waitForStarted;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.dorsavex.erp.R;
import com.dorsavex.erp.StandIn;
import com.dorsavex.erp.app.entity.CashierMachineCollectionListEntity;
import com.dorsavex.erp.app.entity.PaymentItemEntity;
import com.dorsavex.erp.app.entity.StatusEntity;
import com.dorsavex.erp.app.utils.PayHelper;
import com.dorsavex.erp.module.main.cashier.payment.QuickCodeActivity;
import com.dorsavex.erp.module.main.store.receivables.adapter.CashierDeviceAdapter;
import com.dorsavex.erp.module.main.store.receivables.filter.ReceiptRecordFilterFragment;
import com.dorsavex.erp.module.main.store.receivables.filter.StatusSelectAdapter;
import com.dorsavex.erp.module.main.store.receivables.adapter.ReceiptRecordAdapter;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** The cashiers' and terminals' daily collection lists, and one row's report. */
@RunWith(RobolectricTestRunner.class)
public class CashierDeviceActivityTest {

    /**
     * The only seeded payment with a terminal number. It should come back both as a type 2 row's
     * machineNo and as the value of a drawer entry.
     */
    private static final String TERMINAL = "QR3001000001";

    @Rule
    public StandIn standIn = new StandIn();

    @Before
    public void setUp() {
        login();
        // State 3 is a finished receipt, and payWayId 6 is cash.
        payment(standIn.server, "10.00", 3, "6", "现金");
        payment(standIn.server, "6.50", 3, "8", "聚合扫码").put("machineNo", TERMINAL);
        // now(1) is exactly 24 hours earlier, so today's default range leaves this 3.00 out of
        // every total.
        payment(standIn.server, "3.00", 3, "6", "现金", now(1));
    }

    private static CashierDeviceActivity list(int type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CashierDeviceActivity.class).putExtra("type", type);
        CashierDeviceActivity activity = Robolectric.buildActivity(CashierDeviceActivity.class, intent).setup().get();
        CashierDeviceAdapter adapter = field(activity, "mAdapter");
        // At least one seeded record must match the default range; otherwise this waits about 10
        // seconds and fails.
        waitFor(() -> !adapter.getData().isEmpty());
        return activity;
    }

    @Test
    public void cashierRowOpensThatCashiersDayReport() {
        CashierDeviceActivity activity = list(1);
        CashierDeviceAdapter adapter = field(activity, "mAdapter");
        // today's filter: one row, the store manager's two receipts
        assertEquals(1, adapter.getData().size());
        CashierMachineCollectionListEntity row = adapter.getData().get(0);
        assertEquals(today(), row.getDate());
        assertEquals("店长", row.getCashierName());
        // 10.00 cash + 6.50 code = 16.50 from two receipts. The cashier name is the one payment()
        // puts on each record.
        assertEquals("16.50", row.getTotalAmount());
        assertEquals("2", row.getTotalNum());

        // The row is clicked through the listener with a null view, since only the position is
        // used to pick the row.
        activity.onItemClick(adapter, null, 0);
        ReceiptRecordActivity report = open(waitForStarted(activity, ReceiptRecordActivity.class));
        waitFor(() -> field(report, "mData") != null);
        assertEquals("16.50", ((TextView) field(report, "mTvAmount")).getText().toString());
        assertEquals("店长", ((TextView) field(report, "mTvCashier")).getText().toString());
        // The report shows the end of the day as "yyyy.MM.dd 23:59", the same day the list row was
        // for.
        assertEquals(today().replace("-", ".") + " 23:59", ((TextView) field(report, "mTvEndTime")).getText().toString());
        ReceiptRecordAdapter payWays = field(report, "mAdapter");
        // Two pay ways for this cashier: cash and code.
        assertEquals(2, payWays.getData().size());
    }

    /** A customer's code scanned at the cashier is counted under the cashier who took it. */
    @Test
    public void cashiersCodePaymentIsListedUnderThem() {
        // The code-scan screen needs the camera permission to finish its setup.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        PaymentItemEntity item = new Gson().fromJson(
                "{\"payWayGroupBaseId\":\"100000\",\"payWayGroupName\":\"扫码收款\",\"crmPayWayId\":\"1\",\"scanType\":0}",
                PaymentItemEntity.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QuickCodeActivity.class)
                .putExtra("extra_payment_item_entity", item).putExtra("comeType", 0)
                .putExtra("extra_payment_map", PayHelper.getQuickCodeMap("", "25.00", "扫码收款", "100000", "", 1));
        QuickCodeActivity pay = Robolectric.buildActivity(QuickCodeActivity.class, intent).setup().get();
        // Feeds a scanned customer code of 25.00. The wait for another started screen is taken as
        // the payment having gone through.
        pay.onScanQRCodeSuccess("134567890123456789");
        waitFor(() -> shadowOf(pay).peekNextStartedActivity() != null);

        CashierDeviceActivity activity = list(1);
        CashierDeviceAdapter adapter = field(activity, "mAdapter");
        assertEquals(1, adapter.getData().size());
        assertEquals("店长", adapter.getData().get(0).getCashierName());
        // 16.50 seeded + 25.00 scanned = 41.50. It stays one row because the new payment is booked
        // under the same cashier.
        assertEquals("41.50", adapter.getData().get(0).getTotalAmount());
    }

    @Test
    public void terminalListHasTheStoresTerminalsToFilterBy() {
        CashierDeviceActivity activity = list(2);
        CashierDeviceAdapter adapter = field(activity, "mAdapter");
        // Only the 6.50 code payment has a terminal number, and cash receipts carry an empty
        // machineNo, so the terminal list has one row.
        assertEquals(1, adapter.getData().size());
        assertEquals(TERMINAL, adapter.getData().get(0).getMachineNo());
        assertEquals("6.50", adapter.getData().get(0).getTotalAmount());

        // the drawer offers the store's terminals (by alias), after "whole"
        ReceiptRecordFilterFragment filter = field(activity, "mFilterFragment");
        // the terminals come from the server after the drawer shows its list
        waitFor(() -> filter.getView().findViewById(R.id.rv_device).getVisibility() == View.VISIBLE
                && ((StatusSelectAdapter) field(filter, "mDeviceAdapter")).getData().size() > 1);
        StatusSelectAdapter devices = field(filter, "mDeviceAdapter");
        List<StatusEntity> data = devices.getData();
        assertEquals("全部", data.get(0).getContent());
        assertEquals("收银台码牌", data.get(1).getContent());
        // The entry shows the terminal's alias, while its value is the terminal number that the
        // filter sends.
        assertEquals(TERMINAL, data.get(1).getValue());

        // two days: yesterday's receipt has no terminal, so the list stays one row
        activity.onConfirm(now(1).substring(0, 10) + " 00:00", today() + " 23:59", "", "", "", "", "", "");
        // Waits for the refresh to end, so the row count is read after the two-day query returns.
        waitFor(() -> !((androidx.swiperefreshlayout.widget.SwipeRefreshLayout) activity.findViewById(R.id.srl)).isRefreshing());
        assertEquals(1, adapter.getData().size());
    }
}
