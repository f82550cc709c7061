package com.dorsavex.erp.module.main.receiptInfo;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.dorsavex.erp.R;
import com.dorsavex.erp.app.App;
import com.dorsavex.erp.app.base.BaseActivity;
import com.dorsavex.erp.app.base.IBasePresenter;
import com.dorsavex.erp.app.entity.UserEntity;
import com.dorsavex.erp.app.http.HttpResult;
import com.dorsavex.erp.module.login.SaveInfo;
import com.dorsavex.erp.standin.StandInServer;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowSystemClock;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.function.BooleanSupplier;

/** Shared steps of the receipts-tab and shopping-cart tests. */
public final class ReceiptsTestSupport {

    private ReceiptsTestSupport() {
    }

    /**
     * A fresh event bus (subscribers of an earlier test's screens stay registered on the default bus otherwise)
     * and fast-click guard, then a login with the seeded account through the app's repository, saved as the login screen saves it.
     */
    public static UserEntity login() {
        try {
            Field field = EventBus.class.getDeclaredField("defaultInstance");
            field.setAccessible(true);
            field.set(null, null);
            // the fast-click guard's last tap is static too, and each test's clock starts again from 0
            Field lastClick = com.tgj.library.utils.ViewUtil.class.getDeclaredField("sLastClickTime");
            lastClick.setAccessible(true);
            lastClick.setLong(null, 0);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        Map<String, Object> map = new HashMap<>();
        map.put("loginAccount", StandInServer.ACCOUNT);
        map.put("password", StandInServer.PASSWORD);
        HttpResult<UserEntity> result = App.getApplication().getAppComponent().repository().postLogin(map).blockingFirst();
        SaveInfo.saveLoginInfo(result.getData());
        return result.getData();
    }

    /** A bare screen of the app (a BaseActivity, as MainActivity is) to show a tab fragment in. */
    public static class HostActivity extends BaseActivity<IBasePresenter> {
        @Override
        protected int getLayoutId() {
            return R.layout.layout_shopping_cart_list_empty;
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

    /** The next activity the host started, waiting for it. */
    public static Intent waitForStarted(android.app.Activity from, Class<?> target) {
        return waitForStarted(from, target.getName());
    }

    /** The same, by class name, for screens of other areas. */
    public static Intent waitForStarted(android.app.Activity from, String target) {
        Intent[] next = new Intent[1];
        waitFor(() -> {
            Intent intent = shadowOf(from).getNextStartedActivity();
            if (intent != null && intent.getComponent() != null
                    && target.equals(intent.getComponent().getClassName())) {
                next[0] = intent;
            }
            return next[0] != null;
        });
        return next[0];
    }

    /** The text of the last toast (ToastUtils shows its own view, so the text is read off that view too). */
    public static String toast() {
        android.widget.Toast toast = org.robolectric.shadows.ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        String text = org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
        return text != null ? text : textOf(toast.getView());
    }

    private static String textOf(View view) {
        if (view instanceof android.widget.TextView) {
            return ((android.widget.TextView) view).getText().toString();
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                String text = textOf(group.getChildAt(i));
                if (text != null && !text.isEmpty()) {
                    return text;
                }
            }
        }
        return null;
    }

    /** A payment of the store made today, as the cashier records one. */
    public static Map<String, Object> payment(StandInServer server, String amount, int state, String payWayName) {
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
        return server.insert("payment", StandInServer.map("storeId", "2001", "type", 1, "state", state,
                "stateName", state == 3 ? "支付成功" : "支付中", "payWayId", "6", "payWayName", payWayName,
                "paymentAmount", amount, "totalAmount", amount, "paymentNo", "P" + server.newId(),
                "createTime", now, "completeTime", now, "cashierUid", "1001", "createName", "店长", "remark", ""));
    }
}
