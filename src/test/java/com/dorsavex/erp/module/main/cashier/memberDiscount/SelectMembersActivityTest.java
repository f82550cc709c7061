/*
 * Tests the member picker opened from the cashier, with the rule's server seeded with 61 members.
 * The activity finds members by a keyword search with paging or by a scanned member code. A pick
 * is observed as an EventBus event caught by this test's own subscriber. The activity finishes
 * after a pick and stays open when the code is unknown.
 */
package com.dorsavex.erp.module.main.cashier.memberDiscount;

import static com.dorsavex.erp.module.main.cashier.CashierTestSupport.login;
import static com.dorsavex.erp.module.main.cashier.CashierTestSupport.waitFor;
import static com.dorsavex.erp.standin.StandInServer.map;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.widget.EditText;

import com.dorsavex.erp.R;
import com.dorsavex.erp.StandIn;
import com.dorsavex.erp.module.main.cashier.CashierTestSupport;
import com.dorsavex.erp.app.entity.NewVipInfoEntity;
import com.dorsavex.erp.app.view.posScan.ScanActivity;
import com.tgj.library.event.Event;
import com.tgj.library.event.EventBusUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


/** Picking a member for the cashier: search by name or phone, pages, scan. */
@RunWith(RobolectricTestRunner.class)
public class SelectMembersActivityTest {

    @Rule
    public StandIn standIn = new StandIn();

    private Event<?> picked;

    @Before
    public void setUp() {
        login();
        // Clears static debounce state so that a click left over from an earlier test does not
        // cause this test's first click to be ignored.
        CashierTestSupport.resetFastClick();
        // Members 1–60 get phones 13900000001 to 13900000060, all matching the keyword 13900,
        // while M99 matches only by its name 张三.
        for (int i = 1; i <= 60; i++) {
            standIn.server.insert("member", map("id", "M" + i, "realName", "会员" + i,
                    "mobilePhone", String.format("139000000%02d", i), "memberNo", "VIP" + i, "avatarUrl", ""));
        }
        standIn.server.insert("member", map("id", "M99", "realName", "张三", "mobilePhone", "13712345678",
                "memberNo", "VIP99", "avatarUrl", ""));
        // Registering here and unregistering in tearDown keeps earlier test instances from
        // receiving later tests' events.
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(Event<?> event) {
        // Only events with this code are kept; other events on the bus are ignored.
        if (event.getCode() == 1118484) {
            picked = event;
        }
    }

    private SelectMembersActivity open(String phone) {
        // The phone extra becomes the initial search keyword, as the 60 matches for 13900 show.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SelectMembersActivity.class)
                .putExtra("extra_type_entry", 1).putExtra("phone", phone);
        return Robolectric.buildActivity(SelectMembersActivity.class, intent).setup().get();
    }

    @Test
    public void searchPagesAndPicksForTheCashier() {
        SelectMembersActivity activity = open("13900");
        // The first page holds 50 rows, and loading more adds the remaining 10 for 60.
        waitFor(() -> activity.mAdapter.getData().size() == 50);
        activity.mAdapter.getLoadMoreModule().loadMoreToLoading();
        waitFor(() -> activity.mAdapter.getData().size() == 60);

        // a new keyword, then pull to refresh (the search button needs the window focus Robolectric doesn't give)
        ((EditText) activity.findViewById(R.id.et_seartch)).setText("张三");
        // onRefresh reloads from the first page with the edited keyword, which leaves only 张三.
        activity.onRefresh();
        waitFor(() -> activity.mAdapter.getData().size() == 1);
        // The pick posts the event carrying the member and finishes the activity.
        activity.onItemClick(activity.mAdapter, null, 0);
        assertEquals("13712345678", ((NewVipInfoEntity) picked.getData()).getMobilePhone());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void scannedMemberCodeIsLookedUp() {
        SelectMembersActivity activity = open("");
        // The right icon opens the scanner, and camera permission is granted before the scanner is
        // built so that it can start.
        activity.findViewById(R.id.iv_right).performClick();
        Intent scan = shadowOf(activity).getNextStartedActivity();
        assertEquals(ScanActivity.class.getName(), scan.getComponent().getClassName());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ScanActivity scanner = Robolectric.buildActivity(ScanActivity.class, scan).setup().get();
        // The scanned member number VIP99 is looked up and ends in the same pick event as a list
        // click.
        scanner.onScanQRCodeSuccess("VIP99");
        waitFor(() -> picked != null);
        assertEquals("张三", ((NewVipInfoEntity) picked.getData()).getRealName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void unknownMemberCodeIsRefused() {
        SelectMembersActivity activity = open("");
        // Sends a code directly on the bus rather than through the scanner; an unknown code shows
        // a prompt and leaves the activity open.
        EventBusUtil.sendEvent(new Event<>(1118480, "NOPE"));
        waitFor(() -> CashierTestSupport.promptMessage() != null);
        assertEquals("会员不存在", CashierTestSupport.promptMessage());
        assertTrue(!activity.isFinishing());
    }
}
