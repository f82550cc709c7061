package com.dorsavex.erp.app.jpush;

import static com.dorsavex.erp.app.utils.print.PrintTestSupport.loggedIn;
import static com.dorsavex.erp.module.main.my.MyTestSupport.click;
import static com.dorsavex.erp.module.main.my.MyTestSupport.host;
import static com.dorsavex.erp.module.main.my.MyTestSupport.idle;
import static com.dorsavex.erp.module.main.my.MyTestSupport.promptSure;
import static com.dorsavex.erp.module.main.my.MyTestSupport.start;
import static com.dorsavex.erp.module.main.my.MyTestSupport.waitFor;
import static com.dorsavex.erp.module.main.my.MyTestSupport.waitForStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.EncryptUtils;
import com.dorsavex.erp.R;
import com.dorsavex.erp.StandIn;
import com.dorsavex.erp.app.App;
import com.dorsavex.erp.app.entity.UserEntity;
import com.dorsavex.erp.app.utils.LanguageUtil;
import com.dorsavex.erp.app.utils.SPHelper;
import com.dorsavex.erp.module.login.LoginActivity;
import com.dorsavex.erp.module.main.MainActivity;
import com.dorsavex.erp.module.main.my.MyFragment;
import com.dorsavex.erp.standin.StandInServer;
import com.tgj.library.event.Event;
import com.tgj.library.event.EventBusUtil;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import cn.jpush.android.api.JPushInterface;

/** Push on the account's way in and out: the alias set on login, push stopped on log out, the token uploaded from home. */
@RunWith(RobolectricTestRunner.class)
public class PushAccountTest {

    @Rule
    public StandIn standIn = new StandIn();

    @Before
    public void setUp() {
        loggedIn();
    }

    @Test
    public void loginSetsThePushAlias() {
        // Everything but the agreement flag is wiped, so the login screen starts from no stored
        // account.
        SPHelper.clear();
        SPHelper.setReadAndAgree(true);
        LanguageUtil.updateLocale(App.getApplication(), LanguageUtil.LOCALE_CHINESE);
        // The alias is removed and push stopped first, so the assertions below pass only if the
        // login flow sets the alias and resumes push.
        JPushInterface.deleteAlias(App.getApplication(), 0);
        JPushInterface.stopPush(App.getApplication());
        LoginActivity login = start(LoginActivity.class);

        ((EditText) login.findViewById(R.id.et_account)).setText(StandInServer.ACCOUNT);
        ((EditText) login.findViewById(R.id.et_password)).setText(StandInServer.PASSWORD);
        click(login, R.id.tv_login_enter);

        waitForStarted(login, MainActivity.class);
        UserEntity user = SPHelper.getUserEntity();
        // The expected alias is the lowercase MD5 hex of companyId, payStoreId and the Android ID
        // joined by "_". For companyId 7, store 12 and ID abc, the hashed text is "7_12_abc".
        String alias = EncryptUtils.encryptMD5ToString(user.getCompanyId() + "_" + user.getStore().getPayStoreId() + "_"
                + SPHelper.getAndroidID()).toLowerCase();
        assertEquals(alias, JPushInterface.standInGetAlias());
        assertFalse(JPushInterface.isPushStopped(App.getApplication()));
    }

    @Test
    public void logOutStopsPush() {
        AppCompatActivity host = host(new MyFragment());

        click(host.findViewById(R.id.tv_exit));
        // Confirms the exit prompt. Push is expected to be stopped once LoginActivity appears.
        promptSure();

        waitForStarted(host, LoginActivity.class);
        assertTrue(JPushInterface.isPushStopped(App.getApplication()));
    }

    @Test
    public void homeUploadsThePushToken() {
        start(MainActivity.class);

        // Posts the token on the app's event bus, and idle() lets the main thread handle it.
        EventBusUtil.sendEvent(new Event<>(1119234, "hw-token-001"));
        idle();

        UserEntity user = SPHelper.getUserEntity();
        // The upload finishes later than the event, so the test polls for a pushToken record with
        // this token. Its mid and sid must equal the company and pay-store ids that the alias
        // uses.
        waitFor(() -> standIn.server.find("pushToken", "token", "hw-token-001") != null);
        Map<String, Object> device = standIn.server.find("pushToken", "token", "hw-token-001");
        assertEquals(SPHelper.getAndroidID(), device.get("deviceId"));
        assertEquals(user.getCompanyId(), device.get("mid"));
        assertEquals(user.getStore().getPayStoreId(), device.get("sid"));
    }
}
