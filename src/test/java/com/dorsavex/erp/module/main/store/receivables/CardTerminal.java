package com.dorsavex.erp.module.main.store.receivables;

import static com.dorsavex.erp.module.main.store.receivables.CollectionTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.dorsavex.erp.app.entity.CrmTradeEntity;
import com.dorsavex.erp.app.entity.ResponseBuilder;
import com.dorsavex.erp.app.utils.PayHelper;
import com.dorsavex.erp.app.utils.SPHelper;
import com.dorsavex.erp.standin.StandInServer;
import com.rennemex.jfpalpay.pos.PayCallStateListener;
import com.rennemex.jfpalpay.pos.RennemexEnvironment;
import com.rennemex.jfpalpay.pos.RennemexPay;
import com.rennemex.jfpalpay.pos.act.SDKCFCAKeyBoardActivity;
import com.rennemex.jfpalpay.pos.config.PayManager;
import com.rennemex.jfpalpay.pos.interactive.PosInteractive;
import com.rennemex.jfpalpay.pos.paytype.BatchNoManager;
import com.rennemex.jfpalpay.pos.paytype.PrintTemplateRegistry;
import com.rennemex.jfpalpay.pos.utils.ClickUtils;
import com.rennemex.standin.PaymentHostStandIn;
import com.walktech.mposlib.WalktechController;

import org.json.JSONException;
import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

/**
 * A POS terminal (the Walktech stand-in) signed in at the payment host stand-in, for the card paths of the
 * collection screens, as the payment part's own test sets it up.
 */
public final class CardTerminal {

    public static final String MERCHANT = "898100012340001";
    public static final String TERMINAL = "10000001";
    public static final String CARD = "6222021234567890128";
    private static final String TRACK2 = CARD + "=30121010000000000";

    public final PaymentHostStandIn host = new PaymentHostStandIn();
    private final Application app = RuntimeEnvironment.getApplication();

    public CardTerminal() {
    }

    /** A terminal whose host tells the store's records (the ERP stand-in) of the card trades it approves. */
    public CardTerminal(StandInServer server) {
        host.setApprovedTrades(server::cardTradeApproved);
    }

    /** Makes the device a Walktech DBQ01 POS, starts the host and signs the terminal in. Call after the login. */
    public CardTerminal start() throws Exception {
        powerOn();
        signIn();
        return this;
    }

    /** Signs the terminal in: the master key, then the track key (opening a batch). */
    public void signIn() {
        List<String> steps = new ArrayList<>();
        PayHelper.downloadMasterKey(MERCHANT, TERMINAL, listener(steps));
        waitFor(() -> steps.size() == 1);
        PayHelper.loadTrackKey(MERCHANT, TERMINAL, listener(steps));
        waitFor(() -> steps.size() == 2);
        assertEquals("[ok, ok]", steps.toString());
    }

    /**
     * The payment part's singletons cleared, the device made a Walktech DBQ01 POS with the merchant and terminal
     * numbers saved, the host started and the part pointed at it; not signed in.
     */
    public void powerOn() throws Exception {
        for (Class<?> type : new Class<?>[]{RennemexPay.class, PayManager.class, PosInteractive.class,
                BatchNoManager.class, PrintTemplateRegistry.class}) {
            for (Field field : type.getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers()) && field.getType() == type) {
                    field.setAccessible(true);
                    field.set(null, null);
                }
            }
        }
        WalktechController.standInReset();
        Field lastView = ClickUtils.class.getDeclaredField("lastViewId");
        lastView.setAccessible(true);
        lastView.setInt(null, android.view.View.NO_ID);
        ShadowBuild.setBrand("WALKPOS");
        ShadowBuild.setManufacturer("WALKTECH");
        ShadowBuild.setModel("DBQ01");
        SPHelper.setMerchantId(MERCHANT);
        SPHelper.setTerminalId(TERMINAL);
        host.start();
        RennemexEnvironment environment = new RennemexEnvironment();
        environment.setPayURL(host.payUrl());
        RennemexPay.getInstance().init(app, environment);
    }

    public void stop() throws IOException {
        RennemexPay.getInstance().destroy();
        host.stop();
    }

    /** A card trade with the test card and PIN 123456 (e.g. a sale or pre-authorisation); its slip fields. */
    public JSONObject cardTrade(Consumer<PayCallStateListener> call) throws JSONException {
        List<String> jsons = new CopyOnWriteArrayList<>();
        presentCard();
        call.accept(new PayCallStateListener() {
            @Override
            public void onSuccessCall(String json, Object... data) {
                jsons.add(json);
            }
        });
        enterPin("123456");
        waitFor(() -> !jsons.isEmpty());
        JSONObject json = new JSONObject(jsons.get(jsons.size() - 1));
        assertEquals(json.toString(), "0000", json.getString("code"));
        return json.getJSONObject("result");
    }

    /** The test card, swiped at the reader for the next card trade. */
    public static void presentCard() {
        WalktechController.standInPresentCard("Magnetic Card", CARD, TRACK2, "");
    }

    public static CrmTradeEntity trade(String amount) {
        CrmTradeEntity entity = new CrmTradeEntity();
        entity.setAmount(amount);
        entity.setOrgId("3001");
        entity.setDesResult("");
        return entity;
    }

    /** The payment part's PIN pad, started next: types the PIN and confirms. */
    public void enterPin(String pin) {
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(SDKCFCAKeyBoardActivity.class.getName(), next.getComponent().getClassName());
        Activity keyboard = Robolectric.buildActivity(SDKCFCAKeyBoardActivity.class, next).setup().get();
        for (char digit : pin.toCharArray()) {
            keyboard.getWindow().getDecorView().findViewWithTag(String.valueOf(digit)).performClick();
        }
        keyboard.getWindow().getDecorView().findViewWithTag("确认").performClick();
    }

    /** What the POS printer has printed so far, one string. */
    public static String printed() {
        return String.join("\n", WalktechController.standInPrintedLines());
    }

    /** A listener of the sign-in steps: adds "ok" or the failure's code and message to steps. */
    public static PayHelper.PayCallListener listener(List<String> steps) {
        return new PayHelper.PayCallListener() {
            @Override
            public void onSuccess(ResponseBuilder responseBuilder) {
                steps.add("ok");
            }

            @Override
            public void onFail(ResponseBuilder responseBuilder) {
                steps.add(responseBuilder.getCode() + " " + responseBuilder.getMsg());
            }
        };
    }

}
