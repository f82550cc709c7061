package com.dorsavex.erp.module.main.store.inventory;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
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

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

/** Shared steps of the stock-taking and warehousing tests. */
public final class StockTestSupport {

    private StockTestSupport() {
    }

    /** Logs in with the seeded account through the app's repository and saves what the login screen saves. */
    public static UserEntity login() {
        resetFastClick();
        Map<String, Object> map = new HashMap<>();
        map.put("loginAccount", StandInServer.ACCOUNT);
        map.put("password", StandInServer.PASSWORD);
        HttpResult<UserEntity> result = App.getApplication().getAppComponent().repository().postLogin(map).blockingFirst();
        SaveInfo.saveLoginInfo(result.getData());
        return result.getData();
    }

    /**
     * ViewUtil and ButterKnife's DebouncingOnClickListener keep click state in static fields, which outlive a test
     * (the re-enabling post of the last click is dropped with the test's looper); each test starts with none.
     */
    private static void resetFastClick() {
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

    private static final List<ActivityController<?>> STARTED = new ArrayList<>();

    /** Starts a screen (null intent: its plain start) and keeps it, so closeAll can end it. */
    public static <T extends Activity> T launch(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent);
        STARTED.add(controller);
        return controller.setup().get();
    }

    /**
     * Ends the screens a test started. Screens subscribe to the app-wide EventBus in onCreate and leave it in
     * onDestroy; one left alive would take the next test's events.
     */
    public static void closeAll() {
        for (int i = STARTED.size() - 1; i >= 0; i--) {
            try {
                STARTED.get(i).pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // already ended by the test
            }
        }
        STARTED.clear();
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

    /** Clicks a view of the activity and runs what the click posted. */
    public static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The next screen the activity started (and takes it off the list). */
    public static Intent nextStarted(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertNotNull("no screen started", intent);
        return intent;
    }

    /** Text of the latest toast (ToastUtils shows it in a view of its own, not through Toast.setText). */
    public static String toastText() {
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

    /** Lays the list out and taps its row at the adapter position. */
    public static void clickRow(RecyclerView rv, int position) {
        row(rv, position).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The row's view at the adapter position, after laying the list out. */
    public static View row(RecyclerView rv, int position) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
        RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position + " not laid out", holder);
        return holder.itemView;
    }
}
