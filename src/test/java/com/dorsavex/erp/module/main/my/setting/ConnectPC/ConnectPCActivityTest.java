/*
 * Tests linking the app to a PC cashier over a socket. Each test starts a PcCashierPeer and the
 * ConnectPCActivity link screen, and scan() hands QR text straight to a PCScanActivity. The text
 * is split by pipes into IP, port, store id, store name and POS number. Store id 2001 connects to
 * the peer and saves the link details in SPHelper, and turning the switch off disconnects. Store
 * id 9999 is refused with a prompt and no connection. tearDown disconnects the NettyHelper
 * singleton and closes the peer so the next test starts unlinked.
 */
package com.dorsavex.erp.module.main.my.setting.ConnectPC;

import static com.dorsavex.erp.module.main.cashier.CashierTestSupport.login;
import static com.dorsavex.erp.module.main.cashier.CashierTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.widget.Switch;

import com.dorsavex.erp.R;
import com.dorsavex.erp.StandIn;
import com.dorsavex.erp.module.main.cashier.CashierTestSupport;
import com.dorsavex.erp.app.socket.NettyHelper;
import com.dorsavex.erp.app.socket.PcCashierPeer;
import com.dorsavex.erp.app.utils.SPHelper;
import com.tgj.library.view.QConstraintLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Linking to the PC cashier: its QR scanned, connected, disconnected. */
@RunWith(RobolectricTestRunner.class)
public class ConnectPCActivityTest {

    @Rule
    public StandIn standIn = new StandIn();

    private PcCashierPeer pc;
    private ConnectPCActivity activity;

    @Before
    public void setUp() throws Exception {
        login();
        // The camera permission is granted before any screen starts, so the scan screen sets up
        // with it already in place.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // The peer is created before the activity, and its port() is put into every QR text the
        // tests scan.
        pc = new PcCashierPeer();
        activity = Robolectric.buildActivity(ConnectPCActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        // NettyHelper is reached through getInstance, so its connection is kept across tests
        // unless it is dropped here.
        NettyHelper.getInstance().disconnect();
        pc.close();
    }

    /** The PC's QR read by the scan screen, which hands the text back to the link screen. */
    private void scan(String text) {
        PCScanActivity scanner = Robolectric.buildActivity(PCScanActivity.class).setup().get();
        // The scan callback is called directly instead of decoding a camera frame, and the scanner
        // must finish at once, handing the text to the link screen.
        scanner.onScanQRCodeSuccess(text);
        assertTrue(scanner.isFinishing());
    }

    private Switch socketSwitch() {
        return ((QConstraintLayout) activity.findViewById(R.id.socket_switch)).getSwitch();
    }

    @Test
    public void scannedCodeConnectsAndSwitchDisconnects() {
        scan("127.0.0.1|" + pc.port() + "|2001|示例便利店|POS01");
        waitFor(() -> pc.connected() && socketSwitch().isChecked());
        assertEquals("127.0.0.1", SPHelper.getSocketIP());
        assertEquals(pc.port(), SPHelper.getSocketPort());
        assertEquals("POS01", SPHelper.getSocketPosNo());
        // The store name from the QR text is shown as the qcl_mch_name row's right-hand content.
        assertEquals("示例便利店", ((QConstraintLayout) activity.findViewById(R.id.qcl_mch_name)).getRightContent());

        Switch sw = socketSwitch();
        // The switch is marked pressed and then clicked, as a real touch would do, to turn the
        // link off.
        sw.setPressed(true);
        sw.performClick();
        waitFor(() -> !pc.connected());
        assertFalse(NettyHelper.getInstance().isConnect());
        assertFalse(SPHelper.getSocketOpen());
    }

    @Test
    public void codeOfAnotherStoreIsRefused() {
        scan("127.0.0.1|" + pc.port() + "|9999|别的店|POS01");
        // The refusal arrives after the scan is handled, so the test waits for a prompt before
        // comparing its text with invalid_qr_code_store_id.
        waitFor(() -> CashierTestSupport.promptMessage() != null);
        assertEquals(activity.getString(R.string.invalid_qr_code_store_id), CashierTestSupport.promptMessage());
        assertFalse(pc.connected());
    }
}
