/*
 * Lists goods sales for a date range and an optional category, in pages of 50, with
 * pull-to-refresh and load-more. Three header items choose the sort: default, sales count, or
 * sales amount. Tapping an already selected count or amount header flips it between descending and
 * ascending. Every change resets the page to 1 and calls getRequest(), which sends the current
 * filters to the presenter. The presenter answers through getSaleProducSuccess or getSaleProducE,
 * which update the adapter and the next page number. The filter drawer reports through onConfirm,
 * and the search icon opens a separate search screen.
 */
package com.dorsavex.erp.module.main.store.report.goods;

import android.graphics.drawable.Drawable;
import android.util.ArrayMap;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.dorsavex.erp.R;
import com.dorsavex.erp.app.base.BaseFilterActivity;
import com.dorsavex.erp.app.entity.BasePageEntity;
import com.dorsavex.erp.app.entity.GoodsAnalysisEntity;
import com.dorsavex.erp.app.utils.NavigateHelper;
import com.dorsavex.erp.module.main.store.report.adapter.GoodsAnalysisAdapter;
import com.tgj.library.select.SelectManager;
import com.tgj.library.select.SelectViewManager;
import com.tgj.library.utils.TimeUtils;
import com.tgj.library.view.QRecyclerView;

import java.util.List;

/**
 * @desc 商品销售分析
 */
public class GoodsSalesAnalysisActivity extends BaseFilterActivity<GoodsSalesAnalysisPresenter>
        implements GoodsSalesAnalysisContract.View,
        GoodsSalesAnalysisFilterFragment.ConfirmListener,
        SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.rv)
    QRecyclerView mRecyclerView;
    @BindView(R.id.srl)
    SwipeRefreshLayout mSrl;
    @BindView(R.id.tv_sales_num)
    TextView tv_sales_num;
    @BindView(R.id.tv_sales_money)
    TextView tv_sales_money;
    @BindView(R.id.ll_sales_num)
    LinearLayout ll_sales_num;
    @BindView(R.id.ll_sales_money)
    LinearLayout ll_sales_money;
    @BindView(R.id.ll_default)
    LinearLayout ll_default;

    /**
     * Sort-direction markers kept in the header views' tags so a second tap knows which direction
     * to switch to.
     */
    private final int SALES_NUM_DESC = 1;
    private final int SALES_NUM_ASC = 2;
    private final int SALES_MONEY_DESC = 3;
    private final int SALES_MONEY_ASC = 4;
    /**
     * Item positions follow the array given in initView: 0 is default, 1 is sales count, 2 is
     * sales amount.
     */
    SelectViewManager<LinearLayout> mSelectManager = new SelectViewManager<>();
    ArrayMap<String, Object> params = new ArrayMap<>();
    /**
     * Next page to request. It is 1 for a fresh load and is advanced only when a page arrives
     * successfully.
     */
    int page = 1;
    GoodsAnalysisAdapter mAdapter;
    /**
     * Server sort expression; an empty string means default order.
     */
    private String mOrder = "";
    private String mStartTime = "";
    private String mEndTime = "";
    /**
     * Empty means no category filter; onConfirm maps the drawer's "0" to empty.
     */
    private String mCategoryId = "";

    @Override
    protected void initData() {

    }

    @Override
    public void initActivityComponent() {
        DaggerGoodsSalesAnalysisComponent
                .builder()
                .appComponent(getAppComponent())
                .goodsSalesAnalysisModule(new GoodsSalesAnalysisModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initView() {
        setTitleText(getString(R.string.goods_sales_analysis));
        mToolbar.showSearchIcon();
        mToolbar.setLineViewVisibility(View.VISIBLE);

        // Start both sortable headers in descending state, matching what onSelected applies when
        // they are first chosen.
        ll_sales_num.setTag(SALES_NUM_DESC);
        ll_sales_money.setTag(SALES_MONEY_DESC);

        // The default range ends today and starts at the date from TimeUtils.getPastDate(6),
        // formatted to match the yyyy-MM-dd end date.
        String date = TimeUtils.currentTime("yyyy-MM-dd");
        mStartTime = TimeUtils.getPastDate(6);
        mEndTime = date;

        mSelectManager.setItems(new LinearLayout[]{ll_default, ll_sales_num, ll_sales_money});
        mSelectManager.addSelectCallback(new SelectManager.SelectCallback<LinearLayout>() {
            @Override
            public void onNormal(int position, LinearLayout item) {
                // The first child of each header layout is taken to be its TextView; another first
                // child would throw ClassCastException.
                TextView v = (TextView) item.getChildAt(0);
                v.setSelected(false);
                if (position == 1) {
                    tv_sales_num.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                }
                if (position == 2) {
                    tv_sales_money.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                }
            }

            @Override
            public void onSelected(int position, LinearLayout item) {
                TextView v = (TextView) item.getChildAt(0);
                v.setSelected(true);
                // Choosing a new sort column always starts descending and resets its tag, so the
                // next tap on the same column switches to ascending.
                mSrl.setRefreshing(true);

                if (position == 1) {
                    Drawable drawable = getResources().getDrawable(R.drawable.icon_sales_desc);
                    tv_sales_num.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                    ll_sales_num.setTag(SALES_NUM_DESC);
                    mOrder = "saleCount desc";
                    page = 1;
                    getRequest();
                } else if (position == 2) {
                    Drawable drawable = getResources().getDrawable(R.drawable.icon_sales_desc);
                    tv_sales_money.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                    ll_sales_money.setTag(SALES_MONEY_DESC);
                    mOrder = "saleBetweenTheAmount desc";
                    page = 1;
                    getRequest();
                } else {
                    mOrder = "";
                    page = 1;
                    getRequest();
                }
            }
        });
        // Re-tapping the selected header flips direction for count or amount. Re-tapping default
        // just reloads page 1.
        mSelectManager.setReSelectCallback(new SelectManager.ReSelectCallback<LinearLayout>() {
            @Override
            public void onSelected(int position, LinearLayout item) {
                if (item == ll_sales_num) {
                    onClickSalesNumSort();
                } else if (item == ll_sales_money) {
                    onClickSalesMoneySort();
                } else {
                    onClickDefault();
                }
            }
        });
        // Start on the default item. initData requests nothing, so the first load depends on this
        // selection reaching onSelected.
        mSelectManager.setSelected(0, true);

        mAdapter = new GoodsAnalysisAdapter();
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The item's SKU id, the current date range and the entity itself are passed to
                // the detail screen.
                GoodsAnalysisEntity entity = (GoodsAnalysisEntity) adapter.getData().get(position);
                NavigateHelper.startCommodityDetails(GoodsSalesAnalysisActivity.this, entity.getProductSkuId(), mStartTime, mEndTime, entity);
            }
        });

        mSrl.setColorSchemeResources(R.color.colorPrimary);
        mSrl.setOnRefreshListener(this);
        // Load-more reuses getRequest with the page already advanced by getSaleProducSuccess.
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                getRequest();
            }
        });
    }

    private void onClickDefault() {
        mOrder = "";
        page = 1;
        mSrl.setRefreshing(true);
        getRequest();
    }

    private void getRequest() {
        // The params map is cleared and refilled on each call, so no stale key from an earlier
        // request survives.
        params.clear();
        params.put("SaleType", 1);
        params.put("Page", page);
        params.put("CategoryId", mCategoryId);
        params.put("StartTime", mStartTime);
        params.put("EndTime", mEndTime);
        params.put("Order", mOrder);
        params.put("PageSize", 50);
        mPresenter.getSaleProduc(params);
    }

    /**
     * Example: tag SALES_NUM_DESC gives order "saleCount" with tag SALES_NUM_ASC; the next tap
     * gives "saleCount desc" with tag SALES_NUM_DESC again.
     */
    private void onClickSalesNumSort() {
        int tag = (int) ll_sales_num.getTag();
        mSrl.setRefreshing(true);
        if (tag == SALES_NUM_DESC) {
            Drawable drawable = getResources().getDrawable(R.drawable.icon_sales_asc);
            tv_sales_num.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
            ll_sales_num.setTag(SALES_NUM_ASC);
            mOrder = "saleCount";
            page = 1;
            getRequest();
        } else {
            Drawable drawable = getResources().getDrawable(R.drawable.icon_sales_desc);
            tv_sales_num.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
            ll_sales_num.setTag(SALES_NUM_DESC);
            mOrder = "saleCount desc";
            page = 1;
            getRequest();
        }
    }

    /**
     * Same toggle as the count sort, using the amount field and its own tag.
     */
    private void onClickSalesMoneySort() {
        int tag = (int) ll_sales_money.getTag();
        mSrl.setRefreshing(true);

        if (tag == SALES_MONEY_DESC) {
            Drawable drawable = getResources().getDrawable(R.drawable.icon_sales_asc);
            tv_sales_money.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
            ll_sales_money.setTag(SALES_MONEY_ASC);
            mOrder = "saleBetweenTheAmount";
            page = 1;
            getRequest();
        } else {
            Drawable drawable = getResources().getDrawable(R.drawable.icon_sales_desc);
            tv_sales_money.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
            ll_sales_money.setTag(SALES_MONEY_DESC);
            mOrder = "saleBetweenTheAmount desc";
            page = 1;
            getRequest();
        }
    }

    @Override
    protected Fragment getRightFragment() {
        return GoodsSalesAnalysisFilterFragment.newInstance();
    }

    @Override
    public void getSaleProducSuccess(BasePageEntity<List<GoodsAnalysisEntity>> entity) {
        List<GoodsAnalysisEntity> data = entity.getData();
        if (entity.getPage() == 1) {
            mAdapter.setNewInstance(data);
            if (isEmpty(data)) {
                mAdapter.setEmptyView();
            }
            mSrl.setRefreshing(false);
        } else {
            mAdapter.addData(data);
        }

        if (entity.getPage() == entity.getPageCount()) {
            mAdapter.getLoadMoreModule().loadMoreEnd(true);
        } else {
            page = entity.getPage() + 1;
            mAdapter.getLoadMoreModule().loadMoreComplete();
        }
    }

    @Override
    public void getSaleProducE() {
        if (page == 1) {
            mSrl.setRefreshing(false);
        } else {
            mAdapter.getLoadMoreModule().loadMoreFail();
        }
    }

    @Override
    public void onConfirm(String mStartTime, String mEndTime, String mCategoryId) {
        mDl.closeDrawers();
        // "0" from the filter means every category, sent as an empty CategoryId.
        if (mCategoryId.equals("0")) {
            this.mCategoryId = "";
        } else {
            this.mCategoryId = mCategoryId;
        }
        this.mStartTime = mStartTime;
        this.mEndTime = mEndTime;
        page = 1;
        mSrl.setRefreshing(true);
        getRequest();
    }

    @OnClick({R.id.iv_search})
    public void onViewClicked(View view) {
        int i = view.getId();
        if (i == R.id.iv_search) {
            NavigateHelper.startSeartchGoodsSalesAnalysis(this);
        }
    }

    @Override
    public void onRefresh() {
        // SwipeRefreshLayout already shows its spinner for a user pull, so only the page is reset
        // here.
        page = 1;
        getRequest();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_goods_sales_analysis;
    }
}
