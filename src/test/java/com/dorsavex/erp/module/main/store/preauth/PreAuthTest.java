/*
 * Exercises the pre-authorisation screens against standIn.server and, in two tests, a
 * CardTerminal. Held records are seeded through preAuth, then the list, filter, details,
 * completion, cancel and card-confirm screens are driven by clicks and private fields. By default
 * the list shows only the held records of today, and the filter widens the date range. Completion
 * goes through the pay SDK's card-number screen and the terminal host; cancelling first needs the
 * refund password.
 */
package com.dorsavex.erp.module.main.store.preauth;

import static com.dorsavex.erp.module.main.store.receivables.CollectionTestSupport.click;
import static com.dorsavex.erp.module.main.store.receivables.CollectionTestSupport.dialogMessage;
import static com.dorsavex.erp.module.main.store.receivables.CollectionTestSupport.field;
import static com.dorsavex.erp.module.main.store.receivables.CollectionTestSupport.login;
import static com.dorsavex.erp.module.main.store.receivables.CollectionTestSupport.now;
import static com.dorsavex.erp.module.main.store.receivables.CollectionTestSupport.open;
import static com.dorsavex.erp.module.main.store.receivables.CollectionTestSupport.payment;
import static com.dorsavex.erp.module.main.store.receivables.CollectionTestSupport.waitFor;
import static com.dorsavex.erp.module.main.store.receivables.CollectionTestSupport.waitForStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorsavex.erp.R;
import com.dorsavex.erp.StandIn;
import com.dorsavex.erp.app.App;
import com.dorsavex.erp.app.entity.PaymentDetailEntity;
import com.dorsavex.erp.app.entity.ReceiptDetailEntity;
import com.dorsavex.erp.app.utils.PayHelper;
import com.dorsavex.erp.app.utils.SPHelper;
import com.dorsavex.erp.module.main.my.setting.RefundPswPopup;
import com.dorsavex.erp.module.main.store.preauth.adapter.PreAuthListAdapter;
import com.dorsavex.erp.module.main.store.receivables.CardTerminal;
import com.dorsavex.erp.standin.StandInServer;
import com.rennemex.jfpalpay.pos.RennemexPay;
import com.rennemex.jfpalpay.pos.act.CardNoActivity;
import com.tgj.library.view.QConstraintLayout;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

/** Pre-authorisations: the list and its filter, details, completion by card number, cancel, the free-sign toggle. */
@RunWith(RobolectricTestRunner.class)
public class PreAuthTest {

    /**
     * A fresh StandIn per test method, whose server the preAuth helper seeds.
     */
    @Rule
    public StandIn standIn = new StandIn();

    @Before
    public void setUp() {
        login();
    }

    /** A held pre-authorisation of the store, as the back end records the terminal's. */
    private Map<String, Object> preAuth(String amount, String time, String authCode, String date, String voucher, String refNo) {
        // Builds on a payment in state 3 under pay way "4" at the given time, then adds the
        // pre-auth fields. The map is returned so callers can change it, as one test sets
        // preAuthState, or read its id.
        Map<String, Object> p = payment(standIn.server, amount, 3, "4", "预授权", time);
        p.put("preAuth", true);
        p.put("payCardType", 1);
        p.put("cardNo", "622202******0128");
        p.put("preAuthCode", authCode);
        p.put("oldTradeDate", date);
        p.put("oriTransNo", voucher);
        p.put("refNo", refNo);
        // machineNo is set to the terminal's number, which the details screen shows in
        // cl_device_no.
        p.put("machineNo", CardTerminal.TERMINAL);
        return p;
    }

    private static PreAuthListActivity list() {
        // Unlike details, this waits for the SwipeRefreshLayout to stop refreshing, so the adapter
        // already holds the first load when returned.
        PreAuthListActivity activity = Robolectric.buildActivity(PreAuthListActivity.class).setup().get();
        PreAuthListAdapter adapter = field(activity, "mAdapter");
        waitFor(() -> !((androidx.swiperefreshlayout.widget.SwipeRefreshLayout) activity.findViewById(R.id.srl)).isRefreshing());
        return activity;
    }

    private static PreAuthDetailActivity details(ReceiptDetailEntity entity) {
        // The details screen gets its record only from this extra, so nothing is awaited after
        // setup.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PreAuthDetailActivity.class)
                .putExtra("extra_receipt_detail_entity", entity);
        return Robolectric.buildActivity(PreAuthDetailActivity.class, intent).setup().get();
    }

    @Test
    public void heldPreAuthsAreListedByDayAndOpenTheirDetails() {
        // Two held records, at now(0) and now(3), a completed one at now(0) and a cash payment;
        // the default list must show only the first.
        preAuth("100.00", now(0), "000001", "1217", "000011", "R1");
        preAuth("50.00", now(3), "000002", "1214", "000012", "R2");
        preAuth("70.00", now(0), "000003", "1217", "000013", "R3").put("preAuthState", "COMPLETED");
        payment(standIn.server, "9.00", 3, "6", "现金");
        PreAuthListActivity activity = list();
        PreAuthListAdapter adapter = field(activity, "mAdapter");
        // today only: the completed one and the cash receipt are not listed
        assertEquals(1, adapter.getData().size());
        assertEquals("100.00", adapter.getData().get(0).getPaymentAmount());

        FilterFragment filter = field(activity, "mFilterFragment");
        ((android.widget.TextView) filter.getView().findViewById(R.id.tv_start_time)).setText(now(5).substring(0, 10));
        click(filter.getView().findViewById(R.id.tv_confirm));
        waitFor(() -> adapter.getData().size() == 2);

        RecyclerView rv = activity.findViewById(R.id.rv);
        // RecyclerView makes view holders only during layout, and nothing lays it out here, so it
        // is measured and laid out at 1080 by 1920 before findViewHolderForAdapterPosition.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        // Position 1 is the second record; its details show "000002" in the voucher row and the
        // terminal number.
        click(rv.findViewHolderForAdapterPosition(1).itemView);
        PreAuthDetailActivity detail = open(waitForStarted(activity, PreAuthDetailActivity.class));
        assertEquals("000002", ((QConstraintLayout) detail.findViewById(R.id.cl_voucher_no)).getRightContent());
        assertEquals(CardTerminal.TERMINAL, ((QConstraintLayout) detail.findViewById(R.id.cl_device_no)).getRightContent());
    }

    /** Completion of a held pre-authorisation, keying in the card number: the host completes it, the success screen follows. */
    @Test
    public void preAuthIsCompletedByCardNumber() throws Exception {
        // Started without the server: the pre-auth is made on the terminal host first, and its
        // codes are then seeded through preAuth so the list row matches the host's record.
        CardTerminal terminal = new CardTerminal().start();
        try {
            JSONObject auth = terminal.cardTrade(l -> RennemexPay.getInstance().ysqPay(
                    PayHelper.getPreAuthParams(CardTerminal.trade("100.00"), ""), l));
            Map<String, Object> held = preAuth("100.00", now(0), auth.getString("authCode"), auth.getString("date"),
                    auth.getString("voucherNum"), auth.getString("refNo"));
            PreAuthListActivity activity = list();
            PreAuthListAdapter adapter = field(activity, "mAdapter");
            // The single listed row is the seeded record, matched by id.
            assertEquals(String.valueOf(held.get("id")), adapter.getData().get(0).getId());
            PreAuthDetailActivity detail = details(adapter.getData().get(0));

            // Completion first asks for an amount, filled with the held 100.00; 110 is typed over
            // it, and confirming sets a choice popup in mPopup.
            click(detail.findViewById(R.id.btn_pre_complete));
            AmountInputPopup amount = field(detail, "mInputPopup");
            assertEquals("100.00", ((EditText) amount.findViewById(R.id.cet_amount)).getText().toString());
            ((EditText) amount.findViewById(R.id.cet_amount)).setText("110");
            click(amount.findViewById(R.id.tv_confirm));
            assertTrue(field(detail, "mPopup") != null);
            // Picks the card-number choice (position 1) by calling the handler directly rather
            // than clicking the popup row.
            detail.onPopupItemClick("输入卡号", 1);

            Intent cardNo = waitForStarted(detail, CardNoActivity.class);
            // The SDK's CardNoActivity is built from the started intent; the card number and then
            // the PIN drive the host's completion.
            CardNoActivity input = Robolectric.buildActivity(CardNoActivity.class, cardNo).setup().get();
            ((EditText) input.findViewById(com.rennemex.jfpalpay.pos.R.id.pay_sdk_card_no_et)).setText(CardTerminal.CARD);
            input.findViewById(com.rennemex.jfpalpay.pos.R.id.pay_sdk_confirm_btn).performClick();
            terminal.enterPin("123456");

            // The receipt screen is matched by class name. Afterwards the host holds the refNo as
            // COMPLETED, the details screen finishes, and the printout carries the original auth
            // code.
            waitForStarted(detail, "com.dorsavex.erp.module.main.cashier.payment.SuccessfulReceiptActivity");
            assertEquals("COMPLETED", terminal.host.stateOf(auth.getString("refNo")));
            assertTrue(detail.isFinishing());
            assertTrue(CardTerminal.printed().contains("原预授权码(ORIGINAL AUTH NO.):" + auth.getString("authCode")));
        } finally {
            terminal.stop();
        }
    }

    /** A pre-authorisation made on the POS is listed with its card's type, in its row and its details. */
    @Test
    public void preAuthMadeOnThePosShowsItsCardType() throws Exception {
        CardTerminal terminal = new CardTerminal(standIn.server).start();
        try {
            // A pre-auth payment is opened through the repository under group "100004" with
            // isPreAuth, then paid on the terminal with its CrmTrade, so the listed record comes
            // from the POS trade rather than from preAuth.
            PaymentDetailEntity payment = App.getApplication().getAppComponent().repository().initiatePayment(StandInServer.map(
                    "payWayGroupBaseId", "100004", "paymentAmount", "100.00", "orderType", 1, "isPreAuth", true)).blockingFirst().getData();
            terminal.cardTrade(l -> RennemexPay.getInstance().ysqPay(PayHelper.getPreAuthParams(payment.getCrmTrade(), ""), l));
            PreAuthListActivity activity = list();
            RecyclerView rv = activity.findViewById(R.id.rv);
            rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            rv.layout(0, 0, 1080, 1920);
            // The card type comes from that trade and must appear both in row 0 and in its
            // details.
            assertEquals("借记卡", ((TextView) rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_card_type)).getText().toString());
            PreAuthListAdapter adapter = field(activity, "mAdapter");
            assertEquals("借记卡", ((QConstraintLayout) details(adapter.getData().get(0)).findViewById(R.id.cl_card_type)).getRightContent());
        } finally {
            terminal.stop();
        }
    }

    /** Cancelling (unfreezing) asks for the refund password first; a wrong one stops there. */
    @Test
    public void cancelNeedsTheRefundPassword() {
        // The Gson round trip turns the seeded map into a ReceiptDetailEntity, the type the
        // details screen takes.
        ReceiptDetailEntity entity = new com.google.gson.Gson().fromJson(new com.google.gson.Gson().toJson(
                preAuth("100.00", now(0), "000001", "1217", "000011", "R1")), ReceiptDetailEntity.class);
        PreAuthDetailActivity detail = details(entity);

        // Cancel first shows the password popup. With "000000" the error dialog appears and
        // mPreCancelPopup stays null.
        click(detail.findViewById(R.id.btn_pre_cancel));
        RefundPswPopup popup = field(detail, "mRefundPswPopup");
        ((EditText) popup.findViewById(R.id.et_psw)).setText("000000");
        click(popup.findViewById(R.id.tv_sure));
        waitFor(() -> "退款密码错误".equals(dialogMessage()));
        assertNull(field(detail, "mPreCancelPopup"));

        click(detail.findViewById(R.id.btn_pre_cancel));
        // The popup is read again from the field for the second try; with "123456" the cancel
        // popup is created.
        popup = field(detail, "mRefundPswPopup");
        ((EditText) popup.findViewById(R.id.et_psw)).setText("123456");
        click(popup.findViewById(R.id.tv_sure));
        waitFor(() -> field(detail, "mPreCancelPopup") != null);
    }

    /** The free PIN / free signature switch on the pre-auth card screen is saved and handed to the payment part. */
    @Test
    public void freeSignSwitchIsSaved() {
        // Opened with extra_type "10"; the switch in cl_density_free starts checked.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PreAuthConfirmCardActivity.class).putExtra("extra_type", "10");
        PreAuthConfirmCardActivity activity = Robolectric.buildActivity(PreAuthConfirmCardActivity.class, intent).setup().get();
        assertTrue(((QConstraintLayout) activity.findViewById(R.id.cl_density_free)).getSwitch().isChecked());

        // One click on the row turns the switch off and stores it, so SPHelper.getPayFree reads
        // false.
        click(activity.findViewById(R.id.cl_density_free));

        assertFalse(SPHelper.getPayFree());
        assertFalse(((QConstraintLayout) activity.findViewById(R.id.cl_density_free)).getSwitch().isChecked());
    }
}
