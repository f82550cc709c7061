/*
 * Tests the store-switching, device-binding and customer-service screens reached from the my tab.
 * Each test opens its screen either from the tab through waitForStarted and start, or from a
 * hand-built intent. The screens' lists are read through row, which waits for the asynchronous
 * load. Results are checked in SPHelper preferences, on the rule's server tables, in prompts and
 * in the intents the screens start. Two tests make the device a POS with a set serial before any
 * screen is built.
 */
package com.dorsavex.erp.module.main.my;

import static com.dorsavex.erp.module.main.my.MyTestSupport.click;
import static com.dorsavex.erp.module.main.my.MyTestSupport.field;
import static com.dorsavex.erp.module.main.my.MyTestSupport.host;
import static com.dorsavex.erp.module.main.my.MyTestSupport.login;
import static com.dorsavex.erp.module.main.my.MyTestSupport.pos;
import static com.dorsavex.erp.module.main.my.MyTestSupport.promptMessage;
import static com.dorsavex.erp.module.main.my.MyTestSupport.start;
import static com.dorsavex.erp.module.main.my.MyTestSupport.waitFor;
import static com.dorsavex.erp.module.main.my.MyTestSupport.waitForStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorsavex.erp.R;
import com.dorsavex.erp.StandIn;
import com.dorsavex.erp.app.utils.SPHelper;
import com.dorsavex.erp.app.view.popup.CallPhonePopup;
import com.dorsavex.erp.module.main.my.binddevice.BindDeviceActivity;
import com.dorsavex.erp.module.main.my.binddevice.MyMerchantActivity;
import com.dorsavex.erp.module.main.my.customerservice.CustomerServiceActivity;
import com.dorsavex.erp.module.main.my.switchingstores.SwitchingStoresActivity;
import com.dorsavex.erp.standin.StandInServer;
import com.tgj.library.view.QConstraintLayout;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Switching the store, binding a POS to a pay store, and the customer service numbers. */
@RunWith(RobolectricTestRunner.class)
public class StoresAndDevicesTest {

    @Rule
    public StandIn standIn = new StandIn();

    @Before
    public void setUp() {
        login();
    }

    /**
     * This waits until the adapter holds more than position items and a child view exists at that
     * index, e.g. position 1 needs at least two items and a second attached child. getChildAt
     * counts attached views, so only rows already on screen can be reached.
     */
    private static View row(Activity activity, int list, int position) {
        RecyclerView rv = activity.findViewById(list);
        waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > position && rv.getChildAt(position) != null);
        return rv.getChildAt(position);
    }

    private static String right(Activity activity, int id) {
        return ((QConstraintLayout) activity.findViewById(id)).getRightContent();
    }

    @Test
    public void switchingTheStoreUpdatesTheMyTab() {
        Activity host = host(new MyFragment());
        // The token is kept so the test can show that switching stores brings a new one.
        String token = SPHelper.getToken();
        click(host.findViewById(R.id.qcl_current_shop));
        // Robolectric does not launch started activities; start builds the screen from the caught
        // intent and idles the looper.
        SwitchingStoresActivity stores = start(SwitchingStoresActivity.class, waitForStarted(host, SwitchingStoresActivity.class));

        // The first row must carry the selected mark.
        assertEquals(View.VISIBLE, row(stores, R.id.rv_view, 0).findViewById(R.id.iv_selected).getVisibility());
        assertEquals("示例便利店二店", ((TextView) row(stores, R.id.rv_view, 1).findViewById(R.id.tv_store_name)).getText().toString());
        click(row(stores, R.id.rv_view, 1));

        // The screen finishes itself once the switch is done, and only then are the preferences
        // read.
        waitFor(stores::isFinishing);
        assertEquals("2002", SPHelper.getStoreId());
        assertEquals("3002", SPHelper.getPaySid());
        assertNotEquals(token, SPHelper.getToken());
        // The host built before the switch must update its current-shop row without being rebuilt.
        waitFor(() -> "示例便利店二店（3002）".equals(right(host, R.id.qcl_current_shop)));
    }

    @Test
    public void posIsBoundToTheChosenPayStore() {
        pos("P1SN0009");
        Activity host = host(new MyFragment());
        click(host.findViewById(R.id.qcl_bind_device));
        MyMerchantActivity merchants = start(MyMerchantActivity.class, waitForStarted(host, MyMerchantActivity.class));
        click(row(merchants, R.id.rv, 0));
        BindDeviceActivity bind = start(BindDeviceActivity.class, waitForStarted(merchants, BindDeviceActivity.class));
        // The bind screen must show the first merchant row's pay store 3001 and the serial set by
        // pos.
        assertEquals("3001", right(bind, R.id.qcl_payment_store_id));
        assertEquals("P1SN0009", right(bind, R.id.qcl_local_equipment_sn));

        click(bind.findViewById(R.id.btn_determine_binding));

        // The bind flag in preferences turning true marks the end of the binding call.
        waitFor(SPHelper::getIsEquipmentBind);
        assertEquals("3001", standIn.server.find("deviceBinding", "sn", "P1SN0009").get("sid"));
        assertEquals("已绑定", right(bind, R.id.qcl_equipment_status));
        assertEquals(View.GONE, bind.findViewById(R.id.btn_determine_binding).getVisibility());
        // The terminal id must be saved to preferences as T0000001.
        assertEquals("T0000001", SPHelper.getTerminalId());
    }

    @Test
    public void aDeviceBoundElsewhereIsRefused() {
        pos("P1SN0009");
        // The serial is already bound under sid 3002, so binding it to 3001 must be refused.
        standIn.server.insert("deviceBinding", StandInServer.map("sn", "P1SN0009", "sid", "3002", "thirdPartyNumber", "T0000007"));
        // The extras are set by hand, skipping the merchant list.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BindDeviceActivity.class)
                .putExtra("extra_sid", "3001").putExtra("extra_mid", "8001").putExtra("extra_pay_store_name", "示例便利店");
        BindDeviceActivity bind = start(BindDeviceActivity.class, intent);

        click(bind.findViewById(R.id.btn_determine_binding));

        assertEquals("该设备已绑定其他门店", promptMessage());
        // The bind button stays visible because no binding took place.
        assertEquals(View.VISIBLE, bind.findViewById(R.id.btn_determine_binding).getVisibility());
    }

    @Test
    public void customerServiceNumberIsDialled() {
        // Robolectric then reports both permissions as granted to the app.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE, Manifest.permission.READ_PHONE_STATE);
        Activity host = host(new MyFragment());
        click(host.findViewById(R.id.qcl_my_customer_service));
        CustomerServiceActivity service = start(CustomerServiceActivity.class, waitForStarted(host, CustomerServiceActivity.class));
        // The list must hold exactly two numbers.
        assertEquals(2, ((RecyclerView) service.findViewById(R.id.rv_view)).getAdapter().getItemCount());

        click(row(service, R.id.rv_view, 0).findViewById(R.id.tv_phone));
        CallPhonePopup popup = field(service, "mPopup");
        assertTrue(popup.isShowing());
        click(popup.findViewById(R.id.tv_call));

        // ACTION_DIAL is recorded as a started activity with the number as data, so no call is
        // placed.
        Intent dial = shadowOf(service).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The data string is the tel: URI of the first row's number.
        assertEquals("tel:4000-000-001", dial.getDataString());
    }
}
