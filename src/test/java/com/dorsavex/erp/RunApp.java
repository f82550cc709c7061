package com.dorsavex.erp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.dorsavex.erp.app.AppConfig;
import com.dorsavex.erp.standin.StandInServer;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Starts the app outside surefire: {@code mvn -q test-compile exec:exec@run-app}
 * (-Dactivity=fully.qualified.Activity to pick another screen). Starts the stand-in server, points the app's base
 * URLs at it, runs the activity and writes target/app.png.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class RunApp {

    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(RunApp.class);
        // Failure traces go to stderr. Exit status 1 on any failure lets the calling build step
        // fail.
        result.getFailures().forEach(f -> System.err.println(f.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void launch() throws Exception {
        StandInServer server = new StandInServer();
        String url = server.start();
        // Both API bases point at the same server.
        AppConfig.BASE_API_URL = url;
        AppConfig.BASE_API_URL_PAYMENT = url;
        AppConfig.UNION_PAY = url + "pay/gateway";
        System.out.println("Stand-in server at " + url + " (account " + StandInServer.ACCOUNT + " / "
                + StandInServer.PASSWORD + ")");
        // The activity property picks the screen. A class that is not an Activity fails at
        // asSubclass with ClassCastException.
        Class<? extends Activity> type = Class.forName(System.getProperty("activity",
                "com.dorsavex.erp.module.login.SplashActivity")).asSubclass(Activity.class);
        // setup() drives the activity through create, start, resume and visible.
        Activity activity = Robolectric.buildActivity(type).setup().get();
        // Runs work posted to the main looper, so the screenshot shows the screen after it has
        // settled.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("Started " + activity.getComponentName().flattenToShortString()
                + " in " + activity.getApplication().getClass().getName());
        // The class comment gives target/app.png as where this ends up.
        Screenshots.save(activity.getWindow().getDecorView(), "app.png");
        server.stop();
    }
}
