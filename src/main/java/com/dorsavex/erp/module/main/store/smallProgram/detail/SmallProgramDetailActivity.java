/*
 * Shows the details of one store order, identified by the "id" extra, and offers the actions that
 * are allowed for that order. refresh() asks the injected presenter for the order, and the
 * presenter answers in onGetOrderSuccess. That callback stores the entity and calls setOrderData,
 * which fills the header, goods list, amounts and status rows, and uses StateHelper to decide
 * which action buttons are shown. Events from other screens only set needRefresh, and onResume
 * reloads when it is set. The action buttons either open other screens or send requests through
 * the presenter: cancelling the order and checking the refund password.
 */
package com.dorsavex.erp.module.main.store.smallProgram.detail;

import android.content.Intent;
import android.util.ArrayMap;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ConvertUtils;
import com.dorsavex.erp.R;
import com.dorsavex.erp.app.Constants;
import com.dorsavex.erp.app.base.BaseActivity;
import com.dorsavex.erp.app.entity.DeliveryEntity;
import com.dorsavex.erp.app.entity.NewStoreOrderTabEntity;
import com.dorsavex.erp.app.utils.AmountUtils;
import com.dorsavex.erp.app.utils.NavigateHelper;
import com.dorsavex.erp.app.utils.SPHelper;
import com.dorsavex.erp.app.utils.StateHelper;
import com.dorsavex.erp.module.main.my.setting.RefundPswPopup;
import com.dorsavex.erp.module.main.store.order.adapter.StroeOrderDetailsGoodsAdapter;
import com.tgj.library.event.Event;
import com.tgj.library.utils.ViewUtil;
import com.tgj.library.view.QConstraintLayout;
import com.tgj.library.view.QLeftConstraintLayout;
import com.tgj.library.view.QRecyclerView;
import com.tgj.library.view.dialog.IDialogConfirm;
import com.tgj.library.view.dialog.impl.DialogBase;
import com.tgj.library.view.dialog.impl.DialogConfirm;

import java.util.List;

public class SmallProgramDetailActivity extends BaseActivity<SmallProgramDetailPresenter> implements SmallProgramDetailContract.View {


    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.iv_state)
    ImageView ivState;
    @BindView(R.id.tv_member_name)
    QLeftConstraintLayout tvMemberName;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.rv_goods)
    QRecyclerView rvGoods;
    @BindView(R.id.qcl_amount_total)
    QConstraintLayout qclAmountTotal;
    @BindView(R.id.qcl_discount)
    QConstraintLayout qclDiscount;
    @BindView(R.id.qcl_actual_payment_amount)
    QConstraintLayout qclActualPaymentAmount;
    @BindView(R.id.qcl_freight)
    QConstraintLayout qclFreight;
    @BindView(R.id.qcl_information_on_Riders)
    QConstraintLayout qcl_information_on_Riders;
    @BindView(R.id.qcl_order_num)
    QLeftConstraintLayout qclOrderNum;
    @BindView(R.id.qcl_order_time)
    QLeftConstraintLayout qclOrderTime;
    @BindView(R.id.qcl_buyer_message)
    QConstraintLayout qclBuyerMessage;
    @BindView(R.id.qcl_payment_method)
    QLeftConstraintLayout qclPaymentMethod;
    @BindView(R.id.qcl_payment_time)
    QLeftConstraintLayout qclPaymentTime;
    @BindView(R.id.qcl_payment_serial_num)
    QLeftConstraintLayout qclPaymentSerialNum;
    @BindView(R.id.qcl_order_info)
    QConstraintLayout qclOrderInfo;
    @BindView(R.id.qcl_distribution_mode)
    QConstraintLayout qcl_distribution_mode;
    @BindView(R.id.qcl_goods)
    QConstraintLayout qcl_goods;
    @BindView(R.id.tv_state_desc)
    TextView tvStateDesc;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.tv_take_delivery_of_goods)
    TextView tv_take_delivery_of_goods;
    @BindView(R.id.btn_return_record)
    TextView mBtnReturnRecord;
    @BindView(R.id.tv_close)
    TextView tvClose;
    @BindView(R.id.tv_deliver_goods)
    TextView tvDeliverGoods;
    @BindView(R.id.tv_refund)
    TextView tvRefund;
    @BindView(R.id.tv_update_address)
    TextView tvUpdateAddress;

    /**
     * One parameter map is shared by every presenter request. Each request clears it first, so
     * keys left from an earlier request are not sent.
     */
    private ArrayMap<String, Object> mMap = new ArrayMap<>();

    /**
     * Holds the order id taken from the launching intent. It is null if the extra was missing, and
     * every request and navigation passes it on unchanged.
     */
    private String id;
    private StroeOrderDetailsGoodsAdapter mAdapter;
    private RefundPswPopup mReturnPswPopup;
    private DialogConfirm mDialog;
    /**
     * Set by events and cleared by a successful load, so a single reload on resume covers any
     * number of events.
     */
    private boolean needRefresh = false;
    private NewStoreOrderTabEntity mEntity;
    /**
     * Starts at 2 and is replaced by the order's delivery method on each load.
     * checkRefundPswSuccess passes it to the return-goods screen.
     */
    private int mOrderTypeSmall = 2;
    /**
     * Holds the same entity as mEntity after a load. The StateHelper helpers, state handlers and
     * click handlers read this field.
     */
    private NewStoreOrderTabEntity mNewStoreOrderTabEntity;

    @Override
    public void initActivityComponent() {
        // Injecting here supplies the mPresenter that refresh() and the request methods depend on.
        DaggerSmallProgramDetailComponent.builder().appComponent(getAppComponent())
                .smallProgramDetailModule(new SmallProgramDetailModule(this))
                .build().inject(this);
    }

    @Override
    protected void initData() {
        // getStringExtra returns null when the extra is absent, and id then stays null.
        if (getIntent() != null)
            id = getIntent().getStringExtra("id");
    }

    @Override
    protected void initView() {
        setTitleText(getString(R.string.store_order_details));
        // The first load of the order starts here. Later loads come from events, activity results
        // or cancellation.
        refresh();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_small_program_detail;
    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    @Override
    protected void onReceiveEvent(Event event) {
        super.onReceiveEvent(event);
        switch (event.getCode()) {
            // order changed elsewhere: reload when the page is shown again
            case Constants.EventCode.CODE_UPDATE_ADDRESS_SUCCESS:
            case Constants.EventCode.CODE_DELIVERY_ORDER_SUCCESS:
            case Constants.EventCode.CODE_TAKE_GOODS_SUCCESS:
            case Constants.EventCode.RETURN_SUCCESS:
                // Only a flag is set here. The reload is deferred to onResume, so the page is
                // reloaded once when the user comes back instead of while it is in the background.
                needRefresh = true;
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (needRefresh) {
            refresh();
        }
    }



    @Override
    public void onGetOrderSuccess(NewStoreOrderTabEntity entity) {
        this.mEntity = entity;
        // Clearing the flag here stops the next onResume from loading the same order again.
        needRefresh = false;
        setOrderData(entity);
    }

    @Override
    public void onCancelOrderSuccess(String message) {
        showToast(message);
        refresh();
    }

    @Override
    public void checkRefundPswSuccess(String value) {
        // The password value is not used here. The presenter calls this only after the check has
        // passed, and the return screen receives the loaded entity and the delivery method.
        NavigateHelper.startSelectReturnGoodsAct(this, mEntity, mOrderTypeSmall);
    }

    private void setOrderData(NewStoreOrderTabEntity entity) {
        // Must be assigned before the state helpers below, because each of them reads this field
        // and not the parameter.
        mNewStoreOrderTabEntity = entity;
        // These rows are hidden first and then shown again by the state handler where needed.
        // Without this reset, a reload that moves the order to another state would leave rows from
        // the earlier state visible.
        qcl_information_on_Riders.setVisibility(View.GONE);
        qclPaymentMethod.setVisibility(View.GONE);
        qclPaymentTime.setVisibility(View.GONE);
        qclPaymentSerialNum.setVisibility(View.GONE);
        // The record button appears when either value is non-zero. For example, refundNum 0 with
        // refundAmount 12.5 shows it, and 0 with 0 hides it.
        if (0.00 != entity.getRefundNum() || 0.00 != entity.getRefundAmount()) {
            mBtnReturnRecord.setVisibility(View.VISIBLE);
        } else {
            mBtnReturnRecord.setVisibility(View.GONE);
        }
        closeOrderState();
        returnState();
        modifyAddressState();
        takeGoodsState();
        deliverGoodsState();
        // Only states 1, 3, 4, 5 and 6 set an icon. Any other value leaves whatever icon was
        // already shown, from the layout or an earlier load.
        switch (entity.getState()) {
            case 3:
                onToBeShipped();
                break;
            case 1:
                onUnPay();
                break;
            case 4:
                onToBeCompleted();
                break;
            case 6:
                onOrderCancel();
                break;
            case 5:
                onOrderSuccess();
                break;
        }
        // The status text and description come straight from the entity for every state, including
        // states that have no case in the switch above.
        tvState.setText(entity.getSmallAppStateName());
        tvStateDesc.setText(entity.getSmallAppStateDes());

        DeliveryEntity deliveryEntity = entity.getDelivery();
        //获取配送方式  1：自提 ， 2 ， 配送
        mOrderTypeSmall = entity.getDeliveryMethod();
        if (mOrderTypeSmall == 1) {//门店自提
            qcl_distribution_mode.setRightContent(getString(R.string.self_mention));
            if (deliveryEntity != null) {
                String selfMentionAddress = getString(R.string.pick_up_store) + SPHelper.getStoreName();
                String currentAddress = SPHelper.getStoreAddress();
                String startTime = deliveryEntity.getSelfMentionStartTime();
                String endTime = deliveryEntity.getSelfMentionEndTime();
                // The pickup line is the store label, then a newline, then the time window. For
                // example, start "09:00" and end "21:00" give "09:00-21:00". A null time is
                // printed as "null" by the concatenation.
                String lay = selfMentionAddress + "\n" + startTime + "-" + endTime;

                tvName.setText(lay);
                tvAddress.setText(currentAddress);
            }
        } else if (mOrderTypeSmall == 2) {//配送
            qcl_distribution_mode.setRightContent(getString(R.string.delivery));
            if (deliveryEntity != null) {
                tvName.setText(String.format("%s   %s", deliveryEntity.getReceiveer(), deliveryEntity.getReceiveMobile()));
                // The address parts are joined with no separators. Any null part appears as the
                // text "null".
                String result = deliveryEntity.getProvinceName() + deliveryEntity.getCityName() + deliveryEntity.getCountyName() + deliveryEntity.getAddress();
                tvAddress.setText(result);
            }
        }

        if (deliveryEntity != null) {
            // With no delivery object, the buyer message row keeps whatever content it already
            // had.
            qclBuyerMessage.setRightContent(deliveryEntity.getBuyerMessag());

        }

        List<NewStoreOrderTabEntity.DetailsBean> detailsBeans = entity.getDetails();
        // getDetails() must not return null here. With an empty list the goods block and rvGoods
        // are hidden.
        if (detailsBeans.size() > 0) {
            // The divider and adapter are set up only once. Later reloads just swap in the new
            // list, so dividers are not added again.
            if (mAdapter == null) {
                rvGoods.setFocusable(false);
                rvGoods.addDividerHorizontal(ContextCompat.getDrawable(this, R.drawable.divider_1dp_line_bg), ConvertUtils.dp2px(20));
                mAdapter = new StroeOrderDetailsGoodsAdapter();
                rvGoods.setAdapter(mAdapter);
            }
            mAdapter.setNewInstance(detailsBeans);
            rvGoods.setVisibility(View.VISIBLE);
            qcl_goods.setBackgroundResource(R.color.f8f8f8);
            qcl_goods.setVisibility(View.VISIBLE);
        } else {
            rvGoods.setVisibility(View.GONE);
            qcl_goods.setVisibility(View.GONE);
        }

        qclAmountTotal.setRightContent(AmountUtils.getRMBAmount(entity.getProductTotalAmount()));
        // The discount shown is the sum of both kinds. For example, manual 5 plus automatic 3 is
        // formatted as 8.
        qclDiscount.setRightContent(AmountUtils.getRMBAmount(entity.getManualPreferentialAmount() + entity.getAutomaticPreferentialAmount()));
        qclActualPaymentAmount.setRightContent(AmountUtils.getRMBAmount(entity.getPaymentAmount()));
        qclFreight.setRightContent(AmountUtils.getRMBAmount(entity.getDeliveryAmont()));
        tvMemberName.setRightContent(entity.getBuyerName());
        qclOrderNum.setRightContent(entity.getOrderNo());
        qclOrderTime.setRightContent(entity.getCreateTime());
    }

    private void onToBeCompleted() {//待收货
        ivState.setImageResource(R.drawable.icon_dingdan_shouhuo);

        // 如果配送方式是实体配送，则显示配送员信息
        int deliveryMethod = mNewStoreOrderTabEntity.getDeliveryMethod();
        if (deliveryMethod == 2) {
            DeliveryEntity deliveryEntity = mNewStoreOrderTabEntity.getDelivery();
            if (deliveryEntity != null) {
                String value = deliveryEntity.getDeliveryer()
                        + "  "
                        + deliveryEntity.getDeliveryMobile();
                qcl_information_on_Riders.setRightContent(value);
                qcl_information_on_Riders.setVisibility(View.VISIBLE);
            }
        }

        qclPaymentMethod.setRightContent(mNewStoreOrderTabEntity.getPayTypeName());
        qclPaymentMethod.setVisibility(View.VISIBLE);
        qclPaymentTime.setRightContent(mNewStoreOrderTabEntity.getPayTime());
        qclPaymentTime.setVisibility(View.VISIBLE);

        qclPaymentSerialNum.setRightContent(mNewStoreOrderTabEntity.getTradeNo());
        qclPaymentSerialNum.setVisibility(View.VISIBLE);
    }

    private void onOrderSuccess() {//订单完成
        // The payment rows are the same ones that the to-be-shipped and to-be-received states
        // show.
        ivState.setImageResource(R.drawable.icon_diandan_cg);

        qclPaymentMethod.setRightContent(mNewStoreOrderTabEntity.getPayTypeName());
        qclPaymentMethod.setVisibility(View.VISIBLE);
        qclPaymentTime.setRightContent(mNewStoreOrderTabEntity.getPayTime());
        qclPaymentTime.setVisibility(View.VISIBLE);

        qclPaymentSerialNum.setRightContent(mNewStoreOrderTabEntity.getTradeNo());
        qclPaymentSerialNum.setVisibility(View.VISIBLE);
    }

    private void onOrderCancel() {//订单取消
        ivState.setImageResource(R.drawable.icon_diandan_shibai);
    }

    private void onToBeShipped() {//待发货
        ivState.setImageResource(R.drawable.icon_dingdan_yifukuan);
        qclPaymentMethod.setRightContent(mNewStoreOrderTabEntity.getPayTypeName());
        qclPaymentMethod.setVisibility(View.VISIBLE);
        qclPaymentTime.setRightContent(mNewStoreOrderTabEntity.getPayTime());
        qclPaymentTime.setVisibility(View.VISIBLE);
        qclPaymentSerialNum.setRightContent(mNewStoreOrderTabEntity.getTradeNo());
        qclPaymentSerialNum.setVisibility(View.VISIBLE);
    }

    private void closeOrderState() {
        // Each of these five helpers shows or hides one action button, based on StateHelper's
        // answer for the current entity.
        tvClose.setVisibility(StateHelper.closeOrderState(mNewStoreOrderTabEntity) ? View.VISIBLE : View.GONE);
    }

    private void returnState() {
        tvRefund.setVisibility(StateHelper.returnState(mNewStoreOrderTabEntity) ? View.VISIBLE : View.GONE);
    }

    private void modifyAddressState() {
        tvUpdateAddress.setVisibility(StateHelper.modifyAddressState(mNewStoreOrderTabEntity) ? View.VISIBLE : View.GONE);
    }

    private void takeGoodsState() {
        tv_take_delivery_of_goods.setVisibility(StateHelper.takeGoodsState(mNewStoreOrderTabEntity) ? View.VISIBLE : View.GONE);
    }

    private void deliverGoodsState() {
        tvDeliverGoods.setVisibility(StateHelper.deliverGoodsState(mNewStoreOrderTabEntity) ? View.VISIBLE : View.GONE);
    }

    private void onUnPay() {//待付款
        ivState.setImageResource(R.drawable.icon_dingdan_weifukuan);
    }


    @OnClick({R.id.btn_return_record, R.id.tv_close, R.id.tv_take_delivery_of_goods, R.id.tv_refund, R.id.tv_update_address, R.id.tv_deliver_goods})
    public void onClick(View v) {
        // Taps that come too quickly after the previous one are ignored, so a double tap does not
        // open two screens or two dialogs.
        if (ViewUtil.isFastClick()) return;
        switch (v.getId()) {
            case R.id.btn_return_record://退货记录
                NavigateHelper.startReturnRecordAct(this, id, 1, true);
                break;
            case R.id.tv_close://关闭订单
                showCancelOrderDialog();
                break;
            case R.id.tv_take_delivery_of_goods://确认收货
                NavigateHelper.startTakeGoodsAct(this, id);
                break;
            case R.id.tv_refund://退货
                returnGoods();
                break;
            case R.id.tv_update_address://修改地址
                // The current delivery data is handed to the edit screen. A successful edit sends
                // CODE_UPDATE_ADDRESS_SUCCESS, which leads to a reload on resume.
                DeliveryEntity deliveryEntity = mNewStoreOrderTabEntity.getDelivery();
                NavigateHelper.startUpdateAddressAct(this, id, deliveryEntity);
                break;
            case R.id.tv_deliver_goods://发货信息
                toDeliveryInfoAct();
                break;
        }
    }

    private void returnGoods() {
        // The popup is created on first use and then reused. Confirming it sends the entered
        // password for checking.
        if (mReturnPswPopup == null) {
            mReturnPswPopup = new RefundPswPopup(this, new RefundPswPopup.CallBack() {
                @Override
                public void onRefundConfirm(String value) {
                    checkRefundPsw(value);
                }
            });
        }
        mReturnPswPopup.showPopupWindow();
    }


    private void checkRefundPsw(String value) {
        // Clearing the map drops the "id" entry left by a cancel request, so the map holds only
        // the password.
        mMap.clear();
        mMap.put("passWord", value);
        mPresenter.checkRefundPsw(mMap);
    }

    private void toDeliveryInfoAct() {
        DeliveryEntity deliveryEntity = mNewStoreOrderTabEntity.getDelivery();
        // The address is built the same way as in the delivery header: the parts are concatenated
        // with no separators.
        if (deliveryEntity != null) //门店配送
        {
            String addresss = "";
            String province = deliveryEntity.getProvinceName();
            String city = deliveryEntity.getCityName();
            String county = deliveryEntity.getCountyName();
            String streat = deliveryEntity.getAddress();
            addresss = province + city + county + streat;
            String receiver = deliveryEntity.getReceiveer();
            String phone = deliveryEntity.getReceiveMobile();
            NavigateHelper.startDeliveryInfoAct(this, id, receiver, phone, addresss);
        } else {
            showToast("DeliveryEntity is empty value");
        }
    }

    private void showCancelOrderDialog() {
        // The dialog is built once and reused. Cancel only dismisses it, while confirm sends the
        // cancel request and then dismisses it.
        if (mDialog == null) {
            mDialog = new DialogConfirm(this)
                    .setTextContent(getString(R.string.are_you_sure_to_close_the_transaction))
                    .setTextTitle("")
                    .setCallback(new IDialogConfirm.Callback() {
                        @Override
                        public void onClickCancel(View view, DialogBase dialog) {
                            dialog.dismiss();
                        }

                        @Override
                        public void onClickConfirm(View view, DialogBase dialog) {
                            cancelOrder();
                            dialog.dismiss();
                        }
                    });
        }
        mDialog.show();
    }

    private void cancelOrder() {
        mMap.clear();
        mMap.put("id", id);
        // On success the presenter calls onCancelOrderSuccess, which shows the message and reloads
        // the order.
        mPresenter.reqCancelOrder(mMap);
    }

    private void refresh() {
        // The result arrives asynchronously in onGetOrderSuccess, which also clears needRefresh.
        mPresenter.getSaleOrderById(id);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 1 causes a reload. RESULT_OK (-1) and RESULT_CANCELED (0) leave the
        // page as it is.
        if (1 == resultCode) {
            refresh();
        }
    }


}
