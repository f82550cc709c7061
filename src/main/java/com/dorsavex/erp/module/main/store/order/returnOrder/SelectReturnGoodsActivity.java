/*
 * Lets the user choose which lines of an order to return before editing them. initData takes the
 * order entity from the intent and keeps only lines with a nonzero remaining quantity. Row taps
 * and the select-all control toggle each line's check flag. num counts the checked lines, and
 * setNum uses it to update the counter, the next button's active state and the select-all icon.
 * The next button passes the checked lines onward, and a BACK_ORDER_DETAILS event closes the
 * screen.
 */
package com.dorsavex.erp.module.main.store.order.returnOrder;

import android.content.Intent;
import android.view.View;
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
import com.dorsavex.erp.app.entity.NewStoreOrderTabEntity;
import com.dorsavex.erp.app.utils.NavigateHelper;
import com.tgj.library.event.Event;
import com.tgj.library.view.QRecyclerView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SelectReturnGoodsActivity extends BaseActivity<SelectReturnGoodsPresenter> implements SelectReturnGoodsContract.View, OnItemClickListener {

    /**
     * Filled by SelectReturnGoodsActivity_MembersInjector; initView uses it to show the filtered
     * lines.
     */
    @Inject
    SelectReturnGoodsAdapter mAdapter;
    @BindView(R.id.cb_check)
    TextView mCbCheck;
    @BindView(R.id.tv_num)
    TextView mTvNum;
    @BindView(R.id.tv_next)
    TextView mTvNext;
    @BindView(R.id.rv)
    QRecyclerView mRv;
    @BindView(R.id.cl_bottom)
    ConstraintLayout mClBottom;
    @BindView(R.id.tv_selected)
    TextView mTvSelected;
    @BindView(R.id.tv_several_goods)
    TextView mTvSeveralGoods;
    /** 退货 退款 订单详情实体 */
    private NewStoreOrderTabEntity mEntity;
    /**
     * Recomputed from num on every select-all tap rather than simply flipped.
     */
    private boolean isAllCheck = false;
    /**
     * Kept equal to the number of checked rows: setCheck sets it directly, and onItemClick
     * recounts it.
     */
    private int num = 0;
    /**
     * Becomes the adapter's data, so the check flags set on adapter rows are stored on these same
     * beans.
     */
    private List<NewStoreOrderTabEntity.DetailsBean> mNewList;
    /**
     * Defaults to 0 when the extra is missing, and is passed through unchanged to the edit screen.
     */
    private int mOrderTypeSmall;

    @Override
    public void initActivityComponent() {
        DaggerSelectReturnGoodsComponent.builder().appComponent(getAppComponent()).selectReturnGoodsModule(new SelectReturnGoodsModule(this)).build().inject(this);
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            // 拿到传过来的数据
            mEntity = intent.getParcelableExtra("entity");
            mOrderTypeSmall = intent.getIntExtra("orderTypeSmall",0);

            //过滤剩余数量为0的数据
            mNewList = new ArrayList<NewStoreOrderTabEntity.DetailsBean>();
            for (NewStoreOrderTabEntity.DetailsBean bean : mEntity.getDetails()) {
                // Example: total 5 with 5 refunded gives 0 and the line is dropped; total 5 with 2
                // refunded gives 3 and the line is kept.
                if (bean.getTotalNum() - bean.getRefundNum() != 0){
                    mNewList.add(bean);
                }
            }
        }else {
            pleaseTryAgain();
        }
    }

    @Override
    protected void initView() {
        mToolbar.setTextTitle(getString(R.string.store_select_return_goods));
        mRv.addDividerHorizontal(ContextCompat.getDrawable(this, R.drawable.divider_1dp_line_bg), ConvertUtils.dp2px(15));
        mRv.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
        // From here on, getData returns these beans, and both getCheck and setCheck operate on
        // them.
        mAdapter.setNewInstance(mNewList);

        //设置状态
        mTvNext.setActivated(false);
        mTvNum.setText("0");

        mCbCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isAllCheck follows the rows that are checked now: the tap clears every row when
                // all rows are checked, otherwise it checks every row.
                isAllCheck = !(num > 0 && num == mAdapter.getData().size());
                // Example with three rows: num 3 clears them all, while num 2 or 0 checks all
                // three.
                setCheck(isAllCheck);
            }
        });
    }

    /**
     * Writes the same flag to every row and sets num to the row count or 0 without recounting,
     * then refreshes both the counter and the list.
     */
    private void setCheck(boolean isCheck) {
        List<NewStoreOrderTabEntity.DetailsBean> data = mAdapter.getData();
        for (int i = 0; i < data.size(); i++) {
            data.get(i).setCheck(isCheck);
        }
        if (isCheck) {
            num = data.size();
        } else {
            num = 0;
        }
        setNum();
        mAdapter.notifyDataSetChanged();
    }

    private void setNum() {
        mTvNum.setText("" + num);
        if (num > 0) {
            mTvNext.setActivated(true);
        } else {
            mTvNext.setActivated(false);
        }
        // The checked icon needs every row checked and at least one row present; with no rows, num
        // equals the size at 0 and the empty icon is shown.
        if (num == mAdapter.getData().size()) {
            if (mAdapter.getData().size()==0){
                mCbCheck.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.icon_xuanze_kong), null, null, null);
            }else{
                mCbCheck.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.icon_xuanze_yixuan), null, null, null);
            }
        } else {
            mCbCheck.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.icon_xuanze_kong), null, null, null);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        NewStoreOrderTabEntity.DetailsBean bean = mAdapter.getData().get(position);
        // After toggling, num is recounted from all rows instead of adjusted by one, so it cannot
        // drift from the real flags.
        bean.setCheck(!bean.isCheck());
        mAdapter.notifyDataSetChanged();

        num = getCheck().size();
        setNum();
    }

    @OnClick({R.id.tv_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_next:
                // getCheck builds a new list on every call, so the list passed below is a fresh
                // collection of the checked beans.
                if (getCheck().size() == 0) {
                    ToastUtils.showShort(getString(R.string.please) + getString(R.string.store_select_return_goods));
                } else {
                    // The checked beans themselves are passed on, along with the whole order
                    // entity and the small-program order type.
                    NavigateHelper.startEditReturnGoodsAct(this, getCheck(),mEntity,mOrderTypeSmall);
                }
                break;
        }
    }

    /**
     * Collects the checked rows in their order in the list.
     */
    private List<NewStoreOrderTabEntity.DetailsBean> getCheck() {
        List<NewStoreOrderTabEntity.DetailsBean> checkList = new ArrayList<>();
        final List<NewStoreOrderTabEntity.DetailsBean> data = mAdapter.getData();
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).isCheck()) {
                checkList.add(data.get(i));
            }
        }
        return checkList;
    }


    @Override
    public void onEventBusCome(Event event) {
        super.onEventBusCome(event);
        // Only this event code closes the screen; every other event goes only to the base handler.
        if (event.getCode() == Constants.EventCode.BACK_ORDER_DETAILS) {
            finish();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_return_goods;
    }

    @Override
    protected boolean isRegisterEventBus() {
        // Returning true lets onEventBusCome above receive the BACK_ORDER_DETAILS event.
        return true;
    }
}
