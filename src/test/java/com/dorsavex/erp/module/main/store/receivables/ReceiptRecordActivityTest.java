/*
 * Checks the collection report screen in type 0 against the records seeded in setUp. report()
 * opens it and waits until mData is loaded and the refresh spinner has stopped, so every text view
 * is read after the first query. The tests cover the totals and the per-pay-way rows, the pie
 * chart and printing, narrowing to one cashier and opening that row's bill flow, the toolbar
 * colour, and refusing a range of more than 31 days. Worked totals: receipts of 10 + 5 + 20 + 7 =
 * 42.00 minus the 2.00 refund gives 40.00. The failed 99.00 is not counted.
 */
package com.dorsavex.erp.module.main.store.receivables;

import static com.dorsavex.erp.module.main.store.receivables.CollectionTestSupport.dialog;
import static com.dorsavex.erp.module.main.store.receivables.CollectionTestSupport.field;
import static com.dorsavex.erp.module.main.store.receivables.CollectionTestSupport.idle;
import static com.dorsavex.erp.module.main.store.receivables.CollectionTestSupport.login;
import static com.dorsavex.erp.module.main.store.receivables.CollectionTestSupport.payment;
import static com.dorsavex.erp.module.main.store.receivables.CollectionTestSupport.refund;
import static com.dorsavex.erp.module.main.store.receivables.CollectionTestSupport.click;
import static com.dorsavex.erp.module.main.store.receivables.CollectionTestSupport.toastText;
import static com.dorsavex.erp.module.main.store.receivables.CollectionTestSupport.today;
import static com.dorsavex.erp.module.main.store.receivables.CollectionTestSupport.touch;
import static com.dorsavex.erp.module.main.store.receivables.CollectionTestSupport.waitFor;
import static com.dorsavex.erp.module.main.store.receivables.CollectionTestSupport.waitForStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorsavex.erp.R;
import com.dorsavex.erp.StandIn;
import com.dorsavex.erp.app.App;
import com.dorsavex.erp.app.entity.ReceiptInfoEntity;
import com.dorsavex.erp.module.main.receiptInfo.billFlow.BillFlowActivity;
import com.dorsavex.erp.module.main.store.receivables.adapter.ReceiptRecordAdapter;
import com.dorsavex.erp.module.main.store.receivables.filter.ReceiptRecordFilterFragment;
import com.github.mikephil.charting.charts.PieChart;
import com.rennemex.jfpalpay.pos.RennemexPay;
import com.walktech.mposlib.WalktechController;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;

import java.util.HashMap;

/** The collection report (ReceiptRecordActivity, type 0) with its filter drawer. */
@RunWith(RobolectricTestRunner.class)
public class ReceiptRecordActivityTest {

    @Rule
    public StandIn standIn = new StandIn();

    @Before
    public void setUp() {
        login();
        // today: two cash receipts, a card receipt, a refund of one cash receipt, a failed code payment; and
        // one cash receipt of another cashier
        payment(standIn.server, "10.00", 3, "6", "现金");
        refund(standIn.server, payment(standIn.server, "5.00", 3, "6", "现金"), "2.00");
        payment(standIn.server, "20.00", 3, "3", "刷卡");
        payment(standIn.server, "99.00", 2, "8", "聚合扫码");
        // Moves this 7.00 cash receipt to cashier 1002, which the cashier filter test selects. It
        // still counts in the unfiltered totals.
        payment(standIn.server, "7.00", 3, "6", "现金").put("cashierUid", "1002");
    }

    private static ReceiptRecordActivity report() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReceiptRecordActivity.class).putExtra("type", 0);
        ReceiptRecordActivity activity = Robolectric.buildActivity(ReceiptRecordActivity.class, intent).setup().get();
        // Both checks are needed: mData is set once data arrives, and the spinner stopping means
        // no later reload is still pending.
        waitFor(() -> field(activity, "mData") != null && !((SwipeRefreshLayout) activity.findViewById(R.id.srl)).isRefreshing());
        return activity;
    }

    private static String text(ReceiptRecordActivity activity, String name) {
        return ((TextView) field(activity, name)).getText().toString();
    }

    @Test
    public void reportShowsTodaysTotalsPerPayWayAndPrintsThem() {
        ShadowBuild.setBrand("WALKPOS");
        ShadowBuild.setManufacturer("WALKTECH");
        ShadowBuild.setModel("DBQ01");
        WalktechController.standInReset();
        RennemexPay.getInstance().init(App.getApplication(), null);
        ReceiptRecordActivity activity = report();

        assertEquals(today().replace("-", ".") + " 00:00", text(activity, "mTvStartTime"));
        assertEquals("40.00", text(activity, "mTvAmount"));
        // Four successful receipts (10, 5, 20, 7) totalling 42.00. The failed code payment is left
        // out.
        assertEquals("4", text(activity, "mTvReceivablesNum"));
        assertEquals("42.00", text(activity, "mTvReceivablesAmount"));
        assertEquals("1", text(activity, "mTvRefundNum"));
        assertEquals("2.00", text(activity, "mTvRefundAmount"));
        assertEquals("全部", text(activity, "mTvCashier"));
        ReceiptRecordAdapter adapter = field(activity, "mAdapter");
        assertEquals(2, adapter.getData().size());
        ReceiptInfoEntity.ListBean cash = adapter.getData().get(0);
        assertEquals("现金", cash.getPayWayName());
        // Cash has 4 entries: receipts of 10, 5 and 7 plus the refund. That gives 10 + 5 + 7 − 2 =
        // 20.00.
        assertEquals("4", cash.getTotalNum());
        assertEquals("20.00", cash.getTotalAmount());
        PieChart pie = field(activity, "mPieChart");
        assertEquals(2, pie.getData().getDataSet().getEntryCount());
        // The first slice is the cash row, and its value is the count of 4, not the amount.
        assertEquals(4f, pie.getData().getDataSet().getEntryForIndex(0).getY(), 0.001);

        // The print button takes touches, not clicks, so it is tapped with a down and up event.
        touch(activity.findViewById(R.id.iv_printing));
        // The count in the question is the adapter's two pay-way rows.
        assertEquals("共2条记录，确定打印吗？", shadowOf(dialog()).getMessage().toString());
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling lets the confirmed print run before the printer's lines are read.
        idle();
        String printed = String.join("\n", WalktechController.standInPrintedLines());
        assertTrue(printed, printed.contains("收款统计"));
        assertTrue(printed, printed.contains("40.00"));
    }

    @Test
    public void filterNarrowsToACashierAndARowOpensItsBillFlow() {
        ReceiptRecordActivity activity = report();
        ReceiptRecordFilterFragment filter = field(activity, "mFilterFragment");
        // the drawer lists the store's cashiers after the report has loaded
        waitFor(() -> ((TextView) filter.getView().findViewById(R.id.tv_cashier)).getVisibility() == android.view.View.VISIBLE);

        // Arguments: start, end, then the cashier's id 1002 and name. Only the 7.00 cash receipt
        // matches.
        activity.onConfirm(today() + " 00:00", today() + " 23:59", "", "", "1002", "收银员乙", "", "");
        waitFor(() -> "7.00".equals(text(activity, "mTvAmount")));
        assertEquals("收银员乙", text(activity, "mTvCashier"));

        ReceiptRecordAdapter adapter = field(activity, "mAdapter");
        // After the filter the single row is cash, so the bill flow is asked for payWayId 6.
        activity.onItemClick(adapter, null, 0);
        Intent flow = waitForStarted(activity, BillFlowActivity.class);
        assertEquals(0, flow.getIntExtra("type", -1));
        @SuppressWarnings("unchecked")
        HashMap<String, Object> map = (HashMap<String, Object>) flow.getSerializableExtra("map");
        // the bill flow asks with the same "yyyy-MM-dd HH:mm" range as the report
        assertEquals(today() + " 00:00", map.get("StartTime"));
        assertEquals(today() + " 23:59", map.get("EndTime"));
        assertEquals("1002", map.get("CashierUid"));
        assertEquals("6", map.get("PayWayId"));
    }

    @Test
    public void toolbarHasTheAppColourBehindItsWhiteTitle() {
        ReceiptRecordActivity activity = report();
        // The toolbar's background must be a ColorDrawable, or this cast fails.
        assertEquals(activity.getColor(R.color.colorPrimary),
                ((android.graphics.drawable.ColorDrawable) activity.findViewById(R.id.st_toolbar).getBackground()).getColor());
    }

    @Test
    public void filterRefusesARangeOfMoreThan31Days() {
        ReceiptRecordActivity activity = report();
        ReceiptRecordFilterFragment filter = field(activity, "mFilterFragment");
        ((TextView) filter.getView().findViewById(R.id.tv_start_time)).setText(CollectionTestSupport.now(40).substring(0, 10) + " 00:00");
        // The table is emptied so that any reload would change the totals. An unchanged 40.00
        // shows that no new query ran.
        standIn.server.table("payment").clear();

        click(filter.getView().findViewById(R.id.tv_confirm));

        assertEquals("时间间隔不能超过31天", toastText());
        idle();
        assertEquals("40.00", text(activity, "mTvAmount"));
        // The refused filter opens no other screen either.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
