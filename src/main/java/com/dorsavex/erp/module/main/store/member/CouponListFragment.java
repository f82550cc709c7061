/*
 * Shows one member's coupons in a single state, in a pull-to-refresh list. newInstance puts the
 * state and the member into the fragment arguments, and initComponent wires in the presenter and
 * the adapter. initData then reads the arguments back and hooks up refresh and load-more.
 * fetchData, a swipe refresh and load-more all end in getRequest, which sends companyId, memberId
 * and state to the presenter. The presenter answers through onRequestListSuccess or
 * onRequestListError. initData uses the injected mAdapter, so it depends on initComponent having
 * run first.
 */
package com.dorsavex.erp.module.main.store.member;

import android.os.Bundle;
import android.util.ArrayMap;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.dorsavex.erp.R;
import com.dorsavex.erp.app.base.BaseLazyFragment;
import com.dorsavex.erp.app.entity.MemberCouponEntity;
import com.dorsavex.erp.app.entity.NewVipInfoEntity;
import com.dorsavex.erp.module.main.store.member.adapter.MemberCouponAdapter;
import com.tgj.library.view.QRecyclerView;

import java.util.List;

import javax.inject.Inject;

public class CouponListFragment extends BaseLazyFragment<CouponListPresenter> implements CouponListContract.View, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Bundle key for the coupon state; the same int later becomes the "state" request parameter.
     */
    public static String EXTRA_TYPE = "type";
    @BindView(R.id.rv)
    QRecyclerView mRv;
    @BindView(R.id.srl)
    SwipeRefreshLayout mSrl;
    @Inject
    MemberCouponAdapter mAdapter;

    /**
     * Member whose coupons are listed; its company and member ids go into every request.
     */
    NewVipInfoEntity mEntity;
    private int type;

    /**
     * One map is reused for every request; getRequest clears it first, so no value from an earlier
     * request carries over.
     */
    ArrayMap<String,Object> mParams=new ArrayMap<>();

    /**
     * Both values travel in the arguments bundle and are read back in initData, so the fragment
     * can be recreated from its arguments alone.
     */
    public static CouponListFragment newInstance(int type, NewVipInfoEntity entity) {
        CouponListFragment instance = new CouponListFragment();
        Bundle args = new Bundle();
        args.putInt(EXTRA_TYPE, type);
        args.putSerializable("selectedData", entity);
        instance.setArguments(args);
        return instance;
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_coupon_list;
    }

    @Override
    protected void initComponent() {
        DaggerCouponListComponent
                .builder()
                .appComponent(getAppComponent())
                .couponListModule(new CouponListModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initData() {
        type = getArguments().getInt(EXTRA_TYPE);
        mEntity= (NewVipInfoEntity) getArguments().getSerializable("selectedData");
        // A missing member falls back to an empty entity so getRequest can still call its getters
        // instead of failing on null.
        if(mEntity==null){
            mEntity=new NewVipInfoEntity();
        }

        mRv.setAdapter(mAdapter);

        mRv.setAdapter(mAdapter);

        mSrl.setOnRefreshListener(this);

        mSrl.setColorSchemeResources(R.color.colorPrimary);

        // Load-more sends the same full request again rather than asking for a next page, because
        // getRequest passes no page value.
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                getRequest();
            }
        });
    }

    @Override
    public void fetchData() {
        // Turns the spinner on by hand because this load starts from code, not from a swipe
        // gesture.
        mSrl.setRefreshing(true);
        getRequest();
    }


    @Override
    public void onRefresh() {
        getRequest();
    }


    private void getRequest(){
        mParams.clear();
        mParams.put("companyId",mEntity.getCompanyId());
        mParams.put("memberId",mEntity.getId());
        mParams.put("state",type);
        mPresenter.requestListData(mParams);
    }

    @Override
    public void onRequestListSuccess(List<MemberCouponEntity> list) {
        // The whole list is replaced, not appended, which fits requests that always return the
        // full set.
        mAdapter.setNewInstance(list);
        if (isEmpty(list)){
            mAdapter.setEmptyView();
        }
        mSrl.setRefreshing(false);
        // Closes load-more after every successful response, so the list behaves as one page and
        // the load-more listener does not fire again.
        mAdapter.getLoadMoreModule().loadMoreEnd(true);
    }

    @Override
    public void onRequestListError() {
        // Only the spinner is reset; the adapter keeps whatever list it showed before the failure.
        if (mSrl.isRefreshing()){
            mSrl.setRefreshing(false);
        }
    }
}
