/*
 * Checks the set-up the application does at start, before any screen exists: the open database
 * file, the app component's repository, the base URL chosen from the saved environment and the
 * resource locale. It then times how the splash screen hands off to LoginActivity.
 */
package com.dorsavex.erp.module.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.dorsavex.erp.app.App;
import com.dorsavex.erp.app.AppConfig;
import com.dorsavex.erp.app.db.GreenDaoHelper;
import com.dorsavex.erp.app.utils.LanguageUtil;
import com.dorsavex.erp.app.utils.SPHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** Start: the application sets itself up, the splash waits and opens the login. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void appStartsAndTheSplashOpensTheLogin() {
        App app = (App) RuntimeEnvironment.getApplication();
        assertTrue(GreenDaoHelper.getInstance().getDb().isOpen());
        assertTrue(app.getDatabasePath("qct_erp.db").exists());
        assertNotNull(app.getAppComponent().repository());
        // the saved environment chose the base URLs (1 = 正式443 unless switched)
        String[] erp = {"http://test-app.shop.example/", "https://app.shop.example/", "https://iis-app.shop.example/"};
        // SPHelper.getEnvironment() indexes erp directly, so it must be 0, 1 or 2, or the lookup
        // throws.
        assertEquals(erp[SPHelper.getEnvironment()], AppConfig.BASE_API_URL);
        assertEquals(LanguageUtil.getLocale().getLanguage(), app.getResources().getConfiguration().getLocales().get(0).getLanguage());

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The clock is advanced in two steps: after 1900 ms nothing has started, and after 2100 ms
        // in all LoginActivity has, which pins the splash delay between those bounds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900));
        assertNull(shadowOf(splash).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(LoginActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
