package com.dorsavex.erp.module.main.my;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.dorsavex.erp.R;
import com.dorsavex.erp.app.App;
import com.dorsavex.erp.app.base.BaseActivity;
import com.dorsavex.erp.app.base.IBasePresenter;
import com.dorsavex.erp.app.entity.UserEntity;
import com.dorsavex.erp.app.http.HttpResult;
import com.dorsavex.erp.app.utils.SPHelper;
import com.dorsavex.erp.module.login.SaveInfo;
import com.dorsavex.erp.standin.StandInServer;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

/** Shared steps of the my-tab tests. */
public final class MyTestSupport {

    private MyTestSupport() {
    }

    /**
     * A fresh event bus and fast-click guard (both static, so an earlier test's screens would still get events),
     * empty preferences, then a login with the seeded account through the app's repository, saved as the login
     * screen saves it.
     */
    public static UserEntity login() {
        try {
            Field field = EventBus.class.getDeclaredField("defaultInstance");
            field.setAccessible(true);
            field.set(null, null);
            Field lastClick = com.tgj.library.utils.ViewUtil.class.getDeclaredField("sLastClickTime");
            lastClick.setAccessible(true);
            lastClick.setLong(null, 0);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        SPHelper.clear();
        Map<String, Object> map = new HashMap<>();
        map.put("loginAccount", StandInServer.ACCOUNT);
        map.put("password", StandInServer.PASSWORD);
        HttpResult<UserEntity> result = App.getApplication().getAppComponent().repository().postLogin(map).blockingFirst();
        SaveInfo.saveLoginInfo(result.getData());
        return result.getData();
    }

    /** Makes the device a Sunmi P1 POS with this serial number. */
    public static void pos(String serial) {
        ShadowBuild.setManufacturer("SUNMI");
        ShadowBuild.setModel("P1");
        ReflectionHelpers.setStaticField(android.os.Build.class, "SERIAL", serial);
    }

    /** A bare screen of the app (a BaseActivity, as MainActivity is) to show the my tab in. */
    public static class HostActivity extends BaseActivity<IBasePresenter> {
        @Override
        protected int getLayoutId() {
            return R.layout.activity_about_us;
        }

        @Override
        protected void initActivityComponent() {
        }

        @Override
        protected void initView() {
        }

        @Override
        protected void initData() {
        }
    }

    /** Shows the fragment in a screen of the app, as MainActivity shows its tabs. */
    public static AppCompatActivity host(Fragment fragment) {
        AppCompatActivity host = Robolectric.buildActivity(HostActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        idle();
        return host;
    }

    public static <T extends Activity> T start(Class<T> type) {
        return start(type, null);
    }

    public static <T extends Activity> T start(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A tap; time moves on first so the screens' fast-click guards let it through. */
    public static void click(View view) {
        assertNotNull(view);
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        idle();
        assertTrue("not clickable: " + view, view.performClick());
        idle();
    }

    public static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    /** Idles the main looper until the condition holds, for at most about 5 seconds. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 5000;
        while (System.currentTimeMillis() < end) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        idle();
        assertTrue("condition not met in time", condition.getAsBoolean());
    }

    /** The next screen the activity started, waiting for it. */
    public static Intent waitForStarted(Activity from, Class<?> target) {
        Intent[] next = new Intent[1];
        waitFor(() -> {
            Intent intent = shadowOf(from).getNextStartedActivity();
            if (intent != null && intent.getComponent() != null && target.getName().equals(intent.getComponent().getClassName())) {
                next[0] = intent;
            }
            return next[0] != null;
        });
        return next[0];
    }

    /** The text of the last toast (ToastUtils shows its own view, so the text is read off that view too). */
    public static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        String text = ShadowToast.getTextOfLatestToast();
        return text != null ? text : textOf(toast.getView());
    }

    /** Waits for a toast with this text. */
    public static void waitForToast(String text) {
        waitFor(() -> text.equals(toast()));
    }

    /** The showing prompt (DialogManager's AlertDialog), waiting for it. */
    public static AlertDialog waitForPrompt() {
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    /** The message of the showing prompt. */
    public static String promptMessage() {
        AlertDialog dialog = waitForPrompt();
        return String.valueOf(shadowOf(dialog).getMessage());
    }

    /** Presses the showing prompt's sure button. */
    public static void promptSure() {
        click(waitForPrompt().getButton(AlertDialog.BUTTON_POSITIVE));
    }

    /** The latest dialog of any kind (appcompat's included). */
    public static Dialog latestDialog() {
        return ShadowDialog.getLatestDialog();
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String textOf(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                String text = textOf(group.getChildAt(i));
                if (text != null && !text.isEmpty()) {
                    return text;
                }
            }
        }
        return null;
    }

    /** The view under root showing exactly this text. */
    public static View withText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The view of the latest dialog showing this text. */
    public static View dialogText(String text) {
        waitFor(() -> latestDialog() != null && latestDialog().isShowing());
        View view = withText(latestDialog().getWindow().getDecorView(), text);
        assertNotNull("no " + text + " in the dialog", view);
        return view;
    }

    /** A private field of a screen (its popups), by name. */
    @SuppressWarnings("unchecked")
    public static <T> T field(Object target, String name) {
        try {
            Field field = target.getClass().getDeclaredField(name);
            field.setAccessible(true);
            return (T) field.get(target);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
