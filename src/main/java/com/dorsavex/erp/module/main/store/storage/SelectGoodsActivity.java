/*
 * Lists the goods passed in through the launching Intent and opens a detail screen for the tapped
 * one. initActivityComponent builds the component, which fills the presenter and the adapter.
 * initData reads the list and a type from the Intent, and initView binds the adapter to the
 * recycler and shows that list. The screen listens on the event bus and closes on a save-success
 * event.
 */
package com.dorsavex.erp.module.main.store.storage;

import android.content.Intent;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dorsavex.erp.R;
import com.dorsavex.erp.app.Constants;
import com.dorsavex.erp.app.base.BaseActivity;
import com.dorsavex.erp.app.entity.WarehousingSelectGoods;
import com.dorsavex.erp.app.utils.NavigateHelper;
import com.tgj.library.event.Event;
import com.tgj.library.view.QRecyclerView;

import java.util.List;

import javax.inject.Inject;

public class SelectGoodsActivity extends BaseActivity<SelectGoodsPresenter> implements SelectGoodsContract.View, OnItemClickListener {

    @BindView(R.id.rv)
    QRecyclerView mRv;
    @Inject
    SelectGoodsAdapter mAdapter;

    /**
     * Null when the Intent has no data extra; onItemClick indexes this same list by the adapter
     * position, so the two must stay in step.
     */
    private List<WarehousingSelectGoods> mList;
    private int mType;

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_goods;
    }

    @Override
    public void initActivityComponent() {
        // The module is given this activity, so the activity itself is the presenter's view.
        DaggerSelectGoodsComponent
                .builder()
                .appComponent(getAppComponent())
                .selectGoodsModule(new SelectGoodsModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            mList = intent.getParcelableArrayListExtra("data");
            // A missing extra_type defaults to 2, which picks the common goods screen in
            // onItemClick.
            mType = intent.getIntExtra("extra_type", 2);
        } else {
            pleaseTryAgain();
        }
    }

    @Override
    protected void initView() {
        mRv.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
        // Relies on initData having already filled mList.
        mAdapter.setNewInstance(mList);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Type 2 opens common goods and any other value opens combination goods; for example,
        // extra_type 1 opens the combination screen.
        if (mType == 2) {
            NavigateHelper.startCommonGoodsAct(this, mList.get(position), 0);
        } else {
            NavigateHelper.startCombinationGoodsAct(this, mList.get(position), 0);
        }
    }


    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    @Override
    public void onEventBusCome(Event event) {
        // The base handler runs first, so its own event handling still happens before this screen
        // closes.
        super.onEventBusCome(event);
        // Close once the goods have been added to the warehouse
        if (event.getCode() == Constants.EventCode.SAVE_SUCCESS) {
            finish();
        }
    }

}
