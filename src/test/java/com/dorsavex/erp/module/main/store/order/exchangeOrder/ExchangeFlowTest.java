/*
 * Walks an exchange of goods from a paid order through its chain of screens, each opened from the
 * intent the one before started. The steps are: choose the order line, set the reason, pick new
 * goods from the catalogue and by barcode, submit, then view the exchange order. Prices, the
 * difference paid and the server's stock counts are checked along the way. The second test makes
 * an exchange straight through the repository with post. It then checks the record entry on the
 * order details and that the same line is refused a further exchange.
 */
package com.dorsavex.erp.module.main.store.order.exchangeOrder;

import static com.dorsavex.erp.module.main.store.order.OrderTestSupport.CHIPS;
import static com.dorsavex.erp.module.main.store.order.OrderTestSupport.COLA;
import static com.dorsavex.erp.module.main.store.order.OrderTestSupport.WATER;
import static com.dorsavex.erp.module.main.store.order.OrderTestSupport.click;
import static com.dorsavex.erp.module.main.store.order.OrderTestSupport.field;
import static com.dorsavex.erp.module.main.store.order.OrderTestSupport.login;
import static com.dorsavex.erp.module.main.store.order.OrderTestSupport.open;
import static com.dorsavex.erp.module.main.store.order.OrderTestSupport.sale;
import static com.dorsavex.erp.module.main.store.order.OrderTestSupport.sku;
import static com.dorsavex.erp.module.main.store.order.OrderTestSupport.waitFor;
import static com.dorsavex.erp.module.main.store.order.OrderTestSupport.waitForStarted;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;

import com.dorsavex.erp.R;
import com.dorsavex.erp.StandIn;
import com.dorsavex.erp.app.App;
import com.dorsavex.erp.app.entity.NewStoreOrderTabEntity;
import com.dorsavex.erp.app.entity.SaleOrderEntity;
import com.dorsavex.erp.app.entity.StoreOrderTabEntity;
import com.dorsavex.erp.app.http.HttpResult;
import com.dorsavex.erp.module.main.store.order.StoreOrderDetailsActivity;
import com.dorsavex.erp.standin.StandInServer;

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
public class ExchangeFlowTest {

    /**
     * Holds the server whose product table gives the stock counts read after the exchange.
     */
    @Rule
    public StandIn standIn = new StandIn();

    @Before
    public void setUp() {
        login();
        // Granted before any screen opens, since the flow passes through the barcode scan screen.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    }

    /**
     * Unlike a plain open, this waits until the screen's private mEntity field is non-null before
     * the exchange or record buttons are used.
     */
    private static StoreOrderDetailsActivity details(String id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StoreOrderDetailsActivity.class);
        intent.putExtra("id", id);
        StoreOrderDetailsActivity activity = Robolectric.buildActivity(StoreOrderDetailsActivity.class, intent).setup().get();
        waitFor(() -> field(activity, "mEntity") != null);
        return activity;
    }

    /**
     * Finds a sku's row by id, so the test does not depend on the catalogue's order; a missing sku
     * fails the test.
     */
    private static int rowOf(List<StoreOrderTabEntity.DataBean.DatasBean> rows, String skuId) {
        for (int i = 0; i < rows.size(); i++) {
            if (skuId.equals(rows.get(i).getProductSkuId())) {
                return i;
            }
        }
        throw new AssertionError("no row " + skuId);
    }

    /**
     * 换货: 选订单中的可乐换 1 瓶, 选原因; 新商品从商品中选薯片、扫码加矿泉水; 按差价补差; 成功后查看换货单
     */
    @Test
    public void exchangeGoodsOfOrder() {
        // Two colas at 3.00 each, paid in cash, give one order line of count 2 to exchange from.
        SaleOrderEntity sale = sale("100006", COLA, 2);
        StoreOrderDetailsActivity order = details(sale.getId());
        click(order.findViewById(R.id.btn_echange_goods));

        SelectExchangeOrderGoodsActivity select = open(waitForStarted(order, SelectExchangeOrderGoodsActivity.class));
        assertEquals(1, select.mAdapter.getItemCount());
        // The one order line is picked by position and confirmed with the next button.
        select.onItemClick(select.mAdapter, null, 0);
        click(select.mTvNext);

        EditExchangeGoodsActivity edit = open(waitForStarted(select, EditExchangeGoodsActivity.class));
        // The edit screen starts at a total of 3.00, the price of one cola from an order that cost
        // 6.00 for two.
        assertEquals("3.00", edit.mTvTotalSalesPrice.getText().toString());
        // A child click on row 0 opens the reason popup held in the private mPopup field; picking
        // its first entry sets the reason before next.
        edit.onItemChildClick(edit.mAdapter, null, 0);
        com.dorsavex.erp.module.main.store.order.returnOrder.BottomListPopup reasons = field(edit, "mPopup");
        reasons.onItemClick(reasons.mAdapter, null, 0);
        click(edit.mTvNext);

        SelectNewGoodsActivity newGoods = open(waitForStarted(edit, SelectNewGoodsActivity.class));
        click(newGoods.mLlSelectionOfCommodities);
        SelectCommoditiesActivity catalogue = open(waitForStarted(newGoods, SelectCommoditiesActivity.class));
        waitFor(() -> catalogue.mAdapter.getItemCount() > 0);
        // A child click on the chips row adds it, and the amount then reads 7.50.
        catalogue.onItemChildClick(catalogue.mAdapter, null, rowOf(catalogue.mAdapter.getData(), CHIPS));
        assertEquals("7.50", catalogue.mTvAmount.getText().toString());
        click(catalogue.mTvWellChosen);
        assertEquals(1, newGoods.mAdapter.getItemCount());

        click(newGoods.mLlScan);
        // The scan screen is fed a barcode directly; confirming its goods popup adds a second new
        // item and lifts the total from 7.50 to 9.50, so the scanned item counts 2.00.
        ScanBarCodeActivity scan = open(waitForStarted(newGoods, ScanBarCodeActivity.class));
        scan.mZxingview.standInScanResult("6901234567891");
        waitFor(() -> scan.mScanSuccessGoodsPopup.isShowing());
        click(scan.mScanSuccessGoodsPopup.findViewById(R.id.tv_sure));
        assertEquals(2, newGoods.mAdapter.getItemCount());
        assertEquals("9.50", newGoods.mQclTotalPrice.getRightContent());

        // Submitting starts the success screen, which carries the new exchange order as a
        // Parcelable under data.
        click(newGoods.mTvSure);
        Intent success = waitForStarted(newGoods, ExchangeGoodsSuccessActivity.class);
        NewStoreOrderTabEntity exchange = success.getParcelableExtra("data");
        // 补差: 新商品 9.50 - 换回 3.00
        assertEquals("6.50", exchange.getPaymentAmount());
        // Stock counts are read from the server's product table after both the sale and the
        // exchange have been applied.
        assertEquals(99, StandInServer.intOf(sku(standIn.server, COLA).get("stockNum"), 0));
        assertEquals(19, StandInServer.intOf(sku(standIn.server, CHIPS).get("stockNum"), 0));
        assertEquals(49, StandInServer.intOf(sku(standIn.server, WATER).get("stockNum"), 0));

        // The success screen is opened so its view-order button can lead to the exchange order
        // details.
        ExchangeGoodsSuccessActivity done = open(success);
        click(done.findViewById(R.id.btn_view_order));
        ExchangeOrderDetailsActivity orderOfExchange = open(waitForStarted(done, ExchangeOrderDetailsActivity.class));
        // The details load asynchronously, so this waits for mAdapter's two rows before
        // mGoodsAdapter is read with one.
        waitFor(() -> orderOfExchange.mAdapter.getItemCount() == 2);
        assertEquals(1, orderOfExchange.mGoodsAdapter.getItemCount());
        assertEquals(exchange.getOrderNo(), orderOfExchange.mQclExchangeNum.getRightContent());
    }

    /** 换货记录: 订单详情出现入口, 列出换货单, 点开看详情; 换过的商品不能再多换 */
    @Test
    public void exchangeRecordsOfOrder() {
        SaleOrderEntity sale = sale("100006", COLA, 1);
        // The whole cola line, a count of 1, is exchanged through the repository, so none of it is
        // left to exchange.
        NewStoreOrderTabEntity exchange = post(sale.getId(), 1).getData();

        StoreOrderDetailsActivity order = details(sale.getId());
        View record = order.findViewById(R.id.btn_exchange_record);
        assertEquals(View.VISIBLE, record.getVisibility());
        // After that exchange the exchange button is gone and the record entry shows instead.
        assertEquals(View.GONE, order.findViewById(R.id.btn_echange_goods).getVisibility());
        click(record);
        ExchangeRecordActivity records = open(waitForStarted(order, ExchangeRecordActivity.class));
        waitFor(() -> records.mAdapter.getItemCount() == 1);
        records.onItemClick(records.mAdapter, null, 0);
        Intent details = waitForStarted(records, ExchangeOrderDetailsActivity.class);
        assertEquals(exchange.getId(), details.getStringExtra("id"));

        // A second exchange of the same line is refused; the message names the goods and the 0
        // still exchangeable.
        assertEquals("可口可乐 330ml 最多可换 0", post(sale.getId(), 1).getMsg());
    }

    /** PostExchange of the first line of the order (num of it) for one bottle of water, via the repository. */
    private static HttpResult<NewStoreOrderTabEntity> post(String orderId, int num) {
        // Reads the order back to get the id of its first detail line, which the request names
        // under OrderDetailsId.
        NewStoreOrderTabEntity order = App.getApplication().getAppComponent().repository().getSaleOrderId(orderId)
                .blockingFirst().getData();
        Map<String, Object> back = new HashMap<>();
        back.put("OrderDetailsId", order.getDetails().get(0).getId());
        back.put("returnNum", num);
        back.put("exchangeReason", "原因1");
        // The new goods are always one water at 2.00, and compensationAmount is left empty.
        Map<String, Object> out = new HashMap<>();
        out.put("productSkuId", WATER);
        out.put("num", 1);
        out.put("price", "2.00");
        List<Map<String, Object>> backs = new ArrayList<>();
        backs.add(back);
        List<Map<String, Object>> outs = new ArrayList<>();
        outs.add(out);
        Map<String, Object> map = new HashMap<>();
        map.put("orderId", orderId);
        map.put("exchangeProducts", backs);
        map.put("newProducts", outs);
        map.put("compensationAmount", "");
        // The result is returned whether or not it succeeded, so callers check its data or its
        // message.
        return App.getApplication().getAppComponent().repository().postExchange(map).blockingFirst();
    }
}
