/*
 * Shows the store's members in a searchable, paged list. Typing only stores the keyword. search,
 * run from the Enter key, the search button or the clear button, resets page to 1 and calls
 * reqData, which rebuilds the shared mParams map and asks MemberListPresenter for that page.
 * reqMemberListSuccess replaces the rows on page 1 and appends otherwise, and advances page only
 * while the server reports more pages. Pull-to-refresh, load-more and the ADD_MEMBER and
 * BINDING_CARD events all reuse reqData.
 */
package com.dorsavex.erp.module.main.store.member;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.ArrayMap;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.KeyboardUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.dorsavex.erp.R;
import com.dorsavex.erp.app.Constants;
import com.dorsavex.erp.app.base.BaseActivity;
import com.dorsavex.erp.app.entity.BasePageEntity;
import com.dorsavex.erp.app.entity.NewVipInfoEntity;
import com.dorsavex.erp.app.utils.NavigateHelper;
import com.dorsavex.erp.module.main.store.member.adapter.MembersListAdapter;
import com.tgj.library.event.Event;
import com.tgj.library.listener.OnFastOnclickListener;
import com.tgj.library.utils.ViewUtil;
import com.tgj.library.view.QRecyclerView;
import com.tgj.library.view.SimpleToolbar;

import java.util.List;

import javax.inject.Inject;

/**
 * 会员管理: 会员列表 (按姓名/手机号/会员号搜索, 下拉刷新, 上拉加载), 新增会员, 点击查看详情
 */
public class MemberListActivity extends BaseActivity<MemberListPresenter> implements MemberListContract.View, OnItemClickListener, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Provided by MemberListModule, which builds a new adapter for each injection.
     */
    @Inject
    MembersListAdapter mAdapter;

    @BindView(R.id.st_toolbar)
    SimpleToolbar mStToolbar;
    @BindView(R.id.et_seartch)
    EditText mEtSeartch;
    @BindView(R.id.iv_clear)
    ImageView mIvClear;
    @BindView(R.id.srl)
    SwipeRefreshLayout mSrl;
    @BindView(R.id.rv)
    QRecyclerView mRv;

    /**
     * Trimmed text of the search box, updated on every edit rather than only on search, so any
     * later request, refresh or load-more, sends whatever the box holds at that moment.
     */
    private String keyword = "";
    /**
     * 下一次请求的页码, 从 1 开始
     */
    private int page = 1;
    /**
     * One map reused for every request; reqData clears it first so no key carries over from an
     * earlier call.
     */
    private ArrayMap<String, Object> mParams = new ArrayMap<>();

    @Override
    public void initActivityComponent() {
        // mPresenter and mAdapter stay null until inject returns, and initView uses both.
        DaggerMemberListComponent.builder()
                .appComponent(getAppComponent())
                .memberListModule(new MemberListModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_member_list;
    }

    @Override
    protected boolean isRegisterEventBus() {
        // Needed for onReceiveEvent to get the member and card change events handled below.
        return true;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        setTitleText(getString(R.string.member_management));
        // mToolbar comes from BaseActivity; its right-hand title opens the add-member screen.
        mToolbar.setTextRightTitle(getString(R.string.add_member));
        mToolbar.setRightTitleClickListener(new OnFastOnclickListener() {
            @Override
            public void onFastClick(View v) {
                NavigateHelper.startMemberAddAct(MemberListActivity.this);
            }
        });
        mEtSeartch.setHint(getString(R.string.member_list_search_hint));
        mSrl.setColorSchemeResources(R.color.colorPrimary);
        mSrl.setOnRefreshListener(this);
        mRv.addDividerHorizontal(ContextCompat.getDrawable(this, R.drawable.divider_1dp_line_bg));
        mRv.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
        // Load-more just calls reqData, because page was already advanced by the last successful
        // reply.
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                reqData();
            }
        });
        initEditText();
        // setRefreshing does not fire onRefresh, so the spinner is started by hand and page 1 is
        // then requested directly.
        mSrl.setRefreshing(true);
        reqData();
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
                // Only stores the text and toggles the clear icon; nothing is requested until
                // search runs.
                keyword = s.toString().trim();
                mIvClear.setVisibility(keyword.length() > 0 ? View.VISIBLE : View.GONE);
            }
        });
        mEtSeartch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // 只在抬起时查一次 (按下和抬起都会回调)
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
                    search();
                    return true;
                }
                // Enter key-down and every other key return false, so the EditText still handles
                // them.
                return false;
            }
        });
    }

    /**
     * 按当前关键字从第一页重新查; 关键字为空时查全部会员
     */
    private void search() {
        KeyboardUtils.hideSoftInput(this);
        // Page 1 is requested, so the reply carries page 1 and replaces the list instead of
        // appending to it.
        page = 1;
        mSrl.setRefreshing(true);
        reqData();
    }

    private void reqData() {
        // For keyword "ab" on the second page the map sent is keyword=ab, page=2, pageSize=50.
        mParams.clear();
        mParams.put("keyword", keyword);
        mParams.put("page", page);
        mParams.put("pageSize", 50);
        mPresenter.reqMemberList(mParams);
    }

    @OnClick({R.id.iv_clear, R.id.tv_seartch})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_clear:
                // 清空关键字后回到全部会员
                mEtSeartch.setText("");
                // The text is cleared before search runs, so keyword is already empty when the
                // request is built.
                search();
                break;
            case R.id.tv_seartch:
                search();
                break;
            default:
                break;
        }
    }

    @Override
    public void onRefresh() {
        // The layout already shows its spinner when this fires, so only page is reset before the
        // request.
        page = 1;
        reqData();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (ViewUtil.isFastClick()) {
            return;
        }
        // position indexes the adapter's current data, and the id of that row is passed to the
        // detail screen.
        NavigateHelper.startMemberDetail(this, mAdapter.getData().get(position).getId());
    }

    @Override
    public void reqMemberListSuccess(BasePageEntity<List<NewVipInfoEntity>> entity) {
        List<NewVipInfoEntity> list = entity.getData();
        // 第一页替换列表, 之后的页追加
        if (entity.getPage() == 1) {
            mAdapter.setNewInstance(list);
            // An empty first page still replaces the old rows, and the empty view is then shown in
            // their place.
            if (isEmpty(list)) {
                mAdapter.setEmptyView();
            }
            mSrl.setRefreshing(false);
        } else {
            mAdapter.addData(list);
        }
        // With pageCount 3, a reply for page 2 sets page to 3 and completes loading, while page 3
        // ends it. A pageCount of 0 with page 1 also ends, since 1 >= 0.
        if (entity.getPage() >= entity.getPageCount()) {
            //没有更多数据啦
            mAdapter.getLoadMoreModule().loadMoreEnd(true);
        } else {
            // page follows the server's page number rather than a local counter, so a reply for
            // page 2 sets the next request to page 3.
            page = entity.getPage() + 1;
            mAdapter.getLoadMoreModule().loadMoreComplete();
        }
    }

    @Override
    public void reqMemberListError() {
        // page still holds the number that was requested, since it only advances on success. It is
        // 1 for a first load, search or refresh, and higher for load-more, so a retried load-more
        // asks for the same page again.
        if (page == 1) {
            mSrl.setRefreshing(false);
        } else {
            mAdapter.getLoadMoreModule().loadMoreFail();
        }
    }

    @Override
    protected void onReceiveEvent(Event event) {
        // super runs first so the base class sees every event before this switch.
        super.onReceiveEvent(event);
        switch (event.getCode()) {
            //新增会员、会员资料/绑卡有变: 刷新列表
            case Constants.EventCode.ADD_MEMBER:
            case Constants.EventCode.BINDING_CARD:
                // Same as a pull-to-refresh but without starting the spinner; the page-1 reply
                // still calls setRefreshing(false).
                page = 1;
                reqData();
                break;
            //去打卡: 回到首页
            case Constants.EventCode.GO_CHECK_IN:
                finish();
                break;
            default:
                break;
        }
    }
}
