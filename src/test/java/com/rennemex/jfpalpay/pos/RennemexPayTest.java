/*
 * Drives the payment part's trades through the same parameter maps the app builds, against a
 * CardTerminal that owns the payment host helper and the card reader and printer hooks. Every test
 * powers the terminal on in setUp and stops it in tearDown, and most sign in first, since trades
 * before sign-in are refused. A card is presented through the controller's standInPresentCard
 * before each trade; the part then opens the PIN screen, which enterPin fills by tapping tagged
 * keys. Results arrive asynchronously, either as JSON strings on a PayCallStateListener (Recorder)
 * or as broadcasts on ACTION (recordResults). waitFor idles the main looper until they arrive.
 * Assertions compare result codes, the host's recorded trade states and request fields, and the
 * lines the printer received.
 */
package com.rennemex.jfpalpay.pos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.widget.EditText;

import com.dorsavex.erp.app.entity.CrmTradeEntity;
import com.dorsavex.erp.app.utils.PayHelper;
import com.dorsavex.erp.app.utils.SPHelper;
import com.dorsavex.erp.module.main.store.receivables.CardTerminal;
import com.rennemex.jfpalpay.pos.act.CardNoActivity;
import com.rennemex.jfpalpay.pos.act.SDKCFCAKeyBoardActivity;
import com.rennemex.jfpalpay.pos.act.SDKSwipeCardActivity;
import com.rennemex.jfpalpay.pos.config.PayManager;
import com.rennemex.jfpalpay.pos.paytype.BatchNoManager;
import com.rennemex.standin.PaymentHostStandIn;
import com.walktech.mposlib.WalktechController;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

/**
 * The payment part (RennemexPay and its screens) on a POS terminal stand-in, against the payment host stand-in on
 * this machine, called with the maps the app builds (PayHelper's builders, amounts in fen).
 */
@RunWith(RobolectricTestRunner.class)
public class RennemexPayTest {

    /**
     * Merchant and terminal ids the reprint map sends; TERMINAL is also expected in field 41 of
     * the sign-in request.
     */
    private static final String MERCHANT = "898100012340001";
    private static final String TERMINAL = "10000001";
    /**
     * The test card number; TRACK2 is this number, '=', then fixed track data.
     */
    private static final String CARD = "6222021234567890128";
    private static final String TRACK2 = CARD + "=30121010000000000";
    /**
     * The broadcast action the SDK screens send results on; recordResults listens only for it.
     */
    private static final String ACTION = "com.rennemex.jfpalpay.pos.result.action";

    private CardTerminal terminal;
    private PaymentHostStandIn host;
    private Application app;

    @Before
    public void setUp() throws Exception {
        // a crash on a background thread is printed, not handed to Bugly's handler (which ends the JVM)
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> e.printStackTrace());
        // The host helper belongs to the terminal, so stopping the terminal also closes the host;
        // powerOn must run before any sign-in or trade.
        terminal = new CardTerminal();
        host = terminal.host;
        terminal.powerOn();
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() throws IOException {
        terminal.stop();
    }

    // ------------------------------------------------------------------ jobs

    /** SettingActivity's POS sign-in row: master key, then sign-in with the track key and the batch. */
    @Test
    public void signInDownloadsTheKeysAndOpensABatch() {
        // Each listener callback appends one entry, so the list's size counts finished steps and
        // each step is checked at its own index.
        List<String> steps = new ArrayList<>();
        PayHelper.downloadMasterKey(listener(steps));
        waitFor(() -> steps.size() == 1);
        assertEquals("master key", "ok", steps.get(0));
        // The master key alone opens no batch; only the sign-in below sets the batch number to
        // "000001".
        assertEquals("", BatchNoManager.getInstance().loadBatchNo());

        PayHelper.loadTrackKey(listener(steps));
        waitFor(() -> steps.size() == 2);
        assertEquals("sign-in", "ok", steps.get(1));
        assertEquals("000001", BatchNoManager.getInstance().loadBatchNo());
        assertEquals(TERMINAL, host.lastRequestFields().get(41));
    }

    /** A card sale on the SDK's swipe screen: card read, PIN, approval, merchant slip; customer copy on request. */
    @Test
    public void cardSaleIsApprovedAndPrintsTheMerchantSlip() throws JSONException {
        terminal.signIn();
        // Registered before the screen is built so no result broadcast is missed.
        List<Intent> results = recordResults();
        SDKSwipeCardActivity swipe = swipeScreen(CARD, TRACK2);

        enterPin("123456");

        // The swipe screen finishes only after it has broadcast its result, so the last recorded
        // intent is that result.
        waitFor(swipe::isFinishing);
        Intent last = results.get(results.size() - 1);
        // The host's message is the assertion text, so a failure shows why the trade was declined.
        assertEquals(last.getStringExtra("msg"), "0000", last.getStringExtra("code"));
        JSONObject slip = new JSONObject(last.getStringExtra("result"));
        assertEquals("APPROVED", host.stateOf(slip.getString("refNo")));
        // Amounts travel in fen: 60.00 becomes 6000.
        assertEquals("6000", slip.getString("amount"));
        // The value the host saw in field 53 when a PIN was entered; the free-PIN test expects a
        // different one.
        assertEquals("PIN entered", "2600000000000000", host.lastRequestFields().get(53));
        assertTrue(printed("商户存根(MERCHANT COPY)"));
        assertTrue(printed("参考号(REFER NO.):" + slip.getString("refNo")));
        assertTrue(printed("RMB  60.00"));
        // Only the merchant copy prints automatically; the customer copy waits for printReceipts
        // with the slip's printId.
        assertFalse(printed("持卡人存根(CUSTOMER COPY)"));

        RennemexPay.getInstance().printReceipts(slip.getString("printId"));
        assertTrue(printed("持卡人存根(CUSTOMER COPY)"));
    }

    /** Void a sale (xfCancel), refund part of another (xfRefund), as SwipeCardActivity calls them. */
    @Test
    public void saleIsVoidedAndAnotherRefunded() throws JSONException {
        terminal.signIn();
        // cardTrade presents the card, runs the call, enters the PIN and returns the slip fields
        // with code added.
        JSONObject sale = cardTrade(l -> RennemexPay.getInstance().xfPay(PayHelper.getSwipeCardParams(trade("60.00"), "", ""), l));
        // A void names the original sale by its refNo and voucherNum; the host then marks that
        // sale VOIDED.
        JSONObject voided = cardTrade(l -> RennemexPay.getInstance().xfCancel(PayHelper.getRevokeParams("60.00",
                sale.getString("refNo"), sale.getString("voucherNum"), true, "", ""), l));
        assertEquals("0000", voided.getString("code"));
        assertEquals("VOIDED", host.stateOf(sale.getString("refNo")));
        assertTrue(printed("消费撤销(VOID)"));

        JSONObject other = cardTrade(l -> RennemexPay.getInstance().xfPay(PayHelper.getSwipeCardParams(trade("80.00"), "", ""), l));
        JSONObject refund = cardTrade(l -> RennemexPay.getInstance().xfRefund(PayHelper.getRefundParams("30.00",
                other.getString("refNo"), other.getString("voucherNum"), other.getString("date"), "", ""), l));
        assertEquals("0000", refund.getString("code"));
        // Partial refund: 30.00 of the 80.00 sale, sent as 3000 fen.
        assertEquals("3000", refund.getJSONObject("result").getString("amount"));
        assertTrue(printed("退货(REFUND)"));
        // The refund slip prints the original sale's reference number.
        assertTrue(printed("原交易参考号(ORIGINAL REFER NO.):" + other.getString("refNo")));
    }

    /** Pre-authorisation, its completion, the cancel of the completion, then the cancel of the authorisation. */
    @Test
    public void preAuthorisationIsCompletedAndCancelled() throws JSONException {
        terminal.signIn();
        JSONObject auth = cardTrade(l -> RennemexPay.getInstance().ysqPay(PayHelper.getPreAuthParams(trade("100.00"), ""), l));
        String authCode = auth.getString("authCode");
        assertEquals("AUTHORIZED", host.stateOf(auth.getString("refNo")));

        // A completion of 110.00 against a 100.00 authorisation is accepted; the host tracks the
        // completion under the authorisation's refNo.
        JSONObject complete = cardTrade(l -> RennemexPay.getInstance().ysqComplete(PayHelper.getPreAuthCompleteParams("110.00",
                authCode, auth.getString("date"), auth.getString("voucherNum"), true, ""), l));
        assertEquals("COMPLETED", host.stateOf(auth.getString("refNo")));
        assertTrue(printed("原预授权码(ORIGINAL AUTH NO.):" + authCode));

        // Built outside the lambda because cardTrade's lambda can only read effectively final
        // values.
        HashMap<String, Object> completeVoid = PayHelper.getPreAuthCancelParams("110.00", authCode,
                complete.getString("date"), complete.getString("voucherNum"), "", complete.getString("refNo"), true);
        cardTrade(l -> RennemexPay.getInstance().ysqCompleteCancel(completeVoid, l));
        assertEquals("VOIDED", host.stateOf(complete.getString("refNo")));
        // Voiding the completion puts the authorisation back to AUTHORIZED, so it can then be
        // cancelled itself.
        assertEquals("AUTHORIZED", host.stateOf(auth.getString("refNo")));

        cardTrade(l -> RennemexPay.getInstance().ysqCancel(PayHelper.getPreAuthCancelParams("100.00", authCode,
                auth.getString("date"), auth.getString("voucherNum"), "", auth.getString("refNo"), true), l));
        assertEquals("VOIDED", host.stateOf(auth.getString("refNo")));
        assertTrue(printed("预授权撤销(CANCEL)"));
    }

    /** A code payment the customer confirms later: polled until paid, then the slip is printed. */
    @Test
    public void codePaymentIsPolledUntilPaidAndPrinted() throws JSONException {
        terminal.signIn();
        host.setPollIntervals("1F1F1F1F1");
        String code = "281234567890123456";
        // The host keeps this code unpaid until confirmPayCode, so the part has to poll.
        host.holdPayCode(code);
        Recorder recorder = new Recorder();
        CrmTradeEntity entity = trade("15.00");
        entity.setPaymentNo("PAY20240601001");

        RennemexPay.getInstance().noCardPay(PayHelper.getNoCardPayParams(entity, code, "", ""), recorder);

        // The part returns a Q8 result and reports state 420 while the payment is open; nothing
        // prints until it is paid.
        waitFor(() -> recorder.codes().contains("Q8"));
        assertTrue(recorder.states.contains(420));
        assertFalse(printed("商户存根(MERCHANT COPY)"));
        host.confirmPayCode(code);
        // After confirmation the part's polling receives the paid result, coded 0000.
        waitFor(() -> recorder.codes().contains("0000"));
        JSONObject paid = recorder.last();
        assertEquals("PAID", host.stateOf(paid.getJSONObject("result").getString("payOrderId")));
        // The app's payment number comes back as extOrderId.
        assertEquals("PAY20240601001", paid.getJSONObject("result").getString("extOrderId"));
        assertTrue(printed("商户存根(MERCHANT COPY)"));
        assertTrue(printed("RMB  15.00"));
    }

    /** Reprint the slip of a sale by its reference number. */
    @Test
    public void slipIsReprintedByReferenceNumber() throws JSONException {
        terminal.signIn();
        JSONObject sale = cardTrade(l -> RennemexPay.getInstance().xfPay(PayHelper.getSwipeCardParams(trade("25.00"), "", ""), l));
        // No duplicate slip exists before the reprint.
        assertFalse(printed("重打印凭证/DUPLICATED"));
        // The reprint finds the sale by its reference number and trade date.
        HashMap<String, Object> map = new HashMap<>();
        map.put("oriRefNo", sale.getString("refNo"));
        map.put("oriTradeDate", sale.getString("date"));
        map.put("terminalId", TERMINAL);
        map.put("merchantId", MERCHANT);
        map.put("operatorNo", SPHelper.getUserCode());
        Recorder recorder = new Recorder();

        RennemexPay.getInstance().rePrintSalesSlip(map, recorder);

        waitFor(() -> !recorder.jsons.isEmpty());
        assertEquals("0000", recorder.last().getString("code"));
        assertTrue(printed("重打印凭证/DUPLICATED"));
        // Two slip lines carry the reference number: the sale's merchant copy and the reprint.
        assertEquals(2, count("参考号(REFER NO.):" + sale.getString("refNo")));
    }

    /** A declined card ends the swipe screen with the host's code and reason; nothing is printed. */
    @Test
    public void declinedCardEndsWithTheHostsReason() {
        terminal.signIn();
        List<Intent> results = recordResults();
        // Differs from CARD only in the last digit; the host declines it with code 14.
        String badCard = "6222021234567890120";
        SDKSwipeCardActivity swipe = swipeScreen(badCard, badCard + "=30121010000000000");

        enterPin("123456");

        waitFor(swipe::isFinishing);
        Intent last = results.get(results.size() - 1);
        assertEquals("14", last.getStringExtra("code"));
        assertEquals("无效卡号", last.getStringExtra("msg"));
        assertFalse(printed("商户存根(MERCHANT COPY)"));
    }

    /** The host gone, a sale ends in the network error (0001) that makes the app switch hosts. */
    @Test
    public void brokenHostConnectionEndsInTheNetworkError() throws Exception {
        terminal.signIn();
        // The host is stopped after sign-in, so the sale reaches the network step and fails there.
        host.stop();

        JSONObject result = cardTrade(l -> RennemexPay.getInstance().xfPay(PayHelper.getSwipeCardParams(trade("60.00"), "", ""), l));

        assertEquals("0001", result.getString("code"));
        assertEquals("网络异常，请检查网络后重试", result.getString("msg"));
        assertFalse(printed("商户存根(MERCHANT COPY)"));
    }

    // ------------------------------------------------------------------ rules and error paths

    /** Refused before the host is asked: no sign-in yet, a zero amount, no host address. */
    @Test
    public void tradesAreRefusedBeforeReachingTheHost() throws JSONException {
        // No sign-in yet, so no batch number: refused with 0031.
        Recorder noBatch = new Recorder();
        RennemexPay.getInstance().xfPay(PayHelper.getSwipeCardParams(trade("60.00"), "", ""), noBatch);
        waitFor(() -> !noBatch.jsons.isEmpty());
        assertEquals("0031", noBatch.last().getString("code"));

        terminal.signIn();
        Recorder zero = new Recorder();
        // A zero amount is refused with 0018 even after sign-in.
        RennemexPay.getInstance().xfPay(PayHelper.getSwipeCardParams(trade("0.00"), "", ""), zero);
        waitFor(() -> !zero.jsons.isEmpty());
        assertEquals("0018", zero.last().getString("code"));

        // A pay URL without a port: the reprint is refused with 0006 before any connection.
        new RennemexEnvironment().setPayURL("no-port");
        Recorder noHost = new Recorder();
        // An empty map is enough because the refusal comes before the map is read.
        RennemexPay.getInstance().rePrintSalesSlip(new HashMap<>(), noHost);
        waitFor(() -> !noHost.jsons.isEmpty());
        assertEquals("0006", noHost.last().getString("code"));
        // The host's last request is still the one from terminal.signIn, so none of the three
        // refused calls reached it.
        assertEquals("900002", host.lastRequestFields().get(3));
        // No PIN screen was started for any of them.
        assertNull(shadowOf(app).peekNextStartedActivity());
    }

    /** Backing out of the PIN pad cancels the trade (0002) and sends nothing to the host. */
    @Test
    public void leavingThePinPadCancelsTheTrade() throws JSONException {
        terminal.signIn();
        Recorder recorder = new Recorder();
        // The card is presented before xfPay so the reader has it when the part asks.
        WalktechController.standInPresentCard("Magnetic Card", CARD, TRACK2, "");
        RennemexPay.getInstance().xfPay(PayHelper.getSwipeCardParams(trade("60.00"), "", ""), recorder);
        Activity keyboard = keyboard();

        // The title bar's left view acts as back on the PIN screen.
        keyboard.findViewById(R.id.pay_sdk_title_left_tv).performClick();

        waitFor(() -> !recorder.jsons.isEmpty());
        assertEquals("0002", recorder.last().getString("code"));
        assertTrue(keyboard.isFinishing());
        // Field 3 is still the sign-in value, so the cancelled sale was never sent.
        assertEquals("900002", host.lastRequestFields().get(3));
    }

    /** With free PIN/signature on, a small contactless sale goes to the host without the PIN pad waiting. */
    @Test
    public void smallQuickPassSaleSkipsThePinWhenFreePinIsOn() throws JSONException {
        terminal.signIn();
        // Turns on the free-PIN, free-signature setting in the RennemexPay singleton.
        RennemexPay.getInstance().setFreePinFreeSign(true);
        Recorder recorder = new Recorder();
        // A contactless card with no track 2 and chip data in the last argument.
        WalktechController.standInPresentCard("QuickPass", CARD, "", "5F340101");
        RennemexPay.getInstance().xfPay(PayHelper.getSwipeCardParams(trade("1000.00"), "", ""), recorder);

        // The PIN screen still opens, but no key is tapped; the sale goes to the host without a
        // PIN.
        keyboard();

        waitFor(() -> !recorder.jsons.isEmpty());
        assertEquals(recorder.last().getString("msg"), "0000", recorder.last().getString("code"));
        // Field 53 differs from the value sent when a PIN is entered.
        assertEquals("0600000000000000", host.lastRequestFields().get(53));
    }

    /** Not swiping (isSwipeCard false): the card number is keyed in, 13-19 digits, then the PIN. */
    @Test
    public void cardNumberIsKeyedInWhenNotSwiping() throws Exception {
        terminal.signIn();
        JSONObject auth = cardTrade(l -> RennemexPay.getInstance().ysqPay(PayHelper.getPreAuthParams(trade("100.00"), ""), l));
        Recorder recorder = new Recorder();
        // false (not swiping) makes the part open CardNoActivity for the card number instead of
        // reading the card.
        RennemexPay.getInstance().ysqComplete(PayHelper.getPreAuthCompleteParams("100.00", auth.getString("authCode"),
                auth.getString("date"), auth.getString("voucherNum"), false, ""), recorder);
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        CardNoActivity cardNo = Robolectric.buildActivity(CardNoActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        EditText input = cardNo.findViewById(R.id.pay_sdk_card_no_et);

        // 12 digits, below the 13-digit minimum: a toast appears and the screen stays open.
        input.setText("622202123456");
        cardNo.findViewById(R.id.pay_sdk_confirm_btn).performClick();
        assertEquals("请输入正确的卡号", ShadowToast.getTextOfLatestToast());
        assertFalse(cardNo.isFinishing());

        input.setText(CARD);
        Thread.sleep(600); // the part takes a second tap within 500 ms for a double tap
        // The valid number closes the screen, and the part then asks for the PIN.
        cardNo.findViewById(R.id.pay_sdk_confirm_btn).performClick();
        assertTrue(cardNo.isFinishing());
        enterPin("123456");

        waitFor(() -> !recorder.jsons.isEmpty());
        assertEquals("0000", recorder.last().getString("code"));
        assertEquals("COMPLETED", host.stateOf(auth.getString("refNo")));
    }

    /** A code the host does not take is refused at once, and there is then no payment to poll. */
    @Test
    public void refusedPayCodeStartsNoPolling() throws JSONException {
        terminal.signIn();
        CrmTradeEntity entity = trade("15.00");
        entity.setPaymentNo("PAY20240601002");
        Recorder recorder = new Recorder();

        // The host refuses this code outright with Q1 and its reason.
        RennemexPay.getInstance().noCardPay(PayHelper.getNoCardPayParams(entity, "991234567890123456", "", ""), recorder);

        waitFor(() -> !recorder.jsons.isEmpty());
        assertEquals("Q1", recorder.last().getString("code"));
        assertEquals("无效的付款码", recorder.last().getString("msg"));
        Recorder query = new Recorder();
        // With no open payment left, the query answers 0029 at once.
        RennemexPay.getInstance().noCardPayQuery(query);
        waitFor(() -> !query.jsons.isEmpty());
        assertEquals("0029", query.last().getString("code"));
    }

    // ------------------------------------------------------------------ helpers

    /** Records the part's results (json, as PayHelper's listeners get them) and its process states. */
    private static final class Recorder extends PayCallStateListener {
        /**
         * Callbacks append while waitFor's conditions read; copy-on-write lists let both overlap
         * without ConcurrentModificationException.
         */
        final List<String> jsons = new CopyOnWriteArrayList<>();
        final List<Integer> states = new CopyOnWriteArrayList<>();

        @Override
        public void onSuccessCall(String json, Object... data) {
            jsons.add(json);
        }

        @Override
        public void onStateCall(int code, String msg) {
            states.add(code);
        }

        /**
         * Throws on an empty list, so callers wait for at least one result first.
         */
        JSONObject last() throws JSONException {
            return new JSONObject(jsons.get(jsons.size() - 1));
        }

        /**
         * A result that is not valid JSON counts as "?", so contains checks still work over the
         * rest.
         */
        List<String> codes() {
            List<String> codes = new ArrayList<>();
            for (String json : jsons) {
                try {
                    codes.add(new JSONObject(json).getString("code"));
                } catch (JSONException e) {
                    codes.add("?");
                }
            }
            return codes;
        }
    }

    /**
     * Lets the trade lambdas call JSONObject getters that throw JSONException.
     */
    private interface Call {
        void run(PayCallStateListener listener) throws JSONException;
    }

    /** Runs a card trade with the test card and PIN 123456; returns its result json, or its slip fields on success. */
    private JSONObject cardTrade(Call call) {
        try {
            Recorder recorder = new Recorder();
            WalktechController.standInPresentCard("Magnetic Card", CARD, TRACK2, "");
            // The call runs while the card is already presented; the PIN is entered on the screen
            // the call opens.
            call.run(recorder);
            enterPin("123456");
            waitFor(() -> !recorder.jsons.isEmpty());
            JSONObject json = recorder.last();
            // A failed trade returns the raw result so callers can read its code and msg.
            if (!"0000".equals(json.getString("code"))) {
                return json;
            }
            // On success the result object is returned with code added, so callers read slip
            // fields such as refNo directly.
            JSONObject slip = json.getJSONObject("result");
            slip.put("code", json.getString("code"));
            slip.put("result", json.getJSONObject("result"));
            return slip;
        } catch (JSONException e) {
            // A malformed result fails the test instead of making every lambda handle
            // JSONException.
            throw new AssertionError(e);
        }
    }

    /** The SDK's swipe screen for a sale of 60.00, the magnetic card (number, track 2) presented. */
    private SDKSwipeCardActivity swipeScreen(String card, String track2) {
        // The card must be presented before the screen starts reading it.
        WalktechController.standInPresentCard("Magnetic Card", card, track2, "");
        Intent intent = new Intent(app, SDKSwipeCardActivity.class)
                .putExtra("sdk.pay.info", PayHelper.getSwipeCardParams(trade("60.00"), "", ""));
        return Robolectric.buildActivity(SDKSwipeCardActivity.class, intent).setup().get();
    }

    private static PayHelper.PayCallListener listener(List<String> steps) {
        return CardTerminal.listener(steps);
    }

    private static CrmTradeEntity trade(String amount) {
        return CardTerminal.trade(amount);
    }

    /** The PIN screen the part started next. */
    private Activity keyboard() {
        // getNextStartedActivity removes the start from the queue, so each PIN screen is opened
        // once.
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(SDKCFCAKeyBoardActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(SDKCFCAKeyBoardActivity.class, next).setup().get();
    }

    private void enterPin(String pin) {
        Activity keyboard = keyboard();
        for (char digit : pin.toCharArray()) {
            // Keys are found by their tag, one per digit.
            keyboard.getWindow().getDecorView().findViewWithTag(String.valueOf(digit)).performClick();
        }
        // The key tagged 确认 confirms the PIN and lets the part continue.
        keyboard.getWindow().getDecorView().findViewWithTag("确认").performClick();
    }

    /** Results the SDK screens broadcast (the keyboard's to PayManager, the swipe screen's to its caller). */
    private List<Intent> recordResults() {
        List<Intent> results = new CopyOnWriteArrayList<>();
        app.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                results.add(intent);
            }
        }, new IntentFilter(ACTION), Context.RECEIVER_NOT_EXPORTED);
        return results;
    }

    private static boolean printed(String text) {
        return count(text) > 0;
    }

    /**
     * Counts printed lines that contain the text, so a repeated slip line counts once per slip.
     */
    private static int count(String text) {
        int n = 0;
        for (String line : WalktechController.standInPrintedLines()) {
            if (line.contains(text)) n++;
        }
        return n;
    }

    /** Idles the main looper until the condition holds, at most ~5 s (the host answers on its own thread). */
    private static void waitFor(BooleanSupplier condition) {
        // Five-second deadline, measured on the wall clock because the host runs on its own
        // thread.
        long end = System.currentTimeMillis() + 5000;
        while (true) {
            // Idling runs callbacks posted to the main looper, where the part's results arrive.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            try {
                // The short sleep gives the host thread time between checks.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

}
