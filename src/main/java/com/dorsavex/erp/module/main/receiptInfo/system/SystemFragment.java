/*
 * A lazily loaded list of system messages with pull-to-refresh. initComponent builds the object
 * graph, which sets mPresenter and mAdapter; onInitContentView needs mAdapter already set when it
 * attaches it to the bound recycler view. Both fetchData and the refresh gesture send a request
 * through the presenter. reqSystemSuccess and reqSystemFail each stop the refresh spinner, so a
 * failed request does not leave it turning.
 */
package com.dorsavex.erp.module.main.receiptInfo.system;

import android.util.ArrayMap;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dorsavex.erp.R;
import com.dorsavex.erp.app.base.BaseLazyFragment;
import com.dorsavex.erp.app.entity.MessageSystemEntity;
import com.tgj.library.view.QRecyclerView;

import java.util.List;

import javax.inject.Inject;

public class SystemFragment extends BaseLazyFragment<SystemPresenter> implements SystemContract.View, OnItemClickListener {

    @Inject
    SystemAdapter mAdapter;

    @BindView(R.id.rv)
    QRecyclerView mRv;
    @BindView(R.id.srl)
    SwipeRefreshLayout mSrl;

    public static SystemFragment newInstance() {
        return new SystemFragment();
    }

    @Override
    protected void initComponent() {
        DaggerSystemComponent.builder().appComponent(getAppComponent())
                .systemModule(new SystemModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_system;
    }

    @Override
    protected void onInitContentView(View inflatedView) {
        super.onInitContentView(inflatedView);
        mSrl.setColorSchemeResources(R.color.colorPrimary);
        // 下拉刷新重新请求
        mSrl.setOnRefreshListener(this::fetchData);
        mRv.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void fetchData() {
        // The map is left empty, so no filter or paging arguments go with the request.
        ArrayMap<String, Object> map = new ArrayMap<>();
        mPresenter.reqSystemData(map);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int
            position) {

    }

    @Override
    public void reqSystemFail() {
        mSrl.setRefreshing(false);
    }

    @Override
    public void reqSystemSuccess(List<MessageSystemEntity.DataBean.ListBean> list) {
        mSrl.setRefreshing(false);
        // On an empty or null result the empty view is set before the list is replaced. The
        // adapter then shows its empty state instead of the previous rows.
        if (isEmpty(list)) {
            mAdapter.setEmptyView();
        }
        mAdapter.setNewInstance(list);
    }

}
