/*
 * Opens the store function list and the store payment management list from the settings hub, taps
 * the first row of each and checks three outcomes: the SPHelper flag or server row, the switch
 * after the list refreshes, and the EventBus event the screen posts. The test class registers
 * itself on the default EventBus in setUp and records the code of each Event it receives, so
 * assertions can check which codes were posted during the test.
 */
package com.dorsavex.erp.module.main.my.setting;

import static com.dorsavex.erp.module.main.my.MyTestSupport.click;
import static com.dorsavex.erp.module.main.my.MyTestSupport.login;
import static com.dorsavex.erp.module.main.my.MyTestSupport.start;
import static com.dorsavex.erp.module.main.my.MyTestSupport.waitFor;
import static com.dorsavex.erp.module.main.my.MyTestSupport.waitForStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorsavex.erp.R;
import com.dorsavex.erp.StandIn;
import com.dorsavex.erp.app.utils.SPHelper;
import com.tgj.library.event.Event;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** The store's app functions and its offline pay ways, both switched from the settings. */
@RunWith(RobolectricTestRunner.class)
public class StoreSettingsTest {

    @Rule
    public StandIn standIn = new StandIn();

    /**
     * Codes of the Events received since setUp; each test has its own list, because JUnit builds a
     * new instance for each test.
     */
    private final List<Integer> events = new ArrayList<>();

    @Before
    public void setUp() {
        login();
        // Registration happens before any screen opens, so no event posted by the screens is
        // missed.
        EventBus.getDefault().register(this);
    }

    @Subscribe
    public void onEvent(Event event) {
        events.add(event.getCode());
    }

    /**
     * Rows exist only after the adapter has its data and the RecyclerView has laid them out, so
     * this waits until a child is present at that position.
     */
    private static View row(Activity activity, int position) {
        RecyclerView rv = activity.findViewById(R.id.rv);
        waitFor(() -> rv.getChildAt(position) != null);
        return rv.getChildAt(position);
    }

    private static boolean checked(View row) {
        return ((Switch) row.findViewById(R.id.switch_btn)).isChecked();
    }

    @Test
    public void shoppingCartIsSwitchedOff() {
        SettingActivity setting = start(SettingActivity.class);
        click(setting.findViewById(R.id.qcl_store_fun));
        StoreFunActivity functions = start(StoreFunActivity.class, waitForStarted(setting, StoreFunActivity.class));
        View cart = row(functions, 0);
        assertEquals("购物车", ((TextView) cart.findViewById(R.id.tv)).getText().toString());
        assertTrue(checked(cart));

        click(cart);

        // Waiting on the SPHelper flag ensures that the server's answer has been handled before
        // the server row and the switch are checked.
        waitFor(() -> !SPHelper.getShoppingCartEnable());
        Map<String, Object> fun = standIn.server.find("storeFun", "keyName", 200001);
        // After the switch, the row for keyName 200001 holds keyValue "1", so "1" is the value
        // stored for the cart switched off.
        assertEquals("1", fun.get("keyValue"));
        // The row is looked up again, because the list may rebind its views after the change.
        assertFalse(checked(row(functions, 0)));
        // Switching off the shopping cart leaves store management enabled.
        assertTrue(SPHelper.getStoreManagementEnable());
        assertTrue(events.contains(1119330));
    }

    @Test
    public void cashPayWayIsSwitchedOff() {
        SettingActivity setting = start(SettingActivity.class);
        click(setting.findViewById(R.id.qcl_store_payment_management));
        StorePaymentManagementActivity payWays = start(StorePaymentManagementActivity.class,
                waitForStarted(setting, StorePaymentManagementActivity.class));
        View cash = row(payWays, 0);
        assertEquals("现金", ((TextView) cash.findViewById(R.id.tv)).getText().toString());
        // Three pay ways are listed, with 现金 in the first row.
        assertEquals(3, ((RecyclerView) payWays.findViewById(R.id.rv)).getAdapter().getItemCount());

        click(cash);

        Map<String, Object> way = standIn.server.find("payWay", "payWayGroupName", "现金");
        // the switch turns off once the server's answer is handled
        waitFor(() -> Integer.valueOf(2).equals(way.get("state")) && !checked(row(payWays, 0)));
        // the cashier tab reloads its pay ways on this event
        assertTrue(events.contains(1119232));
    }
}
