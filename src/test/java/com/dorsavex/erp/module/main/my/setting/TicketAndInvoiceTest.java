/*
 * Walks from the settings hub into the receipt settings and their picker and text screens, and
 * into the invoice settings and their minimum amount screen, checking that each choice is written
 * to SPHelper and shown on the row that opened the screen. Picker screens are started from the
 * intents that waitForStarted captured, and the calling row is read after the picker acts, so the
 * tests also cover the result coming back. The last two tests open MinimumOpeningAmountActivity on
 * its own to check that empty input, or a lone point, is refused with a toast and leaves the
 * stored amount unchanged.
 */
package com.dorsavex.erp.module.main.my.setting;

import static com.dorsavex.erp.module.main.my.MyTestSupport.click;
import static com.dorsavex.erp.module.main.my.MyTestSupport.login;
import static com.dorsavex.erp.module.main.my.MyTestSupport.start;
import static com.dorsavex.erp.module.main.my.MyTestSupport.waitFor;
import static com.dorsavex.erp.module.main.my.MyTestSupport.waitForStarted;
import static com.dorsavex.erp.module.main.my.MyTestSupport.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.dorsavex.erp.R;
import com.dorsavex.erp.StandIn;
import com.dorsavex.erp.app.utils.SPHelper;
import com.dorsavex.erp.module.main.my.setting.invoiceSetting.InvoiceSettingActivity;
import com.dorsavex.erp.module.main.my.setting.ticketManagement.TicketManagementActivity;
import com.tgj.library.view.QConstraintLayout;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Receipt settings (operator, font size, footer) and invoice settings (switch, minimum amount). */
@RunWith(RobolectricTestRunner.class)
public class TicketAndInvoiceTest {

    @Rule
    public StandIn standIn = new StandIn();

    @Before
    public void setUp() {
        login();
    }

    /**
     * Returns the value text shown on the right of a QConstraintLayout row.
     */
    private static String right(Activity activity, int id) {
        return ((QConstraintLayout) activity.findViewById(id)).getRightContent();
    }

    /**
     * Waits until the RecyclerView has laid out a child at that position, because rows appear only
     * after the adapter gets its data.
     */
    private static View row(Activity activity, int position) {
        RecyclerView rv = activity.findViewById(R.id.rv);
        waitFor(() -> rv.getChildAt(position) != null);
        return rv.getChildAt(position);
    }

    /**
     * Each call starts a new SettingActivity and taps through, so every test gets its own
     * TicketManagementActivity to read rows from.
     */
    private static TicketManagementActivity ticketManagement() {
        SettingActivity setting = start(SettingActivity.class);
        click(setting.findViewById(R.id.qcl_ticket_management));
        return start(TicketManagementActivity.class, waitForStarted(setting, TicketManagementActivity.class));
    }

    @Test
    public void operatorDisplayIsPickedFromTheList() {
        TicketManagementActivity tickets = ticketManagement();
        // Before any change the row shows the operator_num label, which matches the stored choice
        // "3" ticked in the list.
        assertEquals(tickets.getString(R.string.operator_num), right(tickets, R.id.qcl_operator_num));
        click(tickets.findViewById(R.id.qcl_operator_num));
        CheckItemActivity check = start(CheckItemActivity.class, waitForStarted(tickets, CheckItemActivity.class));
        // the current choice ("3", the job number) is ticked
        assertEquals(View.VISIBLE, row(check, 2).findViewById(R.id.iv_selected).getVisibility());

        // Row 1 stores "2", just as row 2 stands for "3", so in this list the stored value is the
        // position plus one; the row then reads operator_name.
        click(row(check, 1));

        // Picking a row finishes the picker at once, with no save step.
        assertTrue(check.isFinishing());
        assertEquals("2", SPHelper.getOperatorNum());
        assertEquals(tickets.getString(R.string.operator_name), right(tickets, R.id.qcl_operator_num));
    }

    @Test
    public void printFontSizeIsPicked() {
        TicketManagementActivity tickets = ticketManagement();
        click(tickets.findViewById(R.id.qcl_print_font_size));
        SelectItemActivity select = start(SelectItemActivity.class, waitForStarted(tickets, SelectItemActivity.class));

        // Row 2 is stored as font size 2 and labelled my_setting_large; here the position and the
        // stored number are equal, unlike in the operator list.
        click(row(select, 2));

        assertEquals(2, SPHelper.getPrintFontSize());
        assertEquals(tickets.getString(R.string.my_setting_large), right(tickets, R.id.qcl_print_font_size));
    }

    @Test
    public void footerTextIsSaved() {
        TicketManagementActivity tickets = ticketManagement();
        click(tickets.findViewById(R.id.qcl_ticket_end_info));
        TicketEndInfoActivity footer = start(TicketEndInfoActivity.class, waitForStarted(tickets, TicketEndInfoActivity.class));

        ((EditText) footer.findViewById(R.id.et)).setText("谢谢惠顾，欢迎再来");
        // tv_right_title is the title bar action that saves; the text was set directly on the
        // EditText, so no typing is simulated.
        click(footer.findViewById(R.id.tv_right_title));

        assertEquals("谢谢惠顾，欢迎再来", SPHelper.getTicketEndInfo());
        assertEquals("谢谢惠顾，欢迎再来", right(tickets, R.id.qcl_ticket_end_info));
    }

    @Test
    public void invoiceSwitchAndMinimumAmountAreSaved() {
        SettingActivity setting = start(SettingActivity.class);
        click(setting.findViewById(R.id.qcl_invoice_setting));
        InvoiceSettingActivity invoice = start(InvoiceSettingActivity.class, waitForStarted(setting, InvoiceSettingActivity.class));
        // The starting flag is read first, because the test only checks that one click flips it.
        boolean supported = SPHelper.isSupportInvoice();

        ((QConstraintLayout) invoice.findViewById(R.id.qcl_support_invoice)).getSwitch().performClick();
        assertEquals(!supported, SPHelper.isSupportInvoice());
        click(invoice.findViewById(R.id.qcl_minimum_opening_amount));
        MinimumOpeningAmountActivity amount = start(MinimumOpeningAmountActivity.class,
                waitForStarted(invoice, MinimumOpeningAmountActivity.class));
        ((EditText) amount.findViewById(R.id.et)).setText("100");
        click(amount.findViewById(R.id.tv_right_title));

        // Input "100" is stored as the float 100 and shown back on the row as "100", with no
        // decimals.
        assertEquals(100f, SPHelper.getMinimumOpeningAmount(), 0.001f);
        assertEquals("100", right(invoice, R.id.qcl_minimum_opening_amount));
    }

    @Test
    public void emptyMinimumAmountIsNotSaved() {
        // The stored amount is read first, so the final check shows that the save was skipped,
        // whatever the value was.
        float before = SPHelper.getMinimumOpeningAmount();
        MinimumOpeningAmountActivity amount = start(MinimumOpeningAmountActivity.class);

        ((EditText) amount.findViewById(R.id.et)).setText("");
        click(amount.findViewById(R.id.tv_right_title));

        waitForToast(amount.getString(R.string.my_setting_please_input_amount));
        // The screen stays open, so the amount can be entered again.
        assertFalse(amount.isFinishing());
        assertEquals(before, SPHelper.getMinimumOpeningAmount(), 0.001f);
    }

    @Test
    public void loneDecimalPointIsNotSaved() {
        float before = SPHelper.getMinimumOpeningAmount();
        MinimumOpeningAmountActivity amount = start(MinimumOpeningAmountActivity.class);

        ((EditText) amount.findViewById(R.id.et)).setText(".");
        click(amount.findViewById(R.id.tv_right_title));

        waitForToast(amount.getString(R.string.my_setting_please_input_amount));
        assertFalse(amount.isFinishing());
        assertEquals(before, SPHelper.getMinimumOpeningAmount(), 0.001f);
    }
}
