/*
 * Tests the shift hand-over screens against StandIn's server tables. A shift is opened with
 * checkIn and given cash sales. The tests then go through the management menu into the hand-over
 * preview, hand over through the amount popup, and check the stored shift. Handing over changes a
 * shiftsFlowing row's state from 1 to 2 and stores a summary with the end amount and remark. The
 * record list then lists that shift and opens the same preview activity in record mode (extra
 * "type" 1).
 */
package com.dorsavex.erp.module.main.store.handoverduty.detailsshift;

import static com.dorsavex.erp.module.main.store.handoverduty.ShopTestSupport.cashSale;
import static com.dorsavex.erp.module.main.store.handoverduty.ShopTestSupport.checkIn;
import static com.dorsavex.erp.module.main.store.handoverduty.ShopTestSupport.click;
import static com.dorsavex.erp.module.main.store.handoverduty.ShopTestSupport.field;
import static com.dorsavex.erp.module.main.store.handoverduty.ShopTestSupport.login;
import static com.dorsavex.erp.module.main.store.handoverduty.ShopTestSupport.open;
import static com.dorsavex.erp.module.main.store.handoverduty.ShopTestSupport.toastText;
import static com.dorsavex.erp.module.main.store.handoverduty.ShopTestSupport.waitFor;
import static com.dorsavex.erp.module.main.store.handoverduty.ShopTestSupport.waitForStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.dorsavex.erp.R;
import com.dorsavex.erp.StandIn;
import com.dorsavex.erp.app.entity.ShiftRecordEntity;
import com.dorsavex.erp.app.utils.AmountUtils;
import com.dorsavex.erp.app.view.popup.AmountDutyDeliveryPopup;
import com.dorsavex.erp.module.main.store.handoverduty.ShiftManagementActivity;
import com.dorsavex.erp.module.main.store.handoverduty.adapter.ShiftRecordAdapter;
import com.dorsavex.erp.module.main.store.handoverduty.shiftrecord.ShiftRecordActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

/** 交班管理: 当前班次交班 (金额、备注), 交班记录列表与详情 */
@RunWith(RobolectricTestRunner.class)
public class ShiftHandOverTest {

    /** Seeded cola of the store (ReceiptsRoutes), 3.00 each. */
    private static final String COLA = "410101";

    /**
     * Supplies the server whose shiftsFlowing table the tests read back.
     */
    @Rule
    public StandIn standIn = new StandIn();

    @Before
    public void setUp() {
        // checkIn and the screens post as this logged-in user.
        login();
    }

    /**
     * Returns the first shiftsFlowing row; each test opens at most one shift, so the first row is
     * that shift. With no row, it fails with "no shift".
     */
    private Map<String, Object> myShift() {
        for (Map<String, Object> flow : standIn.server.table("shiftsFlowing")) {
            return flow;
        }
        throw new AssertionError("no shift");
    }

    /** 交班管理 → 交班: 预览本班收入, 填写交班金额和备注后交班, 不打印则关闭 */
    @Test
    public void handOverCurrentShift() {
        // Checks in with 100.00 as the starting cash.
        checkIn(standIn.server, "100");
        // Two colas at 3.00 each make the 6.00 income and the single order checked below.
        cashSale(COLA, 2);
        ShiftManagementActivity menu = Robolectric.buildActivity(ShiftManagementActivity.class).setup().get();
        click(menu.findViewById(R.id.cl_details_shift));
        DetailsShiftActivity activity = open(waitForStarted(menu, DetailsShiftActivity.class));
        // The confirm button becomes visible once the shift data has loaded, so the text checks
        // wait for it.
        waitFor(() -> activity.mBtnSure.getVisibility() == View.VISIBLE);
        // Amounts are compared through AmountUtils.getCommaAmount, so the expected text follows
        // the app's own formatting.
        assertEquals(AmountUtils.getCommaAmount(100.0), activity.mTvStartAmount.getText().toString());
        assertEquals("1", activity.mTvMyIncomeNum.getText().toString());
        assertEquals(AmountUtils.getCommaAmount(6.0), activity.mTvMyIncomeAmount.getText().toString());

        // The first tap only opens the amount popup; the hand-over is posted from the popup's
        // confirm.
        click(activity.mBtnSure);
        AmountDutyDeliveryPopup popup = field(activity, "mPopup");
        ((EditText) popup.findViewById(R.id.et_amount)).setText("106");
        ((EditText) popup.findViewById(R.id.et_remarks)).setText("现金已清点");
        click(popup.findViewById(R.id.tv_confirm));
        // After a successful hand-over, an AlertDialog offers to print the slip.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        // The menu screen is already finishing once the hand-over succeeds, before the print
        // choice.
        assertTrue(menu.isFinishing());
        // The negative button declines printing, which closes the preview.
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE));
        assertTrue(activity.isFinishing());

        Map<String, Object> flow = myShift();
        assertEquals(2, flow.get("state"));
        Map<?, ?> summary = (Map<?, ?>) flow.get("summary");
        // The amount typed as "106" is stored as the number 106.0 in the summary.
        assertEquals(106.0, summary.get("endAmount"));
        assertEquals("现金已清点", summary.get("remark"));
    }

    /** 未签到时没有可交班的班次: 提示后关闭 */
    @Test
    public void noOpenShiftClosesPreview() {
        // Type 0 is the hand-over preview; no checkIn was done, so there is no open shift to show.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailsShiftActivity.class);
        intent.putExtra("type", 0);
        DetailsShiftActivity activity = Robolectric.buildActivity(DetailsShiftActivity.class, intent).setup().get();
        // The only expected effect is that the screen closes itself.
        waitFor(activity::isFinishing);
    }

    /** 交班金额为空时不交班 */
    @Test
    public void emptyAmountIsRefused() {
        // Opens a shift, so the refusal below is due only to the empty amount.
        checkIn(standIn.server, "50");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailsShiftActivity.class);
        DetailsShiftActivity activity = Robolectric.buildActivity(DetailsShiftActivity.class, intent).setup().get();
        waitFor(() -> activity.mBtnSure.getVisibility() == View.VISIBLE);
        click(activity.mBtnSure);
        AmountDutyDeliveryPopup popup = field(activity, "mPopup");
        // Confirming with the amount field left empty.
        click(popup.findViewById(R.id.tv_confirm));
        assertEquals(activity.getString(R.string.please_input_amount), toastText());
        // State 1 means the shift is still open, so nothing was handed over.
        assertEquals(1, myShift().get("state"));
    }

    /** 我的交班记录: 列出已交班的班次, 点开查看详情 (交班金额、备注) */
    @Test
    public void shiftRecordsAndDetails() {
        checkIn(standIn.server, "100");
        // One cola at 3.00 gives the 3.00 receivables shown on the record.
        cashSale(COLA, 1);
        Map<String, Object> flow = myShift();
        Map<String, Object> pass = new java.util.HashMap<>();
        pass.put("id", flow.get("id"));
        pass.put("endAmount", "103");
        pass.put("remark", "早班结束");
        // The hand-over is posted straight through the repository, so this test covers only the
        // record list and its details.
        assertTrue(com.dorsavex.erp.app.App.getApplication().getAppComponent().repository().postPass(pass).blockingFirst().isSuccess());

        ShiftManagementActivity menu = Robolectric.buildActivity(ShiftManagementActivity.class).setup().get();
        click(menu.findViewById(R.id.cl_my_shift_record));
        ShiftRecordActivity records = open(waitForStarted(menu, ShiftRecordActivity.class));
        ShiftRecordAdapter adapter = field(records, "mAdapter");
        waitFor(() -> adapter.getData().size() == 1);
        ShiftRecordEntity row = adapter.getData().get(0);
        assertEquals(String.valueOf(flow.get("id")), row.getId());
        assertEquals("3.00", row.getReceivablesAmount());

        // Calls the item click handler directly with a null view, so the handler must not need the
        // tapped view.
        records.onItemClick(adapter, null, 0);
        Intent details = waitForStarted(records, DetailsShiftActivity.class);
        // Type 1 opens the preview in record mode, for a shift already handed over.
        assertEquals(1, details.getIntExtra("type", 0));
        DetailsShiftActivity activity = open(details);
        waitFor(() -> activity.mBtnSure.getVisibility() == View.VISIBLE);
        assertEquals(AmountUtils.getCommaAmount(103.0), activity.mTvEndAmount.getText().toString());
        assertEquals("早班结束", activity.mTvRemarks.getText().toString());
        // In record mode the confirm button prints the slip instead of handing over.
        assertEquals(activity.getString(R.string.print_shift_slip), activity.mBtnSure.getText().toString());
    }
}
