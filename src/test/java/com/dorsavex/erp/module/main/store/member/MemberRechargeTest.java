/*
 * Covers recharging member M1 from the details menu, the preset and typed amounts, a card
 * recharge, and three ways to pay on the confirm screen. The recharge screen sends its order to
 * MemberRechargeConfirmActivity as a "selectedData" extra; order() reads that order back as JSON,
 * and follow opens the next screen from the same intent. Paying with a pay-way tile either
 * finishes the confirm screen or hands over to a cashier screen, which started checks by class
 * name. Balances are read from the member map inserted in setUp or through entity.
 */
package com.dorsavex.erp.module.main.store.member;

import static com.dorsavex.erp.module.main.store.member.MemberTestSupport.entity;
import static com.dorsavex.erp.module.main.store.member.MemberTestSupport.follow;
import static com.dorsavex.erp.module.main.store.member.MemberTestSupport.login;
import static com.dorsavex.erp.module.main.store.member.MemberTestSupport.member;
import static com.dorsavex.erp.module.main.store.member.MemberTestSupport.open;
import static com.dorsavex.erp.module.main.store.member.MemberTestSupport.started;
import static com.dorsavex.erp.module.main.store.member.MemberTestSupport.tap;
import static com.dorsavex.erp.module.main.store.member.MemberTestSupport.waitFor;
import static com.dorsavex.erp.module.main.store.member.MemberTestSupport.waitForPrompt;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.dorsavex.erp.R;
import com.dorsavex.erp.StandIn;
import com.dorsavex.erp.app.entity.CreateRechargeOrder;
import com.dorsavex.erp.app.entity.PayResultEntity;
import com.dorsavex.erp.app.utils.SPHelper;
import com.dorsavex.erp.app.view.PaymentView;
import com.dorsavex.erp.module.main.store.member.memrecharge.MemberRechargeConfirmActivity;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.tgj.library.view.QConstraintLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

import razerdp.basepopup.BasePopupWindow;

/** Recharging a member's balance or card, confirming and paying. */
@RunWith(RobolectricTestRunner.class)
public class MemberRechargeTest {

    /**
     * standIn.server holds the members, cards and orders these screens read and update.
     */
    @Rule
    public StandIn standIn = new StandIn();

    /** The cashier's screens the recharge hands over to (named, as they belong to another part). */
    private static final String SUCCESS = "com.dorsavex.erp.module.main.cashier.payment.SuccessfulReceiptActivity";
    /**
     * started(Activity, String) compares these names with the class of the started intent.
     */
    private static final String QUICK_CODE = "com.dorsavex.erp.module.main.cashier.payment.QuickCodeActivity";

    /**
     * The row that setUp inserts; the tests read balances from this map after paying and expect it
     * to show the server's updates.
     */
    private Map<String, Object> member;

    @Before
    public void setUp() {
        login();
        // member() starts usableBalance at "0.00", which the balance assertions below count from.
        member = member(standIn.server, "M1", "王五", "13812345678");
    }

    @After
    public void tearDown() {
        MemberTestSupport.closeAll();
    }

    /**
     * Passes the member as entity() reads it through getMemberDetail, then waits until the three
     * recharge presets have loaded.
     */
    private MemberRechargeActivity openRecharge() {
        MemberRechargeActivity recharge = open(MemberRechargeActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                MemberRechargeActivity.class).putExtra("selectedData", entity("M1")));
        waitFor(() -> recharge.mAdapter.getData().size() == 3);
        return recharge;
    }

    /**
     * Gson turns the serializable order into a JSON tree whose keys are its field names; a null
     * field such as rechargeActivityNo is left out, so get returns null for it.
     */
    private static JsonObject order(Intent confirm) {
        return new Gson().toJsonTree(confirm.getSerializableExtra("selectedData")).getAsJsonObject();
    }

    /** Taps the pay-way tile with this name. */
    private static void tile(MemberRechargeConfirmActivity confirm, String name) {
        PaymentView view = confirm.findViewById(R.id.view_payment);
        // The tiles load after the screen opens, so clicking is only possible once at least one
        // child exists.
        waitFor(() -> view.getChildCount() > 0);
        for (int i = 0; i < view.getChildCount(); i++) {
            TextView label = view.getChildAt(i).findViewById(R.id.tv_payment);
            if (label != null && name.contentEquals(label.getText())) {
                view.getChildAt(i).performClick();
                // Idling lets whatever the click posted to the main looper, such as a popup or a
                // request, run before the caller checks the result.
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        // No tile carries this label, so the test stops here rather than going on without paying.
        throw new AssertionError("no tile " + name);
    }

    @Test
    public void detailsMenuRechargesOnlyWithACheckedInShift() throws ReflectiveOperationException {
        // With the shift flag off, the recharge menu item is expected to refuse.
        SPHelper.setShiftsFlowing(false);
        MemberDetailsActivity details = open(MemberDetailsActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                MemberDetailsActivity.class).putExtra("id", "M1"));
        waitFor(() -> "王五".contentEquals(details.mTvMemberName.getText()));
        tap(details.mStToolbar.iv_right);
        // mMenuPopup is private, so reflection is the only way to reach the menu that the toolbar
        // icon opens.
        java.lang.reflect.Field field = MemberDetailsActivity.class.getDeclaredField("mMenuPopup");
        field.setAccessible(true);
        BasePopupWindow menu = (BasePopupWindow) field.get(details);
        waitFor(menu::isShowing);

        tap(menu.getContentView().findViewById(R.id.tv_recharge));
        waitForPrompt(details.getString(R.string.please_check_in));
        // A refused recharge shows the check-in prompt and starts no screen.
        assertNull(shadowOf(details).getNextStartedActivity());

        // The same menu item, tapped again once the shift flag is on, now starts the recharge
        // screen for M1.
        SPHelper.setShiftsFlowing(true);
        tap(menu.getContentView().findViewById(R.id.tv_recharge));
        Intent recharge = started(details, MemberRechargeActivity.class);
        assertEquals("M1", ((com.dorsavex.erp.app.entity.NewVipInfoEntity) recharge.getSerializableExtra("selectedData")).getId());
    }

    @Test
    public void presetPaidInCashCreditsTheGift() {
        MemberRechargeActivity recharge = openRecharge();
        // Preset 0 fills the order with 100.00 and activity RA001, as the next assertions check.
        recharge.onItemClick(recharge.mAdapter, null, 0);
        recharge.findViewById(R.id.btn_confirm).performClick();
        Intent next = started(recharge, MemberRechargeConfirmActivity.class);
        assertEquals("100.00", order(next).get("rechargeMoney").getAsString());
        assertEquals("RA001", order(next).get("rechargeActivityNo").getAsString());

        MemberRechargeConfirmActivity confirm = follow(MemberRechargeConfirmActivity.class, next);
        tile(confirm, "现金");
        // The cash tile opens the cash popup, which only exists once the tile has been clicked, so
        // cashPopup waits for it.
        BasePopupWindow cash = cashPopup(confirm);
        waitFor(cash::isShowing);
        ((QConstraintLayout) cash.getContentView().findViewById(R.id.qcl_amount_collected)).setEditTextContent("100");
        cash.getContentView().findViewById(R.id.btn_confirm).performClick();

        waitFor(confirm::isFinishing);
        // On success the confirm screen finishes and hands a PayResultEntity to the cashier's
        // success screen.
        PayResultEntity result = started(confirm, SUCCESS).getParcelableExtra("extra_payment_result_entity");
        assertEquals(1, result.getComeType());
        // 0.00 plus the 100.00 paid plus a 10.00 gift gives 110.00, while rechargeTotal counts
        // only the 100.00 actually paid.
        assertEquals("110.00", member.get("usableBalance"));
        assertEquals("100.00", member.get("rechargeTotal"));
        // The recharge screen is expected to close as well once the payment is done.
        waitFor(recharge::isFinishing);
    }

    @Test
    public void typedAmountReplacesThePreset() {
        MemberRechargeActivity recharge = openRecharge();
        recharge.onItemClick(recharge.mAdapter, null, 1);
        // The typed 50 replaces preset 1: the order carries "50" as typed and no
        // rechargeActivityNo.
        recharge.et_amount.setText("50");
        recharge.findViewById(R.id.btn_confirm).performClick();
        JsonObject order = order(started(recharge, MemberRechargeConfirmActivity.class));
        assertEquals("50", order.get("rechargeMoney").getAsString());
        assertEquals(null, order.get("rechargeActivityNo"));
    }

    @Test
    public void cardRechargeGoesToTheChosenCard() {
        // Card 880001 is assigned to M1 so that the card picker lists it as M1's only card.
        standIn.server.find("memberCard", "cardNo", "880001").put("memberId", "M1");
        MemberRechargeActivity recharge = openRecharge();
        // Switching to card recharge makes the card picker reachable; choosing a row copies that
        // card's type into cl_choose_card.
        tap(recharge.findViewById(R.id.cl_card));
        tap(recharge.findViewById(R.id.cl_choose_card));
        RechargeCardActivity cards = follow(RechargeCardActivity.class, started(recharge, RechargeCardActivity.class));
        waitFor(() -> cards.mAdapter.getData().size() == 1);
        cards.onItemClick(cards.mAdapter, null, 0);
        assertEquals("储值卡", recharge.cl_choose_card.getRightContent());

        recharge.et_amount.setText("30");
        recharge.findViewById(R.id.btn_confirm).performClick();
        Intent next = started(recharge, MemberRechargeConfirmActivity.class);
        // A card recharge sends cardType 2 with the chosen card's number, whereas a balance
        // recharge uses cardType 1.
        assertEquals(2, order(next).get("cardType").getAsInt());
        assertEquals("880001", order(next).get("cardNo").getAsString());

        MemberRechargeConfirmActivity confirm = follow(MemberRechargeConfirmActivity.class, next);
        // The "记账" tile completes without a popup; the 30 goes to the card's balance and the
        // member's own balance stays at 0.00.
        tile(confirm, "记账");
        waitFor(confirm::isFinishing);
        assertEquals("30.00", standIn.server.find("memberCard", "cardNo", "880001").get("cardBalance"));
        assertEquals("0.00", member.get("usableBalance"));
    }

    @Test
    public void scanPayHandsOverToQuickCodeAndCreditsWhenPaid() {
        // The scan flow finds a location stored in SPHelper along with the current time.
        SPHelper.setLongitude(113.26);
        SPHelper.setLatitude(23.13);
        SPHelper.setLocationTime(System.currentTimeMillis());
        // The confirm screen is opened directly with a balance-recharge order (cardType 1, card id
        // equal to the member id) of 60.
        CreateRechargeOrder order = new CreateRechargeOrder();
        order.setMemberId("M1");
        order.setCardType(1);
        order.setCardId("M1");
        order.setRechargeMoney("60");
        order.setPaymentAmount("60");
        MemberRechargeConfirmActivity confirm = open(MemberRechargeConfirmActivity.class, new Intent(
                RuntimeEnvironment.getApplication(), MemberRechargeConfirmActivity.class).putExtra("selectedData", order));
        tile(confirm, "扫码收款");
        // The scan tile creates the order on the server and hands its id to the quick-code screen
        // inside extra_payment_map.
        Intent quick = started(confirm, QUICK_CODE);
        @SuppressWarnings("unchecked")
        HashMap<String, Object> map = (HashMap<String, Object>) quick.getSerializableExtra("extra_payment_map");
        Map<String, Object> recharge = standIn.server.find("rechargeOrder", "id", map.get("orderId"));
        assertEquals("60.00", recharge.get("rechargeMoney"));
        // The server stores "60" as "60.00", and the order stays in state 0 until a payment for it
        // exists.
        assertEquals(0, recharge.get("orderState"));

        // the cashier's payment of this order is paid: the member is credited
        standIn.server.insert("payment", com.dorsavex.erp.standin.StandInServer.map("orderId", recharge.get("id"),
                "state", 3, "paymentAmount", "60.00", "payWayName", "微信", "payWayGroupBaseId", "100000",
                "storeId", "2001", "stateName", "支付成功", "createTime", "2026-01-01 10:00:00"));
        // Inserting the paid payment row is enough: the member's balance reads 60.00 and the order
        // moves to state 1, with no screen involved.
        assertEquals("60.00", entity("M1").getUsableBalance());
        assertEquals(1, recharge.get("orderState"));
    }

    /**
     * mCashPopop is private and is set only after the cash tile is clicked, so this polls it until
     * it is non-null; any reflection failure fails the test.
     */
    private static BasePopupWindow cashPopup(MemberRechargeConfirmActivity confirm) {
        try {
            java.lang.reflect.Field f = MemberRechargeConfirmActivity.class.getDeclaredField("mCashPopop");
            f.setAccessible(true);
            waitFor(() -> {
                try {
                    return f.get(confirm) != null;
                } catch (IllegalAccessException e) {
                    throw new AssertionError(e);
                }
            });
            return (BasePopupWindow) f.get(confirm);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
