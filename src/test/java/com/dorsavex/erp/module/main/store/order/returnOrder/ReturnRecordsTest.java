/*
 * Checks what follows once returns exist: the return-record entry and list on order details, the
 * return order's details, querying a pending refund, and a refused over-return. Returns are made
 * straight through the app repository by returnFirstLine, without walking the return screens, and
 * the screens are then opened on the results. Each test runs on its own StandIn after login().
 */
package com.dorsavex.erp.module.main.store.order.returnOrder;

import static com.dorsavex.erp.module.main.store.order.OrderTestSupport.COLA;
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
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.dorsavex.erp.StandIn;
import com.dorsavex.erp.app.App;
import com.dorsavex.erp.app.entity.NewStoreOrderTabEntity;
import com.dorsavex.erp.app.entity.ReturnEntity;
import com.dorsavex.erp.app.entity.SaleOrderEntity;
import com.dorsavex.erp.app.http.HttpResult;
import com.dorsavex.erp.module.main.store.order.StoreOrderDetailsActivity;
import com.dorsavex.erp.module.main.store.order.adapter.ReturnGoodsAdapter;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class ReturnRecordsTest {

    /**
     * A fresh StandIn per test method; its server holds the orders, payments and returns the tests
     * create.
     */
    @Rule
    public StandIn standIn = new StandIn();

    @Before
    public void setUp() {
        login();
    }

    /** A return of the order's first line (num of it), original way, made through the repository. */
    private static ReturnEntity returnFirstLine(String orderId, int num) {
        // The order is read through the repository, blocking for the first result, so the line's
        // detail id and SKU id come from the server.
        NewStoreOrderTabEntity order = App.getApplication().getAppComponent().repository().getSaleOrderId(orderId)
                .blockingFirst().getData();
        NewStoreOrderTabEntity.DetailsBean line = order.getDetails().get(0);
        Map<String, Object> product = new HashMap<>();
        product.put("OrderDetailsId", line.getId());
        product.put("productSkuId", line.getProductSkuId());
        product.put("returnNum", num);
        product.put("refundReason", "质量问题");
        product.put("refundStockType", 1);
        List<Map<String, Object>> products = new ArrayList<>();
        products.add(product);
        Map<String, Object> map = new HashMap<>();
        map.put("orderId", orderId);
        map.put("orderNo", order.getOrderNo());
        map.put("refundProducts", products);
        map.put("refundType", 1);
        map.put("isCalculation", false);
        map.put("isDirectConnection", false);
        // Blocks for the first result. Passing msg to assertTrue makes a refused return fail with
        // the server's message instead of handing back empty data.
        HttpResult<ReturnEntity> result = App.getApplication().getAppComponent().repository().refund(map).blockingFirst();
        assertTrue(result.getMsg(), result.isSuccess());
        return result.getData();
    }

    /** 订单的退货记录: 列出退货单, 点开看退货单详情 */
    @Test
    public void returnRecordsOfOrderAndDetails() {
        // Three COLA are returned in two records, of 1 and 2 units, so the list must hold exactly
        // two returns.
        SaleOrderEntity sale = sale("100006", COLA, 3);
        ReturnEntity first = returnFirstLine(sale.getId(), 1);
        returnFirstLine(sale.getId(), 2);

        // 订单详情出现退货记录入口
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StoreOrderDetailsActivity.class);
        intent.putExtra("id", sale.getId());
        StoreOrderDetailsActivity details = Robolectric.buildActivity(StoreOrderDetailsActivity.class, intent).setup().get();
        View record = details.findViewById(com.dorsavex.erp.R.id.btn_return_record);
        // The record entry becomes visible only after the order loads, so the test waits before
        // clicking it.
        waitFor(() -> record.getVisibility() == View.VISIBLE);
        click(record);
        ReturnRecordActivity records = open(waitForStarted(details, ReturnRecordActivity.class));
        ReturnGoodsAdapter adapter = field(records, "mAdapter");
        // The adapter fills later. With two rows, the later return sits at index 0 and first at
        // index 1.
        waitFor(() -> adapter.getData().size() == 2);
        assertEquals(first.getOrderNo(), adapter.getData().get(1).getOrderNo());

        // Row 1 opens the first return: its single unit gives ¥3.00, and, being settled, it shows
        // no query button.
        records.onItemClick(adapter, null, 1);
        ReturnOrderDetailsActivity order = open(waitForStarted(records, ReturnOrderDetailsActivity.class));
        waitFor(() -> !order.mQclReturnGoodsNum.getRightContent().isEmpty());
        assertEquals(first.getOrderNo(), order.mQclReturnGoodsNum.getRightContent());
        assertEquals("退款成功", field(order, "mStateName"));
        assertEquals("¥3.00", order.mQclTotalAmount.getRightContent());
        assertEquals(View.GONE, order.mBtnQuery.getVisibility());
    }

    /** 退款中的退货单: 主动查询到退款成功后进入成功页 */
    @Test
    public void activeRefundQueryOfPendingReturn() {
        // WATER paid through payAll is refunded the original route, so the return made here stays
        // pending in state 1.
        SaleOrderEntity sale = sale("100000", WATER, 1);
        payAll(standIn.server, sale.getId());
        ReturnEntity pending = returnFirstLine(sale.getId(), 1);
        assertEquals(1, pending.getState());

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReturnOrderDetailsActivity.class);
        // Opened directly with the return's order id and orderType 2.
        intent.putExtra("id", pending.getOrderId());
        intent.putExtra("orderType", 2);
        ReturnOrderDetailsActivity order = Robolectric.buildActivity(ReturnOrderDetailsActivity.class, intent).setup().get();
        // The query button shows for the pending return; for the settled one in
        // returnRecordsOfOrderAndDetails it is GONE.
        waitFor(() -> order.mBtnQuery.getVisibility() == View.VISIBLE);
        assertEquals("退款中", field(order, "mStateName"));

        // A successful query starts the success screen with the return in state 5 and finishes the
        // details screen.
        click(order.mBtnQuery);
        Intent success = waitForStarted(order, ReturnGoodsSuccessActivity.class);
        assertEquals(5, ((ReturnEntity) success.getParcelableExtra("data")).getState());
        assertTrue(order.isFinishing());
    }

    /** 已全部退完的商品不能再退 (服务器拒绝) */
    @Test
    public void cannotReturnMoreThanLeft() {
        // One COLA returned in full leaves 0; refundNum 1.0 and returnTypeName show the order was
        // updated before the second try.
        SaleOrderEntity sale = sale("100006", COLA, 1);
        returnFirstLine(sale.getId(), 1);
        NewStoreOrderTabEntity order = App.getApplication().getAppComponent().repository().getSaleOrderId(sale.getId())
                .blockingFirst().getData();
        assertEquals(1.0, order.getRefundNum(), 0);
        assertEquals("已全部退货", order.getReturnTypeName());
        // A second request for the same line, with isCalculation true and fewer fields. The
        // refusal comes back as msg in the result rather than as an exception, naming the product
        // and the 0 left.
        Map<String, Object> product = new HashMap<>();
        product.put("OrderDetailsId", order.getDetails().get(0).getId());
        product.put("returnNum", 1);
        List<Map<String, Object>> products = new ArrayList<>();
        products.add(product);
        Map<String, Object> map = new HashMap<>();
        map.put("orderId", sale.getId());
        map.put("refundProducts", products);
        map.put("isCalculation", true);
        HttpResult<ReturnEntity> result = App.getApplication().getAppComponent().repository().refund(map).blockingFirst();
        assertEquals("可口可乐 330ml 最多可退 0", result.getMsg());
    }
}
