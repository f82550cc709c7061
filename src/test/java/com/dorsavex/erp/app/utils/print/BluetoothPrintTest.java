/*
 * Exercises printing to a Bluetooth receipt printer. Each test connects a printer through
 * PrintTestSupport, opens a screen with prepared data, and reads back both the decoded text and
 * the raw ESC/POS bytes. Covered are the refund slip with its merchant and customer copies, the
 * reprint mark, the prompt when no printer is connected, price tags with barcodes, the sale slip,
 * the invoice QR code and the bill-flow summary. The store theme name set in setUp, and settings
 * such as auto-print, font size and full merchant name, decide what appears on paper.
 */
package com.dorsavex.erp.app.utils.print;

import static com.dorsavex.erp.app.utils.print.PrintTestSupport.connectPrinter;
import static com.dorsavex.erp.app.utils.print.PrintTestSupport.contains;
import static com.dorsavex.erp.app.utils.print.PrintTestSupport.loggedIn;
import static com.dorsavex.erp.module.main.my.MyTestSupport.click;
import static com.dorsavex.erp.module.main.my.MyTestSupport.idle;
import static org.robolectric.Shadows.shadowOf;
import static com.dorsavex.erp.module.main.store.GoodsTestSupport.row;
import static com.dorsavex.erp.module.main.my.MyTestSupport.start;
import static com.dorsavex.erp.module.main.my.MyTestSupport.waitFor;
import static com.dorsavex.erp.module.main.my.MyTestSupport.waitForStarted;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import com.dorsavex.erp.R;
import com.dorsavex.erp.StandIn;
import com.dorsavex.erp.app.App;
import com.dorsavex.erp.app.entity.CommodityTypeEntity;
import com.dorsavex.erp.app.entity.ReturnEntity;
import com.dorsavex.erp.app.utils.SPHelper;
import com.dorsavex.erp.module.main.my.blue.BluetoothListActivity;
import com.dorsavex.erp.app.utils.AmountUtils;
import com.dorsavex.erp.app.entity.PayResultEntity;
import com.dorsavex.erp.app.utils.NavigateHelper;
import com.dorsavex.erp.module.main.cashier.payment.SuccessfulReceiptActivity;
import com.dorsavex.erp.module.main.receiptInfo.ReceiptsTestSupport;
import com.dorsavex.erp.module.main.receiptInfo.billFlow.BillFlowActivity;
import com.dorsavex.erp.standin.StandInServer;

import androidx.recyclerview.widget.RecyclerView;
import com.dorsavex.erp.module.main.store.commodity.adapter.BatchPrintingAdapter;
import com.dorsavex.erp.module.main.store.commodity.batchPrinting.BatchPrintingActivity;
import com.tgj.library.view.QRecyclerView;
import com.dorsavex.erp.module.main.store.order.returnOrder.ReturnGoodsSuccessActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Printing on the phone's Bluetooth receipt printer: ESC/POS bytes with the store theme and the receipt settings. */
@RunWith(RobolectricTestRunner.class)
public class BluetoothPrintTest {

    @Rule
    public StandIn standIn = new StandIn();

    @Before
    public void setUp() {
        loggedIn();
        // The theme name is expected in the slip header, so every test starts from the same name.
        SPHelper.setStoreThemeName("小王便利");
    }

    /** The refund screen of a returned order, as the return flow opens it. */
    private static ReturnGoodsSuccessActivity refundScreen() {
        // One returned product worth 6.00. These fields supply the pay way and amount that the
        // slip's refund line and RMB line assert.
        ReturnEntity refund = new ReturnEntity();
        refund.setOrderNo("SO20240601001");
        refund.setPaymentNo("RF20240601001");
        refund.setPayWayName("微信");
        refund.setReturnAmount("6.00");
        refund.setCompleteTime("2024-06-01 12:00:00");
        refund.setProductNum(1);
        Intent intent = new Intent(App.getApplication(), ReturnGoodsSuccessActivity.class)
                .putExtra("data", refund).putExtra("isRefund", true);
        return start(ReturnGoodsSuccessActivity.class, intent);
    }

    private static AlertDialog alert(String message) {
        // Waits until the newest dialog is a showing AlertDialog whose message equals the text
        // exactly, so an earlier or different dialog is never returned.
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

    @Test
    public void refundSlipPrintsBothCopiesWithThemeAndSettings() {
        SPHelper.setAutoPrint(true);
        // Font size 2 is the setting checked below as the double-height command.
        SPHelper.setPrintFontSize(2);
        SPHelper.setShowMchFullName(true);
        // Connecting before the screen opens matters, because with auto-print on the merchant copy
        // prints as soon as the screen starts.
        PrintTestSupport.Printer printer = connectPrinter();

        ReturnGoodsSuccessActivity activity = refundScreen();

        // the merchant copy prints at once
        printer.waitForText("商户存根(MERCHANT COPY)");
        String merchant = printer.text();
        assertTrue(merchant.contains("小王便利"));
        assertTrue(merchant.contains("退款小票"));
        assertTrue(merchant.contains("示例便利店"));
        assertTrue(merchant.contains("微信退款(WECHAT PAY REFUND)"));
        assertTrue(merchant.contains("RMB  6.00"));
        assertTrue(merchant.contains("非刷卡交易免签名"));
        byte[] bytes = printer.bytes();
        assertTrue(contains(bytes, 0x1B, 0x40));             // init
        assertTrue(contains(bytes, 0x1D, 0x21, 0x01));       // font size "large": double height
        assertTrue(contains(bytes, 0x1D, 0x56, 0x01));       // cut

        // then the customer copy, when asked for
        printer.clear();
        // Clearing first leaves only the customer copy in the buffer; the continue-printing
        // prompt's positive button starts it.
        click(alert(activity.getString(R.string.continue_printing_ticket)).getButton(DialogInterface.BUTTON_POSITIVE));
        printer.waitForText("持卡人存根(CUSTOMER COPY)");
        // The no-signature note belongs to the merchant copy only.
        assertFalse(printer.text().contains("非刷卡交易免签名"));
    }

    @Test
    public void reprintIsMarkedDuplicated() {
        SPHelper.setShowMchFullName(false);
        PrintTestSupport.Printer printer = connectPrinter();
        ReturnGoodsSuccessActivity activity = refundScreen();

        // A manual print from the ticket button is what the test expects to be marked as a
        // duplicate.
        click(activity.findViewById(R.id.tv_print_ticket));

        printer.waitForText("重打印凭证/DUPLICATED");
        // the store name is left out unless the setting asks for it
        assertFalse(printer.text().contains("示例便利店"));
    }

    @Test
    public void withoutPrinterAsksToConnectOne() {
        SPHelper.setAutoPrint(true);
        // No printer is connected here, so auto-print leads to the connect prompt instead.
        ReturnGoodsSuccessActivity activity = refundScreen();

        AlertDialog ask = alert("未连接蓝牙打印机，是否去连接？");
        click(ask.getButton(DialogInterface.BUTTON_POSITIVE));

        // Accepting the prompt opens the Bluetooth device list.
        waitForStarted(activity, BluetoothListActivity.class);
    }

    @Test
    public void ticketedPriceTagsPrintWithBarcode() {
        PrintTestSupport.Printer printer = connectPrinter();
        // The extras choose the list the batch screen loads; the first row loaded is the goods
        // expected on the tag.
        Intent intent = new Intent(App.getApplication(), BatchPrintingActivity.class)
                .putExtra("type", 1).putExtra("mTypePositionGoods", 0);
        BatchPrintingActivity activity = start(BatchPrintingActivity.class, intent);
        QRecyclerView rv = activity.findViewById(R.id.rv);
        BatchPrintingAdapter adapter = (BatchPrintingAdapter) rv.getAdapter();
        waitFor(() -> adapter.getData().size() > 0);
        CommodityTypeEntity goods = adapter.getData().get(0);

        // Selecting exactly one row makes the confirmation read print_label_ with a count of "1".
        click(row(rv, 0));
        click(activity.findViewById(R.id.print_label));
        click(alert(activity.getString(R.string.print_label_, "1")).getButton(DialogInterface.BUTTON_POSITIVE));

        printer.waitForText("零售价");
        String text = printer.text();
        assertTrue(text.contains(goods.getProductName()));
        assertTrue(text.contains("￥" + AmountUtils.getDecimalAmount(goods.getSysPrice())));
        // A product without a barcode is not checked for one. Otherwise the text carries "{B"
        // ahead of the code, alongside the CODE128 command.
        if (!goods.getBarCode().isEmpty()) {
            assertTrue(contains(printer.bytes(), 0x1D, 0x6B, 0x49));  // CODE128 barcode
            assertTrue(text.contains("{B" + goods.getBarCode()));
        }
    }

    /** The success screen of a paid cashier order (30.00 booked as 记账, order P0001). */
    private static SuccessfulReceiptActivity paid() {
        PayResultEntity result = new PayResultEntity();
        // The amount is given as "3000" alongside the formatted "30.00"; the slip shows the
        // formatted form as "RMB  30.00".
        result.setAmount("3000");
        result.setFormatAmount("30.00");
        result.setExtOrderId("P0001");
        result.setPayMethod("记账");
        result.setPayWayGroupBaseId("100010");
        // comeType 0, where the PC-initiated scan test expects 6.
        result.setComeType(0);
        Intent intent = new Intent(App.getApplication(), SuccessfulReceiptActivity.class)
                .putExtra("extra_payment_result_entity", result);
        return start(SuccessfulReceiptActivity.class, intent);
    }

    @Test
    public void saleSlipPrintsWhenPaid() {
        SPHelper.setAutoPrint(true);
        PrintTestSupport.Printer printer = connectPrinter();

        paid();

        printer.waitForText("商户存根(MERCHANT COPY)");
        String text = printer.text();
        assertTrue(text.contains("收银小票"));
        assertTrue(text.contains("P0001"));
        assertTrue(text.contains("RMB  30.00"));
        assertTrue(text.contains("支付成功"));
    }

    @Test
    public void invoiceQrIsPrintedForThePaidOrder() {
        // The settings allow an invoice: a 1.00 minimum sits below the 30.00 order. The inserted
        // payment row, in state 3, matches P0001, the order the success screen shows.
        SPHelper.setSignatureCode("SIG01");
        SPHelper.setSupportInvoice(true);
        SPHelper.setMinimumOpeningAmount(1f);
        standIn.server.insert("payment", StandInServer.map("paymentNo", "P0001", "paymentAmount", "30.00", "state", 3));
        PrintTestSupport.Printer printer = connectPrinter();
        SuccessfulReceiptActivity activity = paid();

        click(activity.findViewById(R.id.tv_print_qr_code));

        printer.waitForText("https://invoice.standin.local/title?");
        String text = printer.text();
        assertTrue(text.contains("电子发票"));
        assertTrue(text.contains("开票金额:30.00"));
        assertTrue(contains(printer.bytes(), 0x1D, 0x28, 0x6B));   // QR code
    }

    @Test
    public void billFlowPrintsTheDaysReceipts() {
        SPHelper.setPrintCollectionRecords(true);
        // 1.00 + 2.50 = 3.50 over 2 records, the figures the dialog and the summary assert.
        ReceiptsTestSupport.payment(standIn.server, "1.00", 3, "现金");
        ReceiptsTestSupport.payment(standIn.server, "2.50", 3, "微信");
        PrintTestSupport.Printer printer = connectPrinter();
        android.app.Activity from = start(ReceiptsTestSupport.HostActivity.class);
        // startBillFlow records its intent on the host activity; that intent is then used to start
        // the real BillFlowActivity.
        NavigateHelper.startBillFlow(from, 3, null);
        BillFlowActivity activity = start(BillFlowActivity.class, shadowOf(from).getNextStartedActivity());
        RecyclerView rv = activity.findViewById(R.id.rv);
        // The list must hold both records before printing, or the dialog would count fewer.
        waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() >= 2);

        // the floating print button takes a tap (down and up), not a click
        android.view.View printing = activity.findViewById(R.id.iv_printing);
        // Both events share one down time, and the up comes 50 ms later, so the view sees a short
        // tap.
        long now = android.os.SystemClock.uptimeMillis();
        printing.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, 1, 1, 0));
        printing.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_UP, 1, 1, 0));
        // Runs the tap handler so the confirmation dialog appears before it is looked for.
        idle();
        click(alert("共2条记录，确定打印吗？").getButton(DialogInterface.BUTTON_POSITIVE));

        printer.waitForText("合计金额:3.50");
        String text = printer.text();
        assertTrue(text.contains("收款流水"));
        assertTrue(text.contains("合计笔数:2"));
        assertTrue(text.contains("支付方式:微信"));
    }
}
