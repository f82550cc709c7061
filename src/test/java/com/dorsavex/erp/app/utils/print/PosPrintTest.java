/*
 * Drives the POS printing paths and checks the lines the terminal's printer recorded: a refund
 * slip from the return-success screen, an invoice QR image printed straight through PrinterUtils,
 * a card receipt reprinted from a receipt's details, and a mini-program order reprinted from its
 * list. setUp first logs in and closes any Bluetooth printer, then sets the build identity and
 * initialises RennemexPay, so each test starts with an empty printed log. The log only grows, so
 * the two-copy tests check the merchant copy, answer the dialog, then look for the customer copy
 * in the same longer list.
 */
package com.dorsavex.erp.app.utils.print;

import static com.dorsavex.erp.app.utils.print.PrintTestSupport.loggedIn;
import static com.dorsavex.erp.app.utils.print.PrintTestSupport.pos;
import static com.dorsavex.erp.app.utils.print.PrintTestSupport.printedLines;
import static com.dorsavex.erp.module.main.my.MyTestSupport.click;
import static com.dorsavex.erp.module.main.my.MyTestSupport.field;
import static com.dorsavex.erp.module.main.my.MyTestSupport.start;
import static com.dorsavex.erp.module.main.my.MyTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.util.Base64;

import com.dorsavex.erp.R;
import com.dorsavex.erp.StandIn;
import com.dorsavex.erp.app.App;
import com.dorsavex.erp.app.entity.ReturnEntity;
import com.dorsavex.erp.module.main.store.order.returnOrder.ReturnGoodsSuccessActivity;
import com.dorsavex.erp.module.main.store.receivables.CollectionTestSupport;
import com.dorsavex.erp.module.main.store.receivables.details.ReceiptRecordDetailsActivity;
import com.dorsavex.erp.module.main.store.smallProgram.SmallProgramActivity;
import com.dorsavex.erp.module.main.store.smallProgram.SmallProgramAdapter;
import com.dorsavex.erp.module.main.store.smallProgram.SmallProgramSubFragment;
import com.dorsavex.erp.module.main.store.smallProgram.SmallProgramTabFragment;
import com.rennemex.jfpalpay.pos.PayCallStateListener;
import com.tgj.library.view.QRecyclerView;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;

import java.io.ByteArrayOutputStream;
import java.time.Duration;
import java.util.List;
import java.util.Map;

/** Printing on the POS terminal's own printer, through the payment part. */
@RunWith(RobolectricTestRunner.class)
public class PosPrintTest {

    @Rule
    public StandIn standIn = new StandIn();

    @Before
    public void setUp() {
        loggedIn();
        // Inside pos the brand, manufacturer and model are set before RennemexPay.init runs, so
        // they are already in place when the payment part is initialised.
        pos();
    }

    @Test
    public void refundSlipPrintsMerchantThenCustomerCopy() {
        ReturnEntity refund = new ReturnEntity();
        refund.setOrderNo("SO20240601001");
        refund.setPaymentNo("RF20240601001");
        refund.setPayWayName("支付宝");
        refund.setReturnAmount("6.00");
        refund.setCompleteTime("2024-06-01 12:00:00");
        // The refund entity travels as the "data" extra with isRefund set true; the asserts below
        // expect the refund wording, the success state and the 6.00 return amount on the slip.
        Intent intent = new Intent(App.getApplication(), ReturnGoodsSuccessActivity.class)
                .putExtra("data", refund).putExtra("isRefund", true);

        // Starting the screen is enough to print: nothing is clicked before the merchant lines are
        // read.
        ReturnGoodsSuccessActivity activity = start(ReturnGoodsSuccessActivity.class, intent);

        // the merchant copy at once, headed by the pay-way logo
        List<String> merchant = printedLines();
        // The first printed line must be an image placeholder; passing that line as the message
        // shows what was printed instead when the check fails.
        assertTrue(merchant.get(0), merchant.get(0).startsWith("[图片 "));
        assertTrue(merchant.contains("商户存根(MERCHANT COPY)"));
        assertTrue(merchant.contains("支付宝退款(ALI PAY REFUND)"));
        assertTrue(merchant.contains("当前状态(CURRENT STATE):退款成功"));
        assertTrue(merchant.contains("RMB  6.00"));
        // Only the merchant copy is out at this point; the customer copy waits for the dialog's
        // answer.
        assertFalse(merchant.contains("持卡人存根(CUSTOMER COPY)"));

        // The prompt for the second copy shows after the first print, so the test waits until the
        // newest dialog is a showing AlertDialog before pressing its positive button.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        Dialog ask = ShadowDialog.getLatestDialog();
        click(((AlertDialog) ask).getButton(DialogInterface.BUTTON_POSITIVE));

        // printedLines returns everything printed since setUp, so the customer copy is looked for
        // in a list that still holds the merchant lines.
        assertTrue(printedLines().contains("持卡人存根(CUSTOMER COPY)"));
    }

    @Test
    public void invoiceQrCodePrintsTheCodeImage() throws Exception {
        // A blank 120 by 120 bitmap is enough, because only its size is checked after printing, as
        // the "[图片 120x120]" line.
        Bitmap code = Bitmap.createBitmap(120, 120, Bitmap.Config.ARGB_8888);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        code.compress(Bitmap.CompressFormat.PNG, 100, png);
        // The PNG is wrapped as a data URI with the "data:image/png;base64," prefix and no line
        // breaks, the form printQrCode is given here.
        String base64 = "data:image/png;base64," + Base64.encodeToString(png.toByteArray(), Base64.NO_WRAP);
        // A one-slot array lets the anonymous listener hand the JSON back, since a local it
        // captures must be effectively final.
        String[] result = new String[1];

        PrinterUtils.getInstance().printQrCode(base64, "12.00", new PayCallStateListener() {
            @Override
            public void onSuccessCall(String json, Object... data) {
                result[0] = json;
            }
        });

        // The listener fills the slot when the print reports success; waitFor polls until then,
        // and the JSON's code field is compared next.
        waitFor(() -> result[0] != null);
        assertEquals("0000", new JSONObject(result[0]).getString("code"));
        List<String> lines = printedLines();
        assertTrue(lines.contains("        电子发票"));
        assertTrue(lines.contains("开票金额:12.00"));
        // The image line carries the decoded bitmap's width and height, so 120x120 shows the
        // base64 round trip kept the picture's size.
        assertTrue(lines.contains("[图片 120x120]"));
    }

    @Test
    public void cardReceiptReprintsTheCardSlip() {
        // The 20.00 payment is created on the standIn server through CollectionTestSupport; its
        // id, as a string, is what the details screen is opened with.
        Map<String, Object> paid = CollectionTestSupport.payment(standIn.server, "20.00", 3, "3", "刷卡",
                CollectionTestSupport.now(0));
        paid.put("cardNo", "622202******0128");
        Intent intent = new Intent(App.getApplication(), ReceiptRecordDetailsActivity.class)
                .putExtra("data", String.valueOf(paid.get("id")));
        ReceiptRecordDetailsActivity activity = start(ReceiptRecordDetailsActivity.class, intent);
        // Clicking tv_print before it shows would test nothing, so the test waits until it is
        // visible.
        waitFor(() -> activity.findViewById(R.id.tv_print).getVisibility() == android.view.View.VISIBLE);

        click(activity.findViewById(R.id.tv_print));

        List<String> merchant = printedLines();
        assertTrue(merchant.contains("商户存根(MERCHANT COPY)"));
        // The masked card number and the record's payment number must both reach the merchant
        // copy.
        assertTrue(merchant.contains("622202******0128"));
        assertTrue(merchant.contains(String.valueOf(paid.get("paymentNo"))));
        assertFalse(merchant.contains("持卡人存根(CUSTOMER COPY)"));
        // As with the refund slip, the customer copy needs the dialog's positive answer.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        assertTrue(printedLines().contains("持卡人存根(CUSTOMER COPY)"));
    }

    @Test
    public void miniProgramOrderReprintsItsSlip() {
        SmallProgramActivity activity = start(SmallProgramActivity.class);
        SmallProgramSubFragment sub = field(activity, "mDeliveryFrag");
        SmallProgramTabFragment delivery = sub.mDeliveryFrag1;
        // The tab's recycler view, its adapter and at least three rows each appear only after
        // loading, so they are checked in that order to avoid reading a count from a null.
        waitFor(() -> field(delivery, "mRv") != null
                && ((QRecyclerView) field(delivery, "mRv")).getAdapter() != null
                && ((QRecyclerView) field(delivery, "mRv")).getAdapter().getItemCount() >= 3);
        SmallProgramAdapter adapter = (SmallProgramAdapter) ((QRecyclerView) field(delivery, "mRv")).getAdapter();
        int position = -1;
        // The loop keeps the last row whose order number matches; if none matches, position stays
        // -1.
        for (int i = 0; i < adapter.getData().size(); i++) {
            if ("S202406010001".equals(adapter.getData().get(i).getOrderNo())) {
                position = i;
            }
        }
        // A bare View given btn_print's id is passed to onItemChildClick in place of a real row
        // button, so no row layout is needed.
        android.view.View print = new android.view.View(activity);
        print.setId(R.id.btn_print);
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));

        // Calling the fragment's item-child handler directly bypasses the adapter's own click
        // wiring.
        delivery.onItemChildClick(adapter, print, position);

        // Joining the lines lets one contains check find the order number wherever it sits, and
        // the whole slip becomes the failure message.
        String printed = String.join("\n", printedLines());
        assertTrue(printed, printed.contains("S202406010001"));
        assertTrue(printed.contains("可口可乐"));
    }
}
