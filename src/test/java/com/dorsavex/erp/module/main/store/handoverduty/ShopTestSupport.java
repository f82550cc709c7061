package com.dorsavex.erp.module.main.store.handoverduty;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.dorsavex.erp.app.App;
import com.dorsavex.erp.app.entity.UserEntity;
import com.dorsavex.erp.app.http.HttpResult;
import com.dorsavex.erp.module.main.store.order.OrderTestSupport;
import com.dorsavex.erp.standin.StandInServer;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

/** Shared steps of the shift tests; the common ones are the order tests' (OrderTestSupport). */
public final class ShopTestSupport {

    private ShopTestSupport() {
    }

    /** A fresh event bus, then a login with the seeded account (OrderTestSupport.login). */
    public static UserEntity login() {
        return OrderTestSupport.login();
    }

    /** A tap; time moves on first so the screens' fast-click guards let it through. */
    public static void click(View view) {
        OrderTestSupport.click(view);
    }

    public static void resetFastClick() {
        OrderTestSupport.resetFastClick();
    }

    /** Text of the latest toast. */
    public static String toastText() {
        return OrderTestSupport.toastText();
    }

    /** Idles the main looper until the condition holds, for at most about 5 seconds. */
    public static void waitFor(BooleanSupplier condition) {
        OrderTestSupport.waitFor(condition);
    }

    /** The next screen the activity started (by class), waiting for it. */
    public static Intent waitForStarted(Activity from, Class<?> target) {
        return OrderTestSupport.waitForStarted(from, target);
    }

    public static Intent waitForStarted(Activity from, String target) {
        return OrderTestSupport.waitForStarted(from, target);
    }

    /** Opens the screen an intent names, as the system would. */
    public static <T extends Activity> T open(Intent intent) {
        return OrderTestSupport.open(intent);
    }

    /** A private field of a screen (its popups), for the test to tap inside. */
    public static <T> T field(Object target, String name) {
        return OrderTestSupport.field(target, name);
    }

    /** Checks the logged-in user in (MyRoutes' PostCreate) with the given cash, on the store's first shift. */
    public static void checkIn(StandInServer server, String amount) {
        String shiftsId = "0";
        for (Map<String, Object> shift : server.table("shiftsManage")) {
            if ("2001".equals(String.valueOf(shift.get("storeId")))) {
                shiftsId = String.valueOf(shift.get("id"));
                break;
            }
        }
        Map<String, Object> map = new HashMap<>();
        map.put("amount", amount);
        map.put("shiftsId", shiftsId);
        HttpResult<String> result = App.getApplication().getAppComponent().repository().postCreate(map).blockingFirst();
        assertTrue(result.getMsg(), result.isSuccess());
    }

    /** A cash sale of one sku (ReceiptsRoutes' PostSaleOrder), paid at once. */
    public static void cashSale(String skuId, int num) {
        OrderTestSupport.sale("100006", skuId, num);
    }
}
