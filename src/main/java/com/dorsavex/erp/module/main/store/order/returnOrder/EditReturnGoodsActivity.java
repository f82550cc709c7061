/*
 * Screen where the user reviews the goods chosen for return, picks a return reason for each line
 * and sees the running total. initData reads the order entity, a small order type and the detail
 * list from the launching intent, and initView hands that list to the injected adapter and shows
 * the first total. The adapter calls back when a subtotal changes and when a line's reason row is
 * tapped; the tap opens a bottom list popup whose options depend on the line's refund stock type,
 * fetched through the presenter when none are at hand. Next becomes active only once every line
 * has a reason, and tapping it forwards the total, lines, entity and order type to the return-way
 * screen.
 */
package com.dorsavex.erp.module.main.store.order.returnOrder;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.dorsavex.erp.R;
import com.dorsavex.erp.app.Constants;
import com.dorsavex.erp.app.base.BaseActivity;
import com.dorsavex.erp.app.entity.GetDictionariesEnumEntity;
import com.dorsavex.erp.app.entity.ListEntity;
import com.dorsavex.erp.app.entity.NewStoreOrderTabEntity;
import com.dorsavex.erp.app.utils.AmountUtils;
import com.dorsavex.erp.app.utils.NavigateHelper;
import com.dorsavex.erp.app.utils.SPHelper;
import com.tgj.library.event.Event;
import com.tgj.library.view.QRecyclerView;

import java.util.List;

import javax.inject.Inject;

/**
 * <p>类描述：编辑退货商品</p>
 */
public class EditReturnGoodsActivity extends BaseActivity<EditReturnGoodsPresenter>
        implements EditReturnGoodsContract.View, EditReturnGoodsAdapter.SubtotalChangeListener, OnItemChildClickListener {
    @BindView(R.id.rv)
    QRecyclerView mRv;
    @BindView(R.id.tv_amount)
    TextView mTvAmount;
    @BindView(R.id.tv_next)
    TextView mTvNext;
    @Inject
    EditReturnGoodsAdapter mAdapter;
    private List<NewStoreOrderTabEntity.DetailsBean> mList;
    /**
     * mPopup is built once from the presenter's reply and then reused; mReportLossPopup is rebuilt
     * on each use from the cached EBreakageType list.
     */
    private BottomListPopup mPopup,mReportLossPopup;
    /**
     * mPosition remembers which line's reason row was tapped, so update can write to that line
     * after a popup choice.
     */
    private int mPosition,mOrderTypeSmall;
    private NewStoreOrderTabEntity mEntity;

    @Override
    public void initActivityComponent() {
        DaggerEditReturnGoodsComponent.builder().appComponent(getAppComponent()).editReturnGoodsModule(new EditReturnGoodsModule(this)).build().inject(this);
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            mEntity = intent.getParcelableExtra("entity");
            // Falls back to 0 when the extra is absent.
            mOrderTypeSmall = intent.getIntExtra("orderTypeSmall",0);
            mList = intent.getParcelableArrayListExtra("data");
        } else {
            pleaseTryAgain();
        }
    }

    @Override
    protected void initView() {
        mToolbar.setTextTitle(getString(R.string.store_return_goods_edit_return_goods));
        mRv.setAdapter(mAdapter);
        mAdapter.setNewInstance(mList);
        mAdapter.setSubtotalChangeListener(this);
        mAdapter.setOnItemChildClickListener(this);
        // The total is computed from the intent's list before any edit, so the amount shows
        // immediately.
        calculationTotal(mList);
        // Next starts inactive even if every line already has a reason, because only update turns
        // it on.
        mTvNext.setActivated(false);
    }

    @Override
    public void OnSubtotalChange() {
        calculationTotal(mAdapter.getData());
    }

    /**
     * 计算合计
     */
    private void calculationTotal(List<NewStoreOrderTabEntity.DetailsBean> list) {
        double amount = 0;
        for (NewStoreOrderTabEntity.DetailsBean bean: list) {
            amount = amount + bean.getSubtotal();
        }
        mTvAmount.setText(AmountUtils.getDecimalAmount(amount));
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        mPosition = position;
        int refundStockType = mAdapter.getData().get(position).getRefundStockType();
        // Type 1 lines use the popup fed by presenter request 45, type 2 lines use the
        // EBreakageType list, and any other type does nothing.
        if (refundStockType == 1){
            if (mPopup==null){
                // The first tap only requests the options and reqSuccess shows the popup; later
                // taps reuse it after clearing the previous selection.
                mPresenter.reqData(45);
            }else {
                mPopup.cleartCheck();
                mPopup.showPopupWindow();
            }
        }else if (refundStockType == 2){
            // A missing or empty cached list falls back to fetching the dictionary, whose callback
            // reads the cache again.
            List<ListEntity> state = SPHelper.getAllStatus("EBreakageType");
            if (state !=null){
                if (state.size() > 0) {
                    mReportLossPopup = new BottomListPopup(this, state, new BottomListPopup.OnPopupItemClickListener() {
                        @Override
                        public void onPopupItemClick(String value, int position) {
                            update(value);
                        }
                    });
                    mReportLossPopup.showPopupWindow();
                } else {
                    mPresenter.getDictionariesEnum();
                }
            }else {
                mPresenter.getDictionariesEnum();
            }
        }
    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    @Override
    public void onEventBusCome(Event event) {
        super.onEventBusCome(event);
        // Closes this screen when a later step in the flow posts the back-to-order-details event.
        if (event.getCode() == Constants.EventCode.BACK_ORDER_DETAILS){
            finish();
        }
    }

    @Override
    public void reqSuccess(List<ListEntity> list) {
        // Replies that arrive once the popup exists are ignored, so a repeated reply never creates
        // a second popup.
        if (mPopup==null){
            mPopup = new BottomListPopup(this, list, new BottomListPopup.OnPopupItemClickListener() {
                @Override
                public void onPopupItemClick(String value, int position) {
                    update(value);
                }
            });
            mPopup.showPopupWindow();
        }
    }

    @Override
    public void getDictionariesEnum(List<GetDictionariesEnumEntity> list) {
        // The options come from the EBreakageType cache read here; if it is still null, no popup
        // appears.
        List<ListEntity> state = SPHelper.getAllStatus("EBreakageType");
        if (state !=null){
            mReportLossPopup = new BottomListPopup(this, state, new BottomListPopup.OnPopupItemClickListener() {
                @Override
                public void onPopupItemClick(String value, int position) {
                    update(value);
                }
            });
            mReportLossPopup.showPopupWindow();
        }
    }

    /**
     * Writes the reason to the remembered line, redraws only that row, then activates Next only
     * when no reason is empty; with reasons "A", "", "B" it stays inactive.
     */
    private void update(String value) {
        mAdapter.getItem(mPosition).setRefundReason(value);
        mAdapter.notifyItemChanged(mPosition);
        for (NewStoreOrderTabEntity.DetailsBean detailsBean : mAdapter.getData()) {
            if (TextUtils.isEmpty(detailsBean.getRefundReason())){
                mTvNext.setActivated(false);
                return;
            }
        }
        mTvNext.setActivated(true);
    }

    @OnClick(R.id.tv_next)
    public void onViewClicked() {
        // Reasons are checked again here because the click handler runs whether or not Next is
        // shown as active; the total is passed on as the displayed text.
        List<NewStoreOrderTabEntity.DetailsBean> data = mAdapter.getData();
        for (NewStoreOrderTabEntity.DetailsBean detailsBean : data){
            if (TextUtils.isEmpty(detailsBean.getRefundReason())){
                ToastUtils.showShort(getString(R.string.store_select_return_goods_reasons_for_return_cannot_be_empty));
                return;
            }
        }
        NavigateHelper.startSelectReturnWayAct(this, mTvAmount.getText().toString(), data, mEntity,0,mOrderTypeSmall);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_edit_return_goods;
    }
}
