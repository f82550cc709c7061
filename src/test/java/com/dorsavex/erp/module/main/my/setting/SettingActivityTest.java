/*
 * Drives the settings screens after a login, either by tapping through from the My tab or by
 * starting a screen on its own, and checks the widgets together with what was saved in SPHelper or
 * in the standIn server's tables. A screen opened by a tap is run as a real activity by passing
 * the intent that waitForStarted captured to start. The store-location tests call locateAt first,
 * so the location manager already holds a last known fix when SettingActivity asks for one.
 */
package com.dorsavex.erp.module.main.my.setting;

import static com.dorsavex.erp.module.main.my.MyTestSupport.click;
import static com.dorsavex.erp.module.main.my.MyTestSupport.dialogText;
import static com.dorsavex.erp.module.main.my.MyTestSupport.host;
import static com.dorsavex.erp.module.main.my.MyTestSupport.login;
import static com.dorsavex.erp.module.main.my.MyTestSupport.pos;
import static com.dorsavex.erp.module.main.my.MyTestSupport.promptMessage;
import static com.dorsavex.erp.module.main.my.MyTestSupport.promptSure;
import static com.dorsavex.erp.module.main.my.MyTestSupport.start;
import static com.dorsavex.erp.module.main.my.MyTestSupport.waitFor;
import static com.dorsavex.erp.module.main.my.MyTestSupport.waitForStarted;
import static com.dorsavex.erp.module.main.my.MyTestSupport.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.provider.Settings;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import com.blankj.utilcode.util.CacheDiskStaticUtils;
import com.dorsavex.erp.R;
import com.dorsavex.erp.StandIn;
import com.dorsavex.erp.app.utils.SPHelper;
import com.dorsavex.erp.module.main.my.MyFragment;
import com.dorsavex.erp.module.main.my.setting.densityFree.DensityFreeActivity;
import com.tgj.library.utils.AMapManager;
import com.tgj.library.view.QConstraintLayout;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

/** The settings hub and the small settings screens: permissions, standby mode, PIN-free and about us. */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    /**
     * JUnit builds a new instance of this class, and so a new rule, for each test; the tests read
     * the rule's server tables to check what the screens sent.
     */
    @Rule
    public StandIn standIn = new StandIn();

    @Before
    public void setUp() {
        login();
    }

    /**
     * Reads the value shown on the right of a QConstraintLayout settings row; a ClassCastException
     * is thrown if the id names a view of another type.
     */
    private static String right(Activity activity, int id) {
        return ((QConstraintLayout) activity.findViewById(id)).getRightContent();
    }

    /** The device's position as the system last knew it (MainActivity starts the locator; these screens open alone). */
    private static void locateAt(double longitude, double latitude) {
        AMapManager.getInstance().init(RuntimeEnvironment.getApplication());
        // Both location permissions are granted, because Android lets the app read the last known
        // fix only with one of them.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION);
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLongitude(longitude);
        location.setLatitude(latitude);
        location.setTime(System.currentTimeMillis());
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        // The shadow location manager now returns this Location from getLastKnownLocation for
        // GPS_PROVIDER, which is how the screen sees the chosen coordinates.
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, location);
    }

    @Test
    public void cacheIsClearedAfterConfirming() {
        // A disk cache entry under the key "goods" is written before the screen opens, so the null
        // check at the end shows that the clear removed it.
        CacheDiskStaticUtils.put("goods", "cached goods list");
        // The route starts at the My tab's settings icon, which also checks that the icon opens
        // SettingActivity.
        Activity host = host(new MyFragment());
        click(host.findViewById(R.id.iv_setting));
        SettingActivity setting = start(SettingActivity.class, waitForStarted(host, SettingActivity.class));

        click(setting.findViewById(R.id.qcl_clear_cache));
        // The first click only shows the confirmation dialog; the cache is cleared once its 确定
        // button is pressed.
        click(dialogText("确定"));

        assertNull(CacheDiskStaticUtils.getString("goods"));
    }

    @Test
    public void storeLocationIsSavedAndReadBack() {
        // Longitude 113.93 and latitude 22.54 make up a fix the screen accepts, unlike the one in
        // the refusal test below.
        locateAt(113.93, 22.54);
        SettingActivity setting = start(SettingActivity.class);

        click(setting.findViewById(R.id.qcl_shop_positioning));
        promptSure();

        // The payStore row for sid 3001 is fetched once and then polled inside waitFor, so the
        // test relies on the server updating this same map in place.
        Map<String, Object> pay = standIn.server.find("payStore", "sid", "3001");
        waitFor(() -> pay.get("longitude") != null);
        // The longitude is stored as the string "113.93", not as a number.
        assertEquals("113.93", pay.get("longitude"));
        // the row shows it once the server's answer is handled
        waitFor(() -> right(setting, R.id.qcl_shop_positioning).contains("22.54"));
        // opening the settings again reads it from the server
        SettingActivity again = start(SettingActivity.class);
        // A new instance keeps none of the first screen's view state, so this check fails if the
        // value was only held on screen.
        waitFor(() -> right(again, R.id.qcl_shop_positioning).contains("113.93"));
    }

    @Test
    public void storeLocationOutsideTheMainlandIsRefused() {
        // Longitude -0.12 and latitude 51.5 make up a fix the screen must refuse before it sends
        // anything.
        locateAt(-0.12, 51.5);
        SettingActivity setting = start(SettingActivity.class);

        click(setting.findViewById(R.id.qcl_shop_positioning));
        promptSure();

        assertEquals(setting.getString(R.string.my_location_not_in_chinese_mainland), promptMessage());
        // The payStore row still has no longitude, which shows that nothing was uploaded.
        assertNull(standIn.server.find("payStore", "sid", "3001").get("longitude"));
    }

    @Test
    public void storeRowsNeedABoundPos() {
        // A POS serial is set but no device is marked as bound, so the terminal row must stop at a
        // prompt.
        pos("P1SN0001");
        SettingActivity setting = start(SettingActivity.class);

        click(setting.findViewById(R.id.qcl_terminal_management));

        assertEquals(setting.getString(R.string.please_bind_device_first), promptMessage());
        // No activity was started, so the tap never reached the terminal list.
        assertNull(shadowOf(setting).getNextStartedActivity());
    }

    @Test
    public void updateOnPosWithoutAMarketSaysSo() {
        pos("P1SN0001");
        SettingActivity setting = start(SettingActivity.class);
        // These two checks confirm that the POS layout is in effect before the update row is
        // tapped.
        assertEquals(View.VISIBLE, setting.findViewById(R.id.qcl_pay_sign).getVisibility());
        assertEquals(View.GONE, setting.findViewById(R.id.qcl_permission_settings).getVisibility());

        click(setting.findViewById(R.id.qcl_detection_update));

        waitForToast(setting.getString(R.string.please_go_to_smart_application_market_to_update));
    }

    @Test
    public void permissionSettingsOpenTheSystemPages() {
        // No POS serial is set here, so the permission settings row is visible, unlike in the POS
        // test above.
        SettingActivity setting = start(SettingActivity.class);
        click(setting.findViewById(R.id.qcl_permission_settings));
        PermissionSettingsActivity permissions = start(PermissionSettingsActivity.class,
                waitForStarted(setting, PermissionSettingsActivity.class));
        assertTrue(((Switch) permissions.findViewById(R.id.switch_btn)).isChecked());

        click(permissions.findViewById(R.id.tv_self_starting_setting));

        Intent details = shadowOf(permissions).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, details.getAction());
        // The data URI must be "package:" followed by this app's package name, which is how
        // ACTION_APPLICATION_DETAILS_SETTINGS picks the app to show.
        assertEquals("package:" + permissions.getPackageName(), details.getDataString());
    }

    @Test
    public void standbyModeNeedsTheUnionPayMerchantAndIsSwitchedOn() {
        pos("P1SN0001");
        // Both the POS serial and the bound flag are set, so the standby row opens its screen
        // instead of being refused as in storeRowsNeedABoundPos.
        SPHelper.setIsEquipmentBind(true);
        SettingActivity setting = start(SettingActivity.class);
        click(setting.findViewById(R.id.qcl_standby_mode));
        StandbyModeActivity standby = start(StandbyModeActivity.class, waitForStarted(setting, StandbyModeActivity.class));
        // The standby switch row stays hidden while no UnionPay merchant id is stored.
        assertEquals(View.GONE, standby.findViewById(R.id.cl_standby_mode).getVisibility());

        click(standby.findViewById(R.id.btn_get));
        // The wait ends once SPHelper holds the merchant id returned after btn_get is tapped.
        waitFor(() -> "QRA440000000001".equals(SPHelper.getUnionPayMchId()));
        assertEquals(View.VISIBLE, standby.findViewById(R.id.cl_standby_mode).getVisibility());
        click(standby.findViewById(R.id.cl_standby_mode));
        promptSure();

        // Both the stored flag and the switch must show standby as on.
        assertTrue(SPHelper.getStandbyMode());
        assertTrue(((Switch) standby.findViewById(R.id.switch_btn)).isChecked());
    }

    @Test
    public void standbyModeSwitchesItselfOffAfterAnHour() {
        SPHelper.setUnionPayMchId("QRA440000000001");
        SPHelper.setStandbyMode(true);
        // The start time is set 61 × 60 × 1000 = 3,660,000 ms back, one minute past an hour, so
        // the screen must find standby expired as it opens.
        SPHelper.setStandbyModeTime(System.currentTimeMillis() - 61 * 60 * 1000L);

        StandbyModeActivity standby = start(StandbyModeActivity.class);

        // The flag is turned off in SPHelper as the screen opens, not only in the switch.
        assertFalse(SPHelper.getStandbyMode());
        assertFalse(((Switch) standby.findViewById(R.id.switch_btn)).isChecked());
    }

    @Test
    public void pinFreeIsToggledByTheRow() {
        pos("P1SN0001");
        SettingActivity setting = start(SettingActivity.class);
        click(setting.findViewById(R.id.qcl_density_free));
        DensityFreeActivity free = start(DensityFreeActivity.class, waitForStarted(setting, DensityFreeActivity.class));
        // The starting value is read first, because the test only needs one tap to flip it.
        boolean before = SPHelper.getPayFree();

        click(free.findViewById(R.id.qcl_density_free));

        assertEquals(!before, SPHelper.getPayFree());
    }

    @Test
    public void aboutUsShowsTheVersion() {
        SettingActivity setting = start(SettingActivity.class);
        click(setting.findViewById(R.id.qcl_about_us));
        AboutUsActivity about = start(AboutUsActivity.class, waitForStarted(setting, AboutUsActivity.class));

        String version = ((TextView) about.findViewById(R.id.tv_version)).getText().toString();
        // The label is the my_setting_version_number string followed directly by the app's version
        // name, with no separator added.
        assertEquals(about.getString(R.string.my_setting_version_number) + com.blankj.utilcode.util.AppUtils.getAppVersionName(), version);
    }
}
