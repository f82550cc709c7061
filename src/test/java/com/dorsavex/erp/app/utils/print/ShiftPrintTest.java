package com.dorsavex.erp.app.utils.print;

import static com.dorsavex.erp.app.utils.print.PrintTestSupport.connectPrinter;
import static com.dorsavex.erp.app.utils.print.PrintTestSupport.loggedIn;
import static com.dorsavex.erp.module.main.my.MyTestSupport.click;
import static com.dorsavex.erp.module.main.my.MyTestSupport.field;
import static com.dorsavex.erp.module.main.my.MyTestSupport.start;
import static com.dorsavex.erp.module.main.my.MyTestSupport.waitFor;
import static com.dorsavex.erp.module.main.my.MyTestSupport.waitForStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dorsavex.erp.R;
import com.dorsavex.erp.StandIn;
import com.dorsavex.erp.app.view.popup.AmountDutyDeliveryPopup;
import com.dorsavex.erp.module.main.my.blue.BluetoothListActivity;
import com.dorsavex.erp.module.main.store.handoverduty.ShopTestSupport;
import com.dorsavex.erp.module.main.store.handoverduty.detailsshift.DetailsShiftActivity;
import com.dorsavex.erp.module.main.store.handoverduty.ShiftManagementActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The hand-over slip printed over Bluetooth after a shift is handed over. */
@RunWith(RobolectricTestRunner.class)
public class ShiftPrintTest {

    @Rule
    public StandIn standIn = new StandIn();

    @Before
    public void setUp() {
        loggedIn();
        ShopTestSupport.checkIn(standIn.server, "100");
    }

    /**
     * Waits until the newest dialog is a showing AlertDialog whose message equals the given text,
     * so an earlier dialog with other text is never pressed by mistake; it then returns that
     * newest dialog.
     */
    private static AlertDialog alert(String message) {
        waitFor(() -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (!(dialog instanceof AlertDialog) || !dialog.isShowing()) {
                return false;
            }
            TextView text = dialog.findViewById(android.R.id.message);
            return text != null && message.equals(text.getText().toString());
        });
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /** Hands the shift over with 106.00 and a remark, and says yes to printing the slip. */
    private static DetailsShiftActivity handOverAndPrint() {
        ShiftManagementActivity menu = start(ShiftManagementActivity.class);
        click(menu.findViewById(R.id.cl_details_shift));
        // waitForStarted yields the intent the menu sent, and the test starts the details screen
        // with it itself.
        DetailsShiftActivity activity = start(DetailsShiftActivity.class, waitForStarted(menu, DetailsShiftActivity.class));
        waitFor(() -> activity.findViewById(R.id.btn_sure).getVisibility() == View.VISIBLE);
        click(activity.findViewById(R.id.btn_sure));
        // The amount popup is read from the activity's mPopup field after btn_sure opened it; the
        // 106 typed next becomes 106.00 on the slip.
        AmountDutyDeliveryPopup popup = field(activity, "mPopup");
        ((EditText) popup.findViewById(R.id.et_amount)).setText("106");
        ((EditText) popup.findViewById(R.id.et_remarks)).setText("现金已清点");
        click(popup.findViewById(R.id.tv_confirm));
        // The print prompt is picked out by its message, the print_shift_details string.
        click(alert(activity.getString(R.string.print_shift_details)).getButton(DialogInterface.BUTTON_POSITIVE));
        return activity;
    }

    @Test
    public void handOverSlipIsPrintedAndTheScreenCloses() {
        // The printer is connected before the hand-over, so the print goes over Bluetooth instead
        // of to the no-printer prompt.
        PrintTestSupport.Printer printer = connectPrinter();

        DetailsShiftActivity activity = handOverAndPrint();

        // waitForText waits for the signature line and then for the rest of that slip, so the
        // checks below read the complete slip.
        printer.waitForText("交班人签字:");
        String text = printer.text();
        assertTrue(text.contains("交接班单"));
        assertTrue(text.contains("备用金:100.00"));
        assertTrue(text.contains("交班金额:106.00"));
        assertTrue(text.contains("备注:现金已清点"));
        waitFor(activity::isFinishing);
    }

    @Test
    public void withoutPrinterTheSlipCanBePrintedLater() {
        DetailsShiftActivity activity = handOverAndPrint();

        // With no printer connected the app asks whether to connect; answering yes opens the
        // Bluetooth list.
        click(alert("未连接蓝牙打印机，是否去连接？").getButton(DialogInterface.BUTTON_POSITIVE));

        waitForStarted(activity, BluetoothListActivity.class);
        // The details screen stays open and its button now reads print_shift_slip, the way back to
        // printing once a printer is connected.
        assertFalse(activity.isFinishing());
        assertEquals(activity.getString(R.string.print_shift_slip), ((TextView) activity.findViewById(R.id.btn_sure)).getText().toString());
    }
}
