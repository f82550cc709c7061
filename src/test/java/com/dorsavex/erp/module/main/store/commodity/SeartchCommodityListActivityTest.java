/*
 * Checks product search under Robolectric, starting from the goods list's search icon and ending
 * in the search screen. The intent the list fires is replayed to build the search screen.
 * Searching with an empty keyword shows the commodity_seartch toast, and a name fragment or a full
 * barcode each narrows the screen's adapter to exactly one product.
 */
package com.dorsavex.erp.module.main.store.commodity;

import static com.dorsavex.erp.module.main.store.GoodsTestSupport.click;
import static com.dorsavex.erp.module.main.store.GoodsTestSupport.field;
import static com.dorsavex.erp.module.main.store.GoodsTestSupport.login;
import static com.dorsavex.erp.module.main.store.GoodsTestSupport.nextStarted;
import static com.dorsavex.erp.module.main.store.GoodsTestSupport.toast;
import static com.dorsavex.erp.module.main.store.GoodsTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.dorsavex.erp.R;
import com.dorsavex.erp.StandIn;
import com.dorsavex.erp.module.main.store.commodity.adapter.CommodityTypeAdapter;
import com.dorsavex.erp.module.main.store.commodity.seartch.SeartchCommodityListActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SeartchCommodityListActivityTest {

    /**
     * The rule wraps each test, but this test never reads its fields; it only needs the rule to be
     * in place.
     */
    @Rule
    public StandIn standIn = new StandIn();

    /** The goods list's search icon opens the search; a keyword (name or barcode) finds the goods. */
    @Test
    public void searchFromGoodsListFindsByNameAndBarcode() {
        // Login comes first, so the goods list is built with a logged-in user.
        login();
        CommodityListActivity list = Robolectric.buildActivity(CommodityListActivity.class).setup().get();
        click(list.findViewById(R.id.iv_search));
        // Tapping the icon only records an intent, so the search screen is built from that
        // recorded intent below.
        Intent intent = nextStarted(list);
        assertEquals(SeartchCommodityListActivity.class.getName(), intent.getComponent().getClassName());

        SeartchCommodityListActivity search = Robolectric.buildActivity(SeartchCommodityListActivity.class, intent).setup().get();
        // Read by field name through reflection, so renaming mAdapter in the activity breaks this
        // test at run time rather than at compile time.
        CommodityTypeAdapter adapter = field(search, "mAdapter");
        EditText keyword = search.findViewById(R.id.et_seartch);
        keyword.requestFocus();
        // Robolectric does not report requestFocus as the activity's current focus, so the focus
        // is also set on the shadow, and getCurrentFocus() returns the keyword box when the search
        // runs.
        shadowOf(search).setCurrentFocus(keyword);
        click(search.findViewById(R.id.tv_seartch));
        // The keyword is still empty here, so the search is refused with a toast instead of a
        // query.
        waitFor(() -> search.getString(R.string.commodity_seartch).equals(toast()));

        keyword.setText("薯片");
        click(search.findViewById(R.id.tv_seartch));
        // Results arrive asynchronously, so the check waits until the list holds the one chips
        // product.
        waitFor(() -> adapter.getData().size() == 1 && "乐事薯片 70g".equals(adapter.getData().get(0).getProductName()));

        // A full barcode also matches, this time the cookie product.
        keyword.setText("6920000000118");
        click(search.findViewById(R.id.tv_seartch));
        waitFor(() -> adapter.getData().size() == 1 && "奥利奥饼干 97g".equals(adapter.getData().get(0).getProductName()));
    }
}
