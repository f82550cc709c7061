/*
 * Lists coupons for one activity state with pull-to-refresh and paged loading. The state index
 * arrives as a fragment argument and goes out with every request, while page holds the next page
 * number to ask for. fetchData and onRefresh reset page to 1, the load-more listener asks for the
 * current page, and the presenter answers through postCouponListSuccess or postCouponListError.
 * Those replace or append rows and update the refresh spinner and load-more footer. Tapping a row
 * opens that coupon's details.
 */
package com.dorsavex.erp.module.main.store.marketing.coupon.couponfragment;

import android.os.Bundle;
import android.util.ArrayMap;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.dorsavex.erp.R;
import com.dorsavex.erp.app.base.BaseLazyFragment;
import com.dorsavex.erp.app.entity.BasePageEntity;
import com.dorsavex.erp.app.entity.CouponTypeEntity;
import com.dorsavex.erp.app.utils.NavigateHelper;
import com.dorsavex.erp.module.main.store.marketing.adapter.CouponTypeAdapter;
import com.tgj.library.view.QRecyclerView;

import java.util.List;

import javax.inject.Inject;

/**
 * desc: 优惠券列表
 */
public class CouponTypeListFragment extends BaseLazyFragment<CouponTypeListPresenter> implements CouponTypeListContract.View, SwipeRefreshLayout.OnRefreshListener, OnItemClickListener {
    @BindView(R.id.rv_view)
    QRecyclerView mRvView;
    @BindView(R.id.swipe_layout)
    SwipeRefreshLayout mSwipeLayout;
    @Inject
    CouponTypeAdapter mAdapter;

    /**
     * 请求参数
     */
    ArrayMap<String, Object> mParams = new ArrayMap<>();
    /**
     * Page number for the next request; starts at 1 and moves forward only after a successful page
     * that is not the last one.
     */
    int page=1;
    /**
     * State index read from the arguments; sent as activityState and also handed to the adapter.
     */
    private int type;

    /**
     * The index is stored in the arguments rather than a field, so it is still there when the
     * fragment manager recreates the fragment.
     */
    public static CouponTypeListFragment newInstance(int type) {
        CouponTypeListFragment fragment = new CouponTypeListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type",type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initComponent() {
        DaggerCouponTypeListComponent.builder().appComponent(getAppComponent())
                .couponTypeListModule(new CouponTypeListModule(this))
                .build().inject(this);
    }

    @Override
    protected void onInitContentView(View view) {
        // A missing "type" key falls back to 0.
        type = getArguments().getInt("type", 0);
        mRvView.setAdapter(mAdapter);
        mAdapter.setType(type);
        mSwipeLayout.setColorSchemeResources(R.color.colorPrimary);
        mSwipeLayout.setOnRefreshListener(this);
        //如果是已经结束,那么灰色;
        if (type == 2) {
            mRvView.setAlpha(0.5f);
        } else {
            mRvView.setAlpha(1.0f);
        }
        mAdapter.setOnItemClickListener(this);
        // Load-more does not touch page; postCouponListSuccess has already advanced it to the next
        // page to fetch.
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                getRequest();
            }
        });
    }

    @Override
    public void onRefresh() {
        // Restarting at page 1 makes the success handler replace the list instead of appending to
        // it.
        page=1;
        getRequest();
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_coupon_type_list;
    }

    @Override
    protected void initData() {

    }

    public void setData(Object data) {

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The entity is read from the adapter's current data at the tapped position; 0 and the
        // empty string are passed as they stand.
        NavigateHelper.startCouponDetails(getContext(),0,"", (CouponTypeEntity) mAdapter.getData().get(position));
    }

    /**
     * 优惠券列表请求成功
     */
    @Override
    public void postCouponListSuccess(BasePageEntity<List<CouponTypeEntity>> baseEntity) {
        List<CouponTypeEntity> data = baseEntity.getData();
        // The branch uses the page number reported in the response, not the local page field: page
        // 1 replaces all rows and stops the refresh spinner, any other page is appended.
        if (baseEntity.getPage() == 1) {
            mAdapter.setNewInstance(data);
            if (isEmpty(data)) {
                mAdapter.setEmptyView();
            }
            mSwipeLayout.setRefreshing(false);
        } else {
            mAdapter.addData(data);
        }
        // Example: page 3 of a pageCount of 3 ends loading more; page 2 of 3 sets page to 3 so the
        // next load-more asks for page 3.
        if (baseEntity.getPage() == baseEntity.getPageCount()) {
            //已是最后一页,显示没有更多数据布局
            mAdapter.getLoadMoreModule().loadMoreEnd(true);
        } else {
            page = baseEntity.getPage() + 1;
            mAdapter.getLoadMoreModule().loadMoreComplete();
        }
    }

    @Override
    public void postCouponListError() {
        // The local page tells which indicator is active: 1 means a first load or refresh, so the
        // spinner is stopped; otherwise the load-more footer shows failure, and page is unchanged
        // so a retry asks for the same page.
        if (page == 1) {
            mSwipeLayout.setRefreshing(false);
        } else {
            mAdapter.getLoadMoreModule().loadMoreFail();
        }
    }

    /**
     * 优惠券列表
     */
    private void getRequest() {
        // The map is reused across requests, so it is cleared to drop anything left from an
        // earlier call.
        mParams.clear();
        mParams.put("Page", page);
        // Each request asks for up to 50 rows.
        mParams.put("PageSize", 50);
        mParams.put("activityState", type);
        mPresenter.postCouponList(mParams);
    }

    /**
     * 第一次可见fragment的时候，加载数据;
     */
    @Override
    public void fetchData() {
        page=1;
        getRequest();
    }

}
