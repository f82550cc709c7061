/*
 * Shows the store's payment method groups in a list and lets a tap switch a group's state between
 * 1 and 2. initView asks the presenter for the list, and the success callback fills the adapter. A
 * row tap sends an update with the opposite state. On success, the same row is flipped locally,
 * redrawn, and a REFRESH_PAYWAY event is posted. The click handler and that callback share the
 * tapped row index and the request map.
 */
package com.dorsavex.erp.module.main.my.setting;

import android.util.ArrayMap;
import android.view.View;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dorsavex.erp.R;
import com.dorsavex.erp.app.Constants;
import com.dorsavex.erp.app.base.BaseActivity;
import com.dorsavex.erp.app.entity.FindAnyNotOnlinePayEntity;
import com.tgj.library.event.Event;
import com.tgj.library.event.EventBusUtil;
import com.tgj.library.view.QRecyclerView;

import java.util.List;

/**
 * des:门店支付管理
 */

public class StorePaymentManagementActivity extends BaseActivity<StorePaymentManagementPresenter>
        implements StorePaymentManagementContract.View, OnItemClickListener {

    @BindView(R.id.rv)
    QRecyclerView mRv;

    private StorePaymentManagementAdapter mAdapter;
    /**
     * Row tapped last; reqUpdateOneSuccess reads it to know which row to flip, so it must still
     * hold that row when the response arrives.
     */
    private int mPosition;
    /**
     * Reused for every update request and cleared before each fill, so no key from an earlier
     * request is sent again.
     */
    ArrayMap<String, Object> mParams = new ArrayMap<>();

    @Override
    public void initActivityComponent() {
        DaggerStorePaymentManagementComponent.builder().appComponent(getAppComponent())
                .storePaymentManagementModule(new StorePaymentManagementModule(this)).build().inject(this);
    }

    @Override
    protected void initView() {
        mToolbar.setTextTitle(getString(R.string.my_setting_store_payment_management));
        mAdapter = new StorePaymentManagementAdapter();
        mRv.addDividerHorizontal(ContextCompat.getDrawable(this, R.drawable.divider_1dp_line_bg),
                ConvertUtils.dp2px(15));
        mRv.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
        mParams.clear();
        mPresenter.reqFindAnyNotOnlinePay();
    }

    @Override
    protected void initData() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_store_payment_management;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        mPosition = position;
        FindAnyNotOnlinePayEntity findAnyNotOnlinePayEntity = mAdapter.getData().get(position);
        mParams.clear();
        // State 1 is sent as 2 and any other value as 1, e.g. a row at 0 or 2 is sent 1.
        if (findAnyNotOnlinePayEntity.getState() == 1) {
            mParams.put("state", 2);
        } else {
            mParams.put("state", 1);
        }
        mParams.put("id", findAnyNotOnlinePayEntity.getId());
        mPresenter.reqUpdateOne(mParams);
    }

    @Override
    public void reqFindAnyNotOnlinePaySuccess(List<FindAnyNotOnlinePayEntity> entities) {
        if (isEmpty(entities)) {
            mAdapter.setEmptyView();
        }
        mAdapter.setNewInstance(entities);
    }

    @Override
    public void reqUpdateOneSuccess() {
        FindAnyNotOnlinePayEntity findAnyNotOnlinePayEntity = mAdapter.getData().get(mPosition);
        // Applies the same flip that onItemClick sent, so the row shows the new state without
        // reloading the whole list.
        findAnyNotOnlinePayEntity.setState(findAnyNotOnlinePayEntity.getState() == 1?2:1);
        mAdapter.notifyItemChanged(mPosition);
        ToastUtils.showShort(getString(R.string.set_up_successfully));
        EventBusUtil.sendEvent(new Event(Constants.EventCode.REFRESH_PAYWAY));
    }
}
