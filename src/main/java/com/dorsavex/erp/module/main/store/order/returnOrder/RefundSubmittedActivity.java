/*
 * Shows the result screen after a return or refund is submitted, and lets the user check whether
 * the refund has completed. initData reads the return record, the receipt detail and two mode
 * flags from the Intent. initView uses those flags to pick row labels and fills the values from
 * the return record. The query button goes through the presenter, which replies with
 * reqActiveRefundQuerySuccess or reqActiveRefundQueryNotRefundSuccess; on success the next screen
 * opens and this one closes.
 */
package com.dorsavex.erp.module.main.store.order.returnOrder;

import android.content.Intent;
import android.util.ArrayMap;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorsavex.erp.R;
import com.dorsavex.erp.app.Constants;
import com.dorsavex.erp.app.base.BaseActivity;
import com.dorsavex.erp.app.entity.ReceiptDetailEntity;
import com.dorsavex.erp.app.entity.ReturnEntity;
import com.dorsavex.erp.app.utils.AmountUtils;
import com.dorsavex.erp.app.utils.NavigateHelper;
import com.dorsavex.erp.app.utils.SPHelper;
import com.tgj.library.event.Event;
import com.tgj.library.event.EventBusUtil;
import com.tgj.library.view.QConstraintLayout;

/**
 * Describe: 退货退款通用，提交成功界面
 */
public class RefundSubmittedActivity extends BaseActivity<RefundSubmittedPresenter>
        implements RefundSubmittedContract.View {
    @BindView(R.id.qcl_return_goods_num)
    QConstraintLayout mQclReturnGoodsNum;
    @BindView(R.id.qcl_return_time)
    QConstraintLayout mQclReturnTime;
    @BindView(R.id.qcl_return_name)
    QConstraintLayout mQclReturnName;
    @BindView(R.id.qcl_return_num)
    QConstraintLayout mQclReturnNum;
    @BindView(R.id.qcl_return_amount)
    QConstraintLayout mQclReturnAmount;
    @BindView(R.id.btn_back)
    Button mBtnBack;

    private ReturnEntity mReturnData;
    private ReceiptDetailEntity mEntity;
    /**
     * When true, the screen uses refund-only wording and hides the return quantity row.
     */
    private boolean mIsRefund;
    /**
     * When true, the screen was opened from a return order. The flag decides where the back button
     * leads and whether its text is replaced.
     */
    private boolean mIsOrder;

    ArrayMap<String, Object> mParams = new ArrayMap<>();

    @Override
    public void initActivityComponent() {
        // Must run before mPresenter is used. The module hands this activity to Dagger as the
        // view, and inject fills mPresenter.
        DaggerRefundSubmittedComponent.builder().appComponent(getAppComponent())
                .refundSubmittedModule(new RefundSubmittedModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_refund_submitted;
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            // initView and the click handler read mReturnData without a null check, so callers
            // must pass the "data" extra.
            mReturnData = intent.getParcelableExtra("data");
            // mEntity is read only for the UnionPay query.
            mEntity = intent.getParcelableExtra("entity");
            mIsRefund = intent.getBooleanExtra("isRefund", false);
            mIsOrder = intent.getBooleanExtra("isOrder", false);
        } else {
            pleaseTryAgain();
        }
    }

    @Override
    protected void initView() {
        setTitleText(getString(R.string.refund));
        // In refund mode the rows get refund labels and the quantity row is hidden, so its value
        // is never filled.
        if (mIsRefund) {
            mQclReturnGoodsNum.setLeftTextContent(getString(R.string.store_refund_goods_num_));
            mQclReturnTime.setLeftTextContent(getString(R.string.store_select_return_goods_refund_time_));
            mQclReturnName.setLeftTextContent(getString(R.string.store_select_return_goods_refund_name_));
            mQclReturnNum.setVisibility(View.GONE);
            mQclReturnAmount.setLeftTextContent(getString(R.string.store_return_goods_refund_amount_));
            // The back button text is replaced only outside the order flow; otherwise the layout's
            // own text stays.
            if (!mIsOrder) {
                mBtnBack.setText(getString(R.string.back));
            }
        } else {
            mQclReturnGoodsNum.setLeftTextContent(getString(R.string.store_return_goods_num_));
            mQclReturnTime.setLeftTextContent(getString(R.string.store_select_return_goods_return_time_));
            mQclReturnName.setLeftTextContent(getString(R.string.store_select_return_goods_return_name_));
            mQclReturnNum.setLeftTextContent(getString(R.string.store_select_return_goods_return_num_));
            mQclReturnAmount.setLeftTextContent(getString(R.string.store_return_goods_amount_));
            // The quantity is filled only in return mode, which matches the row being hidden in
            // refund mode.
            mQclReturnNum.setRightContent(String.valueOf(mReturnData.getProductNum()));
        }
        mQclReturnGoodsNum.setRightContent(mReturnData.getOrderNo());
        mQclReturnTime.setRightContent(mReturnData.getCreateTime());
        // The operator shown comes from the stored user code, not from the return record.
        mQclReturnName.setRightContent(SPHelper.getUserCode());

        // 退货金额（退款方式）
        String mReturnPayStr = mReturnData.getReturnPayStr();
        String rmbAmount = AmountUtils.getRMBAmount(mReturnData.getReturnAmount());
        // An empty pay string shows the amount alone. Otherwise the pay string follows the amount
        // inside the resource parentheses. A null pay string also takes the else branch, because
        // "".equals(null) is false.
        if ("".equals(mReturnPayStr)) {
            mQclReturnAmount.setRightContent(rmbAmount);
        } else {
            mQclReturnAmount.setRightContent(rmbAmount + getString(R.string.parentheses_left) +
                    mReturnPayStr + getString(R.string.parentheses_right));
        }
    }


    @OnClick({R.id.btn_back, R.id.btn_query})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                if (mIsOrder) {// 退货订单
                    // Reopens the return order's details, passing 5 when mIsRefund is set and 2
                    // otherwise. This screen stays open.
                    NavigateHelper.startReturnOrderDetailsAct(this, mReturnData.getOrderId(),
                            mIsRefund ? 5 : 2, false);
                } else {// 订单
                    // Posts BACK_ORDER_DETAILS so listeners can react, then closes this screen.
                    EventBusUtil.sendEvent(new Event<>(Constants.EventCode.BACK_ORDER_DETAILS));
                    finish();
                }
                break;
            case R.id.btn_query:
                // A UnionPay query uses the receipt detail and shows a loading dialog. Other
                // payments query by the return id with no dialog.
                if (mReturnData.isUnionPay()) {
                    showLoadingDialog(getString(R.string.loading));
                    mPresenter.unionPayRefundQuery(mEntity);
                } else { // 其他支付
                    mPresenter.reqActiveRefundQuery(mReturnData.getId());
                }
                break;
        }
    }

    /**
     * 主动退款查询成功
     */
    @Override
    public void reqActiveRefundQuerySuccess(ReturnEntity data) {
        // Closes the dialog opened for the UnionPay query before leaving the screen.
        dismissLoadingDialog();
        // 退款成功, 到退款详情
        NavigateHelper.startReturnGoodsSuccessAct(this, data, mIsRefund, null, false);
        finish();
    }
    @Override
    public void reqActiveRefundQueryNotRefundSuccess(String message) {
        // Clears any loading dialog so the prompt is not hidden behind it.
        dismissLoadingDialog();
        showPrompt(message);
    }

    @Override
    protected boolean isRegisterEventBus() {
        // Returning true lets onEventBusCome receive events.
        return true;
    }

    @Override
    public void onEventBusCome(Event event) {
        super.onEventBusCome(event);
        int code = event.getCode();
        // A list refresh sends the same BACK_ORDER_DETAILS event as the back button does outside
        // the order flow, then closes this screen.
        if (code == Constants.EventCode.ORDER_LIST_REFRESH) {
            EventBusUtil.sendEvent(new Event<>(Constants.EventCode.BACK_ORDER_DETAILS));
            finish();
        }
    }

}
