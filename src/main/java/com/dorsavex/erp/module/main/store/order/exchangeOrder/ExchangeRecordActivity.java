/*
 * Lists the exchange orders created from one original order and opens the details of a tapped one.
 * initData reads the original order id from the intent under "order_id" and asks the presenter for
 * the first page. Pull to refresh repeats the same request, and reqSuccess fills the injected
 * StoreOrderTabAdapter or shows its empty view. The presenter and adapter come from the Dagger
 * component built in initActivityComponent, so mPresenter must already be set when initData sends
 * the first request.
 */
package com.dorsavex.erp.module.main.store.order.exchangeOrder;

import android.util.ArrayMap;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dorsavex.erp.R;
import com.dorsavex.erp.app.base.BaseActivity;
import com.dorsavex.erp.app.entity.NewStoreOrderTabEntity;
import com.dorsavex.erp.app.utils.NavigateHelper;
import com.dorsavex.erp.module.main.store.order.adapter.StoreOrderTabAdapter;
import com.tgj.library.view.QRecyclerView;

import java.util.List;

import javax.inject.Inject;

/**
 * 换货记录
 */
public class ExchangeRecordActivity extends BaseActivity<ExchangeRecordPresenter> implements ExchangeRecordContract.View, OnItemClickListener,
        SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.rv)
    QRecyclerView mRv;
    @BindView(R.id.srl)
    SwipeRefreshLayout mSrl;
    @Inject
    StoreOrderTabAdapter mAdapter;
    /**
     * 原订单 id
     */
    private String mOrderId;

    @Override
    protected void initData() {
        // A missing extra leaves mOrderId null, and that null is still put in the request map.
        mOrderId = getIntent().getStringExtra("order_id");
        reqData();
    }

    /**
     * 原订单的换货单 (订单类别 3)
     */
    private void reqData() {
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("SaleType", 1);
        map.put("type", 3);
        map.put("OriginalOrderId", mOrderId);
        map.put("page", 1);
        // Only page 1 with up to 50 records is ever requested, and refresh asks for the same page,
        // so records beyond the first 50 do not appear on this screen.
        map.put("pageSize", 50);
        mPresenter.reqData(map);
    }

    @Override
    public void onRefresh() {
        reqData();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_exchange_record;
    }

    @Override
    public void initActivityComponent() {
        DaggerExchangeRecordComponent.builder().appComponent(getAppComponent()).exchangeRecordModule(new ExchangeRecordModule(this)).build().inject(this);
    }

    @Override
    protected void initView() {
        mToolbar.setTextTitle(getString(R.string.store_order_details_exchange_record));
        mSrl.setColorSchemeResources(R.color.colorPrimary);
        mSrl.setOnRefreshListener(this);
        mRv.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes the adapter's current data list, so the details screen opens with the
        // id of the tapped row.
        NavigateHelper.startExchangeOrderDetailsAct(this, mAdapter.getData().get(position).getId());
    }

    @Override
    public void reqSuccess(List<NewStoreOrderTabEntity> list) {
        // The spinner is stopped first, so it also ends when the result is empty.
        mSrl.setRefreshing(false);
        if (isEmpty(list)) {
            // Clearing the data before setEmptyView means a refresh that returns nothing replaces
            // the earlier rows instead of leaving them on screen.
            mAdapter.setNewInstance(null);
            mAdapter.setEmptyView();
            return;
        }
        mAdapter.setNewInstance(list);
    }
}
