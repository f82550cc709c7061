/*
 * Drives the store daily sales report in Robolectric against the server held by the StandIn rule.
 * setUp logs in and seeds today's sales and one backdated sale. openReport enters the report from
 * the business overview, and each test then reads the report adapter's rows or the detail screen's
 * views once the data has arrived. The tests rely on day(n) counting n days back, so day(1) is
 * yesterday and day(-1) is tomorrow. One test swaps in its own handler for the day-collect call so
 * that a later page fails once; another opens the detail screen with no time range.
 */
package com.dorsavex.erp.module.main.store.report;

import static com.dorsavex.erp.module.main.store.report.ReportTestSupport.backdate;
import static com.dorsavex.erp.module.main.store.report.ReportTestSupport.click;
import static com.dorsavex.erp.module.main.store.report.ReportTestSupport.day;
import static com.dorsavex.erp.module.main.store.report.ReportTestSupport.field;
import static com.dorsavex.erp.module.main.store.report.ReportTestSupport.login;
import static com.dorsavex.erp.module.main.store.report.ReportTestSupport.open;
import static com.dorsavex.erp.module.main.store.report.ReportTestSupport.posPrinter;
import static com.dorsavex.erp.module.main.store.report.ReportTestSupport.printSlip;
import static com.dorsavex.erp.module.main.store.report.ReportTestSupport.sell;
import static com.dorsavex.erp.module.main.store.report.ReportTestSupport.sellTodayWithAReturn;
import static com.dorsavex.erp.module.main.store.report.ReportTestSupport.started;
import static com.dorsavex.erp.module.main.store.report.ReportTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import com.chad.library.adapter.base.loadmore.LoadMoreStatus;
import com.dorsavex.erp.R;
import com.dorsavex.erp.StandIn;
import com.dorsavex.erp.app.entity.StoreDailyReportEntity;
import com.dorsavex.erp.module.main.store.report.adapter.StoreDailyReportAdapter;
import com.dorsavex.erp.module.main.store.report.storedaily.FilterFragment;
import com.dorsavex.erp.module.main.store.report.storedaily.StoreDailyDetailActivity;
import com.dorsavex.erp.module.main.store.report.storedaily.StoreDailyReportActivity;
import com.dorsavex.erp.standin.StandInServer;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;

/** Business overview -> store daily sales report (date filter) -> one day's detail and its print. */
@RunWith(RobolectricTestRunner.class)
public class StoreDailyReportTest {

    @Rule
    public StandIn standIn = new StandIn();

    @Before
    public void setUp() {
        login();
        // today: 2 cokes (6.00) and a bag of crisps (7.50), one coke given back (-3.00); yesterday: 3 waters (6.00)
        sellTodayWithAReturn(standIn.server);
        // sell makes one sale of three units of SKU 410201, and backdate moves it one day back;
        // that gives the second report row, whose 6.00 the first test checks.
        backdate(standIn.server, sell("410201", 3), 1);
    }

    private StoreDailyReportActivity openReport() {
        // setup() runs the overview through create, start and resume, so its hosted fragment and
        // the entry card exist before they are looked up.
        PreViewActivity overview = Robolectric.buildActivity(PreViewActivity.class).setup().get();
        // the overview hosts the report entry cards
        assertNotNull(overview.getSupportFragmentManager().findFragmentById(R.id.report_fragment_analysis));
        // The click starts the report through an intent; started finds that intent by class name,
        // and open launches the report activity from it.
        click(overview.findViewById(R.id.cl_daily_report));
        return open(started(overview, StoreDailyReportActivity.class.getName()));
    }

    @Test
    public void overviewOpensTheDailyReportAndADayPrintsItsDetail() {
        StoreDailyReportActivity report = openReport();
        StoreDailyReportAdapter adapter = field(report, "mAdapter");
        // The list loads asynchronously, so the test waits for both days before reading them; rows
        // come newest first, with today at index 0.
        waitFor(() -> adapter.getData().size() == 2);
        StoreDailyReportEntity today = adapter.getData().get(0);
        assertEquals(day(0) + " 00:00:00", today.getDate());
        // Today's sale amount is 6.00 + 7.50 = 13.50 from two sales, and the returned coke is kept
        // apart as one refund of -3.00.
        assertEquals("13.50", today.getSaleAmount());
        assertEquals("-3.00", today.getRefundAmount());
        assertEquals("2", today.getSaleNum());
        assertEquals("1", today.getRefundNum());
        assertEquals("6.00", adapter.getData().get(1).getSaleAmount());

        // onItemClick is called directly with a null view and position 0 to open today's row, so
        // no row has to be laid out.
        report.onItemClick(adapter, null, 0);
        Intent intent = started(report, StoreDailyDetailActivity.class.getName());
        assertEquals(day(0) + " 00:00:00", intent.getStringExtra("startTime"));
        // A day's detail window runs from that day's midnight to 00:00:59 of the next day, which
        // is day(-1) because day counts backwards.
        assertEquals(day(-1) + " 00:00:59", intent.getStringExtra("endTime"));

        // posPrinter is called before open, so the printer is in place when the detail screen
        // starts.
        posPrinter();
        StoreDailyDetailActivity detail = open(intent);
        TextView net = detail.findViewById(R.id.tv_net_sales_amount);
        // Net sales is 13.50 less the 3.00 refund, 10.50; once this text appears, the detail data
        // is bound, and the other views can be read.
        waitFor(() -> "10.50".equals(net.getText().toString()));
        assertEquals("2.00", ((TextView) detail.findViewById(R.id.tv_sales_order_num)).getText().toString());
        assertEquals("-3.00", ((TextView) detail.findViewById(R.id.tv_return_order_amount)).getText().toString());

        // printSlip picks out the slip printed under the store daily report title and returns its
        // text, which must carry the same net figure.
        String printed = printSlip(detail, "门店日报");
        assertTrue(printed, printed.contains("10.50"));
    }

    @Test
    public void theFilterNarrowsTheDaysAndRefusesMoreThan31Days() {
        StoreDailyReportActivity report = openReport();
        StoreDailyReportAdapter adapter = field(report, "mAdapter");
        // Both days must be loaded first, so that the later size checks measure the filter and not
        // the first load.
        waitFor(() -> adapter.getData().size() == 2);
        // The filter fragment sits in the right-side menu container; its start and end fields are
        // plain TextViews, so the test sets their text directly.
        FilterFragment filter = (FilterFragment) report.getSupportFragmentManager().findFragmentById(R.id.fl_right_menu);
        TextView start = filter.getView().findViewById(R.id.tv_start_time);
        TextView end = filter.getView().findViewById(R.id.tv_end_time);

        // A range covering only yesterday, day(1) from 00:00 to 23:59, leaves the single backdated
        // row with its 6.00.
        start.setText(day(1) + " 00:00");
        end.setText(day(1) + " 23:59");
        click(filter.getView().findViewById(R.id.tv_confirm));
        waitFor(() -> adapter.getData().size() == 1);
        assertEquals(day(1) + " 00:00:00", adapter.getData().get(0).getDate());
        assertEquals("6.00", adapter.getData().get(0).getSaleAmount());

        // Moving the start to 40 days back, against an end of yesterday 23:59, spans nearly 40
        // days, which is over the 31-day limit. Confirm therefore shows the toast, and the list
        // still holds its one row.
        start.setText(day(40) + " 00:00");
        click(filter.getView().findViewById(R.id.tv_confirm));
        assertEquals("时间间隔不能超过31天", ReportTestSupport.toastText());
        assertEquals(1, adapter.getData().size());
    }

    /** A later page that fails to load is asked for again on the next load-more. */
    @Test
    public void aFailedLaterPageIsLoadedOnRetry() {
        // A one-element array lets the lambda count page-2 requests while the variable stays
        // effectively final.
        int[] failures = {0};
        // one day a page; page 2 fails once, as on a network error
        standIn.server.on("api/Erp/GetStoreOrderDayCollect", (body, req) -> {
            int page = StandInServer.intOf(body.get("Page"), 1);
            // failures[0]++ == 0 holds only for the first page-2 request, so Fail is thrown once
            // and the next request for page 2 succeeds.
            if (page == 2 && failures[0]++ == 0) {
                throw new StandInServer.Fail("网络异常");
            }
            return StandInServer.map("page", page, "pageCount", 2, "data", Collections.singletonList(StandInServer.map(
                    "date", day(page - 1) + " 00:00:00", "saleAmount", "1.00", "refundAmount", "0.00", "realSaleNum", "1")));
        });
        StoreDailyReportActivity report = openReport();
        StoreDailyReportAdapter adapter = field(report, "mAdapter");
        waitFor(() -> adapter.getData().size() == 1);
        // the short list shows its end at once, which asks for page 2
        waitFor(() -> adapter.getLoadMoreModule().getLoadMoreStatus() == LoadMoreStatus.Fail);
        // loadMoreToLoading asks for page 2 again; this request gets past the handler's one
        // failure, so the list grows to two days.
        adapter.getLoadMoreModule().loadMoreToLoading();
        waitFor(() -> adapter.getData().size() == 2);
    }

    @Test
    public void aDetailWithoutItsTimeRangeIsRefusedAndClosesOnConfirm() {
        // The intent carries no startTime or endTime, so the detail screen starts without a range.
        StoreDailyDetailActivity detail = Robolectric.buildActivity(StoreDailyDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), StoreDailyDetailActivity.class)).setup().get();
        // The alert shows after setup, so the test waits for a showing AlertDialog instead of
        // reading the latest dialog at once.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("请选择统计时间", String.valueOf(shadowOf(dialog).getMessage()));

        // idle runs after the click so that work posted by the positive button takes place before
        // isFinishing is checked.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ReportTestSupport.idle();
        assertTrue(detail.isFinishing());
    }
}
