/*
 * Shows one return or refund order. initData reads the order id, order type and isSmallProgram
 * flag from the launching Intent. initView picks the title and labels by order type and asks the
 * presenter for the order; the presenter answers through reqSuccess, which fills the goods list,
 * payment list, status, buyer and amount rows. The query button, shown only in state 1, sends the
 * order id to the presenter's active refund query. On a refund the list refresh event is posted
 * and the success screen opens; otherwise the status row is redrawn through setReturnData and a
 * toast is shown.
 */
package com.dorsavex.erp.module.main.store.order.returnOrder;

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
import com.dorsavex.erp.app.entity.ReturnEntity;
import com.dorsavex.erp.app.utils.AmountUtils;
import com.dorsavex.erp.app.utils.NavigateHelper;
import com.dorsavex.erp.module.main.store.order.adapter.PayInfoAdapter;
import com.dorsavex.erp.module.main.store.order.adapter.StroeOrderDetailsGoodsAdapter;
import com.tgj.library.event.Event;
import com.tgj.library.event.EventBusUtil;
import com.tgj.library.view.QConstraintLayout;
import com.tgj.library.view.QLeftConstraintLayout;
import com.tgj.library.view.QRecyclerView;
import com.tgj.library.view.SimpleToolbar;

import java.util.List;

/**
 * 退单详情
 */
public class ReturnOrderDetailsActivity extends BaseActivity<ReturnOrderDetailsPresenter> implements ReturnOrderDetailsContract.View {
    @BindView(R.id.st_toolbar)
    SimpleToolbar mStToolbar;
    @BindView(R.id.qcl_return_goods_num)
    QConstraintLayout mQclReturnGoodsNum;
    @BindView(R.id.qcl_return_goods_time)
    QConstraintLayout mQclReturnGoodsTime;
    @BindView(R.id.qcl_return_goods_store)
    QConstraintLayout mQclReturnGoodsStore;
    @BindView(R.id.qcl_cashier_num)
    QConstraintLayout mQclCashierNum;
    @BindView(R.id.qcl_return_goods_name)
    QConstraintLayout mQclReturnGoodsName;
    @BindView(R.id.rv)
    QRecyclerView mRv;
    @BindView(R.id.qcl_total_num)
    QConstraintLayout mQclTotalNum;
    @BindView(R.id.qcl_total_amount)
    QConstraintLayout mQclTotalAmount;
    @BindView(R.id.qcl_buyer_info)
    QConstraintLayout mQclBuyerInfo;
    @BindView(R.id.buyer_line)
    View mBuyerLine;
    @BindView(R.id.tv_buyer_name)
    TextView mTvBuyerName;
    @BindView(R.id.tv_buyer_phone)
    TextView mTvBuyerPhone;
    @BindView(R.id.qcl_goods_info)
    QConstraintLayout mQclGoodsInfo;
    @BindView(R.id.line_goods_info)
    View mLineGoodsInfo;
    @BindView(R.id.line_goods_info2)
    View mLineGoodsInfo2;
    @BindView(R.id.rv_pay_info)
    QRecyclerView mRvPayInfo;
    @BindView(R.id.qcl_refund_status)
    QLeftConstraintLayout mQclRefundStatus;
    @BindView(R.id.line_pay_info)
    View mLinePayInfo;
    @BindView(R.id.line_pay_info2)
    View mLinePayInfo2;
    @BindView(R.id.qcl_pay_info)
    QConstraintLayout mQclPayInfo;
    @BindView(R.id.btn_query)
    TextView mBtnQuery;
    @BindView(R.id.qcl_refund_delivery_amount)
    QConstraintLayout qcl_refund_delivery_amount;
    @BindView(R.id.qcl_refund_total_amount)
    QConstraintLayout qcl_refund_total_amount;

    /**
     * Order id from the "id" extra; sent to reqData and as "orderId" in the refund query, and null
     * if the Intent was missing.
     */
    private String mId;
    private int mSaleProductType;
    /**
     * Filled in reqSuccess and read by the view-original-order button, so it is null until the
     * order data has arrived.
     */
    private String mOriginalOrderId;
    //1、2：退货；4、5：退款
    private int mOrderType;

    /**
     * Created on the first non-empty goods list and reused afterwards, so later loads swap data
     * without adding a second divider.
     */
    private StroeOrderDetailsGoodsAdapter mAdapter;
    /**
     * Built once, with the payment number known at that first load; later loads only replace the
     * payment list.
     */
    private PayInfoAdapter mPayInfoAdapter;
    /**
     * True for order types 4 and 5, false for 1 and 2, and left false for any other type; passed
     * on to the success screen.
     */
    private boolean mIsRefund;
    /**
     * Chooses whether the delivery refund row is shown and which screen opens the original order.
     */
    private boolean mIsSmallProgram;
    /**
     * State name last written to the status row; the refund query toast falls back to it.
     */
    private String mStateName;

    @Override
    public void initActivityComponent() {
        // Builds the injection component with this activity handed to the module as the contract
        // view, which fills mPresenter before it is used in initView.
        DaggerReturnOrderDetailsComponent
                .builder()
                .appComponent(getAppComponent())
                .returnOrderDetailsModule(new ReturnOrderDetailsModule(this))
                .build()
                .inject(this);
    }
    @Override
    protected void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            mId = intent.getStringExtra("id");
            // A missing "orderType" extra counts as 1, so such a screen uses the return-goods
            // wording.
            mOrderType = intent.getIntExtra("orderType", 1);
            mIsSmallProgram = intent.getBooleanExtra("isSmallProgram", false);
        } else {
            // With no Intent the fields keep their defaults and mId stays null.
            pleaseTryAgain();
        }
    }

    @Override
    protected void initView() {
        mToolbar.setLineViewVisibility(View.GONE);
        // Types 1 and 2 use return-goods labels, 4 and 5 refund labels; any other type keeps the
        // layout's own labels.
        if (mOrderType == 1 || mOrderType == 2) {
            mIsRefund = false;
            mToolbar.setTextTitle(getString(R.string.store_return_return_goods_details));
            mQclReturnGoodsNum.setLeftTextContent(getString(R.string.store_return_goods_num_));
            mQclReturnGoodsTime.setLeftTextContent(getString(R.string.store_return_goods_time_));
            mQclTotalAmount.setLeftTextContent(getString(R.string.store_return_goods_amount_));
        } else if (mOrderType == 4 || mOrderType == 5) {
            mIsRefund = true;
            mToolbar.setTextTitle(getString(R.string.store_return_refund_details));
            mQclReturnGoodsNum.setLeftTextContent(getString(R.string.store_refund_goods_num_));
            mQclReturnGoodsTime.setLeftTextContent(getString(R.string.store_select_return_goods_refund_time_));
            mQclTotalAmount.setLeftTextContent(getString(R.string.store_return_goods_refund_amount_));
        }
        // The request is sent only after the labels are set; the order comes back through
        // reqSuccess.
        mPresenter.reqData(mId);
    }

    @Override
    public void reqSuccess(NewStoreOrderTabEntity entity) {
        mOriginalOrderId=entity.getOriginalOrderId();

        mSaleProductType=entity.getSaleProductType();
        List<NewStoreOrderTabEntity.DetailsBean> details = entity.getDetails();
        // An empty detail list hides the goods list, its header, its lines and the total count.
        if (details.size() > 0) {
            // Focus is turned off and the divider (20dp) added only when the adapter is first
            // made, so a repeated load does not stack dividers.
            if (mAdapter == null) {
                mRv.setFocusable(false);
                mRv.addDividerHorizontal(ContextCompat.getDrawable(this, R.drawable.divider_1dp_line_bg), ConvertUtils.dp2px(20.0F));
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
        if (paymentDetails.size() > 0) {
            if (mPayInfoAdapter == null) {
                mRvPayInfo.setFocusable(false);
                // The divider is indented 70dp from the left.
                mRvPayInfo.addDividerHorizontalPaddingLeft(ContextCompat.getDrawable(this, R.drawable.divider_1dp_line_bg), ConvertUtils.dp2px(70.0F));
                NewStoreOrderTabEntity.OnlinePaymentBean onlinePayment = entity.getOnlinePayment();
                // The adapter gets the online payment number, or an empty string when the order
                // has no online payment.
                if (onlinePayment!=null) {
                    mPayInfoAdapter = new PayInfoAdapter(onlinePayment.getPaymentNo());
                }else {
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

        // Only state 1, which setReturnData colours yellow, offers the active refund query.
        if (entity.getState() == 1) {
            mBtnQuery.setVisibility(View.VISIBLE);
        } else {
            mBtnQuery.setVisibility(View.GONE);
        }
        setReturnData(entity);
        mQclReturnGoodsNum.setRightContent(entity.getOrderNo());
        mQclReturnGoodsTime.setRightContent(entity.getCreateTime());
        mQclReturnGoodsStore.setRightContent(entity.getStoreName());
        mQclCashierNum.setRightContent(entity.getMachineNo());
        mQclReturnGoodsName.setRightContent(entity.getCashierName());
        mQclTotalNum.setRightContent(entity.getProductTotalNum());
        // The goods amount leaves delivery out: order amount "100.00" with delivery "-8.00" gives
        // 100 - 8 = 92.00, and the absolute value makes the delivery's sign irrelevant.
        // parseDouble throws on a null or non-numeric string.
        double retundGoodsTotalAmount = Double.parseDouble(entity.getOrderAmount()) - Math.abs(Double.parseDouble(entity.getDeliveryAmont()));
        mQclTotalAmount.setRightContent(AmountUtils.getRMBAmount(retundGoodsTotalAmount));

        // A buyer uid means a known buyer whose name and phone are shown; null means an anonymous
        // buyer.
        if (entity.getBuyerUid()!=null){
            buyerInfoVisible(entity);
        }else {
            //匿名买家
            buyerInfoGone();
        }
        // The delivery refund row is made visible only for isSmallProgram orders; otherwise it
        // stays as the layout sets it.
        if (mIsSmallProgram){
            qcl_refund_delivery_amount.setVisibility(View.VISIBLE);
            qcl_refund_delivery_amount.setRightContent(AmountUtils.getRMBAmount(entity.getDeliveryAmont()));
        }
        // The total refund row shows the full order amount, delivery included, unlike the goods
        // amount above.
        qcl_refund_total_amount.setRightContent(AmountUtils.getRMBAmount(entity.getOrderAmount()));
    }
    /**
     * Shared by reqSuccess and the query-not-refunded path: maps the state to a text colour (1
     * yellow, 5 accent, 6 grey, 7 primary, 8 blue, anything else a default), then stores and shows
     * the state name.
     */
    private void setReturnData(NewStoreOrderTabEntity entity){
        switch (entity.getState()) {
            case 1:
                mQclRefundStatus.setRightTextColor(R.color.yellow);
                break;
            case 5://退款成功
                mQclRefundStatus.setRightTextColor(R.color.colorAccent);
                break;
            case 6://退款关闭
                mQclRefundStatus.setRightTextColor(R.color.text_999);
                break;
            case 7://退款失败
                mQclRefundStatus.setRightTextColor(R.color.colorPrimary);
                break;
            case 8://退款超时
                mQclRefundStatus.setRightTextColor(R.color.color_blue);
                break;
            default:
                mQclRefundStatus.setRightTextColor(R.color.twoLevel);
                break;
        }
        mStateName=entity.getStateName();
        mQclRefundStatus.setRightContent(mStateName);
    }

    @Override
    public void reqActiveRefundQuerySuccess(ReturnEntity entity) {
        // The refresh event is posted before this screen closes so the order list reloads.
        EventBusUtil.sendEvent(new Event(Constants.EventCode.ORDER_LIST_REFRESH));
        NavigateHelper.startReturnGoodsSuccessAct(this, entity, mIsRefund,null,false);
        finish();
    }

    @Override
    public void reqActiveRefundQueryNotRefundSuccess(ReturnEntity entity) {
        // A new entity carrying only the state and a local name lets setReturnData redraw the
        // status row; e.g. state 7 gives the refund-fail text in the primary colour. The query
        // button's visibility is not changed here.
        NewStoreOrderTabEntity newStoreOrderTabEntity=new NewStoreOrderTabEntity();
        newStoreOrderTabEntity.setState(entity.getState());
        switch (newStoreOrderTabEntity.getState()) {
            case 5://退款成功
                newStoreOrderTabEntity.setStateName(getString(R.string.refund_success));
                break;
            case 6://退款关闭
                newStoreOrderTabEntity.setStateName(getString(R.string.refund_close));
                break;
            case 7://退款失败
                newStoreOrderTabEntity.setStateName(getString(R.string.refund_fail));
                break;
            case 8://退款超时
                newStoreOrderTabEntity.setStateName(getString(R.string.refund_overtime));
                break;
            default:
                newStoreOrderTabEntity.setStateName(getString(R.string.refund_processing));
                break;
        }
        setReturnData(newStoreOrderTabEntity);
        String message = entity.getRemark();
        //未退款
        message = "".equals(message) ? mStateName : message;
        ToastUtils.showShort(message);
    }

    private void buyerInfoVisible(NewStoreOrderTabEntity entity){
        mBuyerLine.setVisibility(View.VISIBLE);
        mTvBuyerName.setVisibility(View.VISIBLE);
        mTvBuyerPhone.setVisibility(View.VISIBLE);

        // Name and phone are shown after their label strings.
        mTvBuyerName.setText(getString(R.string.store_order_details_buyer_name)+ entity.getBuyerName());
        mTvBuyerPhone.setText(getString(R.string.store_order_details_buyer_phone)+entity.getBuyerMobilePhone());
    }
    private void buyerInfoGone(){
        mBuyerLine.setVisibility(View.GONE);
        mTvBuyerName.setVisibility(View.GONE);
        mTvBuyerPhone.setVisibility(View.GONE);

        // The anonymous text goes into the buyer row itself, since the name and phone lines are
        // hidden.
        mQclBuyerInfo.setRightContent(getString(R.string.store_order_details_anonymous_customers));
    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_return_order_details;
    }

    /**
     * Reused for each query; cleared first so only "orderId" is sent.
     */
    ArrayMap<String, Object> mParams = new ArrayMap<>();
    /**
     * One handler serves both the query button and the view-original-order button.
     */
    @OnClick({R.id.btn_query,R.id.btn_view_the_original_order})

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_query:
                mParams.clear();
                mParams.put("orderId", mId);
                mPresenter.reqActiveRefundQuery(ReturnOrderDetailsActivity.this, mParams);
                break;//主动退款查询

            case R.id.btn_view_the_original_order:
                // The original order opens in one of two detail screens depending on
                // isSmallProgram.
                if (mIsSmallProgram) {
                    NavigateHelper.startSmallProgramOrderDetailsAct(this, mOriginalOrderId);
                }else {
                    NavigateHelper.startStoreOrderDetailsAct(this, mOriginalOrderId);
                }
                break;
            default:
                break;
        }

    }
}
