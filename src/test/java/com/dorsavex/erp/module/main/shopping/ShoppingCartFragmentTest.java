/*
 * Robolectric tests of the shopping-cart tab: scanning and typing barcodes, choosing goods by
 * stepper and spec popup, editing price and count, picking a member, checkout, clearing, and
 * holding and restoring a cart. setUp logs in, grants the camera permission and hosts a fresh
 * ShoppingCartFragment. It then waits for the default choose tab to list at least two goods. The
 * helpers reach into the fragment's child fragments through package-visible fields
 * (mShoppingListFragment, mSelectCommodityFragment, mScanFragment) and read private popups by
 * reflection. The cart lines are the shopping-list adapter's data, and the badge is the corner
 * marker on tab 2.
 */
package com.dorsavex.erp.module.main.shopping;

import static com.dorsavex.erp.module.main.receiptInfo.ReceiptsTestSupport.click;
import static com.dorsavex.erp.module.main.receiptInfo.ReceiptsTestSupport.host;
import static com.dorsavex.erp.module.main.receiptInfo.ReceiptsTestSupport.idle;
import static com.dorsavex.erp.module.main.receiptInfo.ReceiptsTestSupport.login;
import static com.dorsavex.erp.module.main.receiptInfo.ReceiptsTestSupport.toast;
import static com.dorsavex.erp.module.main.receiptInfo.ReceiptsTestSupport.waitFor;
import static com.dorsavex.erp.module.main.receiptInfo.ReceiptsTestSupport.waitForStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.dorsavex.erp.R;
import com.dorsavex.erp.StandIn;
import com.dorsavex.erp.app.db.bean.WaitOrderEntity;
import com.dorsavex.erp.app.db.utils.WaitOrderManager;
import com.dorsavex.erp.app.entity.CartGoodsEntity;
import com.dorsavex.erp.app.entity.CategoryEntity;
import com.dorsavex.erp.app.entity.GoodsEntity;
import com.dorsavex.erp.app.entity.NewVipInfoEntity;
import com.dorsavex.erp.app.entity.sku.ProductModel;
import com.dorsavex.erp.app.utils.SPHelper;
import com.dorsavex.erp.module.main.shopping.adapter.SpecItemAdapter;
import com.dorsavex.erp.module.main.shopping.selectCommodity.CategoryAdapter;
import com.dorsavex.erp.module.main.shopping.selectCommodity.EditPriceActivity;
import com.dorsavex.erp.module.main.shopping.selectCommodity.GoodsAdapter;
import com.dorsavex.erp.module.main.shopping.selectCommodity.SelectCommodityFragment;
import com.dorsavex.erp.module.main.shopping.selectCommodity.SelectionSpecificationPopup;
import com.dorsavex.erp.module.main.shopping.shoppingList.ShoppingCashierActivity;
import com.google.gson.Gson;
import com.tgj.library.event.Event;
import com.tgj.library.event.EventBusUtil;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

@RunWith(RobolectricTestRunner.class)
public class ShoppingCartFragmentTest {

    /**
     * Barcodes of two seeded goods. COLA is scanned and typed; WATER is checked as the second line
     * of a held order.
     */
    private static final String COLA = "6901234567890";
    private static final String WATER = "6901234567891";

    @Rule
    public StandIn standIn = new StandIn();

    private AppCompatActivity host;
    private ShoppingCartFragment cart;

    @Before
    public void setUp() {
        login();
        // Granted before the fragment is hosted. The scan test waits for the ZXingView to reach
        // its spotting state.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // A new fragment and host for each test. login has already cleared the EventBus, so
        // subscribers from earlier tests' fragments are not called.
        cart = ShoppingCartFragment.newInstance();
        host = host(cart);
        // the choose-goods tab is the default one: categories, then the first category's goods
        waitFor(() -> goods().getAdapter().getItemCount() >= 2);
    }

    private List<CartGoodsEntity> lines() {
        // The test shares the fragment's package, so it can read the list fragment's adapter field
        // directly.
        return cart.mShoppingListFragment.mAdapter.getData();
    }

    private RecyclerView goods() {
        // getView is null until the child fragment's view exists; the wait at the end of setUp
        // makes sure it does.
        return cart.mSelectCommodityFragment.getView().findViewById(R.id.rv_goods);
    }

    private RecyclerView categories() {
        return cart.mSelectCommodityFragment.getView().findViewById(R.id.rv_category);
    }

    /**
     * Lays the list out at 720 × 2000 so its holders are bound. A position that does not fit in
     * that height has no holder, and the assert fails.
     */
    private static View row(RecyclerView rv, int position) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 720, 2000);
        RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position, holder);
        return holder.itemView;
    }

    /** The row of the good with this name in the choose tab's goods list. */
    private View goodsRow(String name) {
        // Searches only the goods of the category shown at the moment. A good in another category
        // is not found and raises an AssertionError.
        List<GoodsEntity> data = ((GoodsAdapter) goods().getAdapter()).getData();
        for (int i = 0; i < data.size(); i++) {
            if (name.equals(data.get(i).getProductName())) {
                return row(goods(), i);
            }
        }
        throw new AssertionError("no good " + name);
    }

    private View categoryRow(String name) {
        List<CategoryEntity> data = ((CategoryAdapter) categories().getAdapter()).getData();
        for (int i = 0; i < data.size(); i++) {
            if (name.equals(data.get(i).getCategoryName())) {
                return row(categories(), i);
            }
        }
        throw new AssertionError("no category " + name);
    }

    /** The "+" (child 2) or "−" (child 0) of a row's stepper. */
    private static View stepper(View row, boolean add) {
        // The tests depend on the add widget's child order: child 0 is minus and child 2 is plus.
        // Reordering that layout breaks them.
        ViewGroup widget = row.findViewById(R.id.addwidget);
        return widget.getChildAt(add ? 2 : 0);
    }

    private String badge() {
        // Tab 2 is the cart-list tab. A hidden marker returns "", so an empty cart compares equal
        // to "".
        TextView marker = cart.getTabLayout().getTabAt(2).getCustomView().findViewById(R.id.corner_marker);
        return marker.getVisibility() == View.VISIBLE ? marker.getText().toString() : "";
    }

    private void scanTab() {
        // Tab 0 is the scan tab. Idling lets the tab change reach the pager before the scan views
        // are used.
        cart.getTabLayout().getTabAt(0).select();
        idle();
    }

    private View scanView(int id) {
        return cart.mScanFragment.getView().findViewById(id);
    }

    private void type(String code) {
        ((EditText) scanView(R.id.cet)).setText(code);
        // click moves the clock on by a second. Typing the same code twice in a row therefore
        // still gets past the fast-click guard.
        click(scanView(R.id.iv_hook));
    }

    @SuppressWarnings("unchecked")
    private static <T> T field(Object target, String name) {
        try {
            Field field = target.getClass().getDeclaredField(name);
            field.setAccessible(true);
            return (T) field.get(target);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private void addColaByStepper() {
        // One tap on the cola's plus adds it as the first cart line.
        click(stepper(goodsRow("可口可乐 330ml"), true));
        waitFor(() -> lines().size() == 1);
    }

    private static NewVipInfoEntity member() {
        // The member is built from JSON instead of through the member screen. Its id 9001 is what
        // the checkout extra is checked against.
        return new Gson().fromJson("{\"id\":\"9001\",\"realName\":\"张三\",\"mobilePhone\":\"13900000000\"}",
                NewVipInfoEntity.class);
    }

    @Test
    public void scanOrTypeABarcodePutsTheGoodInTheCart() {
        scanTab();
        ZXingView zxing = (ZXingView) scanView(R.id.zxingview);
        // The scan result is fed only once the scanner view reports that it is spotting;
        // standInScanResult returns whether the code was taken.
        waitFor(zxing::standInIsSpotting);
        assertTrue(zxing.standInScanResult(COLA));
        waitFor(() -> lines().size() == 1);
        assertEquals("可口可乐 330ml", lines().get(0).getProductName());
        // The first scan gives one line with a count of 1. The badge and the "已选商品" label both
        // show 1.
        assertEquals(1, lines().get(0).getSelectCount());
        assertEquals("1", badge());
        assertEquals("已选商品（1件）", ((TextView) scanView(R.id.tv_selected_commodities)).getText().toString());

        type(COLA);
        // Typing a barcode already in the cart raises that line's count to 2 and adds no second
        // line.
        waitFor(() -> lines().get(0).getSelectCount() == 2);
        // a spec's own barcode finds that spec
        type("6901234567902");
        // The spec's code adds a separate line after the cola line.
        waitFor(() -> lines().size() == 2);
        assertEquals("白色 L", lines().get(1).getProductSkuName());
        // The badge sums the counts, not the lines: 2 cola + 1 spec = 3.
        assertEquals("3", badge());

        type("123");
        // An unknown code only shows the toast; the check below confirms that both lines are
        // unchanged.
        waitFor(() -> "未找到该条码的商品".equals(toast()));
        assertEquals(2, lines().size());
    }

    @Test
    public void specWithoutStockCannotBeScannedWhenSellingBelowZeroIsOff() {
        // Set before scanning so that the stock check applies to the scanned spec.
        SPHelper.setNegativeInventorySales(false);
        scanTab();
        type("6901234567903");                       // 黑色 M, stock 0
        waitFor(() -> "库存不足".equals(toast()));
        // The refused spec leaves the cart empty.
        assertTrue(lines().isEmpty());
    }

    @Test
    public void chooseTabAddsByStepperAndBySpecPopup() {
        SPHelper.setNegativeInventorySales(false);
        List<String> names = new java.util.ArrayList<>();
        // containsAll ignores order and any extra categories; it only requires all three names to
        // be present.
        for (CategoryEntity category : ((CategoryAdapter) categories().getAdapter()).getData()) {
            names.add(category.getCategoryName());
        }
        assertTrue(names.containsAll(java.util.Arrays.asList("饮料", "零食", "服装")));
        addColaByStepper();
        // A second plus on the same row raises the existing line to 2.
        click(stepper(goodsRow("可口可乐 330ml"), true));
        waitFor(() -> lines().get(0).getSelectCount() == 2);
        CategoryAdapter categoryAdapter = (CategoryAdapter) categories().getAdapter();
        // Category badges are keyed by category id; the cola's category "3101" now counts 2.
        assertEquals(Integer.valueOf(2), categoryAdapter.getBadges().get("3101"));
        // Minus lowers the count to 1 and keeps the line.
        click(stepper(goodsRow("可口可乐 330ml"), false));
        waitFor(() -> lines().get(0).getSelectCount() == 1);

        // 服装: the T-shirt has colour × size specs
        click(categoryRow("服装"));
        // After the category tap, the goods list holds only the T-shirt.
        waitFor(() -> goods().getAdapter().getItemCount() == 1);
        // This opens the spec popup instead of using the stepper, because the good has specs.
        click(goodsRow("纯棉T恤").findViewById(R.id.tv_selection_specification));
        // The popup is a private field of the choose fragment, read after the tap has made it
        // show.
        SelectionSpecificationPopup popup = field(cart.mSelectCommodityFragment, "mSpecPopup");
        waitFor(popup::isShowing);
        // Row 0 of the groups list is the colours and row 1 the sizes; each row holds its own
        // nested list, also with id rv.
        RecyclerView groups = popup.getContentView().findViewById(R.id.rv);
        RecyclerView colours = row(groups, 0).findViewById(R.id.rv);
        RecyclerView sizes = row(groups, 1).findViewById(R.id.rv);

        click(row(colours, 1));                          // 黑色: M has no stock
        // The statuses are read from the size adapter's members, not from the views, after the
        // second colour has been tapped.
        List<ProductModel.AttributesEntity.AttributeMembersEntity> sizeMembers =
                ((SpecItemAdapter) sizes.getAdapter()).getAttributeMembersEntities();
        assertEquals(2, sizeMembers.get(0).getStatus());
        assertEquals(0, sizeMembers.get(1).getStatus());

        // With white and L chosen, the spec label switches to the "已选" text.
        click(row(colours, 0));                          // 白色
        click(row(sizes, 1));                            // L
        assertTrue(((TextView) popup.getContentView().findViewById(R.id.tv_spec)).getText().toString().startsWith("已选"));
        click(popup.getContentView().findViewById(R.id.btn_add_to_cart));
        waitFor(() -> lines().size() == 2);
        assertEquals("410402", lines().get(1).getProductSkuId());
        assertEquals("3103", lines().get(1).getCategoryId());
        // The popup closes after the add, and the new category's badge counts 1.
        waitFor(() -> !popup.isShowing());
        assertEquals(Integer.valueOf(1), categoryAdapter.getBadges().get("3103"));
    }

    @Test
    public void cartListEditsPriceAndCountClearsAndPicksAMember() {
        addColaByStepper();
        // Tab 2 is the cart list, where the rows carry the edit-price control.
        cart.getTabLayout().getTabAt(2).select();
        idle();
        RecyclerView list = cart.mShoppingListFragment.getView().findViewById(R.id.rv);
        click(row(list, 0).findViewById(R.id.tv_edit_price));
        // waitForStarted polls for the intent; the edit screen is then built from it, since the
        // shadow does not launch activities.
        Intent intent = waitForStarted(host, EditPriceActivity.class);

        ActivityController<EditPriceActivity> controller = Robolectric.buildActivity(EditPriceActivity.class, intent).setup();
        EditPriceActivity edit = controller.get();
        ((EditText) edit.findViewById(R.id.et_price)).setText("2.50");
        ((EditText) edit.findViewById(R.id.et_goods_count)).setText("3");
        // The modify button applies the price and count from the two fields to the cart line and
        // finishes the screen.
        click(edit.findViewById(R.id.btn_modify));
        assertTrue(edit.isFinishing());
        assertEquals("2.50", lines().get(0).getChangePrice());
        assertEquals(3, lines().get(0).getSelectCount());
        // Total = 2.50 × 3 = 7.50. The badge likewise follows the new count of 3.
        assertEquals("¥7.50", ((TextView) cart.mShoppingListFragment.getView().findViewById(R.id.tv_total_price)).getText().toString());
        assertEquals("3", badge());

        // pick a member: the member screen answers with event 1118485
        click(cart.getView().findViewById(R.id.tv_member));
        // The member screen is only checked by its intent and its extra_type_entry of 2.
        Intent members = waitForStarted(host, "com.dorsavex.erp.module.main.cashier.memberDiscount.SelectMembersActivity");
        assertEquals(2, members.getIntExtra("extra_type_entry", 0));
        // The event is posted directly instead of running the member screen. Idling lets the
        // cart's subscriber update the member label.
        EventBusUtil.sendEvent(new Event<>(1118485, member()));
        idle();
        assertEquals("张三", ((TextView) cart.getView().findViewById(R.id.tv_member)).getText().toString());

        // The checkout intent carries the lines as the parcelable list "data" and the member as
        // the serializable "extra_vip_info". The changed price of 2.50 travels with its line.
        click(cart.mShoppingListFragment.getView().findViewById(R.id.btn_settlement));
        Intent checkout = waitForStarted(host, ShoppingCashierActivity.class);
        List<CartGoodsEntity> data = checkout.getParcelableArrayListExtra("data");
        assertEquals(1, data.size());
        assertEquals("2.50", data.get(0).getChangePrice());
        assertEquals("9001", ((NewVipInfoEntity) checkout.getSerializableExtra("extra_vip_info")).getId());

        // Clearing empties the lines and hides the badge, so badge() returns "".
        click(cart.mShoppingListFragment.getView().findViewById(R.id.tv_clear));
        assertTrue(lines().isEmpty());
        assertEquals("", badge());
    }

    /** The price screen for the one cola in the cart. */
    private EditPriceActivity editColaPrice() {
        addColaByStepper();
        com.dorsavex.erp.app.utils.NavigateHelper.startEditPriceAct(host, lines().get(0));
        Intent intent = waitForStarted(host, EditPriceActivity.class);
        return Robolectric.buildActivity(EditPriceActivity.class, intent).setup().get();
    }

    @Test
    public void editPriceRefusesAPriceAboveTheListPrice() {
        EditPriceActivity edit = editColaPrice();
        ((EditText) edit.findViewById(R.id.et_price)).setText("3.50");
        // 3.50 is refused: the screen stays open and the line's changed price stays empty.
        click(edit.findViewById(R.id.btn_modify));
        assertFalse(edit.isFinishing());
        assertEquals("", lines().get(0).getChangePrice());
    }

    @Test
    public void editPriceTakesADiscountOffTheListPrice() {
        EditPriceActivity edit = editColaPrice();
        ((EditText) edit.findViewById(R.id.et_discount)).setText("80");
        // A discount of 80 applies to a 3.00 list price: 3.00 × 80 / 100 = 2.40.
        click(edit.findViewById(R.id.btn_modify));
        assertTrue(edit.isFinishing());
        assertEquals("2.40", lines().get(0).getChangePrice());
    }

    @Test
    public void holdTheCartAndRestoreIt() {
        addColaByStepper();
        // Water is added from the same category list as a second line.
        click(stepper(goodsRow("农夫山泉 550ml"), true));
        waitFor(() -> lines().size() == 2);
        // Sets the member by event so the test can check that holding keeps it.
        EventBusUtil.sendEvent(new Event<>(1118485, member()));
        idle();

        View hangOrder = cart.getView().findViewById(R.id.tv_hang_order);
        assertEquals(View.VISIBLE, hangOrder.getVisibility());
        // The hang-order tap shows the cart popup. Its private field is read only after the tap,
        // because the popup is created on demand.
        click(hangOrder);
        ShoppingCartPopup popup = field(cart, "mShoppingCartPopup");
        waitFor(popup::isShowing);
        click(popup.getContentView().findViewById(R.id.cl_hand_up_order));

        // The held order keeps the line order (water second) and the member. Holding then empties
        // the cart and puts the member label back to "会员".
        List<WaitOrderEntity> held = WaitOrderManager.queryList();
        assertEquals(1, held.size());
        assertEquals(2, held.get(0).getGoodsList().size());
        assertEquals(WATER, held.get(0).getGoodsList().get(1).getBarCode());
        assertEquals("张三", held.get(0).getVipInfoEntity().getRealName());
        assertTrue(lines().isEmpty());
        assertEquals("会员", ((TextView) cart.getView().findViewById(R.id.tv_member)).getText().toString());

        // Waits for the popup to close, so the next isShowing wait sees it shown again rather than
        // still open.
        waitFor(() -> !popup.isShowing());
        click(hangOrder);
        waitFor(popup::isShowing);
        click(popup.getContentView().findViewById(R.id.cl_get_order));
        Intent intent = waitForStarted(host, GetOrderActivity.class);
        // The get-order screen is built from its intent and lists the one held order.
        GetOrderActivity getOrder = Robolectric.buildActivity(GetOrderActivity.class, intent).setup().get();
        RecyclerView orders = getOrder.findViewById(R.id.rv);
        assertEquals(1, orders.getAdapter().getItemCount());
        click(row(orders, 0).findViewById(R.id.btn_get_order));
        // Restoring finishes the get-order screen.
        assertTrue(getOrder.isFinishing());

        // The restored cart has both lines with water at a count of 1, and the pager is on item 2,
        // the cart list. The member comes back too, and the badge is 1 + 1 = 2.
        assertEquals(2, lines().size());
        assertEquals(1, lines().get(1).getSelectCount());
        assertEquals(2, ((ViewPager) cart.getView().findViewById(R.id.vp)).getCurrentItem());
        assertEquals("张三", ((TextView) cart.getView().findViewById(R.id.tv_member)).getText().toString());
        // a restored order leaves the held list
        assertTrue(WaitOrderManager.queryList().isEmpty());
        assertEquals("2", badge());
    }
}
