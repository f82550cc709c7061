/*
 * Shows shift handover records in a paged list that loads page 1 on open, reloads on
 * pull-to-refresh and appends pages on load-more. A right-side drawer, 80% of the screen wide,
 * holds a filter fragment. Its confirm callback stores the chosen start and end dates and starts
 * again from page 1. Every request passes startDate, endDate, keyword and page to the presenter,
 * whose success and error callbacks update the adapter and the page counter. Tapping a row opens
 * the details screen for that record.
 */
package com.dorsavex.erp.module.main.store.handoverduty.shiftrecord;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.dorsavex.erp.R;
import com.dorsavex.erp.app.base.BaseActivity;
import com.dorsavex.erp.app.entity.BasePageEntity;
import com.dorsavex.erp.app.entity.ShiftRecordEntity;
import com.dorsavex.erp.app.utils.NavigateHelper;
import com.dorsavex.erp.module.main.store.handoverduty.adapter.ShiftRecordAdapter;
import com.dorsavex.erp.module.main.store.handoverduty.filter.ShiftRecordFilterFragment;
import com.tgj.library.listener.OnFastOnclickListener;
import com.tgj.library.utils.StatusBarUtil;
import com.tgj.library.view.QRecyclerView;
import com.tgj.library.view.SimpleToolbar;

import java.util.List;

import javax.inject.Inject;

/**
 * 描述:交接班记录
 */
public class ShiftRecordActivity extends BaseActivity<ShiftRecordPresenter> implements ShiftRecordContract.View, SwipeRefreshLayout.OnRefreshListener, ShiftRecordFilterFragment.ConfirmListener, OnItemClickListener {

    @BindView(R.id.st_toolbar)
    SimpleToolbar mStToolbar;
    @BindView(R.id.rv_view)
    QRecyclerView mRvView;
    @BindView(R.id.swipe_layout)
    SwipeRefreshLayout mSrl;
    @BindView(R.id.fl_right_menu)
    FrameLayout mFlRightMenu;
    @BindView(R.id.dl)
    DrawerLayout mDl;

    /**
     * The date range goes with every request; the dates start empty and change only in onConfirm.
     */
    private String startDate = "";
    String endDate = "";
    String keyword = "";
    /**
     * Next page to fetch: reset to 1 on refresh and on filter confirm, and advanced on success.
     */
    int page = 1;

    /**
     * Set by the component from the module before initView runs, and initView needs it non-null.
     */
    @Inject
    ShiftRecordAdapter mAdapter;

    @Override
    public void initActivityComponent() {
        DaggerShiftRecordComponent.builder().appComponent(getAppComponent()).shiftRecordModule(new ShiftRecordModule(this)).build().inject(this);
    }

    @Override
    protected void initView() {
        StatusBarUtil.setLightMode(this);
        mToolbar.setRightTitleDrawable(R.drawable.icon_sp_suaixuan);
        mToolbar.setTextTitle(getString(R.string.my_shift_record));
        mToolbar.setRightTitleClickListener(new OnFastOnclickListener() {
            @Override
            public void onFastClick(View v) {
                mDl.openDrawer(mFlRightMenu);
            }
        });
        initRightView();
        mRvView.setAdapter(mAdapter);
        mSrl.setOnRefreshListener(this);
        mSrl.setColorSchemeResources(R.color.colorPrimary);
        mAdapter.setOnItemClickListener(this);
        // The first load shows the spinner at once; postPagerSuccess stops it when page 1 arrives.
        mSrl.setRefreshing(true);
        mPresenter.postPager(startDate, endDate, keyword, page);
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                mPresenter.postPager(startDate, endDate, keyword, page);
            }
        });
    }

    private void initRightView() {
        ViewGroup.LayoutParams layoutParams = mFlRightMenu.getLayoutParams();
        // Example: on a screen 1080 pixels wide the drawer becomes 864 pixels; the int cast drops
        // any fraction.
        layoutParams.width = (int) (ScreenUtils.getScreenWidth() * 0.8);
        mFlRightMenu.setLayoutParams(layoutParams);
        // Fills the drawer container with the filter fragment; this activity implements that
        // fragment's ConfirmListener.
        FragmentUtils.replace(getSupportFragmentManager(), ShiftRecordFilterFragment.newInstance(), R.id.fl_right_menu);
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, null);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onRefresh() {
        // Unlike the search screen, refresh always sends a request, even when no filter is set.
        page = 1;
        mPresenter.postPager(startDate, endDate, keyword, page);
    }


    @OnClick({R.id.iv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_search:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open filter drawer, and only leaves the screen when the drawer is
        // closed.
        if (mDl.isDrawerOpen(mFlRightMenu)) {
            mDl.closeDrawers();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onConfirm(String startDate, String endDate) {
        mDl.closeDrawers();
        // Reset before the dates are stored, so the request and its callbacks treat this as a
        // fresh first page.
        page = 1;
        this.startDate = startDate;
        this.endDate = endDate;
        mSrl.setRefreshing(true);
        mPresenter.postPager(this.startDate, this.endDate, keyword, page);
    }

    @Override
    public void postPagerSuccess(BasePageEntity<List<ShiftRecordEntity>> entity) {
        List<ShiftRecordEntity> list = entity.getData();
        // Page 1 replaces the data and stops the spinner, and later pages append. When page equals
        // pageCount, load-more ends; otherwise page becomes the returned page plus one.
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
    public void postPagerError() {
        // page still equals the page that was requested, because only success advances it.
        if (page == 1) {
            mSrl.setRefreshing(false);
        } else {
            mAdapter.getLoadMoreModule().loadMoreFail();
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Passes the record at the tapped position to the details screen, with 1 as the second
        // argument.
        NavigateHelper.startDetailsShift(this, 1, mAdapter.getData().get(position));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_shift_record;
    }
}
