/*
 * Covers the account and security screen, reached in setUp through a row of SettingActivity, and
 * the screens it opens. Tests change the refund password, check the popup's six-digit rule, and
 * change the login password and the phone number with SMS codes. Other tests check that a refused
 * change leaves the stored value as it was. Results are read from the user and store records on
 * the StandIn server, and the phone test also reads the user entity through SPHelper. smsCode only
 * finds a code after svb_code has been tapped, so each code test taps it first.
 */
package com.dorsavex.erp.module.main.my.setting;

import static com.dorsavex.erp.module.main.my.MyTestSupport.click;
import static com.dorsavex.erp.module.main.my.MyTestSupport.login;
import static com.dorsavex.erp.module.main.my.MyTestSupport.promptMessage;
import static com.dorsavex.erp.module.main.my.MyTestSupport.start;
import static com.dorsavex.erp.module.main.my.MyTestSupport.waitFor;
import static com.dorsavex.erp.module.main.my.MyTestSupport.waitForStarted;
import static com.dorsavex.erp.module.main.my.MyTestSupport.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import com.dorsavex.erp.R;
import com.dorsavex.erp.StandIn;
import com.dorsavex.erp.app.utils.SPHelper;
import com.dorsavex.erp.standin.StandInServer;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

/** Account and security: the refund password (and its popup), the login password and the phone number. */
@RunWith(RobolectricTestRunner.class)
public class AccountSecurityTest {

    @Rule
    public StandIn standIn = new StandIn();

    private AccountSecurityActivity security;

    @Before
    public void setUp() {
        login();
        SettingActivity setting = start(SettingActivity.class);
        click(setting.findViewById(R.id.qcl_account_number_and_security));
        // The security screen is started from the intent the setting screen fired, so the row's
        // click handler is part of what is tested.
        security = start(AccountSecurityActivity.class, waitForStarted(setting, AccountSecurityActivity.class));
    }

    /**
     * setText runs the field's listeners as typing would, including whatever decides whether
     * btn_confirm is enabled.
     */
    private static void type(android.app.Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** The code the stand-in sent to this number. */
    private String smsCode(String mobile) {
        // The code record appears only once the request from svb_code reaches the server, so this
        // waits for it and then looks it up again to read the code.
        waitFor(() -> standIn.server.find("smsCode", "mobile", mobile) != null);
        return String.valueOf(standIn.server.find("smsCode", "mobile", mobile).get("code"));
    }

    private RefundPswActivity refundPsw() {
        click(security.findViewById(R.id.qcl_refund_password));
        return start(RefundPswActivity.class, waitForStarted(security, RefundPswActivity.class));
    }

    @Test
    public void refundPasswordIsChanged() {
        RefundPswActivity refund = refundPsw();
        type(refund, R.id.et_original_password, "123456");
        // With only the original password filled, btn_confirm stays disabled; filling the new
        // password is what lets the click below go through.
        assertFalse(refund.findViewById(R.id.btn_confirm).isEnabled());
        type(refund, R.id.et_new_password, "654321");

        click(refund.findViewById(R.id.btn_confirm));

        waitFor(refund::isFinishing);
        // 123456 is accepted as the original password, and store 2001's refundPsw takes the new
        // value once the screen finishes.
        assertEquals("654321", standIn.server.find("store", "id", "2001").get("refundPsw"));
    }

    @Test
    public void wrongOriginalRefundPasswordIsRefused() {
        RefundPswActivity refund = refundPsw();
        type(refund, R.id.et_original_password, "111111");
        type(refund, R.id.et_new_password, "654321");

        click(refund.findViewById(R.id.btn_confirm));

        // The refusal is a prompt read at once, not a toast; the screen stays open and refundPsw
        // stays unset.
        assertEquals("原退款密码错误", promptMessage());
        assertFalse(refund.isFinishing());
        assertNull(standIn.server.find("store", "id", "2001").get("refundPsw"));
    }

    @Test
    public void refundPasswordPopupWantsSixDigits() {
        // The one-element array lets the lambda record the password it receives; a null entry
        // means the callback never ran.
        String[] entered = new String[1];
        RefundPswPopup popup = new RefundPswPopup(security, psw -> entered[0] = psw);
        popup.showPopupWindow();
        ((EditText) popup.findViewById(R.id.et_psw)).setText("12345");

        click(popup.findViewById(R.id.tv_sure));
        // Five digits show tv_hint and do not call the callback; only the six-digit entry below
        // reaches it.
        assertEquals(View.VISIBLE, popup.findViewById(R.id.tv_hint).getVisibility());
        assertNull(entered[0]);

        ((EditText) popup.findViewById(R.id.et_psw)).setText("123456");
        click(popup.findViewById(R.id.tv_sure));
        assertEquals("123456", entered[0]);
    }

    @Test
    public void loginPasswordIsChangedWithTheSmsCode() {
        click(security.findViewById(R.id.qcl_login_password));
        ChangePwdActivity change = start(ChangePwdActivity.class, waitForStarted(security, ChangePwdActivity.class));

        click(change.findViewById(R.id.svb_code));
        // The code is looked up under StandInServer.ACCOUNT, the logged-in user's number, which is
        // where the login password code is sent.
        type(change, R.id.et_code, smsCode(StandInServer.ACCOUNT));
        type(change, R.id.et_new_password, "newpass88");
        type(change, R.id.et_confirm_password, "newpass88");
        click(change.findViewById(R.id.btn_confirm));

        waitFor(change::isFinishing);
        assertEquals("newpass88", standIn.server.find("user", "id", "1001").get("password"));
    }

    @Test
    public void differentNewPasswordsAreNotSent() {
        click(security.findViewById(R.id.qcl_login_password));
        ChangePwdActivity change = start(ChangePwdActivity.class, waitForStarted(security, ChangePwdActivity.class));
        // A code is typed without asking for one, but the two new passwords differ, so the
        // mismatch toast comes first and the stored password stays StandInServer.PASSWORD.
        type(change, R.id.et_code, "123456");
        type(change, R.id.et_new_password, "newpass88");
        type(change, R.id.et_confirm_password, "newpass89");

        click(change.findViewById(R.id.btn_confirm));

        waitForToast(change.getString(R.string.my_password_not_same));
        assertEquals(StandInServer.PASSWORD, standIn.server.find("user", "id", "1001").get("password"));
    }

    @Test
    public void phoneNumberIsChangedWithACodeSentToTheNewOne() {
        click(security.findViewById(R.id.qcl_phone_num));
        ModifyPhoneNumActivity modify = start(ModifyPhoneNumActivity.class, waitForStarted(security, ModifyPhoneNumActivity.class));

        // The code goes to the number in et_phone, so that field must be filled before svb_code is
        // tapped.
        type(modify, R.id.et_phone, "13700000000");
        click(modify.findViewById(R.id.svb_code));
        type(modify, R.id.et_code, smsCode("13700000000"));
        click(modify.findViewById(R.id.btn_confirm));

        waitFor(modify::isFinishing);
        Map<String, Object> user = standIn.server.find("user", "id", "1001");
        assertEquals("13700000000", user.get("mobile"));
        // The new number is checked both on the server's user record and in the user entity saved
        // on the device.
        assertEquals("13700000000", SPHelper.getUserEntity().getMobile());
    }

    @Test
    public void wrongSmsCodeIsRefused() {
        click(security.findViewById(R.id.qcl_phone_num));
        ModifyPhoneNumActivity modify = start(ModifyPhoneNumActivity.class, waitForStarted(security, ModifyPhoneNumActivity.class));
        type(modify, R.id.et_phone, "13700000000");
        click(modify.findViewById(R.id.svb_code));
        // smsCode is called only to wait until a code exists, and its value is thrown away; typing
        // 000000 then tests the comparison against a code that was really sent.
        smsCode("13700000000");
        type(modify, R.id.et_code, "000000");

        click(modify.findViewById(R.id.btn_confirm));

        assertTrue(promptMessage().contains("验证码错误"));
        assertEquals(StandInServer.ACCOUNT, standIn.server.find("user", "id", "1001").get("mobile"));
    }
}
