package com.dorsavex.erp.module.main.store.rePrint;

import static com.dorsavex.erp.module.main.store.receivables.CollectionTestSupport.click;
import static com.dorsavex.erp.module.main.store.receivables.CollectionTestSupport.dialogMessage;
import static com.dorsavex.erp.module.main.store.receivables.CollectionTestSupport.login;
import static com.dorsavex.erp.module.main.store.receivables.CollectionTestSupport.toastText;
import static com.dorsavex.erp.module.main.store.receivables.CollectionTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.dorsavex.erp.R;
import com.dorsavex.erp.StandIn;
import com.dorsavex.erp.app.entity.CrmTradeEntity;
import com.dorsavex.erp.app.utils.PayHelper;
import com.dorsavex.erp.module.main.store.receivables.CardTerminal;
import com.rennemex.jfpalpay.pos.RennemexPay;
import com.tgj.library.view.QConstraintLayout;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Reprint a card slip on the POS by its reference number. */
@RunWith(RobolectricTestRunner.class)
public class RePrintActivityTest {

    @Rule
    public StandIn standIn = new StandIn();

    private CardTerminal terminal;

    @Before
    public void setUp() throws Exception {
        login();
        // The login must come first, as start() requires: start() powers on the payment part,
        // starts the host and signs in with the master key, then the track key.
        terminal = new CardTerminal().start();
    }

    @After
    public void tearDown() throws Exception {
        // Destroys the payment part and stops the host, so the next test's powerOn() begins from
        // cleared singletons.
        terminal.stop();
    }

    private static RePrintActivity reprint(String refNo) {
        RePrintActivity activity = Robolectric.buildActivity(RePrintActivity.class).setup().get();
        QConstraintLayout ref = activity.findViewById(R.id.qcl_reference_num);
        ref.setEditTextContent(refNo);
        // click() moves time on and resets the fast-click guards, so this tap is not swallowed as
        // a double click.
        click(activity.findViewById(R.id.btn_print));
        return activity;
    }

    @Test
    public void slipIsReprintedByItsReferenceNumber() throws Exception {
        CrmTradeEntity trade = CardTerminal.trade("25.00");
        // The merchant order number is set on the trade so the test can later find it on the
        // duplicate slip.
        trade.setDesResult("P20240601001");
        JSONObject sale = terminal.cardTrade(l -> RennemexPay.getInstance().xfPay(PayHelper.getSwipeCardParams(trade, "", ""), l));
        // Everything printed up to the sale's own slip. That slip must not be marked as a
        // duplicate.
        String first = CardTerminal.printed();
        assertFalse(first.contains("重打印凭证/DUPLICATED"));

        reprint(sale.getString("refNo"));

        waitFor(() -> CardTerminal.printed().contains("重打印凭证/DUPLICATED"));
        assertTrue(CardTerminal.printed().contains("参考号(REFER NO.):" + sale.getString("refNo")));
        // substring(first.length()) keeps only what the reprint added, so the order number must
        // come from the duplicate and not from the original slip.
        assertTrue(CardTerminal.printed().substring(first.length()).contains("商户订单号(MERCHANT ORDER NO.):\nP20240601001"));
        // No alert dialog means the host reported no failure.
        assertNull(dialogMessage());
    }

    @Test
    public void unknownReferenceNumberShowsTheHostsReason() {
        // A number the host never issued, so the host's refusal reason should appear in a dialog
        // and nothing should print.
        reprint("999999999999");

        waitFor(() -> dialogMessage() != null);
        assertFalse(CardTerminal.printed().contains("重打印凭证/DUPLICATED"));
    }

    @Test
    public void emptyReferenceNumberIsRefused() {
        // With an empty number the screen stops at a toast, before any print.
        reprint("");

        assertEquals("请输入支付单号", toastText());
        assertFalse(CardTerminal.printed().contains("重打印凭证/DUPLICATED"));
    }
}
