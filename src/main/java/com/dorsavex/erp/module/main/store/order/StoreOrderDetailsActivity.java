/*
 * Shows one store order and lets staff act on it. initData reads the order id from the launching
 * intent, initView asks the presenter for the order, and reqSuccess fills the screen and keeps the
 * entity in mEntity for the buttons. Return and revoke both go through a password popup: the click
 * sets mIsReturn or mIsRevoke, the popup passes the typed password to checkRefundPsw, and the
 * presenter's checkRefundPswSuccess callback reads the flags to pick the next screen. Cancel goes
 * through a confirm dialog, and cancelSuccess broadcasts a list refresh and closes. A
 * BACK_ORDER_DETAILS event also closes the screen.
 */
package com.dorsavex.erp.module.main.store.order;

import android.content.DialogInterface;
import android.content.Intent;
import android.util.ArrayMap;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dorsavex.erp.R;
import com.dorsavex.erp.app.Constants;
import com.dorsavex.erp.app.base.BaseActivity;
import com.dorsavex.erp.app.entity.NewStoreOrderTabEntity;
import com.dorsavex.erp.app.utils.AmountUtils;
import com.dorsavex.erp.app.utils.NavigateHelper;
import com.dorsavex.erp.app.utils.StateHelper;
import com.dorsavex.erp.module.main.my.setting.RefundPswPopup;
import com.dorsavex.erp.module.main.store.order.adapter.PayInfoAdapter;
import com.dorsavex.erp.module.main.store.order.adapter.StroeOrderDetailsGoodsAdapter;
import com.dorsavex.erp.module.main.store.order.exchangeOrder.ExchangeGoodsHelper;
import com.tgj.library.event.Event;
import com.tgj.library.event.EventBusUtil;
import com.tgj.library.view.QConstraintLayout;
import com.tgj.library.view.QLeftConstraintLayout;
import com.tgj.library.view.QRecyclerView;
import com.tgj.library.view.dialog.onDialogClickListener;

import java.util.List;

/**
 * Implements the contract's View so the presenter can call back into reqSuccess,
 * checkRefundPswSuccess and cancelSuccess; mPresenter comes from the injection in
 * initActivityComponent.
 */
public class StoreOrderDetailsActivity extends BaseActivity<StoreOrderDetailsPresenter> implements StoreOrderDetailsContract.View {

    @BindView(R.id.qcl_order_status)
    QConstraintLayout mQclOrderStatus;
    @BindView(R.id.qcl_order_num)
    QConstraintLayout mQclOrderNum;
    @BindView(R.id.qcl_order_time)
    QConstraintLayout mQclOrderTime;
    @BindView(R.id.qcl_cashier_num)
    QConstraintLayout mQclCashierNum;
    @BindView(R.id.qcl_cashier)
    QConstraintLayout mQclCashier;
    @BindView(R.id.rv)
    QRecyclerView mRv;
    @BindView(R.id.qcl_total_num)
    QConstraintLayout mQclTotalNum;
    @BindView(R.id.qcl_total_amount)
    QConstraintLayout mQclTotalAmount;
    @BindView(R.id.qcl_preferential_amount)
    QConstraintLayout mQclPreferentialAmount;
    @BindView(R.id.qcl_zero_amount)
    QConstraintLayout mQclZeroAmount;
    @BindView(R.id.qcl_payment_amount)
    QConstraintLayout mQclPaymentAmount;
    @BindView(R.id.qcl_buyer_info)
    QConstraintLayout mQclBuyerInfo;
    @BindView(R.id.btn_return_goods)
    TextView mBtnReturnGoods;
    @BindView(R.id.btn_echange_goods)
    TextView mBtnEchangeGoods;
    @BindView(R.id.buyer_line)
    View mBuyerLine;
    @BindView(R.id.tv_buyer_name)
    TextView mTvBuyerName;
    @BindView(R.id.tv_buyer_phone)
    TextView mTvBuyerPhone;
    @BindView(R.id.btn_revoke)
    TextView mBtnRevoke;
    @BindView(R.id.btn_cancel)
    TextView mBtnCancel;
    @BindView(R.id.btn_pay)
    TextView mBtnPay;
    @BindView(R.id.qcl_goods_info)
    QConstraintLayout mQclGoodsInfo;
    @BindView(R.id.btn_return_record)
    TextView mBtnReturnRecord;
    @BindView(R.id.rv_pay_info)
    QRecyclerView mRvPayInfo;
    @BindView(R.id.line_goods_info)
    View mLineGoodsInfo;
    @BindView(R.id.line_goods_info2)
    View mLineGoodsInfo2;
    @BindView(R.id.qcl_goods_store)
    QConstraintLayout mQclGoodsStore;
    @BindView(R.id.line_pay_info)
    View mLinePayInfo;
    @BindView(R.id.line_pay_info2)
    View mLinePayInfo2;
    @BindView(R.id.qcl_pay_info)
    QConstraintLayout mQclPayInfo;
    @BindView(R.id.qcl_remark)
    QLeftConstraintLayout mQclRemark;

    private StroeOrderDetailsGoodsAdapter mAdapter;
    /**
     * Starts empty and is replaced by the "id" extra in initData; getStringExtra returns null when
     * that extra is absent, so after initData it can be null rather than empty.
     */
    private String mId = "";
    /**
     * Set by reqSuccess; the exchange and return-record clicks and checkRefundPswSuccess read it,
     * so they rely on the order having loaded first.
     */
    private NewStoreOrderTabEntity mEntity;
    /**
     * Built on the first tap of the return button and reused on later taps.
     */
    private RefundPswPopup mReturnPswPopup;
    /**
     * Set together with mIsRevoke so that exactly one is true when a password popup opens;
     * checkRefundPswSuccess uses them to choose between the return and revoke flows.
     */
    private boolean mIsReturn;
    /**
     * Built on the first tap of the revoke button and reused; it has its own instance but reports
     * to the same checkRefundPsw as the return popup.
     */
    private RefundPswPopup mRefundPswPopup;
    private boolean mIsRevoke;
    /**
     * Created once with the online payment number of the first loaded order; later reloads reuse
     * it and keep that number.
     */
    private PayInfoAdapter mPayInfoAdapter;
    /**
     * Shared request map for cancel ("orderId") and the password check ("passWord"); each use
     * clears it first so keys from the other request are not sent.
     */
    ArrayMap<String, Object> mParams = new ArrayMap<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_store_order_details;
    }

    /**
     * Builds the Dagger component with a module that wraps this activity, which is how the
     * presenter receives this screen as its View.
     */
    @Override
    public void initActivityComponent() {
        DaggerStoreOrderDetailsComponent
                .builder()
                .appComponent(getAppComponent())
                .storeOrderDetailsModule(new StoreOrderDetailsModule(this))
                .build()
                .inject(this);
    }

    /**
     * Returning true opts this screen into event bus delivery; without it onEventBusCome would
     * never see BACK_ORDER_DETAILS.
     */
    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        if (null != intent) {
            mId = intent.getStringExtra("id");
        } else {
            // With no intent, mId stays empty, yet initView still requests data with it.
            pleaseTryAgain();
        }
    }

    @Override
    protected void initView() {
        mToolbar.setTextTitle(getString(R.string.store_order_details));
        mToolbar.setLineViewVisibility(View.GONE);
        // The exchange record button is wired by hand here rather than through @OnClick;
        // reqSuccess shows it only when the order has exchanges.
        findViewById(R.id.btn_exchange_record).setOnClickListener(v -> NavigateHelper.startExchangeRecordAct(this, mId));
        // The response arrives asynchronously in reqSuccess.
        mPresenter.reqData(mId);
    }

    /**
     * Adapters are created on the first call and reused afterwards, so a repeated call only swaps
     * their lists and re-evaluates every row and button.
     */
    @Override
    public void reqSuccess(NewStoreOrderTabEntity entity) {
        mEntity = entity;
        // Sale product type 2 is refunded instead of returned
        if (2 == entity.getSaleProductType()) {
            mBtnReturnRecord.setText(getString(R.string.store_order_details_refund_record));
            mBtnReturnGoods.setText(getString(R.string.store_order_refund));
        } else {
            mBtnReturnRecord.setText(getString(R.string.store_order_details_return_record));
            mBtnReturnGoods.setText(getString(R.string.store_order_return_goods));
            // Only this branch shows and fills the remark row; for type 2 the row keeps whatever
            // visibility the layout gives it.
            mQclRemark.setVisibility(View.VISIBLE);
            mQclRemark.setRightContent(entity.getRemark());
        }
        List<NewStoreOrderTabEntity.DetailsBean> details = entity.getDetails();
        // Expects getDetails to return a list; an empty list hides the goods list, its header,
        // both divider lines and the total-quantity row together.
        if (details.size() > 0) {
            if (null == mAdapter) {
                mRv.setFocusable(false);
                // The 20 dp divider inset is converted to pixels for the current screen density.
                mRv.addDividerHorizontal(ContextCompat.getDrawable(this, R.drawable.divider_1dp_line_bg), ConvertUtils.dp2px(20));
                mAdapter = new StroeOrderDetailsGoodsAdapter();
                mRv.setAdapter(mAdapter);
            }
            mAdapter.setNewInstance(details);
            mRv.setVisibility(View.VISIBLE);
            mQclGoodsInfo.setVisibility(View.VISIBLE);
            mLineGoodsInfo.setVisibility(View.VISIBLE);
            mLineGoodsInfo2.setVisibility(View.VISIBLE);
            mQclTotalNum.setVisibility(View.VISIBLE);
        } else {
            mRv.setVisibility(View.GONE);
            mQclGoodsInfo.setVisibility(View.GONE);
            mLineGoodsInfo.setVisibility(View.GONE);
            mLineGoodsInfo2.setVisibility(View.GONE);
            mQclTotalNum.setVisibility(View.GONE);
        }
        List<NewStoreOrderTabEntity.PaymentDetailsBean> paymentDetails = entity.getPaymentDetails();
        // Same pattern as the goods section: an empty payment list hides the payment list, its
        // header and both lines.
        if (paymentDetails.size() > 0) {
            if (null == mPayInfoAdapter) {
                mRvPayInfo.setFocusable(false);
                // Dividers here are inset 70 dp from the left, converted to pixels.
                mRvPayInfo.addDividerHorizontalPaddingLeft(ContextCompat.getDrawable(this, R.drawable.divider_1dp_line_bg), ConvertUtils.dp2px(70));
                NewStoreOrderTabEntity.OnlinePaymentBean onlinePayment = entity.getOnlinePayment();
                if (null != onlinePayment) {
                    // The adapter gets the online payment number, or an empty string when the
                    // order has no online payment.
                    mPayInfoAdapter = new PayInfoAdapter(onlinePayment.getPaymentNo());
                } else {
                    mPayInfoAdapter = new PayInfoAdapter("");
                }
                mRvPayInfo.setAdapter(mPayInfoAdapter);
            }
            mPayInfoAdapter.setNewInstance(paymentDetails);
            mRvPayInfo.setVisibility(View.VISIBLE);
            mQclPayInfo.setVisibility(View.VISIBLE);
            mLinePayInfo.setVisibility(View.VISIBLE);
            mLinePayInfo2.setVisibility(View.VISIBLE);
        } else {
            mRvPayInfo.setVisibility(View.GONE);
            mQclPayInfo.setVisibility(View.GONE);
            mLinePayInfo.setVisibility(View.GONE);
            mLinePayInfo2.setVisibility(View.GONE);
        }

        mQclOrderStatus.setRightContent(entity.getStateName());
        mQclOrderNum.setRightContent(entity.getOrderNo());
        mQclOrderTime.setRightContent(entity.getCreateTime());
        mQclGoodsStore.setRightContent(entity.getStoreName());
        mQclCashierNum.setRightContent(entity.getMachineNo());
        mQclCashier.setRightContent(entity.getCashierName());
        mQclTotalNum.setRightContent(AmountUtils.getAmountNoZero(entity.getProductTotalNum()));
        mQclTotalAmount.setRightContent(AmountUtils.getRMBAmount(entity.getProductTotalAmount()));
        // The manual and automatic preferential amounts are combined into this single row.
        mQclPreferentialAmount.setRightContent(AmountUtils.getRMBAmount(entity.getManualPreferentialAmount() + entity.getAutomaticPreferentialAmount()));
        mQclZeroAmount.setRightContent(AmountUtils.getRMBAmount(entity.getWipeZeroAmount()));
        mQclPaymentAmount.setRightContent(AmountUtils.getRMBAmount(entity.getPaymentAmount()));
        // Each action button is shown only when the matching StateHelper rule accepts this order.
        mBtnRevoke.setVisibility(StateHelper.revokeState(entity) ? View.VISIBLE : View.GONE);
        mBtnReturnGoods.setVisibility(StateHelper.returnState(entity) ? View.VISIBLE : View.GONE);
        mBtnPay.setVisibility(StateHelper.payState(entity) ? View.VISIBLE : View.GONE);
        // 货品订单可退货时也可换货; 待付款的订单可取消
        mBtnEchangeGoods.setVisibility(1 == entity.getSaleProductType() && StateHelper.returnState(entity) ? View.VISIBLE : View.GONE);
        mBtnCancel.setVisibility(StateHelper.closeOrderState(entity) ? View.VISIBLE : View.GONE);
        // Unlike the other buttons, this one has no field, so it is looked up by id each time.
        findViewById(R.id.btn_exchange_record).setVisibility(entity.getExchangeNum() > 0 ? View.VISIBLE : View.GONE);
        // The record button is hidden only when both the refund count and the refund amount are
        // exactly zero; for example count 0 with amount 12.5 still shows it.
        if (0d == entity.getRefundNum() && 0d == entity.getRefundAmount()) {
            mBtnReturnRecord.setVisibility(View.GONE);
        } else {
            mBtnReturnRecord.setVisibility(View.VISIBLE);
        }
        // A buyer uid shows the name and phone lines; without one the buyer row reads as an
        // anonymous customer.
        if (null != entity.getBuyerUid()) {
            buyerInfoVisible(entity);
        } else {
            buyerInfoGone();
        }
    }

    /**
     * Runs after the presenter accepts the password; the uid argument is not used here, only the
     * mIsReturn and mIsRevoke flags set by the last click.
     */
    @Override
    public void checkRefundPswSuccess(String uid) {
        if (mIsReturn) {
            if (2 == mEntity.getSaleProductType()) {
                // Type 2 orders go straight to choosing a return way for the amount still
                // refundable: the payment amount string is parsed and the refunded amount
                // subtracted, for example "100.00" with 30 already refunded gives 70, passed
                // through getDecimalAmount, with mode 1.
                NavigateHelper.startSelectReturnWayAct(this, AmountUtils.getDecimalAmount(Double.parseDouble(mEntity.getPaymentAmount()) - mEntity.getRefundAmount()), null, mEntity, 1, 0);
            } else {
                // Other order types first pick which goods to return.
                NavigateHelper.startSelectReturnGoodsAct(this, mEntity, 0);
            }
        } else if (mIsRevoke) {
            // Revoke always offers the full payment amount, with mode 3 for a pre-authorised
            // online payment and 2 otherwise.
            if (mEntity.getOnlinePayment().isPreAuth()) {
                NavigateHelper.startSelectReturnWayAct(this, mEntity.getPaymentAmount(), null, mEntity, 3, 0);
            } else {
                NavigateHelper.startSelectReturnWayAct(this, mEntity.getPaymentAmount(), null, mEntity, 2, 0);
            }
        }
    }

    @Override
    public void cancelSuccess(String msg) {
        ToastUtils.showShort(msg);
        // 订单列表刷新
        EventBusUtil.sendEvent(new Event<>(Constants.EventCode.ORDER_LIST_REFRESH));
        finish();
    }

    private void buyerInfoVisible(NewStoreOrderTabEntity entity) {
        mBuyerLine.setVisibility(View.VISIBLE);
        mTvBuyerName.setVisibility(View.VISIBLE);
        mTvBuyerPhone.setVisibility(View.VISIBLE);
        // Each line is the label resource followed directly by the buyer's value.
        mTvBuyerName.setText(getString(R.string.store_order_details_buyer_name) + entity.getBuyerName());
        mTvBuyerPhone.setText(getString(R.string.store_order_details_buyer_phone) + entity.getBuyerMobilePhone());
    }

    private void buyerInfoGone() {
        // Only this path writes the buyer row's right text.
        mQclBuyerInfo.setRightContent(getString(R.string.store_order_details_anonymous_customers));
        mBuyerLine.setVisibility(View.GONE);
        mTvBuyerName.setVisibility(View.GONE);
        mTvBuyerPhone.setVisibility(View.GONE);
    }

    /**
     * Handles six buttons; the exchange record button is handled separately in initView.
     */
    @OnClick({R.id.btn_return_goods, R.id.btn_echange_goods, R.id.btn_revoke, R.id.btn_cancel, R.id.btn_pay, R.id.btn_return_record})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_return_goods:
                // The flags are set before the popup opens so the later password callback knows
                // this was a return.
                mIsReturn = true;
                mIsRevoke = false;
                if (null == mReturnPswPopup) {
                    mReturnPswPopup = new RefundPswPopup(this, s -> {
                        checkRefundPsw(s);
                    });
                }
                mReturnPswPopup.showPopupWindow();
                break;
            case R.id.btn_echange_goods:
                NavigateHelper.startSelectExchangeOrderGoodsAct(this, ExchangeGoodsHelper.fromOrder(mEntity));
                break;
            case R.id.btn_revoke:
                // Same flow as return, with the flags swapped so the callback takes the revoke
                // path.
                mIsReturn = false;
                mIsRevoke = true;
                if (null == mRefundPswPopup) {
                    mRefundPswPopup = new RefundPswPopup(this, s -> {
                        checkRefundPsw(s);
                    });
                }
                mRefundPswPopup.showPopupWindow();
                break;
            case R.id.btn_cancel:
                // Empty title; the cancel request is sent only from onSure, and the negative
                // button just closes the dialog.
                showMultiDialog("", getString(R.string.order_cancel_order_confirm), getString(R.string.sure),
                        getString(R.string.cancel), new onDialogClickListener() {
                            @Override
                            public void onSure(DialogInterface dialog, int which) {
                                mParams.clear();
                                mParams.put("orderId", mId);
                                mPresenter.cancel(mParams);
                            }

                            @Override
                            public void onCancel(DialogInterface dialog, int which) {
                            }
                        });
                break;
            case R.id.btn_pay:
                NavigateHelper.startShoppingCashierAct(this, mId);
                break;
            case R.id.btn_return_record:
                // Passes 1 for sale product type 1 and 4 for every other type; the final false is
                // passed as is.
                NavigateHelper.startReturnRecordAct(this, mId, 1 != mEntity.getSaleProductType() ? 4 : 1, false);
                break;
        }
    }

    private void checkRefundPsw(String psw) {
        mParams.clear();
        // The key is spelled "passWord" as the request expects.
        mParams.put("passWord", psw);
        mPresenter.checkRefundPsw(mParams);
    }

    @Override
    public void onEventBusCome(Event event) {
        // The base handler runs first; this screen then closes only for BACK_ORDER_DETAILS and
        // ignores other codes.
        super.onEventBusCome(event);
        final int code = event.getCode();
        if (code == Constants.EventCode.BACK_ORDER_DETAILS) {
            finish();
        }
    }
}
