/*
 * Robolectric tests of the store tab. Each test logs in, builds StoreHostActivity, which adds
 * StoreFragment to its content frame, and reads the fragment's grid and top-tile lists. It then
 * finds a tile's index by its title in MoreServicesEntity.getMoreServicesList() and clicks that
 * row after laying the list out. The result is checked by the screen class and "type" extra of the
 * started intent, by a toast, or by the marquee after the message table on the StandIn rule's
 * server changes.
 */
package com.dorsavex.erp.module.main.store;

import static com.dorsavex.erp.module.main.store.GoodsTestSupport.click;
import static com.dorsavex.erp.module.main.store.GoodsTestSupport.login;
import static com.dorsavex.erp.module.main.store.GoodsTestSupport.nextStarted;
import static com.dorsavex.erp.module.main.store.GoodsTestSupport.row;
import static com.dorsavex.erp.module.main.store.GoodsTestSupport.toast;
import static com.dorsavex.erp.module.main.store.GoodsTestSupport.waitFor;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.dorsavex.erp.R;
import com.dorsavex.erp.StandIn;
import com.dorsavex.erp.app.entity.MoreServicesEntity;
import com.dorsavex.erp.module.main.store.commodity.CommodityListActivity;
import com.dorsavex.erp.module.main.store.financialSupermarket.FinancialSupermarketActivity;
import com.dorsavex.erp.module.main.store.order.StoreOrderActivity;
import com.dorsavex.erp.module.main.store.receivables.CashierDeviceActivity;
import com.dorsavex.erp.module.main.store.receivables.ReceiptRecordActivity;
import com.dorsavex.erp.standin.StandInServer;
import com.tgj.library.event.Event;
import com.tgj.library.event.EventBusUtil;
import com.tgj.library.view.QRecyclerView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class StoreFragmentTest {

    /**
     * A new rule instance per test supplies the server whose tables the marquee test edits.
     */
    @Rule
    public StandIn standIn = new StandIn();

    /**
     * Logs in before the activity exists, so the saved login info, a new EventBus and cleared
     * click state are in place when the fragment starts.
     */
    private StoreHostActivity open() {
        // login() resets the EventBus and click state and saves the seeded account's login result.
        login();
        return Robolectric.buildActivity(StoreHostActivity.class).setup().get();
    }

    /** The index of the tile with this title. */
    public static int position(List<MoreServicesEntity> tiles, int title) {
        // Titles are string resource ids compared with ==, so the first tile with that id wins; an
        // absent title fails the test rather than returning -1.
        for (int i = 0; i < tiles.size(); i++) {
            if (tiles.get(i).getTitle() == title) {
                return i;
            }
        }
        throw new AssertionError("no tile");
    }

    /** The service grid and the four top tiles show; the goods tile opens the goods list. */
    @Test
    public void gridAndTopTilesShowAndGoodsTileOpensGoodsList() {
        StoreHostActivity activity = open();
        View view = activity.fragment().getView();
        QRecyclerView grid = view.findViewById(R.id.rv);
        QRecyclerView top = view.findViewById(R.id.rv_top);
        // Thirteen tiles in the grid and four on top; adding or removing a tile changes these
        // counts.
        assertEquals(13, grid.getAdapter().getItemCount());
        assertEquals(4, top.getAdapter().getItemCount());
        assertEquals(activity.getString(R.string.store_small_program_order),
                ((TextView) row(top, 0).findViewById(R.id.tv_title)).getText().toString());
        assertEquals(activity.getString(R.string.store_member),
                ((TextView) row(top, 3).findViewById(R.id.tv_title)).getText().toString());

        // The index comes from getMoreServicesList(), so the test relies on the grid showing the
        // tiles in that list's order.
        int goods = position(MoreServicesEntity.getMoreServicesList(), R.string.store_commodity);
        click(row(grid, goods));
        assertEquals(CommodityListActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
    }

    /** The report tiles open the collection report, the cashiers' and terminals' daily lists and the credit cards. */
    @Test
    public void reportTilesOpenTheirScreens() {
        StoreHostActivity activity = open();
        QRecyclerView grid = activity.fragment().getView().findViewById(R.id.rv);
        List<MoreServicesEntity> tiles = MoreServicesEntity.getMoreServicesList();
        click(row(grid, position(tiles, R.string.collection_reports)));
        // Each click starts another screen; nextStarted() pops that intent, so the next check sees
        // only the following start.
        Intent intent = nextStarted(activity);
        assertEquals(ReceiptRecordActivity.class.getName(), intent.getComponent().getClassName());
        // The report screen must be opened with type 0; -1 is the default when the extra is
        // missing, which makes the check fail.
        assertEquals(0, intent.getIntExtra("type", -1));
        click(row(grid, position(tiles, R.string.terminal_reports)));
        intent = nextStarted(activity);
        assertEquals(CashierDeviceActivity.class.getName(), intent.getComponent().getClassName());
        // The terminals' daily list is CashierDeviceActivity with type 2.
        assertEquals(2, intent.getIntExtra("type", -1));
        click(row(grid, position(tiles, R.string.store_financial_supermarket)));
        assertEquals(FinancialSupermarketActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
    }

    /** The receivables tile opens the order list as receivable (service) orders. */
    @Test
    public void receivablesTileOpensTheReceivableOrders() {
        StoreHostActivity activity = open();
        QRecyclerView grid = activity.fragment().getView().findViewById(R.id.rv);
        click(row(grid, position(MoreServicesEntity.getMoreServicesList(), R.string.store_receivables_order)));
        Intent intent = nextStarted(activity);
        assertEquals(StoreOrderActivity.class.getName(), intent.getComponent().getClassName());
        // Receivable orders reuse StoreOrderActivity, told apart only by type 4.
        assertEquals(4, intent.getIntExtra("type", -1));
    }

    /** Reprinting receipts is for POS terminals only. */
    @Test
    public void reprintTileOnAPhoneSaysPosOnly() {
        StoreHostActivity activity = open();
        QRecyclerView grid = activity.fragment().getView().findViewById(R.id.rv);
        click(row(grid, position(MoreServicesEntity.getMoreServicesList(), R.string.store_re_print)));
        // On the test device the reprint tile only shows a toast; waitFor() keeps idling the
        // looper until that toast's text matches.
        waitFor(() -> activity.getString(R.string.pos_terminal_only).equals(toast()));
    }

    /** The latest message shows in the marquee when the main screen asks for it; no message hides it. */
    @Test
    public void latestMessageShowsInMarquee() {
        StoreHostActivity activity = open();
        TextView marquee = activity.fragment().getView().findViewById(R.id.mtv);
        // A message row with storeId "2001" is added on the server before the event, so the fetch
        // the event triggers finds it.
        standIn.server.insert("message", StandInServer.map("storeId", "2001", "title", "今日到货：奥利奥饼干 20 袋"));
        // Sending event 1119331 is what makes the fragment fetch and show the latest message; the
        // marquee must become visible with exactly the inserted title.
        EventBusUtil.sendEvent(new Event<>(1119331));
        waitFor(() -> marquee.getVisibility() == View.VISIBLE && "今日到货：奥利奥饼干 20 袋".equals(marquee.getText().toString()));

        // With the table emptied, the same event must leave the marquee GONE rather than keep the
        // old text.
        standIn.server.table("message").clear();
        EventBusUtil.sendEvent(new Event<>(1119331));
        waitFor(() -> marquee.getVisibility() == View.GONE);
    }
}
