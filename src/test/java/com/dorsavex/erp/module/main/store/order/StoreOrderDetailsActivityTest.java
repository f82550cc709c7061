/*
 * Checks StoreOrderDetailsActivity for one order at a time. Each test makes a sale, opens the
 * screen on that order's id and waits until the order number row has text, which marks the load as
 * done. The paid order shows its amount and rows and offers only return and exchange. The unpaid
 * order can go to the cashier or be cancelled. A cancel of a paid order is sent through the
 * presenter to see the server refuse it. The saleOrder table, read through order(), shows whether
 * a cancel closed the order.
 */
package com.dorsavex.erp.module.main.store.order;

import static com.dorsavex.erp.module.main.store.order.OrderTestSupport.COLA;
import static com.dorsavex.erp.module.main.store.order.OrderTestSupport.WATER;
import static com.dorsavex.erp.module.main.store.order.OrderTestSupport.click;
import static com.dorsavex.erp.module.main.store.order.OrderTestSupport.field;
import static com.dorsavex.erp.module.main.store.order.OrderTestSupport.login;
import static com.dorsavex.erp.module.main.store.order.OrderTestSupport.order;
import static com.dorsavex.erp.module.main.store.order.OrderTestSupport.sale;
import static com.dorsavex.erp.module.main.store.order.OrderTestSupport.waitFor;
import static com.dorsavex.erp.module.main.store.order.OrderTestSupport.waitForStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import com.dorsavex.erp.StandIn;
import com.dorsavex.erp.app.entity.SaleOrderEntity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class StoreOrderDetailsActivityTest {

    /**
     * Holds the server whose saleOrder table the cancel tests read back for the closed flag.
     */
    @Rule
    public StandIn standIn = new StandIn();

    @Before
    public void setUp() {
        login();
    }

    /**
     * The rows are filled only after the order arrives, so every assertion made after open depends
     * on this wait for mQclOrderNum.
     */
    static StoreOrderDetailsActivity open(String id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StoreOrderDetailsActivity.class);
        intent.putExtra("id", id);
        StoreOrderDetailsActivity activity = Robolectric.buildActivity(StoreOrderDetailsActivity.class, intent).setup().get();
        waitFor(() -> !activity.mQclOrderNum.getRightContent().isEmpty());
        return activity;
    }

    /** 已完成的订单: 状态、金额、商品, 可退货换货, 不能支付或取消 */
    @Test
    public void showsPaidOrder() {
        // Two colas paid in cash: the ¥6.00 asserted below is 2 × 3.00, and the two bottles make
        // one goods row, not two.
        SaleOrderEntity sale = sale("100006", COLA, 2);
        StoreOrderDetailsActivity activity = open(sale.getId());
        assertEquals(sale.getOrderNo(), activity.mQclOrderNum.getRightContent());
        assertEquals("已完成", activity.mQclOrderStatus.getRightContent());
        assertEquals("¥6.00", activity.mQclPaymentAmount.getRightContent());
        assertEquals(1, activity.mRv.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, activity.mBtnReturnGoods.getVisibility());
        assertEquals(View.VISIBLE, activity.mBtnEchangeGoods.getVisibility());
        assertEquals(View.GONE, activity.mBtnPay.getVisibility());
        assertEquals(View.GONE, activity.mBtnCancel.getVisibility());
    }

    /** 待付款的订单: 去支付进入收银; 取消后订单关闭 */
    @Test
    public void payOrCancelUnpaidOrder() {
        // The 100000 group leaves this order 待付款, which is what lets the pay and cancel buttons be
        // tapped below.
        SaleOrderEntity sale = sale("100000", WATER, 1);
        StoreOrderDetailsActivity activity = open(sale.getId());
        assertEquals("待付款", activity.mQclOrderStatus.getRightContent());

        // Paying only starts the cashier screen with the order id under extra_order_id; the
        // details screen stays open, so the cancel below runs on the same activity.
        click(activity.mBtnPay);
        Intent pay = waitForStarted(activity, "com.dorsavex.erp.module.main.shopping.shoppingList.ShoppingCashierActivity");
        assertEquals(sale.getId(), pay.getStringExtra("extra_order_id"));

        click(activity.mBtnCancel);
        // Cancel first asks in an AlertDialog; only its positive button sends the cancel, after
        // which the screen finishes and the server marks the order closed.
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        click(confirm.getButton(DialogInterface.BUTTON_POSITIVE));
        waitFor(activity::isFinishing);
        assertEquals(Boolean.TRUE, order(standIn.server, sale.getId()).get("closed"));
    }

    /** 已付款的订单不能取消: 服务器拒绝并提示, 界面不关闭 */
    @Test
    public void paidOrderCannotBeCancelled() {
        SaleOrderEntity sale = sale("100006", COLA, 1);
        StoreOrderDetailsActivity activity = open(sale.getId());
        Map<String, Object> params = new HashMap<>();
        params.put("orderId", sale.getId());
        // A paid order hides its cancel button, so the request goes through the screen's private
        // presenter with just the orderId parameter.
        StoreOrderDetailsPresenter presenter = field(activity, "mPresenter");
        presenter.cancel(params);
        // the loading dialog shows until the server answers; the prompt comes after it
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        assertEquals("只有待付款的订单可以取消",
                shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getMessage().toString());
        assertFalse(activity.isFinishing());
        // The refusal leaves no closed flag on the server's order at all, hence null rather than
        // false.
        assertNull(order(standIn.server, sale.getId()).get("closed"));
    }
}
