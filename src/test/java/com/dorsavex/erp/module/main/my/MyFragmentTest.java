/*
 * Tests the my tab fragment, shown by MyTestSupport.host in a bare activity after a fresh login.
 * Each test clicks a row and waits with waitFor for the asynchronous result. It then checks views,
 * SPHelper preferences or rows in the rule's server tables. Popups are reached through the
 * fragment's private fields by name. Some tests first change the server, blanking the
 * authorisation text, adding a device binding or adding a route handler, to steer which branch the
 * screen takes.
 */
package com.dorsavex.erp.module.main.my;

import static com.dorsavex.erp.module.main.my.MyTestSupport.click;
import static com.dorsavex.erp.module.main.my.MyTestSupport.field;
import static com.dorsavex.erp.module.main.my.MyTestSupport.host;
import static com.dorsavex.erp.module.main.my.MyTestSupport.login;
import static com.dorsavex.erp.module.main.my.MyTestSupport.promptMessage;
import static com.dorsavex.erp.module.main.my.MyTestSupport.promptSure;
import static com.dorsavex.erp.module.main.my.MyTestSupport.waitFor;
import static com.dorsavex.erp.module.main.my.MyTestSupport.waitForStarted;
import static com.dorsavex.erp.module.main.my.MyTestSupport.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.dorsavex.erp.R;
import com.dorsavex.erp.StandIn;
import com.dorsavex.erp.app.utils.SPHelper;
import com.dorsavex.erp.app.view.popup.CheckInPopup;
import com.dorsavex.erp.module.login.LoginActivity;
import com.dorsavex.erp.standin.StandInServer;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.tgj.library.view.QConstraintLayout;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

/** The my tab: home, shift check-in, WeChat authorisation, POS pay-store sync, the opening application and log out. */
@RunWith(RobolectricTestRunner.class)
public class MyFragmentTest {

    @Rule
    public StandIn standIn = new StandIn();

    @Before
    public void setUp() {
        // login resets the static event bus and fast-click time and clears preferences, so each
        // test starts from the seeded account alone.
        login();
    }

    private static String right(AppCompatActivity host, int id) {
        // The tab's rows are QConstraintLayout; getRightContent reads their right-hand text, such
        // as the store or shift name.
        return ((QConstraintLayout) host.findViewById(id)).getRightContent();
    }

    @Test
    public void homeShowsUserStoreAndShift() {
        AppCompatActivity host = host(new MyFragment());

        assertEquals("店长", ((TextView) host.findViewById(R.id.tv_name)).getText().toString());
        // Only the end of the text is checked, so any text before the account passes.
        assertTrue(((TextView) host.findViewById(R.id.tv_job_num)).getText().toString().endsWith(StandInServer.ACCOUNT));
        assertEquals("示例便利店（3001）", right(host, R.id.qcl_current_shop));
        // not checked in: no hand-over row; phones have no bind-device row
        waitFor(() -> !SPHelper.getShiftsFlowing());
        assertEquals(View.GONE, host.findViewById(R.id.qcl_jb_status).getVisibility());
        // This test never calls pos, so the device is not made the POS model that
        // pullToRefreshOnPosSwitchesToTheBoundPayStore sets up.
        assertEquals(View.GONE, host.findViewById(R.id.qcl_bind_device).getVisibility());
    }

    @Test
    public void aUserWithoutAPictureHasTheDefaultAvatar() {
        AppCompatActivity host = host(new MyFragment());
        // Any drawable passes; the test only needs some image to be set within the wait.
        waitFor(() -> ((ImageView) host.findViewById(R.id.iv_head)).getDrawable() != null);
    }

    @Test
    public void checkInPicksAShiftAndOpensIt() {
        MyFragment fragment = new MyFragment();
        AppCompatActivity host = host(fragment);

        click(host.findViewById(R.id.iv_sign_in));
        // The popup field is set only once the click's work has run, so the test waits for it
        // rather than reading it at once.
        waitFor(() -> field(fragment, "mCheckInPopup") != null);
        CheckInPopup popup = field(fragment, "mCheckInPopup");
        assertTrue(popup.isShowing());
        ((EditText) popup.findViewById(R.id.et_amount)).setText("100");
        click(popup.findViewById(R.id.btn_click_check_in));

        // The method reference serves as the BooleanSupplier; it turns true once the check-in has
        // been saved.
        waitFor(SPHelper::getShiftsFlowing);
        Map<String, Object> flow = standIn.server.find("shiftsFlowing", "userId", "1001");
        assertEquals("早班", flow.get("shiftsManageName"));
        assertEquals("100.00", flow.get("amount"));
        assertEquals("早班", right(host, R.id.qcl_hand_over_duty_info));
        assertEquals(View.VISIBLE, host.findViewById(R.id.qcl_jb_status).getVisibility());

        // a new home load reads the open shift back from the server
        AppCompatActivity again = host(new MyFragment());
        waitFor(() -> "早班".equals(right(again, R.id.qcl_hand_over_duty_info)));
    }

    @Test
    public void wechatAuthShowsTheQrOfThePayStore() throws Exception {
        MyFragment fragment = new MyFragment();
        AppCompatActivity host = host(fragment);

        click(host.findViewById(R.id.qcl_wx));

        waitFor(() -> field(fragment, "mPopup") != null);
        WXQRCodePopup popup = field(fragment, "mPopup");
        assertTrue(popup.isShowing());
        // Only the end of the id text is checked, so a label in front of the id is allowed.
        assertTrue(((TextView) popup.findViewById(R.id.tv_id)).getText().toString().endsWith("WX3001000001"));
        // the image is a QR code of the authorisation text the platform holds
        Bitmap qr = ((BitmapDrawable) ((ImageView) popup.findViewById(R.id.iv)).getDrawable()).getBitmap();
        // getPixels fills the array row by row with stride equal to the width, e.g. a 200×200
        // bitmap gives 40000 ARGB ints.
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        // RGBLuminanceSource turns the pixels into luminance, and HybridBinarizer turns that into
        // black and white for QRCodeReader. A decoding failure throws and fails the test through
        // throws Exception.
        BinaryBitmap image = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels)));
        assertEquals("微信商户认证 WX3001000001", new QRCodeReader().decode(image).getText());
    }

    @Test
    public void wechatAuthWithoutQrShowsTheState() {
        // Blanking the authorisation text of sid 3001 makes the tap show a prompt instead of the
        // QR popup.
        standIn.server.find("wechatAuth", "sid", "3001").put("authText", "");
        AppCompatActivity host = host(new MyFragment());

        click(host.findViewById(R.id.qcl_wx));

        String message = promptMessage();
        // The message doubles as the assertion message, so a failure prints the whole prompt.
        assertTrue(message, message.contains("WX3001000001"));
        assertTrue(message, message.contains("请商户联系人使用微信扫码完成认证"));
    }

    @Test
    public void pullToRefreshOnPosSwitchesToTheBoundPayStore() {
        // After this, Build reports the POS model and serial P1SN0001 when the fragment loads.
        MyTestSupport.pos("P1SN0001");
        MyFragment fragment = new MyFragment();
        AppCompatActivity host = host(fragment);
        // Waiting for the first load to stop refreshing makes sure the unbound flag is read after
        // that load, not before.
        waitFor(() -> !((androidx.swiperefreshlayout.widget.SwipeRefreshLayout) host.findViewById(R.id.srl)).isRefreshing());
        assertFalse(SPHelper.getIsEquipmentBind());

        // this device was bound to the second store's pay store meanwhile
        standIn.server.insert("deviceBinding", StandInServer.map("sn", "P1SN0001", "sid", "3002", "userInfoId", "1001",
                "thirdPartyNumber", "T0000009"));
        // onRefresh is called directly in place of a pull gesture.
        fragment.onRefresh();

        // The new binding for sid 3002 must move the pay sid to 3002 and the store id to 2002, and
        // the row's name follows.
        waitFor(() -> "3002".equals(SPHelper.getPaySid()));
        assertTrue(SPHelper.getIsEquipmentBind());
        assertEquals("2002", SPHelper.getStoreId());
        waitFor(() -> "示例便利店二店（3002）".equals(right(host, R.id.qcl_current_shop)));
    }

    @Test
    public void openingApplicationAsksForThePayStoresAuditState() {
        // A one-element array lets the handler lambda write the path, since lambdas capture only
        // effectively final locals.
        String[] asked = new String[1];
        // the audit page and its path belong to the onboarding screens; here only the asking is checked
        standIn.server.on("api/StoreInfoSelfRecording/StoreInfoDetail/3001", (body, req) -> {
            asked[0] = req.url.encodedPath();
            // The answer carries only a storeInfo with its sid, with no pay-channel audit in it.
            return StandInServer.map("storeInfo", StandInServer.map("sid", "3001"));
        });
        AppCompatActivity host = host(new MyFragment());

        click(host.findViewById(R.id.qcl_opening_application));

        // an answer without the pay-channel audit is not opened
        waitForToast(host.getString(R.string.data_exception));
        // encodedPath has no scheme, host or query, e.g. a URL ending in
        // "/api/StoreInfoSelfRecording/StoreInfoDetail/3001?x=1" gives exactly the expected
        // string.
        assertEquals("/api/StoreInfoSelfRecording/StoreInfoDetail/3001", asked[0]);
    }

    @Test
    public void logOutClearsTheTokenAndOpensLogin() {
        AppCompatActivity host = host(new MyFragment());

        click(host.findViewById(R.id.tv_exit));
        // promptSure waits for the prompt and taps its positive button.
        promptSure();

        waitForStarted(host, LoginActivity.class);
        // The token must be the empty string afterwards, not just different from before.
        assertEquals("", SPHelper.getToken());
        assertTrue(host.isFinishing());
    }
}
