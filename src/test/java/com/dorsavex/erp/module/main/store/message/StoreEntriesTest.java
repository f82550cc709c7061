/*
 * Taps the store page's entries and checks which screen each one starts: the grid and marquee open
 * the message screen, the top row opens the mini-program order screen, and the grid also opens
 * shift management. Each entry is found by its string resource in the service lists that
 * MoreServicesEntity returns.
 */
package com.dorsavex.erp.module.main.store.message;

import static com.dorsavex.erp.module.main.store.handoverduty.ShopTestSupport.click;
import static com.dorsavex.erp.module.main.store.handoverduty.ShopTestSupport.login;
import static com.dorsavex.erp.module.main.store.handoverduty.ShopTestSupport.waitFor;
import static com.dorsavex.erp.module.main.store.handoverduty.ShopTestSupport.waitForStarted;

import android.view.View;

import com.dorsavex.erp.R;
import com.dorsavex.erp.StandIn;
import com.dorsavex.erp.app.entity.MoreServicesEntity;
import com.dorsavex.erp.module.main.store.GoodsTestSupport;
import com.dorsavex.erp.module.main.store.StoreFragmentTest;
import com.dorsavex.erp.module.main.store.StoreHostActivity;
import com.dorsavex.erp.module.main.store.handoverduty.ShiftManagementActivity;
import com.dorsavex.erp.module.main.store.smallProgram.SmallProgramActivity;
import com.dorsavex.erp.standin.StandInServer;
import com.tgj.library.event.Event;
import com.tgj.library.event.EventBusUtil;
import com.tgj.library.view.QRecyclerView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** 门店页的入口: 消息推送 (宫格与跑马灯)、小程序订单、交班管理 */
@RunWith(RobolectricTestRunner.class)
public class StoreEntriesTest {

    @Rule
    public StandIn standIn = new StandIn();

    @Test
    public void storeTabOpensShopScreens() {
        // Logs in before the host activity builds the store page, since the page loads through the
        // repository.
        login();
        StoreHostActivity activity = Robolectric.buildActivity(StoreHostActivity.class).setup().get();
        View view = activity.fragment().getView();
        QRecyclerView grid = view.findViewById(R.id.rv);
        QRecyclerView top = view.findViewById(R.id.rv_top);

        // position finds the entry's index in the service list by its string resource, and row
        // fetches that item from the grid.
        click(GoodsTestSupport.row(grid, StoreFragmentTest.position(MoreServicesEntity.getMoreServicesList(), R.string.store_re_msg)));
        waitForStarted(activity, MessageActivity.class);

        // A new message for store 2001 is inserted before the event is sent, and the marquee is
        // expected to become visible after that.
        standIn.server.insert("message", StandInServer.map("storeId", "2001", "title", "小程序有新订单"));
        EventBusUtil.sendEvent(new Event<>(1119331));
        View marquee = view.findViewById(R.id.mtv);
        waitFor(() -> marquee.getVisibility() == View.VISIBLE);
        click(marquee);
        waitForStarted(activity, MessageActivity.class);

        // The mini-program order entry lives in the top row, so its index is looked up in
        // getStoreTopList.
        click(GoodsTestSupport.row(top, StoreFragmentTest.position(MoreServicesEntity.getStoreTopList(), R.string.store_small_program_order)));
        waitForStarted(activity, SmallProgramActivity.class);

        click(GoodsTestSupport.row(grid, StoreFragmentTest.position(MoreServicesEntity.getMoreServicesList(), R.string.store_hand_over_duty)));
        waitForStarted(activity, ShiftManagementActivity.class);
    }
}
