/*
 * Drives the marketing screens under Robolectric against the server held by the StandIn rule. It
 * covers the grid's tiles, the tabbed promotion list, the special-offer and coupon-type lists, and
 * the details screen each row opens. Every test logs in first and ends its screens afterwards. The
 * private helpers reach into the screens directly: they call item-click handlers, switch ViewPager
 * tabs and read adapters and labelled rows, so no touch events are needed.
 */
package com.dorsavex.erp.module.main.store.marketing;

import static com.dorsavex.erp.module.main.store.member.MemberTestSupport.follow;
import static com.dorsavex.erp.module.main.store.member.MemberTestSupport.login;
import static com.dorsavex.erp.module.main.store.member.MemberTestSupport.open;
import static com.dorsavex.erp.module.main.store.member.MemberTestSupport.started;
import static com.dorsavex.erp.module.main.store.member.MemberTestSupport.waitFor;
import static com.dorsavex.erp.standin.StandInServer.map;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorsavex.erp.R;
import com.dorsavex.erp.StandIn;
import com.dorsavex.erp.app.entity.MarketingEntity;
import com.dorsavex.erp.module.main.store.marketing.coupon.CouponTypeActivity;
import com.dorsavex.erp.module.main.store.marketing.coupondetails.CouponDetailsActivity;
import com.dorsavex.erp.module.main.store.marketing.fullreductionsort.FullSubtractionSortActivity;
import com.dorsavex.erp.module.main.store.marketing.specialoffer.SpecialOfferActivity;
import com.dorsavex.erp.module.main.store.member.MemberTestSupport;
import com.tgj.library.view.QConstraintLayout;
import com.tgj.library.view.QRecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

/** The marketing grid, promotion lists by state, special offers, coupon types and their details. */
@RunWith(RobolectricTestRunner.class)
public class MarketingActivityTest {

    /**
     * Gives each test a server whose records the tests insert into before opening screens.
     */
    @Rule
    public StandIn standIn = new StandIn();

    @Before
    public void setUp() {
        // Runs before each test, so every screen in it opens with a saved login.
        login();
    }

    @After
    public void tearDown() {
        // JUnit runs @After whether the test passed or failed, so screens are ended even after a
        // failed assertion.
        MemberTestSupport.closeAll();
    }

    /**
     * Finds the tile whose title resource id equals the given one and calls the grid's own
     * item-click handler with that index. A tile that is renamed or removed makes this throw
     * instead of silently clicking nothing.
     */
    private static void tap(MarketingActivity grid, int title) {
        for (int i = 0; i < grid.mAdapter.getData().size(); i++) {
            if (((MarketingEntity) grid.mAdapter.getData().get(i)).getTitle() == title) {
                // Passes a null view and never lays out the grid, so only the handler's use of the
                // adapter and position is exercised.
                grid.onItemClick(grid.mAdapter, null, i);
                return;
            }
        }
        throw new AssertionError("no tile");
    }

    /** The list of the tab at this position, once shown. */
    private static BaseQuickAdapter<?, ?> tab(androidx.fragment.app.FragmentActivity screen, int position) {
        ((ViewPager) screen.findViewById(R.id.vp_fragment)).setCurrentItem(position);
        // Indexes the fragment manager's list by the tab position, so this relies on the fragments
        // being listed in tab order; getView() must already be non-null after setCurrentItem.
        Fragment fragment = screen.getSupportFragmentManager().getFragments().get(position);
        return (BaseQuickAdapter<?, ?>) ((QRecyclerView) fragment.getView().findViewById(R.id.rv_view)).getAdapter();
    }

    private static String row(CouponDetailsActivity details, int id) {
        // Reads the right-hand text of the labelled row with this id on the details screen.
        return ((QConstraintLayout) details.findViewById(id)).getRightContent();
    }

    private static int products(CouponDetailsActivity details) {
        RecyclerView.Adapter<?> adapter = ((QRecyclerView) details.findViewById(R.id.rv_applicable_commodities)).getAdapter();
        // Returns 0 while no adapter is set yet, so a waitFor on the count keeps polling instead
        // of throwing.
        return adapter == null ? 0 : adapter.getItemCount();
    }

    @Test
    public void gridOpensEachTool() {
        MarketingActivity grid = open(MarketingActivity.class);
        // The grid shows 10 tiles; adding or removing a tile breaks this count.
        assertEquals(10, grid.mAdapter.getData().size());
        tap(grid, R.string.store_marketing_single_product_discount);
        // The single-product discount tile opens the list screen with type 2 in the intent; the
        // default of 0 would mean the extra is missing.
        assertEquals(2, started(grid, FullSubtractionSortActivity.class).getIntExtra("type", 0));
        tap(grid, R.string.store_marketing_gift);
        // The gift tile opens the same list screen, which is told apart only by type 9.
        assertEquals(9, started(grid, FullSubtractionSortActivity.class).getIntExtra("type", 0));
        tap(grid, R.string.store_marketing_special_offer);
        started(grid, SpecialOfferActivity.class);
        tap(grid, R.string.store_marketing_coupon);
        started(grid, CouponTypeActivity.class);
    }

    @Test
    public void promotionsAreListedByStateAndOpenTheirDetails() {
        // Adds a promotion of type 2 so the ended tab (position 2) shows exactly one row. The one
        // running row must already be on the server.
        standIn.server.insert("promotion", map("promotionType", 2, "promotionName", "去年的打折", "ruleStr",
                Arrays.asList("8折"), "products", Arrays.asList(), "startTime", "2020-01-01 00:00:00",
                "endTime", "2020-02-01 23:59:59"));
        FullSubtractionSortActivity list = open(FullSubtractionSortActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                FullSubtractionSortActivity.class).putExtra("type", 2));
        // Each tab's list loads asynchronously, so each count is awaited after its tab is
        // selected.
        BaseQuickAdapter<?, ?> ended = tab(list, 2);
        waitFor(() -> ended.getData().size() == 1);
        BaseQuickAdapter<?, ?> running = tab(list, 1);
        waitFor(() -> running.getData().size() == 1);
        running.getOnItemClickListener().onItemClick(running, null, 0);
        Intent next = started(list, CouponDetailsActivity.class);
        // The details screen is opened with the same type the list received.
        assertEquals(2, next.getIntExtra("type", 0));

        CouponDetailsActivity details = follow(CouponDetailsActivity.class, next);
        // Waits for the loaded title before reading the other rows, which are filled by the same
        // load.
        waitFor(() -> "零食9折".equals(row(details, R.id.qcl_title_coupon)));
        assertEquals("进行中", row(details, R.id.qcl_promotion_state));
        assertEquals("指定商品9折", row(details, R.id.qcl_promotion_rules));
        // Exactly one applicable product is listed for this promotion.
        assertEquals(1, products(details));
    }

    @Test
    public void specialOffersAndCouponsOpenTheirDetails() {
        SpecialOfferActivity offers = open(SpecialOfferActivity.class);
        BaseQuickAdapter<?, ?> running = tab(offers, 1);
        waitFor(() -> running.getData().size() == 1);
        // The row holder only exists after a measure and layout pass; without it
        // findViewHolderForAdapterPosition(0) would return null.
        RecyclerView rv = running.getRecyclerView();
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        TextView state = rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_state);
        // In the running tab the state label is shown and reads "进行中".
        assertEquals(View.VISIBLE, state.getVisibility());
        assertEquals("进行中", state.getText().toString());
        running.getOnItemClickListener().onItemClick(running, null, 0);
        CouponDetailsActivity offer = follow(CouponDetailsActivity.class, started(offers, CouponDetailsActivity.class));
        // Here the product count is awaited, and the title is checked once the details have
        // loaded.
        waitFor(() -> products(offer) == 2);
        assertEquals("饮料特价", row(offer, R.id.qcl_title_coupon));

        CouponTypeActivity coupons = open(CouponTypeActivity.class);
        // Coupon types use the same tab layout, and tab 1 holds the single current coupon.
        BaseQuickAdapter<?, ?> current = tab(coupons, 1);
        waitFor(() -> current.getData().size() == 1);
        current.getOnItemClickListener().onItemClick(current, null, 0);
        CouponDetailsActivity coupon = follow(CouponDetailsActivity.class, started(coupons, CouponDetailsActivity.class));
        waitFor(() -> "满50减5元".equals(row(coupon, R.id.qcl_title_coupon)));
        // Coupon details also show the coupon's type and circulation rows, here "代金券" and 1000.
        assertEquals("代金券", row(coupon, R.id.qcl_type));
        assertEquals("1000", row(coupon, R.id.qcl_circulation));
    }
}
