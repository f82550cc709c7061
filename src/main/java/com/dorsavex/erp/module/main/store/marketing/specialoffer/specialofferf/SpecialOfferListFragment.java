/*
 * Shows one tab's special offers as a paged list with swipe-to-refresh and load-more. newInstance
 * stores the state index. onInitContentView reads it back and wires the adapter, the refresh
 * listener, the click listener and the load-more listener. fetchData and onRefresh restart at page
 * 1, while load-more requests the current page. The presenter answers through getRuleSuccess or
 * getRuleError, and these use the shared page field to decide whether to replace or append rows
 * and which loading indicator to stop.
 */
package com.dorsavex.erp.module.main.store.marketing.specialoffer.specialofferf;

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
import com.dorsavex.erp.app.entity.FullSubtractionSortEntity;
import com.dorsavex.erp.app.utils.NavigateHelper;
import com.dorsavex.erp.module.main.store.marketing.adapter.NewSpecialOfferListAdapter;
import com.tgj.library.view.QRecyclerView;

import java.util.List;

import javax.inject.Inject;

public class SpecialOfferListFragment extends BaseLazyFragment<SpecialOfferListPresenter> implements SpecialOfferListContract.View, SwipeRefreshLayout.OnRefreshListener, OnItemClickListener {
    @Inject
    NewSpecialOfferListAdapter mAdapter;
    @BindView(R.id.rv_view)
    QRecyclerView mRvView;
    @BindView(R.id.swipe_layout)
    SwipeRefreshLayout mSwipeLayout;

    /**
     * The state index sent as ActivityState; index 2 also dims the list.
     */
    private int type;
    /**
     * Holds the next page to request: it resets to 1 on refresh and becomes the loaded page plus
     * one after each success that is not the last page.
     */
    int page = 1;
    /**
     * This map is reused for every request and cleared first, so no key from an earlier request is
     * left behind.
     */
    ArrayMap<String, Object> mParams = new ArrayMap<>();

    public static SpecialOfferListFragment newInstance(int type) {
        SpecialOfferListFragment fragment = new SpecialOfferListFragment();
        Bundle bundle = new Bundle();
        // onInitContentView reads this value back under the same "type" key.
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initComponent() {
        DaggerSpecialOfferListComponent.builder()
                .appComponent(getAppComponent())
                .specialOfferListModule(new SpecialOfferListModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_special_offer_list;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onInitContentView(View view) {
        // Fragments made by newInstance always carry this argument; a missing key falls back to 0.
        type = getArguments().getInt("type", 0);
        mRvView.setAdapter(mAdapter);
        mAdapter.setType(type);
        mSwipeLayout.setColorSchemeResources(R.color.colorPrimary);
        mSwipeLayout.setOnRefreshListener(this);
        // Finished offers are shown dimmed
        if (type == 2) {
            mRvView.setAlpha(0.5f);
        } else {
            mRvView.setAlpha(1.0f);
        }
        mAdapter.setOnItemClickListener(this);
        // Load-more requests whatever page is current; getRuleSuccess already moved it past the
        // last page loaded.
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                getRequest();
            }
        });
    }

    @Override
    public void onRefresh() {
        page = 1;
        getRequest();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Opens coupon details with the value 1 and the clicked item's id; the cast requires the
        // adapter's items to be FullSubtractionSortEntity.
        NavigateHelper.startCouponDetails(getContext(), 1, ((FullSubtractionSortEntity) mAdapter.getData().get(position)).getId(), null);
    }

    @Override
    public void getRuleSuccess(BasePageEntity<List<FullSubtractionSortEntity>> entity) {
        List<FullSubtractionSortEntity> list = entity.getData();
        // Page 1 replaces all rows and stops the refresh spinner, showing the empty view when
        // nothing came back; later pages are appended.
        if (entity.getPage() == 1) {
            mAdapter.setNewInstance(list);
            if (isEmpty(list)) mAdapter.setEmptyView();
            mSwipeLayout.setRefreshing(false);
        } else {
            mAdapter.addData(list);
        }
        // Example with pageCount 3: page 1 sets page to 2 and completes load-more, page 2 sets it
        // to 3, and page 3 equals the count, so load-more ends and page stays 3.
        if (entity.getPage() == entity.getPageCount()) {
            mAdapter.getLoadMoreModule().loadMoreEnd(true);
        } else {
            page = entity.getPage() + 1;
            mAdapter.getLoadMoreModule().loadMoreComplete();
        }
    }

    @Override
    public void getRuleError() {
        // page advances only on success, so page 1 here means the first page failed and only the
        // spinner needs stopping; otherwise loadMoreFail lets the same page be retried.
        if (page == 1) {
            mSwipeLayout.setRefreshing(false);
        } else {
            mAdapter.getLoadMoreModule().loadMoreFail();
        }
    }

    private void getRequest() {
        mParams.clear();
        mParams.put("Page", page);
        // Every request asks for 50 rows with PromotionType 1; only Page and ActivityState change
        // between requests.
        mParams.put("PageSize", 50);
        mParams.put("ActivityState", type);
        mParams.put("PromotionType", 1);
        // The presenter reports back through getRuleSuccess or getRuleError.
        mPresenter.getRule(mParams);
    }

    @Override
    public void fetchData() {
        page = 1;
        // The spinner is shown before the first request; a page 1 success or failure hides it
        // again.
        mSwipeLayout.setRefreshing(true);
        getRequest();
    }

    public void setData(Object data) {

    }
}
