/*
 * Covers stock-in orders end to end against the server held by the StandIn rule. Tests pick common
 * and combination goods into a new order, edit lines, scan barcodes and submit, then list, filter,
 * page, view and audit orders. Screens are launched one at a time with StockTestSupport.launch
 * from the intent the previous screen started, so each test walks the path a user would. When a
 * test only needs an order or an audit as a starting point, create and audit make it straight
 * through the app's IRepository and block until the call returns. Results are read back from the
 * server's stockInOrder and goods tables, and tearDown closes the launched screens after each
 * test.
 */
package com.dorsavex.erp.module.main.store.storage;

import static com.dorsavex.erp.module.main.store.inventory.StockTestSupport.click;
import static com.dorsavex.erp.module.main.store.inventory.StockTestSupport.clickRow;
import static com.dorsavex.erp.module.main.store.inventory.StockTestSupport.launch;
import static com.dorsavex.erp.module.main.store.inventory.StockTestSupport.login;
import static com.dorsavex.erp.module.main.store.inventory.StockTestSupport.nextStarted;
import static com.dorsavex.erp.module.main.store.inventory.StockTestSupport.row;
import static com.dorsavex.erp.module.main.store.inventory.StockTestSupport.toastText;
import static com.dorsavex.erp.module.main.store.inventory.StockTestSupport.waitFor;
import static com.dorsavex.erp.module.main.store.GoodsTestSupport.product;
import static com.dorsavex.erp.module.main.store.GoodsTestSupport.skus;
import static com.dorsavex.erp.standin.StandInServer.map;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorsavex.erp.R;
import com.dorsavex.erp.StandIn;
import com.dorsavex.erp.app.App;
import com.dorsavex.erp.app.entity.CommodityTypeEntity;
import com.dorsavex.erp.app.entity.ProductForEditEntity;
import com.dorsavex.erp.app.entity.WarehousingSelectGoods;
import com.dorsavex.erp.app.http.IRepository;
import com.dorsavex.erp.app.view.AddWidgetEditDecimal;
import com.dorsavex.erp.app.view.ClearEditText;
import com.dorsavex.erp.module.main.store.commodity.CommodityListActivity;
import com.dorsavex.erp.module.main.store.inventory.StockTestSupport;
import com.dorsavex.erp.module.main.store.order.exchangeOrder.ScanBarCodeActivity;
import com.dorsavex.erp.module.main.store.storage.submitstorage.SubmitStorageActivity;
import com.dorsavex.erp.module.main.store.storage.warehouseManagement.AuditDetailsActivity;
import com.dorsavex.erp.module.main.store.storage.warehouseManagement.RemarksPopup;
import com.dorsavex.erp.module.main.store.storage.warehouseManagement.WarehouseManagementActivity;
import com.dorsavex.erp.module.main.store.storage.warehouseManagement.WarehouseManagementCommodityDetailsActivity;
import com.dorsavex.erp.module.main.store.storage.warehouseManagement.WarehouseManagementDetailsActivity;
import com.dorsavex.erp.module.main.store.storage.warehouseManagement.WarehouseManagementFilterFragment;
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

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/** Stock-in orders against the stand-in server's seeded goods. */
@RunWith(RobolectricTestRunner.class)
public class StockInTest {

    @Rule
    public StandIn standIn = new StandIn();

    /**
     * Obtained after login in setUp; it seeds products, orders and audits without going through
     * the screens.
     */
    private IRepository repository;

    @Before
    public void setUp() {
        login();
        repository = App.getApplication().getAppComponent().repository();
    }

    @After
    public void tearDown() {
        // Closing all launched activities keeps screens from one test from remaining into the
        // next.
        StockTestSupport.closeAll();
    }

    /** Common goods are searched, picked and entered, one is edited, and the order is submitted. */
    @Test
    public void entersCommonGoodsAndSubmitsTheOrder() {
        AddWarehouseActivity kind = launch(AddWarehouseActivity.class, null);
        // Choosing common goods starts the add screen with goods_type 2; the combination tests
        // below use 3.
        click(kind, R.id.cl_common_goods);
        Intent intent = nextStarted(kind);
        assertEquals(2, intent.getIntExtra("goods_type", 0));
        AddWarehouseAddActivity add = launch(AddWarehouseAddActivity.class, intent);

        click(add, R.id.ll_selection_of_commodities);
        AddWarehouseSelectCommoditiesActivity pick = launch(AddWarehouseSelectCommoditiesActivity.class, nextStarted(add));
        search(pick, "洗衣液");
        RecyclerView found = pick.findViewById(R.id.rv);
        // Searching 洗衣液 matches two products.
        waitFor(() -> data(found).size() == 2);
        // Checking row 0 inserts its detail row below it, so the second product moves from index 1
        // to index 2 and is clicked there.
        clickRow(found, 0);
        // 勾选后展开明细行 (进价、数量…), 第二个商品移到第 3 行
        assertEquals(3, data(found).size());
        clickRow(found, 2);
        // tv_num counts the products picked so far, which is now 2.
        assertEquals("2", ((TextView) pick.findViewById(R.id.tv_num)).getText().toString());
        // tv_well_chosen hands the picks back to the add screen and finishes the picker.
        click(pick, R.id.tv_well_chosen);
        assertTrue(pick.isFinishing());

        RecyclerView rows = add.findViewById(R.id.rv);
        assertEquals(2, data(rows).size());
        assertEquals("2", text(add, R.id.tv_total));
        // With one of each, the amount is 123.00. The edit below shows that the two prices are
        // 105.00 and 18.00.
        assertEquals("¥123.00", text(add, R.id.tv_amount));

        // 编辑一行的数量: 1 → 3
        clickRow(rows, 0);
        Intent editIntent = nextStarted(add);
        assertEquals(1, editIntent.getIntExtra("extra_type", 0));
        CommonGoodsActivity edit = launch(CommonGoodsActivity.class, editIntent);
        AddWidgetEditDecimal awe = edit.findViewById(R.id.awe);
        assertEquals(1, awe.getCount(), 0);
        ((EditText) awe.getChildAt(1)).setText("3");
        click(edit, R.id.tv_save);
        assertTrue(edit.isFinishing());
        assertEquals(3, ((WarehousingSelectGoods) data(rows).get(0)).getCount(), 0);
        // Raising row 0 from 1 to 3 adds 2 × 105.00 = 210.00, so 123.00 becomes 333.00, and the
        // order's count becomes 3 + 1 = 4.
        assertEquals("¥333.00", text(add, R.id.tv_amount));

        click(add, R.id.tv_next);
        Intent submitIntent = nextStarted(add);
        // The submit screen receives the amount as formatted text and shows the logged-in store's
        // name.
        assertEquals("¥333.00", submitIntent.getStringExtra("total_price"));
        SubmitStorageActivity submit = launch(SubmitStorageActivity.class, submitIntent);
        assertEquals("示例便利店", ((QConstraintLayout) submit.findViewById(R.id.qcl_store_name)).getRightContent());
        ((EditText) submit.findViewById(R.id.et_remarks)).setText("周一到货");
        click(submit, R.id.tv_submit);
        waitFor(submit::isFinishing);

        // Exactly one order is stored, with source 0, the typed remark, count 4, amount 333.00 and
        // audit state 0.
        List<Map<String, Object>> orders = standIn.server.table("stockInOrder");
        assertEquals(1, orders.size());
        Map<String, Object> order = orders.get(0);
        assertEquals("周一到货", order.get("remark"));
        assertEquals(0, order.get("source"));
        assertEquals("4", order.get("totalCount"));
        assertEquals("333.00", order.get("totalAmount"));
        assertEquals(0, order.get("auditState"));
        // 提交后添加商品页清空, 可再新增
        assertEquals(0, data(rows).size());
        assertEquals("0", text(add, R.id.tv_total));
    }

    /** One catalogue: a product just created in goods management is offered, stocked in, and once the order passes its audit the goods list shows its new stock. */
    @Test
    public void stocksInAProductCreatedInGoods() {
        // The product is created through the repository with 24 in stock and state true, and the
        // picker must then offer it.
        ProductForEditEntity created = new ProductForEditEntity();
        created.setProductName("雪碧 500ml");
        created.setBarCode("6920000000200");
        created.setSysPrice("3.50");
        created.setBuyPrice("2.20");
        created.setStockNum("24");
        created.setProductCategoryId("3101");
        created.setUnitId("U1");
        created.setState(true);
        repository.postProductCreate(created).blockingFirst();

        Intent intent = new Intent(App.getApplication(), AddWarehouseAddActivity.class).putExtra("goods_type", 2);
        AddWarehouseAddActivity add = launch(AddWarehouseAddActivity.class, intent);
        click(add, R.id.ll_selection_of_commodities);
        AddWarehouseSelectCommoditiesActivity pick = launch(AddWarehouseSelectCommoditiesActivity.class, nextStarted(add));
        search(pick, "雪碧");
        RecyclerView found = pick.findViewById(R.id.rv);
        // The search for 雪碧 finds only the new product, which is picked at its default quantity of
        // 1.
        waitFor(() -> data(found).size() == 1);
        clickRow(found, 0);
        click(pick, R.id.tv_well_chosen);
        click(add, R.id.tv_next);
        SubmitStorageActivity submit = launch(SubmitStorageActivity.class, nextStarted(add));
        click(submit, R.id.tv_submit);
        waitFor(submit::isFinishing);

        // The order's id comes from the server table. details waits for the audit buttons, so the
        // order has loaded and is pending.
        WarehouseManagementDetailsActivity details = details(standIn.server.table("stockInOrder").get(0).get("id"));
        click(details, R.id.tv_pass);
        RemarksPopup popup = ReflectionHelpers.getField(details, "mPopup");
        ((TextView) ReflectionHelpers.getField(popup, "mTvConfirm")).performClick();
        waitFor(() -> "审核通过".equals(((QConstraintLayout) details.findViewById(R.id.qcl_document_status)).getRightContent()));

        // The first tab of the goods list holds the on-shelf goods; after the passed audit, the
        // product's stock is 24 + 1 = 25.
        CommodityListActivity goods = launch(CommodityListActivity.class, null);
        List<Fragment> tabs = ReflectionHelpers.getField(goods, "mFragmentList");
        RecyclerView onShelf = tabs.get(0).getView().findViewById(R.id.rv_view);
        waitFor(() -> data(onShelf).stream().anyMatch(e -> "雪碧 500ml".equals(((CommodityTypeEntity) e).getProductName())
                && "25".equals(((CommodityTypeEntity) e).getStockNum())));
    }

    /** Tapping a picked product's detail row while filling it in keeps the selection. */
    @Test
    public void tappingADetailRowKeepsThePick() {
        Intent intent = new Intent(App.getApplication(), AddWarehouseSelectCommoditiesActivity.class).putExtra("extra_type", 2);
        AddWarehouseSelectCommoditiesActivity pick = launch(AddWarehouseSelectCommoditiesActivity.class, intent);
        search(pick, "洗衣液");
        RecyclerView found = pick.findViewById(R.id.rv);
        waitFor(() -> data(found).size() == 2);
        // After row 0 is checked, row 1 is the detail row it opened, not the second product.
        // Clicking it keeps three rows, row 0 stays checked, and one product is counted.
        clickRow(found, 0);
        clickRow(found, 1);
        assertEquals(3, data(found).size());
        assertTrue(((WarehousingSelectGoods) data(found).get(0)).isCheck());
        assertEquals("1", ((TextView) pick.findViewById(R.id.tv_num)).getText().toString());
    }

    /** Combination goods are picked (quantity only) and entered. */
    @Test
    public void entersCombinationGoods() {
        Intent intent = new Intent(App.getApplication(), AddWarehouseAddActivity.class).putExtra("goods_type", 3);
        AddWarehouseAddActivity add = launch(AddWarehouseAddActivity.class, intent);
        click(add, R.id.ll_selection_of_commodities);
        Intent pickIntent = nextStarted(add);
        assertEquals(3, pickIntent.getIntExtra("extra_type", 0));
        AddWarehouseSelectCommoditiesActivity pick = launch(AddWarehouseSelectCommoditiesActivity.class, pickIntent);
        search(pick, "大礼包");
        RecyclerView found = pick.findViewById(R.id.rv);
        waitFor(() -> data(found).size() == 1);
        // Combination rows are picked by clicking their holder view rather than the whole row.
        row(found, 0).findViewById(R.id.holder).performClick();
        click(pick, R.id.tv_well_chosen);

        RecyclerView rows = add.findViewById(R.id.rv);
        assertEquals(1, data(rows).size());
        assertEquals("零食大礼包", ((WarehousingSelectGoods) data(rows).get(0)).getProductName());
        // The amount is hidden for combination goods.
        assertEquals(View.GONE, add.findViewById(R.id.tv_amount).getVisibility());

        clickRow(rows, 0);
        CombinationGoodsActivity edit = launch(CombinationGoodsActivity.class, nextStarted(add));
        AddWidgetEditDecimal awe = edit.findViewById(R.id.awe);
        ((EditText) awe.getChildAt(1)).setText("2");
        click(edit, R.id.tv_save);
        assertEquals(2, ((WarehousingSelectGoods) data(rows).get(0)).getCount(), 0);
    }

    /** A picked combination good starts at quantity 1 and is stocked in without editing. */
    @Test
    public void pickedCombinationGoodStartsAtOne() {
        Intent intent = new Intent(App.getApplication(), AddWarehouseAddActivity.class).putExtra("goods_type", 3);
        AddWarehouseAddActivity add = launch(AddWarehouseAddActivity.class, intent);
        click(add, R.id.ll_selection_of_commodities);
        AddWarehouseSelectCommoditiesActivity pick = launch(AddWarehouseSelectCommoditiesActivity.class, nextStarted(add));
        search(pick, "大礼包");
        RecyclerView found = pick.findViewById(R.id.rv);
        waitFor(() -> data(found).size() == 1);
        // Before the pick, the row's quantity widget already reads 1, and submitting without an
        // edit stores totalCount "1".
        AddWidgetEditDecimal awe = row(found, 0).findViewById(R.id.awe);
        assertEquals(1, awe.getCount(), 0);
        row(found, 0).findViewById(R.id.holder).performClick();
        click(pick, R.id.tv_well_chosen);

        click(add, R.id.tv_next);
        SubmitStorageActivity submit = launch(SubmitStorageActivity.class, nextStarted(add));
        click(submit, R.id.tv_submit);
        waitFor(submit::isFinishing);
        assertEquals("1", standIn.server.table("stockInOrder").get(0).get("totalCount"));
    }

    /** Goods entered by scanning their barcode (a batch-managed good needs its batch number). */
    @Test
    public void entersGoodsByScanning() {
        Intent addIntent = new Intent(App.getApplication(), AddWarehouseAddActivity.class).putExtra("goods_type", 2);
        AddWarehouseAddActivity add = launch(AddWarehouseAddActivity.class, addIntent);
        click(add, R.id.ll_scan);
        Intent intent = nextStarted(add);
        assertEquals(ScanBarCodeActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(2, intent.getIntExtra("type", 0));
        // Camera permission is granted before the scan screen is launched.
        shadowOf(App.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ScanBarCodeActivity scan = launch(ScanBarCodeActivity.class, intent);
        ((ZXingView) ReflectionHelpers.getField(scan, "mZxingview")).standInScanResult("6920000000118");
        waitFor(() -> shadowOf(scan).peekNextStartedActivity() != null);

        CommonGoodsActivity goods = launch(CommonGoodsActivity.class, nextStarted(scan));
        // This good refuses to save without a batch: the screen stays open and toasts the
        // please-input and batch strings joined.
        click(goods, R.id.btn_save);
        assertFalse(goods.isFinishing());
        assertEquals(goods.getString(R.string.please_input) + goods.getString(R.string.batch), toastText());
        ((QConstraintLayout) goods.findViewById(R.id.qcl_batch)).setEditTextContent("B20240601");
        click(goods, R.id.btn_save);
        assertTrue(goods.isFinishing());

        RecyclerView rows = add.findViewById(R.id.rv);
        assertEquals(1, data(rows).size());
        WarehousingSelectGoods row = (WarehousingSelectGoods) data(rows).get(0);
        assertEquals("奥利奥饼干 97g", row.getProductName());
        assertEquals("B20240601", row.getBatchNo());
        // The add screen then holds one line with the typed batch, and the amount reads ¥5.60.
        assertEquals("¥5.60", text(add, R.id.tv_amount));
    }

    /** Among several goods one scan matched, one is picked and saved at the default quantity. */
    @Test
    public void picksOneOfTheGoodsAScanMatched() {
        Intent addIntent = new Intent(App.getApplication(), AddWarehouseAddActivity.class).putExtra("goods_type", 2);
        AddWarehouseAddActivity add = launch(AddWarehouseAddActivity.class, addIntent);
        // The goods that a 洗衣液 search returns for store 2001 are fetched through the repository
        // and passed to SelectGoodsActivity as its data list.
        ArrayList<WarehousingSelectGoods> matched = new ArrayList<>(repository.getSkuProduct(map("Keyword", "洗衣液",
                "StoreId", "2001", "ProductType", "0,1,2")).blockingFirst().getData());
        Intent intent = new Intent(App.getApplication(), SelectGoodsActivity.class)
                .putParcelableArrayListExtra("data", matched).putExtra("extra_type", 2);
        SelectGoodsActivity select = launch(SelectGoodsActivity.class, intent);
        RecyclerView rv = select.findViewById(R.id.rv);
        assertEquals(2, data(rv).size());

        // Picking row 1 opens the common-goods editor. Saving there finishes both the editor and
        // the chooser and adds the line at count 1.
        clickRow(rv, 1);
        Intent goodsIntent = nextStarted(select);
        assertEquals(CommonGoodsActivity.class.getName(), goodsIntent.getComponent().getClassName());
        CommonGoodsActivity goods = launch(CommonGoodsActivity.class, goodsIntent);
        click(goods, R.id.btn_save);
        assertTrue(goods.isFinishing());
        assertTrue(select.isFinishing());
        RecyclerView rows = add.findViewById(R.id.rv);
        assertEquals(1, data(rows).size());
        WarehousingSelectGoods row = (WarehousingSelectGoods) data(rows).get(0);
        assertEquals("箱(6瓶)", row.getProductSkuName());
        assertEquals(1, row.getCount(), 0);
    }

    /** Goods that need a production date cannot be saved without one. */
    @Test
    public void productionDateIsRequired() {
        // The cola SKU is looked up by its barcode and handed to the editor as
        // add_warehouse_scan_success with extra_type 0.
        WarehousingSelectGoods cola = repository.getSkuProduct(map("Keyword", "6901234567890", "ProductType", "0,1,2"))
                .blockingFirst().getData().get(0);
        Intent intent = new Intent(App.getApplication(), CommonGoodsActivity.class)
                .putExtra("add_warehouse_scan_success", cola).putExtra("extra_type", 0);
        CommonGoodsActivity goods = launch(CommonGoodsActivity.class, intent);
        // Saving without a production date leaves the editor open and toasts the please-choose and
        // production-date strings joined.
        click(goods, R.id.btn_save);
        assertFalse(goods.isFinishing());
        assertEquals(goods.getString(R.string.please_choose) + goods.getString(R.string.new_add_warehouse_date_of_manufacture), toastText());
    }

    /** The list of stock-in orders, newest first, filtered by status and order number. */
    @Test
    public void listsAndFiltersStockInOrders() {
        // Three orders are made in turn, and the second one (index 1 in the table) is audited with
        // state 1.
        create("410101", 2);
        create("410201", 5);
        create("410301", 1);
        audit(standIn.server.table("stockInOrder").get(1).get("id"), 1);
        WarehouseManagementActivity list = launch(WarehouseManagementActivity.class, null);
        RecyclerView rv = list.findViewById(R.id.rv);
        waitFor(() -> data(rv).size() == 3);
        TextView first = row(rv, 0).findViewById(R.id.tv_order_num);
        // The list is newest first, so the last order made, ending 0003, is row 0.
        assertTrue(first.getText().toString().endsWith("0003"));

        WarehouseManagementFilterFragment filter = (WarehouseManagementFilterFragment)
                list.getSupportFragmentManager().findFragmentById(R.id.fl_right_menu);
        // Row 2 of the status filter selects the status that order 0002 now has, leaving it alone
        // in the list.
        clickRow(filter.getView().findViewById(R.id.rv_document_status), 2);
        filter.getView().findViewById(R.id.tv_confirm).performClick();
        waitFor(() -> data(rv).size() == 1);
        assertTrue(((TextView) row(rv, 0).findViewById(R.id.tv_order_num)).getText().toString().endsWith("0002"));

        // Reset clears the status and brings back all three orders before the list is filtered by
        // the order-number text 0003.
        filter.getView().findViewById(R.id.tv_reset).performClick();
        waitFor(() -> data(rv).size() == 3);
        ((EditText) filter.getView().findViewById(R.id.cet)).setText("0003");
        filter.getView().findViewById(R.id.tv_confirm).performClick();
        waitFor(() -> data(rv).size() == 1 && ((TextView) row(rv, 0).findViewById(R.id.tv_order_num)).getText().toString().endsWith("0003"));
    }

    /** The list loads 50 orders a page and the next page on scrolling to the end. */
    @Test
    public void pagesTheOrderList() {
        // 51 orders make one full page of 50 plus one more.
        for (int i = 0; i < 51; i++) {
            create("410101", 1);
        }
        WarehouseManagementActivity list = launch(WarehouseManagementActivity.class, null);
        RecyclerView rv = list.findViewById(R.id.rv);
        waitFor(() -> data(rv).size() == 50);
        ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getLoadMoreModule().loadMoreToLoading();
        waitFor(() -> data(rv).size() == 51);
    }

    /** Details, audit (pass with a remark) that stocks the goods, then audit details and line details. */
    @Test
    public void auditsAnOrderAndShowsItsDetails() {
        // Six units of SKU 500101 at 18.00 each give the ¥108.00 shown.
        create("500101", 6);
        Object id = standIn.server.table("stockInOrder").get(0).get("id");
        WarehouseManagementActivity list = launch(WarehouseManagementActivity.class, null);
        RecyclerView rv = list.findViewById(R.id.rv);
        waitFor(() -> data(rv).size() == 1);
        clickRow(rv, 0);
        Intent intent = nextStarted(list);
        assertEquals(String.valueOf(id), intent.getStringExtra("id"));
        WarehouseManagementDetailsActivity details = launch(WarehouseManagementDetailsActivity.class, intent);
        QConstraintLayout state = details.findViewById(R.id.qcl_document_status);
        waitFor(() -> "待审核".equals(state.getRightContent()));
        assertEquals("¥108.00", ((QConstraintLayout) details.findViewById(R.id.qcl_aggregate_price)).getRightContent());

        click(details, R.id.tv_pass);
        // The pass action opens RemarksPopup, whose remark field and confirm view are reached
        // through private fields.
        RemarksPopup popup = ReflectionHelpers.getField(details, "mPopup");
        ((EditText) ReflectionHelpers.getField(popup, "mEtRemarks")).setText("数量无误");
        ((TextView) ReflectionHelpers.getField(popup, "mTvConfirm")).performClick();
        waitFor(() -> "审核通过".equals(state.getRightContent()));
        Map<String, Object> order = standIn.server.table("stockInOrder").get(0);
        assertEquals(1, order.get("auditState"));
        assertEquals("数量无误", order.get("auditNote"));
        // The passed audit adds the 6 units to the SKU's stock, which reads 46 afterwards, and the
        // audit note is stored as typed.
        assertEquals("46", skus(product(standIn.server, "蓝月亮洗衣液 2kg")).get(0).get("stockNum"));
        // 列表收到审核事件后重新加载
        waitFor(() -> "审核通过".equals(((TextView) row(rv, 0).findViewById(R.id.tv_state)).getText().toString()));

        // Tapping the status row opens the audit details, which show the auditor and the remark.
        click(details, R.id.qcl_document_status);
        AuditDetailsActivity audit = launch(AuditDetailsActivity.class, nextStarted(details));
        assertEquals("店长", ((QConstraintLayout) audit.findViewById(R.id.qcl_auditor)).getRightContent());
        assertEquals("数量无误", ((TextView) audit.findViewById(R.id.tv_audit_remarks)).getText().toString());

        // Row 0 of the order's lines opens the line details: quantity 6 at ¥18.00.
        clickRow(details.findViewById(R.id.rv), 0);
        WarehouseManagementCommodityDetailsActivity line = launch(WarehouseManagementCommodityDetailsActivity.class, nextStarted(details));
        assertEquals("蓝月亮洗衣液 2kg", ((TextView) line.findViewById(R.id.tv_commodity_name)).getText().toString());
        assertEquals("6", ((QConstraintLayout) line.findViewById(R.id.qcl_num)).getRightContent());
        assertEquals("¥18.00", ((QConstraintLayout) line.findViewById(R.id.qcl_price)).getRightContent());
    }

    /** "Not pass" with a remark leaves the stock as it was. */
    @Test
    public void notPassLeavesTheStock() {
        // Three units of SKU 500102, the product's second SKU, are refused with a remark.
        create("500102", 3);
        WarehouseManagementDetailsActivity details = details(standIn.server.table("stockInOrder").get(0).get("id"));
        click(details, R.id.tv_not_pass);
        RemarksPopup popup = ReflectionHelpers.getField(details, "mPopup");
        ((EditText) ReflectionHelpers.getField(popup, "mEtRemarks")).setText("到货破损");
        ((TextView) ReflectionHelpers.getField(popup, "mTvConfirm")).performClick();
        QConstraintLayout state = details.findViewById(R.id.qcl_document_status);
        waitFor(() -> "审核不通过".equals(state.getRightContent()));
        // Once the order is refused, the audit buttons are hidden, and the second SKU's stock
        // still reads 5.
        assertEquals(View.GONE, details.findViewById(R.id.group_audit_operation).getVisibility());
        assertEquals("5", skus(product(standIn.server, "蓝月亮洗衣液 2kg")).get(1).get("stockNum"));
    }

    /** An order audited elsewhere meanwhile is refused, and the refusal is shown. */
    @Test
    public void aSecondAuditIsRefused() {
        create("410101", 1);
        Object id = standIn.server.table("stockInOrder").get(0).get("id");
        WarehouseManagementDetailsActivity details = details(id);
        // The order is audited with state 2 through the repository after the details have loaded,
        // so the screen still offers the audit although the server has already recorded one.
        audit(id, 2);
        click(details, R.id.tv_pass);
        RemarksPopup popup = ReflectionHelpers.getField(details, "mPopup");
        ((TextView) ReflectionHelpers.getField(popup, "mTvConfirm")).performClick();
        // The refusal arrives as an AlertDialog carrying the server's message, and the stored
        // state stays 2.
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertEquals("该入库单已审核", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertEquals(2, standIn.server.table("stockInOrder").get(0).get("auditState"));
    }

    /** Details of an order that cannot be had close with the reason. */
    @Test
    public void unknownOrderClosesTheDetails() {
        // No order has id 404, so the details screen toasts the error and finishes itself.
        Intent intent = new Intent(App.getApplication(), WarehouseManagementDetailsActivity.class).putExtra("id", "404");
        WarehouseManagementDetailsActivity details = launch(WarehouseManagementDetailsActivity.class, intent);
        waitFor(details::isFinishing);
        assertEquals("入库单不存在", toastText());
    }

    /**
     * Opens the details for an id and waits until the audit buttons are visible; the tests take
     * that as the sign that a pending order has loaded.
     */
    private WarehouseManagementDetailsActivity details(Object id) {
        Intent intent = new Intent(App.getApplication(), WarehouseManagementDetailsActivity.class).putExtra("id", String.valueOf(id));
        WarehouseManagementDetailsActivity details = launch(WarehouseManagementDetailsActivity.class, intent);
        waitFor(() -> details.findViewById(R.id.group_audit_operation).getVisibility() == View.VISIBLE);
        return details;
    }

    /**
     * Sets the keyword and fires the IME search action on the field, as pressing search on the
     * keyboard does.
     */
    private static void search(AddWarehouseSelectCommoditiesActivity pick, String keyword) {
        ClearEditText cet = pick.findViewById(R.id.cet);
        cet.setText(keyword);
        cet.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    /** A stock-in order of one line of a goods' SKU made through the app's repository, as the submit screen makes it. */
    private void create(String skuId, int num) {
        // The SKU's product id, barcode, unit, names and buy price are fetched first and copied
        // into the line, and the line price is the buy price.
        WarehousingSelectGoods sku = repository.getSkuProduct(map("ProductSkuId", skuId)).blockingFirst().getData().get(0);
        Map<String, Object> line = map("productSkuId", skuId, "productId", sku.getProductId(), "batchNo", "",
                "productionDate", "", "barCode", sku.getBarCode(), "productNum", num, "unitConvertRate", "1",
                "unitId", sku.getUnitId(), "unitName", sku.getUnitName(), "productName", sku.getProductName(),
                "productSkuName", sku.getProductSkuName(), "price", sku.getBuyPrice(), "isGift", false);
        // The order goes to store 2001 with source 0 and no remark. blockingFirst waits for the
        // call, so the row is in stockInOrder when create returns.
        repository.create(map("storeId", "2001", "source", 0, "remark", "", "stockInOrderDetails", Arrays.asList(line)))
                .blockingFirst();
    }

    /**
     * Sets the order's audit state through the repository with an empty note, sending NoInventory
     * false with it.
     */
    private void audit(Object id, int state) {
        repository.reqAudit(map("Id", id, "AuditState", state, "AuditNote", "", "NoInventory", false)).blockingFirst();
    }

    /**
     * Reads the text of the TextView with this id; a view of another type would throw
     * ClassCastException.
     */
    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Returns the data list held by the RecyclerView's BaseQuickAdapter; waits call it again each
     * time they check.
     */
    private static List<?> data(RecyclerView rv) {
        return ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData();
    }
}
