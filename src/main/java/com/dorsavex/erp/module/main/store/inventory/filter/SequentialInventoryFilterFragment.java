/*
 * Shows a grid of status options for sequential inventory filtering as a single-choice list and
 * reports the chosen position to the host activity. initComponent has Dagger fill the presenter
 * and the StatusAdapter. onInitContentView loads the status list and starts the selection at
 * position 0. Item clicks move the check flag and the index field together. Reset checks only
 * position 0, and both buttons pass index to the activity's ConfirmListener.
 */
package com.dorsavex.erp.module.main.store.inventory.filter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dorsavex.erp.R;
import com.dorsavex.erp.app.base.BaseFragment;
import com.dorsavex.erp.app.entity.StatusEntity;
import com.dorsavex.erp.module.main.store.inventory.adapter.StatusAdapter;
import com.tgj.library.view.QRecyclerView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 盘点-序列盘点筛选Fragment
 */
public class SequentialInventoryFilterFragment extends BaseFragment<SequentialInventoryFilterPresenter> implements SequentialInventoryFilterContract.View, OnItemClickListener {

    @BindView(R.id.rv_state)
    QRecyclerView mRvState;
    @BindView(R.id.tv_reset)
    TextView mTvReset;
    @BindView(R.id.tv_confirm)
    TextView mTvConfirm;

    @Inject
    StatusAdapter mAdapter;

    /**
     * Position of the checked status. It is kept in step with the check flags, so onItemClick can
     * clear the previous choice without scanning the list.
     */
    private int index = 0;

    public static SequentialInventoryFilterFragment newInstance() {
        SequentialInventoryFilterFragment fragment = new SequentialInventoryFilterFragment();
        return fragment;
    }

    public void setData(Object data) {

    }

    @Override
    protected void initComponent() {
        DaggerSequentialInventoryFilterComponent
                .builder()
                .appComponent(getAppComponent())
                .sequentialInventoryFilterModule(new SequentialInventoryFilterModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void onInitContentView(View view) {
        mRvState.setGridLayoutManager(1, 3);
        mRvState.setAdapter(mAdapter);
        // Reset on every view creation, so a recreated view reports position 0. It does not read
        // which entry StatusEntity.getStatus1() marks as checked.
        index = 0;
        mAdapter.setNewInstance(StatusEntity.getStatus1());
        mAdapter.setOnItemClickListener(this);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_sequential_inventory_filter;
    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.tv_reset, R.id.tv_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_reset:
                //重置
                clearCheck();
                // Reset also confirms, so the host receives index 0 at once without a second tap.
                confirm();
                break;

            case R.id.tv_confirm:
                //确定
                confirm();
                break;
        }
    }

    /**
     * 确定
     */
    private void confirm() {
        ((ConfirmListener) getActivity()).onConfirm(index);
    }

    /**
     * 获取选中状态的数据
     */
    private List<StatusEntity> getStateCheck() {
        // Collects the checked entries in adapter order and returns an empty list when none is
        // checked.
        List<StatusEntity> list = new ArrayList<>();
        List<StatusEntity> tempList = mAdapter.getData();
        for (int i = 0; i < tempList.size(); i++) {
            if (tempList.get(i).isCheck()) {
                list.add(tempList.get(i));
            }
        }
        return list;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Clicking the entry that is already checked does nothing, so the choice cannot be cleared
        // by tapping it again.
        StatusEntity entity = (StatusEntity) mAdapter.getData().get(position);
        if (!entity.isCheck()) {
            ((StatusEntity) mAdapter.getData().get(index)).setCheck(false);
            index = position;
            // entity was unchecked, so this toggle always sets it to true. Example: entry 0 is
            // checked and position 2 is tapped; entry 0 is cleared, index becomes 2, and entry 2
            // is checked.
            entity.setCheck(!entity.isCheck());
            // A full refresh redraws both the old and the new entry.
            mAdapter.notifyDataSetChanged();
        }
    }


    /**
     * 清除选中状态
     */
    private void clearCheck() {
        List<StatusEntity> list = mAdapter.getData();
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setCheck(false);
        }
        index = 0;
        // Position 0 becomes the checked default, matching index = 0.
        list.get(0).setCheck(true);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * The host activity must implement this, because confirm casts getActivity() to it. onConfirm
     * receives the adapter position, not a status value.
     */
    public interface ConfirmListener {
        void onConfirm(int index);
    }
}
