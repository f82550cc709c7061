/*
 * Tests stock-taking against the seeded order 7001 in StandIn's stockTakingItem table. Counts can
 * be entered in three ways: from the counted-goods screen after choosing the order, by scanning a
 * barcode, or from the sequential list through a quick-count popup. The server is seeded directly
 * where a test needs an item already counted. Results are read back from the items' inventoryNum,
 * stockTaking and logs. Counts combine by accumulate (add) or cover (replace), so 7 plus 5 gives
 * 12, and a cover with 3 gives 3.
 */
package com.dorsavex.erp.module.main.store.inventory;

import static com.dorsavex.erp.module.main.store.inventory.StockTestSupport.click;
import static com.dorsavex.erp.module.main.store.inventory.StockTestSupport.clickRow;
import static com.dorsavex.erp.module.main.store.inventory.StockTestSupport.launch;
import static com.dorsavex.erp.module.main.store.inventory.StockTestSupport.login;
import static com.dorsavex.erp.module.main.store.inventory.StockTestSupport.nextStarted;
import static com.dorsavex.erp.module.main.store.inventory.StockTestSupport.row;
import static com.dorsavex.erp.module.main.store.inventory.StockTestSupport.toastText;
import static com.dorsavex.erp.module.main.store.inventory.StockTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.Manifest;
import android.content.Intent;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorsavex.erp.R;
import com.dorsavex.erp.StandIn;
import com.dorsavex.erp.app.App;
import com.dorsavex.erp.app.entity.InventoryCommoditieEntity;
import com.dorsavex.erp.app.view.AddWidgetEditDecimal;
import com.dorsavex.erp.app.view.TopTitleView;
import com.dorsavex.erp.app.view.popup.EditInventoryPopup;
import com.dorsavex.erp.module.main.store.inventory.editinventory.EditInventoryActivity;
import com.dorsavex.erp.module.main.store.inventory.filter.SequentialInventoryFilterFragment;
import com.dorsavex.erp.module.main.store.inventory.selectnum.RelevantInventoryNumActivity;
import com.dorsavex.erp.module.main.store.inventory.sequentialinventory.SequentialInventoryActivity;
import com.dorsavex.erp.module.main.store.order.exchangeOrder.ScanBarCodeActivity;
import com.tgj.library.view.QConstraintLayout;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;
import java.util.Map;

/** Stock-taking against the stand-in server's seeded stock-taking order 7001. */
@RunWith(RobolectricTestRunner.class)
public class StockTakingTest {

    /**
     * Each test gets a fresh server, so the seed edits made through item() do not carry between
     * tests.
     */
    @Rule
    public StandIn standIn = new StandIn();

    @Before
    public void setUp() {
        login();
    }

    @After
    public void tearDown() {
        StockTestSupport.closeAll();
    }

    /** Choose the stock-taking order, then its counted goods are listed with their counts. */
    @Test
    public void choosesAnOrderAndListsItsCountedGoods() {
        // The cola is marked counted with 7 before any screen loads, so the counted list has one
        // row to show.
        Map<String, Object> cola = item("6901234567890", "");
        cola.put("stockTaking", true);
        cola.put("inventoryNum", "7");
        // The counted-goods screen starts with no intent and no chosen order.
        CommodityInventoryActivity activity = launch(CommodityInventoryActivity.class, null);

        click(activity, R.id.qcl_relevant_inventory_num);
        Intent intent = nextStarted(activity);
        assertEquals(RelevantInventoryNumActivity.class.getName(), intent.getComponent().getClassName());
        RelevantInventoryNumActivity select = launch(RelevantInventoryNumActivity.class, intent);
        RecyclerView orders = select.findViewById(R.id.rv_view);
        // 只列出进行中的盘点单 (已结束的 7002 不在其中)
        waitFor(() -> data(orders).size() == 1);
        // Choosing a row sends the order back to the counted-goods screen and closes the chooser.
        clickRow(orders, 0);
        assertTrue(select.isFinishing());

        RecyclerView goods = activity.findViewById(R.id.rv_view);
        waitFor(() -> data(goods).size() == 1);
        assertEquals("PD202406010001", ((QConstraintLayout) activity.findViewById(R.id.qcl_relevant_inventory_num)).getRightContent());
        TextView num = row(goods, 0).findViewById(R.id.tv_num);
        // The count and the unit are joined after the label, so 7 of a bottled item reads "7/瓶".
        assertEquals(activity.getString(R.string.new_add_warehouse_quantity) + "7/瓶", num.getText().toString());

        click(activity, R.id.tv_sequential_inventory);
        Intent sequential = nextStarted(activity);
        assertEquals(SequentialInventoryActivity.class.getName(), sequential.getComponent().getClassName());
        // Sequential counting receives the chosen order's id as a string extra.
        assertEquals("7001", sequential.getStringExtra("id"));
    }

    /** Stock-take by scanning: the scanned goods open for counting, and the counted list then shows them. */
    @Test
    public void stockTakesByScanning() {
        CommodityInventoryActivity activity = launch(CommodityInventoryActivity.class, null);
        chooseOrder(activity);
        RecyclerView goods = activity.findViewById(R.id.rv_view);
        // Scanning needs the chosen order, so the test waits until its number is shown.
        waitFor(() -> "PD202406010001".equals(((QConstraintLayout) activity.findViewById(R.id.qcl_relevant_inventory_num)).getRightContent()));

        click(activity, R.id.tv_scanning_inventory);
        Intent intent = nextStarted(activity);
        assertEquals(ScanBarCodeActivity.class.getName(), intent.getComponent().getClassName());
        // Type 1 puts the scan screen into stock-taking mode for order 7001.
        assertEquals(1, intent.getIntExtra("type", 0));
        assertEquals("7001", intent.getStringExtra("id"));
        // The camera permission is granted on the application before the scan screen is created,
        // so its permission check passes.
        shadowOf(App.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ScanBarCodeActivity scan = launch(ScanBarCodeActivity.class, intent);
        ((ZXingView) ReflectionHelpers.getField(scan, "mZxingview")).standInScanResult("6901234567890");
        // peek leaves the intent in the queue, so nextStarted(scan) can still take it on the next
        // line.
        waitFor(() -> shadowOf(scan).peekNextStartedActivity() != null);
        EditInventoryActivity edit = launch(EditInventoryActivity.class, nextStarted(scan));
        AddWidgetEditDecimal awe = edit.findViewById(R.id.awe);
        // Typing waits until the product details have loaded into the edit screen.
        waitFor(() -> "可口可乐 330ml".equals(((TextView) edit.findViewById(R.id.tv_commodity_name)).getText().toString()));
        ((EditText) awe.getChildAt(1)).setText("9");
        click(edit, R.id.btn_sure);
        waitFor(edit::isFinishing);

        // The cola started at 0, so either mode gives 9 here: 0 plus 9, or 9 replacing 0.
        assertEquals("9", item("6901234567890", "").get("inventoryNum"));
        // The counted-goods list reloads when the edit screen closes, and now holds the scanned
        // cola.
        waitFor(() -> data(goods).size() == 1);
        assertEquals("可口可乐 330ml", ((InventoryCommoditieEntity) data(goods).get(0)).getProductName());
    }

    /** Counting by scan or in sequence needs a chosen stock-taking order first. */
    @Test
    public void countingNeedsAChosenOrder() {
        CommodityInventoryActivity activity = launch(CommodityInventoryActivity.class, null);
        // With no order chosen, sequential counting only shows a toast.
        click(activity, R.id.tv_sequential_inventory);
        assertEquals(activity.getString(R.string.please_associate_inventory_num), toastText());
        click(activity, R.id.tv_scanning_inventory);
        // getNextStartedActivity would also return an intent from the sequential tap, so null
        // shows that neither tap started a screen.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    /** Scanning: the goods one barcode matched (two batches) are listed alone and counted from the list. */
    @Test
    public void countsAmongTheGoodsOneScanMatched() {
        // The scan screen is built directly with the extras the counted-goods screen would pass.
        Intent scanIntent = new Intent(App.getApplication(), ScanBarCodeActivity.class).putExtra("type", 1).putExtra("id", "7001");
        shadowOf(App.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ScanBarCodeActivity scan = launch(ScanBarCodeActivity.class, scanIntent);
        ((ZXingView) ReflectionHelpers.getField(scan, "mZxingview")).standInScanResult("6920000000118");
        waitFor(() -> shadowOf(scan).peekNextStartedActivity() != null);
        Intent intent = nextStarted(scan);
        // This barcode matches two batches, so the scan opens the sequential list of the matches
        // instead of the edit screen.
        assertEquals(SequentialInventoryActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("7001", intent.getStringExtra("id"));
        SequentialInventoryActivity activity = launch(SequentialInventoryActivity.class, intent);
        RecyclerView rv = activity.findViewById(R.id.rv_view);
        // No wait: both matched rows are expected in the adapter as soon as the screen is
        // launched.
        assertEquals(2, data(rv).size());

        // Tapping an uncounted row opens the quick-count popup rather than the edit screen.
        clickRow(rv, 1);
        quickCount(activity, 0, "4");
        waitFor(() -> ((InventoryCommoditieEntity) data(rv).get(1)).isStockTaking());
        // Accumulating 4 onto 0 gives "4" for the second batch only.
        assertEquals("4", item("6920000000118", "B20240301").get("inventoryNum"));
        // Exactly one item in the whole table is counted, so the other batch and the other goods
        // were left alone.
        assertEquals(1, standIn.server.table("stockTakingItem").stream().filter(i -> Boolean.TRUE.equals(i.get("stockTaking"))).count());
    }

    /** Search, quick count (accumulate) of an uncounted item, then the uncounted filter. */
    @Test
    public void searchesQuickCountsAndFiltersUncounted() {
        SequentialInventoryActivity activity = sequential();
        RecyclerView rv = activity.findViewById(R.id.rv_view);
        // Order 7001 holds five items when unfiltered.
        waitFor(() -> data(rv).size() == 5);

        EditText search = activity.findViewById(R.id.et_seartch);
        search.requestFocus();
        // As with any search box here, the focus is also set on the shadow, so getCurrentFocus()
        // returns the box.
        shadowOf(activity).setCurrentFocus(search);
        search.setText("奥利奥");
        click(activity, R.id.tv_seartch);
        // The keyword matches the cookie's two batches.
        waitFor(() -> data(rv).size() == 2);

        clickRow(rv, 0);
        // Mode 0 accumulates, so 12 is added to 0.
        quickCount(activity, 0, "12");
        waitFor(() -> ((InventoryCommoditieEntity) data(rv).get(0)).isStockTaking());
        assertEquals("12", item("6920000000118", "B20240101").get("inventoryNum"));
        TextView state = row(rv, 0).findViewById(R.id.iv_state);
        // A counted row's state label switches to the "inventory" text.
        assertEquals(activity.getString(R.string.inventory), state.getText().toString());

        // 筛选: 未盘点 (关键字仍是“奥利奥”)
        SequentialInventoryFilterFragment filter = (SequentialInventoryFilterFragment)
                activity.getSupportFragmentManager().findFragmentById(R.id.fl_right_menu);
        // Row index 2 of the filter's state list is the uncounted option.
        clickRow(filter.getView().findViewById(R.id.rv_state), 2);
        filter.getView().findViewById(R.id.tv_confirm).performClick();
        // The filter keeps the keyword, so of the two cookie batches only the uncounted one is
        // left.
        waitFor(() -> data(rv).size() == 1);
        InventoryCommoditieEntity left = (InventoryCommoditieEntity) data(rv).get(0);
        assertEquals("B20240301", left.getBatchNo());
        assertFalse(left.isStockTaking());
    }

    /** A counted item opens the edit screen; "cover" replaces its count and logs it. */
    @Test
    public void editsACountedItemByCover() {
        // The cola is seeded as counted with 7, so tapping its row opens the edit screen and not
        // the popup.
        Map<String, Object> cola = item("6901234567890", "");
        cola.put("stockTaking", true);
        cola.put("inventoryNum", "7");
        SequentialInventoryActivity activity = sequential();
        RecyclerView rv = activity.findViewById(R.id.rv_view);
        waitFor(() -> data(rv).size() == 5);

        clickRow(rv, 0);
        Intent intent = nextStarted(activity);
        assertEquals(EditInventoryActivity.class.getName(), intent.getComponent().getClassName());
        EditInventoryActivity edit = launch(EditInventoryActivity.class, intent);
        AddWidgetEditDecimal awe = edit.findViewById(R.id.awe);
        // The existing count must be loaded before the new number is typed.
        waitFor(() -> awe.getCount() == 7);

        ((RadioButton) ((TopTitleView) edit.findViewById(R.id.ttv_inventory_method)).getChildAt(1)).performClick();
        ((EditText) awe.getChildAt(1)).setText("3");
        // The radio button at index 1 is cover, so 3 replaces 7.
        click(edit, R.id.btn_sure);
        waitFor(edit::isFinishing);
        assertEquals("3", cola.get("inventoryNum"));
        List<?> logs = (List<?>) cola.get("logs");
        // Each saved count adds one log entry; the cover is stored with mode 2.
        assertEquals(1, logs.size());
        assertEquals(2, ((Map<?, ?>) logs.get(0)).get("mode"));
    }

    /** "Accumulate" adds the entered number to the count already taken; the counted list then shows the sum. */
    @Test
    public void accumulateAddsToTheCountAndTheListReloads() {
        // Starts from 7 already counted, so the entered 5 should give 12.
        Map<String, Object> cola = item("6901234567890", "");
        cola.put("stockTaking", true);
        cola.put("inventoryNum", "7");
        CommodityInventoryActivity activity = launch(CommodityInventoryActivity.class, null);
        chooseOrder(activity);
        RecyclerView goods = activity.findViewById(R.id.rv_view);
        waitFor(() -> data(goods).size() == 1);

        clickRow(goods, 0);
        EditInventoryActivity edit = launch(EditInventoryActivity.class, nextStarted(activity));
        AddWidgetEditDecimal awe = edit.findViewById(R.id.awe);
        // Waits for the loaded count of 7; the default mode is expected to accumulate, since 7
        // plus 5 gives the 12 checked below.
        waitFor(() -> awe.getCount() == 7);
        ((EditText) awe.getChildAt(1)).setText("5");
        click(edit, R.id.btn_sure);
        waitFor(edit::isFinishing);
        assertEquals("12", cola.get("inventoryNum"));

        // The counted-goods list reloads on return and shows the new sum.
        waitFor(() -> ((InventoryCommoditieEntity) data(goods).get(0)).getInventoryNum().equals("12"));
    }

    /** A count refused by the server (the order was closed meanwhile) is shown to the user and changes nothing. */
    @Test
    public void aRefusedCountIsShown() {
        SequentialInventoryActivity activity = sequential();
        RecyclerView rv = activity.findViewById(R.id.rv_view);
        waitFor(() -> data(rv).size() == 5);
        // The order is closed on the server after the list has loaded, so the screen still offers
        // counting.
        standIn.server.find("stockTaking", "id", "7001").put("state", 2);

        clickRow(rv, 0);
        quickCount(activity, 0, "2");
        // The refusal is shown in an AlertDialog with the server's message.
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("盘点单已结束，不能再盘点", shadowOf(dialog).getMessage().toString());
        assertFalse(((InventoryCommoditieEntity) data(rv).get(0)).isStockTaking());
        // The refused count leaves the item uncounted, with count "0".
        assertEquals("0", item("6901234567890", "").get("inventoryNum"));
    }

    /**
     * Opens sequential counting for order 7001 without going through the counted-goods screen.
     */
    private SequentialInventoryActivity sequential() {
        Intent intent = new Intent(App.getApplication(), SequentialInventoryActivity.class).putExtra("id", "7001");
        return launch(SequentialInventoryActivity.class, intent);
    }

    /**
     * Opens the order chooser from the counted-goods screen and picks its one open order.
     */
    private void chooseOrder(CommodityInventoryActivity activity) {
        click(activity, R.id.qcl_relevant_inventory_num);
        RelevantInventoryNumActivity select = launch(RelevantInventoryNumActivity.class, nextStarted(activity));
        RecyclerView orders = select.findViewById(R.id.rv_view);
        waitFor(() -> data(orders).size() == 1);
        clickRow(orders, 0);
    }

    /** Fills the quick-count popup the tapped row opened: mode 0 accumulate / 1 cover, and the number. */
    private void quickCount(SequentialInventoryActivity activity, int mode, String num) {
        // The popup is read from the activity's mPopup field, so it must already be open, which
        // tapping a row does.
        EditInventoryPopup popup = ReflectionHelpers.getField(activity, "mPopup");
        ((RadioButton) ((TopTitleView) popup.findViewById(R.id.ttv_inventory_method)).getChildAt(mode)).performClick();
        AddWidgetEditDecimal awe = popup.findViewById(R.id.awe);
        ((EditText) awe.getChildAt(1)).setText(num);
        // Confirms with performClick, which skips the click helper.
        popup.findViewById(R.id.tv_confirm).performClick();
    }

    /** The stand-in's row of the seeded order 7001 for a barcode and batch. */
    private Map<String, Object> item(String barCode, String batchNo) {
        // An item is matched on order id, barcode and batch; the cola is looked up with an empty
        // batch.
        for (Map<String, Object> i : standIn.server.table("stockTakingItem")) {
            if ("7001".equals(i.get("inventoryId")) && barCode.equals(i.get("barCode")) && batchNo.equals(i.get("batchNo"))) {
                return i;
            }
        }
        // A seeded item that is missing fails the test right here, instead of at a later null.
        throw new AssertionError("no item " + barCode);
    }

    /**
     * Every list here uses a BaseQuickAdapter; any other adapter type would throw a
     * ClassCastException.
     */
    private static List<?> data(RecyclerView rv) {
        return ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData();
    }
}
