/*
 * Runs MainActivity under Robolectric with a real login saved to SPHelper in setUp, so each test
 * starts signed in against the StandIn rule's server. Tabs are found by their visible Chinese text
 * inside bottomBar. A page counts as shown when its fragment tag is added and not hidden, and
 * prompts are the latest AlertDialog, checked by message. Preferences set before open() decide
 * which tab starts and which page a tab shows, and events sent through EventBusUtil drive later
 * changes.
 */
package com.dorsavex.erp.module.main;

import static com.dorsavex.erp.module.login.StartTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.util.ArrayMap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.dorsavex.erp.R;
import com.dorsavex.erp.StandIn;
import com.dorsavex.erp.app.jpush.HwPushService;
import com.dorsavex.erp.app.utils.SPHelper;
import com.dorsavex.erp.module.login.LoginActivity;
import com.dorsavex.erp.module.login.SaveInfo;
import com.dorsavex.erp.module.login.StartTestSupport;
import com.dorsavex.erp.module.main.receiptInfo.ReceiptInfoFragment;
import com.tgj.library.event.Event;
import com.tgj.library.event.EventBusUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowBuild;

import java.util.Map;

/** The main screen: four tabs, the bind and check-in checks, refresh, token expiry and pushes. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Rule
    public StandIn standIn = new StandIn();

    @Before
    public void setUp() {
        SPHelper.clear();
        // Logs in through the repository, so the token and ids the main screen needs are saved
        // before it opens; tearDown clears them again.
        SaveInfo.saveLoginInfo(StartTestSupport.login());
    }

    @After
    public void tearDown() {
        SPHelper.clear();
    }

    private static MainActivity open(Intent intent) {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static TextView tab(MainActivity activity, String title) {
        TextView found = find(activity.findViewById(R.id.bottomBar), title);
        if (found == null) {
            throw new AssertionError("no tab " + title);
        }
        return found;
    }

    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * True only when a fragment has been added under this tag and is not hidden; a page never
     * created counts as not shown.
     */
    private static boolean shown(MainActivity activity, String tag) {
        Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag(tag);
        return fragment != null && !fragment.isHidden();
    }

    /**
     * Fails unless the latest AlertDialog is showing with exactly this string as its message, then
     * returns it so the test can press a button.
     */
    private static AlertDialog prompt(MainActivity activity, int message) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals(activity.getString(message), shadowOf(dialog).getMessage().toString());
        return dialog;
    }

    @Test
    public void phoneOpensTheCashierAndTheStoreAfterTheCheckInWithoutBinding() {
        SPHelper.setShoppingCartEnable(false);
        SPHelper.setStoreManagementEnable(true);
        // Without shiftsFlowing set, the 收款 tab is refused with the check-in prompt, and the
        // selection stays on 小票.
        MainActivity activity = open(null);
        assertTrue(shown(activity, "ReceiptInfoFragment"));
        assertTrue(tab(activity, "小票").isSelected());

        click(tab(activity, "收款"));
        AlertDialog checkIn = prompt(activity, R.string.please_check_in);
        assertFalse(shown(activity, "CashierFragment"));
        assertTrue(tab(activity, "小票").isSelected());
        // 去签到 opens 我的
        checkIn.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown(activity, "MyFragment"));
        // currentIndex numbers the pages as the asserts in these tests show: cashier 0, receipts
        // 1, store 2, 我的 3.
        assertEquals(3, activity.currentIndex);

        SPHelper.setShiftsFlowing(true);
        click(tab(activity, "收款"));
        assertTrue(shown(activity, "CashierFragment"));
        assertFalse(shown(activity, "MyFragment"));
        assertEquals(0, activity.currentIndex);
        click(tab(activity, "店铺"));
        assertTrue(shown(activity, "StoreFragment"));
        assertEquals(2, activity.currentIndex);
    }

    @Test
    public void posIsRefusedUntilItIsBound() {
        // With this manufacturer and model the app starts on 我的 and asks for binding before it
        // opens the cashier, as the following steps show.
        ShadowBuild.setManufacturer("SUNMI");
        ShadowBuild.setModel("P1");
        SPHelper.setShoppingCartEnable(false);
        SPHelper.setShiftsFlowing(true);
        // a POS starts on 我的, which saves the server's shift: the shift is open there too
        standIn.server.insert("shiftsFlowing", com.dorsavex.erp.standin.StandInServer.map("storeId", "2001", "userId", "1001",
                "shiftsId", "", "shiftsManageName", "全天", "amount", "0.00", "startTime", "2026-01-01 08:00:00", "state", 1));
        MainActivity activity = open(null);
        assertTrue(tab(activity, "我的").isSelected());

        click(tab(activity, "收款"));
        // Dismissing the bind prompt with its negative button keeps 我的 selected; once
        // isEquipmentBind is true, the same tab opens the cashier.
        prompt(activity, R.string.please_bind_device_first).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        assertFalse(shown(activity, "CashierFragment"));
        assertTrue(tab(activity, "我的").isSelected());

        SPHelper.setIsEquipmentBind(true);
        click(tab(activity, "收款"));
        assertTrue(shown(activity, "CashierFragment"));
    }

    @Test
    public void reselectingTheReceiptsTabRefreshesIt() {
        MainActivity activity = open(null);
        ReceiptInfoFragment receipts = (ReceiptInfoFragment) activity.getSupportFragmentManager().findFragmentByTag("ReceiptInfoFragment");
        // Refreshing is reset first, so the assertion passes only if clicking the already selected
        // tab started a refresh.
        receipts.mSrl.setRefreshing(false);
        tab(activity, "小票").performClick();
        assertTrue(receipts.mSrl.isRefreshing());
    }

    @Test
    public void expiredTokenSendsBackToLogin() {
        MainActivity activity = open(null);
        // The test depends on an event with this code making MainActivity show the
        // logon_expiration prompt, whose positive button starts LoginActivity.
        EventBusUtil.sendEvent(new Event(1119239));
        shadowOf(Looper.getMainLooper()).idle();
        prompt(activity, R.string.logon_expiration).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void pushesOpenTheReceiptsOrAMiniProgramOrder() {
        // An intent with open_to and order_id makes MainActivity start another screen at once; the
        // test only checks that some extra of that intent carries the order id, under whatever
        // key.
        Intent order = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("open_to", "small_program_order_details").putExtra("order_id", "SO-1001");
        MainActivity first = open(order);
        Intent details = shadowOf(first).getNextStartedActivity();
        boolean hasOrder = false;
        for (String key : details.getExtras().keySet()) {
            hasOrder |= "SO-1001".equals(String.valueOf(details.getExtras().get(key)));
        }
        assertTrue(hasOrder);

        // The activity is kept through its controller so newIntent can deliver an open_to intent
        // to the running instance, which then switches from 我的 to receipts.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        click(tab(activity, "我的"));
        assertTrue(shown(activity, "MyFragment"));
        controller.newIntent(new Intent(activity, MainActivity.class).putExtra("open_to", "toReceiptInfo"));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown(activity, "ReceiptInfoFragment"));
        assertEquals(1, activity.currentIndex);
    }

    /** A new token from the Huawei push service is saved and uploaded by the main screen. */
    @Test
    public void pushTokenIsUploaded() {
        SPHelper.setAndroidID("android-0001");
        open(null);
        // The service is created directly and onNewToken is called on it. The token is already in
        // SPHelper when the call returns, while the upload is awaited on the server's pushToken
        // table under the Android id set above.
        Robolectric.buildService(HwPushService.class).create().get().onNewToken("push-token-1");
        assertEquals("push-token-1", SPHelper.getHwPushToken());
        waitFor(() -> standIn.server.find("pushToken", "deviceId", "android-0001") != null);
        Map<String, Object> device = standIn.server.find("pushToken", "deviceId", "android-0001");
        assertEquals("push-token-1", device.get("token"));
        assertEquals("5001", device.get("mid"));
        assertEquals("3001", device.get("sid"));
    }

    @Test
    public void storeFunctionsShowTheStoreTabAndTheCart() {
        SPHelper.setStoreManagementEnable(true);
        SPHelper.setShoppingCartEnable(false);
        SPHelper.setShiftsFlowing(true);
        // the server has the shift open too: 我的 loads the home on start and saves its shiftsFlowing
        standIn.server.insert("shiftsFlowing", com.dorsavex.erp.standin.StandInServer.map("storeId", "2001", "userId", "1001",
                "shiftsId", "", "shiftsManageName", "全天", "amount", "0.00", "startTime", "2026-01-01 08:00:00", "state", 1));
        MainActivity activity = open(null);
        assertEquals(View.VISIBLE, tab(activity, "店铺").getVisibility());

        // Each event carries a storeFun map; after 100001 is sent disabled and 200001 enabled, the
        // 店铺 tab is gone.
        EventBusUtil.sendEvent(new Event<>(1119330, storeFun(100001, false)));
        EventBusUtil.sendEvent(new Event<>(1119330, storeFun(200001, true)));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, tab(activity, "店铺").getVisibility());
        // switched on again under another tab: the tab comes back, its page stays hidden
        EventBusUtil.sendEvent(new Event<>(1119330, storeFun(100001, true)));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, tab(activity, "店铺").getVisibility());
        assertFalse(shown(activity, "StoreFragment"));
        // 收款 now shows ShoppingCartFragment rather than CashierFragment, in line with the last
        // value sent for 200001.
        click(tab(activity, "收款"));
        assertTrue(shown(activity, "ShoppingCartFragment"));
        assertFalse(shown(activity, "CashierFragment"));

        // Disabling 200001 while 收款 is selected swaps its page back to CashierFragment.
        EventBusUtil.sendEvent(new Event<>(1119330, storeFun(200001, false)));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown(activity, "CashierFragment"));
        assertFalse(shown(activity, "ShoppingCartFragment"));
    }

    /**
     * Builds the payload these events carry: keyName as an int and enable as a boolean.
     */
    private static ArrayMap<String, Object> storeFun(int keyName, boolean enable) {
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("keyName", keyName);
        map.put("enable", enable);
        return map;
    }

    /**
     * Uses contentEquals, so styled CharSequence text matches too. Depth-first, it returns the
     * first matching TextView or null.
     */
    private static TextView find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
