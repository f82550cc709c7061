/*
 * Tests the card payment screen on a device whose Build reports a given manufacturer and model.
 * The first test starts a CardTerminal on the rule's server and starts a payment through the app's
 * repository. It hands the payment's crm trade to the screen, enters the PIN and builds the
 * success screen that gets started. It then checks the server's payment row. The second test
 * builds a trade by hand with no terminal running and expects a prompt and no next screen.
 */
package com.dorsavex.erp.module.main.cashier.payment;

import static com.dorsavex.erp.module.main.cashier.CashierTestSupport.login;
import static com.dorsavex.erp.module.main.cashier.CashierTestSupport.promptMessage;
import static com.dorsavex.erp.module.main.cashier.CashierTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.dorsavex.erp.R;
import com.dorsavex.erp.StandIn;
import com.dorsavex.erp.app.App;
import com.dorsavex.erp.app.entity.CrmTradeEntity;
import com.dorsavex.erp.app.entity.PaymentDetailEntity;
import com.dorsavex.erp.app.utils.PayHelper;
import com.dorsavex.erp.module.main.store.receivables.CardTerminal;
import com.dorsavex.erp.standin.StandInServer;

import java.util.Map;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;

/**
 * Card payment on the POS (SwipeCardActivity → the payment part): a sale on a terminal signed in at the host
 * stand-in; a terminal that is not set up refuses the sale and the cashier is told why.
 */
@RunWith(RobolectricTestRunner.class)
public class SwipeCardActivityTest {

    @Rule
    public StandIn standIn = new StandIn();

    @Before
    public void setUp() {
        // Robolectric's ShadowBuild makes Build report this manufacturer and model for the rest of
        // the test.
        ShadowBuild.setManufacturer("SUNMI");
        ShadowBuild.setModel("P1");
        login();
    }

    /** The cashier's card payment: the success screen shows the amount, the store's record is paid by the host's answer. */
    @Test
    public void cardSaleShowsItsAmountAndIsPaid() throws Exception {
        // start() returns the terminal itself; stop() sits in finally so a failed assertion still
        // ends it.
        CardTerminal terminal = new CardTerminal(standIn.server).start();
        try {
            // blockingFirst waits on this thread for the repository's first answer; its data holds
            // the payment's id and crm trade, both used below.
            PaymentDetailEntity payment = App.getApplication().getAppComponent().repository().initiatePayment(StandInServer.map(
                    "payWayGroupBaseId", "100002", "paymentAmount", "60.00", "orderType", 1, "needTrade", false)).blockingFirst().getData();
            // The card is presented before the screen is built, and the PIN is entered only after
            // the screen exists.
            CardTerminal.presentCard();
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), SwipeCardActivity.class)
                    .putExtra("extra_payment_map", PayHelper.getSwipeCardParams(payment.getCrmTrade(), "", ""))
                    .putExtra("extra_type", "100002").putExtra("extra_payment_amount", "60.00").putExtra("comeType", 0);
            SwipeCardActivity activity = Robolectric.buildActivity(SwipeCardActivity.class, intent).setup().get();
            terminal.enterPin("123456");
            // This polls the main looper until the screen has started its next activity. peek
            // leaves the intent queued for getNextStartedActivity below.
            waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);

            Intent next = shadowOf(activity).getNextStartedActivity();
            // Robolectric records started activities without launching them, so the success screen
            // is built from that intent by hand.
            SuccessfulReceiptActivity success = Robolectric.buildActivity(SuccessfulReceiptActivity.class, next).setup().get();
            assertEquals("¥60.00", ((TextView) success.findViewById(R.id.tv_amount)).getText().toString());
            // The row is looked up by the id the repository returned; state must read 3 and
            // machineNo the terminal's TERMINAL constant.
            Map<String, Object> paid = standIn.server.find("payment", "id", payment.getId());
            assertEquals(3, paid.get("state"));
            assertEquals(CardTerminal.TERMINAL, paid.get("machineNo"));
        } finally {
            terminal.stop();
        }
    }

    @Test
    public void saleOnATerminalNotSetUpIsRefused() {
        CrmTradeEntity trade = new CrmTradeEntity();
        trade.setAmount("60.00");
        trade.setOrgId("3001");
        // An empty desResult and no running terminal leave the screen with parameters that nothing
        // behind them can answer.
        trade.setDesResult("");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SwipeCardActivity.class)
                .putExtra("extra_payment_map", PayHelper.getSwipeCardParams(trade, "", ""))
                .putExtra("extra_type", "100002").putExtra("extra_payment_amount", "60.00").putExtra("comeType", 0);
        SwipeCardActivity activity = Robolectric.buildActivity(SwipeCardActivity.class, intent).setup().get();
        waitFor(() -> promptMessage() != null);
        // A null peek shows that no success screen, or any other activity, was started.
        assertNull(shadowOf(activity).peekNextStartedActivity());
    }
}
