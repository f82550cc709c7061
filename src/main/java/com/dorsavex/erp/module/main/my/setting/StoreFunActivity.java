/*
 * Screen that lists store feature switches fetched from the server and lets a tap flip one of
 * them. initView prepares the list and requests the states. getStateSuccess fills the list, and
 * for each entry it stores the enabled flag in SPHelper and posts a REFRESH_BOTTOM_BTN event. A
 * tap saves the row position, sends a one-item request carrying the inverted KeyValue, and
 * setStateSuccess then flips that row locally and stores and broadcasts the new flag. A KeyValue
 * of "1" means disabled and any other value means enabled. keyName 200001 selects the
 * shopping-cart flag, and every other key selects the store-management flag.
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
import com.dorsavex.erp.app.entity.StoreFunEntity;
import com.dorsavex.erp.app.utils.SPHelper;
import com.tgj.library.event.Event;
import com.tgj.library.event.EventBusUtil;
import com.tgj.library.view.QRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 门店应用功能
 */

public class StoreFunActivity extends BaseActivity<StoreFunPresenter> implements StoreFunContract.View, OnItemClickListener {
    @BindView(R.id.rv)
    QRecyclerView mRv;
    private StoreFunAdapter mAdapter;
    /**
     * Links a tap to its setStateSuccess reply. It holds only the most recently tapped position.
     */
    private int mPosition;
    /**
     * Shared by request bodies and event payloads. It is cleared before each fill.
     */
    ArrayMap<String, Object> mParams = new ArrayMap<>();

    @Override
    public void initActivityComponent() {
        DaggerStoreFunComponent.builder().appComponent(getAppComponent()).storeFunModule(new StoreFunModule(this)).build().inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_store_fun;
    }

    @Override
    protected void initView() {
        mToolbar.setTextTitle(getString(R.string.my_setting_store_application_function));

        mAdapter = new StoreFunAdapter();
        mRv.addDividerHorizontal(ContextCompat.getDrawable(this, R.drawable.divider_1dp_line_bg), ConvertUtils.dp2px(15));
        mRv.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
        // The fetch starts once the adapter is attached, and its reply goes to getStateSuccess.
        mPresenter.getState();
    }

    @Override
    protected void initData() {

    }

    @Override
    public void getStateSuccess(List<StoreFunEntity> data) {
        // For a null or empty list, the empty view is shown and no SPHelper flags or events
        // change.
        if (isEmpty(data)) {
            mAdapter.setEmptyView();
            mAdapter.setNewInstance(data);
            return;
        }
        mAdapter.setNewInstance(data);
        for (StoreFunEntity entity : data) {
            // The flag is the inverse of "1". For example, KeyValue "0" with keyName 200001 stores
            // shopping cart enabled as true.
            boolean isOpen = !entity.getKeyValue().equals("1");
            int keyName = entity.getKeyName();
            if (200001 == keyName) {//购物车
                SPHelper.setShoppingCartEnable(isOpen);
            } else {
                SPHelper.setStoreManagementEnable(isOpen);
            }
            // One event is posted per entry, each carrying that entry's keyName and enable value.
            mParams.clear();
            mParams.put("keyName", keyName);
            mParams.put("enable", isOpen);
            EventBusUtil.sendEvent(new Event<>(Constants.EventCode.REFRESH_BOTTOM_BTN, mParams));
        }
    }

    @Override
    public void setStateSuccess() {
        StoreFunEntity entity = mAdapter.getData().get(mPosition);
        // isOpen is read before the flip, so it already holds the new state. For example, an old
        // value of "1" gives isOpen true, is changed to "0", and the adapter then draws the switch
        // checked.
        boolean isOpen = entity.getKeyValue().equals("1");
        entity.setKeyValue(isOpen ? "0" : "1");
        mAdapter.notifyItemChanged(mPosition);
        ToastUtils.showShort(getString(R.string.set_up_successfully));
        int keyName = entity.getKeyName();
        if (200001 == keyName) {//购物车
            SPHelper.setShoppingCartEnable(isOpen);
        } else {
            SPHelper.setStoreManagementEnable(isOpen);
        }
        mParams.clear();
        mParams.put("keyName", keyName);
        mParams.put("enable", isOpen);
        EventBusUtil.sendEvent(new Event<>(Constants.EventCode.REFRESH_BOTTOM_BTN, mParams));
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        mPosition = position;
        StoreFunEntity entity = mAdapter.getData().get(position);
        mParams.clear();
        // The request carries the opposite KeyValue. The local entry stays unchanged until
        // setStateSuccess confirms the change.
        if (entity.getKeyValue().equals("1")) {
            mParams.put("KeyValue", "0");
        } else {
            mParams.put("KeyValue", "1");
        }
        mParams.put("CompanyId", entity.getCompanyId());
        mParams.put("StoreId", entity.getStoreId());
        mParams.put("DepthLevel", entity.getDepthLevel());
        mParams.put("TrafficType", entity.getTrafficType());
        mParams.put("KeyName", entity.getKeyName());
        mParams.put("Id", entity.getId());
        // The server call takes a list, so the single map is wrapped in one.
        List<Object> list = new ArrayList<>();
        list.add(mParams);
        mPresenter.setState(list);
    }
}
