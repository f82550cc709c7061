/*
 * Robolectric tests of the goods batch screens: taking goods off the shelf, syncing them to the
 * mini-shop, and asking to print labels. The processing helper logs in and opens
 * BatchProcessingActivity on type 1 and goods tab 0, with the "istb" flag choosing sync. It then
 * waits until the adapter held in mAdapter has loaded its six goods. Each test ticks rows by
 * clicking them, presses tv_next, and confirms the alert. Results are checked in the toast, the
 * adapter's reloaded list and the "state" or "miniApp" fields of product records on the StandIn
 * server.
 */
package com.dorsavex.erp.module.main.store.commodity;

import static com.dorsavex.erp.module.main.store.GoodsTestSupport.alert;
import static com.dorsavex.erp.module.main.store.GoodsTestSupport.click;
import static com.dorsavex.erp.module.main.store.GoodsTestSupport.field;
import static com.dorsavex.erp.module.main.store.GoodsTestSupport.login;
import static com.dorsavex.erp.module.main.store.GoodsTestSupport.message;
import static com.dorsavex.erp.module.main.store.GoodsTestSupport.product;
import static com.dorsavex.erp.module.main.store.GoodsTestSupport.row;
import static com.dorsavex.erp.module.main.store.GoodsTestSupport.sure;
import static com.dorsavex.erp.module.main.store.GoodsTestSupport.toast;
import static com.dorsavex.erp.module.main.store.GoodsTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.dorsavex.erp.R;
import com.dorsavex.erp.StandIn;
import com.dorsavex.erp.app.App;
import com.dorsavex.erp.app.entity.CommodityTypeEntity;
import com.dorsavex.erp.module.main.store.commodity.adapter.BatchPrintingAdapter;
import com.dorsavex.erp.module.main.store.commodity.adapter.BatchProcessingAdapter;
import com.dorsavex.erp.module.main.store.commodity.batchPrinting.BatchPrintingActivity;
import com.dorsavex.erp.module.main.store.commodity.batchprocessing.BatchProcessingActivity;
import com.tgj.library.view.QRecyclerView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class BatchProcessingActivityTest {

    @Rule
    public StandIn standIn = new StandIn();

    /** Opened from the on-shelf tab (type 1) of the store's goods. */
    private BatchProcessingActivity processing(boolean sync) {
        login();
        Intent intent = new Intent(App.getApplication(), BatchProcessingActivity.class)
                .putExtra("type", 1).putExtra("mTypePositionGoods", 0).putExtra("istb", sync);
        BatchProcessingActivity activity = Robolectric.buildActivity(BatchProcessingActivity.class, intent).setup().get();
        BatchProcessingAdapter adapter = field(activity, "mAdapter");
        // The goods load asynchronously, so tests start only once all six on-shelf goods are in
        // the adapter.
        waitFor(() -> adapter.getData().size() == 6);
        return activity;
    }

    /**
     * Rows are found by product name, so the tests do not depend on the order in which the server
     * returns goods.
     */
    private static int position(java.util.List<CommodityTypeEntity> data, String name) {
        for (int i = 0; i < data.size(); i++) {
            if (name.equals(data.get(i).getProductName())) {
                return i;
            }
        }
        throw new AssertionError(name);
    }

    /** Select all, then take them all off the shelf; the list reloads empty. */
    @Test
    public void selectAllTakesAllOffTheShelf() {
        BatchProcessingActivity activity = processing(false);
        BatchProcessingAdapter adapter = field(activity, "mAdapter");
        click(activity.findViewById(R.id.tv_next));
        // Pressing next with nothing ticked must show no dialog at all.
        assertNull("nothing selected, nothing asked", ShadowDialog.getLatestDialog());

        // cb_check ticks every row; the count label must then mention 6.
        click(activity.findViewById(R.id.cb_check));
        assertTrue(((TextView) activity.findViewById(R.id.tv_check_num)).getText().toString().contains("6"));
        click(activity.findViewById(R.id.tv_next));
        assertEquals(activity.getString(R.string.confirmation_goods_off_shelf_all), message(alert()));
        sure(alert());
        waitFor(() -> "下架成功".equals(toast()) && adapter.getData().isEmpty());
        // Every product except 零食大礼包, which the check skips, must now have state false on the
        // server.
        for (Map<String, Object> p : standIn.server.table("product")) {
            if (!"零食大礼包".equals(p.get("productName"))) {
                assertEquals(p.get("productName").toString(), false, p.get("state"));
            }
        }
    }

    /** A good ticked before a refresh, then unticked, is not ticked again when the list reloads after an off-shelf. */
    @Test
    public void reloadAfterOffShelfKeepsUntickedGoodsUnticked() {
        BatchProcessingActivity activity = processing(false);
        BatchProcessingAdapter adapter = field(activity, "mAdapter");
        QRecyclerView rv = activity.findViewById(R.id.rv_view);
        click(row(rv, position(adapter.getData(), "农夫山泉 550ml")));
        // Keeps the list object from before the refresh. The reload replaces it with a new list of
        // the same size, so the wait compares identity instead of size.
        java.util.List<CommodityTypeEntity> before = adapter.getData();
        activity.onRefresh();
        waitFor(() -> adapter.getData() != before);
        // The good was ticked before the refresh; this click after the reload unticks it, and the
        // next click ticks the chips.
        click(row(rv, position(adapter.getData(), "农夫山泉 550ml")));
        click(row(rv, position(adapter.getData(), "乐事薯片 70g")));
        click(activity.findViewById(R.id.tv_next));
        sure(alert());
        // Only the chips leave the list, so six goods become five.
        waitFor(() -> "下架成功".equals(toast()) && adapter.getData().size() == 5);
        // The unticked water must still be on the shelf on the server, and unticked in the
        // reloaded list.
        assertEquals(true, product(standIn.server, "农夫山泉 550ml").get("state"));
        assertFalse(adapter.getData().get(position(adapter.getData(), "农夫山泉 550ml")).isCheck());
    }

    /** Ticking two goods and syncing them to the mini-shop. */
    @Test
    public void syncsTheTickedGoodsToTheMiniShop() {
        BatchProcessingActivity activity = processing(true);
        BatchProcessingAdapter adapter = field(activity, "mAdapter");
        QRecyclerView rv = activity.findViewById(R.id.rv_view);
        click(row(rv, position(adapter.getData(), "农夫山泉 550ml")));
        click(row(rv, position(adapter.getData(), "乐事薯片 70g")));
        click(activity.findViewById(R.id.tv_next));
        assertEquals(activity.getString(R.string.synchronize_hint), message(alert()));
        sure(alert());
        // The toast counts the synced goods, here two.
        waitFor(() -> "已同步2个商品到小程序".equals(toast()));
        assertEquals(true, product(standIn.server, "农夫山泉 550ml").get("miniApp"));
        assertEquals(true, product(standIn.server, "乐事薯片 70g").get("miniApp"));
        // A good that was not ticked must keep miniApp false.
        assertEquals(false, product(standIn.server, "纯棉T恤").get("miniApp"));
    }

    /** Batch print: nothing ticked is refused; ticked goods with their copies are asked to print. */
    @Test
    public void batchPrintAsksForTheTickedLabels() {
        login();
        Intent intent = new Intent(App.getApplication(), BatchPrintingActivity.class)
                .putExtra("type", 1).putExtra("mTypePositionGoods", 0);
        BatchPrintingActivity activity = Robolectric.buildActivity(BatchPrintingActivity.class, intent).setup().get();
        QRecyclerView rv = activity.findViewById(R.id.rv);
        // This screen's adapter is read from the list itself, not from a private field.
        BatchPrintingAdapter adapter = (BatchPrintingAdapter) rv.getAdapter();
        waitFor(() -> adapter.getData().size() == 6);

        // Printing with nothing ticked is refused with a toast, not a dialog.
        click(activity.findViewById(R.id.print_label));
        waitFor(() -> activity.getString(R.string.please_select_the_label_to_be_printed).equals(toast()));

        // Rows 0 and 2 are ticked by position, so the selected-count label must read 2.
        click(row(rv, 0));
        click(row(rv, 2));
        assertEquals(String.format(activity.getString(R.string.selected_items), "2"),
                ((TextView) activity.findViewById(R.id.tv_selected)).getText().toString());
        click(activity.findViewById(R.id.print_label));
        // The confirm alert names the number of labels asked for; the test stops before answering
        // it.
        assertEquals(activity.getString(R.string.print_label_, "2"), message(alert()));
    }
}
