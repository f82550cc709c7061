/*
 * Exercises LoginActivity against the StandIn rule's server, with SPHelper cleared around each
 * test. Tests type into the form, click through StartTestSupport (which idles the main looper
 * after the click), then wait for the started intent, a dialog or a toast and read saved state
 * back from SPHelper. The account popup is reached through the window roots of WindowManagerGlobal
 * and the server-switch dialog through ShadowAlertDialog. The presenter is read by reflection to
 * prove the activity rebuilt it.
 */
package com.dorsavex.erp.module.login;

import static com.dorsavex.erp.module.login.StartTestSupport.click;
import static com.dorsavex.erp.module.login.StartTestSupport.nextStarted;
import static com.dorsavex.erp.module.login.StartTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorsavex.erp.R;
import com.dorsavex.erp.StandIn;
import com.dorsavex.erp.app.AppConfig;
import com.dorsavex.erp.app.base.BaseActivity;
import com.dorsavex.erp.app.entity.RememberAccount;
import com.dorsavex.erp.app.utils.LanguageUtil;
import com.dorsavex.erp.app.utils.SPHelper;
import com.dorsavex.erp.module.h5.H5Activity;
import com.dorsavex.erp.standin.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;
import java.util.Map;

/** Password login: remembered accounts, the agreement, refusals, auto-login, the language and server switches. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    private static final String MAIN = "com.dorsavex.erp.module.main.MainActivity";

    @Rule
    public StandIn standIn = new StandIn();

    /**
     * setReadAndAgree(true) stops the agreement dialog from opening in every test; the agreement
     * tests switch it off themselves. The locale is forced to Chinese because several assertions
     * compare Chinese texts.
     */
    @Before
    public void setUp() {
        SPHelper.clear();
        SPHelper.setReadAndAgree(true);
        LanguageUtil.updateLocale(RuntimeEnvironment.getApplication(), LanguageUtil.LOCALE_CHINESE);
    }

    @After
    public void tearDown() {
        SPHelper.clear();
    }

    /**
     * Idles the main looper once more after setup, so work the activity posted while starting has
     * run before the test reads the form.
     */
    private LoginActivity open() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** The user agreement dialog shown over the login screen. */
    private static android.app.Dialog agreement(LoginActivity activity) {
        // The dialog fragment is looked up by its simple class name as tag; null means no such
        // dialog is currently added, whether it never opened or was dismissed.
        UserAgreementDialog dialog = (UserAgreementDialog) activity.getSupportFragmentManager()
                .findFragmentByTag(UserAgreementDialog.class.getSimpleName());
        return dialog == null ? null : dialog.getDialog();
    }

    private void enter(LoginActivity activity, String account, String password) {
        ((EditText) activity.findViewById(R.id.et_account)).setText(account);
        ((EditText) activity.findViewById(R.id.et_password)).setText(password);
    }

    @Test
    public void passwordLoginOpensMainAndRemembersTheAccount() {
        LoginActivity activity = open();
        enter(activity, StandInServer.ACCOUNT, StandInServer.PASSWORD);
        ((CheckBox) activity.findViewById(R.id.cb_remember)).setChecked(true);
        // With cb_remember checked, a successful login saves the account, password and store id in
        // the account history. It also saves the token the server holds for its current user.
        click(activity, R.id.tv_login_enter);

        assertEquals(MAIN, nextStarted(activity).getComponent().getClassName());
        assertTrue(activity.isFinishing());
        assertEquals(standIn.server.currentUser.get("token"), SPHelper.getToken());
        assertEquals("2001", SPHelper.getStoreId());
        RememberAccount remembered = SPHelper.getAccountHistory().get(0);
        assertEquals(StandInServer.ACCOUNT, remembered.getMobile());
        assertEquals(StandInServer.PASSWORD, remembered.getPassword());
        assertEquals("2001", remembered.getStoreId());
    }

    @Test
    public void rememberedAccountsArePickedAndRemoved() {
        // The entry with a password and the remember flag is added last; the form opens filled
        // from it, and the popup list then shows it at position 0 with the older entry at position
        // 1.
        SPHelper.addAccountHistory("13811111111", "", "2001", "5001", false);
        SPHelper.addAccountHistory(StandInServer.ACCOUNT, StandInServer.PASSWORD, "2001", "5001", true);
        LoginActivity activity = open();
        EditText account = activity.findViewById(R.id.et_account);
        EditText password = activity.findViewById(R.id.et_password);
        assertEquals(StandInServer.ACCOUNT, account.getText().toString());
        assertEquals(StandInServer.PASSWORD, password.getText().toString());
        assertTrue(((CheckBox) activity.findViewById(R.id.cb_remember)).isChecked());

        click(activity, R.id.fl_account_more);
        RecyclerView list = shownList();
        // Picking the older entry fills its mobile, leaves the password empty because it was
        // stored empty, and unchecks remember because that entry was saved with false.
        list.getChildAt(1).findViewById(R.id.tv_account).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("13811111111", account.getText().toString());
        assertEquals("", password.getText().toString());
        assertFalse(((CheckBox) activity.findViewById(R.id.cb_remember)).isChecked());

        click(activity, R.id.fl_account_more);
        shownList().getChildAt(0).findViewById(R.id.fl_remove_account).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        List<RememberAccount> left = SPHelper.getAccountHistory();
        assertEquals(1, left.size());
        assertEquals("13811111111", left.get(0).getMobile());
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() {
        LoginActivity activity = open();
        enter(activity, StandInServer.ACCOUNT, "654321");
        click(activity, R.id.tv_login_enter);

        // The refusal arrives asynchronously, so waitFor polls until an AlertDialog is showing;
        // its message is the server's text, nothing is started and the token stays empty.
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertEquals("账号或密码错误", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("", SPHelper.getToken());
    }

    @Test
    public void emptyFieldsAndUnreadAgreementAreRefusedOnScreen() {
        LoginActivity activity = open();
        // The first click, with an empty password, is refused. The test relies only on the final
        // checks that the server has no current user and no screen started.
        enter(activity, StandInServer.ACCOUNT, "");
        click(activity, R.id.tv_login_enter);

        enter(activity, StandInServer.ACCOUNT, StandInServer.PASSWORD);
        ((CheckBox) activity.findViewById(R.id.cb_read_and_agree)).setChecked(false);
        click(activity, R.id.tv_login_enter);
        // An unchecked agreement box is reported by the please_agree toast.
        waitFor(() -> activity.getString(R.string.please_agree).equals(StartTestSupport.toastText()));

        // Advancing the clock 500 ms lets any posted request run, so a null currentUser shows that
        // neither click reached the server.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertNull(standIn.server.currentUser);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void savedTokenLogsInWithoutTheForm() {
        // A real login result is saved through the app's repository first, so setup() alone finds
        // the token and starts MainActivity, without the extra idle that open() adds.
        SaveInfo.saveLoginInfo(StartTestSupport.login());
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();

        assertEquals(MAIN, shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void firstStartAsksForTheAgreementAndLinksItsPages() {
        SPHelper.setReadAndAgree(false);
        LoginActivity activity = open();
        // The agreement text must carry exactly four clickable spans; the first opens H5Activity
        // titled with user_agreement.
        TextView content = agreement(activity).findViewById(R.id.tv_content);
        ClickableSpan[] links = ((Spanned) content.getText()).getSpans(0, content.length(), ClickableSpan.class);
        assertEquals(4, links.length);

        links[0].onClick(content);
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals(H5Activity.class.getName(), page.getComponent().getClassName());
        assertEquals(activity.getString(R.string.user_agreement), page.getStringExtra("title"));

        // Agreeing dismisses the dialog, ticks cb_read_and_agree and stores the consent in
        // SPHelper.
        agreement(activity).findViewById(R.id.tv_agree).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(agreement(activity));
        assertTrue(((CheckBox) activity.findViewById(R.id.cb_read_and_agree)).isChecked());
        assertTrue(SPHelper.isReadAndAgree());
    }

    @Test
    public void declinedAgreementIsNotRecordedAndAskedAgain() {
        // The row returned by find is changed in place: setting isAgreeMent to 0 changes what the
        // next login sees, and reading the row later shows what the app sent back.
        Map<String, Object> user = standIn.server.find("user", "account", StandInServer.ACCOUNT);
        user.put("isAgreeMent", 0);
        LoginActivity activity = open();
        enter(activity, StandInServer.ACCOUNT, StandInServer.PASSWORD);
        click(activity, R.id.tv_login_enter);
        waitFor(() -> agreement(activity) != null && agreement(activity).isShowing());
        // Declining only closes the dialog. The server flag stays 0, so the next login asks again
        // and no screen starts.
        agreement(activity).findViewById(R.id.tv_disagree).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(agreement(activity));

        click(activity, R.id.tv_login_enter);
        waitFor(() -> agreement(activity) != null && agreement(activity).isShowing());
        assertEquals(0, user.get("isAgreeMent"));
        assertNull(shadowOf(activity).getNextStartedActivity());

        agreement(activity).findViewById(R.id.tv_agree).performClick();
        assertEquals(MAIN, nextStarted(activity).getComponent().getClassName());
        assertEquals(1, user.get("isAgreeMent"));
    }

    @Test
    public void languageSwitchRelabelsTheScreen() {
        LoginActivity activity = open();
        TextView switcher = activity.findViewById(R.id.tv_language_switching);
        TextView enter = activity.findViewById(R.id.tv_login_enter);
        assertEquals("English", switcher.getText().toString());
        assertEquals("登录", enter.getText().toString());

        // Each click flips between the two languages, and the switcher shows the other language's
        // name. The held TextView references change text, so the screen is relabelled in place.
        click(activity, R.id.tv_language_switching);
        assertEquals("简体中文", switcher.getText().toString());
        assertEquals("Log in", enter.getText().toString());
        assertEquals(" and ", ((TextView) activity.findViewById(R.id.tv_and)).getText().toString());
        assertFalse(LanguageUtil.isChinese(activity));

        click(activity, R.id.tv_language_switching);
        assertEquals("登录", enter.getText().toString());
        assertEquals("zh", SPHelper.getLanguage());
    }

    @Test
    public void hiddenServerSwitchChangesTheBaseUrls() throws Exception {
        LoginActivity activity = open();
        Object before = presenterOf(activity);
        View logo = activity.findViewById(R.id.iv_login_icon);
        // Twelve taps on the logo open the environment dialog; the test does not show whether
        // fewer would.
        for (int i = 0; i < 12; i++) {
            logo.performClick();
        }
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        // Item 2 of the dialog sets environment 0, so list position and environment number differ.
        // The choice rewrites both base URLs, swaps the logo drawable and leaves a different
        // presenter object on the activity.
        shadowOf(dialog).clickOnItem(2);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(0, AppConfig.getEnvironment());
        assertEquals("http://test-app.shop.example/", AppConfig.BASE_API_URL);
        assertEquals("https://test-open.pay.example/", AppConfig.BASE_API_URL_PAYMENT);
        assertEquals(R.drawable.img_logo_beat, shadowOf(logo.getBackground()).getCreatedFromResId());
        assertNotSame(before, presenterOf(activity));
    }

    /**
     * Reads BaseActivity's private mPresenter by reflection so identities can be compared before
     * and after the switch. If the field is renamed, this throws NoSuchFieldException.
     */
    private static Object presenterOf(BaseActivity<?> activity) throws Exception {
        Field field = BaseActivity.class.getDeclaredField("mPresenter");
        field.setAccessible(true);
        return field.get(activity);
    }

    /** The account list of the popup shown over the login screen, laid out. */
    private static RecyclerView shownList() {
        // Advances the clock 100 ms so the popup window is attached and laid out before the window
        // roots are searched.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        WindowManagerGlobal windows = WindowManagerGlobal.getInstance();
        String[] names = windows.getViewRootNames();
        // Walks the window roots from the end of the names array and returns the first
        // recycler_view that isShown(); a list that exists but is hidden is passed over.
        for (int i = names.length - 1; i >= 0; i--) {
            View list = find(windows.getRootView(names[i]), R.id.recycler_view);
            if (list != null && list.isShown()) {
                return (RecyclerView) list;
            }
        }
        throw new AssertionError("no account list shown");
    }

    /** Searches the tree by hand: the popup's decor proxy does not pass findViewById on to its children. */
    private static View find(View view, int id) {
        // Pre-order and depth-first: the view itself is tested before its children, and the first
        // match in child order is returned, or null.
        if (view.getId() == id) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
