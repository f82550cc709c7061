/*
 * Robolectric tests of actions on a single row of the goods list. open() builds
 * CommodityListActivity, keeps its on-shelf and off-shelf tabs in fields, and waits for the six
 * seeded on-shelf goods. menu() finds a good's row by name, opens its label popup and taps an
 * action. The tests check each action's confirm dialog, its toast or server prompt, the server
 * record, and where the row ends up.
 */
package com.dorsavex.erp.module.main.store.commodity;

import static com.dorsavex.erp.module.main.store.GoodsTestSupport.alert;
import static com.dorsavex.erp.module.main.store.GoodsTestSupport.click;
import static com.dorsavex.erp.module.main.store.GoodsTestSupport.field;
import static com.dorsavex.erp.module.main.store.GoodsTestSupport.login;
import static com.dorsavex.erp.module.main.store.GoodsTestSupport.message;
import static com.dorsavex.erp.module.main.store.GoodsTestSupport.nextStarted;
import static com.dorsavex.erp.module.main.store.GoodsTestSupport.product;
import static com.dorsavex.erp.module.main.store.GoodsTestSupport.prompt;
import static com.dorsavex.erp.module.main.store.GoodsTestSupport.row;
import static com.dorsavex.erp.module.main.store.GoodsTestSupport.sure;
import static com.dorsavex.erp.module.main.store.GoodsTestSupport.toast;
import static com.dorsavex.erp.module.main.store.GoodsTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.dorsavex.erp.R;
import com.dorsavex.erp.StandIn;
import com.dorsavex.erp.app.base.BaseFragment;
import com.dorsavex.erp.app.entity.CommodityTypeEntity;
import com.dorsavex.erp.app.view.popup.CommodityLabelPopup;
import com.dorsavex.erp.module.main.store.commodity.adapter.CommodityTypeAdapter;
import com.dorsavex.erp.module.main.store.commodity.commoditytype.CommodityTypeFragment;
import com.dorsavex.erp.module.main.store.commodity.editcommodities.EditCommoditiesActivity;
import com.dorsavex.erp.module.main.store.commodity.release.ReleaseCommodityActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CommodityTypeFragmentTest {

    @Rule
    public StandIn standIn = new StandIn();

    /**
     * These three fields are set by open() and read by menu() and the assertions, so open() must
     * run first in each test.
     */
    private CommodityListActivity activity;
    private CommodityTypeFragment onShelf;
    private CommodityTypeFragment offShelf;

    private void open() {
        login();
        activity = Robolectric.buildActivity(CommodityListActivity.class).setup().get();
        List<BaseFragment> fragments = field(activity, "mFragmentList");
        onShelf = (CommodityTypeFragment) fragments.get(0);
        offShelf = (CommodityTypeFragment) fragments.get(1);
        // Waiting for all six on-shelf rows ensures position() can find any seeded on-shelf good.
        waitFor(() -> adapter(onShelf).getData().size() == 6);
    }

    private static CommodityTypeAdapter adapter(CommodityTypeFragment fragment) {
        return field(fragment, "mAdapter");
    }

    /**
     * Linear search by product name that returns the first match, or -1 when the good is not in
     * the tab; tests use -1 to show that a row is gone.
     */
    private static int position(CommodityTypeFragment fragment, String name) {
        List<CommodityTypeEntity> data = adapter(fragment).getData();
        for (int i = 0; i < data.size(); i++) {
            if (name.equals(data.get(i).getProductName())) {
                return i;
            }
        }
        return -1;
    }

    /** Opens a row's menu and taps one of its actions. */
    private void menu(String name, int action) {
        // The good must already be listed in the on-shelf tab. Its row's iv_cd icon opens the
        // popup stored in mLabelPopup, and the action id is then clicked inside that popup.
        View row = row(field(onShelf, "mRvView"), position(onShelf, name));
        click(row.findViewById(R.id.iv_cd));
        CommodityLabelPopup popup = field(onShelf, "mLabelPopup");
        click(popup.getContentView().findViewById(action));
    }

    /** Taking one good off the shelf from its row menu moves it to the off-shelf tab. */
    @Test
    public void rowMenuTakesOneGoodOffTheShelf() {
        open();
        menu("农夫山泉 550ml", R.id.tv_xj_sj);
        // The confirm dialog must carry the off-shelf confirmation text before it is accepted.
        assertEquals(activity.getString(R.string.confirmation_goods_off_shelf), message(alert()));
        sure(alert());
        // Success needs both the toast and the row leaving the on-shelf tab.
        waitFor(() -> "下架成功".equals(toast()) && position(onShelf, "农夫山泉 550ml") == -1);
        assertEquals(false, product(standIn.server, "农夫山泉 550ml").get("state"));
        // The same good must then appear in the off-shelf tab.
        waitFor(() -> position(offShelf, "农夫山泉 550ml") >= 0);
    }

    /** Syncing one good to the mini-shop from its row menu. */
    @Test
    public void rowMenuSyncsOneGoodToTheMiniShop() {
        open();
        menu("农夫山泉 550ml", R.id.tv_synchronous_shop);
        assertEquals(activity.getString(R.string.synchronize_hint), message(alert()));
        sure(alert());
        // The toast reports a count of one, and the server record gets its miniApp flag set to
        // true.
        waitFor(() -> "已同步1个商品到小程序".equals(toast()));
        assertEquals(true, product(standIn.server, "农夫山泉 550ml").get("miniApp"));
    }

    /** The row menu's edit opens the product form for that good; tapping the row opens its details. */
    @Test
    public void rowMenuEditOpensProductFormAndRowOpensDetails() {
        open();
        menu("乐事薯片 70g", R.id.tv_edit);
        // Edit starts ReleaseCommodityActivity with the good's server id under "id".
        Intent edit = nextStarted(activity);
        assertEquals(ReleaseCommodityActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals(product(standIn.server, "乐事薯片 70g").get("id"), edit.getStringExtra("id"));

        // Tapping the row itself, rather than its menu, opens the details screen.
        click(row(field(onShelf, "mRvView"), position(onShelf, "乐事薯片 70g")));
        Intent details = nextStarted(activity);
        assertEquals(EditCommoditiesActivity.class.getName(), details.getComponent().getClassName());
        // The good travels whole as the serializable "selectedData" extra, which is the same key
        // EditCommoditiesActivityTest builds by hand.
        assertEquals("乐事薯片 70g", ((CommodityTypeEntity) details.getSerializableExtra("selectedData")).getProductName());
    }

    /** A good removed on the server meanwhile: the refusal is shown and the row stays. */
    @Test
    public void shelfChangeOfAGoneGoodShowsTheRefusal() {
        open();
        // The record is removed from the server table after the list has loaded, so the row is
        // still on screen when its menu is used.
        standIn.server.table("product").remove(product(standIn.server, "农夫山泉 550ml"));
        menu("农夫山泉 550ml", R.id.tv_xj_sj);
        sure(alert());
        // The server's refusal appears as a prompt, not a toast, and the row is not removed.
        waitFor(() -> "商品不存在".equals(prompt()));
        assertTrue(position(onShelf, "农夫山泉 550ml") >= 0);
    }
}
