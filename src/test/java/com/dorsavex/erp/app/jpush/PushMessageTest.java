/*
 * Feeds custom push payloads straight to HandleOtherPushMsgUtils.handlePushMsg, the path for
 * messages that arrive without a notification. A type "1" collection is spoken, posted as event
 * 1119332 for the last-receipt display and, on a POS with auto-print on, printed. Speech is a list
 * of clips, or the full sentence once the text-to-speech engine reports ready. The printed layout
 * depends on payWayType. A type "2" order and unparseable text post nothing. LastReceipts is
 * shared with the receiver test, so both start from the same login, voice engine and listener.
 */
package com.dorsavex.erp.app.jpush;

import static com.dorsavex.erp.app.utils.print.PrintTestSupport.loggedIn;
import static com.dorsavex.erp.app.utils.print.PrintTestSupport.pos;
import static com.dorsavex.erp.app.utils.print.PrintTestSupport.printedLines;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.speech.tts.TextToSpeech;

import com.dorsavex.erp.StandIn;
import com.dorsavex.erp.app.App;
import com.dorsavex.erp.app.utils.HandleOtherPushMsgUtils;
import com.dorsavex.erp.app.utils.SPHelper;
import com.dorsavex.erp.app.utils.TTSUtils;
import com.tgj.library.event.Event;
import com.yzy.voice.VoicePlay;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/** A custom push message (the collection notice without a notification): spoken, shown as the last receipt, printed on a POS. */
@RunWith(RobolectricTestRunner.class)
public class PushMessageTest {

    @Rule
    public StandIn standIn = new StandIn();

    /** What the foreground reminder (TTSService) would be told: the texts of event 1119332. */
    public static class LastReceipts {
        /**
         * Typed as Object because the event data is untyped. Every matching event appends, so a
         * duplicate shows up as a repeated entry.
         */
        final List<Object> texts = new ArrayList<>();

        @Subscribe
        public void onEvent(Event event) {
            // Only this code is collected; other events on the default bus are ignored.
            if (event.getCode() == 1119332) {
                texts.add(event.getData());
            }
        }

        /**
         * Logs in, gives the test a fresh voice engine (the app keeps one for the process) and starts listening
         * (the push tests' common set-up).
         */
        static LastReceipts listen() {
            loggedIn();
            // Clearing the cached singleton makes the next TTSUtils.getInstance() build a new
            // engine, so readiness set in one test does not leak into another.
            ReflectionHelpers.setStaticField(TTSUtils.class, "sTTSUtils", null);
            LastReceipts lastReceipts = new LastReceipts();
            // Registering on the default EventBus is what delivers events to onEvent.
            EventBus.getDefault().register(lastReceipts);
            return lastReceipts;
        }
    }

    private LastReceipts lastReceipts;

    @Before
    public void setUp() {
        lastReceipts = LastReceipts.listen();
    }

    /**
     * Builds a type "1" payload from the four fields the tests vary. The trade, reference, time,
     * card, voucher, merchant and terminal values are fixed, and the POS receipt prints them.
     */
    private static String collection(String payWayType, String payWay, String payWayName, String amount) {
        return "{\"type\":\"1\",\"content\":{\"payWayType\":\"" + payWayType + "\",\"payWay\":\"" + payWay
                + "\",\"payWayName\":\"" + payWayName + "\",\"payAmount\":\"" + amount + "\",\"tradeNo\":\"T20240601001\","
                + "\"srefNo\":\"S20240601001\",\"tradeDT\":\"2024-06-01 12:00:00\",\"payCardNo\":\"622202******0128\","
                + "\"posNo\":\"000123\",\"mchId3\":\"898000000000001\",\"deviceId3\":\"10000001\"}}";
    }

    @Test
    public void collectionIsAnnouncedAndShownAsLastReceipt() {
        new HandleOtherPushMsgUtils().handlePushMsg(App.getApplication(), collection("1", "8", "微信", "12.50"), "", "");

        // "12.50" is voiced as ten, 2, dot, 5 and shown as "12.5", so the trailing zero of the
        // fraction is dropped in both.
        assertEquals(Arrays.asList("wx", "ten", "2", "dot", "5", "yuan"), VoicePlay.standInLastPlayed());
        assertEquals(Collections.singletonList("微信收款12.5元"), lastReceipts.texts);
        // a phone prints nothing by itself
        assertTrue(printedLines().isEmpty());
    }

    @Test
    public void withSpeechEngineTheTextIsRead() {
        // The shadow engine reports Chinese as available only after this call. Its init callback
        // is fired by hand just below, and only then does isReadText() turn true.
        ShadowTextToSpeech.addLanguageAvailability(Locale.CHINESE);
        TTSUtils.getInstance();
        // the speech engine reports it is ready
        shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        assertTrue("speech engine not ready", TTSUtils.getInstance().isReadText());

        new HandleOtherPushMsgUtils().handlePushMsg(App.getApplication(), collection("1", "7", "支付宝", "3"), "", "");

        ShadowTextToSpeech tts = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());
        // With the engine ready the whole sentence is read, and amount "3" stays "3" with no
        // decimals added.
        assertEquals("支付宝收款3元", tts.getLastSpokenText());
    }

    @Test
    public void onPosTheMerchantCopyIsPrinted() {
        // Marks the device as a POS, the case where arrival also prints.
        pos();

        new HandleOtherPushMsgUtils().handlePushMsg(App.getApplication(), collection("1", "8", "微信", "12.50"), "", "");

        List<String> lines = printedLines();
        assertTrue(lines.contains("商户存根(MERCHANT COPY)"));
        assertTrue(lines.contains("商户订单号(ORDER ID):T20240601001"));
        assertTrue(lines.contains("微信(WECHAT PAY)"));
        // On paper the amount is padded to two decimals: "12.50" prints as "RMB  12.50", and "100"
        // below prints as "RMB  100.00".
        assertTrue(lines.contains("RMB  12.50"));
        assertTrue(lines.contains("非刷卡交易免签名"));
    }

    @Test
    public void onPosACardCollectionPrintsTheCardLayout() {
        pos();

        // payWayType "2" switches to the card layout. It shows the masked card number, the voucher
        // number and a signature line.
        new HandleOtherPushMsgUtils().handlePushMsg(App.getApplication(), collection("2", "6", "借记卡", "100"), "", "");

        List<String> lines = printedLines();
        assertTrue(lines.contains("622202******0128"));
        assertTrue(lines.contains("凭证号(VOUCHER NO.):000123"));
        assertTrue(lines.contains("持卡人签名栏(CARDHOLDER SIGNATURE) "));
        assertTrue(lines.contains("RMB  100.00"));
    }

    @Test
    public void onPosWithAutoPrintOffNothingIsPrinted() {
        pos();
        // Turning auto-print off stops only the printing; the last-receipt event is still posted.
        SPHelper.setAutoPrint(false);

        new HandleOtherPushMsgUtils().handlePushMsg(App.getApplication(), collection("1", "8", "微信", "1"), "", "");

        assertEquals(Collections.singletonList("微信收款1元"), lastReceipts.texts);
        assertTrue(printedLines().isEmpty());
    }

    @Test
    public void miniProgramOrderAndBrokenMessagesAreLeftToTheNotification() {
        // A type "2" order and a non-JSON string both reach the handler without posting any
        // receipt text.
        new HandleOtherPushMsgUtils().handlePushMsg(App.getApplication(), "{\"type\":\"2\",\"content\":{\"orderId\":\"SP001\"}}", "", "");
        new HandleOtherPushMsgUtils().handlePushMsg(App.getApplication(), "not json", "", "");

        assertTrue(lastReceipts.texts.isEmpty());
    }
}
