/*
 * Checks the SMS-code login screen end to end against the StandIn rule's server. Each test reaches
 * PhoneLoginActivity through a real LoginActivity click (open) and requests codes through the
 * screen (requestCode), then drives the screen's buttons. Outcomes are read from started intents,
 * dialogs and toasts, the server's tables and SPHelper. SPHelper is cleared before and after every
 * test, so a token saved by one test cannot satisfy another.
 */
package com.dorsavex.erp.module.phonelogin;

import static com.dorsavex.erp.module.login.StartTestSupport.click;
import static com.dorsavex.erp.module.login.StartTestSupport.nextStarted;
import static com.dorsavex.erp.module.login.StartTestSupport.toastText;
import static com.dorsavex.erp.module.login.StartTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.dorsavex.erp.R;
import com.dorsavex.erp.StandIn;
import com.dorsavex.erp.app.utils.SPHelper;
import com.dorsavex.erp.module.login.LoginActivity;
import com.dorsavex.erp.module.login.RegisterActivity;
import com.dorsavex.erp.standin.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Map;

/** Login with phone number and SMS code, reached from the password login. */
@RunWith(RobolectricTestRunner.class)
public class PhoneLoginActivityTest {

    /**
     * JUnit builds a new test instance per test, so each test gets its own StandIn and a server
     * whose rows (user, smsCode) the tests read and edit directly.
     */
    @Rule
    public StandIn standIn = new StandIn();

    @Before
    public void setUp() {
        SPHelper.clear();
        // Set after the clear because clear wipes the agreement flag along with the token.
        SPHelper.setReadAndAgree(true);
    }

    @After
    public void tearDown() {
        SPHelper.clear();
    }

    /** Opens the SMS login the way the password login does. */
    private PhoneLoginActivity open() {
        // Starts from the password login so the intent PhoneLoginActivity receives carries
        // whatever LoginActivity puts in it.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.tv_login_type);
        // The screen must be started for a result; the back-button test depends on that result
        // reaching LoginActivity.
        ShadowActivity.IntentForResult started = shadowOf(login).getNextStartedActivityForResult();
        assertEquals(PhoneLoginActivity.class.getName(), started.intent.getComponent().getClassName());
        // Drains the same start from the plain started-activity queue, so later
        // getNextStartedActivity checks (the assertNull after a wrong code) do not pick it up.
        shadowOf(login).getNextStartedActivity();
        return Robolectric.buildActivity(PhoneLoginActivity.class, started.intent).setup().get();
    }

    /** Types the phone number and asks the stand-in for a code; returns the code it sent. */
    private String requestCode(PhoneLoginActivity activity, String phone) {
        ((EditText) activity.findViewById(R.id.et_account)).setText(phone);
        // Sending the code is asynchronous, so the server row is polled until it exists; find
        // returns that row as a map, with the code under "code".
        click(activity, R.id.svb_view);
        waitFor(() -> standIn.server.find("smsCode", "mobile", phone) != null);
        return (String) standIn.server.find("smsCode", "mobile", phone).get("code");
    }

    @Test
    public void smsCodeLoginOpensMain() {
        Map<String, Object> user = standIn.server.find("user", "account", StandInServer.ACCOUNT);
        // Reset to 0 on the server so the assertions below can show the login turned it into 1.
        user.put("isAgreeMent", 0);
        PhoneLoginActivity activity = open();
        String code = requestCode(activity, StandInServer.ACCOUNT);
        // Typing the code before the send button is disabled could race the pending request.
        waitFor(() -> !activity.findViewById(R.id.svb_view).isEnabled());
        ((EditText) activity.findViewById(R.id.et_code)).setText(code);
        click(activity, R.id.tv_login_enter);

        Intent next = nextStarted(activity);
        // Compared by class name string because MainActivity is not imported here.
        assertEquals("com.dorsavex.erp.module.main.MainActivity", next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
        // The token SPHelper saved must be the one stored on the server's user row.
        assertEquals(user.get("token"), SPHelper.getToken());
        assertEquals(1, user.get("isAgreeMent"));
        assertTrue(SPHelper.getUserEntity().isAgreeMent());
    }

    @Test
    public void wrongCodeShowsTheServersMessage() {
        PhoneLoginActivity activity = open();
        requestCode(activity, StandInServer.ACCOUNT);
        ((EditText) activity.findViewById(R.id.et_code)).setText("000000");
        click(activity, R.id.tv_login_enter);

        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        // The dialog text must match the server's reply exactly.
        assertEquals("账号或密码错误", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertNull(shadowOf(activity).getNextStartedActivity());
        // An empty token shows nothing was saved after setUp's clear.
        assertEquals("", SPHelper.getToken());
    }

    @Test
    public void shortPhoneNumberGetsNoCode() {
        PhoneLoginActivity activity = open();
        ((EditText) activity.findViewById(R.id.et_account)).setText("1380000");
        click(activity, R.id.svb_view);

        waitFor(() -> (activity.getString(R.string.please_input) + activity.getString(R.string.phone_number)).equals(toastText()));
        // An empty smsCode table proves no request went out, not just that the toast showed.
        assertTrue(standIn.server.table("smsCode").isEmpty());
        assertTrue(activity.findViewById(R.id.svb_view).isEnabled());
    }

    @Test
    public void registerLinkOpensRegistrationAndBackReturnsToPasswordLogin() {
        PhoneLoginActivity activity = open();
        click(activity, R.id.tv_go_register);
        assertEquals(RegisterActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        activity.onBackPressed();
        // Back hands result code 3 to the LoginActivity that started this screen, then finishes.
        assertEquals(3, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }
}
