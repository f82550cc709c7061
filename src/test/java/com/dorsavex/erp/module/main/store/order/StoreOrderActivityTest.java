/*
 * Drives the store order list screen against the server held by the StandIn rule. Each test makes
 * orders through OrderTestSupport.sale, opens StoreOrderActivity with a type extra, then reads the
 * rows of its StoreOrderTabFragment tabs straight from their adapters. Tabs are switched through
 * the fragment's private ViewPager, and the order-number filter is typed into the
 * OrderFilterFragmentFragment held in the right menu. A tapped row is checked by the intent it
 * starts. Every wait polls the main looper, since the lists load asynchronously.
 */
package com.dorsavex.erp.module.main.store.order;

import static com.dorsavex.erp.module.main.store.order.OrderTestSupport.CHIPS;
import static com.dorsavex.erp.module.main.store.order.OrderTestSupport.COLA;
import static com.dorsavex.erp.module.main.store.order.OrderTestSupport.WATER;
import static com.dorsavex.erp.module.main.store.order.OrderTestSupport.click;
import static com.dorsavex.erp.module.main.store.order.OrderTestSupport.field;
import static com.dorsavex.erp.module.main.store.order.OrderTestSupport.login;
import static com.dorsavex.erp.module.main.store.order.OrderTestSupport.sale;
import static com.dorsavex.erp.module.main.store.order.OrderTestSupport.waitFor;
import static com.dorsavex.erp.module.main.store.order.OrderTestSupport.waitForStarted;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;


import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorsavex.erp.R;
import com.dorsavex.erp.StandIn;
import com.dorsavex.erp.app.entity.NewStoreOrderTabEntity;
import com.dorsavex.erp.app.entity.SaleOrderEntity;
import com.dorsavex.erp.module.main.store.order.saleOrder.SaleOrderFragment;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class StoreOrderActivityTest {

    /**
     * Runs around each test; the orders the tests make and the lists the screens load come from
     * the server it holds.
     */
    @Rule
    public StandIn standIn = new StandIn();

    @Before
    public void setUp() {
        // Runs before each test, so the repository calls and the screens act as the seeded
        // account, on a freshly reset default EventBus.
        login();
    }

    /**
     * Builds the screen through the full create, start and resume setup; the type extra picks the
     * list shown, 1 for the sale orders and 4 for the receivables in these tests.
     */
    private static StoreOrderActivity open(int type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StoreOrderActivity.class);
        intent.putExtra("type", type);
        return Robolectric.buildActivity(StoreOrderActivity.class, intent).setup().get();
    }

    @SuppressWarnings("unchecked")
    static List<NewStoreOrderTabEntity> rows(StoreOrderTabFragment tab) {
        return new ArrayList<>(((BaseQuickAdapter<NewStoreOrderTabEntity, ?>) tab.mRv.getAdapter()).getData());
    }

    /** The row's view, laid out. */
    static View row(StoreOrderTabFragment tab, int position) {
        // RecyclerView creates view holders only when laid out, so without this measure and layout
        // at 1080 by 1920 findViewHolderForAdapterPosition would return null and the itemView read
        // would throw.
        tab.mRv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        tab.mRv.layout(0, 0, 1080, 1920);
        return tab.mRv.findViewHolderForAdapterPosition(position).itemView;
    }

    /** 销售订单: 全部、待付款按状态分页签, 按单号筛选, 点行进详情 */
    @Test
    public void saleOrdersByStatusFilterAndDetails() {
        // The cash group pays at once, so this order ends 已完成; the 100000 group leaves its order
        // unpaid, which is why only that order shows in the second tab.
        SaleOrderEntity paid = sale("100006", COLA, 2);
        SaleOrderEntity unpaid = sale("100000", WATER, 1);
        StoreOrderActivity activity = open(1);
        SaleOrderFragment saleOrder = field(activity, "mSaleOrderFrag");

        StoreOrderTabFragment all = saleOrder.mStoreOrderFragment1;
        // Both orders appear in the all tab, and the one made second is listed first, as the next
        // assertion checks.
        waitFor(() -> rows(all).size() == 2);
        assertEquals(unpaid.getOrderNo(), rows(all).get(0).getOrderNo());
        assertEquals("已完成", rows(all).get(1).getStateName());

        ((ViewPager) field(saleOrder, "mVp")).setCurrentItem(1);
        // Setting the pager to page 1 brings up the second tab, which must list only the unpaid
        // order.
        StoreOrderTabFragment unpaidTab = saleOrder.mStoreOrderFragment2;
        waitFor(() -> rows(unpaidTab).size() == 1);
        assertEquals(unpaid.getId(), rows(unpaidTab).get(0).getId());

        // 筛选: 全部页签按订单号
        ((ViewPager) field(saleOrder, "mVp")).setCurrentItem(0);
        // The refresh started by switching back must end before filtering, or a late reload could
        // put both orders back over the filtered rows.
        waitFor(() -> !((SwipeRefreshLayout) field(all, "mSrl")).isRefreshing() && rows(all).size() == 2);
        // The filter panel sits in the activity's right menu container, not inside the sale order
        // fragment; confirming it reloads the shown all tab with the typed order number.
        OrderFilterFragmentFragment filter = (OrderFilterFragmentFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.fl_right_menu);
        filter.mCet.setText(paid.getOrderNo());
        click(filter.mTvConfirm);
        waitFor(() -> rows(all).size() == 1);
        assertEquals(paid.getId(), rows(all).get(0).getId());

        // Tapping the laid-out first row starts the details screen; only the id extra of its
        // intent is checked, and the screen is not opened.
        click(row(all, 0));
        Intent details = waitForStarted(activity, StoreOrderDetailsActivity.class);
        assertEquals(paid.getId(), details.getStringExtra("id"));
    }

    /** 收款单 (产品服务): 只列服务类订单, 交易成功页签, 按单号筛选, 点行进详情 */
    @Test
    public void receivablesListsServiceOrders() {
        // A cash sale of chips is made, yet the all tab still waits for exactly two rows, neither
        // made by this test, the first numbered FW202406060002.
        sale("100006", CHIPS, 1);
        StoreOrderActivity activity = open(4);
        // Type 4 fills mReceivablesOrderFrag, also a SaleOrderFragment, whose tabs are its
        // mReceivablesOrderFragment fields.
        SaleOrderFragment receivables = field(activity, "mReceivablesOrderFrag");
        StoreOrderTabFragment all = receivables.mReceivablesOrderFragment1;
        waitFor(() -> rows(all).size() == 2);
        assertEquals("FW202406060002", rows(all).get(0).getOrderNo());

        ((ViewPager) field(receivables, "mVp")).setCurrentItem(1);
        // The second receivables tab also holds two rows.
        waitFor(() -> rows(receivables.mReceivablesOrderFragment2).size() == 2);

        ((ViewPager) field(receivables, "mVp")).setCurrentItem(0);
        // As in the first test, the refresh started by returning to the all tab has to finish
        // before the filter is applied.
        waitFor(() -> !((SwipeRefreshLayout) field(all, "mSrl")).isRefreshing());
        OrderFilterFragmentFragment filter = (OrderFilterFragmentFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.fl_right_menu);
        filter.mCet.setText("FW202406050001");
        click(filter.mTvConfirm);
        waitFor(() -> rows(all).size() == 1);
        click(row(all, 0));
        // Here the details screen is opened from the intent so its rows can be read; the wait
        // covers its asynchronous load of the order.
        StoreOrderDetailsActivity details = OrderTestSupport.open(waitForStarted(activity, StoreOrderDetailsActivity.class));
        waitFor(() -> "¥88.00".equals(details.mQclPaymentAmount.getRightContent()));
        assertEquals("已完成", details.mQclOrderStatus.getRightContent());
    }
}
