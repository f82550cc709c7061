/*
 * Hosts ReceiptInfoFragment in an activity and checks its day statistics, its three child list
 * tabs, reloading by pull-to-refresh and the path taken when loading fails, using payments placed
 * in the standIn server's payment table. setUp empties that table and adds two payments; only the
 * 12.50 one shows up in the totals and in the receipts list. Tests that read the figures first
 * wait for the refresh spinner mSrl to stop, because the statistics arrive asynchronously.
 */
package com.dorsavex.erp.module.main.receiptInfo;

import static com.dorsavex.erp.module.main.receiptInfo.ReceiptsTestSupport.click;
import static com.dorsavex.erp.module.main.receiptInfo.ReceiptsTestSupport.host;
import static com.dorsavex.erp.module.main.receiptInfo.ReceiptsTestSupport.login;
import static com.dorsavex.erp.module.main.receiptInfo.ReceiptsTestSupport.payment;
import static com.dorsavex.erp.module.main.receiptInfo.ReceiptsTestSupport.waitFor;
import static com.dorsavex.erp.module.main.receiptInfo.ReceiptsTestSupport.waitForStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorsavex.erp.R;
import com.dorsavex.erp.StandIn;
import com.dorsavex.erp.app.App;
import com.dorsavex.erp.app.entity.ReceiptDetailEntity;
import com.dorsavex.erp.app.http.IRepository;
import com.dorsavex.erp.module.main.receiptInfo.billFlow.BillFlowActivity;
import com.dorsavex.erp.standin.StandInServer;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class ReceiptInfoFragmentTest {

    @Rule
    public StandIn standIn = new StandIn();

    private AppCompatActivity host;
    private java.util.Map<String, Object> paid;
    private ReceiptInfoFragment fragment;

    @Before
    public void setUp() {
        login();
        standIn.server.table("payment").clear(); // without the seeded service orders' receipts
        // paid keeps the 12.50 row, so its id can later be matched against the details intent.
        paid = payment(standIn.server, "12.50", 3, "现金");
        payment(standIn.server, "7.00", 1, "扫码收款");
        fragment = new ReceiptInfoFragment();
        host = host(fragment);
    }

    private String text(int id) {
        return ((TextView) fragment.getView().findViewById(id)).getText().toString();
    }

    /** The list of the tab at this position of the receipts tab's pager. */
    private RecyclerView list(int tab) {
        // Switching the pager and then idling lets the chosen child fragment create its view; the
        // child is taken by its index in the child fragment manager, so this depends on the
        // children being added in tab order.
        ViewPager pager = fragment.getView().findViewById(R.id.vp);
        pager.setCurrentItem(tab);
        ReceiptsTestSupport.idle();
        return fragment.getChildFragmentManager().getFragments().get(tab).getView().findViewById(R.id.rv);
    }

    @Test
    public void receiptsTabShowsTodayAndItsListsAndARowOpensTheDetails() {
        // The first load starts with the fragment, so a stopped spinner means its statistics have
        // been shown.
        waitFor(() -> !fragment.mSrl.isRefreshing());
        assertEquals("12.50", text(R.id.tv_total_amount));
        assertEquals("收款 1笔 ¥12.50", text(R.id.tv_payment));

        // 收款消息: only the paid receipt; a row opens its details
        RecyclerView receivables = list(0);
        waitFor(() -> receivables.getAdapter().getItemCount() == 1);
        receivables.measure(0, 0);
        // The list is measured and laid out at 720 by 1280, so that it creates view holders for
        // findViewHolderForAdapterPosition to return.
        receivables.layout(0, 0, 720, 1280);
        click(receivables.findViewHolderForAdapterPosition(0).itemView);
        Intent details = waitForStarted(host, "com.dorsavex.erp.module.main.store.receivables.details.ReceiptRecordDetailsActivity");
        // The receipt id is passed as the string extra "data", and the receipt itself as the
        // Parcelable "entity".
        assertEquals(paid.get("id"), details.getStringExtra("data"));
        assertEquals("12.50", ((ReceiptDetailEntity) details.getParcelableExtra("entity")).getPaymentAmount());

        // 系统消息: the store's announcement
        RecyclerView system = list(2);
        waitFor(() -> system.getAdapter().getItemCount() == 1);
    }

    /** 收货消息: a stock-in of the store, once its audit passes, is listed with its order number */
    @Test
    public void goodsTabListsAnAuditedStockIn() {
        IRepository repository = App.getApplication().getAppComponent().repository();
        // The stock-in order is created and audited through the app's own repository;
        // blockingFirst makes each call finish before the next, so the audit finds the order that
        // was just created.
        repository.create(StandInServer.map("storeId", "2001", "source", 0, "remark", "", "stockInOrderDetails",
                Collections.singletonList(StandInServer.map("productSkuId", "410101", "productNum", 2, "price", 2.5))))
                .blockingFirst();
        Map<String, Object> order = standIn.server.table("stockInOrder").get(0);
        // AuditState 1 is the audit result this tab needs before it lists the order.
        repository.reqAudit(StandInServer.map("Id", order.get("id"), "AuditState", 1, "AuditNote", "")).blockingFirst();

        RecyclerView goods = list(1);
        // The count comes from the adapter's data and not from getItemCount, because
        // BaseQuickAdapter's item count can include header, footer or empty views.
        waitFor(() -> ((BaseQuickAdapter<?, ?>) goods.getAdapter()).getData().size() == 1);
        goods.measure(0, 0);
        goods.layout(0, 0, 720, 1280);
        View row = goods.findViewHolderForAdapterPosition(0).itemView;
        assertEquals(order.get("stockInOrderNo"), ((TextView) row.findViewById(R.id.tv_odd_num)).getText().toString());
    }

    @Test
    public void pullToRefreshReloadsTheStatistics() {
        waitFor(() -> !fragment.mSrl.isRefreshing());
        // A third payment of 3.00 is added after the first load, so the figures become 12.50 +
        // 3.00 = 15.50 over 2 receipts only if reqData fetches again.
        payment(standIn.server, "3.00", 3, "现金");
        // as MainActivity does when the tab is tapped again
        fragment.mSrl.setRefreshing(true);
        // The spinner is set first because the wait below ends when reqData's handling turns it
        // off; without this step the wait would pass at once.
        fragment.reqData();
        waitFor(() -> !fragment.mSrl.isRefreshing());
        assertEquals("15.50", text(R.id.tv_total_amount));
        assertEquals("收款 2笔 ¥15.50", text(R.id.tv_payment));
    }

    @Test
    public void statisticsCardOpensTodaysBillFlow() {
        click(fragment.getView().findViewById(R.id.ll_statistics));
        Intent intent = waitForStarted(host, BillFlowActivity.class);
        // The card passes type 3 and no "map" extra to the bill flow screen.
        assertEquals(3, intent.getIntExtra("type", 0));
        assertFalse(intent.hasExtra("map"));
    }

    @Test
    public void refusedLoadIsShownAndStopsTheSpinner() {
        waitFor(() -> !fragment.mSrl.isRefreshing());
        // From here on, every ReqReceiptInfo request fails with this message, which the fragment
        // must show in an AlertDialog while stopping the spinner.
        standIn.server.on("api/Erp/ReqReceiptInfo", (body, req) -> {
            throw new StandInServer.Fail("统计服务繁忙");
        });
        fragment.mSrl.setRefreshing(true);
        fragment.reqData();
        waitFor(() -> !fragment.mSrl.isRefreshing());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("统计服务繁忙", shadowOf(dialog).getMessage().toString());
        // the last figures stay
        assertEquals("12.50", text(R.id.tv_total_amount));
    }
}
