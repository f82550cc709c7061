/*
 * Walks merchant registration in RegisterActivity against the StandIn rule's server. filled()
 * completes every field, picking the area in AddressBottomDialog and reading the SMS code back
 * from the server's smsCode table. Each test then submits and inspects the intent for
 * RegisterStateActivity and the merchantApply rows. The "type" extra selects the result screen's
 * state: 0 shows success, 1 a failure with its reason, and 2 a server message with a
 * continue-to-submit button.
 */
package com.dorsavex.erp.module.login;

import static com.dorsavex.erp.module.login.StartTestSupport.click;
import static com.dorsavex.erp.module.login.StartTestSupport.nextStarted;
import static com.dorsavex.erp.module.login.StartTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.dorsavex.erp.R;
import com.dorsavex.erp.StandIn;
import com.dorsavex.erp.app.utils.SPHelper;
import com.dorsavex.erp.app.view.TitleLayout;
import com.tgj.library.utils.AddressBottomDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.Map;

/** Merchant registration: SMS code, area, salesman check, submit, and the result screen. */
@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {

    /**
     * Mobile number typed into the form and also used as the key to look up the stored SMS code
     * and the submitted application.
     */
    private static final String PHONE = "13700000001";

    @Rule
    public StandIn standIn = new StandIn();

    @Before
    public void setUp() {
        SPHelper.clear();
    }

    @After
    public void tearDown() {
        SPHelper.clear();
    }

    /**
     * The form ids resolve to TitleLayout views, so text is set through setEditTextContent rather
     * than on an EditText.
     */
    private static void type(RegisterActivity activity, int id, String text) {
        ((TitleLayout) activity.findViewById(id)).setEditTextContent(text);
    }

    /** Fills the form: name, city through the area dialog, phone, SMS code from the stand-in, agreement. */
    private RegisterActivity filled(String salesman) {
        RegisterActivity activity = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        type(activity, R.id.tl_merchant_name, "示例便利店南山店");
        click(activity, R.id.holder_city);
        // The area dialog opens only after the click is handled, so the wait idles the looper
        // until ShadowDialog reports it as the latest dialog.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AddressBottomDialog);
        Dialog areas = ShadowDialog.getLatestDialog();
        ListView list = listIn(areas.getWindow().getDecorView());
        // Three clicks on position 0 choose the first entry at each of three levels; the test
        // expects them to fill 广东省深圳市南山区 and close the dialog by themselves.
        for (int i = 0; i < 3; i++) {
            list.performItemClick(null, 0, 0);
        }
        assertEquals("广东省深圳市南山区", ((TitleLayout) activity.findViewById(R.id.tl_city)).getEditTextContent());
        assertFalse(areas.isShowing());

        type(activity, R.id.tl_phone, PHONE);
        click(activity, R.id.tv_get_code);
        // Waits for the server to hold a code for PHONE and for the get-code button to become
        // unclickable, so the screen has handled the request before the code is read from the
        // server row.
        waitFor(() -> standIn.server.find("smsCode", "mobile", PHONE) != null);
        waitFor(() -> !activity.findViewById(R.id.tv_get_code).isClickable());
        type(activity, R.id.tl_verification_code, (String) standIn.server.find("smsCode", "mobile", PHONE).get("code"));
        // The salesman goes in as given: the tests pass a number the server knows as 业务员小王, an
        // unknown number, or an empty string.
        type(activity, R.id.tl_account_number_of_salesman, salesman);
        ((CheckBox) activity.findViewById(R.id.cb_read_and_agree)).setChecked(true);
        return activity;
    }

    @Test
    public void registrationIsSubmittedAndTheResultLeadsToLogin() {
        RegisterActivity activity = filled("13900000000");
        click(activity, R.id.btn_register);

        Intent result = nextStarted(activity);
        assertEquals(RegisterStateActivity.class.getName(), result.getComponent().getClassName());
        assertEquals(0, result.getIntExtra("type", -1));
        // The server keeps the parts separately: CityName holds only 深圳市, and AreaId the code
        // reached through the first entries of the area dialog.
        Map<String, Object> apply = standIn.server.table("merchantApply").get(0);
        assertEquals("示例便利店南山店", apply.get("Name"));
        assertEquals(PHONE, apply.get("Phone"));
        assertEquals("深圳市", apply.get("CityName"));
        assertEquals("440305", apply.get("AreaId"));
        assertEquals("业务员小王", apply.get("salesmanName"));

        // The result screen is built from the very intent RegisterActivity started, so it reads
        // the extras the test has just checked.
        RegisterStateActivity state = Robolectric.buildActivity(RegisterStateActivity.class, result).setup().get();
        assertEquals(state.getString(R.string.register_successful), ((TextView) state.findViewById(R.id.tv_state)).getText().toString());
        assertEquals(View.GONE, state.findViewById(R.id.btn_back).getVisibility());
        click(state, R.id.btn_login);
        assertEquals(LoginActivity.class.getName(), shadowOf(state).getNextStartedActivity().getComponent().getClassName());
        assertTrue(state.isFinishing());
        // The login button on the result screen must finish RegisterActivity as well as itself.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void unknownSalesmanCanBeSubmittedFromTheResultScreen() {
        RegisterActivity activity = filled("13911112222");
        click(activity, R.id.btn_register);

        Intent result = nextStarted(activity);
        // An unknown salesman yields type 2 with the server's message, and no application is
        // stored until the user submits again.
        assertEquals(2, result.getIntExtra("type", -1));
        assertEquals("业务员账号不存在", result.getStringExtra("msg"));
        assertTrue(standIn.server.table("merchantApply").isEmpty());

        RegisterStateActivity state = Robolectric.buildActivity(RegisterStateActivity.class, result).setup().get();
        TextView text = state.findViewById(R.id.tv_state);
        assertEquals("业务员账号不存在", text.getText().toString());
        assertEquals(state.getString(R.string.continue_to_submit), ((TextView) state.findViewById(R.id.btn_login)).getText().toString());
        // Continuing sends the application again without the salesman. The row then exists with
        // salesmanName null, and the same screen's text turns to success.
        click(state, R.id.btn_login);
        waitFor(() -> state.getString(R.string.register_successful).equals(text.getText().toString()));
        List<Map<String, Object>> applies = standIn.server.table("merchantApply");
        assertEquals(1, applies.size());
        assertNull(applies.get(0).get("salesmanName"));
    }

    @Test
    public void wrongCodeShowsTheFailure() {
        RegisterActivity activity = filled("");
        // Overwrites the code that filled() read from the server, so the code is the only invalid
        // field.
        type(activity, R.id.tl_verification_code, "000000");
        click(activity, R.id.btn_register);

        Intent result = nextStarted(activity);
        assertEquals(1, result.getIntExtra("type", -1));
        RegisterStateActivity state = Robolectric.buildActivity(RegisterStateActivity.class, result).setup().get();
        assertEquals(state.getString(R.string.register_failed), ((TextView) state.findViewById(R.id.tv_state)).getText().toString());
        assertEquals("验证码错误", ((TextView) state.findViewById(R.id.tv_reason)).getText().toString());
        assertEquals(View.VISIBLE, state.findViewById(R.id.btn_back).getVisibility());
        assertTrue(standIn.server.table("merchantApply").isEmpty());
    }

    @Test
    public void shortMerchantNameIsRefusedOnScreen() {
        RegisterActivity activity = filled("");
        // The two-character name is refused with a toast made of merchant_name followed by
        // more_than_5_words, and no screen starts.
        type(activity, R.id.tl_merchant_name, "小店");
        click(activity, R.id.btn_register);

        waitFor(() -> (activity.getString(R.string.merchant_name) + activity.getString(R.string.more_than_5_words))
                .equals(StartTestSupport.toastText()));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    /**
     * Depth-first, pre-order search for the first ListView under view; returns null when there is
     * none.
     */
    private static ListView listIn(View view) {
        if (view instanceof ListView) {
            return (ListView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ListView found = listIn(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
