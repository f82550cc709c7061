package com.dorsavex.erp.app.jpush;

import static com.dorsavex.erp.app.utils.print.PrintTestSupport.loggedIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.blankj.utilcode.util.EncryptUtils;
import com.dorsavex.erp.StandIn;
import com.dorsavex.erp.app.App;
import com.dorsavex.erp.app.entity.UserEntity;
import com.dorsavex.erp.app.utils.PushUtils;
import com.dorsavex.erp.app.utils.SPHelper;
import com.dorsavex.erp.module.login.SaveInfo;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.JPushMessage;

/** The push alias of the logged-in store and device, its confirmation and retry. */
@RunWith(RobolectricTestRunner.class)
public class PushAliasTest {

    @Rule
    public StandIn standIn = new StandIn();

    private UserEntity user;
    private String alias;

    @Before
    public void setUp() {
        loggedIn();
        user = SPHelper.getUserEntity();
        // Same rule as the login flow: the lowercase MD5 of companyId_payStoreId_androidID.
        alias = EncryptUtils.encryptMD5ToString(user.getCompanyId() + "_" + user.getStore().getPayStoreId() + "_"
                + SPHelper.getAndroidID()).toLowerCase();
        JPushInterface.deleteAlias(App.getApplication(), 0);
    }

    /** JPush's answer to the last alias request. */
    private static void aliasResult(int errorCode) {
        JPushMessage message = new JPushMessage();
        // Copying the helper's current sequence pairs this answer with the latest request.
        message.setSequence(TagAliasOperatorHelper.sequence);
        message.setErrorCode(errorCode);
        TagAliasOperatorHelper.getInstance().onAliasOperatorResult(App.getApplication(), message);
    }

    @Test
    public void loginSetsTheAliasAndResumesPush() {
        JPushInterface.stopPush(App.getApplication());

        PushUtils.setAliasOrToken(App.getApplication(), user);

        // Setting the alias is expected to resume push stopped just before.
        assertFalse(JPushInterface.isPushStopped(App.getApplication()));
        assertEquals(alias, JPushInterface.standInGetAlias());
        aliasResult(0);
        // Only the confirmation with code 0 makes SPHelper hold the alias.
        assertEquals(alias, SPHelper.getAlias());

        // once confirmed, the same login does not ask again
        JPushInterface.deleteAlias(App.getApplication(), 0);
        PushUtils.setAliasOrToken(App.getApplication(), user);
        assertEquals("", JPushInterface.standInGetAlias());
    }

    @Test
    public void aliasTimeoutIsRetriedAMinuteLater() {
        PushUtils.setAliasOrToken(App.getApplication(), user);
        // Cleared after the request, so a later non-empty alias can only come from a retry.
        JPushInterface.deleteAlias(App.getApplication(), 0);

        aliasResult(6002);
        // No alias at 59 seconds but one at 61 seconds: the retry fires about a minute after error
        // 6002.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(59));
        assertEquals("", JPushInterface.standInGetAlias());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(alias, JPushInterface.standInGetAlias());
        // The retried request gets no answer, so nothing is stored as confirmed.
        assertEquals("", SPHelper.getAlias());
    }

    @Test
    public void aliasRefusedIsNotRetried() {
        PushUtils.setAliasOrToken(App.getApplication(), user);
        JPushInterface.deleteAlias(App.getApplication(), 0);

        aliasResult(6001);
        // After error 6001, two minutes on the main looper bring no new request.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(2));

        assertEquals("", JPushInterface.standInGetAlias());
        assertEquals("", SPHelper.getAlias());
    }

    @Test
    public void switchingStoreStopsPush() {
        PushUtils.setAliasOrToken(App.getApplication(), user);

        // Changing store is expected to stop push straight away.
        SaveInfo.changeStore(user);

        assertTrue(JPushInterface.isPushStopped(App.getApplication()));
    }
}
