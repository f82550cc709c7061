package com.dorsavex.erp.module.main.cashier;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.dorsavex.erp.app.App;
import com.dorsavex.erp.app.entity.UserEntity;
import com.dorsavex.erp.app.http.HttpResult;
import com.dorsavex.erp.app.utils.SPHelper;
import com.dorsavex.erp.module.login.SaveInfo;
import com.dorsavex.erp.standin.StandInServer;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

/** Shared steps of the cashier tests: a logged-in store and bounded waits for the network. */
public final class CashierTestSupport {

    private CashierTestSupport() {
    }

    /** Clears the app's settings, logs in with the seeded account through the app's repository and saves what the login screen saves. */
    public static UserEntity login() {
        // blankj's SPStaticUtils keeps its SharedPreferences in a static field, so settings would leak between tests
        com.blankj.utilcode.util.SPStaticUtils.clear();
        Map<String, Object> map = new HashMap<>();
        map.put("loginAccount", StandInServer.ACCOUNT);
        map.put("password", StandInServer.PASSWORD);
        HttpResult<UserEntity> result = App.getApplication().getAppComponent().repository().postLogin(map).blockingFirst();
        SaveInfo.saveLoginInfo(result.getData());
        return result.getData();
    }

    /** A recent location fix, so the online pay ways skip the location request. */
    public static void located() {
        SPHelper.setLongitude(113.26);
        SPHelper.setLatitude(23.13);
        SPHelper.setLocationTime(System.currentTimeMillis());
    }

    /** The message of the prompt dialog on screen (not the loading dialog), or null. */
    public static String promptMessage() {
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing()) {
            return null;
        }
        android.widget.TextView message = dialog.findViewById(android.R.id.message);
        return message == null ? null : message.getText().toString();
    }

    /**
     * ViewUtil and ButterKnife's DebouncingOnClickListener keep click state in static fields, which outlive a test
     * (the re-enabling post of the last click is dropped with the test's looper); each test starts with none.
     */
    public static void resetFastClick() {
        try {
            java.lang.reflect.Field f = com.tgj.library.utils.ViewUtil.class.getDeclaredField("sLastClickTime");
            f.setAccessible(true);
            f.setLong(null, 0L);
            java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Idles the main looper until the condition holds, for at most about 10 seconds (the machine may be busy). */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("condition not met in time", condition.getAsBoolean());
    }
}
