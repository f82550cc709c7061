/*
 * Shows a paged list of messages with pull-to-refresh and load-more. reqData sends the page, a
 * page size of 50 and the stored user id to the presenter. reqMsgListSuccess replaces the list for
 * page 1 or appends later pages, then either ends load-more or moves mPage forward. onRefresh goes
 * back to page 1, and an error stops the spinner. reqData dereferences mPresenter, so injection in
 * initActivityComponent must have run before it.
 */
package com.dorsavex.erp.module.main.store.message;

import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.dorsavex.erp.R;
import com.dorsavex.erp.app.base.BaseActivity;
import com.dorsavex.erp.app.entity.BasePageEntity;
import com.dorsavex.erp.app.entity.MsgListEntity;
import com.dorsavex.erp.app.utils.SPHelper;
import com.tgj.library.view.QRecyclerView;

import java.util.HashMap;
import java.util.List;

/****************
 *
 * 消息管理
 */
public class MessageActivity extends BaseActivity<MessagePresenter> implements MessageContract.View, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.rv)
    QRecyclerView mRv;
    @BindView(R.id.srl)
    SwipeRefreshLayout mSrl;

    private MessageAdapter mAdapter;
    /**
     * The same map is reused for every request and cleared first, so no key survives from an
     * earlier call.
     */
    HashMap<String, Object> mParams=new HashMap<>();
    /**
     * Page to request next. It starts at 1 and only advances after a successful page that is not
     * the last.
     */
    public int mPage=1;

    @Override
    protected void initActivityComponent() {
        DaggerMessageComponent.builder()
                .appComponent(getAppComponent())
                .messageModule(new MessageModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initView() {
        mToolbar.setTextTitle(getString(R.string.store_re_msg));

        mSrl.setColorSchemeResources(R.color.colorPrimary);
        mSrl.setOnRefreshListener(this);
        mSrl.setRefreshing(true);

        mAdapter=new MessageAdapter();

        mRv.setAdapter(mAdapter);

        // Load-more requests mPage, which reqMsgListSuccess has already advanced to the following
        // page.
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                reqData();
            }
        });


        mRv.addDividerHorizontal(ContextCompat.getDrawable(this, R.drawable.divider_10dp_gray_bg));

        mSrl.setRefreshing(true);
        reqData();

    }

    @Override
    protected void initData() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_message;
    }



    @Override
    public void reqMsgListSuccess(BasePageEntity<List<MsgListEntity>> t) {

        List<MsgListEntity> data = t.getData();
        // Page 1 replaces the adapter's data, so a refresh discards pages loaded earlier. An empty
        // first page shows the empty view instead of a blank list.
        if (t.getPage()==1){
            mAdapter.setNewInstance(data);
            if (isEmpty(data)) {
                mAdapter.setEmptyView();
            }
            mSrl.setRefreshing(false);
        }else{
            mAdapter.addData(data);
        }

        // Example: with pageCount 3, receiving page 2 sets mPage to 3 and keeps load-more open;
        // receiving page 3 calls loadMoreEnd, so no further pages are asked for. A single-page
        // result ends load-more at once.
        if (t.getPage() == t.getPageCount()) {
            mAdapter.getLoadMoreModule().loadMoreEnd(true);

        } else {
            mPage = t.getPage() + 1;
            mAdapter.getLoadMoreModule().loadMoreComplete();
        }
    }

    @Override
    public void reqMsgListError(String msg) {
        // The spinner is reset, and a failed later page marks load-more as failed. mPage stays, so
        // a retried load-more asks for the same page again.
        mSrl.setRefreshing(false);
        if (mPage > 1) {
            mAdapter.getLoadMoreModule().loadMoreFail();
        }
    }

    @Override
    public void onRefresh() {
        // Resetting before reqData makes the refresh fetch page 1, whose result then replaces the
        // whole list.
        mPage = 1;
        reqData();
    }

    private void reqData(){
        mParams.clear();
        mParams.put("page", mPage);
        mParams.put("pageSize", 50);
        mParams.put("userInfoId", SPHelper.getPaySid());
        mPresenter.reqMsgList(mParams);
    }


}
