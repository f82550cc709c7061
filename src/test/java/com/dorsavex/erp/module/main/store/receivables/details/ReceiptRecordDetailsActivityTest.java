/*
 * Drives ReceiptRecordDetailsActivity under Robolectric against the StandIn rule's server. Most
 * tests seed a payment record through CollectionTestSupport, open the details screen by the
 * record's id, and check what the screen shows and what its buttons start. The maps returned by
 * payment() and server.find() are read again after the app acts, so assertions see the server's
 * updated state and refundable amount. Every test logs in first, and details() waits for the
 * screen's asynchronous load before any view is inspected.
 */
package com.dorsavex.erp.module.main.store.receivables.details;

import static com.dorsavex.erp.module.main.store.receivables.CollectionTestSupport.click;
import static com.dorsavex.erp.module.main.store.receivables.CollectionTestSupport.dialog;
import static com.dorsavex.erp.module.main.store.receivables.CollectionTestSupport.dialogMessage;
import static com.dorsavex.erp.module.main.store.receivables.CollectionTestSupport.field;
import static com.dorsavex.erp.module.main.store.receivables.CollectionTestSupport.login;
import static com.dorsavex.erp.module.main.store.receivables.CollectionTestSupport.now;
import static com.dorsavex.erp.module.main.store.receivables.CollectionTestSupport.open;
import static com.dorsavex.erp.module.main.store.receivables.CollectionTestSupport.payment;
import static com.dorsavex.erp.module.main.store.receivables.CollectionTestSupport.refund;
import static com.dorsavex.erp.module.main.store.receivables.CollectionTestSupport.waitFor;
import static com.dorsavex.erp.module.main.store.receivables.CollectionTestSupport.waitForStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dorsavex.erp.R;
import com.dorsavex.erp.StandIn;
import com.dorsavex.erp.app.App;
import com.dorsavex.erp.app.utils.SPHelper;
import com.rennemex.jfpalpay.pos.RennemexPay;
import com.walktech.mposlib.WalktechController;
import com.dorsavex.erp.app.entity.PaymentDetailEntity;
import com.dorsavex.erp.app.entity.ReceiptDetailEntity;
import com.dorsavex.erp.app.entity.ReturnEntity;
import com.dorsavex.erp.app.utils.NavigateHelper;
import com.dorsavex.erp.app.utils.PayHelper;
import com.dorsavex.erp.app.view.popup.BottomMenuPopup;
import com.dorsavex.erp.module.main.store.order.returnOrder.SwipeCardReturnActivity;
import com.dorsavex.erp.module.main.store.receivables.CardTerminal;
import com.dorsavex.erp.module.main.my.setting.RefundPswPopup;
import com.dorsavex.erp.module.main.store.order.returnOrder.ReturnGoodsSuccessActivity;
import com.dorsavex.erp.standin.StandInServer;
import com.tgj.library.view.QConstraintLayout;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;

import java.util.Map;

/** Jobs 2 and 3: a receipt's details, its settlement and result queries, and its refund with the refund password. */
@RunWith(RobolectricTestRunner.class)
public class ReceiptRecordDetailsActivityTest {

    /**
     * Supplies the server that each test seeds and inspects through standIn.server.
     */
    @Rule
    public StandIn standIn = new StandIn();

    @Before
    public void setUp() {
        // Runs before every test, so each one starts from a fresh logged-in session with nothing
        // left over from an earlier test.
        login();
    }

    /** Opens the details as the bill flow's rows do (NavigateHelper.startReceiptRecordDetails). */
    private static ReceiptRecordDetailsActivity details(Map<String, Object> record) {
        // The screen takes the record id as a String in the "data" extra, so String.valueOf turns
        // whatever type the map holds into that form.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReceiptRecordDetailsActivity.class)
                .putExtra("data", String.valueOf(record.get("id")));
        ReceiptRecordDetailsActivity activity = Robolectric.buildActivity(ReceiptRecordDetailsActivity.class, intent).setup().get();
        // setup() returns before the details load arrives; without this wait, assertions would
        // read empty rows.
        waitFor(() -> field(activity, "mReceiptDetailEntity") != null);
        return activity;
    }

    private static String right(ReceiptRecordDetailsActivity activity, int id) {
        // Each detail row is a QConstraintLayout, and the tests compare the value it shows on its
        // right side.
        return ((QConstraintLayout) activity.findViewById(id)).getRightContent();
    }

    @Test
    public void detailsShowTheRefundsAndTheSettlement() {
        // Paid 20.00 with now(2) as its time, two days ago, which drives the settlement answer
        // checked at the end.
        Map<String, Object> paid = payment(standIn.server, "20.00", 3, "3", "刷卡", now(2));
        // 20.00 paid minus 5.00 refunded leaves 15.0 refundable, and the refund list holds that
        // one entry.
        refund(standIn.server, paid, "5.00");
        ReceiptRecordDetailsActivity activity = details(paid);

        assertEquals("刷卡", right(activity, R.id.qcl_type));
        assertEquals(paid.get("paymentNo"), right(activity, R.id.qcl_receipt_detail_no));
        assertEquals("T+1", right(activity, R.id.qcl_settlement_cycle));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_print).getVisibility());
        ReceiptDetailEntity entity = field(activity, "mReceiptDetailEntity");
        assertEquals(1, entity.getRefunds().size());
        assertEquals(15.0, entity.getRefundableAmount(), 0.001);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rv).getVisibility());

        // card receipts offer the settlement query: paid two days ago at T+1, so already paid out
        QConstraintLayout query = activity.findViewById(R.id.qcl_query);
        assertEquals(View.VISIBLE, query.getVisibility());
        // The query is started from the row's right text view, not from the row itself.
        click(query.getRightTextView());
        // mPopup is set only once the query's answer has arrived.
        waitFor(() -> field(activity, "mPopup") != null);
        SettlementStatusPopup popup = field(activity, "mPopup");
        assertEquals("已结算", ((TextView) field(popup, "mTvTitle")).getText().toString());
        // Paid at now(2) and settled at T+1, so the reason carries yesterday's date: the first 10
        // characters of now(1), its yyyy-MM-dd part.
        assertTrue(((TextView) field(popup, "mTvReason")).getText().toString().contains(now(1).substring(0, 10)));
    }

    @Test
    public void queryOfAPayingReceiptEndsOnTheSuccessScreen() {
        Map<String, Object> paying = payment(standIn.server, "8.00", 1, "8", "聚合扫码");
        // With payerConfirms on the record, the query ends with state 3 and the success screen;
        // the next test leaves it unset and gets only a dialog.
        paying.put("payerConfirms", true);
        ReceiptRecordDetailsActivity activity = details(paying);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.btn_query).getVisibility());

        click(activity.findViewById(R.id.btn_query));

        // After starting the success screen, the details screen finishes itself.
        waitForStarted(activity, "com.dorsavex.erp.module.main.cashier.payment.SuccessfulReceiptActivity");
        assertEquals(3, StandInServer.intOf(paying.get("state"), 0));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void queryOfAReceiptStillPayingTellsSo() {
        Map<String, Object> paying = payment(standIn.server, "8.00", 1, "8", "聚合扫码");
        ReceiptRecordDetailsActivity activity = details(paying);

        click(activity.findViewById(R.id.btn_query));

        // A receipt that is still paying is reported in a dialog; the query button stays for
        // another try, and no screen starts.
        waitFor(() -> dialogMessage() != null);
        assertTrue(activity.findViewById(R.id.btn_query).getVisibility() == View.VISIBLE);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    /** Refund with the refund password; the refund succeeds at once for an offline pay way. */
    @Test
    public void refundWithThePasswordRefundsPartOfTheReceipt() {
        // Paid 10.00 by member card, one of the pay ways whose refund completes at once.
        Map<String, Object> paid = payment(standIn.server, "10.00", 3, "7", "会员卡");
        ReceiptRecordDetailsActivity activity = details(paid);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_refund).getVisibility());

        click(activity.findViewById(R.id.tv_refund));
        // The tv_refund click creates this popup, so it is read only after the click.
        RefundPswPopup popup = field(activity, "mReturnPswPopup");
        ((EditText) popup.findViewById(R.id.et_psw)).setText("123456");
        click(popup.findViewById(R.id.tv_sure));
        ReturnActivity refund = open(waitForStarted(activity, ReturnActivity.class));
        EditText amount = field(refund, "mCet");
        // The amount field starts at the full refundable 10.00.
        assertEquals("10.00", amount.getText().toString());

        amount.setText("4");
        // mBtn submits the refund of the typed amount.
        click(field(refund, "mBtn"));

        Intent success = waitForStarted(refund, ReturnGoodsSuccessActivity.class);
        ReturnEntity data = success.getParcelableExtra("data");
        // The typed "4" comes back formatted to two decimals, with state 3.
        assertEquals(3, data.getState());
        assertEquals("4.00", data.getReturnAmount());
        Map<String, Object> record = standIn.server.find("payment", "id", data.getId());
        // The refund is its own payment record, and it points back to the receipt through
        // originalPaymentId.
        assertEquals(paid.get("id"), record.get("originalPaymentId"));
        // 10.00 minus 4.00 leaves 6.0 refundable on the original record.
        assertEquals(6.0, ((Number) paid.get("refundableAmount")).doubleValue(), 0.001);
    }

    @Test
    public void refundWithAWrongPasswordIsRefused() {
        Map<String, Object> paid = payment(standIn.server, "10.00", 3, "7", "会员卡");
        ReceiptRecordDetailsActivity activity = details(paid);

        click(activity.findViewById(R.id.tv_refund));
        RefundPswPopup popup = field(activity, "mReturnPswPopup");
        ((EditText) popup.findViewById(R.id.et_psw)).setText("000000");
        click(popup.findViewById(R.id.tv_sure));

        waitFor(() -> "退款密码错误".equals(dialogMessage()));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    /** The refund amount may not pass what is left to refund: a larger one is cleared. */
    @Test
    public void refundAmountOverWhatIsLeftIsCleared() {
        Map<String, Object> paid = payment(standIn.server, "10.00", 3, "7", "会员卡");
        // 10.00 paid minus 7.00 already refunded leaves 3.00.
        refund(standIn.server, paid, "7.00");
        ReceiptRecordDetailsActivity activity = details(paid);
        ReceiptDetailEntity entity = field(activity, "mReceiptDetailEntity");
        // Opens the refund screen directly with 3.00 as the refundable amount, skipping the
        // password popup.
        NavigateHelper.startRefundAct(activity, entity, "3.00", 1);
        ReturnActivity refund = open(waitForStarted(activity, ReturnActivity.class));
        EditText amount = field(refund, "mCet");

        // 3.5 is more than the 3.00 left, so the field is emptied as the text is set rather than
        // capped at 3.00.
        amount.setText("3.5");

        assertEquals("", amount.getText().toString());
        // replaceAll(".* ", "") drops everything up to the last space, leaving only the amount
        // that follows the label.
        assertEquals("3.00", ((TextView) field(refund, "mTvRefundableAmount")).getText().toString().replaceAll(".* ", ""));
    }

    /** Reprint on the POS: the slip, a second copy on request, then the e-invoice QR code of the receipt. */
    @Test
    public void reprintPrintsTheSlipAndTheInvoiceCode() {
        // Same Build values as ReportTestSupport.posPrinter, so the app prints on the Walktech
        // printer whose lines standInPrintedLines returns; standInReset clears lines left by
        // earlier tests.
        ShadowBuild.setBrand("WALKPOS");
        ShadowBuild.setManufacturer("WALKTECH");
        ShadowBuild.setModel("DBQ01");
        WalktechController.standInReset();
        RennemexPay.getInstance().init(App.getApplication(), null);
        // With invoice support on and this signature code set, the app offers the QR code after
        // the slip and sends this code with the invoice.
        SPHelper.setSignatureCode("SIG-2001");
        SPHelper.setSupportInvoice(true);
        SPHelper.setMinimumOpeningAmount(0f);
        Map<String, Object> paid = payment(standIn.server, "12.00", 3, "6", "现金");
        ReceiptRecordDetailsActivity activity = details(paid);

        click(activity.findViewById(R.id.tv_print));
        // The message argument shows the whole slip if 12.00 is missing from it.
        String slip = String.join("\n", WalktechController.standInPrintedLines());
        assertTrue(slip, slip.contains("12.00"));

        waitFor(() -> dialog() != null);
        // The first dialog's positive button prints the second copy, and the QR-code prompt
        // follows.
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> dialog() != null && getString(R.string.continue_printing_qr_code).equals(dialogMessage()));
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // An invoice row appears only after the QR-code prompt is confirmed, and it is keyed by
        // the receipt's paymentNo.
        waitFor(() -> !standIn.server.table("invoice").isEmpty());
        Map<String, Object> invoice = standIn.server.table("invoice").get(0);
        assertEquals(paid.get("paymentNo"), invoice.get("orderId"));
        assertEquals("SIG-2001", invoice.get("signatureInfoId"));
    }

    /** A card sale the host approved is revoked from its receipt: the card is swiped again and the receipt voided. */
    @Test
    public void cardReceiptIsRevoked() throws Exception {
        // The terminal is stopped in finally, so a failed assertion does not leave it running for
        // later tests.
        CardTerminal terminal = new CardTerminal(standIn.server).start();
        try {
            // The payment is created through the app's repository rather than payment(), so it
            // carries the crmTrade that the swipe parameters are built from.
            PaymentDetailEntity payment = App.getApplication().getAppComponent().repository().initiatePayment(StandInServer.map(
                    "payWayGroupBaseId", "100002", "paymentAmount", "45.00", "orderType", 1, "needTrade", false)).blockingFirst().getData();
            // cardTrade runs the xfPay call against the terminal; the approved trade is then
            // looked up on the server by the payment id.
            terminal.cardTrade(l -> RennemexPay.getInstance().xfPay(PayHelper.getSwipeCardParams(payment.getCrmTrade(), "", ""), l));
            Map<String, Object> paid = standIn.server.find("payment", "id", payment.getId());
            ReceiptRecordDetailsActivity activity = details(paid);
            // The details show the number of the terminal the trade ran on.
            assertEquals(CardTerminal.TERMINAL, right(activity, R.id.qcl_equipment_number));

            click(activity.findViewById(R.id.tv_revoke));
            ReturnActivity revoke = open(waitForStarted(activity, ReturnActivity.class));
            // mBtn opens the popup of refund ways, and choosing item 0 starts the swipe screen.
            click(field(revoke, "mBtn"));
            BottomMenuPopup ways = field(revoke, "mPopup");
            // Calls the popup's item listener directly for position 0, with a null view.
            ways.onItemClick(ways.mAdapter, null, 0);
            Intent swipe = waitForStarted(revoke, SwipeCardReturnActivity.class);
            // The card is presented before the swipe screen is opened, and the PIN is entered
            // after it opens.
            CardTerminal.presentCard();
            SwipeCardReturnActivity card = open(swipe);
            terminal.enterPin("123456");
            waitForStarted(card, ReturnGoodsSuccessActivity.class);
            // After the void, the original record's state is 6.
            assertEquals(6, paid.get("state"));
        } finally {
            terminal.stop();
        }
    }

    /** The receipt of a sale order leads to that order. */
    @Test
    public void receiptOfASaleOrderOpensTheOrder() {
        Map<String, Object> paid = payment(standIn.server, "12.00", 3, "6", "现金");
        // With paymentOrder false and a sourceId and sourceNo set, the order number row shows
        // sourceNo, and the view-order button passes sourceId as the "id" extra.
        paid.put("paymentOrder", false);
        paid.put("sourceId", "7001");
        paid.put("sourceNo", "XS20261217001");
        ReceiptRecordDetailsActivity activity = details(paid);
        assertEquals("XS20261217001", right(activity, R.id.qcl_receipt_order_no));

        click(activity.findViewById(R.id.tv_view_order));

        Intent order = waitForStarted(activity, "com.dorsavex.erp.module.main.store.order.StoreOrderDetailsActivity");
        assertEquals("7001", order.getStringExtra("id"));
    }

    private static String getString(int id) {
        // Static so the waitFor lambdas can compare dialog text with resource strings through the
        // application context.
        return RuntimeEnvironment.getApplication().getString(id);
    }
}
