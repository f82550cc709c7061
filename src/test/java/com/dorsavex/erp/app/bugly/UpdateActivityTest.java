/*
 * Drives the upgrade prompt through Bugly's listener, using a hand-built strategy and a Download
 * stub whose status moves only when a test moves it. upgradeReported stores the strategy and stub
 * in Bugly's static state, fires the app's upgrade listener, checks the started intent and opens
 * UpdateActivity with it. tearDown nulls the static fields it set, so each test starts with no
 * pending upgrade. Download listeners are read back from the stub and called by hand to simulate
 * progress and completion.
 */
package com.dorsavex.erp.app.bugly;

import static com.dorsavex.erp.module.main.my.MyTestSupport.click;
import static com.dorsavex.erp.module.main.my.MyTestSupport.start;
import static com.dorsavex.erp.module.main.my.MyTestSupport.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorsavex.erp.app.App;
import com.tencent.bugly.beta.Beta;
import com.tencent.bugly.beta.UpgradeInfo;
import com.tencent.bugly.beta.download.DownloadTask;
import com.tencent.bugly.beta.upgrade.BetaGrayStrategy;
import com.tencent.bugly.proguard.B;
import com.tencent.bugly.proguard.x;
import com.tencent.bugly.proguard.y;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.util.HashMap;

/** Bugly's upgrade prompt: shown when Bugly reports a new version; download, install, and the forced upgrade. */
@RunWith(RobolectricTestRunner.class)
public class UpdateActivityTest {

    private static final String STRATEGY_KEY = "app.upgrade.strategy.bch";

    /** The apk download: moves only when the test says so. */
    static class Download extends DownloadTask {
        /**
         * Starts at INIT. download() and stop() change it, and a test may assign it directly, as
         * forcedUpgradeStaysUntilInstalled does with COMPLETE.
         */
        int status = DownloadTask.INIT;

        Download() {
            super("https://example.invalid/erp-2.1.0.apk", "", "", "");
        }

        @Override
        public File getSaveFile() {
            return null;
        }

        @Override
        public void download() {
            // Only records the request and fetches nothing, so after "立即更新" the status reads
            // DOWNLOADING.
            status = DownloadTask.DOWNLOADING;
        }

        @Override
        public void delete(boolean b) {
        }

        @Override
        public void stop() {
            // Pausing only records PAUSED; nothing is cancelled because nothing runs.
            status = DownloadTask.PAUSED;
        }

        @Override
        public int getStatus() {
            return status;
        }

        @Override
        public long getCostTime() {
            return 0;
        }
    }

    private Download download;

    @Before
    public void setUp() {
        // Exceptions on any thread that nothing catches are printed, so a crash on a background
        // thread shows its stack trace in the test output.
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> e.printStackTrace());
        download = new Download();
    }

    @After
    public void tearDown() {
        // Passes STRATEGY_KEY back to Bugly and nulls the three static fields that upgradeReported
        // assigns. Without this, withoutUpgradeClosesAtOnce could see a version left by an earlier
        // test.
        com.tencent.bugly.beta.global.a.a(STRATEGY_KEY);
        ReflectionHelpers.setStaticField(Beta.class, "a", null);
        com.tencent.bugly.beta.upgrade.d.a.b = null;
        com.tencent.bugly.beta.upgrade.d.a.c = null;
    }

    /** The upgrade strategy as Bugly's server sends it and Bugly keeps it, with its apk download. */
    private static BetaGrayStrategy strategy(int upgradeType) {
        // The texts set here are the ones the tests look for on screen. upgradeType is the only
        // value that differs between tests: 1 where "以后再说" stays visible, 2 where it is gone.
        B b = new B();
        b.f = "发现新版本";
        b.g = "1. 支持电子发票";
        b.l = (byte) upgradeType;
        b.h = 1717214400000L;
        b.q = new HashMap<>();
        b.j = new y();
        b.j.e = "2.1.0";
        b.j.d = 210;
        b.k = new x();
        b.k.c = "https://example.invalid/erp-2.1.0.apk";
        b.k.e = 1024 * 1024;
        BetaGrayStrategy strategy = new BetaGrayStrategy();
        strategy.a = b;
        return strategy;
    }

    /** Bugly keeps the strategy and reports the upgrade to the app's listener; the screen it starts. */
    private UpdateActivity upgradeReported(int upgradeType) {
        BetaGrayStrategy strategy = strategy(upgradeType);
        // A refusal to store the strategy fails here, instead of later as a missing prompt.
        assertTrue("Bugly did not keep the strategy", com.tencent.bugly.beta.global.a.<android.os.Parcelable>a(STRATEGY_KEY, (android.os.Parcelable) strategy));
        com.tencent.bugly.beta.upgrade.d.a.b = strategy;
        com.tencent.bugly.beta.upgrade.d.a.c = download;
        ReflectionHelpers.setStaticField(Beta.class, "a", download);
        UpgradeInfo info = Beta.getUpgradeInfo();
        assertNotNull(info);

        // Calls the app's listener directly, which is expected to start UpdateActivity from the
        // application.
        Beta.upgradeListener.onUpgrade(0, info, false, false);

        // Robolectric records activities started through the application, and
        // getNextStartedActivity takes the next one off that record.
        Intent started = shadowOf(App.getApplication()).getNextStartedActivity();
        assertNotNull("no upgrade prompt", started);
        assertEquals(UpdateActivity.class.getName(), started.getComponent().getClassName());
        // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a context that
        // is not an activity.
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        // Opens the prompt with the same intent, so it sees whatever extras the listener added.
        return start(UpdateActivity.class, started);
    }

    private static View view(UpdateActivity activity, String text) {
        View view = withText(activity.getWindow().getDecorView(), text);
        assertNotNull("no " + text, view);
        return view;
    }

    @Test
    public void upgradeShowsVersionAndDownloadsInBackground() {
        UpdateActivity activity = upgradeReported(1);

        view(activity, "发现新版本");
        view(activity, "1. 支持电子发票");
        // startingWith accepts any text that begins with this version and size.
        assertNotNull(startingWith(activity.getWindow().getDecorView(), "版本：2.1.0\n包大小：1.00M"));
        assertEquals(View.VISIBLE, view(activity, "以后再说").getVisibility());

        // With the stub, the click only moves the status to DOWNLOADING, and an optional upgrade
        // closes the prompt while that goes on.
        click(view(activity, "立即更新"));

        assertEquals(DownloadTask.DOWNLOADING, download.getStatus());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void laterClosesThePrompt() {
        UpdateActivity activity = upgradeReported(1);

        click(view(activity, "以后再说"));

        assertTrue(activity.isFinishing());
    }

    @Test
    public void forcedUpgradeStaysUntilInstalled() {
        UpdateActivity activity = upgradeReported(2);
        // With type 2 the skip button is gone.
        assertEquals(View.GONE, view(activity, "以后再说").getVisibility());

        // Back is also ignored while the forced upgrade is pending.
        activity.onBackPressed();
        assertFalse(activity.isFinishing());

        click(view(activity, "立即更新"));
        assertFalse(activity.isFinishing());
        // 100 of 200 bytes saved is 100 * 100 / 200 = 50, expected on the button as "暂停(50%)".
        download.setTotalLength(200);
        download.setSavedLength(100);
        // Listeners are called by hand because the stub never reports progress itself.
        for (com.tencent.bugly.beta.download.DownloadListener listener : listeners()) {
            listener.onReceive(download);
        }
        view(activity, "暂停(50%)");

        // COMPLETE is set before onCompleted, so anything that reads getStatus() during the
        // callback sees a finished download. The button is then expected to read "安装".
        download.status = DownloadTask.COMPLETE;
        for (com.tencent.bugly.beta.download.DownloadListener listener : listeners()) {
            listener.onCompleted(download);
        }
        view(activity, "安装");
    }

    @Test
    public void withoutUpgradeClosesAtOnce() {
        // No upgrade has been reported and tearDown has cleared Bugly's static state, so the
        // screen is expected to finish at once.
        UpdateActivity activity = start(UpdateActivity.class);

        assertTrue(activity.isFinishing());
    }

    /** The listeners Bugly tells about the download. */
    private java.util.List<com.tencent.bugly.beta.download.DownloadListener> listeners() {
        // Reads the listener list the stub inherits from DownloadTask. An empty list fails the
        // test, because nothing would then react to the calls. The copy lets the loops iterate
        // even if a listener changes the list while being called.
        java.util.List<com.tencent.bugly.beta.download.DownloadListener> list = ReflectionHelpers.getField(download, "d");
        assertFalse("no download listener", list == null || list.isEmpty());
        return new java.util.ArrayList<>(list);
    }

    /**
     * Depth-first search that returns the first TextView whose text begins with prefix, or null if
     * there is none.
     */
    private static View startingWith(View root, String prefix) {
        if (root instanceof TextView && ((TextView) root).getText().toString().startsWith(prefix)) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = startingWith(((ViewGroup) root).getChildAt(i), prefix);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
