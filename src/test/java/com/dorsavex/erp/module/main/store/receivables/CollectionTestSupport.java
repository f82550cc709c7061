package com.dorsavex.erp.module.main.store.receivables;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.dorsavex.erp.app.entity.UserEntity;
import com.dorsavex.erp.module.main.store.order.OrderTestSupport;
import com.dorsavex.erp.standin.StandInServer;

import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.function.BooleanSupplier;

/** Shared steps of the collection-record, pre-authorisation and reprint tests. */
public final class CollectionTestSupport {

    private CollectionTestSupport() {
    }

    /**
     * Clears the settings and the event bus of an earlier test, then logs in with the seeded account (the store
     * manager) through the app's repository and saves what the login screen saves.
     */
    public static UserEntity login() {
        com.blankj.utilcode.util.SPStaticUtils.clear();
        return OrderTestSupport.login();
    }

    /** A record of the store's table "payment" (a receipt, type 1), finished at the given time. */
    public static Map<String, Object> payment(StandInServer server, String amount, int state, String payWayId,
                                              String payWayName, String time) {
        return server.insert("payment", StandInServer.map("storeId", "2001", "type", 1, "state", state,
                "stateName", state == 3 ? "支付成功" : state == 2 ? "支付失败" : "支付中", "orderType", 1,
                "payWayId", payWayId, "payWayName", payWayName, "paymentAmount", amount, "totalAmount", amount,
                "paymentNo", "P" + server.newId(), "createTime", time, "completeTime", state == 3 ? time : "",
                "cashierUid", "1001", "createName", "店长", "createNo", StandInServer.ACCOUNT, "machineNo", "",
                "remark", "", "paymentOrder", true, "settlementCycle", 1));
    }

    /** The same, finished now. */
    public static Map<String, Object> payment(StandInServer server, String amount, int state, String payWayId, String payWayName) {
        return payment(server, amount, state, payWayId, payWayName, now(0));
    }

    /** A refund (type 2) of a receipt, succeeded now. */
    public static Map<String, Object> refund(StandInServer server, Map<String, Object> paid, String amount) {
        Map<String, Object> refund = payment(server, amount, 3, String.valueOf(paid.get("payWayId")),
                String.valueOf(paid.get("payWayName")));
        refund.put("type", 2);
        refund.put("stateName", "退款成功");
        refund.put("originalPaymentId", paid.get("id"));
        return refund;
    }

    /** "yyyy-MM-dd HH:mm:ss", days ago. */
    public static String now(int daysAgo) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)
                .format(new Date(System.currentTimeMillis() - daysAgo * 86400000L));
    }

    public static String today() {
        return now(0).substring(0, 10);
    }

    public static void idle() {
        OrderTestSupport.idle();
    }

    /** A tap; time moves on and the fast-click guards are reset first, so the screens let it through. */
    public static void click(View view) {
        OrderTestSupport.click(view);
    }

    /** A touch tap (for views that take touches, not clicks, such as the draggable print button). */
    public static void touch(View view) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 1, 1, 0));
        idle();
    }

    /** Idles the main looper until the condition holds, for at most about 10 seconds (the machine may be busy). */
    public static void waitFor(BooleanSupplier condition) {
        OrderTestSupport.waitFor(condition, 10000);
    }

    /** The next screen the activity started (by class name), waiting for it. */
    public static Intent waitForStarted(Activity from, String target) {
        return OrderTestSupport.waitForStarted(from, target, 10000);
    }

    public static Intent waitForStarted(Activity from, Class<?> target) {
        return waitForStarted(from, target.getName());
    }

    /** Opens the screen an intent names, as the system would. */
    public static <T extends Activity> T open(Intent intent) {
        return OrderTestSupport.open(intent);
    }

    /** A private field of a screen (its popups, its data), for the test to look at or tap inside. */
    public static <T> T field(Object target, String name) {
        return OrderTestSupport.field(target, name);
    }

    /** The showing alert dialog (a prompt or a question), or null. */
    public static AlertDialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog instanceof AlertDialog && dialog.isShowing() ? (AlertDialog) dialog : null;
    }

    /** The message of the showing alert dialog, or null. */
    public static String dialogMessage() {
        AlertDialog dialog = dialog();
        if (dialog == null) {
            return null;
        }
        CharSequence message = shadowOf(dialog).getMessage();
        return message == null ? null : message.toString();
    }

    /** Text of the latest toast (ToastUtils shows it in a view of its own). */
    public static String toastText() {
        return OrderTestSupport.toastText();
    }
}
