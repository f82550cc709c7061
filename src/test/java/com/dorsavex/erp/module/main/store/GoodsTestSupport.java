package com.dorsavex.erp.module.main.store;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.dorsavex.erp.app.App;
import com.dorsavex.erp.app.entity.UserEntity;
import com.dorsavex.erp.app.http.HttpResult;
import com.dorsavex.erp.module.login.SaveInfo;
import com.dorsavex.erp.standin.StandInServer;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

/** Shared steps of the store tab and goods tests: a logged-in store, waits for the network, dialogs and rows. */
public final class GoodsTestSupport {

    private GoodsTestSupport() {
    }

    /** Logs in with the seeded account through the app's repository and saves what the login screen saves. */
    public static UserEntity login() {
        resetFastClick();
        resetEventBus();
        Map<String, Object> map = new HashMap<>();
        map.put("loginAccount", StandInServer.ACCOUNT);
        map.put("password", StandInServer.PASSWORD);
        HttpResult<UserEntity> result = App.getApplication().getAppComponent().repository().postLogin(map).blockingFirst();
        SaveInfo.saveLoginInfo(result.getData());
        return result.getData();
    }

    /**
     * EventBus' default bus is static: screens of an earlier test, never destroyed, would still receive this
     * test's events (and call their old server). Each test starts with a new bus.
     */
    public static void resetEventBus() {
        try {
            Field f = org.greenrobot.eventbus.EventBus.class.getDeclaredField("defaultInstance");
            f.setAccessible(true);
            f.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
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

    /** Clicks a view and runs what the click posted. */
    public static void click(View view) {
        resetFastClick();
        assertTrue("not clickable: " + view, view.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The showing alert dialog (not the loading dialog), waited for. */
    public static AlertDialog alert() {
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    public static String message(AlertDialog dialog) {
        TextView message = dialog.findViewById(android.R.id.message);
        return message == null ? null : message.getText().toString();
    }

    /** Presses the alert's sure button. */
    public static void sure(AlertDialog dialog) {
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    /** The message of the showing prompt, or null. */
    public static String prompt() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog instanceof AlertDialog && dialog.isShowing() ? message((AlertDialog) dialog) : null;
    }

    /** Text of the latest toast (ToastUtils shows it in a view of its own). */
    public static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        if (ShadowToast.getTextOfLatestToast() != null) {
            return ShadowToast.getTextOfLatestToast();
        }
        TextView text = firstText(toast.getView());
        return text == null ? null : text.getText().toString();
    }

    private static TextView firstText(View view) {
        if (view instanceof TextView) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = firstText(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Waits for the activity to start another screen and returns its intent. */
    public static Intent nextStarted(Activity activity) {
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    /** The row view of a list at a position (laid out first). */
    public static View row(RecyclerView rv, int position) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, rv.getMeasuredHeight());
        rv.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, holder);
        return holder.itemView;
    }

    /** A private field of the screen (a popup it built, a list it keeps). */
    @SuppressWarnings("unchecked")
    public static <T> T field(Object target, String name) {
        for (Class<?> c = target.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return (T) f.get(target);
            } catch (NoSuchFieldException ignored) {
                // the super class may declare it
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("no field " + name);
    }

    /** The server's record of the store's product with this name. */
    public static Map<String, Object> product(StandInServer server, String name) {
        for (Map<String, Object> p : server.table("product")) {
            if (name.equals(p.get("productName"))) {
                return p;
            }
        }
        throw new AssertionError("no product " + name);
    }

    @SuppressWarnings("unchecked")
    public static List<Map<String, Object>> skus(Map<String, Object> product) {
        return (List<Map<String, Object>>) product.get("productSkus");
    }

    /**
     * ViewUtil and ButterKnife's DebouncingOnClickListener keep click state in static fields, which outlive a click
     * (the re-enabling post may be dropped); each click starts with none.
     */
    public static void resetFastClick() {
        try {
            Field f = com.tgj.library.utils.ViewUtil.class.getDeclaredField("sLastClickTime");
            f.setAccessible(true);
            f.setLong(null, 0L);
            Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
