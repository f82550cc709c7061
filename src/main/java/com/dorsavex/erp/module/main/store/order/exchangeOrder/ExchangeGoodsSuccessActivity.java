/*
 * Screen shown after an exchange completes. It reads the exchange order from the "data" intent
 * extra and fills four label/value rows from it. Showing the view also broadcasts
 * ORDER_LIST_REFRESH. The done button, the view-order button, the back key and toolbar navigation
 * all go through done(), which broadcasts BACK_ORDER_DETAILS and then finishes.
 */
package com.dorsavex.erp.module.main.store.order.exchangeOrder;

import android.content.Intent;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorsavex.erp.R;
import com.dorsavex.erp.app.Constants;
import com.dorsavex.erp.app.base.BaseActivity;
import com.dorsavex.erp.app.entity.NewStoreOrderTabEntity;
import com.dorsavex.erp.app.utils.AmountUtils;
import com.dorsavex.erp.app.utils.NavigateHelper;
import com.tgj.library.event.Event;
import com.tgj.library.event.EventBusUtil;
import com.tgj.library.view.QConstraintLayout;

/**
 * 换货成功: 换货单号、时间、收银员、补差金额; 查看换货单或完成 (关闭换货流程的界面)
 */
public class ExchangeGoodsSuccessActivity extends BaseActivity<ExchangeGoodsSuccessPresenter> implements ExchangeGoodsSuccessContract.View {

    @BindView(R.id.qcl_exchange_num)
    QConstraintLayout mQclExchangeNum;
    @BindView(R.id.qcl_exchange_time)
    QConstraintLayout mQclExchangeTime;
    @BindView(R.id.qcl_cashier)
    QConstraintLayout mQclCashier;
    @BindView(R.id.qcl_compensation)
    QConstraintLayout mQclCompensation;

    private NewStoreOrderTabEntity mEntity;

    @Override
    public int getLayoutId() {
        return R.layout.activity_exchange_goods_success;
    }

    /**
     * Builds the Dagger graph with this activity as the view and injects this activity's
     * dependencies.
     */
    @Override
    public void initActivityComponent() {
        DaggerExchangeGoodsSuccessComponent.builder()
                .appComponent(getAppComponent())
                .exchangeGoodsSuccessModule(new ExchangeGoodsSuccessModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            // The order arrives as a Parcelable under the key "data".
            mEntity = intent.getParcelableExtra("data");
        }
        // When no order arrived, pleaseTryAgain is called and an empty entity takes its place, so
        // initView reads from a non-null object.
        if (mEntity == null) {
            pleaseTryAgain();
            mEntity = new NewStoreOrderTabEntity();
        }
    }

    @Override
    protected void initView() {
        mToolbar.setTextTitle(getString(R.string.order_exchange_success));
        mQclExchangeNum.setLeftTextContent(getString(R.string.order_exchange_num_));
        mQclExchangeNum.setRightContent(mEntity.getOrderNo());
        mQclExchangeTime.setLeftTextContent(getString(R.string.order_exchange_time_));
        mQclExchangeTime.setRightContent(mEntity.getCreateTime());
        mQclCashier.setLeftTextContent(getString(R.string.order_exchange_cashier_));
        mQclCashier.setRightContent(mEntity.getCashierName());
        mQclCompensation.setLeftTextContent(getString(R.string.order_exchange_compensation_));
        // The compensation row shows the entity's payment amount, formatted by getRMBAmount.
        mQclCompensation.setRightContent(AmountUtils.getRMBAmount(mEntity.getPaymentAmount()));
        // 订单列表刷新
        EventBusUtil.sendEvent(new Event<>(Constants.EventCode.ORDER_LIST_REFRESH));
    }

    @OnClick({R.id.btn_view_order, R.id.btn_done})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_view_order:
                // Opens the exchange order details, then done() broadcasts BACK_ORDER_DETAILS and
                // closes this screen.
                NavigateHelper.startExchangeOrderDetailsAct(this, mEntity.getId());
                done();
                break;
            case R.id.btn_done:
                done();
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Back does more than finish: like the buttons, it also sends BACK_ORDER_DETAILS.
        done();
    }

    @Override
    protected void onToolBarNavigationOnClick() {
        done();
    }

    /**
     * 关闭换货流程的界面 (选择换货商品、编辑换货、选择新商品、订单详情)
     */
    private void done() {
        EventBusUtil.sendEvent(new Event<>(Constants.EventCode.BACK_ORDER_DETAILS));
        finish();
    }
}
