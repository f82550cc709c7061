/*
 * Shows a member's recharge history as a paged list with pull-to-refresh and load-more on scroll.
 * The member comes in as a serializable intent extra, and the Dagger component supplies the
 * presenter and the adapter. Every fetch goes through getRequest(), which rebuilds the shared
 * mParams from the member, the stored shop id and the page counter. The presenter replies through
 * onRequestListSuccess() or onRequestListError(), and these update the adapter and move the page
 * counter forward.
 */
package com.dorsavex.erp.module.main.store.member;

import android.util.ArrayMap;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.dorsavex.erp.R;
import com.dorsavex.erp.app.base.BaseActivity;
import com.dorsavex.erp.app.entity.BasePageEntity;
import com.dorsavex.erp.app.entity.MemberRechargeRecordEntity;
import com.dorsavex.erp.app.entity.NewVipInfoEntity;
import com.dorsavex.erp.app.utils.SPHelper;
import com.dorsavex.erp.module.main.store.member.adapter.MemberRechargeRecordAdapter;
import com.tgj.library.view.QRecyclerView;
import com.tgj.library.view.SimpleToolbar;

import java.util.List;

import javax.inject.Inject;

public class MemberRechargeRecodeActivity extends BaseActivity<MemberRechargeRecodePresenter> implements MemberRechargeRecodeContract.View, SwipeRefreshLayout.OnRefreshListener {


    @BindView(R.id.st_toolbar)
    SimpleToolbar mStToolbar;

    @BindView(R.id.srl)
    SwipeRefreshLayout mSrl;

    @BindView(R.id.rv)
    QRecyclerView mRv;

    @Inject
    MemberRechargeRecordAdapter mAdapter;

    /**
     * The member whose records are listed. initView() replaces it with an empty entity when no
     * extra was passed, so the getters in getRequest() never run on null.
     */
    NewVipInfoEntity mEntity;
    /**
     * The request body, reused across fetches. It is cleared before each fill so that no key from
     * an earlier request is left behind.
     */
    ArrayMap<String, Object> mParams = new ArrayMap<>();
    /**
     * One-based number of the next page to request. A refresh resets it to 1, and only a
     * successful page moves it forward.
     */
    int page = 1;

    @Override
    public void initActivityComponent() {
        // Supplies mPresenter and mAdapter, which initView() and getRequest() use.
        DaggerMemberRechargeRecodeComponent
                .builder()
                .appComponent(getAppComponent())
                .memberRechargeRecodeModule(new MemberRechargeRecodeModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initData() {
        // The cast throws if something other than a NewVipInfoEntity was stored under
        // "selectedData". A missing extra gives null, which initView() handles.
        mEntity = (NewVipInfoEntity) getIntent().getSerializableExtra("selectedData");
    }

    @Override
    protected void initView() {

        setTitleText(getString(R.string.member_recharge_record));

        if (mEntity == null) {
            mEntity = new NewVipInfoEntity();
        }

        mRv.setAdapter(mAdapter);
        mRv.setAdapter(mAdapter);
        mSrl.setOnRefreshListener(this);
        mSrl.setColorSchemeResources(R.color.colorPrimary);

        // Reaching the end of the list asks for the value of page, which onRequestListSuccess()
        // has already advanced.
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                getRequest();
            }
        });

        // Shows the spinner for the first load. It is hidden when page 1 comes back, whether the
        // request succeeds or fails.
        mSrl.setRefreshing(true);
        getRequest();
    }

    private void getRequest() {
        mParams.clear();
        mParams.put("companyId", mEntity.getCompanyId());
        mParams.put("rechargeStoreId", SPHelper.getStoreId());
        // 会员手机
        mParams.put("memberMobile", mEntity.getMobilePhone());
        // 会员id
        mParams.put("memberId", mEntity.getId());
        mParams.put("page", page);
        mParams.put("pageSize", 50);
        mPresenter.requestList(mParams);
    }

    @Override
    public void onRequestListSuccess(BasePageEntity<List<MemberRechargeRecordEntity>> entity) {
        List<MemberRechargeRecordEntity> data = entity.getData();

        // Page 1 replaces the adapter contents, so a pull-to-refresh drops the rows loaded
        // earlier. Later pages are appended.
        if (entity.getPage() == 1) {
            mAdapter.setNewInstance(data);

            if (isEmpty(data)) {
                mAdapter.setEmptyView();
            }

            mSrl.setRefreshing(false);
        } else {
            mAdapter.addData(data);
        }

        // Example: with pageCount 3, the reply for page 2 sets page to 3 and keeps load-more open.
        // The reply for page 3 ends loading, so no fourth request is sent.
        if (entity.getPage() == entity.getPageCount()) {
            mAdapter.getLoadMoreModule().loadMoreEnd(true);
        } else {
            page = entity.getPage() + 1;
            mAdapter.getLoadMoreModule().loadMoreComplete();
        }
    }

    @Override
    public void onRequestListError() {
        // page still holds the number that failed, because only success advances it. A value of 1
        // means the first load or a refresh failed. A higher value means a load-more failed, and
        // the next load-more asks for the same page again.
        if (page == 1) {
            mSrl.setRefreshing(false);
        } else {
            mAdapter.getLoadMoreModule().loadMoreFail();
        }
    }

    @Override
    public void onRefresh() {
        // Going back to page 1 makes the success handler replace the list instead of appending to
        // it.
        page = 1;
        getRequest();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_member_recharge_recode;
    }
}
