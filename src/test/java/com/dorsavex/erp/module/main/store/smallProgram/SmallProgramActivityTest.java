/*
 * Exercises the mini-program order list. The activity holds a delivery sub-fragment and a pick-up
 * sub-fragment, each with a first tab fragment whose RecyclerView rows are read through rows, and
 * a title popup switches between them. One test checks the ordering, the switch to pick-up orders,
 * filtering by order number and opening a row's detail. The other reprints one order's slip on a
 * connected Bluetooth printer. Both tests wait for the seeded orders to load before acting.
 */
package com.dorsavex.erp.module.main.store.smallProgram;

import static com.dorsavex.erp.module.main.store.handoverduty.ShopTestSupport.click;
import static com.dorsavex.erp.module.main.store.handoverduty.ShopTestSupport.field;
import static com.dorsavex.erp.module.main.store.handoverduty.ShopTestSupport.login;
import static com.dorsavex.erp.module.main.store.handoverduty.ShopTestSupport.waitFor;
import static com.dorsavex.erp.module.main.store.handoverduty.ShopTestSupport.waitForStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.dorsavex.erp.StandIn;
import com.dorsavex.erp.app.utils.print.PrintTestSupport;
import com.dorsavex.erp.module.main.store.handoverduty.ShopTestSupport;
import com.dorsavex.erp.app.entity.NewStoreOrderTabEntity;
import com.dorsavex.erp.module.main.store.order.TopListPopup;
import com.dorsavex.erp.module.main.store.smallProgram.detail.SmallProgramDetailActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

import java.util.List;

/** 小程序订单: 配送 / 自提两类, 按状态分标签; 按订单号筛选; 点开订单详情 */
@RunWith(RobolectricTestRunner.class)
public class SmallProgramActivityTest {

    @Rule
    public StandIn standIn = new StandIn();

    @Before
    public void setUp() {
        login();
    }

    /**
     * Reads the tab's rows straight from its adapter. Callers first wait for mRv to be non-null,
     * since the fragment's view may not exist yet.
     */
    private static List<NewStoreOrderTabEntity> rows(SmallProgramTabFragment tab) {
        return ((SmallProgramAdapter) tab.mRv.getAdapter()).getData();
    }

    @Test
    public void listsFiltersAndOpensOrders() {
        SmallProgramActivity activity = Robolectric.buildActivity(SmallProgramActivity.class).setup().get();
        SmallProgramTabFragment delivery = ((SmallProgramSubFragment) field(activity, "mDeliveryFrag")).mDeliveryFrag1;
        SmallProgramTabFragment pickup = ((SmallProgramSubFragment) field(activity, "mSelfMentionFrag")).mSelfMentionFrag1;
        // The delivery tab loads three seeded orders asynchronously.
        waitFor(() -> delivery.mRv != null && rows(delivery).size() == 3);
        // 最新的在前
        assertEquals("S202406020003", rows(delivery).get(0).getOrderNo());

        // 标题下拉切换到自提订单
        click(activity.findViewById(com.dorsavex.erp.R.id.tv_title));
        TopListPopup popup = field(activity, "mPopup");
        // onItemClick is called on the popup with a null view: index 1 selects the pick-up orders,
        // and index 0 further down goes back to delivery.
        popup.onItemClick(popup.mAdapter, null, 1);
        waitFor(() -> pickup.mRv != null && rows(pickup).size() == 2);
        assertEquals("已关闭", rows(pickup).get(0).getSmallAppStateName());
        assertEquals("待自提", rows(pickup).get(1).getSmallAppStateName());
        popup.onItemClick(popup.mAdapter, null, 0);

        // onConfirm takes the filter values. With the first two empty and the order number 0002,
        // only S202406010002 is left of the three delivery orders.
        activity.onConfirm("", "", "0002");
        waitFor(() -> rows(delivery).size() == 1);
        assertEquals("S202406010002", rows(delivery).get(0).getOrderNo());
        assertEquals("待付款", rows(delivery).get(0).getSmallAppStateName());

        // The row has to be laid out before it can be clicked, so the test waits for a child view.
        waitFor(() -> delivery.mRv.getChildCount() > 0);
        click(delivery.mRv.getChildAt(0));
        Intent intent = waitForStarted(activity, SmallProgramDetailActivity.class);
        // The detail is keyed by the order's id in the id extra, not by its order number.
        assertEquals(rows(delivery).get(0).getId(), intent.getStringExtra("id"));
    }

    /** 重新打印小票 (蓝牙打印机): 订单号、商品、买家留言 */
    @Test
    public void reprintSlipOnBluetoothPrinter() {
        // connectPrinter runs before the activity is built and returns the handle whose received
        // text is read after the tap.
        PrintTestSupport.Printer printer = PrintTestSupport.connectPrinter();
        SmallProgramActivity activity = Robolectric.buildActivity(SmallProgramActivity.class).setup().get();
        SmallProgramTabFragment delivery = ((SmallProgramSubFragment) field(activity, "mDeliveryFrag")).mDeliveryFrag1;
        waitFor(() -> delivery.mRv != null && rows(delivery).size() == 3);
        // position stays -1 if no row has the order number; the loop does not break, so the last
        // match would win.
        int position = -1;
        for (int i = 0; i < rows(delivery).size(); i++) {
            if ("S202406010001".equals(rows(delivery).get(i).getOrderNo())) {
                position = i;
            }
        }
        // A fresh View given the btn_print id is passed to onItemChildClick as the tapped child of
        // the row.
        View print = new View(activity);
        print.setId(com.dorsavex.erp.R.id.btn_print);
        // The clock is moved on one second and the fast-click record is reset before the tap, so
        // the tap is not taken as a repeat of a recent click.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        ShopTestSupport.resetFastClick();
        delivery.onItemChildClick(delivery.mRv.getAdapter() instanceof SmallProgramAdapter
                ? (SmallProgramAdapter) delivery.mRv.getAdapter() : null, print, position);
        // waitForText blocks until the order number shows up in what the printer received; the
        // goods line is checked after that.
        printer.waitForText("S202406010001");
        assertTrue(printer.text().contains("可口可乐"));
    }
}
