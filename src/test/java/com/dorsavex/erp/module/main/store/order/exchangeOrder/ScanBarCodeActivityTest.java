/*
 * Drives ScanBarCodeActivity by handing barcodes straight to its scanner view, one test for each
 * of three type extras. Type 4 posts the barcode on the default EventBus and finishes. Type 2
 * looks the goods up and starts the storage entry screen with them. Type 0, given an unknown
 * barcode, shows a toast and keeps scanning. Each test logs in first, which also leaves a fresh
 * default bus, and grants the camera permission before the screen opens.
 */
package com.dorsavex.erp.module.main.store.order.exchangeOrder;

import static com.dorsavex.erp.module.main.store.order.OrderTestSupport.login;
import static com.dorsavex.erp.module.main.store.order.OrderTestSupport.toastText;
import static com.dorsavex.erp.module.main.store.order.OrderTestSupport.waitFor;
import static com.dorsavex.erp.module.main.store.order.OrderTestSupport.waitForStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;

import com.dorsavex.erp.StandIn;
import com.dorsavex.erp.app.entity.WarehousingSelectGoods;
import com.tgj.library.event.Event;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ScanBarCodeActivityTest {

    @Rule
    public StandIn standIn = new StandIn();

    /** Collects the events the scan screen posts. */
    public static class Events {
        /**
         * Keeps every Event posted to the bus it is registered on, in the order received.
         */
        final List<Event<?>> events = new ArrayList<>();

        @Subscribe
        public void on(Event<?> event) {
            events.add(event);
        }
    }

    @Before
    public void setUp() {
        login();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    }

    /**
     * Opens the screen with a title, type and id, and checks that the scanner is already spotting
     * right after setup, before any result is fed.
     */
    private static ScanBarCodeActivity open(int type, String id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ScanBarCodeActivity.class);
        intent.putExtra("title", "扫描条码");
        intent.putExtra("type", type);
        intent.putExtra("id", id);
        ScanBarCodeActivity activity = Robolectric.buildActivity(ScanBarCodeActivity.class, intent).setup().get();
        assertTrue(activity.mZxingview.standInIsSpotting());
        return activity;
    }

    /** 发布商品: 条码原样带回 */
    @Test
    public void releaseCommodityGetsTheBarcode() {
        Events events = new Events();
        // Registered after login, which resets the default instance, so this subscriber sits on
        // the same bus the screen posts to.
        EventBus.getDefault().register(events);
        ScanBarCodeActivity activity = open(4, "");
        activity.mZxingview.standInScanResult("6901234567890");
        // The first event carries the code 1118480 and the scanned barcode unchanged as its data.
        assertEquals(1118480, events.events.get(0).getCode());
        assertEquals("6901234567890", events.events.get(0).getData());
        assertTrue(activity.isFinishing());
    }

    /** 入库: 扫到的商品进入录入界面 */
    @Test
    public void storageOpensTheScannedGoods() {
        ScanBarCodeActivity activity = open(2, "");
        activity.mZxingview.standInScanResult("6901234567890");
        // The barcode resolves to sku 410101, the COLA id, and the goods travel under
        // add_warehouse_scan_success.
        Intent next = waitForStarted(activity, "com.dorsavex.erp.module.main.store.storage.CommonGoodsActivity");
        WarehousingSelectGoods goods = next.getParcelableExtra("add_warehouse_scan_success");
        assertEquals("410101", goods.getProductSkuId());
    }

    /** 换货: 没有该条码的商品, 提示后继续扫描 */
    @Test
    public void unknownBarcodeKeepsScanning() {
        ScanBarCodeActivity activity = open(0, "");
        activity.mZxingview.standInScanResult("0000000000000");
        // The toast is polled for, since the lookup answers asynchronously; afterwards the scanner
        // must still be spotting and the screen must still be open.
        waitFor(() -> "未找到该条码的商品".equals(toastText()));
        assertTrue(activity.mZxingview.standInIsSpotting());
        assertFalse(activity.isFinishing());
    }
}
