/*
 * Checks the store receivables daily report against seeded payments. setUp logs in, sells today
 * with one return, adds a failed payment and backdates one sale. The first test opens the report
 * from the overview card, reads today's totals, opens that day's detail and prints it. The second
 * test empties the payment table and expects an empty list once refreshing stops. The report rows
 * reuse the daily report's adapter and entity, while the detail splits payments between a receipts
 * adapter and a refunds adapter.
 */
package com.dorsavex.erp.module.main.store.report;

import static com.dorsavex.erp.module.main.store.report.ReportTestSupport.backdate;
import static com.dorsavex.erp.module.main.store.report.ReportTestSupport.day;
import static com.dorsavex.erp.module.main.store.report.ReportTestSupport.field;
import static com.dorsavex.erp.module.main.store.report.ReportTestSupport.fromOverview;
import static com.dorsavex.erp.module.main.store.report.ReportTestSupport.login;
import static com.dorsavex.erp.module.main.store.report.ReportTestSupport.now;
import static com.dorsavex.erp.module.main.store.report.ReportTestSupport.open;
import static com.dorsavex.erp.module.main.store.report.ReportTestSupport.posPrinter;
import static com.dorsavex.erp.module.main.store.report.ReportTestSupport.printSlip;
import static com.dorsavex.erp.module.main.store.report.ReportTestSupport.sell;
import static com.dorsavex.erp.module.main.store.report.ReportTestSupport.sellTodayWithAReturn;
import static com.dorsavex.erp.module.main.store.report.ReportTestSupport.started;
import static com.dorsavex.erp.module.main.store.report.ReportTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.dorsavex.erp.R;
import com.dorsavex.erp.StandIn;
import com.dorsavex.erp.app.entity.PreviewEntity;
import com.dorsavex.erp.app.entity.StoreDailyReportEntity;
import com.dorsavex.erp.module.main.store.handoverduty.adapter.RefundAdapter;
import com.dorsavex.erp.module.main.store.report.adapter.StoreDailyReportAdapter;
import com.dorsavex.erp.module.main.store.report.storedaily.StoreReceivableDailyDetailActivity;
import com.dorsavex.erp.module.main.store.report.storedaily.StoreReceivablesDailyReportActivity;
import com.dorsavex.erp.standin.StandInServer;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The store receivables daily report (from the report entry) and one day's detail with its print. */
@RunWith(RobolectricTestRunner.class)
public class StoreReceivablesDailyReportTest {

    @Rule
    public StandIn standIn = new StandIn();

    @Before
    public void setUp() {
        login();
        // today: receipts 6.00 and 7.50, a cash refund of 3.00 and a failed payment that does not count;
        // yesterday: a receipt of 6.00
        sellTodayWithAReturn(standIn.server);
        // This payment has state 2 and an empty complete time; the totals expected below leave its
        // 50.00 out, so this kind of payment must not be counted.
        standIn.server.insert("payment", StandInServer.map("storeId", "2001", "type", 1, "state", 2, "orderType", 1,
                "paymentAmount", "50.00", "createTime", now(0), "completeTime", ""));
        // Three units of SKU 410201 sold and moved one day back give the second row's 6.00.
        backdate(standIn.server, sell("410201", 3), 1);
    }

    @Test
    public void reportEntryOpensTheReceivablesAndADayPrintsItsDetail() {
        StoreReceivablesDailyReportActivity report = fromOverview(R.id.cl_receivables_daily_report, StoreReceivablesDailyReportActivity.class);
        StoreDailyReportAdapter adapter = field(report, "mAdapter");
        // Rows arrive asynchronously; today is row 0 and yesterday is row 1.
        waitFor(() -> adapter.getData().size() == 2);
        StoreDailyReportEntity today = adapter.getData().get(0);
        // Receipts of 6.00 + 7.50 give 13.50 from two payments, and the cash refund is one payment
        // of -3.00. The real amount is 13.50 - 3.00 = 10.50.
        assertEquals("13.50", today.getSaleAmount());
        assertEquals("2", today.getPaymentNum());
        assertEquals("-3.00", today.getRefundAmount());
        assertEquals("1", today.getPaymentRefundNum());
        assertEquals("10.50", today.getRealSaleAmount());
        assertEquals("6.00", adapter.getData().get(1).getSaleAmount());

        // The detail receives the whole day row as a Serializable extra named selectedData, and
        // the test compares its date with the clicked row's date.
        report.onItemClick(adapter, null, 0);
        Intent intent = started(report, StoreReceivableDailyDetailActivity.class.getName());
        assertEquals(today.getDate(), ((StoreDailyReportEntity) intent.getSerializableExtra("selectedData")).getDate());

        posPrinter();
        StoreReceivableDailyDetailActivity detail = open(intent);
        // Both adapters are read by field name. One receipt group holds both payments, and the
        // first refund group carries the -3.00.
        RefundAdapter receipts = field(detail, "receiptAdapter");
        RefundAdapter refunds = field(detail, "refundAdapter");
        waitFor(() -> receipts.getData().size() == 1);
        PreviewEntity.PaymentGroupBean in = receipts.getData().get(0);
        assertEquals("13.50", in.getTotalAmount());
        assertEquals("2", in.getTotalCount());
        assertEquals("-3.00", refunds.getData().get(0).getTotalAmount());
        // Total actual income repeats the row's 10.50 net figure.
        assertEquals("10.50", ((TextView) detail.findViewById(R.id.tv_total_actual_income_amount)).getText().toString());

        // The receivables daily title picks out the printed slip, which must show the gross
        // receipts of 13.50.
        String printed = printSlip(detail, "收款日报");
        assertTrue(printed, printed.contains("13.50"));
    }

    @Test
    public void aDayWithoutPaymentsShowsAnEmptyList() {
        // The payment table is cleared before the report opens, so no day has any payment.
        standIn.server.table("payment").clear();
        StoreReceivablesDailyReportActivity report = fromOverview(R.id.cl_receivables_daily_report, StoreReceivablesDailyReportActivity.class);
        StoreDailyReportAdapter adapter = field(report, "mAdapter");
        // The test waits until refreshing has stopped and the empty view is set, so that it does
        // not check the size while the first load is still pending.
        waitFor(() -> !((androidx.swiperefreshlayout.widget.SwipeRefreshLayout) report.findViewById(R.id.srl)).isRefreshing()
                && adapter.hasEmptyView());
        assertEquals(0, adapter.getData().size());
    }
}
