package com.dorsavex.erp.module.main.cashier.payment;

import static com.dorsavex.erp.module.main.cashier.CashierTestSupport.login;
import static com.dorsavex.erp.module.main.cashier.CashierTestSupport.promptMessage;
import static com.dorsavex.erp.module.main.cashier.CashierTestSupport.waitFor;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.dorsavex.erp.StandIn;
import com.dorsavex.erp.app.entity.CrmTradeEntity;
import com.dorsavex.erp.app.utils.PayHelper;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;

/**
 * Card payment on the POS (SwipeCardActivity → the payment part). A card sale itself needs the payment part's
 * terminal and host stand-ins; here: a terminal that is not set up refuses the sale and the cashier is told why.
 */
@RunWith(RobolectricTestRunner.class)
public class SwipeCardActivityTest {

    @Rule
    public StandIn standIn = new StandIn();

    @Before
    public void setUp() {
        ShadowBuild.setManufacturer("SUNMI");
        ShadowBuild.setModel("P1");
        login();
    }

    @Test
    public void saleOnATerminalNotSetUpIsRefused() {
        CrmTradeEntity trade = new CrmTradeEntity();
        trade.setAmount("60.00");
        trade.setOrgId("3001");
        trade.setDesResult("");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SwipeCardActivity.class)
                .putExtra("extra_payment_map", PayHelper.getSwipeCardParams(trade, "", ""))
                .putExtra("extra_type", "100002").putExtra("extra_payment_amount", "60.00").putExtra("comeType", 0);
        SwipeCardActivity activity = Robolectric.buildActivity(SwipeCardActivity.class, intent).setup().get();
        waitFor(() -> promptMessage() != null);
        assertNull(shadowOf(activity).peekNextStartedActivity());
    }
}
