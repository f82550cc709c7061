/*
 * Application subclass that sets up process-wide services at startup and keeps static handles to
 * itself and its context. onCreate runs in a fixed order: WebView and OPPO watchdog workarounds,
 * then utility and environment config, the database, the payment SDK on POS devices, push only
 * after the user has agreed, Bugly, locale, voice, and finally the Dagger component. getContext,
 * getApplication and getAppComponent return null until the matching step in onCreate has run. A
 * configuration change re-applies the current locale, closes every activity and logs the user out.
 */
package com.dorsavex.erp.app;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.webkit.WebView;

import androidx.multidex.MultiDex;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.RomUtils;
import com.blankj.utilcode.util.Utils;
import com.rennemex.jfpalpay.pos.RennemexEnvironment;
import com.rennemex.jfpalpay.pos.RennemexPay;
import com.dorsavex.erp.BuildConfig;
import com.dorsavex.erp.R;
import com.dorsavex.erp.app.bugly.UpdateActivity;
import com.dorsavex.erp.app.db.GreenDaoHelper;
import com.dorsavex.erp.app.di.AppComponent;
import com.dorsavex.erp.app.di.AppModule;
import com.dorsavex.erp.app.di.DaggerAppComponent;
import com.dorsavex.erp.app.di.NetworkModule;
import com.dorsavex.erp.app.utils.LanguageUtil;
import com.dorsavex.erp.app.utils.PayHelper;
import com.dorsavex.erp.app.utils.PushUtils;
import com.dorsavex.erp.app.utils.SPHelper;
import com.dorsavex.erp.app.utils.SystemHelper;
import com.tencent.bugly.Bugly;
import com.tencent.bugly.beta.Beta;
import com.tencent.bugly.beta.UpgradeInfo;
import com.tencent.bugly.beta.upgrade.UpgradeListener;
import com.tencent.bugly.crashreport.CrashReport;
import com.tgj.library.utils.VoiceUtils;

import java.util.Locale;
import java.util.concurrent.TimeoutException;

public class App extends Application {

    private  AppComponent mAppComponent;

    private static Context sContext;

    private static App instance;

    public static Context getContext() {
        return sContext;
    }

    public static App getApplication() {
        return instance;
    }

    public AppComponent getAppComponent() {
        return mAppComponent;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first so code called from the steps below can already reach the application through
        // getApplication.
        instance = this;
        // Must run before any WebView is created in this process, because the data directory
        // suffix can only be set before first use.
        fixWebViewDataDirectoryBug();
        avoidOPPOTimeoutExceptionBug();

        // Must precede anything that calls Utils.getApp, such as AppConfig.getStr4 reading a
        // string resource.
        Utils.init(this);
        // Re-applies the persisted environment, filling the base API URLs and, on POS devices, the
        // payment SDK address, before the payment setup below reads them.
        AppConfig.initConfig();
        sContext = getApplicationContext();


        initDatabase();

        if (SystemHelper.isPosDevice()) {
            initJFPay();
        }
        // The stored flag records whether push was started during this launch.
        if (SPHelper.isReadAndAgree()) {
            initPush();
            SPHelper.setJpushInited(true);
        } else {
            SPHelper.setJpushInited(false);
        }
        initBugly();
        initLanguage();
        // Voice setup failures are swallowed so they cannot abort application startup.
        try {
            VoiceUtils.init();
        } catch (Exception e) {

        }

        mAppComponent = DaggerAppComponent.builder()
                .appModule(new AppModule(this))
                .networkModule(new NetworkModule(this))
                .build();


    }

    private void fixWebViewDataDirectoryBug() {
        // 多进程使用WebView时，非主进程需要设置不同的数据目录后缀
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = getProcessName();
            // The main process is the one named after the package, so it keeps the default
            // directory.
            if (!getPackageName().equals(processName)) {
                WebView.setDataDirectorySuffix(processName);
            }
        }
    }


    private void avoidOPPOTimeoutExceptionBug() {
        // 部分OPPO机型上忽略FinalizerWatchdogDaemon线程抛出的TimeoutException
        if (RomUtils.isOppo()) {
            String model = DeviceUtils.getModel();
            if (model.contains("R9") || model.contains("A59") || model.contains("A57") || model.contains("A37")) {
                // Captured before replacement so every throwable other than the ignored watchdog
                // timeout still reaches the previously installed handler.
                Thread.UncaughtExceptionHandler defaultUncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
                Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
                    @Override
                    public void uncaughtException(Thread t, Throwable e) {
                        if (t.getName().equals("FinalizerWatchdogDaemon") && e instanceof TimeoutException) {
                        } else {
                            defaultUncaughtExceptionHandler.uncaughtException(t, e);
                        }
                    }
                });
            }
        }
    }

    private void initPush() {
        PushUtils.initJPush(this);
    }

    private void initLanguage() {
        LanguageUtil.updateLocale(this, LanguageUtil.getLocale());
    }


    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installed here, before onCreate, so classes in secondary dex files are loadable by the
        // startup code.
        MultiDex.install(base);
    }

    private void initBugly() {
        String appId = AppConfig.BUGLY_APPID;
        // Hot-fix patches are downloaded and applied automatically without asking the user to
        // restart.
        Beta.enableHotfix = true;
        Beta.canAutoDownloadPatch = true;
        Beta.canNotifyUserRestart = false;
        Beta.canAutoPatch = true;
        Beta.largeIconId = R.mipmap.ic_launcher;
        Beta.smallIconId = R.mipmap.ic_launcher;
        Beta.upgradeListener = new UpgradeListener() {
            @Override
            public void onUpgrade(int i, UpgradeInfo upgradeInfo, boolean b, boolean b1) {
                // UpdateActivity is opened only when upgrade info is present.
                if (upgradeInfo != null) {
                    Intent updateIntent = new Intent();
                    updateIntent.setClass(App.this.getApplicationContext(), UpdateActivity.class);
                    // NEW_TASK is required because the activity is started from the application
                    // context rather than from an activity.
                    updateIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    App.this.startActivity(updateIntent);
                }
            }
        };
        Bugly.init(this, appId, BuildConfig.DEBUG);
        // The crash-report user id is the store id, an underscore, then the device serial on POS
        // hardware or the logged-in user's mobile number elsewhere, e.g. store 12 and serial ABC
        // give 12_ABC.
        if (SystemHelper.isPosDevice()) {
            CrashReport.setUserId(SPHelper.getStoreId() + "_" + SystemHelper.getSN());
        } else {
            CrashReport.setUserId(SPHelper.getStoreId() + "_" + SPHelper.getUserEntity().getMobile());
        }
    }

    //初始化支付SDK
    private void initJFPay() {
        try {
            RennemexEnvironment env = PayHelper.getRennemexEnvironment();
            // Online environments use the SDK address last saved by AppConfig.settingSdkEnv; the
            // test environment always uses the fixed test address.
            env.setPayURL(AppConfig.isOnline() ? SPHelper.getSDKCurrentAddress() : AppConfig.SDK_TEST_URL);
            env.setDebug(BuildConfig.DEBUG);
            RennemexPay.getInstance().init(getApplicationContext(), env);
            PayHelper.setFreeSign(SPHelper.getPayFree());
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    private void initDatabase() {
        GreenDaoHelper.getInstance().init(this);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        Locale localeCurrent = LanguageUtil.getCurrentLocale(this);
        // A null current locale skips the update.
        if (localeCurrent != null) LanguageUtil.updateLocale(this, localeCurrent);
        //配置改变后关闭所有页面并登出
        ActivityUtils.finishAllActivities();
        SPHelper.setToken("");
        PushUtils.deleteAliasOrToken();
    }


}
