/*
 * Lets a store user choose how an after-sales return or refund is paid back, and submits it
 * through the presenter. initData reads intent extras into fields, and mReturnType (the
 * "orderType" extra) picks one of four flows: 0 returns goods with product lines, 1 refunds an
 * editable amount, and 2 and 3 lead to card revoke screens. initView sets a default refund type
 * from the original payment. It then either asks for a calculation (type 0) or loads the return
 * ways. The shared mParams map is cleared and refilled before each submission, and reqReturn adds
 * the keys every request needs. Presenter callbacks and bus events drive the later steps: a
 * direct-connection reply stores the trade number and starts a card or no-card refund.
 */
package com.dorsavex.erp.module.main.store.order.returnOrder;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.ArrayMap;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.reflect.TypeToken;
import com.rennemex.jfpalpay.pos.RennemexPay;
import com.rennemex.jfpalpay.pos.PayCallStateListener;
import com.dorsavex.erp.R;
import com.dorsavex.erp.app.Constants;
import com.dorsavex.erp.app.base.BaseActivity;
import com.dorsavex.erp.app.entity.ListEntity;
import com.dorsavex.erp.app.entity.NewStoreOrderTabEntity;
import com.dorsavex.erp.app.entity.PayResultEntity;
import com.dorsavex.erp.app.entity.ResponseBuilder;
import com.dorsavex.erp.app.entity.ReturnEntity;
import com.dorsavex.erp.app.entity.ReturnWayEntity;
import com.dorsavex.erp.app.utils.AmountUtils;
import com.dorsavex.erp.app.utils.NavigateHelper;
import com.dorsavex.erp.app.utils.PayHelper;
import com.dorsavex.erp.app.utils.SystemHelper;
import com.dorsavex.erp.app.view.popup.BottomMenuPopup;
import com.tgj.library.event.Event;
import com.tgj.library.event.EventBusUtil;
import com.tgj.library.utils.TimeUtils;
import com.tgj.library.utils.ViewUtil;
import com.tgj.library.view.QConstraintLayout;
import com.tgj.library.view.QRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class SelectReturnWayActivity extends BaseActivity<SelectReturnWayPresenter> implements SelectReturnWayContract.View, TextWatcher {

    /**
     * Most digits allowed after the decimal point in the amount field; afterTextChanged enforces
     * it one character at a time.
     */
    public static int MAX_DECIMAL_LENGTH = 2;
    @Inject
    SelectReturnWayAdapter mAdapter;
    BottomMenuPopup mPopup;
    @BindView(R.id.rg)
    RadioGroup mRg;
    @BindView(R.id.btn)
    Button mBtn;
    @BindView(R.id.rv)
    QRecyclerView mRv;
    @BindView(R.id.rb_back_original)
    RadioButton mRbBackOriginal;
    @BindView(R.id.rb_back_cash)
    RadioButton mRbBackCash;
    @BindView(R.id.qcl_refund_way)
    QConstraintLayout mQclRefundWay;
    @BindView(R.id.qcl_refund_info)
    QConstraintLayout mQclRefundInfo;
    @BindView(R.id.ll_refund)
    LinearLayout mLlRefund;
    @BindView(R.id.ll_return_goods)
    LinearLayout mLlReturnGoods;
    @BindView(R.id.tv_refund_way)
    TextView mTvRefundWay;
    @BindView(R.id.tv_refund_amount)
    TextView mTvRefundAmount;
    @BindView(R.id.tv_return_num)
    TextView mTvReturnNum;
    @BindView(R.id.tv_return_amount)
    TextView mTvReturnAmount;
    @BindView(R.id.et_return_amount)
    EditText mEtReturnAmount;
    @BindView(R.id.tv_delivery_fee)
    TextView mTvDeliveryFee;
    @BindView(R.id.rg_delivery_fee)
    RadioGroup mRgDeliveryFee;
    @BindView(R.id.rb_refund_fee_yes)
    RadioButton mRbRefundFeeYes;
    @BindView(R.id.line_delivery_fee)
    View mLineDeliveryFee;
    @BindView(R.id.line_delivery_fee2)
    View mLineDeliveryFee2;
    /**
     * Order passed in as the "entity" extra; supplies the order id and number for types 1 to 3,
     * the delivery amounts and the online payment.
     */
    NewStoreOrderTabEntity mEntity;
    /**
     * mAmount starts as the "amount" extra; for type 0 it is replaced by the calculated return
     * amount, and it is the upper bound checked in afterTextChanged.
     */
    private String mAmount, mOrderId, mOrderNo;
    /**
     * mRefundType is 0 while no way is chosen, 1 for original route and 2 for cash; mReturnType
     * defaults to -1 when the extra is absent, which matches no case below; mReturnNum is only
     * summed for type 0.
     */
    private int mRefundType, mReturnType, mOrderTypeSmall, mReturnNum;
    private ArrayList<NewStoreOrderTabEntity.DetailsBean> mList;
    /**
     * Delivery fee still refundable, the order's delivery amount minus what was already refunded,
     * e.g. "10" minus 3.0 gives 7.0; set only for type 0 with small type 1 or 2.
     */
    private double mDeliveryFee;
    private boolean mIsRefundFee;
    /**
     * Type 0 refund amount for card refunds, taken from the return-way list in
     * reqReturnWaySuccess; stays "0" until that reply arrives.
     */
    private String mRefundAmount = "0";
    /**
     * Product lines sent as "refundProducts" with every reqReturn; rebuilt by returnGoodsParams
     * and empty for types other than 0.
     */
    ArrayList<Map<String, Object>> mRefundProductsList = new ArrayList<>();
    ArrayMap<String, Object> mParams = new ArrayMap<>();
    /**
     * mReturnData and mTradeNo are filled by refundPos from a direct-connection reply; an empty
     * mTradeNo tells refundPosReq that the return order must be submitted first.
     */
    private ReturnEntity mReturnData;
    private String mTradeNo = "";
    /**
     * Null when the order had no online payment; original-route refunds then go through cashRefund
     * instead of a device refund.
     */
    private NewStoreOrderTabEntity.OnlinePaymentBean mOnlinePayment;

    @Override
    public void initActivityComponent() {
        DaggerSelectReturnWayComponent.builder().appComponent(getAppComponent())
                .selectReturnWayModule(new SelectReturnWayModule(this))
                .build().inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_return_way;
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            mAmount = intent.getStringExtra("amount");
            mReturnType = intent.getIntExtra("orderType", -1);
            mOrderTypeSmall = intent.getIntExtra("orderTypeSmall", 0);
            mEntity = intent.getParcelableExtra("entity");
            mOnlinePayment = mEntity.getOnlinePayment();
            // Type 0 takes its product lines from the "data" extra; the list needs at least one
            // line because the first line supplies the order id and number.
            switch (mReturnType) {
                case 0:
                    mList = intent.getParcelableArrayListExtra("data");
                    for (NewStoreOrderTabEntity.DetailsBean bean : mList) {
                        mReturnNum += bean.getCount();
                    }
                    NewStoreOrderTabEntity.DetailsBean detailsBean = mList.get(0);
                    mOrderId = detailsBean.getOrderId();
                    mOrderNo = detailsBean.getOrderNo();
                    if (1 == mOrderTypeSmall || 2 == mOrderTypeSmall) {
                        // Only small types 1 and 2 carry a delivery fee that may be refunded with
                        // the goods.
                        mDeliveryFee = Double.parseDouble(mEntity.getDeliveryAmont()) - mEntity.getRefundDeliveryAmont();
                    }
                    break;
                case 1:
                case 2:
                case 3:
                    mOrderId = mEntity.getId();
                    mOrderNo = mEntity.getOrderNo();
                    break;
            }
        } else {
            // Without an intent no fields are filled and the user is asked to try again.
            pleaseTryAgain();
        }
    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    @Override
    protected void initView() {
        // Sets default refund way and layout per type; this runs before the radio listener is
        // attached, so the default check does not fire reqReturnWay.
        switch (mReturnType) {
            case 0:
                refundAndReturnGoods();
                setReturnGoodsInfo();

                // The delivery-fee choice is shown only for small type 2, with the remaining fee
                // appended to the "yes" label.
                if (2 == mOrderTypeSmall) {
                    mLineDeliveryFee.setVisibility(View.VISIBLE);
                    mLineDeliveryFee2.setVisibility(View.VISIBLE);
                    mTvDeliveryFee.setVisibility(View.VISIBLE);
                    mRgDeliveryFee.setVisibility(View.VISIBLE);

                    String string = getString(R.string.store_return_goods_refund_fee_yes);
                    mRbRefundFeeYes.setText(string + "（" + AmountUtils.getAmountNoZero(mDeliveryFee) + "元）");
                }
                break;
            case 1:
                refundAndReturnGoods();
                // Type 1 prefills the full amount and selects it so typing replaces it, then opens
                // the keyboard after 300 ms.
                mEtReturnAmount.setText(mAmount);
                mEtReturnAmount.selectAll();
                mEtReturnAmount.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        KeyboardUtils.showSoftInput(SelectReturnWayActivity.this);
                    }
                }, 300);
                setRefundInfo();
                break;
            case 2:
            case 3:
                // Card revokes (types 2 and 3) always go back by the original route, and the
                // amount is fixed to the amount passed in.
                backOriginal();
                mEtReturnAmount.setEnabled(false);
                mEtReturnAmount.setFocusable(false);
                mEtReturnAmount.setText(mAmount);
                setRefundInfo();
                // mReturnNum is only summed for type 0, so this shows 0 here.
                mTvReturnNum.setText(String.valueOf(mReturnNum));
                mTvReturnAmount.setText(mAmount);
                break;
        }

        mRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // For type 1 a missing or non-positive amount clears both buttons and resets
                // mRefundType, so no request is sent and the submit button stays blocked.
                if (mReturnType == 1 && hasAmount()) {
                    mRefundType = 0;
                    mRbBackOriginal.setChecked(false);
                    mRbBackCash.setChecked(false);
                    return;
                }
                switch (i) {
                    case R.id.rb_back_original:
                        mRefundType = 1;
                        mRbBackOriginal.setChecked(true);
                        break;
                    case R.id.rb_back_cash:
                        mRefundType = 2;
                        break;
                }
                // Each change of way reloads the return-way list with the new refund type.
                reqReturnWay();
            }
        });

        mRgDeliveryFee.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int i) {
                switch (i) {
                    case R.id.rb_refund_fee_no:
                        // Only stored; returnGoodsParams and onViewClicked read it when the user
                        // submits.
                        mIsRefundFee = false;
                        break;
                    case R.id.rb_refund_fee_yes:
                        mIsRefundFee = true;
                        break;
                }
            }
        });

        mRv.addDividerHorizontal(ContextCompat.getDrawable(this, R.drawable.divider_1dp_line_bg), ConvertUtils.dp2px(15));
        mRv.setAdapter(mAdapter);
        // Attached after the prefill above, so setting the initial text does not run the
        // validation.
        mEtReturnAmount.addTextChangedListener(this);
        // Type 0 first asks for a calculation with the product lines; reqReturnSuccess then shows
        // the totals, reveals the button and loads the return ways.
        if (mReturnType == 0) {
            mParams.clear();
            mParams.put("orderId", mOrderId);
            returnGoodsParams(mAmount);
            reqReturn(true, false);
            return;
        }
        mBtn.setVisibility(View.VISIBLE);
        reqReturnWay();
    }

    /**
     * 根据支付方式选择原路退回或退现金
     */
    private void refundAndReturnGoods() {
        // On a POS device pay way ids 3 and 4 also default to the original route, while off a POS
        // they fall to cash; id 6 with channel "17" goes to cash, and no online payment means
        // original route.
        if (SystemHelper.isPosDevice()) {
            if (mOnlinePayment != null) {
                switch (mOnlinePayment.getPayWayId()) {
                    case "8":
                    case "3":
                    case "4":
                    case "7":
                        backOriginal();
                        break;
                    case "6":
                        if ("17".equals(mOnlinePayment.getPayChannelId())) {
                            backCash();
                        } else {
                            backOriginal();
                        }
                        break;
                    default:
                        backCash();
                        break;
                }
            } else {
                backOriginal();
            }

        } else {
            /* 非POS设备 */
            if (mOnlinePayment != null) {
                switch (mOnlinePayment.getPayWayId()) {
                    case "8":
                    case "7":
                        backOriginal();
                        break;
                    case "6":
                        if ("17".equals(mOnlinePayment.getPayChannelId())) {
                            backCash();
                        } else {
                            backOriginal();
                        }
                        break;
                    default:
                        backCash();
                        break;

                }
            } else {
                backOriginal();
            }
        }
    }

    private void backOriginal() {
        mRefundType = 1;
        mRbBackOriginal.setChecked(true);
    }

    /**
     * Hides the original-route option, so once cash is forced the user cannot switch back.
     */
    private void backCash() {
        mRefundType = 2;
        mRbBackCash.setChecked(true);
        mRbBackOriginal.setVisibility(View.GONE);
    }

    /**
     * Labels the screen for returning goods (type 0); setRefundInfo below is its counterpart for
     * money-only refunds.
     */
    private void setReturnGoodsInfo() {
        mToolbar.setTextTitle(getString(R.string.store_return_goods_select_return_goods_way));
        mQclRefundInfo.setLeftTextContent(getString(R.string.retrun_information));
        mLlRefund.setVisibility(View.GONE);
        mLlReturnGoods.setVisibility(View.VISIBLE);
        mTvRefundWay.setText(getString(R.string.store_return_goods_return_way));
        mTvRefundAmount.setText(getString(R.string.store_return_goods_amount));
        mQclRefundWay.setLeftTextContent(getString(R.string.store_return_goods_return_way));
    }

    private void setRefundInfo() {
        mToolbar.setTextTitle(getString(R.string.store_return_goods_select_refund_way));
        mQclRefundInfo.setLeftTextContent(getString(R.string.refund_information));
        mLlRefund.setVisibility(View.VISIBLE);
        mLlReturnGoods.setVisibility(View.GONE);
        mTvRefundWay.setText(getString(R.string.store_return_goods_refund_way));
        mTvRefundAmount.setText(getString(R.string.store_return_goods_refund_amount));
        mQclRefundWay.setLeftTextContent(getString(R.string.store_return_goods_refund_way));
        mEtReturnAmount.setHint(getString(R.string.please_input) + getString(R.string.store_return_goods_refund_amount));
    }

    private void showChooseDialog() {
        // The popup is built once and reused; the first item means swipe card and any other
        // position means entering the card number.
        if (mPopup == null) {
            List<ListEntity> list = new ArrayList<>();
            list.add(new ListEntity(getString(R.string.swipe_card)));
            list.add(new ListEntity(getString(R.string.input_card_num)));
            mPopup = new BottomMenuPopup(this, list, new BottomMenuPopup.OnPopupItemClickListener() {
                @Override
                public void onPopupItemClick(String string, int position) {
                    boolean isSwipeCard = false;
                    if (position == 0) {
                        isSwipeCard = true;
                    }
                    HashMap<String, Object> map = null;
                    switch (mReturnType) {
                        case 2:
                            // Manual entry passes the revoke label, and swipe passes an empty
                            // string; the screen opens with code "12".
                            map = PayHelper.getRevokeParams(mAmount, mOnlinePayment.getSrefNo(), mOnlinePayment.getPosNo(),
                                    isSwipeCard, isSwipeCard ? "" : getString(R.string.revoke), "");
                            NavigateHelper.startSwipeCardRevokeAct(SelectReturnWayActivity.this, map, "12", mAmount, mReturnType);
                            break;
                        case 3:
                            // Pre-authorisation revoke also needs the auth code and the completion
                            // time formatted as "MMdd"; opens with code "14". Other types build
                            // nothing and navigate nowhere.
                            map = PayHelper.getPreAuthRevokeParams(mAmount, mOnlinePayment.getSrefNo(), mOnlinePayment.getPosNo(),
                                    mOnlinePayment.getPreAuthCode(), TimeUtils.stringFormat(mOnlinePayment.getCompletTimestamp(), "MMdd"),
                                    "", isSwipeCard);
                            NavigateHelper.startSwipeCardRevokeAct(SelectReturnWayActivity.this, map, "14", mAmount, mReturnType);
                            break;
                    }
                }
            });
        }
        mPopup.showPopupWindow();
    }

    private void reqReturnWay() {
        /* orderType: 售后类型
         * sourceNo: 来源单号
         * sourceId: 来源单号id
         * refundAmount: 退款金额
         * refundType: 退款方式（1原路退款,2退现金）
         */
        ArrayMap<String, Object> params = new ArrayMap<>();
        // orderType is always 1 in this request, whatever mReturnType is.
        params.put("orderType", 1);
        params.put("sourceNo", mOrderNo);
        params.put("sourceId", mOrderId);
        // Type 1 sends the amount now typed in the field; every other type sends mAmount.
        params.put("refundAmount", 1 == mReturnType ? mEtReturnAmount.getEditableText().toString() : mAmount);
        params.put("refundType", mRefundType);
        mPresenter.reqReturnWay(params);
    }

    @Override
    public void reqReturnWaySuccess(List<ReturnWayEntity> data) {
        // Shows the ways in the list for every type; only type 0 uses them further.
        mAdapter.setNewInstance(data);
        if (mReturnType == 0) {
            // Scans in list order: the first entry with pay way id 8, 3, 4, 7 or 6 sets
            // mRefundAmount to its payment amount and stops, each other entry before it resets it
            // to mAmount, and an empty list leaves it unchanged.
            for (ReturnWayEntity entity : data) {
                switch (entity.getPayWayId()) {
                    case "8":
                    case "3":
                    case "4":
                    case "7":
                    case "6":
                        mRefundAmount = String.valueOf(entity.getPaymentAmount());
                        return;
                    default:
                        mRefundAmount = mAmount;
                        break;
                }
            }
        }
    }

    @Override
    public void reqReturnSuccess(ReturnEntity data, boolean isCalculation, boolean isDirectConnection) {
        mBtn.setVisibility(View.VISIBLE);
        // The reply echoes the request flags, so one callback serves calculation, device refund
        // and plain submission.
        if (isCalculation) {
            mTvReturnNum.setText(AmountUtils.getDecimalAmount(data.getProductNum()));
            mAmount = AmountUtils.getDecimalAmount(data.getReturnAmount());
            mTvReturnAmount.setText(mAmount);
            reqReturnWay();
        } else {
            if (isDirectConnection) {
                // A direct-connection submission only prepares the order; the money is refunded by
                // the card or no-card flow started in refundPos.
                refundPos(data);
            } else {
                boolean isRefund = false;
                // isRefund is false only for returned goods (type 0).
                if (mReturnType != 0) {
                    isRefund = true;
                }
                switch (data.getState()) {
                    // State 5 means finished: the success event goes out on the bus and the
                    // success screen opens, and this screen stays open until BACK_ORDER_DETAILS
                    // arrives.
                    case 5://已完成，成功页
                        EventBusUtil.sendEvent(new Event<>(Constants.EventCode.RETURN_SUCCESS));
                        NavigateHelper.startReturnGoodsSuccessAct(SelectReturnWayActivity.this, data, isRefund, null,
                                1 == mOrderTypeSmall || 2 == mOrderTypeSmall);
                        break;
                    case 6:
                    case 7:
                    case 8:
                        showPrompt(data.getRemark());
                        break;
                    default:
                        // Any state other than 5 to 8 counts as submitted and pending; this screen
                        // closes behind the new one.
                        NavigateHelper.startRefundSubmittedAct(SelectReturnWayActivity.this, data, isRefund, true, null);
                        finish();
                        break;
                }
            }
        }
    }

    @Override
    public void reqReturnError() {
        // Any failed request closes the screen.
        finish();
    }

    private void returnGoodsParams(String amount) {
        // Adds the delivery fee when chosen, e.g. "50" plus 7.0 gives 57 after formatting; the
        // first call from initView runs before any choice, so the calculation excludes the fee.
        if (mIsRefundFee) {
            mParams.put("refundAmount", AmountUtils.getAmountNoZero(Double.parseDouble(amount) + mDeliveryFee));
        } else {
            mParams.put("refundAmount", amount);
        }
        if (mList != null) {
            // Cleared first so repeated calls rebuild the lines instead of adding duplicates.
            mRefundProductsList.clear();
            Map<String, Object> map;
            for (NewStoreOrderTabEntity.DetailsBean bean : mList) {
                map = new HashMap<>();
                map.put("productSkuId", bean.getProductSkuId());
                map.put("OrderDetailsId", bean.getId());
                map.put("productName", bean.getProductName());
                map.put("productSkuName", bean.getProductSkuName());
                map.put("returnNum", bean.getCount());
                map.put("returnPrice", bean.getBetweenThePrice());
                map.put("refundReason", bean.getRefundReason());
                map.put("refundRemark", bean.getRefundRemark());
                map.put("refundStockType", bean.getRefundStockType());
                mRefundProductsList.add(map);
            }
        }
    }

    @OnClick({R.id.btn})
    public void onViewClicked() {
        // Debounces double taps.
        if (ViewUtil.isFastClick()) return;
        // hasAmount has already shown the toast for an empty or non-positive amount.
        if (mReturnType == 1 && hasAmount()) return;
        if (mRefundType == 0) {
            ToastUtils.showShort(getString(R.string.please_select) + getString(R.string.store_return_goods_back_way));
            return;
        }
        // Each submission starts from a fresh map with only the order id, and the delivery flag is
        // added only where that choice is shown.
        mParams.clear();
        mParams.put("orderId", mOrderId);
        if (2 == mOrderTypeSmall) {
            mParams.put("isRefundDeliveryAmont", mIsRefundFee);
        }
        if (1 == mRefundType) {
            switch (mReturnType) {
                case 0:
                case 1:
                    KeyboardUtils.hideSoftInput(SelectReturnWayActivity.this);
                    // Without an online payment an original-route refund is submitted like a cash
                    // one, still carrying refundType 1.
                    if (mOnlinePayment != null) {
                        refundPosReq();
                    } else {
                        cashRefund();
                    }
                    break;
                case 2:
                case 3:
                    /* 银行卡退款：刷卡，输卡号 */
                    showChooseDialog();
                    break;
            }
        } else {
            cashRefund();
        }
    }


    /**
     * 按支付方式发起退款
     */
    private void refundPosReq() {
        // Picks the refund path from the original pay way id; ids other than 3, 4, 7 and 8 are
        // submitted like cash.
        switch (mOnlinePayment.getPayWayId()) {
            case "3":
            case "4":
                /* 退货时先提交退货单获取交易号，再刷卡退款 */
                if (mReturnType == 0) {
                    if (isEmpty(mTradeNo)) {
                        mParams.put("refundAmount", mRefundAmount);
                        reqReturn(false, true);
                    } else {
                        refundCard();
                    }
                } else {
                    // Types 1 to 3 go to the card screen at once, with mTradeNo possibly still
                    // empty.
                    refundCard();
                }
                break;
            case "8":
            case "7":
                mParams.put("refundAmount", mReturnType == 0 ? mAmount : mEtReturnAmount.getText().toString());
                // Ids 7 and 8 use a direct connection only on a POS device of machine type 4 with
                // channel "17"; otherwise the refund is a plain submission.
                if (SystemHelper.isPosDevice() && 4 == mEntity.getMachineType()
                        && "17".equals(mOnlinePayment.getPayChannelId())) {
                    if (isEmpty(mTradeNo)) {
                        reqReturn(false, true);
                    } else {
                        refundNoCard();
                    }
                } else {
                    reqReturn(false, false);
                }
                break;
            default:
                cashRefund();
                break;
        }
    }

    private void refundCard() {
        String refundAmount;
        // Type 0 uses the amount from the return-way list, others the typed amount; the card
        // screen gets code "13", the trade number and mReturnData, which is null until refundPos
        // has run.
        if (mReturnType == 0) {
            refundAmount = mRefundAmount;
        } else {
            refundAmount = mEtReturnAmount.getText().toString();
        }
        HashMap<String, Object> map = PayHelper.getRefundParams(refundAmount, mOnlinePayment.getSrefNo(),
                mOnlinePayment.getPosNo(), TimeUtils.stringFormat(mOnlinePayment.getCompletTimestamp(), "MMdd"), "", mTradeNo);
        NavigateHelper.startSwipeCardReturnAct(SelectReturnWayActivity.this, map, "13", refundAmount, mReturnType, mReturnData);
    }

    private void cashRefund() {
        // Type 0 rebuilds amount and product lines, type 1 takes the field text, and other types
        // add no amount here.
        switch (mReturnType) {
            case 0:
                returnGoodsParams(mAmount);
                break;
            case 1:
                mParams.put("refundAmount", mEtReturnAmount.getText().toString());
                break;
        }
        reqReturn(false, false);
    }

    private void reqReturn(boolean isCalculation, boolean isDirectConnection) {
        // Adds the keys shared by every submission on top of what the caller put in mParams.
        mParams.put("isCalculation", isCalculation);
        mParams.put("isDirectConnection", isDirectConnection);/*是否直连*/
        mParams.put("refundProducts", mRefundProductsList);
        mParams.put("refundType", mRefundType);
        mParams.put("orderNo", mOrderNo);
        mPresenter.reqReturn(mParams);
    }

    /**
     * Returns true, after a toast, when the amount is empty or equal to zero. Callers stop on true.
     */
    private boolean hasAmount() {
        if (mEtReturnAmount.getText().toString().equals("")) {
            ToastUtils.showShort(getString(R.string.please_input) + getString(R.string.store_return_goods_refund_amount));
            return true;
        } else if (Double.parseDouble(mEtReturnAmount.getText().toString().trim()) <= 0) {
            ToastUtils.showShort(getString(R.string.please_input) + getString(R.string.amount_greater_than_0));
            return true;
        }
        return false;
    }

    private void refundPos(ReturnEntity data) {
        // Both guards stop before mTradeNo is stored, so a later tap submits the return order
        // again.
        if (mOnlinePayment == null) {
            ToastUtils.showShort(getString(R.string.data_exception) + "(onlinePayment is null)");
            return;
        }
        if (TextUtils.isEmpty(mOnlinePayment.getSrefNo())) {
            ToastUtils.showShort(getString(R.string.data_exception) + "(srefNo is null)");
            return;
        }
        mReturnData = data;
        // The payment number from the reply becomes the trade number for the refund and for
        // INSUFFICIENT_REFUND_AMOUNT reports; ids other than 3, 4, 7 and 8 start nothing.
        mTradeNo = data.getPaymentNo();
        switch (mOnlinePayment.getPayWayId()) {
            case "3":
            case "4":
                refundCard();
                break;
            case "7":
            case "8":
                refundNoCard();
                break;
        }
    }

    private void refundNoCard() {
        String refundAmount;
        // Type 0 refunds mAmount here, not mRefundAmount as refundCard does.
        if (mReturnType == 0) {
            refundAmount = mAmount;
        } else {
            refundAmount = mEtReturnAmount.getText().toString();
        }
        HashMap<String, Object> params = PayHelper.getNoCardRefundParams(refundAmount, mTradeNo, mOnlinePayment.getSrefNo(),
                mOnlinePayment.getPayWayId(), "");
        PayHelper.noCardPayRefund(params, new PayCallStateListener() {
            @Override
            public void onSuccessCall(String msg, Object... objects) {
                // The callback text is JSON parsed into a ResponseBuilder of PayResultEntity.
                ResponseBuilder<PayResultEntity> responseBuilder = GsonUtils.fromJson(msg, new TypeToken<ResponseBuilder<PayResultEntity>>() {
                }.getType());
                if (responseBuilder.isSuccess()) {
                    PayResultEntity result = responseBuilder.getResult();
                    result.setXYD(true);
                    NavigateHelper.startReturnGoodsSuccessAct(SelectReturnWayActivity.this, mReturnData, mReturnType != 0,
                            result, 1 == mOrderTypeSmall || 2 == mOrderTypeSmall);
                } else {
                    // On failure the result is broadcast, its message shown, and the request
                    // params with the raw text are logged as an exception.
                    PayHelper.sendReturnResult(responseBuilder);
                    showPrompt(responseBuilder.getMsg());
                    PayHelper.postCatchedException(params, msg, "noCardPayRefund");
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the RennemexPay instance when this screen goes away.
        RennemexPay.getInstance().destroy();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        String str = editable.toString();
        // Clearing the field, including the clearing done below, is left alone.
        if (str.equals("")) {
            return;
        }

        // A leading point gets a zero, e.g. ".5" becomes "0.5"; setText calls this method again,
        // which checks the new text.
        if (str.indexOf(".") == 0) {/* 第一个字符是"."*/
            mEtReturnAmount.setText("0" + str);
            mEtReturnAmount.setSelection(mEtReturnAmount.getText().toString().length());
            return;
        } else if (str.contains(".")) {
            String[] split = str.split("\\.");
            // Each pass drops one trailing character and setText runs this check again, so a
            // pasted "1.2345" shrinks to "1.23". A trailing point such as "12." splits to one part
            // and passes.
            if (split.length > 1 && split[1] != null && split[1].length() > MAX_DECIMAL_LENGTH) {
                ToastUtils.showShort(getString(R.string.store_return_goods_over_deciml) + MAX_DECIMAL_LENGTH + getString(R.string.parentheses_right));
                mEtReturnAmount.setText(str.substring(0, str.length() - 1));
                mEtReturnAmount.setSelection(mEtReturnAmount.getText().toString().length());
                return;
            }
        }

        double currentAmount = Double.parseDouble(str);
        double maxAmount = Double.parseDouble(mAmount);

        // Rejects only amounts strictly above mAmount: with a limit of 50, "50" stays and "50.5"
        // clears the field.
        if (maxAmount <= currentAmount && maxAmount != currentAmount) {
            ToastUtils.showShort(getString(R.string.store_return_goods_max_return_amount) + AmountUtils.getAmountNoZero(maxAmount));
            mEtReturnAmount.setText("");
            return;
        }
    }

    @Override
    public void onEventBusCome(Event event) {
        super.onEventBusCome(event);
        switch (event.getCode()) {
            case Constants.EventCode.BACK_ORDER_DETAILS:
                finish();
                break;
            case Constants.EventCode.INSUFFICIENT_REFUND_AMOUNT:
                // Only meaningful after a direct-connection submission has stored a trade number;
                // otherwise the event is ignored.
                if (isEmpty(mTradeNo)) {
                    return;
                }
                // Reports state 2 for that payment with the event data as remark; mParams is
                // reused, so the next submission rebuilds it.
                mParams.clear();
                mParams.put("PaymentNo", mTradeNo);
                mParams.put("State", 2);
                mParams.put("Remark", event.getData());
                mPresenter.reqEquipmentNotify(mParams);
                break;
        }
    }
}
