/*
 * Shows one product's sales details: initData reads the product entity, the start and end time
 * strings and a SKU id from the launching Intent, then asks the presenter to load the daily
 * figures. initView fills the header views and the attribute list from the same entity and labels
 * the day span, so it relies on the fields initData sets. When the presenter calls back
 * reqDetailsSuccess, the daily rows become a line chart: the x axis shows day ordinals and the
 * marker shows each row's date name. A missing entity or id shows a prompt whose confirm button
 * closes the screen.
 */
package com.dorsavex.erp.module.main.store.report.commoditydetails;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.util.ArrayMap;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.dorsavex.erp.R;
import com.dorsavex.erp.app.Constants;
import com.dorsavex.erp.app.base.BaseActivity;
import com.dorsavex.erp.app.entity.BasePageEntity;
import com.dorsavex.erp.app.entity.BusinessAnalysisEntity;
import com.dorsavex.erp.app.entity.CommodityDetailsEntity;
import com.dorsavex.erp.app.entity.GoodsAnalysisEntity;
import com.dorsavex.erp.module.main.store.report.reportadapter.CommodityDetailsAdapter;
import com.tgj.library.utils.ImageLoader;
import com.tgj.library.view.QConstraintLayout;
import com.tgj.library.view.QRecyclerView;
import com.tgj.library.view.dialog.onDialogClickListener;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 商品详情
 */
public class CommodityDetailsActivity extends BaseActivity<CommodityDetailsPresenter> implements CommodityDetailsContract.View {

    /**
     * Set by the component's inject, which initActivityComponent calls, and handed to the
     * RecyclerView in initView.
     */
    @Inject
    CommodityDetailsAdapter mAdapter;

    @BindView(R.id.iv_commodity)
    ImageView mIvCommodity;
    @BindView(R.id.tv_commodity_name)
    TextView mTvCommodityName;
    @BindView(R.id.tv_gg)
    TextView mTvGg;
    @BindView(R.id.tv_code)
    TextView mTvCode;
    @BindView(R.id.qcl_brand)
    QConstraintLayout mQclBrand;
    @BindView(R.id.qcl_company)
    QConstraintLayout mQclCompany;
    @BindView(R.id.qcl_classification)
    QConstraintLayout mQclClassification;
    @BindView(R.id.tv_day_sales_trend)
    TextView mTvDaySalesTrend;
    @BindView(R.id.lineChart)
    LineChart mLineChart;
    @BindView(R.id.rv_view)
    QRecyclerView mRvView;

    /**
     * Read from the Intent, sent as StartTime and EndTime, and parsed as yyyy-MM-dd in initView to
     * count the days.
     */
    private String mStartTime;
    private String mEndTime;

    /**
     * Both lists are filled by initLineChart, one entry per daily row, so position i lines up with
     * chart entry x = i from setData: this list holds date names for the marker and mXValue holds
     * 1-based ordinals for the axis.
     */
    List<String> mMarkViewXValue = new ArrayList<>();
    List<String> mXValue = new ArrayList<>();

    private GoodsAnalysisEntity mEntity;

    /**
     * One request map, cleared and refilled on each initData call.
     */
    ArrayMap<String, Object> params = new ArrayMap<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_commodity_details;
    }

    @Override
    public void initActivityComponent() {
        // The module is given this activity as the view; inject sets mPresenter and mAdapter,
        // which initData and initView use later.
        DaggerCommodityDetailsComponent.builder()
                .appComponent(getAppComponent())
                .commodityDetailsModule(new CommodityDetailsModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            // The cast throws ClassCastException if the extra is some other Serializable type.
            mEntity = (GoodsAnalysisEntity) intent.getSerializableExtra("selectedData");
            // dataIsNull returns true only after showing its prompt, so returning here skips the
            // times and the request.
            if (dataIsNull(mEntity == null, "(data is null)")) return;

            //开始时间
            mStartTime = intent.getStringExtra(Constants.START_TIME);
            //结束时间
            mEndTime = intent.getStringExtra(Constants.END_TIME);

            String id = intent.getStringExtra("id");
            // A null or empty id also stops before the request, so the chart is never built. The
            // times are read first, because initView shows the day span from them.
            if (dataIsNull(isEmpty(id), "(id is null)"))return;

            // Cleared first so no keys stay from an earlier fill; the request asks for page 1 with
            // a page size of 50.
            params.clear();
            params.put("SaleType", 1);              //销售类型
            params.put("ProductSkuId", id);         //商品规格id
            params.put("AddDiffer", true);          //是否计算差值
            params.put("StartTime", mStartTime);    //开始时间
            params.put("EndTime", mEndTime);        //结束时间
            params.put("Page", 1);                  //页码
            params.put("PageSize", 50);             //每页数量
            // The result comes back through reqDetailsSuccess, which draws the chart.
            mPresenter.reqDetails(params);
        } else {
            pleaseTryAgain();
        }
    }

    @Override
    protected void initView() {
        setTitleText(getString(R.string.commodity_details));

        // Checked again because this method reads mEntity directly; with a null entity the prompt
        // appears here as well.
        if (dataIsNull(mEntity == null, "(data is null)")) return;


        ImageLoader.loadImageSquare(mEntity.getImageUrl(), mIvCommodity);
        mTvCommodityName.setText(mEntity.getProductName());
        mTvCode.setText(mEntity.getProductCode());
        mTvGg.setText(mEntity.getProductSkuName());

        mQclCompany.setRightContent(mEntity.getUnitName());
        mQclClassification.setRightContent(mEntity.getProductCategoryName());
        mQclBrand.setRightContent(mEntity.getBrandName());

        mRvView.setGridLayoutManager(1, 2);
        mRvView.addDividerHorizontal(ContextCompat.getDrawable(this, R.drawable.divider_1dp_line_bg), ConvertUtils.dp2px(20));
        mRvView.setAdapter(mAdapter);

        // Replaces the adapter's rows with the list that CommodityDetailsEntity builds from the
        // product entity.
        mAdapter.setNewInstance(CommodityDetailsEntity.getData(this, mEntity));

        //按天计算的时间跨度（一天 86400000 毫秒）
        long dayNum = TimeUtils.getTimeSpan(mEndTime, mStartTime, TimeUtils.getSafeDateFormat("yyyy-MM-dd"), 86400000);
        // getTimeSpan returns end minus start in whole days, and 1 is added so both ends count: an
        // end three days after the start gives 3, and the label reads 4 plus the text.
        mTvDaySalesTrend.setText((dayNum + 1) + getString(R.string.day_sales_trend));
    }

    /**
     * Returns isNull unchanged; when it is true it also shows a prompt. Only the confirm button
     * finishes the activity, and cancel leaves the screen open.
     */
    private boolean dataIsNull(boolean isNull, String error) {
        if (isNull) {
            showPrompt(getString(R.string.data_exception) + error, new onDialogClickListener() {
                @Override
                public void onCancel(DialogInterface dialog, int which) {
                }

                @Override
                public void onSure(DialogInterface dialog, int which) {
                    finish();
                }
            });
            return true;
        }
        return false;
    }


    /**
     * 初始化每日销售趋势
     */
    private void initLineChart(BasePageEntity<List<BusinessAnalysisEntity>> dataBasePageEntity) {

        //图表数据
        List<BusinessAnalysisEntity> dailyChartData = dataBasePageEntity.getData();

        // For three rows, mMarkViewXValue gets their three date names and mXValue gets "1", "2",
        // "3".
        for (int i = 0; i < dailyChartData.size(); i++) {
            //设置图表x轴数据，MarkView数据
            mMarkViewXValue.add(dailyChartData.get(i).getDateName());
            mXValue.add(String.valueOf(i + 1));
        }

        //是否启用缩放
        mLineChart.setScaleEnabled(false);

        // 描述内容
        mLineChart.getDescription().setEnabled(false);

        // 是否显示Lagend
        Legend legend = mLineChart.getLegend();
        legend.setEnabled(false);

        //右侧Y轴
        YAxis rightAxis = mLineChart.getAxisRight();
        rightAxis.setEnabled(false);


        //背景色
        mLineChart.setBackgroundColor(Color.WHITE);

        //x轴
        XAxis xAxis = mLineChart.getXAxis();
        //设置x轴的位置
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        //设置X轴网格线
        xAxis.setDrawGridLines(false);
        //设置文字颜色
        xAxis.setTextColor(ContextCompat.getColor(this, R.color.text_999));
        xAxis.setAxisLineColor(ContextCompat.getColor(this, R.color.text_999));


        // Two formatters over the two lists: the marker resolves a point to its date name, and the
        // axis resolves it to its ordinal.
        YMDValueFormatter formatter = new YMDValueFormatter(mMarkViewXValue);
        YMDValueFormatter valueFormatter = new YMDValueFormatter(mXValue);
        xAxis.setValueFormatter(valueFormatter);
        // With force set to true, the chart draws exactly one label per daily row.
        xAxis.setLabelCount(dailyChartData.size(), true);


        YAxis leftAxis = mLineChart.getAxisLeft();
        leftAxis.setTextColor(ContextCompat.getColor(this, R.color.text_999));
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftAxis.setDrawAxisLine(false);


        //markView
        MyMarkerView mv = new MyMarkerView(this, formatter);
        // The marker needs the chart reference to keep itself inside the chart's bounds when it is
        // drawn.
        mv.setChartView(mLineChart);
        mLineChart.setMarker(mv);

        // 显示数据
        setData(dailyChartData);

        // Redraws the chart with the data and settings applied above.
        mLineChart.invalidate();
    }

    private void setData(List<BusinessAnalysisEntity> lineChartData) {

        //设置数据
        List<Entry> values = new ArrayList<>();
        for (int i = 0; i < lineChartData.size(); i++) {
            BusinessAnalysisEntity countEntity = lineChartData.get(i);
            //销售数量
            float val = (float) (countEntity.getSaleCount() - Math.abs(countEntity.getRefundCount()));
            // x is the row index, which matches the index of the label in both label lists.
            values.add(new Entry(i, val));
        }

        LineDataSet dataSet = new LineDataSet(values, "");

        //设置线宽
        dataSet.setLineWidth(1.5f);

        //平滑曲线
        dataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        //设置点的样式
        dataSet.setDrawCircles(false);

        //设置线的颜色
        dataSet.setColor(ContextCompat.getColor(this, R.color.blue));

        dataSet.setHighLightColor(Color.BLACK);
        dataSet.setDrawHorizontalHighlightIndicator(false);

        //设置填充颜色
        dataSet.setDrawFilled(true);
        dataSet.setFillColor(ContextCompat.getColor(this, R.color.blue));
        // Alpha is out of 255, so 30 gives a faint fill under the line.
        dataSet.setFillAlpha(30);


        //显示每个点的坐标
        dataSet.setDrawValues(false);

        // create a data object with the datasets
        LineData lineData = new LineData(dataSet);

        //绘制图表
        mLineChart.setData(lineData);
    }

    /**
     * ###################请求后台返回数据############################################
     */

    @Override
    public void reqDetailsSuccess(BasePageEntity<List<BusinessAnalysisEntity>> dataBasePageEntity) {
        // Presenter callback for reqDetails; it builds and draws the chart from the page's data
        // list.
        initLineChart(dataBasePageEntity);
    }
}
