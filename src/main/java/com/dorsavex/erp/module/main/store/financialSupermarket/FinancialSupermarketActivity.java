/*
 * Shows a searchable, paged list of card offers with pull-to-refresh and load-more. initView sets
 * up the list, starts the first request and wires search. Every request goes through reqData,
 * which rebuilds the query from the search box and mPage and sends it to the presenter. Results
 * arrive in reqListSuccess, which replaces the rows for page 1, appends them otherwise, and then
 * either moves mPage forward or ends load-more.
 */
package com.dorsavex.erp.module.main.store.financialSupermarket;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.dorsavex.erp.R;
import com.dorsavex.erp.app.base.BaseActivity;
import com.dorsavex.erp.app.entity.BasePageEntity;
import com.dorsavex.erp.app.entity.FinancialSupermarketEntity;
import com.dorsavex.erp.app.view.ClearEditText;
import com.tgj.library.utils.ImageLoader;
import com.tgj.library.view.QRecyclerView;

import java.util.HashMap;
import java.util.List;

/**
 * 金融超市
 */
public class FinancialSupermarketActivity extends BaseActivity<FinancialSupermarketPresenter> implements FinancialSupermarketContract.View, SwipeRefreshLayout.OnRefreshListener {


    @BindView(R.id.rv)
    QRecyclerView mRv;
    @BindView(R.id.srl)
    SwipeRefreshLayout mSrl;

    @BindView(R.id.et_seartch)
    ClearEditText et_seartch;

    private FinancialSupermarketAdapter mAdapter;
    /**
     * Reused for every request and cleared first, so a removed keyword does not linger from the
     * previous query.
     */
    HashMap<String, Object> mParams = new HashMap<>();
    /**
     * The next page to request, counted from 1. Refresh and search reset it to 1, and only a
     * successful response that is not the last page advances it.
     */
    public int mPage = 1;
    @BindView(R.id.iv_credit_card)
    ImageView mIvCreditCard;

    @Override
    protected void initActivityComponent() {
        // Passing this as the module's view makes the presenter report results back to this
        // activity.
        DaggerFinancialSupermarketComponent
                .builder()
                .appComponent(getAppComponent())
                .financialSupermarketModule(new FinancialSupermarketModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_financial_supermarket;
    }

    @Override
    protected void initView() {
        mToolbar.setTextTitle("信用卡申请");

        mSrl.setColorSchemeResources(R.color.colorPrimary);
        mSrl.setOnRefreshListener(this);
        mSrl.setRefreshing(true);

        et_seartch.setmMode(ClearEditText.EnumMode.SEARCH);
        et_seartch.setIme();

        mAdapter = new FinancialSupermarketAdapter();
        mRv.setAdapter(mAdapter);
        // Load-more reuses the current mPage, which reqListSuccess has already advanced to the
        // next page.
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                reqData();
            }
        });
        mRv.addDividerHorizontal(ContextCompat.getDrawable(this, R.drawable.divider_10dp_gray_bg));
        mSrl.setRefreshing(true);
        reqData();

        ImageLoader.loadRoundCorners(R.drawable.img_jinrong_ad2, mIvCreditCard);

        et_seartch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    KeyboardUtils.hideSoftInput(FinancialSupermarketActivity.this);
                    et_seartch.clearFocus();
                    mSrl.setRefreshing(true);
                    // Starting again from page 1 makes the new result replace the list rather than
                    // append to it.
                    mPage = 1;
                    reqData();
                }
                // Returning false lets the editor's default action handling still run after the
                // search.
                return false;
            }
        });
    }

    @Override
    protected void initData() {

    }


    private void reqData() {
        mParams.clear();
        // The text is trimmed first, so a blank or whitespace-only search sends no Keyword and
        // requests the full list.
        String seartch = et_seartch.getText().toString().trim();
        if (!TextUtils.isEmpty(seartch)) {
            mParams.put("Keyword", seartch);
        }
        mParams.put("Page", mPage);
        mParams.put("PageSize", 50);
        mPresenter.reqList(mParams);
    }


    @Override
    public void reqListSuccess(BasePageEntity<List<FinancialSupermarketEntity>> entity) {
        List<FinancialSupermarketEntity> list = entity.getData();

        // Example with PageCount 3: page 1 replaces the rows and sets mPage to 2, page 2 appends
        // and sets it to 3, and page 3 appends and calls loadMoreEnd(true).
        if (entity.getPage() == 1) {
            mAdapter.setNewInstance(list);
            if (isEmpty(list)) {
                mAdapter.setEmptyView();
            }
            // The spinner is stopped here only for page 1; later pages are driven by the load-more
            // footer.
            mSrl.setRefreshing(false);
        } else {
            mAdapter.addData(list);
        }
        if (entity.getPage() == entity.getPageCount()) {
            mAdapter.getLoadMoreModule().loadMoreEnd(true);
        } else {
            mPage = entity.getPage() + 1;
            mAdapter.getLoadMoreModule().loadMoreComplete();
        }
    }

    /**
     * The spinner stops and a failed later page is marked failed for load-more; mPage and the
     * shown rows stay unchanged.
     */
    @Override
    public void reqListError(String message) {
        mSrl.setRefreshing(false);
        if (mPage > 1) {
            mAdapter.getLoadMoreModule().loadMoreFail();
        }
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh restarts at page 1 and keeps the current search text.
        mPage = 1;
        reqData();
    }
}
