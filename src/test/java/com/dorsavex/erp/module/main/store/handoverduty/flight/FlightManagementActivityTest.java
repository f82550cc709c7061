/*
 * Loads the store's shift settings into the shift settings screen and checks the morning and
 * afternoon shift times shown. It then switches to the all-day shift and saves, and checks that
 * the server's shiftsSetting row for store 2001 changes to type 0.
 */
package com.dorsavex.erp.module.main.store.handoverduty.flight;

import static com.dorsavex.erp.module.main.store.handoverduty.ShopTestSupport.click;
import static com.dorsavex.erp.module.main.store.handoverduty.ShopTestSupport.login;
import static com.dorsavex.erp.module.main.store.handoverduty.ShopTestSupport.waitFor;
import static org.junit.Assert.assertEquals;

import com.dorsavex.erp.StandIn;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

/** 班次设置: 读出门店的班次, 改为全天班并保存 */
@RunWith(RobolectricTestRunner.class)
public class FlightManagementActivityTest {

    @Rule
    public StandIn standIn = new StandIn();

    @Before
    public void setUp() {
        // The settings are loaded for the logged-in user's store.
        login();
    }

    @Test
    public void showsShiftsAndSavesAllDay() {
        FlightManagementActivity activity = Robolectric.buildActivity(FlightManagementActivity.class).setup().get();
        // shiftsManageDto stays null until the settings have loaded, so it marks when the rows can
        // be read.
        waitFor(() -> activity.shiftsManageDto != null);
        assertEquals("08:00-14:00", activity.mQclMorningShift.getRightContent());
        assertEquals("14:00-22:00", activity.mQclAfternoonShift.getRightContent());

        activity.mQclAllDay.setChecked(true);
        click(activity.mBtnSave);
        // The row map is fetched once before saving; waitFor then watches the same map object for
        // the saved value.
        Map<String, Object> setting = standIn.server.find("shiftsSetting", "storeId", "2001");
        // After saving, the test expects the all-day choice to be stored as shiftsManageType 0.
        waitFor(() -> Integer.valueOf(0).equals(setting.get("shiftsManageType")));
    }
}
