/*
 * Checks the JPush receiver's two entry points. On arrival a notification is announced by voice
 * and its text is posted as the last receipt. On opening it starts MainActivity with an "open_to"
 * route chosen by the message type. Each test builds a NotificationMessage whose extras wrap the
 * message JSON as a string under "info". Set-up reuses PushMessageTest.LastReceipts, which logs
 * in, resets the voice engine and collects the texts of event 1119332. Empty or non-JSON extras
 * must neither crash the receiver nor open a screen.
 */
package com.dorsavex.erp.app.jpush;

import static com.dorsavex.erp.app.utils.print.PrintTestSupport.pos;
import static com.dorsavex.erp.module.main.my.MyTestSupport.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.dorsavex.erp.StandIn;
import com.dorsavex.erp.app.App;
import com.dorsavex.erp.app.utils.SPHelper;
import com.dorsavex.erp.module.main.MainActivity;
import com.yzy.voice.VoicePlay;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;

import cn.jpush.android.api.NotificationMessage;

/** A push notification: announced on arrival, and opening it routes the home screen. */
@RunWith(RobolectricTestRunner.class)
public class PushMessageReceiverTest {

    @Rule
    public StandIn standIn = new StandIn();

    /**
     * Collects each text posted under event 1119332. It is replaced in every set-up, so texts from
     * one test do not carry into the next.
     */
    private PushMessageTest.LastReceipts lastReceipts;

    @Before
    public void setUp() {
        lastReceipts = PushMessageTest.LastReceipts.listen();
    }

    /** A notification as JPush hands it over: the text, and the message JSON under "info" in the extras. */
    private static NotificationMessage notification(String text, String info) {
        // GsonUtils.toJson on a String yields a quoted, escaped JSON string. So "info" holds the
        // message as text, not as a nested object, and it has to be parsed a second time.
        String extras = "{\"info\":" + com.blankj.utilcode.util.GsonUtils.toJson(info) + "}";
        return new NotificationMessage(text, extras);
    }

    /**
     * Message type "1" is a collection. The amount is kept as text, and "305.00" is the value the
     * voice assertion below spells out.
     */
    private static final String COLLECTION = "{\"type\":\"1\",\"content\":{\"payWayType\":\"1\",\"payWay\":\"7\","
            + "\"payWayName\":\"支付宝\",\"payAmount\":\"305.00\"}}";
    /**
     * Message type "2" is a mini-program order, carrying only the order id that the opened screen
     * is asked to show.
     */
    private static final String MINI_ORDER = "{\"type\":\"2\",\"content\":{\"orderId\":\"SP001\"}}";

    @Test
    public void collectionNotificationIsAnnounced() {
        new PushMessageReceiver().onNotifyMessageArrived(App.getApplication(), notification("支付宝收款305元", COLLECTION));

        // The spoken clips trace the amount: 305.00 becomes 3, hundred, 0, 5 with the zero
        // decimals dropped, framed by the pay-way clip and "yuan".
        assertEquals(Arrays.asList("zfb", "3", "hundred", "0", "5", "yuan"), VoicePlay.standInLastPlayed());
        assertEquals(Collections.singletonList("支付宝收款305元"), lastReceipts.texts);
    }

    @Test
    public void miniProgramOrderNotificationPlaysTheOrderTone() {
        new PushMessageReceiver().onNotifyMessageArrived(App.getApplication(), notification("您有一笔新小程序订单，请点击查看", MINI_ORDER));

        assertEquals(Collections.singletonList("applet_order"), VoicePlay.standInLastPlayed());
    }

    @Test
    public void openingACollectionShowsTheReceiptsTab() {
        // Bound equipment together with pos() makes the home screen start on the my tab, so the
        // test can see the route switch it to receipts.
        SPHelper.setIsEquipmentBind(true);
        pos();  // a POS starts on the my tab

        new PushMessageReceiver().onNotifyMessageOpened(App.getApplication(), notification("支付宝收款305元", COLLECTION));

        Intent opened = shadowOf(App.getApplication()).getNextStartedActivity();
        assertNotNull(opened);
        assertEquals(MainActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("toReceiptInfo", opened.getStringExtra("open_to"));
        // CLEAR_TOP lets a running home screen be reused instead of stacking a second one.
        assertTrue((opened.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);

        // The started intent is fed back into a real MainActivity to show that the route extra
        // selects the receipts fragment. idle() lets the fragment transactions commit before the
        // tags are looked up.
        MainActivity home = Robolectric.buildActivity(MainActivity.class, opened).setup().get();
        idle();
        Fragment receipts = home.getSupportFragmentManager().findFragmentByTag("ReceiptInfoFragment");
        assertFalse(receipts.isHidden());
        assertTrue(home.getSupportFragmentManager().findFragmentByTag("MyFragment").isHidden());
    }

    @Test
    public void openingAMiniProgramOrderAsksForItsDetails() {
        new PushMessageReceiver().onNotifyMessageOpened(App.getApplication(), notification("您有一笔新小程序订单，请点击查看", MINI_ORDER));

        Intent opened = shadowOf(App.getApplication()).getNextStartedActivity();
        assertEquals("small_program_order_details", opened.getStringExtra("open_to"));
        assertEquals("SP001", opened.getStringExtra("order_id"));
    }

    @Test
    public void notificationWithoutExtrasIsShownWithoutCrashing() {
        // Empty extras give no message type, yet the notification text alone still reaches the
        // last-receipt listeners.
        new PushMessageReceiver().onNotifyMessageArrived(App.getApplication(), new NotificationMessage("支付宝收款305元", ""));

        assertEquals(Collections.singletonList("支付宝收款305元"), lastReceipts.texts);
    }

    @Test
    public void brokenExtrasDoNotCrash() {
        new PushMessageReceiver().onNotifyMessageOpened(App.getApplication(), new NotificationMessage("x", "not json"));

        // Unparseable extras open no screen at all, rather than a home screen with no route.
        assertNull(shadowOf(App.getApplication()).getNextStartedActivity());
    }
}
