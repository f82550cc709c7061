/*
 * Tests the mini-program order detail screen in each order state. openDetail launches the screen
 * for an order found in the server's smallProgramOrder table and waits for the expected state
 * text. The tests then ship a delivery order, change its address, confirm a pick-up by code, close
 * an unpaid order, and pass the refund-password check before a return. Each sub-screen is launched
 * from the intent the detail started, driven, and checked for finishing and for the order map's
 * new values. The ActivityController is kept in a field so that backTo can pause and resume the
 * same detail activity.
 */
package com.dorsavex.erp.module.main.store.smallProgram.detail;

import static com.dorsavex.erp.module.main.store.handoverduty.ShopTestSupport.click;
import static com.dorsavex.erp.module.main.store.handoverduty.ShopTestSupport.field;
import static com.dorsavex.erp.module.main.store.handoverduty.ShopTestSupport.login;
import static com.dorsavex.erp.module.main.store.handoverduty.ShopTestSupport.open;
import static com.dorsavex.erp.module.main.store.handoverduty.ShopTestSupport.waitFor;
import static com.dorsavex.erp.module.main.store.handoverduty.ShopTestSupport.waitForStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.dorsavex.erp.R;
import com.dorsavex.erp.StandIn;
import com.dorsavex.erp.app.entity.NewStoreOrderTabEntity;
import com.dorsavex.erp.module.main.my.setting.RefundPswPopup;
import com.dorsavex.erp.module.main.store.smallProgram.DeliveryInfoActivity;
import com.dorsavex.erp.module.main.store.smallProgram.TakeGoodsActivity;
import com.dorsavex.erp.module.main.store.smallProgram.UpdateAddressActivity;
import com.tgj.library.event.Event;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

/** 小程序订单详情: 发货、确认自提 (输入或扫码取货码)、关闭订单、退货前校验退款密码 */
@RunWith(RobolectricTestRunner.class)
public class SmallProgramDetailActivityTest {

    @Rule
    public StandIn standIn = new StandIn();

    /**
     * Set by openDetail and used by backTo and changeReceivingAddress, so those calls must come
     * after openDetail in a test.
     */
    private ActivityController<SmallProgramDetailActivity> controller;

    @Before
    public void setUp() {
        login();
    }

    /**
     * The tests read this same map after acting and expect the app's changes in it, so it must be
     * the server's live record. A missing order fails at once.
     */
    private Map<String, Object> order(String orderNo) {
        Map<String, Object> order = standIn.server.find("smallProgramOrder", "orderNo", orderNo);
        assertNotNull(order);
        return order;
    }

    /**
     * The id extra is the order id as a string. setup drives the activity to resumed, and waiting
     * on tvState makes sure the detail has loaded before its views are checked.
     */
    private SmallProgramDetailActivity openDetail(Map<String, Object> order, String state) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SmallProgramDetailActivity.class);
        intent.putExtra("id", String.valueOf(order.get("id")));
        controller = Robolectric.buildActivity(SmallProgramDetailActivity.class, intent).setup();
        SmallProgramDetailActivity activity = controller.get();
        waitFor(() -> state.equals(activity.tvState.getText().toString()));
        return activity;
    }

    /** Back on the detail page after another screen: it reloads if an order event came. */
    private void backTo(SmallProgramDetailActivity activity, String state) {
        // Pausing and then resuming gives the detail the onResume it gets when it returns from
        // another screen.
        controller.pause().resume();
        waitFor(() -> state.equals(activity.tvState.getText().toString()));
    }

    /** 待发货的配送订单: 填写配送员后发货, 详情变为待收货 */
    @Test
    public void shipDeliveryOrder() {
        Map<String, Object> order = order("S202406010001");
        SmallProgramDetailActivity activity = openDetail(order, "待发货");
        // A delivery order waiting to be shipped offers the ship action but not the close action.
        assertEquals(View.VISIBLE, activity.tvDeliverGoods.getVisibility());
        assertEquals(View.GONE, activity.tvClose.getVisibility());

        click(activity.tvDeliverGoods);
        Intent intent = waitForStarted(activity, DeliveryInfoActivity.class);
        assertEquals(order.get("id"), intent.getStringExtra("extra_order_id"));
        // open launches the delivery-info screen from the started intent, and the courier's name
        // and phone go into its QConstraintLayout fields.
        DeliveryInfoActivity delivery = open(intent);
        ((com.tgj.library.view.QConstraintLayout) delivery.findViewById(R.id.qcl_name)).setEditTextContent("赵六");
        ((com.tgj.library.view.QConstraintLayout) delivery.findViewById(R.id.qcl_phone)).setEditTextContent("13900004444");
        click(delivery.findViewById(R.id.btn_confirm));
        // Confirm sends the delivery and finishes the screen asynchronously, hence the wait.
        waitFor(delivery::isFinishing);
        assertEquals(2, shadowOf(delivery).getResultCode());
        assertEquals(4, order.get("smallAppState"));

        // After the resume, the detail shows the new state and hides the ship button.
        backTo(activity, "待收货");
        assertEquals(View.GONE, activity.tvDeliverGoods.getVisibility());
    }

    /** 待发货的配送订单: 修改收货人和详细地址, 详情随之刷新 */
    @Test
    public void changeReceivingAddress() {
        Map<String, Object> order = order("S202406010001");
        SmallProgramDetailActivity activity = openDetail(order, "待发货");
        click(activity.tvUpdateAddress);
        UpdateAddressActivity update = open(waitForStarted(activity, UpdateAddressActivity.class));
        com.tgj.library.view.QConstraintLayout name = update.findViewById(R.id.qcl_name);
        // The address screen is prefilled with the order's receiver before it is edited.
        assertEquals("张三", name.getEditTextContent());
        name.setEditTextContent("张三丰");
        ((EditText) update.findViewById(R.id.et_address)).setText("科技园路8号");
        click(update.findViewById(R.id.btn_confirm));
        waitFor(update::isFinishing);
        // The server stores the receiver under the key receiveer. The county stays 南山区 because
        // only the name and the street address were changed.
        Map<?, ?> delivery = (Map<?, ?>) order.get("delivery");
        assertEquals("张三丰", delivery.get("receiveer"));
        assertEquals("科技园路8号", delivery.get("address"));
        assertEquals("南山区", delivery.get("countyName"));

        // This is the same pause and resume as backTo, but it waits on the address text instead of
        // the state.
        controller.pause().resume();
        waitFor(() -> activity.tvAddress.getText().toString().contains("科技园路8号"));
    }

    /** 待自提订单: 输错取货码被拒绝; 扫码得到正确取货码后完成, 详情随之刷新 */
    @Test
    public void takeGoodsByCode() {
        Map<String, Object> order = order("S202406020004");
        SmallProgramDetailActivity activity = openDetail(order, "待自提");
        click(activity.tv_take_delivery_of_goods);
        TakeGoodsActivity take = open(waitForStarted(activity, TakeGoodsActivity.class));

        ((EditText) take.findViewById(R.id.cet)).setText("000000");
        click(take.findViewById(R.id.btn_confirm));
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        assertEquals("取货码错误", shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getMessage().toString());
        assertEquals(3, order.get("smallAppState"));

        // After the scan icon is tapped, the code 866321 arrives as an EventBus Event. The right
        // code finishes the screen with result 1.
        click(take.findViewById(R.id.iv_scan));
        EventBus.getDefault().post(new Event<>(1118480, "866321"));
        waitFor(take::isFinishing);
        assertEquals(1, shadowOf(take).getResultCode());
        assertEquals(5, order.get("smallAppState"));

        // After the resume, the detail shows 已完成 (completed).
        backTo(activity, "已完成");
    }

    /** 待付款订单可关闭 */
    @Test
    public void closeUnpaidOrder() {
        Map<String, Object> order = order("S202406010002");
        SmallProgramDetailActivity activity = openDetail(order, "待付款");
        // Close is offered for an unpaid order.
        assertEquals(View.VISIBLE, activity.tvClose.getVisibility());
        click(activity.tvClose);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The confirm button is found by searching the latest dialog's decor view for the text 确定.
        click(textView(dialog.getWindow().getDecorView(), "确定"));
        waitFor(() -> "已关闭".equals(activity.tvState.getText().toString()));
        assertEquals(6, order.get("smallAppState"));
    }

    /** 退货先校验退款密码: 错误时提示, 正确后进入选择退货商品 */
    @Test
    public void returnNeedsRefundPassword() {
        Map<String, Object> order = order("S202406020003");
        SmallProgramDetailActivity activity = openDetail(order, "已完成");
        assertEquals(View.VISIBLE, activity.tvRefund.getVisibility());

        // The first tap opens the refund-password popup, read from the mReturnPswPopup field.
        // 654321 is rejected with an alert, which is dismissed before the second try.
        click(activity.tvRefund);
        RefundPswPopup popup = field(activity, "mReturnPswPopup");
        ((EditText) popup.findViewById(R.id.et_psw)).setText("654321");
        click(popup.findViewById(R.id.tv_sure));
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        assertEquals("退款密码错误", shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getMessage().toString());
        ShadowDialog.getLatestDialog().dismiss();

        // The popup reference from the first tap is reused here, so the activity must show the
        // same popup instance again; 123456 passes.
        click(activity.tvRefund);
        ((EditText) popup.findViewById(R.id.et_psw)).setText("123456");
        click(popup.findViewById(R.id.tv_sure));
        // The return screen is matched by its class name and receives the order entity and
        // orderTypeSmall 2.
        Intent select = waitForStarted(activity,
                "com.dorsavex.erp.module.main.store.order.returnOrder.SelectReturnGoodsActivity");
        NewStoreOrderTabEntity entity = (NewStoreOrderTabEntity) select.getExtras().get("entity");
        assertEquals("S202406020003", entity.getOrderNo());
        assertEquals(2, select.getIntExtra("orderTypeSmall", 0));
    }

    /**
     * Searches depth-first and returns the first TextView whose text equals the given string, or
     * null when none does. contentEquals compares the string with the view's CharSequence without
     * converting it.
     */
    private static TextView textView(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = textView(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
