/*
 * Robolectric tests of the goods list screen, which runs against the StandIn rule's server data.
 * Each test logs in, builds CommodityListActivity, and pulls the on-shelf and off-shelf
 * CommodityTypeFragment tabs out of the activity's fragment list. It then compares the product
 * names in each tab's adapter with expected sets, and passes each condition to waitFor because the
 * lists load after setup. The tests cover switching between store goods and mini-shop goods,
 * paging of 50 with load-more and refresh, and the right-hand filter drawer (price range, keyword,
 * category tree).
 */
package com.dorsavex.erp.module.main.store.commodity;

import static com.dorsavex.erp.module.main.store.GoodsTestSupport.click;
import static com.dorsavex.erp.module.main.store.GoodsTestSupport.field;
import static com.dorsavex.erp.module.main.store.GoodsTestSupport.login;
import static com.dorsavex.erp.module.main.store.GoodsTestSupport.product;
import static com.dorsavex.erp.module.main.store.GoodsTestSupport.row;
import static com.dorsavex.erp.module.main.store.GoodsTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import com.dorsavex.erp.R;
import com.dorsavex.erp.StandIn;
import com.dorsavex.erp.app.base.BaseFragment;
import com.dorsavex.erp.app.entity.CommodityTypeEntity;
import com.dorsavex.erp.app.view.popup.SelectClassificationPopup;
import com.dorsavex.erp.module.main.store.commodity.adapter.CommodityTypeAdapter;
import com.dorsavex.erp.module.main.store.commodity.commoditytype.CommodityTypeFragment;
import com.dorsavex.erp.module.main.store.commodity.filter.CommodityFilterFragment;
import com.dorsavex.erp.standin.StandInServer;
import com.tgj.library.view.QRecyclerView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class CommodityListActivityTest {

    /**
     * The rule's server is what tests insert into and change, and the lists expect its data: six
     * on-shelf goods and one off-shelf good for the store.
     */
    @Rule
    public StandIn standIn = new StandIn();

    /**
     * login() comes before the activity is built, and setup() takes it through create, start and
     * resume; the goods lists fill in afterwards, so callers wait on adapter data rather than
     * reading it at once.
     */
    private CommodityListActivity open() {
        login();
        return Robolectric.buildActivity(CommodityListActivity.class).setup().get();
    }

    /**
     * Reads the activity's mFragmentList field; the tests treat index 0 as the on-shelf tab and
     * index 1 as the off-shelf tab.
     */
    private static CommodityTypeFragment tab(CommodityListActivity activity, int index) {
        List<BaseFragment> fragments = field(activity, "mFragmentList");
        return (CommodityTypeFragment) fragments.get(index);
    }

    private static CommodityTypeAdapter adapter(CommodityTypeFragment fragment) {
        return field(fragment, "mAdapter");
    }

    /**
     * A set ignores order and repeats, so comparisons built on it check which goods are listed and
     * not how they are sorted.
     */
    private static Set<String> names(CommodityTypeFragment fragment) {
        Set<String> names = new HashSet<>();
        for (CommodityTypeEntity e : adapter(fragment).getData()) {
            names.add(e.getProductName());
        }
        return names;
    }

    private static Set<String> set(String... names) {
        return new HashSet<>(Arrays.asList(names));
    }

    /** On-shelf and off-shelf tabs list the store's goods; switching to mini-shop goods lists those synced. */
    @Test
    public void tabsListOnAndOffShelfGoodsAndSourceSwitchListsMiniShopGoods() {
        CommodityListActivity activity = open();
        CommodityTypeFragment onShelf = tab(activity, 0);
        CommodityTypeFragment offShelf = tab(activity, 1);
        Set<String> on = set("可口可乐 330ml", "农夫山泉 550ml", "乐事薯片 70g", "纯棉T恤", "蓝月亮洗衣液 2kg", "奥利奥饼干 97g");
        // All six seeded on-shelf goods are expected before anything is changed.
        waitFor(() -> names(onShelf).equals(on));

        ((ViewPager) activity.findViewById(R.id.vp_fragment)).setCurrentItem(1);
        // The off-shelf list is checked after the pager has moved to that tab; one good is
        // expected there.
        waitFor(() -> names(offShelf).equals(set("零食大礼包")));

        // Picking the shop-goods entry at popup index 1 changes the source for both tabs: the
        // on-shelf list drops to two goods and the off-shelf list becomes empty.
        activity.onPopupItemClick(activity.getString(R.string.shop_goods), 1);
        waitFor(() -> names(onShelf).equals(set("可口可乐 330ml", "奥利奥饼干 97g")));
        waitFor(() -> names(offShelf).isEmpty());
        // 小程序商品不能筛选、发布、打印、同步
        assertEquals(DrawerLayout.LOCK_MODE_LOCKED_CLOSED,
                ((DrawerLayout) activity.findViewById(R.id.dl)).getDrawerLockMode(activity.findViewById(R.id.fl_right_menu)));
        // With mini-shop goods shown, the drawer is locked closed so the filter cannot open, and
        // the release and batch buttons on the tab are hidden.
        assertEquals(View.GONE, onShelf.getView().findViewById(R.id.tv_release_comm).getVisibility());
        assertEquals(View.GONE, onShelf.getView().findViewById(R.id.tv_batch_tb).getVisibility());

        // Switching back with index 0 must bring back the same six goods and show the release
        // button again.
        activity.onPopupItemClick(activity.getString(R.string.store_goods), 0);
        waitFor(() -> names(onShelf).equals(on));
        assertEquals(View.VISIBLE, onShelf.getView().findViewById(R.id.tv_release_comm).getVisibility());
    }

    /** Pages of 50: loading more appends the next page; a refresh reloads from page 1. */
    @Test
    public void loadMoreAppendsNextPageAndRefreshReloads() {
        // Adds 60 on-shelf goods for store 2001, each with one SKU and a distinct barcode; for i =
        // 1 the barcode is "69100000" + 1001 = "691000001001".
        for (int i = 1; i <= 60; i++) {
            standIn.server.insert("product", StandInServer.map("storeId", "2001", "productName", "测试商品" + i,
                    "barCode", "69100000" + (1000 + i), "sysPrice", "1.00", "skuType", 0, "state", true,
                    "productSkus", new ArrayList<>(Arrays.asList(StandInServer.map("productSkuId", "T" + i, "stockNum", "1")))));
        }
        CommodityListActivity activity = open();
        CommodityTypeFragment onShelf = tab(activity, 0);
        // 60 added plus 6 seeded gives 66 on-shelf goods, of which only the first page of 50 is
        // loaded.
        waitFor(() -> adapter(onShelf).getData().size() == 50);
        // The last one inserted is expected at the top of the list.
        assertEquals("测试商品60", adapter(onShelf).getData().get(0).getProductName());

        adapter(onShelf).getLoadMoreModule().loadMoreToLoading();
        // After one load-more the rest of the goods are appended: 50 + 16 = 66.
        waitFor(() -> adapter(onShelf).getData().size() == 66);

        // Taking the newest test good off the shelf on the server leaves 65 on-shelf goods; the
        // refresh must show a first page of 50 again, not 66, and without that good.
        product(standIn.server, "测试商品60").put("state", false);
        onShelf.onRefresh();
        waitFor(() -> adapter(onShelf).getData().size() == 50 && !names(onShelf).contains("测试商品60"));
    }

    /** The filter drawer narrows both tabs by price range and keyword, and by a category picked from the tree. */
    @Test
    public void filterByPriceKeywordAndCategory() {
        CommodityListActivity activity = open();
        CommodityTypeFragment onShelf = tab(activity, 0);
        waitFor(() -> names(onShelf).size() == 6);
        // The filter fragment sits in fl_right_menu, the right-hand pane of the drawer whose lock
        // mode the first test checks.
        CommodityFilterFragment filter = (CommodityFilterFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fl_right_menu);
        View drawer = filter.getView();

        ((EditText) drawer.findViewById(R.id.et_small_amount)).setText("5");
        ((EditText) drawer.findViewById(R.id.et_large_amount)).setText("30");
        // A price range of 5 to 30 leaves three of the six on-shelf goods.
        click(drawer.findViewById(R.id.tv_confirm));
        waitFor(() -> names(onShelf).equals(set("乐事薯片 70g", "蓝月亮洗衣液 2kg", "奥利奥饼干 97g")));

        ((EditText) drawer.findViewById(R.id.cet)).setText("奥利奥");
        // The price fields still hold 5 and 30, so the keyword narrows those three results down to
        // one.
        click(drawer.findViewById(R.id.tv_confirm));
        waitFor(() -> names(onShelf).equals(set("奥利奥饼干 97g")));

        // 重置后按分类: 饮料(含下级碳酸饮料)
        click(drawer.findViewById(R.id.tv_reset));
        // Reset clears every condition, so all six goods come back before the category is chosen.
        waitFor(() -> names(onShelf).size() == 6);
        click(drawer.findViewById(R.id.tv_classification));
        // The classification popup is created on the click, so its field is read only once it is
        // non-null.
        waitFor(() -> field(filter, "mPop") != null);
        SelectClassificationPopup popup = field(filter, "mPop");
        QRecyclerView tree = popup.getContentView().findViewById(R.id.rv_view);
        click(row(tree, 0));
        click(row(tree, 1));
        click(drawer.findViewById(R.id.tv_confirm));
        // The chosen category leaves one on-shelf good.
        waitFor(() -> names(onShelf).equals(set("可口可乐 330ml")));
    }
}
