package com.dorsavex.erp.module.main.store.order;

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

import com.dorsavex.erp.app.App;
import com.dorsavex.erp.app.entity.SaleOrderEntity;
import com.dorsavex.erp.app.entity.UserEntity;
import com.dorsavex.erp.app.http.HttpResult;
import com.dorsavex.erp.module.login.SaveInfo;
import com.dorsavex.erp.standin.StandInServer;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

/** Shared steps of the order, return and exchange tests. */
public final class OrderTestSupport {

    /** Seeded goods of the store (ReceiptsRoutes): sku id, barcode. */
    public static final String COLA = "410101";
    public static final String WATER = "410201";
    public static final String CHIPS = "410301";
    public static final String CHIPS_BARCODE = "6901234567892";
    /** The store's refund password as it starts (OrderRoutes). */
    public static final String REFUND_PSW = "123456";

    private OrderTestSupport() {
    }

    /**
     * A fresh event bus (an earlier test's screens stay registered on the default bus otherwise), then a login
     * with the seeded account through the app's repository, saved as the login screen saves it.
     */
    public static UserEntity login() {
        // Bugly's crash handler ends the test process; report the crash instead
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> {
            System.err.println("UNCAUGHT in " + thread.getName());
            e.printStackTrace();
        });
        try {
            Field field = EventBus.class.getDeclaredField("defaultInstance");
            field.setAccessible(true);
            field.set(null, null);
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

    /**
     * A sale made through the stand-in as the cart's checkout makes it: lines of {sku id, count}, paid with the
     * pay way group (100006 cash is paid at once; code and card ways stay paying), or unpaid when group is null.
     */
    public static SaleOrderEntity sale(String group, Object... lines) {
        List<Map<String, Object>> products = new ArrayList<>();
        for (int i = 0; i < lines.length; i += 2) {
            Map<String, Object> line = new HashMap<>();
            line.put("productSkuId", lines[i]);
            line.put("num", lines[i + 1]);
            products.add(line);
        }
        Map<String, Object> map = new HashMap<>();
        map.put("isCalculation", false);
        map.put("products", products);
        map.put("payWayGroupBaseId", group == null ? "100006" : group);
        map.put("crmPayTypeId", "");
        HttpResult<SaleOrderEntity> result = App.getApplication().getAppComponent().repository().postSaleOrder(map).blockingFirst();
        assertTrue(result.getMsg(), result.isSuccess());
        return result.getData();
    }

    /** Marks the order's paying receipts paid, as the cashier's screens do when the terminal answers. */
    public static void payAll(StandInServer server, String orderId) {
        for (Map<String, Object> p : server.table("payment")) {
            if (orderId.equals(String.valueOf(p.get("sourceId"))) && StandInServer.intOf(p.get("state"), 1) == 1) {
                p.put("state", 3);
                p.put("stateName", "支付成功");
            }
        }
    }

    /** A sku of the store's goods (table "product"). */
    @SuppressWarnings("unchecked")
    public static Map<String, Object> sku(StandInServer server, String skuId) {
        for (Map<String, Object> product : server.table("product")) {
            for (Object o : (List<Object>) product.get("productSkus")) {
                if (skuId.equals(String.valueOf(((Map<String, Object>) o).get("productSkuId")))) {
                    return (Map<String, Object>) o;
                }
            }
        }
        throw new AssertionError("no sku " + skuId);
    }

    public static Map<String, Object> order(StandInServer server, String id) {
        return server.find("saleOrder", "id", id);
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A tap; time moves on first so the screens' fast-click guards let it through. */
    public static void click(View view) {
        assertNotNull(view);
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        idle();
        resetFastClick();
        assertTrue("not clickable: " + view, view.performClick());
        idle();
    }

    /**
     * ViewUtil and ButterKnife's DebouncingOnClickListener keep click state in static fields, which outlive a
     * test (the re-enabling post is dropped with the looper); each click starts with none.
     */
    public static void resetFastClick() {
        try {
            Field last = com.tgj.library.utils.ViewUtil.class.getDeclaredField("sLastClickTime");
            last.setAccessible(true);
            last.setLong(null, 0L);
            Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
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

    /** Idles the main looper until the condition holds, for at most about 5 seconds. */
    public static void waitFor(BooleanSupplier condition) {
        waitFor(condition, 5000);
    }

    /** The same, for at most about the given milliseconds. */
    public static void waitFor(BooleanSupplier condition, long millis) {
        long end = System.currentTimeMillis() + millis;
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

    /** The next screen the activity started (by class), waiting for it. */
    public static Intent waitForStarted(Activity from, Class<?> target) {
        return waitForStarted(from, target.getName());
    }

    public static Intent waitForStarted(Activity from, String target) {
        return waitForStarted(from, target, 5000);
    }

    /** The same, waiting at most about the given milliseconds. */
    public static Intent waitForStarted(Activity from, String target, long millis) {
        Intent[] next = new Intent[1];
        waitFor(() -> {
            Intent intent = shadowOf(from).getNextStartedActivity();
            while (intent != null && next[0] == null) {
                if (intent.getComponent() != null && target.equals(intent.getComponent().getClassName())) {
                    next[0] = intent;
                } else {
                    intent = shadowOf(from).getNextStartedActivity();
                }
            }
            return next[0] != null;
        }, millis);
        return next[0];
    }

    /** Opens the screen an intent names, as the system would. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T open(Intent intent) {
        try {
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
            idle();
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** A private field of a screen (its popups), for the test to tap inside. */
    @SuppressWarnings("unchecked")
    public static <T> T field(Object target, String name) {
        try {
            Class<?> type = target.getClass();
            while (type != null) {
                try {
                    Field field = type.getDeclaredField(name);
                    field.setAccessible(true);
                    return (T) field.get(target);
                } catch (NoSuchFieldException e) {
                    type = type.getSuperclass();
                }
            }
            throw new AssertionError("no field " + name);
        } catch (IllegalAccessException e) {
            throw new AssertionError(e);
        }
    }
}
