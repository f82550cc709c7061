/*
 * Drives the cashier tab under Robolectric. A CashierFragment is attached to CashierHostActivity,
 * and its pay-way tiles are loaded from the rule's in-memory server. Each test then presses keypad
 * keys, taps tiles or popup rows, and checks the shown amounts, the extras of the screen started
 * next and the rows the server recorded. Steps that click idle the main looper before and after,
 * because list rows and popup results appear only once posted work has run. Popups the fragment
 * keeps private are reached by reflection on declared field names, so renaming those fields breaks
 * these tests.
 */
package com.dorsavex.erp.module.main.cashier;

import static com.dorsavex.erp.module.main.cashier.CashierTestSupport.located;
import static com.dorsavex.erp.module.main.cashier.CashierTestSupport.login;
import static com.dorsavex.erp.module.main.cashier.CashierTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorsavex.erp.R;
import com.dorsavex.erp.StandIn;
import com.dorsavex.erp.app.entity.CrmTradeEntity;
import com.dorsavex.erp.app.entity.DiscountInfoEntity;
import com.dorsavex.erp.app.entity.PayResultEntity;
import com.dorsavex.erp.app.utils.SPHelper;
import com.dorsavex.erp.app.view.PaymentView;
import com.dorsavex.erp.app.view.posScan.PosScanActivity;
import com.dorsavex.erp.app.view.posScan.UnionPayScanActivity;
import com.dorsavex.erp.module.main.VirtualKeyboardView;
import com.dorsavex.erp.module.main.cashier.payment.QuickCodeActivity;
import com.dorsavex.erp.module.main.cashier.payment.SuccessfulReceiptActivity;
import com.dorsavex.erp.module.main.cashier.payment.SwipeCardActivity;
import com.tgj.library.event.Event;
import com.tgj.library.event.EventBusUtil;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;

import java.util.HashMap;
import java.util.Map;

import razerdp.basepopup.BasePopupWindow;

@RunWith(RobolectricTestRunner.class)
public class CashierFragmentTest {

    /**
     * The rule supplies the server whose tables (payment, payWay and member) the tests seed,
     * change and read back.
     */
    @Rule
    public StandIn standIn = new StandIn();

    private CashierHostActivity host;
    private CashierFragment fragment;

    @Before
    public void setUp() {
        // Login comes first because the pay-way request and the store name rely on the saved login
        // info.
        login();
        // Clearing the table means payment row 0, read by later checks, is the one the test itself
        // created.
        standIn.server.table("payment").clear(); // without the seeded service orders' receipts
        host = Robolectric.buildActivity(CashierHostActivity.class).setup().get();
        fragment = new CashierFragment();
        // commitNow attaches the fragment synchronously, so getView() works on the next lines.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // The pay ways are requested explicitly and awaited until at least one tile exists, since
        // tile() searches the PaymentView's children and fails when none are laid out.
        fragment.getPayWayConfig(false);
        waitFor(() -> payments().getAdapter().getItemCount() > 0);
    }

    private PaymentView payments() {
        return fragment.getView().findViewById(R.id.view_payment);
    }

    private String text(int id) {
        return ((TextView) fragment.getView().findViewById(id)).getText().toString();
    }

    /** Presses keypad keys by their position (see VirtualKeyboardView). */
    private void keys(int... codes) {
        // Codes are adapter positions in the keypad's RecyclerView, not digits; for example 8, 9,
        // 13, 10, 4 type 1 2 . 3 4.
        VirtualKeyboardView keyboard = fragment.getView().findViewById(R.id.vkv_key_board);
        for (int code : codes) {
            // Idling before each lookup lets the previous click's posted work and relayout finish;
            // findViewHolderForAdapterPosition returns null for a row not yet laid out, and the
            // assert turns that into a named failure.
            shadowOf(Looper.getMainLooper()).idle();
            RecyclerView.ViewHolder holder = keyboard.findViewHolderForAdapterPosition(code);
            assertNotNull("key " + code, holder);
            holder.itemView.performClick();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the pay-way tile with this name. */
    private void tile(String name) {
        PaymentView view = payments();
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < view.getChildCount(); i++) {
            View child = view.getChildAt(i);
            TextView label = child.findViewById(R.id.tv_payment);
            // contentEquals compares the whole label text, so a tile is found only by its exact
            // displayed name, and the first match is clicked.
            if (label != null && name.contentEquals(label.getText())) {
                child.performClick();
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        // Reached when no tile carries the name, for instance after that pay way was dropped from
        // the list.
        throw new AssertionError("no tile " + name);
    }

    @Test
    public void keypadShowsExpressionAndTotal() {
        // The total is the expression's value with two decimals: 12 + 3.5 = 15.50.
        keys(8, 9, 7, 10, 13, 5);                       // 1 2 + 3 . 5
        assertEquals("12+3.5", text(R.id.tv_input));
        assertEquals("15.50", text(R.id.tv_money));
        // Multiplication binds before addition: 12 + 3.5×2 = 19.00, not 31.00.
        keys(15, 9);                                     // × 2
        assertEquals("12+3.5×2", text(R.id.tv_input));
        assertEquals("19.00", text(R.id.tv_money));
        // The two deletes remove "2" and "×"; a decimal takes at most two digits, so 12 + 3.5 −
        // 0.55 = 14.95 and the third 5 is not appended.
        keys(3, 3, 11, 12, 13, 5, 5, 5);                 // del del − 0 . 5 5 (third 5 refused)
        assertEquals("12+3.5-0.55", text(R.id.tv_input));
        assertEquals("14.95", text(R.id.tv_money));
        // Clearing resets the expression to "0", not to an empty field.
        keys(14);                                        // clear
        assertEquals("0", text(R.id.tv_input));
        assertEquals("0.00", text(R.id.tv_money));

        EditText remark = fragment.getView().findViewById(R.id.et_remark);
        // Twenty-two characters are typed and twenty kept, so the remark field caps its length at
        // 20.
        remark.setText("一二三四五六七八九十一二三四五六七八九十多出");
        assertEquals(20, remark.getText().length());
    }

    @Test
    public void payWaysLoadAndReloadOnSettingsAndStoreSwitch() {
        assertEquals(7, payments().getAdapter().getItemCount());
        // With the 記账 group's server state set to 2, the next load leaves it out (7 → 6); the
        // event makes the fragment request the list again.
        standIn.server.find("payWay", "payWayGroupName", "记账").put("state", 2);
        EventBusUtil.sendEvent(new Event(1119232));
        waitFor(() -> payments().getAdapter().getItemCount() == 6);
        // switching stores reloads them too
        standIn.server.find("payWay", "payWayGroupName", "记账").put("state", 1);
        // Restoring state 1 and sending this other event brings the count back to 7 and fills in
        // the store name.
        EventBusUtil.sendEvent(new Event(1118545));
        waitFor(() -> payments().getAdapter().getItemCount() == 7);
        assertEquals("示例便利店", text(R.id.tv_store));
    }

    @Test
    public void cashWipesZeroAndGivesChange() {
        keys(8, 9, 13, 10, 4);                           // 12.34
        tile("现金");
        // The wait checks both that the field holds a popup and that it is showing, since the
        // popup is set only after the tile's click runs.
        waitFor(() -> BasePopupWindow.class.isInstance(currentCashPopup()) && currentCashPopup().isShowing());
        BasePopupWindow popup = currentCashPopup();
        View content = popup.getContentView();
        com.tgj.library.view.QConstraintLayout collected = content.findViewById(R.id.qcl_amount_collected);
        com.tgj.library.view.QConstraintLayout receivable = content.findViewById(R.id.qcl_amount_actual_receipts);
        com.tgj.library.view.QConstraintLayout wiped = content.findViewById(R.id.qcl_erase_change);
        // The odd cents are wiped: 12.34 keyed becomes 12.30 receivable, and the 0.04 difference
        // is shown as wiped.
        assertEquals("12.30", receivable.getRightContent());
        assertEquals("0.04", wiped.getRightContent());
        // Collecting 20 gives 20 − 12.30 = 7.70 change, compared below as a double with a
        // tolerance.
        collected.setEditTextContent("20");
        content.findViewById(R.id.btn_confirm).performClick();

        Intent next = waitForStarted(SuccessfulReceiptActivity.class);
        PayResultEntity result = next.getParcelableExtra("extra_payment_result_entity");
        assertEquals("12.30", result.getFormatAmount());
        assertEquals(7.7, result.getGiveChange(), 0.001);
        // The server row records the wiped 12.30, not the keyed 12.34.
        Map<String, Object> payment = standIn.server.table("payment").get(0);
        assertEquals("12.30", payment.get("paymentAmount"));
        assertEquals(3, payment.get("state"));
    }

    @Test
    public void offlinePayWayIsPaidAtOnce() {
        keys(12, 13, 5);                                 // 0.5
        // The remark is set before the tile is tapped; 记账 pays at once without an intermediate
        // screen, and the remark reaches both the result extras and the server row.
        et("挂账备注");
        tile("记账");
        Intent next = waitForStarted(SuccessfulReceiptActivity.class);
        PayResultEntity result = next.getParcelableExtra("extra_payment_result_entity");
        assertEquals("0.50", result.getFormatAmount());
        assertEquals("挂账备注", result.getRemark());
        assertEquals("挂账备注", standIn.server.table("payment").get(0).get("remark"));
    }

    @Test
    public void codePayOnPhoneOpensQuickCode() {
        // A fresh stored location lets the online pay way start its screen without first asking
        // for a location.
        located();
        keys(6, 12);                                     // 60
        tile("扫码收款");
        // Read without waiting because on a phone the quick-code screen starts within the tile's
        // click; its map carries the amount with two decimals and the pay way's group id.
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(QuickCodeActivity.class.getName(), next.getComponent().getClassName());
        @SuppressWarnings("unchecked")
        HashMap<String, Object> map = (HashMap<String, Object>) next.getSerializableExtra("extra_payment_map");
        assertEquals("60.00", map.get("amount"));
        assertEquals("100000", map.get("type"));
        assertEquals(0, next.getIntExtra("comeType", -1));
    }

    @Test
    public void posCodeAndCardPaysGoToTheTerminalScreens() {
        // With this manufacturer and model, the same tiles open the terminal screens instead of
        // QuickCodeActivity.
        ShadowBuild.setManufacturer("SUNMI");
        ShadowBuild.setModel("P1");
        located();
        keys(6, 12);                                     // 60
        tile("扫码收款");
        Intent scan = waitForStarted(PosScanActivity.class);
        CrmTradeEntity trade = scan.getParcelableExtra("data");
        assertEquals("60.00", trade.getAmount());
        tile("刷卡");
        Intent card = waitForStarted(SwipeCardActivity.class);
        assertEquals("100002", card.getStringExtra("extra_type"));
        assertEquals("60.00", card.getStringExtra("extra_payment_amount"));
        // Each of the two pays created its own server row before its screen started.
        assertEquals(2, standIn.server.table("payment").size());
    }

    @Test
    public void posInStandbyModeGoesToUnionPayScan() {
        ShadowBuild.setManufacturer("SUNMI");
        ShadowBuild.setModel("P1");
        // Standby mode stamped with the current time sends the code pay to the union-pay scan
        // screen, which starts with no payment row created.
        SPHelper.setStandbyMode(true);
        SPHelper.setStandbyModeTime(System.currentTimeMillis());
        located();
        keys(8, 9);                                      // 12
        tile("扫码收款");
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(UnionPayScanActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(standIn.server.table("payment").isEmpty());
    }

    @Test
    public void refusedPaymentIsShownAndNothingStarts() {
        keys(6);
        // The tile stays listed because the list was loaded before this change; the server then
        // refuses the payment request, and its message appears as a prompt.
        standIn.server.find("payWay", "payWayGroupName", "记账").put("state", 2);
        tile("记账");
        waitFor(() -> CashierTestSupport.promptMessage() != null);
        assertEquals("门店未开通该收款方式", CashierTestSupport.promptMessage());
        assertNull(shadowOf(host).getNextStartedActivity());
    }

    @Test
    public void clearEventFromSuccessScreenResetsCashier() {
        keys(6);
        et("x");
        // This event resets the keyed amount, the total and the remark together.
        EventBusUtil.sendEvent(new Event(1118487));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("0", text(R.id.tv_input));
        assertEquals("0.00", text(R.id.tv_money));
        assertEquals("", text(R.id.et_remark));
    }

    @Test
    public void savedDiscountIsChosenAndDeleted() {
        // With one saved discount, grid row 0 is 8.5折 and the delete tile sits at row 2.
        SPHelper.setDiscountInfo(85);
        keys(8, 12, 12);                                 // 100
        TextView entry = fragment.getView().findViewById(R.id.tv_member_discount);
        entry.performClick();
        // The field is read after the first click, which is what sets the popup.
        BasePopupWindow popup = field("mMemberDiscountPopup");
        RecyclerView grid = popup.getContentView().findViewById(R.id.rv);
        clickRow(grid, 0);                               // 8.5折
        // 100 × 85% = 85.00, and the entry text shows the chosen discount.
        assertEquals("85.00", text(R.id.tv_money));
        assertEquals("8.5折", entry.getText().toString());

        entry.performClick();
        clickRow(grid, 2);                               // the delete tile
        // The delete popup is a field of the discount popup, not of the fragment, so it is read
        // from popup.
        BasePopupWindow delete = (BasePopupWindow) readField(popup, "mDeleteDiscountPopup");
        RecyclerView rows = delete.getContentView().findViewById(R.id.rv);
        shadowOf(Looper.getMainLooper()).idle();
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_delete).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Deleting the chosen discount empties the saved list and returns the total to the
        // undiscounted 100.00.
        assertTrue(SPHelper.getDiscountsInfoList().isEmpty());
        assertEquals("100.00", text(R.id.tv_money));
    }

    @Test
    public void discountedTotalRoundsHalfUpFromTheShownAmount() {
        SPHelper.setDiscountInfo(50);
        keys(8, 13, 8, 5);                               // 1.15
        TextView entry = fragment.getView().findViewById(R.id.tv_member_discount);
        entry.performClick();
        BasePopupWindow popup = field("mMemberDiscountPopup");
        clickRow(popup.getContentView().findViewById(R.id.rv), 0);   // 5折
        // 1.15 × 50% = 0.575; the half cent rounds up to 0.58.
        assertEquals("0.58", text(R.id.tv_money));       // 0.575 rounded up
    }

    @Test
    public void deletingADiscountBeforeTheChosenOneKeepsTheChoice() {
        // Saving 85 then 90 puts 9折 at row 1 and the delete tile at row 3; after one discount is
        // deleted, the tile moves to row 2.
        SPHelper.setDiscountInfo(85);
        SPHelper.setDiscountInfo(90);
        keys(8, 12, 12);                                 // 100
        TextView entry = fragment.getView().findViewById(R.id.tv_member_discount);
        entry.performClick();
        BasePopupWindow popup = field("mMemberDiscountPopup");
        RecyclerView grid = popup.getContentView().findViewById(R.id.rv);
        clickRow(grid, 1);                               // 9折
        assertEquals("90.00", text(R.id.tv_money));

        entry.performClick();
        clickRow(grid, 3);                               // the delete tile
        BasePopupWindow delete = (BasePopupWindow) readField(popup, "mDeleteDiscountPopup");
        RecyclerView rows = delete.getContentView().findViewById(R.id.rv);
        shadowOf(Looper.getMainLooper()).idle();
        // Row 0 of the delete list is 8.5折, the entry before the chosen 9折.
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_delete).performClick();   // 8.5折
        shadowOf(Looper.getMainLooper()).idle();
        clickRow(grid, 2);                               // the delete tile again
        // The remaining 9折 is still marked selected and the total stays 90.00, so the choice
        // follows the item rather than its old position.
        DiscountInfoEntity left = (DiscountInfoEntity) ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().get(0);
        assertEquals(90, left.getDiscount());
        assertTrue(left.isSelected());
        assertEquals("90.00", text(R.id.tv_money));
    }

    private void clickRow(RecyclerView list, int position) {
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position, holder);
        holder.itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @SuppressWarnings("unchecked")
    private <T> T field(String name) {
        return (T) readField(fragment, name);
    }

    /**
     * getDeclaredField looks only at the exact runtime class, so the field must be declared there
     * rather than inherited; a missing name fails the test as an AssertionError.
     */
    private static Object readField(Object target, String name) {
        try {
            java.lang.reflect.Field f = target.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return f.get(target);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private void et(String remark) {
        ((EditText) fragment.getView().findViewById(R.id.et_remark)).setText(remark);
    }

    private BasePopupWindow currentCashPopup() {
        return field("mCashPopop");
    }

    private Intent waitForStarted(Class<?> activity) {
        // The one-element array lets the lambda hand the intent out. getNextStartedActivity
        // removes each intent it returns, so started screens of other classes met while waiting
        // are dropped.
        Intent[] found = new Intent[1];
        waitFor(() -> {
            Intent next = shadowOf(host).getNextStartedActivity();
            if (next != null && activity.getName().equals(next.getComponent().getClassName())) {
                found[0] = next;
            }
            return found[0] != null;
        });
        return found[0];
    }
}
