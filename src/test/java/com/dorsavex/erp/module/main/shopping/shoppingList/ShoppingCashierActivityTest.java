/*
 * Robolectric tests of the checkout screen, using the server held by the StandIn rule. They cover
 * pricing a cart, choosing a shopping guide, a remark, a whole-order discount, and cash with the
 * small change wiped. They also cover a code payment that leaves an unpaid order to be paid later,
 * member promotions, and pricing refused for short stock. setUp logs in, clears the saleOrder
 * table, stores a recent location and builds a fresh host activity `from`. Each test starts
 * checkout from that host with NavigateHelper, builds the activity from the recorded intent and
 * waits for the pay-way tiles. It then reads labels, taps tiles, and checks the server's
 * saleOrder, payment and product tables.
 */
package com.dorsavex.erp.module.main.shopping.shoppingList;

import static com.dorsavex.erp.module.main.receiptInfo.ReceiptsTestSupport.click;
import static com.dorsavex.erp.module.main.receiptInfo.ReceiptsTestSupport.idle;
import static com.dorsavex.erp.module.main.receiptInfo.ReceiptsTestSupport.login;
import static com.dorsavex.erp.module.main.receiptInfo.ReceiptsTestSupport.waitFor;
import static com.dorsavex.erp.module.main.receiptInfo.ReceiptsTestSupport.waitForStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dorsavex.erp.R;
import com.dorsavex.erp.StandIn;
import com.dorsavex.erp.app.entity.CartGoodsEntity;
import com.dorsavex.erp.app.entity.NewVipInfoEntity;
import com.dorsavex.erp.app.entity.PayResultEntity;
import com.dorsavex.erp.app.utils.NavigateHelper;
import com.dorsavex.erp.app.utils.SPHelper;
import com.dorsavex.erp.app.view.PaymentView;
import com.dorsavex.erp.module.main.receiptInfo.ReceiptsTestSupport;
import com.dorsavex.erp.module.main.cashier.memberDiscount.NewDiscountPopup;
import com.dorsavex.erp.module.main.cashier.payment.CashPopup;
import com.dorsavex.erp.standin.StandInServer;
import com.tgj.library.view.QConstraintLayout;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class ShoppingCashierActivityTest {

    @Rule
    public StandIn standIn = new StandIn();

    @Before
    public void setUp() {
        login();
        standIn.server.table("saleOrder").clear(); // without the seeded service orders
        // a recent location fix, so the online pay ways skip the location request
        SPHelper.setLongitude(113.26);
        SPHelper.setLatitude(23.13);
        SPHelper.setLocationTime(System.currentTimeMillis());
        // `from` is declared further down; a fresh host per test keeps each test's started intents
        // separate.
        from = Robolectric.buildActivity(ReceiptsTestSupport.HostActivity.class).setup().get();
    }

    /**
     * Every line carries stockNum 100. The shortage in the refused-pricing test therefore has to
     * come from somewhere other than this field.
     */
    private static CartGoodsEntity line(String skuId, String name, String price, int count, String changePrice) {
        CartGoodsEntity goods = new CartGoodsEntity();
        goods.setProductSkuId(skuId);
        goods.setProductName(name);
        goods.setSysPrice(price);
        goods.setSelectCount(count);
        goods.setChangePrice(changePrice);
        goods.setStockNum(100);
        return goods;
    }

    /** 可口可乐 3.00 × 2 and 农夫山泉 changed to 1.40 × 1: 7.40 in all. */
    private static ArrayList<CartGoodsEntity> cart() {
        // Price: 3.00 × 2 + 1.40 × 1 = 7.40, in 3 pieces. An empty changePrice means the line is
        // sold at its sysPrice.
        ArrayList<CartGoodsEntity> goods = new ArrayList<>();
        goods.add(line("410101", "可口可乐 330ml", "3.00", 2, ""));
        goods.add(line("410201", "农夫山泉 550ml", "2.00", 1, "1.40"));
        return goods;
    }

    private Activity from;

    private ShoppingCashierActivity checkout(ArrayList<CartGoodsEntity> goods) {
        // null means checkout without a member.
        NavigateHelper.startShoppingCashierAct(from, goods, null);
        return open();
    }

    private ShoppingCashierActivity payOrder(String orderId) {
        // The order-id overload opens an existing order for payment instead of pricing a cart.
        NavigateHelper.startShoppingCashierAct(from, orderId);
        return open();
    }

    private ShoppingCashierActivity open() {
        // Takes the oldest recorded intent, so each open must follow exactly one start.
        Intent intent = shadowOf(from).getNextStartedActivity();
        ShoppingCashierActivity activity = Robolectric.buildActivity(ShoppingCashierActivity.class, intent).setup().get();
        PaymentView payments = activity.findViewById(R.id.view_payment);
        // Tiles appear only once pricing has answered, so the tests below act on a priced screen.
        waitFor(() -> payments.getAdapter() != null && payments.getAdapter().getItemCount() > 0);
        return activity;
    }

    private static String text(ShoppingCashierActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Taps the pay-way tile with this name. */
    private static void tile(ShoppingCashierActivity activity, String name) {
        // The PaymentView is laid out at 720 × 1000 so its tile children exist. contentEquals
        // compares the label's CharSequence with the name.
        PaymentView view = activity.findViewById(R.id.view_payment);
        view.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 720, 1000);
        for (int i = 0; i < view.getChildCount(); i++) {
            View child = view.getChildAt(i);
            TextView label = child.findViewById(R.id.tv_payment);
            if (label != null && name.contentEquals(label.getText())) {
                click(child);
                return;
            }
        }
        throw new AssertionError("no tile " + name);
    }

    @SuppressWarnings("unchecked")
    private static <T> T field(Object target, String name) {
        try {
            Field field = target.getClass().getDeclaredField(name);
            field.setAccessible(true);
            return (T) field.get(target);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * The guide picker is a dialog fragment in the activity's fragment manager. This returns null
     * until it has been added.
     */
    private static ChooseShoppingGuideDialog guideDialog(ShoppingCashierActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof ChooseShoppingGuideDialog) {
                return (ChooseShoppingGuideDialog) f;
            }
        }
        return null;
    }

    private Map<String, Object> onlyOrder() {
        // Exactly one order is expected; setUp's clear removes the seeded orders that would break
        // this count.
        assertEquals(1, standIn.server.table("saleOrder").size());
        return standIn.server.table("saleOrder").get(0);
    }

    @Test
    public void cartCheckoutWithGuideRemarkDiscountAndCash() {
        ShoppingCashierActivity activity = checkout(cart());
        // Receivable 7.40 over 3 pieces, as cart() works out.
        assertEquals("¥7.40", text(activity, R.id.tv_receivable_price));
        assertEquals("共3件商品", text(activity, R.id.tv_total_num));

        // shopping guide
        click(activity.findViewById(R.id.ll_shopping_guide));
        waitFor(() -> guideDialog(activity) != null && guideDialog(activity).getView() != null);
        RecyclerView guides = guideDialog(activity).getView().findViewById(R.id.rv);
        // measure(0, 0) asks for an unspecified size; the layout at 600 × 600 then binds the guide
        // rows.
        guides.measure(0, 0);
        guides.layout(0, 0, 600, 600);
        assertEquals(2, guides.getAdapter().getItemCount());
        // Picking the first guide fills the label with the guide's name and code.
        click(guides.findViewHolderForAdapterPosition(0).itemView);
        assertEquals("导购：王导购（DG001）", text(activity, R.id.tv_guide_name));

        ((EditText) activity.findViewById(R.id.et_remark)).setText("少冰");

        // whole-order discount 8.5: the discount popup hands the rate to the screen, which prices again
        click(activity.findViewById(R.id.ll_order_discount));
        // The discount popup and its private listener are read by reflection. The rate is passed
        // as 85, skipping the popup's own input.
        NewDiscountPopup discount = field(activity, "mDiscountPopup");
        NewDiscountPopup.DiscountConfirmListener listener = field(discount, "mListener");
        listener.onDiscountConfirm(85);
        // Worked out: 7.40 × 0.85 = 6.29, so the discount is 7.40 − 6.29 = 1.11.
        waitFor(() -> "¥6.29".equals(text(activity, R.id.tv_receivable_price)));
        assertEquals("1.11", text(activity, R.id.tv_order_discount_money));

        // cash: the small change is wiped (6.29 → 6.20), 10 collected
        tile(activity, "现金");
        // mCashPopup is null until the cash tile is tapped, so the wait checks for null before
        // calling isShowing.
        waitFor(() -> field(activity, "mCashPopup") != null && ((CashPopup) field(activity, "mCashPopup")).isShowing());
        View content = ((CashPopup) field(activity, "mCashPopup")).getContentView();
        assertEquals("6.20", ((QConstraintLayout) content.findViewById(R.id.qcl_amount_actual_receipts)).getRightContent());
        ((QConstraintLayout) content.findViewById(R.id.qcl_amount_collected)).setEditTextContent("10");
        // 10 is collected against 6.20; confirming records the payment and moves on.
        click(content.findViewById(R.id.btn_confirm));

        // The success screen receives the wiped amount, 6.20, and comeType 2; the checkout screen
        // finishes.
        Intent next = waitForStarted(activity, "com.dorsavex.erp.module.main.cashier.payment.SuccessfulReceiptActivity");
        PayResultEntity result = next.getParcelableExtra("extra_payment_result_entity");
        assertEquals("6.20", result.getFormatAmount());
        assertEquals(2, result.getComeType());
        assertTrue(activity.isFinishing());

        Map<String, Object> order = onlyOrder();
        // The order keeps the wipe (6.29 − 6.20 = 0.09), the manual discount of 1.11, the chosen
        // guide's uid and the remark.
        assertEquals("6.20", order.get("orderAmount"));
        assertEquals("0.09", order.get("wipeZeroAmount"));
        assertEquals("1.11", order.get("manualPreferentialAmount"));
        assertEquals("1201", order.get("guiderUid"));
        assertEquals("少冰", order.get("remark"));
        // The payment is linked to the order through sourceId and has state 3.
        Map<String, Object> payment = standIn.server.find("payment", "sourceId", order.get("id"));
        assertEquals("6.20", payment.get("paymentAmount"));
        assertEquals(3, payment.get("state"));
        // the sale takes the goods off the stock
        assertEquals(98, ((Map<String, Object>) ((List<?>) standIn.server.find("product", "id", "4101")
                .get("productSkus")).get(0)).get("stockNum"));
    }

    @Test
    public void codePayLeavesAnUnpaidOrderThatIsPaidLater() {
        ArrayList<CartGoodsEntity> goods = new ArrayList<>();
        goods.add(line("410101", "可口可乐 330ml", "3.00", 1, ""));
        ShoppingCashierActivity activity = checkout(goods);
        // A single cola at 3.00 is paid through the "扫码收款" tile.
        tile(activity, "扫码收款");
        Intent quickCode = waitForStarted(activity, "com.dorsavex.erp.module.main.cashier.payment.QuickCodeActivity");
        assertEquals(2, quickCode.getIntExtra("comeType", 0));
        // The order already exists when the code screen opens, and the payment map points to it by
        // id.
        String orderId = (String) onlyOrder().get("id");
        assertEquals(orderId, ((Map<?, ?>) quickCode.getSerializableExtra("extra_payment_map")).get("orderId"));

        // the order list's "去支付": the unpaid order is loaded and paid with an offline pay way
        ShoppingCashierActivity pay = payOrder(orderId);
        // The order number is filled in only after the order has loaded, so the test waits for it
        // before checking.
        waitFor(() -> !text(pay, R.id.tv_order_no).isEmpty());
        assertEquals(onlyOrder().get("orderNo"), text(pay, R.id.tv_order_no));
        assertEquals("¥3.00", text(pay, R.id.tv_receivable_price));
        // The "记账" tile goes straight to the success screen.
        tile(pay, "记账");
        Intent next = waitForStarted(pay, "com.dorsavex.erp.module.main.cashier.payment.SuccessfulReceiptActivity");
        PayResultEntity result = next.getParcelableExtra("extra_payment_result_entity");
        assertEquals("3.00", result.getFormatAmount());
        // Paying an existing order reports comeType 3, where the cart checkout above reports 2.
        assertEquals(3, result.getComeType());
    }

    @Test
    public void memberIsPricedWithTheMemberPromotions() {
        // The member is built from JSON; no member screen is involved.
        NewVipInfoEntity member = new com.google.gson.Gson().fromJson(
                "{\"id\":\"9001\",\"realName\":\"张三\",\"mobilePhone\":\"13900000000\"}", NewVipInfoEntity.class);
        // The wide date window keeps the promotion active on any run. It prices the cola's barcode
        // at 2.50, with a limit of 5.
        standIn.server.insert("promotion", StandInServer.map("promotionType", 1, "promotionName", "饮料特价",
                "startTime", "2000-01-01 00:00:00", "endTime", "2099-12-31 23:59:59", "products", java.util.Arrays.asList(
                        StandInServer.map("productSkuCode", "6901234567890", "specialPrice", "2.50", "promotionLimitNum", "5"))));
        NavigateHelper.startShoppingCashierAct(from, cart(), member);
        ShoppingCashierActivity activity = open();
        // 可口可乐 3.00 → 2.50 for the member, twice; the changed 农夫山泉 keeps its price
        assertEquals("1.00", text(activity, R.id.tv_member_discount_money));
        assertEquals("¥6.40", text(activity, R.id.tv_receivable_price));
        // The member row is shown once a member is given.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.qcl_member).getVisibility());
    }

    @Test
    public void refusedPricingIsShownToTheUser() {
        // Negative stock is turned off both in the app's preference and on the store record on the
        // server.
        SPHelper.setNegativeInventorySales(false);
        standIn.server.find("store", "id", "2001").put("saleNegativeStock", false);
        ArrayList<CartGoodsEntity> goods = new ArrayList<>();
        goods.add(line("410301", "乐事薯片 70g", "7.50", 21, ""));          // stock 20
        // open() is not used, because it would wait for pay-way tiles that never appear when
        // pricing is refused.
        NavigateHelper.startShoppingCashierAct(from, goods, null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        ShoppingCashierActivity activity = Robolectric.buildActivity(ShoppingCashierActivity.class, intent).setup().get();
        // The refusal is shown as an AlertDialog whose message names the good.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        assertEquals("乐事薯片 70g 库存不足",
                shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getMessage().toString());
        // nothing priced, so no pay ways and no order
        assertEquals(0, ((PaymentView) activity.findViewById(R.id.view_payment)).getAdapter() == null ? 0
                : ((PaymentView) activity.findViewById(R.id.view_payment)).getAdapter().getItemCount());
        // No order is created when pricing is refused.
        assertTrue(standIn.server.table("saleOrder").isEmpty());
        // After idling, the refusal has still not started any other screen.
        idle();
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
