/*
 * Drives the Bluetooth printer list through Robolectric's shadow adapter. setUp enables the
 * default adapter, and printer builds shadow devices with a name and a bond state. Each test opens
 * the list the way the settings screen does. Paired devices fill rv_pair, an ACTION_FOUND
 * broadcast fills rv_no_pair, and a disabled adapter hides the paired section. The last two tests
 * cover the store theme editor, which saves a name of at least two characters through SPHelper.
 */
package com.dorsavex.erp.module.main.my.blue;

import static com.dorsavex.erp.module.main.my.MyTestSupport.click;
import static com.dorsavex.erp.module.main.my.MyTestSupport.login;
import static com.dorsavex.erp.module.main.my.MyTestSupport.start;
import static com.dorsavex.erp.module.main.my.MyTestSupport.waitFor;
import static com.dorsavex.erp.module.main.my.MyTestSupport.waitForStarted;
import static com.dorsavex.erp.module.main.my.MyTestSupport.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorsavex.erp.R;
import com.dorsavex.erp.StandIn;
import com.dorsavex.erp.app.utils.SPHelper;
import com.dorsavex.erp.module.main.my.blue.storetheme.StoreThemeActivity;
import com.dorsavex.erp.module.main.my.setting.SettingActivity;
import com.tgj.library.view.QConstraintLayout;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

/** The Bluetooth printer screen: paired and found printers, connecting one, and the store theme. */
@RunWith(RobolectricTestRunner.class)
public class BluetoothListActivityTest {

    @Rule
    public StandIn standIn = new StandIn();

    /**
     * The default adapter shared by setUp, printer and the tests; a test changes its enabled state
     * or bonded set before opening the screen.
     */
    private BluetoothAdapter adapter;

    @Before
    public void setUp() {
        login();
        adapter = BluetoothAdapter.getDefaultAdapter();
        // Enabled for every test, so a test that needs Bluetooth off must switch it before calling
        // bluetoothList.
        shadowOf(adapter).setEnabled(true);
    }

    private BluetoothDevice printer(String address, String name, int bondState) {
        // getRemoteDevice takes a colon-separated MAC address; the name and bond state are set on
        // the device's shadow so the list reads them.
        BluetoothDevice device = adapter.getRemoteDevice(address);
        shadowOf(device).setName(name);
        shadowOf(device).setBondState(bondState);
        return device;
    }

    /** The printer screen as the settings open it. */
    private static BluetoothListActivity bluetoothList() {
        // Going through SettingActivity's row also checks that this row starts
        // BluetoothListActivity.
        SettingActivity setting = start(SettingActivity.class);
        click(setting.findViewById(R.id.qcl_connect_bluetooth_printer));
        return start(BluetoothListActivity.class, waitForStarted(setting, BluetoothListActivity.class));
    }

    /**
     * The generic findViewById infers RecyclerView as the return type; an id for another view type
     * fails with a ClassCastException.
     */
    private static RecyclerView list(Activity activity, int id) {
        return activity.findViewById(id);
    }

    @Test
    public void pairedPrinterIsConnectedAndFoundOnesListed() {
        shadowOf(adapter).setBondedDevices(Collections.singleton(printer("00:11:22:33:44:55", "GP-58", BluetoothDevice.BOND_BONDED)));
        Activity activity = bluetoothList();
        waitFor(() -> list(activity, R.id.rv_pair).getChildCount() == 1);
        assertEquals("GP-58", ((TextView) list(activity, R.id.rv_pair).getChildAt(0).findViewById(R.id.tv_blue_name)).getText().toString());

        // a printer found by the scan
        BluetoothDevice found = printer("66:77:88:99:AA:BB", "XP-80", BluetoothDevice.BOND_NONE);
        // The found device is broadcast with the device in EXTRA_DEVICE, as a scan result is, and
        // the unpaired section is then expected to show with one entry.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(BluetoothDevice.ACTION_FOUND)
                .putExtra(BluetoothDevice.EXTRA_DEVICE, found));
        waitFor(() -> list(activity, R.id.rv_no_pair).getChildCount() == 1);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_no_pair).getVisibility());

        // tapping the paired printer connects it and marks it
        click(list(activity, R.id.rv_pair).getChildAt(0));
        // The connect marker may appear later, so the check waits until the row's tv_connect is
        // visible.
        waitFor(() -> list(activity, R.id.rv_pair).getChildAt(0).findViewById(R.id.tv_connect).getVisibility() == View.VISIBLE);
    }

    @Test
    public void bluetoothOffShowsNoPrinters() {
        // The bonded printer is still set while the adapter is off, so the test shows the paired
        // section is hidden rather than just empty.
        shadowOf(adapter).setEnabled(false);
        shadowOf(adapter).setBondedDevices(Collections.singleton(printer("00:11:22:33:44:55", "GP-58", BluetoothDevice.BOND_BONDED)));

        Activity activity = bluetoothList();

        assertFalse(((QConstraintLayout) activity.findViewById(R.id.qcl_bluetooth)).getSwitch().isChecked());
        assertEquals(View.GONE, activity.findViewById(R.id.ll_pair).getVisibility());
    }

    @Test
    public void storeThemeIsSaved() {
        StoreThemeActivity theme = start(StoreThemeActivity.class);

        ((EditText) theme.findViewById(R.id.et)).setText("小王便利");
        click(theme.findViewById(R.id.tv_right_title));

        // The name is already stored when the click returns, before the screen finishes.
        assertEquals("小王便利", SPHelper.getStoreThemeName());
        waitFor(theme::isFinishing);
    }

    @Test
    public void storeThemeNeedsTwoCharacters() {
        StoreThemeActivity theme = start(StoreThemeActivity.class);

        ((EditText) theme.findViewById(R.id.et)).setText("王");
        click(theme.findViewById(R.id.tv_right_title));

        waitForToast(theme.getString(R.string.store_theme) + theme.getString(R.string.at_least_two));
        // The stored name keeps its earlier value "示例便利店", so a one-character name is never
        // written.
        assertEquals("示例便利店", SPHelper.getStoreThemeName());
    }
}
