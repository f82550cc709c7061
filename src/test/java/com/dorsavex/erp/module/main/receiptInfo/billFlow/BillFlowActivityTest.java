/*
 * Robolectric tests of the bill-flow screen against the server held by the StandIn rule. setUp
 * logs in, turns on the collection-record print flag and inserts today's payments: sixty of 1.00
 * with state 3 ("现金") and one of 9.00 with state 2 ("扫码收款"). Each test opens the screen through
 * NavigateHelper.startBillFlow from a host activity, then waits until the list adapter holds an
 * expected number of rows. The tests cover paging to 60 rows, the print confirm dialog, a row's
 * pay-way label, the drawer filter, and entry from the receipt records with a preset range and pay
 * way.
 */
package com.dorsavex.erp.module.main.receiptInfo.billFlow;

import static com.dorsavex.erp.module.main.receiptInfo.ReceiptsTestSupport.idle;
import static com.dorsavex.erp.module.main.receiptInfo.ReceiptsTestSupport.login;
import static com.dorsavex.erp.module.main.receiptInfo.ReceiptsTestSupport.payment;
import static com.dorsavex.erp.module.main.receiptInfo.ReceiptsTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorsavex.erp.R;
import com.dorsavex.erp.StandIn;
import com.dorsavex.erp.app.entity.ReceiptDetailEntity;
import com.dorsavex.erp.app.utils.NavigateHelper;
import com.dorsavex.erp.app.utils.SPHelper;
import com.dorsavex.erp.module.main.receiptInfo.ReceiptsTestSupport;
import com.tgj.library.utils.TimeUtils;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;

@RunWith(RobolectricTestRunner.class)
public class BillFlowActivityTest {

    @Rule
    public StandIn standIn = new StandIn();

    @Before
    public void setUp() {
        // Login comes first: it resets the default EventBus and the fast-click guard left over
        // from earlier tests, and it saves the login info before any screen is built.
        login();
        // The print flag is set before the screen exists; the print test taps iv_printing and
        // expects a confirm dialog.
        SPHelper.setPrintCollectionRecords(true);
        // Sixty rows so that a first page of 50 leaves exactly 10 for one load-more: 50 + 10 = 60.
        for (int i = 0; i < 60; i++) {
            payment(standIn.server, "1.00", 3, "现金");
        }
        // The one payment with state 2. The default list (type 3) must leave it out, which is why
        // the paged total is 60 and not 61. The "2" status filter finds only this payment.
        payment(standIn.server, "9.00", 2, "扫码收款");
    }

    /** Starts the bill flow the way the app does (NavigateHelper.startBillFlow). */
    private BillFlowActivity start(int type, HashMap<String, Object> map) {
        // This host only catches the intent that NavigateHelper builds. The bill-flow activity is
        // then built from that intent, so its extras match what the app sends.
        android.app.Activity from = Robolectric.buildActivity(ReceiptsTestSupport.HostActivity.class).setup().get();
        NavigateHelper.startBillFlow(from, type, map);
        // The shadow records started intents instead of launching them, and getNextStartedActivity
        // takes the oldest one off its queue.
        Intent intent = shadowOf(from).getNextStartedActivity();
        return Robolectric.buildActivity(BillFlowActivity.class, intent).setup().get();
    }

    @SuppressWarnings("unchecked")
    private BaseQuickAdapter<ReceiptDetailEntity, ?> adapter(BillFlowActivity activity) {
        // The adapter is read from the RecyclerView each time; the cast is unchecked because
        // getAdapter returns the raw adapter type.
        RecyclerView rv = activity.findViewById(R.id.rv);
        return (BaseQuickAdapter<ReceiptDetailEntity, ?>) rv.getAdapter();
    }

    /**
     * Sends a down/up touch pair at (1,1), 50 ms apart, so the tap goes through the view's touch
     * handling. ReceiptsTestSupport.click instead calls performClick and moves the clock on; this
     * helper does not move the clock.
     */
    private static void tap(View view) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 1, 1, 0));
        idle();
    }

    @Test
    public void billFlowPagesTodaysReceiptsAndPrintsThem() {
        BillFlowActivity activity = start(3, null);
        BaseQuickAdapter<ReceiptDetailEntity, ?> adapter = adapter(activity);
        SwipeRefreshLayout srl = activity.findViewById(R.id.srl);
        // Waits for the first page and for the refresh spinner to stop, so the load-more below is
        // not started while the first load is still running.
        waitFor(() -> adapter.getData().size() == 50 && !srl.isRefreshing());

        // Asks for the next page directly rather than scrolling; the 10 remaining state-3 rows
        // bring the total to 60.
        adapter.getLoadMoreModule().loadMoreToLoading();
        waitFor(() -> adapter.getData().size() == 60);
        // Every loaded row has state 3, so paging never pulls in the 9.00 state-2 payment.
        for (ReceiptDetailEntity entity : adapter.getData()) {
            assertEquals(3, entity.getState());
        }

        tap(activity.findViewById(R.id.iv_printing));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The count in the message is the number of rows loaded, 60.
        assertEquals("共60条记录，确定打印吗？", shadowOf(dialog).getMessage().toString());
        // Confirming with the positive button must close the dialog.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void rowsNameTheirPayWay() {
        BillFlowActivity activity = start(3, null);
        BaseQuickAdapter<ReceiptDetailEntity, ?> adapter = adapter(activity);
        waitFor(() -> adapter.getData().size() == 50);
        RecyclerView rv = activity.findViewById(R.id.rv);
        // A RecyclerView binds no holders until it is measured and laid out. Without this step,
        // findViewHolderForAdapterPosition returns null.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        TextView type = rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_type);
        // Row 0 is one of setUp's 1.00 payments, and all of them carry the "现金" pay-way name.
        assertEquals("现金", type.getText().toString());
    }

    @Test
    public void drawerFilterShowsTheChosenStatus() {
        BillFlowActivity activity = start(3, null);
        BaseQuickAdapter<ReceiptDetailEntity, ?> adapter = adapter(activity);
        waitFor(() -> adapter.getData().size() == 50);
        String today = TimeUtils.currentTime("yyyy-MM-dd");
        // the drawer's confirm: status "2" (failed), all cashiers, all devices
        activity.onConfirm(today + " 00:00", today + " 23:59", "2", "失败", "", "", "", "");
        // Only the 9.00 payment has state 2, so the filter leaves exactly one row.
        waitFor(() -> adapter.getData().size() == 1);
        assertEquals("9.00", adapter.getData().get(0).getPaymentAmount());

        // The fifth argument is now "9999", which matches none of the seeded payments, so the list
        // must end empty.
        activity.onConfirm(today + " 00:00", today + " 23:59", "1", "成功", "9999", "", "", "");
        waitFor(() -> adapter.getData().isEmpty());
    }

    @Test
    public void detailFromReceiptRecordsKeepsItsRangeAndPayWay() {
        // The returned map is given payWayId "8", unlike the "6" on every other payment. Filtering
        // by PayWayId "8" should then match only this 5.00 payment.
        payment(standIn.server, "5.00", 3, "现金").put("payWayId", "8");
        String today = TimeUtils.currentTime("yyyy-MM-dd");
        HashMap<String, Object> map = new HashMap<>();
        // Map keys are case-sensitive: StartTime, EndTime and PayWayId start in upper case and
        // state does not. The screen reads them under exactly these names.
        map.put("StartTime", today + " 00:00");
        map.put("EndTime", today + " 23:59");
        map.put("state", 3);
        map.put("PayWayId", "8");
        // Type 1 with a filter map, where the other tests use type 3 with null.
        BillFlowActivity activity = start(1, map);
        BaseQuickAdapter<ReceiptDetailEntity, ?> adapter = adapter(activity);
        // There are 62 payments today, but state 3 together with pay way "8" leaves only the 5.00
        // one.
        waitFor(() -> adapter.getData().size() == 1);
        assertEquals("5.00", adapter.getData().get(0).getPaymentAmount());
    }
}
