/*
 * Search screen for goods sales analysis, where the user types a keyword and then presses enter or
 * the search button. The activity then pages through matching products 50 at a time through the
 * injected presenter and shows them in a list; tapping a row opens the product detail. The fields
 * keyword and page carry state between the text watcher, the buttons, pull-to-refresh and
 * load-more, and getRequest reads both to build each query. Replies arrive in
 * getSaleProducSuccess, which replaces the list on page 1 and appends on later pages; failures
 * arrive in getSaleProducE.
 */
package com.dorsavex.erp.module.main.store.report.goods.seartch;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.ArrayMap;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.dorsavex.erp.R;
import com.dorsavex.erp.app.base.BaseActivity;
import com.dorsavex.erp.app.entity.BasePageEntity;
import com.dorsavex.erp.app.entity.GoodsAnalysisEntity;
import com.dorsavex.erp.app.utils.NavigateHelper;
import com.dorsavex.erp.module.main.store.report.adapter.GoodsAnalysisAdapter;
import com.dorsavex.erp.module.main.store.report.goods.DaggerGoodsSalesAnalysisComponent;
import com.dorsavex.erp.module.main.store.report.goods.GoodsSalesAnalysisContract;
import com.dorsavex.erp.module.main.store.report.goods.GoodsSalesAnalysisModule;
import com.dorsavex.erp.module.main.store.report.goods.GoodsSalesAnalysisPresenter;
import com.tgj.library.utils.TimeUtils;
import com.tgj.library.view.QRecyclerView;
import com.tgj.library.view.SimpleToolbar;

import java.util.List;

/**
 * 商品销售 选择商品查询界面
 */
public class SeartchGoodsSalesAnalysisActivity extends BaseActivity<GoodsSalesAnalysisPresenter> implements GoodsSalesAnalysisContract.View, SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.st_toolbar)
    SimpleToolbar mStToolbar;
    @BindView(R.id.iv_seartch)
    ImageView mIvSeartch;
    @BindView(R.id.et_seartch)
    EditText mEtSeartch;
    @BindView(R.id.iv_clear)
    ImageView mIvClear;
    @BindView(R.id.rv_view)
    QRecyclerView mRvView;
    @BindView(R.id.swipe_layout)
    SwipeRefreshLayout mSrl;

    GoodsAnalysisAdapter mAdapter;
    /**
     * Current search text. Empty means there is no search, and both refresh and the search button
     * refuse to query while it is empty.
     */
    private String keyword = "";
    /**
     * Next page to request, counted from 1. It is reset to 1 for a new search, and
     * getSaleProducSuccess moves it forward after each page that is not the last.
     */
    int page = 1;
    /**
     * Reused for every request: getRequest clears and refills it, so it only ever holds the latest
     * query.
     */
    ArrayMap<String, Object> params = new ArrayMap<>();

    @Override
    public void initActivityComponent() {
        DaggerGoodsSalesAnalysisComponent.builder().appComponent(getAppComponent()).goodsSalesAnalysisModule(new GoodsSalesAnalysisModule(this)).build().inject(this);
    }

    @Override
    protected void initView() {
        setTitleText(getString(R.string.goods_sales_analysis));
        mAdapter = new GoodsAnalysisAdapter();
        mSrl.setOnRefreshListener(this);
        mSrl.setColorSchemeResources(R.color.colorPrimary);
        mRvView.setAdapter(mAdapter);
        // The date range is fixed once, when the view is built, as today in yyyy-MM-dd plus the
        // value of TimeUtils.getPastDate(6). Every row click passes that same pair on.
        String endTime = TimeUtils.currentTime("yyyy-MM-dd");
        String startTime = TimeUtils.getPastDate(6);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                GoodsAnalysisEntity entity = (GoodsAnalysisEntity) adapter.getData().get(position);
                NavigateHelper.startCommodityDetails(SeartchGoodsSalesAnalysisActivity.this, entity.getProductSkuId(), startTime, endTime, entity);
            }
        });
        mEtSeartch.setHint(getString(R.string.commodity_seartch));

        initEditText();

        // Load-more requests whatever page now holds, which getSaleProducSuccess has already moved
        // one past the last loaded page.
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                getRequest();
            }
        });
    }

    private void initEditText() {
        mEtSeartch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Typing only updates keyword and the clear icon; no request goes out until enter
                // or the search button is pressed. Non-empty text also resets page to 1, so the
                // next query starts from the first page.
                if (s.toString().length() > 0) {
                    mIvClear.setVisibility(View.VISIBLE);
                    page = 1;
                    keyword = s.toString();
                } else {
                    keyword = "";
                    mIvClear.setVisibility(View.GONE);
                }
            }
        });
        mEtSeartch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int i, KeyEvent keyEvent) {
                // Enter starts a fresh search from page 1 with the spinner showing. Returning
                // false lets the key event continue on to the EditText.
                if (i == KeyEvent.KEYCODE_ENTER) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(SeartchGoodsSalesAnalysisActivity.this.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    page = 1;
                    mSrl.setRefreshing(true);
                    getRequest();
                }
                return false;
            }
        });
    }

    @Override
    public void getSaleProducSuccess(BasePageEntity<List<GoodsAnalysisEntity>> entity) {
        // Example with pageCount 3: the page-1 reply replaces the list, stops the spinner and sets
        // page to 2. Load-more then fetches page 2, which is appended and sets page to 3, and the
        // page-3 reply ends load-more.
        List<GoodsAnalysisEntity> data = entity.getData();
        if (entity.getPage() == 1) {
            mAdapter.setNewInstance(data);
            // An empty first page shows the adapter's empty view instead of a blank list.
            if (isEmpty(data)) {
                mAdapter.setEmptyView();
            }
            mSrl.setRefreshing(false);
        } else {
            mAdapter.addData(data);
        }
        // Reaching pageCount ends load-more, so no further page is requested; otherwise page moves
        // to the reply's page plus one.
        if (entity.getPage() == entity.getPageCount()) {
            mAdapter.getLoadMoreModule().loadMoreEnd(true);
        } else {
            page = entity.getPage() + 1;
            mAdapter.getLoadMoreModule().loadMoreComplete();
        }
    }

    @Override
    public void getSaleProducE() {
        // After a failed first query page is still 1, so only the spinner is stopped. A failed
        // later page marks load-more as failed instead.
        if (page == 1) {
            mSrl.setRefreshing(false);
        } else {
            mAdapter.getLoadMoreModule().loadMoreFail();
        }
    }

    /**
     * Every search sends SaleType 1 and PageSize 50, together with the current page and keyword.
     */
    private void getRequest() {
        params.clear();
        params.put("SaleType", 1);
        params.put("Page", page);
        params.put("Keyword", keyword);
        params.put("PageSize", 50);
        mPresenter.getSaleProduc(params);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh with no keyword just stops the spinner; with a keyword it reloads from
        // page 1.
        if (TextUtils.isEmpty(keyword)) {
            mSrl.setRefreshing(false);
        } else {
            page = 1;
            getRequest();
        }
    }

    @OnClick({R.id.iv_clear, R.id.tv_seartch})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_clear:
                // Setting empty text fires the watcher, which also empties keyword and hides the
                // clear icon. The list data is then cleared in place and redrawn.
                mEtSeartch.setText("");
                keyword = "";
                mAdapter.getData().clear();
                mAdapter.notifyDataSetChanged();
                break;
            case R.id.tv_seartch:
                // The search button needs a keyword; without one it shows the search hint as a
                // toast instead.
                if (!TextUtils.isEmpty(keyword)) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(this.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    page = 1;
                    mSrl.setRefreshing(true);
                    getRequest();
                } else {
                    ToastUtils.showShort(getString(R.string.commodity_seartch));
                }
                break;
            default:
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_seartch_goods_sales_analysis;
    }
}
