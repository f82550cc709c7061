/*
 * Checks the cashier shift report reached from the business overview. setUp checks in on the
 * store's first shift with 100, sells two crisps and hands the shift over, so the report lists
 * exactly that one shift. One test follows the row into the shift details, then runs the search
 * with a matching and a non-matching name. The other opens the membership sales analysis card.
 */
package com.dorsavex.erp.module.main.store.report;

import static com.dorsavex.erp.module.main.store.report.ReportTestSupport.click;
import static com.dorsavex.erp.module.main.store.report.ReportTestSupport.field;
import static com.dorsavex.erp.module.main.store.report.ReportTestSupport.login;
import static com.dorsavex.erp.module.main.store.report.ReportTestSupport.open;
import static com.dorsavex.erp.module.main.store.report.ReportTestSupport.pullToRefresh;
import static com.dorsavex.erp.module.main.store.report.ReportTestSupport.repository;
import static com.dorsavex.erp.module.main.store.report.ReportTestSupport.sell;
import static com.dorsavex.erp.module.main.store.report.ReportTestSupport.started;
import static com.dorsavex.erp.module.main.store.report.ReportTestSupport.typeIn;
import static com.dorsavex.erp.module.main.store.report.ReportTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorsavex.erp.R;
import com.dorsavex.erp.StandIn;
import com.dorsavex.erp.app.entity.ShiftRecordEntity;
import com.dorsavex.erp.app.http.HttpResult;
import com.dorsavex.erp.module.main.store.report.adapter.CashierDailyReportAdapter;
import com.dorsavex.erp.module.main.store.report.cashierdaily.CashierDailyReportActivity;
import com.dorsavex.erp.module.main.store.report.membershipsalesanalysis.MembershipSalesAnalysisActivity;
import com.dorsavex.erp.module.main.store.report.reportadapter.MembershipSalesAnalysisAdapter;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

/** The cashier shift report (handed-over shifts) with its search; the membership sales analysis. */
@RunWith(RobolectricTestRunner.class)
public class CashierDailyReportTest {

    @Rule
    public StandIn standIn = new StandIn();

    /**
     * The name of the shift handed over in setUp, kept for the row check and as the search text.
     */
    private String shiftName;

    @Before
    public void setUp() {
        login();
        // check in on the store's first shift, sell, and hand the shift over
        Map<String, Object> shift = standIn.server.table("shiftsManage").get(0);
        shiftName = String.valueOf(shift.get("shiftsTypeName"));
        Map<String, Object> checkIn = new HashMap<>();
        checkIn.put("amount", "100");
        checkIn.put("shiftsId", shift.get("id"));
        // The message is passed so a failing check-in shows the server's reason.
        HttpResult<String> in = repository().postCreate(checkIn).blockingFirst();
        assertEquals(in.getMsg(), 200, in.getCode());
        // Two crisps at 7.50 each make a 15.00 cash sale.
        sell("410301", 2);
        // The preview answers the open shift, whose id postPass needs for the hand-over.
        String id = repository().postPreview().blockingFirst().getData().getId();
        Map<String, Object> pass = new HashMap<>();
        pass.put("id", id);
        // 115 is the 100 check-in amount plus the 15.00 cash sale.
        pass.put("endAmount", "115");
        pass.put("remark", "");
        assertEquals(200, repository().postPass(pass).blockingFirst().getCode());
    }

    @Test
    public void reportEntryListsHandedOverShiftsAndTheSearchFindsThem() {
        PreViewActivity overview = Robolectric.buildActivity(PreViewActivity.class).setup().get();
        click(overview.findViewById(R.id.cl_cashier));
        CashierDailyReportActivity report = open(started(overview, CashierDailyReportActivity.class.getName()));
        CashierDailyReportAdapter adapter = field(report, "mAdapter");
        // Exactly one row, because setUp hands over exactly one shift.
        waitFor(() -> adapter.getData().size() == 1);
        ShiftRecordEntity record = adapter.getData().get(0);
        assertEquals(shiftName, record.getShiftsName());

        // a row opens the shift's details
        RecyclerView rv = report.findViewById(R.id.rv);
        // Rows are laid out after the data arrives, so the test waits for a child before tapping
        // it.
        waitFor(() -> rv.getChildCount() > 0);
        click(rv.getChildAt(0));
        Intent details = started(report, "com.dorsavex.erp.module.main.store.handoverduty.detailsshift.DetailsShiftActivity");
        // The details screen receives type 1 and the record itself as the "selectedData"
        // serializable extra.
        assertEquals(1, details.getIntExtra("type", -1));
        assertEquals(record.getId(), ((ShiftRecordEntity) details.getSerializableExtra("selectedData")).getId());

        // the search screen
        click(report.findViewById(R.id.iv_search));
        Activity search = open(started(report,
                "com.dorsavex.erp.module.main.store.handoverduty.seartch.SeartchShiftRecordActivity"));
        CashierDailyReportAdapter found = field(search, "mAdapter");
        typeIn(search, shiftName);
        // The search runs on the pull, not on typing, so each search text is followed by a
        // refresh.
        pullToRefresh(search);
        waitFor(() -> found.getData().size() == 1);
        assertEquals(record.getId(), found.getData().get(0).getId());

        // No shift has this name, so the refreshed list empties.
        typeIn(search, "没有这个班次");
        pullToRefresh(search);
        waitFor(() -> found.getData().isEmpty());
    }

    @Test
    public void reportEntryOpensTheMembershipSalesAnalysis() {
        PreViewActivity overview = Robolectric.buildActivity(PreViewActivity.class).setup().get();
        click(overview.findViewById(R.id.qcl_membership_salesanalysis));
        Intent intent = started(overview, MembershipSalesAnalysisActivity.class.getName());
        MembershipSalesAnalysisActivity analysis = open(intent);
        MembershipSalesAnalysisAdapter adapter = field(analysis, "mAdapter");
        // No wait here: the adapter already holds rows once the screen is opened.
        assertTrue(adapter.getData().size() > 0);
        assertEquals(analysis.getString(R.string.membership_sales_analysis),
                ((TextView) analysis.findViewById(R.id.tv_title)).getText().toString());
    }
}
