/*
 * Drives the store-order return flow through real screens under Robolectric. Each test seeds or
 * opens an order, passes the refund-password popup and walks the goods, reason and way screens. It
 * then checks which screen starts next and what standIn.server now records. The helpers must run
 * in order: details waits for the order to load, returnWithPassword confirms the password, and
 * toReturnWay walks from goods selection to the way screen. Card tests also run a CardTerminal,
 * which is stopped in finally. refundByCardSwipe and refundOfServiceOrder enter the flow later, at
 * the swipe-refund and way screens.
 */
package com.dorsavex.erp.module.main.store.order.returnOrder;

import static com.dorsavex.erp.module.main.store.order.OrderTestSupport.CHIPS;
import static com.dorsavex.erp.module.main.store.order.OrderTestSupport.COLA;
import static com.dorsavex.erp.module.main.store.order.OrderTestSupport.REFUND_PSW;
import static com.dorsavex.erp.module.main.store.order.OrderTestSupport.sku;
import static com.dorsavex.erp.module.main.store.order.OrderTestSupport.WATER;
import static com.dorsavex.erp.module.main.store.order.OrderTestSupport.click;
import static com.dorsavex.erp.module.main.store.order.OrderTestSupport.field;
import static com.dorsavex.erp.module.main.store.order.OrderTestSupport.login;
import static com.dorsavex.erp.module.main.store.order.OrderTestSupport.open;
import static com.dorsavex.erp.module.main.store.order.OrderTestSupport.payAll;
import static com.dorsavex.erp.module.main.store.order.OrderTestSupport.sale;
import static com.dorsavex.erp.module.main.store.order.OrderTestSupport.waitFor;
import static com.dorsavex.erp.module.main.store.order.OrderTestSupport.waitForStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.dorsavex.erp.R;
import com.dorsavex.erp.StandIn;
import com.dorsavex.erp.app.entity.CrmTradeEntity;
import com.dorsavex.erp.app.entity.PayResultEntity;
import com.dorsavex.erp.app.entity.ReturnEntity;
import com.dorsavex.erp.app.entity.SaleOrderEntity;
import com.dorsavex.erp.app.utils.PayHelper;
import com.dorsavex.erp.module.main.my.setting.RefundPswPopup;
import com.dorsavex.erp.module.main.store.order.StoreOrderDetailsActivity;
import com.dorsavex.erp.module.main.store.smallProgram.detail.SmallProgramDetailActivity;
import com.dorsavex.erp.module.main.store.receivables.CardTerminal;
import com.dorsavex.erp.standin.StandInServer;
import com.rennemex.jfpalpay.pos.RennemexPay;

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
public class ReturnFlowTest {

    /**
     * A new StandIn for every test method, since JUnit builds a fresh test instance for each; its
     * server is what the tests seed with insert and read back with find.
     */
    @Rule
    public StandIn standIn = new StandIn();

    @Before
    public void setUp() {
        // Every test begins from login(), before any screen is built.
        login();
    }

    /**
     * Opens the details screen with the order id as the "id" extra. It returns only once mEntity
     * is set, because the order loads after setup and callers act on it right away.
     */
    private static StoreOrderDetailsActivity details(String id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StoreOrderDetailsActivity.class);
        intent.putExtra("id", id);
        StoreOrderDetailsActivity activity = Robolectric.buildActivity(StoreOrderDetailsActivity.class, intent).setup().get();
        waitFor(() -> field(activity, "mEntity") != null);
        return activity;
    }

    /** 订单详情点退货, 输入退款密码 */
    private static void returnWithPassword(StoreOrderDetailsActivity activity, String password) {
        // The three-argument form, using the details screen's return-goods button.
        returnWithPassword(activity, R.id.btn_return_goods, password);
    }

    /** 订单 (或小程序订单) 详情点退货按钮, 输入退款密码 */
    private static void returnWithPassword(Activity activity, int button, String password) {
        // The password popup is taken from the private field after the click. tv_sure submits
        // whatever was typed into et_psw, right or wrong, so wrongRefundPasswordIsRefused uses
        // this same path.
        click(activity.findViewById(button));
        RefundPswPopup popup = field(activity, "mReturnPswPopup");
        ((EditText) popup.findViewById(R.id.et_psw)).setText(password);
        click(popup.findViewById(R.id.tv_sure));
    }

    /** 从订单退货到选择退货方式提交前: 勾选第一行, 选退货原因 */
    private SelectReturnWayActivity toReturnWay(String orderId) {
        // The password goes in on this details screen, so SelectReturnGoodsActivity is expected to
        // start from it.
        StoreOrderDetailsActivity activity = details(orderId);
        returnWithPassword(activity, REFUND_PSW);
        return toReturnWay(activity);
    }

    /** 密码通过后从详情打开的选择退货商品起, 到选择退货方式 */
    private static SelectReturnWayActivity toReturnWay(Activity activity) {
        // Each step waits for the next activity's intent from the previous screen and opens it.
        // Only row 0 is selected, so the return covers the order's first line.
        SelectReturnGoodsActivity select = open(waitForStarted(activity, SelectReturnGoodsActivity.class));
        select.onItemClick(select.mAdapter, null, 0);
        click(select.mTvNext);
        EditReturnGoodsActivity edit = open(waitForStarted(select, EditReturnGoodsActivity.class));
        // A child click on row 0 brings up the reason list; mPopup is set later, hence the wait
        // before reading it.
        edit.onItemChildClick(edit.mAdapter, null, 0);
        waitFor(() -> field(edit, "mPopup") != null);
        BottomListPopup reasons = field(edit, "mPopup");
        // Takes the first reason; no test depends on which one.
        reasons.onItemClick(reasons.mAdapter, null, 0);
        click(edit.mTvNext);
        SelectReturnWayActivity way = open(waitForStarted(edit, SelectReturnWayActivity.class));
        // Callers click mBtn at once, so this waits until the button shows and the way list has
        // entries.
        waitFor(() -> way.mBtn.getVisibility() == View.VISIBLE && way.mAdapter.getItemCount() > 0);
        return way;
    }

    /** 现金订单退货: 退款成功, 商品回到库存, 原订单记下已退 */
    @Test
    public void returnGoodsOfCashOrder() {
        // Cash sale of two COLA under pay way group "100006", the group refundOfServiceOrder pairs
        // with a cash payment.
        SaleOrderEntity sale = sale("100006", COLA, 2);
        SelectReturnWayActivity way = toReturnWay(sale.getId());
        // Both units of the line come back: 2.00 items for 6.00, that is 3.00 each, the same
        // per-unit amount ReturnRecordsTest shows for one COLA.
        assertEquals("2.00", way.mTvReturnNum.getText().toString());
        assertEquals("6.00", way.mTvReturnAmount.getText().toString());

        // For this order the way screen goes straight to the success screen; the ReturnEntity it
        // carries names the return order.
        click(way.mBtn);
        Intent success = waitForStarted(way, ReturnGoodsSuccessActivity.class);
        ReturnEntity data = success.getParcelableExtra("data");
        assertEquals(5, data.getState());
        assertEquals("6.00", data.getReturnAmount());

        // The return is stored as its own saleOrder row whose originalOrderId points to the sale;
        // COLA stock is then expected at 100.
        Map<String, Object> ret = standIn.server.find("saleOrder", "id", data.getOrderId());
        assertEquals(sale.getId(), ret.get("originalOrderId"));
        assertEquals(100, StandInServer.intOf(sku(standIn.server, COLA).get("stockNum"), 0));
        // The success screen shows the return order's number in mQclReturnGoodsNum.
        ReturnGoodsSuccessActivity done = open(success);
        assertEquals(data.getOrderNo(), done.mQclReturnGoodsNum.getRightContent());
    }

    /** 小程序订单退货: 退款密码, 选择商品后提交, 退款成功, 商品回到库存, 订单记下已退的数量和金额 */
    @Test
    public void returnGoodsOfMiniProgramOrder() {
        // The mini-program order is taken from rows already on the server rather than made with
        // sale(); its id goes in as a string extra.
        Map<String, Object> order = standIn.server.find("smallProgramOrder", "orderNo", "S202406020003");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SmallProgramDetailActivity.class)
                .putExtra("id", String.valueOf(order.get("id")));
        SmallProgramDetailActivity activity = Robolectric.buildActivity(SmallProgramDetailActivity.class, intent).setup().get();
        waitFor(() -> field(activity, "mEntity") != null);
        // Its refund button is tv_refund, hence the three-argument helper; the goods, reason and
        // way screens that follow are the same as for store orders.
        returnWithPassword(activity, R.id.tv_refund, REFUND_PSW);
        SelectReturnWayActivity way = toReturnWay(activity);
        assertEquals("2.00", way.mTvReturnNum.getText().toString());
        // Two CHIPS are returned for 15.00, which is 7.50 a unit.
        assertEquals("15.00", way.mTvReturnAmount.getText().toString());

        click(way.mBtn);
        Intent success = waitForStarted(way, ReturnGoodsSuccessActivity.class);
        ReturnEntity data = success.getParcelableExtra("data");
        assertEquals(5, data.getState());
        assertEquals("15.00", data.getReturnAmount());
        assertEquals(22, StandInServer.intOf(sku(standIn.server, CHIPS).get("stockNum"), 0));
        // The refund count and amount are read from order, the server map fetched at the start of
        // the test.
        assertEquals(2.0, (Double) order.get("refundNum"), 0);
        assertEquals(15.0, (Double) order.get("refundAmount"), 0);
    }

    /** 刷卡订单退货: 主机批准的消费使订单已付, 退货进入刷卡退款, 主机批准的退款使退货完成 */
    @Test
    public void cardSaleIsReturnedByCard() throws Exception {
        // Started with standIn.server, unlike the terminal in
        // PreAuthTest.preAuthIsCompletedByCardNumber.
        CardTerminal terminal = new CardTerminal(standIn.server).start();
        try {
            SaleOrderEntity sale = sale("100002", COLA, 1);
            // The sale's first payment carries a CrmTrade; running it through xfPay on the
            // terminal pays the order by card before the return starts.
            CrmTradeEntity trade = sale.getPaymentDetails().get(0).getCrmTrade();
            terminal.cardTrade(l -> RennemexPay.getInstance().xfPay(PayHelper.getSwipeCardParams(trade, "", ""), l));
            SelectReturnWayActivity way = toReturnWay(sale.getId());
            click(way.mBtn);
            Intent swipe = waitForStarted(way, SwipeCardReturnActivity.class);
            // For the card-paid order the way screen starts the swipe-refund screen with
            // extra_type "13", the value refundByCardSwipe passes by hand.
            assertEquals("13", swipe.getStringExtra("extra_type"));

            // The card is presented before the screen is created, and the PIN is entered once it
            // is open; the refund's result then starts the success screen.
            CardTerminal.presentCard();
            SwipeCardReturnActivity activity = open(swipe);
            terminal.enterPin("123456");
            Intent success = waitForStarted(activity, ReturnGoodsSuccessActivity.class);
            ReturnEntity data = success.getParcelableExtra("data");
            // The payment row with the return's id ends in state 3, as the queried code refund
            // does in refundToCodePaymentIsSubmittedThenQueried.
            assertEquals(3, StandInServer.intOf(standIn.server.find("payment", "id", data.getId()).get("state"), 0));
        } finally {
            // Stopped in finally, so a failed assertion does not leave the terminal running into
            // the next test.
            terminal.stop();
        }
    }

    /** 扫码支付的订单原路退回: 退款处理中, 查询到退款成功 */
    @Test
    public void refundToCodePaymentIsSubmittedThenQueried() {
        // WATER sale under group "100000", paid in full through payAll, so the refund goes back
        // the original route.
        SaleOrderEntity sale = sale("100000", WATER, 1);
        payAll(standIn.server, sale.getId());
        SelectReturnWayActivity way = toReturnWay(sale.getId());
        click(way.mBtn);
        Intent submitted = waitForStarted(way, RefundSubmittedActivity.class);
        ReturnEntity data = submitted.getParcelableExtra("data");
        // That refund is not final at once: the way screen starts RefundSubmittedActivity with the
        // return in state 1.
        assertEquals(1, data.getState());

        RefundSubmittedActivity activity = open(submitted);
        // The query button checks the refund; once it succeeds the success screen starts and the
        // payment row is in state 3.
        click(activity.findViewById(R.id.btn_query));
        Intent success = waitForStarted(activity, ReturnGoodsSuccessActivity.class);
        assertEquals(3, StandInServer.intOf(standIn.server.find("payment", "id", data.getId()).get("state"), 0));
    }

    /** 扫码支付的订单退货: 原路退款提交的是算出的退货金额 */
    @Test
    public void returnToCodePaymentSubmitsTheReturnAmount() {
        SaleOrderEntity sale = sale("100000", WATER, 1);
        payAll(standIn.server, sale.getId());
        SelectReturnWayActivity way = toReturnWay(sale.getId());
        click(way.mBtn);
        waitForStarted(way, RefundSubmittedActivity.class);
        // mParams is the map the way screen submitted. Its refundAmount must equal the text shown
        // in mTvReturnAmount, as the same string.
        Map<String, Object> params = field(way, "mParams");
        assertEquals(way.mTvReturnAmount.getText().toString(), params.get("refundAmount"));
    }

    /** 退款密码错误: 提示, 不进入退货 */
    @Test
    public void wrongRefundPasswordIsRefused() {
        // "000000" differs from REFUND_PSW, so the password check fails.
        SaleOrderEntity sale = sale("100006", COLA, 1);
        StoreOrderDetailsActivity activity = details(sale.getId());
        returnWithPassword(activity, "000000");
        // The refusal appears as an AlertDialog; waiting until it is showing avoids reading an
        // older dialog.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        assertEquals("退款密码错误", shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getMessage().toString());
        // Nothing was started from the details screen, so the flow stops at the password.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    /** 刷卡退款: 终端退款成功进入退款成功页 (带终端的结果); 失败提示终端的信息 */
    @Test
    public void refundByCardSwipe() {
        // The swipe-refund screen is built directly, with the extras the way screen sends and an
        // empty payment map; only dealRefundResult is exercised.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SwipeCardReturnActivity.class);
        intent.putExtra("extra_payment_map", new HashMap<String, Object>());
        intent.putExtra("extra_type", "13");
        intent.putExtra("extra_payment_amount", "6.00");
        intent.putExtra("return_type", 1);
        SwipeCardReturnActivity activity = Robolectric.buildActivity(SwipeCardReturnActivity.class, intent).setup().get();

        // A code other than "0000" shows msg in a dialog and leaves the screen in place, so the
        // same activity can take the second result.
        activity.dealRefundResult("{\"code\":\"Q5\",\"msg\":\"不可退货\"}", new HashMap<>(), "xfRefund");
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        assertEquals("不可退货", shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getMessage().toString());

        // Code "0000" starts the success screen with a PayResultEntity built from result, so
        // payOrderId T100 arrives, and isRefund is set.
        activity.dealRefundResult("{\"code\":\"0000\",\"msg\":\"成功\",\"result\":{\"payOrderId\":\"T100\","
                + "\"formatAmount\":\"6.00\",\"dateTime\":\"20240601120000\",\"printId\":\"p1\"}}", new HashMap<>(), "xfRefund");
        Intent success = waitForStarted(activity, ReturnGoodsSuccessActivity.class);
        PayResultEntity result = success.getParcelableExtra("extra_payment_result_entity");
        assertEquals("T100", result.getPayOrderId());
        assertTrue(success.getBooleanExtra("isRefund", false));
    }

    /** 产品服务订单退款: 金额不能超过可退金额, 退部分金额成功 */
    @Test
    public void refundOfServiceOrder() {
        // Seeds a service order (saleProductType 2) with no detail lines, plus a 50.00 cash
        // payment in state 3 linked to it by sourceId "9001".
        standIn.server.insert("saleOrder", StandInServer.map("id", "9001", "storeId", "2001", "orderNo", "FW0001",
                "type", 1, "saleType", 1, "saleProductType", 2, "orderAmount", "50.00", "productTotalNum", "0",
                "createTime", "2024-01-02 10:00:00", "details", new java.util.ArrayList<>()));
        standIn.server.insert("payment", StandInServer.map("storeId", "2001", "type", 1, "state", 3, "stateName", "支付成功",
                "payWayGroupBaseId", "100006", "payWayId", "6", "payWayName", "现金", "paymentAmount", "50.00",
                "sourceId", "9001", "paymentNo", "P9001", "completeTime", "2024-01-02 10:00:00"));
        StoreOrderDetailsActivity activity = details("9001");
        returnWithPassword(activity, REFUND_PSW);
        // With no goods lines, the password leads straight to the way screen, skipping goods and
        // reason selection.
        SelectReturnWayActivity way = open(waitForStarted(activity, SelectReturnWayActivity.class));
        // The amount field starts at the order's full 50.00.
        assertEquals("50.00", way.mEtReturnAmount.getText().toString());

        // 60 exceeds the 50.00 that can be refunded, so the field is cleared; 20 stays and is
        // refunded as "20.00" with isRefund set.
        way.mEtReturnAmount.setText("60");
        assertEquals("", way.mEtReturnAmount.getText().toString());
        way.mEtReturnAmount.setText("20");
        click(way.mBtn);
        Intent success = waitForStarted(way, ReturnGoodsSuccessActivity.class);
        assertEquals("20.00", ((ReturnEntity) success.getParcelableExtra("data")).getReturnAmount());
        assertTrue(success.getBooleanExtra("isRefund", false));
    }
}
