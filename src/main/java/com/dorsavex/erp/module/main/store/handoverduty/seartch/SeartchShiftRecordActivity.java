/*
 * Lets the user search shift records by keyword and shows the results in a paged list with
 * pull-to-refresh and load-more. Typing only updates the keyword field and the clear icon. A
 * request is sent when Enter is pressed, the search label is tapped, the list is pulled or the
 * adapter asks for more. Each request goes through getRequest, which rebuilds the shared params
 * map from keyword and page and hands it to the cashier-daily-report presenter. The presenter's
 * callbacks then fill or extend the adapter and advance page.
 */
package com.dorsavex.erp.module.main.store.handoverduty.seartch;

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
import com.dorsavex.erp.app.entity.ShiftRecordEntity;
import com.dorsavex.erp.module.main.store.report.adapter.CashierDailyReportAdapter;
import com.dorsavex.erp.module.main.store.report.cashierdaily.CashierDailyReportContract;
import com.dorsavex.erp.module.main.store.report.cashierdaily.CashierDailyReportModule;
import com.dorsavex.erp.module.main.store.report.cashierdaily.CashierDailyReportPresenter;
import com.dorsavex.erp.module.main.store.report.cashierdaily.DaggerCashierDailyReportComponent;
import com.tgj.library.view.QRecyclerView;
import com.tgj.library.view.SimpleToolbar;

import java.util.List;

/**
 * 描述:搜索班次记录
 */
public class SeartchShiftRecordActivity extends BaseActivity<CashierDailyReportPresenter> implements CashierDailyReportContract.View, SwipeRefreshLayout.OnRefreshListener, OnItemClickListener {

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
    /**
     * Current search text. When it is empty, pull-to-refresh and the search label send no request.
     */
    String keyword = "";
    CashierDailyReportAdapter mAdapter;
    /**
     * Reused for every request; getRequest clears it first so no key from an earlier call
     * survives.
     */
    ArrayMap<String, Object> params = new ArrayMap<>();
    /**
     * Reset to 1 for each new search, and set to the returned page plus one after each successful
     * page that is not the last.
     */
    int page = 1;//加载下一页用的

    @Override
    public void initActivityComponent() {
        // Builds the component with this activity as the contract view, which injects mPresenter
        // before initView uses it.
        DaggerCashierDailyReportComponent
            .builder()
            .appComponent(getAppComponent())
            .cashierDailyReportModule(new CashierDailyReportModule(this))
            .build().inject(this);
    }

    @Override
    protected void initView() {
        setTitleText(getString(R.string.cashier_daily_settlement));
        mStToolbar.setBackgroundColor(getResources().getColor(R.color.white));
        mAdapter = new CashierDailyReportAdapter();
        mRvView.setAdapter(mAdapter);
        mSrl.setOnRefreshListener(this);
        mSrl.setColorSchemeResources(R.color.colorPrimary);
        mAdapter.setOnItemClickListener(this);
        mEtSeartch.setHint(getString(R.string.my_shift_record_seartch));
        // Load-more reuses getRequest with the current page, which onRequestListSuccess has
        // already advanced.
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                getRequest();
            }
        });
        initEditText();
    }

    /**
     * Sends a fixed page size of 50 and a state of "2" along with keyword and page; the answer
     * arrives in onRequestListSuccess or onRequestListError.
     */
    private void getRequest() {
        params.clear();
        params.put("keyword", keyword);
        params.put("page", page);
        params.put("pageSize", 50);
        params.put("state", "2");
        mPresenter.requestList(params);
    }

    private void initEditText() {
        //搜索框有值显示清除图标，没值隐藏
        mEtSeartch.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Typing resets page to 1 but sends nothing; emptying the field leaves page as it
                // was.
                if (s.toString().length() > 0) {
                    mIvClear.setVisibility(View.VISIBLE);
                    page = 1;
                    keyword = s.toString();
                } else {
                    keyword = "";
                    mIvClear.setVisibility(View.GONE);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });
        // Returning false leaves the key unconsumed, so the EditText still handles it after the
        // search is fired.
        mEtSeartch.setOnKeyListener((view, keyCode, event) -> {
            // Only the key-down half of Enter triggers, so one press sends one request; unlike the
            // search label, this path sends even when keyword is empty.
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                page = 1;
                mSrl.setRefreshing(true);
                getRequest();
            }
            return false;
        });
    }


    @Override
    protected void initData() {

    }

    @Override
    public void onRefresh() {
        page = 1;
        // With no keyword the spinner is just stopped, so pulling on an empty search never calls
        // the presenter.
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
            // Clearing also empties the adapter's list in place and redraws it; the text watcher
            // sees the empty text and hides the clear icon.
            case R.id.iv_clear:
                mEtSeartch.setText("");
                keyword = "";
                mAdapter.getData().clear();
                mAdapter.notifyDataSetChanged();
                break;
            case R.id.tv_seartch:
                // An empty keyword shows the search hint as a toast instead of sending a request.
                if (TextUtils.isEmpty(keyword)) {
                    ToastUtils.showShort(getString(R.string.my_shift_record_seartch));
                } else {
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    page = 1;
                    mSrl.setRefreshing(true);
                    getRequest();
                }
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    }

    @Override
    public void onRequestListSuccess(BasePageEntity<List<ShiftRecordEntity>> entity) {
        List<ShiftRecordEntity> list = entity.getData();
        // Page 1 replaces the list and stops the pull spinner; later pages are appended. Example:
        // page 2 of 3 appends, sets page to 3 and marks load-more complete; page 3 of 3 then ends
        // load-more.
        if (entity.getPage() == 1) {
            mAdapter.setNewInstance(list);
            if (isEmpty(list)) {
                mAdapter.setEmptyView();
            }
            mSrl.setRefreshing(false);
        } else {
            mAdapter.addData(list);
        }
        if (entity.getPage() == entity.getPageCount()) {
            mAdapter.getLoadMoreModule().loadMoreEnd(true);
        } else {
            page = entity.getPage() + 1;
            mAdapter.getLoadMoreModule().loadMoreComplete();
        }
    }

    @Override
    public void onRequestListError() {
        // page is still the number that was requested, since only success advances it, so 1 means
        // a fresh search or refresh failed.
        if (page == 1) {
            mSrl.setRefreshing(false);
        } else {
            mAdapter.getLoadMoreModule().loadMoreFail();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_seartch_shift_record;
    }
}
