/*
 * Shows one exchange order. initData reads the order id from the launching intent; initView labels
 * the rows, attaches the two goods lists and asks the presenter for the order; reqSuccess fills
 * the rows and lists when the presenter reports the loaded entity. The original order id from that
 * entity is kept so the view-original-order button can open that order's details, and until the
 * data arrives the button does nothing. The presenter and both adapters come from the Dagger
 * component built in initActivityComponent.
 */
package com.dorsavex.erp.module.main.store.order.exchangeOrder;

import android.content.Intent;
import android.view.View;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ConvertUtils;
import com.dorsavex.erp.R;
import com.dorsavex.erp.app.base.BaseActivity;
import com.dorsavex.erp.app.entity.NewStoreOrderTabEntity;
import com.dorsavex.erp.app.utils.AmountUtils;
import com.dorsavex.erp.app.utils.NavigateHelper;
import com.dorsavex.erp.module.main.store.order.adapter.StroeOrderDetailsGoodsAdapter;
import com.tgj.library.view.QConstraintLayout;
import com.tgj.library.view.QRecyclerView;

import javax.inject.Inject;

/**
 * 换货单详情: 换货单号、时间、门店、收银员, 换回的商品 (mGoodsAdapter)、换出的新商品 (mAdapter), 补差金额
 */
public class ExchangeOrderDetailsActivity extends BaseActivity<ExchangeOrderDetailsPresenter> implements ExchangeOrderDetailsContract.View {

    @BindView(R.id.qcl_exchange_num)
    QConstraintLayout mQclExchangeNum;
    @BindView(R.id.qcl_exchange_time)
    QConstraintLayout mQclExchangeTime;
    @BindView(R.id.qcl_store)
    QConstraintLayout mQclStore;
    @BindView(R.id.qcl_cashier)
    QConstraintLayout mQclCashier;
    @BindView(R.id.qcl_return_goods)
    QConstraintLayout mQclReturnGoods;
    @BindView(R.id.rv_return_goods)
    QRecyclerView mRvReturnGoods;
    @BindView(R.id.qcl_new_goods)
    QConstraintLayout mQclNewGoods;
    @BindView(R.id.rv_new_goods)
    QRecyclerView mRvNewGoods;
    @BindView(R.id.qcl_compensation)
    QConstraintLayout mQclCompensation;
    @Inject
    StroeOrderDetailsGoodsAdapter mAdapter;
    @Inject
    ExchangeOrderGoodsAdapter mGoodsAdapter;

    /**
     * Order id from the intent extra "id"; null if that extra is missing.
     */
    private String mId;
    /**
     * Set only by reqSuccess, so it stays null until the order has loaded.
     */
    private String mOriginalOrderId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_exchange_order_details;
    }

    @Override
    public void initActivityComponent() {
        // Builds the component with this activity as the contract view; mPresenter, mAdapter and
        // mGoodsAdapter stay null until inject returns.
        DaggerExchangeOrderDetailsComponent.builder()
                .appComponent(getAppComponent())
                .exchangeOrderDetailsModule(new ExchangeOrderDetailsModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            mId = intent.getStringExtra("id");
        } else {
            pleaseTryAgain();
        }
    }

    @Override
    protected void initView() {
        mToolbar.setTextTitle(getString(R.string.order_exchange_order_details));
        mToolbar.setLineViewVisibility(View.GONE);
        mQclExchangeNum.setLeftTextContent(getString(R.string.order_exchange_num_));
        mQclExchangeTime.setLeftTextContent(getString(R.string.order_exchange_time_));
        mQclStore.setLeftTextContent(getString(R.string.order_exchange_store_));
        mQclCashier.setLeftTextContent(getString(R.string.order_exchange_cashier_));
        mQclReturnGoods.setLeftTextContent(getString(R.string.order_exchange_return_goods));
        mQclNewGoods.setLeftTextContent(getString(R.string.order_exchange_new_goods));
        mQclCompensation.setLeftTextContent(getString(R.string.order_exchange_compensation_));

        // Both lists get the same setup: not focusable, the divider_1dp_line_bg drawable as
        // divider with 20dp converted to pixels by ConvertUtils, and their own adapter.
        mRvReturnGoods.setFocusable(false);
        mRvReturnGoods.addDividerHorizontal(ContextCompat.getDrawable(this, R.drawable.divider_1dp_line_bg), ConvertUtils.dp2px(20));
        mRvReturnGoods.setAdapter(mGoodsAdapter);
        mRvNewGoods.setFocusable(false);
        mRvNewGoods.addDividerHorizontal(ContextCompat.getDrawable(this, R.drawable.divider_1dp_line_bg), ConvertUtils.dp2px(20));
        mRvNewGoods.setAdapter(mAdapter);
        // The request goes out after both adapters are attached, so reqSuccess can fill them
        // directly; mId may be null here if the intent lacked the extra.
        mPresenter.reqData(mId);
    }

    @Override
    public void reqSuccess(NewStoreOrderTabEntity entity) {
        // Expects a non-null entity, since every line below reads from it.
        mOriginalOrderId = entity.getOriginalOrderId();
        mQclExchangeNum.setRightContent(entity.getOrderNo());
        mQclExchangeTime.setRightContent(entity.getCreateTime());
        mQclStore.setRightContent(entity.getStoreName());
        mQclCashier.setRightContent(entity.getCashierName());
        // Returned goods pass through ExchangeGoodsHelper.fromDetails before display, while the
        // new goods' details go to their adapter as they are; setNewInstance replaces each
        // adapter's whole list.
        mGoodsAdapter.setNewInstance(ExchangeGoodsHelper.fromDetails(entity.getReturnDetails()));
        mAdapter.setNewInstance(entity.getDetails());
        // The payment amount is shown as the compensation, formatted by AmountUtils.getRMBAmount.
        mQclCompensation.setRightContent(AmountUtils.getRMBAmount(entity.getPaymentAmount()));
    }

    @OnClick(R.id.btn_view_the_original_order)
    public void onViewClicked() {
        // Ignores taps until reqSuccess has stored a non-empty original order id.
        if (!isEmpty(mOriginalOrderId)) {
            NavigateHelper.startStoreOrderDetailsAct(this, mOriginalOrderId);
        }
    }
}
