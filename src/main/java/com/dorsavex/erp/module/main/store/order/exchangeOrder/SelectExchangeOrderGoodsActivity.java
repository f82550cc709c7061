/*
 * Shows a list of order goods passed in by intent, lets the user tick items one by one or all at
 * once, and forwards the ticked ones to the exchange editing screen. Each item carries its own
 * check flag, which the adapter draws. mSelectedNum counts the ticked items, and setNum keeps the
 * count label, the select-all box and the next button in step with that count. The screen closes
 * when the event bus delivers the back-to-order-details code.
 */
package com.dorsavex.erp.module.main.store.order.exchangeOrder;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dorsavex.erp.R;
import com.dorsavex.erp.app.Constants;
import com.dorsavex.erp.app.base.BaseActivity;
import com.dorsavex.erp.app.entity.StoreOrderTabEntity;
import com.dorsavex.erp.app.utils.NavigateHelper;
import com.tgj.library.event.Event;
import com.tgj.library.view.QRecyclerView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SelectExchangeOrderGoodsActivity extends BaseActivity<SelectExchangeOrderGoodsPresenter> implements SelectExchangeOrderGoodsContract.View, OnItemClickListener {
    @BindView(R.id.rv)
    QRecyclerView mRv;
    @BindView(R.id.cb)
    CheckBox mCb;
    @BindView(R.id.tv_next)
    TextView mTvNext;
    @BindView(R.id.tv_selected)
    TextView mTvSelected;
    @BindView(R.id.tv_num)
    TextView mTvNum;
    @BindView(R.id.tv_several_goods)
    TextView mTvSeveralGoods;
    @BindView(R.id.cl_bottom)
    ConstraintLayout mClBottom;
    @Inject
    SelectExchangeOrderGoodsAdapter mAdapter;

    /**
     * Holds the items read from the intent extra "data"; mAllSize records their count for the
     * select-all check in setNum.
     */
    private ArrayList<StoreOrderTabEntity.DataBean.DatasBean> mList;
    private int mAllSize;
    /**
     * Counts items whose flag is true. It moves by steps rather than by rescanning the list, so
     * every change to a flag must adjust it as well.
     */
    private int mSelectedNum;

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_exchange_order_goods;
    }

    @Override
    public void initActivityComponent() {
        // Builds the component with this activity as the module's view and injects the presenter
        // and mAdapter; initView needs the adapter to be set.
        DaggerSelectExchangeOrderGoodsComponent.builder().appComponent(getAppComponent()).selectExchangeOrderGoodsModule(new SelectExchangeOrderGoodsModule(this)).build().inject(this);

    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        // A missing intent shows the retry prompt and leaves mList unset.
        if (intent != null) {
            mList = intent.getParcelableArrayListExtra("data");
            mAllSize = mList.size();
        } else {
            pleaseTryAgain();
        }
    }

    @Override
    protected void initView() {
        mToolbar.setTextTitle(getString(R.string.store_exchange_goods_select));
        mRv.addDividerHorizontal(ContextCompat.getDrawable(this, R.drawable.divider_1dp_line_bg), ConvertUtils.dp2px(15));
        mRv.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
        mAdapter.setNewInstance(mList);
        // Starts with nothing ticked, so the next button is inactive and the count shows zero,
        // matching mSelectedNum's initial 0.
        mTvNext.setActivated(false);
        mTvNum.setText("0");
    }


    /**
     * Sets every item's flag to the same value and sets the count directly to all or none; for
     * example, ticking all of 5 items gives mSelectedNum 5. Then every row is redrawn.
     */
    private void setCheck(boolean isCheck) {
        List<StoreOrderTabEntity.DataBean.DatasBean> data = mAdapter.getData();
        for (int i = 0; i < data.size(); i++) {
            data.get(i).setCheck(isCheck);
        }
        if (isCheck) {
            mSelectedNum = data.size();
        } else {
            mSelectedNum = 0;
        }
        setNum();
        mAdapter.notifyDataSetChanged();

    }

    private void setNum() {
        mTvNum.setText("" + mSelectedNum);
        // With none ticked the select-all box is cleared. Otherwise it is checked only when every
        // item is ticked: 4 of 5 leaves it clear, and 5 of 5 checks it.
        if (mSelectedNum == 0) {
            mTvNext.setActivated(false);
            mCb.setChecked(false);
        } else {
            mTvNext.setActivated(true);
            mCb.setChecked((mAllSize == mSelectedNum));
        }
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Toggles the tapped item's flag, then moves the count one step the same way; unticking
        // one of 3 ticked items gives 2.
        StoreOrderTabEntity.DataBean.DatasBean item = (StoreOrderTabEntity.DataBean.DatasBean) mAdapter.getData().get(position);
        item.setCheck(!item.isCheck());
        mAdapter.notifyDataSetChanged();
        if (item.isCheck()) {
            mSelectedNum++;
        } else {
            mSelectedNum--;
        }
        setNum();

    }

    @OnClick({R.id.cb, R.id.tv_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cb:

                // A CheckBox has already toggled itself when its click listener runs, so isChecked
                // gives the new state to apply to all items.
                setCheck(mCb.isChecked());
                break;
            case R.id.tv_next:
                List<StoreOrderTabEntity.DataBean.DatasBean> check = getCheck();
                // Scans the flags rather than trusting mSelectedNum, and shows a prompt instead of
                // navigating when nothing is ticked.
                if (check.size() == 0) {
                    ToastUtils.showShort(getString(R.string.please) + getString(R.string.store_exchange_goods_select));
                } else {
                    NavigateHelper.startEditExchangeGoodsAct(this,check);
                }
                break;
            default:
                break;
        }
    }

    private List<StoreOrderTabEntity.DataBean.DatasBean> getCheck() {
        List<StoreOrderTabEntity.DataBean.DatasBean> checkList = new ArrayList<>();
        List<StoreOrderTabEntity.DataBean.DatasBean> data = mAdapter.getData();
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).isCheck()) {
                checkList.add(data.get(i));
            }
        }
        return checkList;
    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    @Override
    public void onEventBusCome(Event event) {
        super.onEventBusCome(event);
        // Closes this screen when the back-to-order-details event arrives, after the base handling
        // has run.
        if (event.getCode() == Constants.EventCode.BACK_ORDER_DETAILS) {
            finish();
        }
    }
}
