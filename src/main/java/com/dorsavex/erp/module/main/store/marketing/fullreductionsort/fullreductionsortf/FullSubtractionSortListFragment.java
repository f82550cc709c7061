/*
 * Shows a paged list of full-reduction rules, filtered by activity state and promotion type, with
 * pull-to-refresh and load-more. Both filters arrive as arguments from newInstance and are read in
 * onInitContentView. Refresh, fetchData and the adapter's load-more listener all go through
 * getRequest, which sends the current page to the presenter. The presenter answers through
 * getRuleSuccess or getRuleError, which replace or append adapter data and move page forward for
 * the next load-more.
 */
package com.dorsavex.erp.module.main.store.marketing.fullreductionsort.fullreductionsortf;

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
import com.dorsavex.erp.module.main.store.marketing.adapter.FullSubtractionSortListAdapter;
import com.tgj.library.view.QRecyclerView;

import java.util.List;

import javax.inject.Inject;

public class FullSubtractionSortListFragment extends BaseLazyFragment<FullSubtractionSortListPresenter> implements FullSubtractionSortListContract.View,SwipeRefreshLayout.OnRefreshListener,OnItemClickListener {
    @BindView(R.id.rv_view)
    QRecyclerView mRvView;
    @BindView(R.id.swipe_layout)
    SwipeRefreshLayout mSwipeLayout;
    @Inject
    FullSubtractionSortListAdapter mAdapter;

    /**
     * Sent as ActivityState and passed to the adapter. A value of 2 also dims the list.
     */
    private int type;
    private int fullReductionType;
    /**
     * The next page to request, counted from 1. It is reset to 1 by onRefresh and fetchData and is
     * moved forward only by a successful response that is not the last page.
     */
    int page=1;
    /**
     * The same map is reused for every request and cleared first, so no key from an earlier call
     * carries over.
     */
    ArrayMap<String, Object> mParams = new ArrayMap<>();

    /**
     * Both values go into the arguments bundle, so they survive fragment recreation and are read
     * back in onInitContentView.
     */
    public static FullSubtractionSortListFragment newInstance(int type,int fullReductionType) {
        FullSubtractionSortListFragment fullSubtractionSortListFragment = new FullSubtractionSortListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type",type);
        bundle.putInt("fullReductionType",fullReductionType);
        fullSubtractionSortListFragment.setArguments(bundle);
        return fullSubtractionSortListFragment;
    }

    @Override
    protected void initComponent() {
        DaggerFullSubtractionSortListComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(getAppComponent())
                .fullSubtractionSortListModule(new FullSubtractionSortListModule(this))
                .build()
                .inject(this);
    }
    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_full_subtraction_sort_list;
    }

    @Override
    protected void onInitContentView(View contentView) {
        // Missing keys default to 0.
        type=getArguments().getInt("type",0);
        fullReductionType=getArguments().getInt("fullReductionType",0);

        // The adapter gets both filters before it is attached to the recycler view.
        mAdapter.setType(type,fullReductionType);
        mRvView.setAdapter(mAdapter);

        mSwipeLayout.setColorSchemeResources(R.color.colorPrimary);
        mSwipeLayout.setOnRefreshListener(this);

        // Lists with type 2 are drawn at half opacity. Every other type is drawn at full opacity.
        if(type==2){
            mRvView.setAlpha(0.5f);
        }else {
            mRvView.setAlpha(1f);
        }

        mAdapter.setOnItemClickListener(this);
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Load-more reuses getRequest with the page already moved forward by the last
                // success.
                getRequest();
            }
        });
    }

    @Override
    protected void initData() {

    }

    private void getRequest(){
        // Example: with page 3, type 1 and fullReductionType 2, the request carries Page=3,
        // PageSize=50, ActivityState=1 and PromotionType=2.
        mParams.clear();
        mParams.put("Page",page);
        mParams.put("PageSize",50);
        mParams.put("ActivityState",type);
        mParams.put("PromotionType",fullReductionType);
        mPresenter.getRule(mParams);

    }

    @Override
    public void onRefresh() {
        page=1;
        getRequest();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The position indexes the adapter's own data list, so the cast relies on that list
        // holding only FullSubtractionSortEntity items.
        FullSubtractionSortEntity item = (FullSubtractionSortEntity) mAdapter.getData().get(position);

        // Opens the detail screen for the clicked rule's id with this list's promotion type. The
        // last argument is passed as null.
        NavigateHelper.startCouponDetails(getContext(),fullReductionType,item.getId(),null);
    }

    @Override
    public void getRuleSuccess(BasePageEntity<List<FullSubtractionSortEntity>> integerBasePageEntity) {
        List<FullSubtractionSortEntity> data = integerBasePageEntity.getData();
        // The page number is read from the response, not from the local field. Page 1 replaces the
        // list, shows the empty view when there is no data and stops the refresh spinner. Later
        // pages are appended.
        if(integerBasePageEntity.getPage()==1){
            mAdapter.setNewInstance(data);
            if(isEmpty(data)){
                mAdapter.setEmptyView();

            }
            mSwipeLayout.setRefreshing(false);
        }else {
            mAdapter.addData(data);
        }
        // Example: a response for page 2 with pageCount 5 sets page to 3 and allows further
        // loading, while page 5 of 5 ends load-more. Reaching the last page leaves page unchanged.
        if(integerBasePageEntity.getPage()==integerBasePageEntity.getPageCount()){
            mAdapter.getLoadMoreModule().loadMoreEnd(true);
        }else {
            page=integerBasePageEntity.getPage()+1;
            mAdapter.getLoadMoreModule().loadMoreComplete();
        }
    }

    @Override
    public void getRuleError() {
        // page is still 1 when the first load fails, so only the refresh spinner is stopped.
        // Otherwise the load-more footer is put into its failed state.
        if(page==1){
            mSwipeLayout.setRefreshing(false);
        }else {
            mAdapter.getLoadMoreModule().loadMoreFail();
        }
    }

    @Override
    public void fetchData() {
        // Initial load: the spinner is shown before page 1 is requested, and it is cleared in
        // getRuleSuccess or getRuleError.
        page=1;
        mSwipeLayout.setRefreshing(true);
        getRequest();
    }
}
