/*
 * Shows a member's cards as a paged list. The member comes from the intent, and each request
 * carries the company id, member id, current page and a page size of 50. A refresh resets to page
 * one, and load-more requests the stored next page. Each response either replaces or appends rows
 * and decides whether more pages remain; the shared page field ties these paths together.
 */
package com.dorsavex.erp.module.main.store.member;

import android.util.ArrayMap;

import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.dorsavex.erp.R;
import com.dorsavex.erp.app.base.BaseActivity;
import com.dorsavex.erp.app.entity.BasePageEntity;
import com.dorsavex.erp.app.entity.MemberCardEntity;
import com.dorsavex.erp.app.entity.NewVipInfoEntity;
import com.dorsavex.erp.module.main.store.member.adapter.MemberEntityCardAdapter;
import com.tgj.library.view.QRecyclerView;
import com.tgj.library.view.SimpleToolbar;

import java.util.List;

import javax.inject.Inject;

/**
 * 会员卡包: 会员名下的会员卡 (储值卡、次卡、折扣卡), 下拉刷新, 上拉加载
 */
public class MemberEntityCardActivity extends BaseActivity<MemberEntityCardPresenter> implements MemberEntityCardContract.View, SwipeRefreshLayout.OnRefreshListener {

    @Inject
    MemberEntityCardAdapter mAdapter;

    @BindView(R.id.st_toolbar)
    SimpleToolbar mStToolbar;
    @BindView(R.id.srl)
    SwipeRefreshLayout mSrl;
    @BindView(R.id.rv)
    QRecyclerView mRv;

    /**
     * Never null after initView; a missing extra is replaced there by an empty entity.
     */
    NewVipInfoEntity mEntity;
    ArrayMap<String, Object> mParams = new ArrayMap<>();
    /**
     * Page number used by the next request. It advances only after a successful page that is not
     * the last one.
     */
    int page = 1;

    @Override
    public void initActivityComponent() {
        DaggerMemberEntityCardComponent.builder()
                .appComponent(getAppComponent())
                .memberEntityCardModule(new MemberEntityCardModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_member_entity_card;
    }

    @Override
    protected void initData() {
        mEntity = (NewVipInfoEntity) getIntent().getSerializableExtra("selectedData");
    }

    @Override
    protected void initView() {
        setTitleText(getString(R.string.member_card_wallet));
        if (mEntity == null) {
            // The empty fallback keeps getRequest from dereferencing null when no member was
            // passed in.
            mEntity = new NewVipInfoEntity();
        }
        mRv.addDividerHorizontal(ContextCompat.getDrawable(this, R.drawable.divider_10dp_gray_bg));
        mRv.setAdapter(mAdapter);
        mSrl.setColorSchemeResources(R.color.colorPrimary);
        mSrl.setOnRefreshListener(this);
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                getRequest();
            }
        });
        // The spinner is turned on by hand because this first load is not started by a pull.
        mSrl.setRefreshing(true);
        getRequest();
    }

    private void getRequest() {
        // The map is reused and cleared each time, so no key from an earlier request remains.
        mParams.clear();
        mParams.put("companyId", mEntity.getCompanyId());
        mParams.put("memberId", mEntity.getId());
        mParams.put("page", page);
        mParams.put("pageSize", 50);
        mPresenter.requestList(mParams);
    }

    @Override
    public void onRefresh() {
        page = 1;
        getRequest();
    }

    @Override
    public void onRequestListSuccess(BasePageEntity<List<MemberCardEntity>> entity) {
        List<MemberCardEntity> data = entity.getData();
        // 第一页替换列表, 之后的页追加
        if (entity.getPage() == 1) {
            mAdapter.setNewInstance(data);
            if (isEmpty(data)) {
                mAdapter.setEmptyView();
            }
            mSrl.setRefreshing(false);
        } else {
            mAdapter.addData(data);
        }
        // Example: page 2 with pageCount 2 ends loading. Page 1 with pageCount 3 sets page to 2
        // for the next load-more.
        if (entity.getPage() >= entity.getPageCount()) {
            mAdapter.getLoadMoreModule().loadMoreEnd(true);
        } else {
            page = entity.getPage() + 1;
            mAdapter.getLoadMoreModule().loadMoreComplete();
        }
    }

    @Override
    public void onRequestListError() {
        // The page field tells the two error paths apart. If it is still 1, a first load or
        // refresh failed and the spinner stops; otherwise a load-more failed and is marked as
        // failed.
        if (page == 1) {
            mSrl.setRefreshing(false);
        } else {
            mAdapter.getLoadMoreModule().loadMoreFail();
        }
    }
}
