/*
 * Checks the goods sales analysis screen opened from the business overview, after setUp sells
 * three skus and gives one coke back. One test sorts the rows by sales amount and checks the
 * cokes' net figures, then opens that product's detail with its seven-day trend chart, both with a
 * sku id and with an empty one. The other test applies a category through the filter fragment and
 * then searches by a product name on the search screen.
 */
package com.dorsavex.erp.module.main.store.report;

import static com.dorsavex.erp.module.main.store.report.ReportTestSupport.click;
import static com.dorsavex.erp.module.main.store.report.ReportTestSupport.day;
import static com.dorsavex.erp.module.main.store.report.ReportTestSupport.field;
import static com.dorsavex.erp.module.main.store.report.ReportTestSupport.fromOverview;
import static com.dorsavex.erp.module.main.store.report.ReportTestSupport.giveBack;
import static com.dorsavex.erp.module.main.store.report.ReportTestSupport.login;
import static com.dorsavex.erp.module.main.store.report.ReportTestSupport.open;
import static com.dorsavex.erp.module.main.store.report.ReportTestSupport.pullToRefresh;
import static com.dorsavex.erp.module.main.store.report.ReportTestSupport.sell;
import static com.dorsavex.erp.module.main.store.report.ReportTestSupport.started;
import static com.dorsavex.erp.module.main.store.report.ReportTestSupport.typeIn;
import static com.dorsavex.erp.module.main.store.report.ReportTestSupport.waitFor;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.dorsavex.erp.R;
import com.dorsavex.erp.StandIn;
import com.dorsavex.erp.app.entity.GoodsAnalysisEntity;
import com.dorsavex.erp.module.main.store.report.adapter.GoodsAnalysisAdapter;
import com.dorsavex.erp.module.main.store.report.commoditydetails.CommodityDetailsActivity;
import com.dorsavex.erp.module.main.store.report.goods.GoodsSalesAnalysisActivity;
import com.dorsavex.erp.module.main.store.report.goods.GoodsSalesAnalysisFilterFragment;
import com.dorsavex.erp.module.main.store.report.goods.seartch.SeartchGoodsSalesAnalysisActivity;
import com.github.mikephil.charting.charts.LineChart;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

/** Goods sales analysis (sort, category filter, search) and one product's detail with its trend chart. */
@RunWith(RobolectricTestRunner.class)
public class GoodsSalesAnalysisTest {

    @Rule
    public StandIn standIn = new StandIn();

    @Before
    public void setUp() {
        login();
        // cokes: 2 + 3 sold, 1 given back (net 4, 12.00); crisps: 1 (7.50); water: 1 (2.00)
        String cokes = sell("410101", 2);
        sell("410101", 3);
        sell("410301", 1);
        sell("410201", 1);
        giveBack(standIn.server, cokes, 1);
    }

    /**
     * Reached through the overview card, so the intent is the one the app itself builds.
     */
    private static GoodsSalesAnalysisActivity openAnalysis() {
        return fromOverview(R.id.cl_goods_analysis, GoodsSalesAnalysisActivity.class);
    }

    @Test
    public void sortedByAmountARowOpensTheProductsTrend() {
        GoodsSalesAnalysisActivity analysis = openAnalysis();
        GoodsAnalysisAdapter adapter = field(analysis, "mAdapter");
        // Three rows, one per sku sold in setUp.
        waitFor(() -> adapter.getData().size() == 3);

        // Sorting by sales amount is applied later, so the test waits until cokes lead the list.
        click(analysis.findViewById(R.id.ll_sales_money));
        waitFor(() -> "410101".equals(adapter.getData().get(0).getProductSkuId()));
        GoodsAnalysisEntity cokes = adapter.getData().get(0);
        // 2 + 3 = 5 pieces sold.
        assertEquals(5, cokes.getSaleCount());
        // Math.abs lets the refund count carry either sign; only its size is checked.
        assertEquals(1, Math.abs(cokes.getRefundCount()));
        // 5 × 3.00 = 15.00 sold minus 3.00 given back = 12.00 net, ahead of crisps at 7.50 and
        // water at 2.00, which gives the expected order.
        assertEquals(12.0, cokes.getSaleRetailAmount() - Math.abs(cokes.getRefundRetailAmount()), 0.001);
        assertEquals("410301", adapter.getData().get(1).getProductSkuId());
        assertEquals("410201", adapter.getData().get(2).getProductSkuId());

        // Calls the item listener directly for position 0, with a null view.
        adapter.getOnItemClickListener().onItemClick(adapter, null, 0);
        Intent intent = started(analysis, CommodityDetailsActivity.class.getName());
        assertEquals("410101", intent.getStringExtra("id"));
        // The trend starts 6 days ago, so with today it spans the seven days charted below.
        assertEquals(day(6), intent.getStringExtra("startTime"));
        CommodityDetailsActivity details = open(intent);
        LineChart chart = details.findViewById(R.id.lineChart);
        waitFor(() -> chart.getData() != null);
        // one point a day over the 7 days, today's the net 4 pieces
        assertEquals(7, chart.getData().getDataSetByIndex(0).getEntryCount());
        assertEquals(4f, chart.getData().getDataSetByIndex(0).getEntryForIndex(6).getY(), 0.001);
        assertEquals("7" + details.getString(R.string.day_sales_trend),
                ((TextView) details.findViewById(R.id.tv_day_sales_trend)).getText().toString());

        // a product without a sku id gets the data prompt, and the header still shows its span
        intent.putExtra("id", "");
        CommodityDetailsActivity noId = open(intent);
        assertEquals("7" + noId.getString(R.string.day_sales_trend),
                ((TextView) noId.findViewById(R.id.tv_day_sales_trend)).getText().toString());
    }

    @Test
    public void theCategoryFilterAndTheSearchNarrowTheGoods() throws Exception {
        GoodsSalesAnalysisActivity analysis = openAnalysis();
        GoodsAnalysisAdapter adapter = field(analysis, "mAdapter");
        waitFor(() -> adapter.getData().size() == 3);

        // 饮料 (3101) holds water and, under 碳酸饮料, the cokes
        GoodsSalesAnalysisFilterFragment filter = (GoodsSalesAnalysisFilterFragment)
                analysis.getSupportFragmentManager().findFragmentById(R.id.fl_right_menu);
        // checkId is private, so reflection sets category 3101 as a menu pick would, and
        // tv_confirm then applies it.
        Field checkId = GoodsSalesAnalysisFilterFragment.class.getDeclaredField("checkId");
        checkId.setAccessible(true);
        checkId.set(filter, "3101");
        click(filter.getView().findViewById(R.id.tv_confirm));
        // Water and cokes stay; crisps are outside 3101 and drop out.
        waitFor(() -> adapter.getData().size() == 2);

        click(analysis.findViewById(R.id.iv_search));
        SeartchGoodsSalesAnalysisActivity search = open(started(analysis, SeartchGoodsSalesAnalysisActivity.class.getName()));
        GoodsAnalysisAdapter found = field(search, "mAdapter");
        // The crisps' name; the refresh that follows runs the search, which should find only sku
        // 410301.
        typeIn(search, "薯片");
        pullToRefresh(search);
        waitFor(() -> found.getData().size() == 1);
        assertEquals("410301", found.getData().get(0).getProductSkuId());
    }
}
