/*
 * A lazily loaded fragment that lists received-goods messages. initComponent injects the presenter
 * and the adapter, and onInitContentView wires swipe-to-refresh to the list. fetchData asks the
 * presenter for data. The presenter answers through reqGoodsSuccess or reqGoodsFail, and both stop
 * the refresh spinner.
 */
package com.dorsavex.erp.module.main.receiptInfo.goods;

import android.util.ArrayMap;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dorsavex.erp.R;
import com.dorsavex.erp.app.base.BaseLazyFragment;
import com.dorsavex.erp.app.entity.MessageGoodsEntity;
import com.tgj.library.view.QRecyclerView;

import java.util.List;

import javax.inject.Inject;

/**
 * 收货消息
 */
public class GoodsFragment extends BaseLazyFragment<GoodsPresenter> implements GoodsContract.View, OnItemClickListener {
    @BindView(R.id.rv)
    QRecyclerView mRv;
    @BindView(R.id.srl)
    SwipeRefreshLayout mSrl;
    @Inject
    GoodsAdapter mAdapter;

    public static GoodsFragment newInstance() {
        return new GoodsFragment();
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_goods;
    }

    @Override
    protected void initComponent() {

        // Nothing else assigns mAdapter, so it stays null until this injection runs, and
        // onInitContentView depends on it.
        DaggerGoodsComponent//如找不到该类,请编译一下项目
                .builder()
                .appComponent(getAppComponent())
                .goodsModule(new GoodsModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void onInitContentView(View contentView) {
        super.onInitContentView(contentView);
        // The refresh listener below reuses fetchData, so a pull-down sends the same
        // empty-parameter request again.
        mSrl.setColorSchemeResources(R.color.colorPrimary);
        // 下拉刷新重新请求
        mSrl.setOnRefreshListener(this::fetchData);
        mRv.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
    }

    @Override
    public void fetchData() {
        // The map is sent empty, with no filter or paging entries.
        ArrayMap<String, Object> map = new ArrayMap<>();
        mPresenter.reqGoodsData(map);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void reqGoodsSuccess(List<MessageGoodsEntity.DataBean.ListBean> datas) {
        mSrl.setRefreshing(false);
        // When the list is empty, the empty view is set first, and setNewInstance then loads the
        // data so the list can show that view.
        if (isEmpty(datas)) {
            mAdapter.setEmptyView();
        }
        mAdapter.setNewInstance(datas);
    }

    @Override
    public void reqGoodsFail() {
        // Only the spinner stops here; the list keeps whatever it showed before.
        mSrl.setRefreshing(false);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }
}
