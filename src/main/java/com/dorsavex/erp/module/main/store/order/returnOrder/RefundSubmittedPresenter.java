/*
 * Runs the two refund status queries for the submitted-refund screen and reports each outcome to
 * the view. reqActiveRefundQuery asks the repository by id and turns a completed trade into a
 * ReturnEntity through refund. unionPayRefundQuery hands the receipt detail to PayHelper and
 * relays its three outcomes. Every callback checks mRootView first, so a reply that arrives with
 * no view attached is dropped.
 */
package com.dorsavex.erp.module.main.store.order.returnOrder;

import com.dorsavex.erp.app.base.BasePresenter;
import com.dorsavex.erp.app.entity.GetCrmPayOrderDetail;
import com.dorsavex.erp.app.entity.ReceiptDetailEntity;
import com.dorsavex.erp.app.entity.ReturnEntity;
import com.dorsavex.erp.app.http.HttpCallback;
import com.dorsavex.erp.app.http.IRepository;
import com.dorsavex.erp.app.utils.EntityUtils;
import com.dorsavex.erp.app.utils.PayHelper;

import javax.inject.Inject;

public class RefundSubmittedPresenter extends BasePresenter<RefundSubmittedContract.View> implements RefundSubmittedContract.Presenter {

    @Inject
    public RefundSubmittedPresenter(IRepository repository) {
        super(repository);
    }

    @Override
    public void reqActiveRefundQuery(String id) {
        // Only onSuccess is overridden in this callback.
        requestData(mRepository.getActiveQuery(id), new HttpCallback<GetCrmPayOrderDetail>() {
            @Override
            public void onSuccess(GetCrmPayOrderDetail data, String msg) {
                // A successful reply can still describe a pending or failed refund, so the trade
                // flag decides which view callback runs.
                if (data.isTradeSuccess()) { // 退款成功
                    if (mRootView != null) {
                        mRootView.reqActiveRefundQuerySuccess(refund(data));
                    }
                } else {
                    // EntityUtils.handleMsg builds the message for the pending or failed case from
                    // the reply.
                    String s = EntityUtils.handleMsg(data); // 处于退款中,退款失败
                    if (mRootView != null) {
                        mRootView.reqActiveRefundQueryNotRefundSuccess(s);
                    }
                }
            }
        });
    }

    @Override
    public void unionPayRefundQuery(ReceiptDetailEntity entity) {
        PayHelper.unionPayRefundQuery(entity, mRepository,
                new PayHelper.UnionPayRefundQueryListener() {

                    @Override
                    public void onProcessing(String message, ReturnEntity data) { // 退款处理中
                        if (mRootView != null) {
                            mRootView.reqActiveRefundQueryNotRefundSuccess(message);
                        }
                    }

                    @Override
                    public void onSuccess(Object result) {
                        if (mRootView != null) {
                            // The cast expects PayHelper to pass a ReturnEntity on success; any
                            // other type throws ClassCastException.
                            ReturnEntity data = (ReturnEntity) result;
                            mRootView.reqActiveRefundQuerySuccess(data);
                        }
                    }

                    @Override
                    public void onError(String message) {
                        if (mRootView != null) {
                            mRootView.reqActiveRefundQueryNotRefundSuccess(message);
                        }
                    }

                });
    }

    /**
     * 主动退款查询到的退款信息转换为退款实体
     *
     * @param data 主动退款查询的具体信息
     */
    private ReturnEntity refund(GetCrmPayOrderDetail data) {
        // Copies part of the query reply into a new ReturnEntity. Fields not set here keep the
        // entity's defaults.
        ReturnEntity entity = new ReturnEntity();
        // The payment number is used for both orderNo and paymentNo.
        entity.setOrderNo(data.getPaymentNo());
        entity.setPaymentNo(data.getPaymentNo());
        entity.setTradeNo3(data.getSrefNo()); // 支付方流支付流水（主动查询 srefNo）
        entity.setCompleteTime(data.getCompleteTime());
        entity.setPayWayName(data.getPayWayName());
        // String.valueOf stores the amount as text in its default Java string form.
        entity.setReturnAmount(String.valueOf(data.getPaymentAmount()));
        entity.setRemark(data.getRemark());
        return entity;
    }

}
