package com.dorsavex.erp.module.main.store.member;

import static com.dorsavex.erp.standin.StandInServer.map;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.dorsavex.erp.app.App;
import com.dorsavex.erp.app.entity.NewVipInfoEntity;
import com.dorsavex.erp.app.entity.UserEntity;
import com.dorsavex.erp.app.http.HttpResult;
import com.dorsavex.erp.module.login.SaveInfo;
import com.dorsavex.erp.standin.StandInServer;
import com.tgj.library.utils.ViewUtil;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

/** Shared steps of the member and marketing tests: a logged-in store, members, screens, bounded waits. */
public final class MemberTestSupport {

    private static final List<ActivityController<?>> OPEN = new ArrayList<>();

    private MemberTestSupport() {
    }

    /**
     * Logs in with the seeded account through the app's repository and saves what the login screen saves.
     * A crash on a background thread is printed instead of reaching Bugly's handler, which ends the JVM.
     */
    public static UserEntity login() {
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> e.printStackTrace());
        Map<String, Object> map = new HashMap<>();
        map.put("loginAccount", StandInServer.ACCOUNT);
        map.put("password", StandInServer.PASSWORD);
        HttpResult<UserEntity> result = App.getApplication().getAppComponent().repository().postLogin(map).blockingFirst();
        SaveInfo.saveLoginInfo(result.getData());
        return result.getData();
    }

    /** A member of the seeded company, as the member screens record one. */
    public static Map<String, Object> member(StandInServer s, String id, String name, String phone) {
        return s.insert("member", map("id", id, "companyId", "5001", "realName", name, "mobilePhone", phone,
                "memberNo", "VIP" + id, "sex", 1, "sexTitle", "男", "avatarUrl", "", "usableBalance", "0.00",
                "usableIntegral", "0", "storeName", "示例便利店", "listVipSign", new ArrayList<>()));
    }

    /** The member as the app reads it (GetMemberDetail). */
    public static NewVipInfoEntity entity(String id) {
        return App.getApplication().getAppComponent().repository().getMemberDetail(id).blockingFirst().getData();
    }

    public static <T extends Activity> T open(Class<T> type, Intent intent) {
        allowClick();
        ActivityController<T> controller = Robolectric.buildActivity(type, intent);
        OPEN.add(controller);
        return controller.setup().get();
    }

    public static <T extends Activity> T open(Class<T> type) {
        return open(type, new Intent(RuntimeEnvironment.getApplication(), type));
    }

    /**
     * Clears ViewUtil's fast-click guard, which is static and so keeps the last click of an earlier test (whose
     * clock ran further) and would drop the next tap.
     */
    public static void allowClick() {
        try {
            java.lang.reflect.Field last = ViewUtil.class.getDeclaredField("sLastClickTime");
            last.setAccessible(true);
            last.setLong(null, 0L);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Taps a view: lets the main looper re-enable ButterKnife's debounced clicks (one tap per frame for all
     * views) and clears ViewUtil's fast-click guard first.
     */
    public static void tap(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        allowClick();
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the screen another one started (the intent it started). */
    public static <T extends Activity> T follow(Class<T> type, Intent started) {
        return open(type, new Intent(started).setClass(RuntimeEnvironment.getApplication(), type));
    }

    /** Destroys the screens opened, so they leave the event bus. */
    public static void closeAll() {
        for (ActivityController<?> controller : OPEN) {
            try {
                controller.pause().stop().destroy();
            } catch (RuntimeException ignored) {
            }
        }
        OPEN.clear();
    }

    /** The next screen the activity started, which must be of this class. */
    public static Intent started(Activity from, Class<?> type) {
        return started(from, type.getName());
    }

    /** The next screen the activity started, which must be the class of this name. */
    public static Intent started(Activity from, String className) {
        // the start often follows a server answer, which arrives on the main looper some time after the tap
        long end = System.currentTimeMillis() + 5000;
        do {
            shadowOf(Looper.getMainLooper()).idle();
        } while (shadowOf(from).peekNextStartedActivity() == null && System.currentTimeMillis() < end && pause());
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started", next);
        assertEquals(className, next.getComponent().getClassName());
        return next;
    }

    private static boolean pause() {
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        return true;
    }

    /** Waits for a prompt dialog with this message. */
    public static void waitForPrompt(String message) {
        waitFor(() -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog == null || !dialog.isShowing()) {
                return false;
            }
            TextView text = dialog.findViewById(android.R.id.message);
            return text != null && message.contentEquals(text.getText());
        });
    }

    public static List<Object> list(Object... items) {
        return new ArrayList<>(Arrays.asList(items));
    }

    /** Idles the main looper until the condition holds, for at most about 5 seconds. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 5000;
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
