/*
 * Turns the screen's refund requests into repository calls and hands the results to the view.
 * reqReturn maps a RefundPaymentEntity into a ReturnEntity. unionPayRefund runs PayHelper's refund
 * and, on success, chains into unionPayRefundQuery, whose processing and success results both
 * reach reqReturnSuccess with isDirectConnection false. Errors from either step go to
 * unionPayRefundFail. Each call into the view checks mRootView for null first, so results for a
 * detached view are dropped.
 */
package com.dorsavex.erp.module.main.store.receivables.details;

import com.dorsavex.erp.app.base.BasePresenter;
import com.dorsavex.erp.app.entity.ReceiptDetailEntity;
import com.dorsavex.erp.app.entity.RefundPaymentEntity;
import com.dorsavex.erp.app.entity.ReturnEntity;
import com.dorsavex.erp.app.http.HttpCallback;
import com.dorsavex.erp.app.http.IRepository;
import com.dorsavex.erp.app.utils.PayHelper;

import java.util.Map;

import javax.inject.Inject;

public class ReturnPresenter extends BasePresenter<ReturnContract.View> implements ReturnContract.Presenter {

    @Inject
    public ReturnPresenter(IRepository repository) {
        super(repository);
    }

    @Override
    public void reqReturn(final Map<String, Object> params) {
        requestData(mRepository.refundPayment(params), new HttpCallback<RefundPaymentEntity>() {
            @Override
            public void onSuccess(RefundPaymentEntity val, String msg) {

                //request params
                boolean isDirectConnection = (boolean) params.get("IsDirectConnection");

                if (mRootView != null) {
                    ReturnEntity entity = new ReturnEntity();

                    String paymentNo = val.getPaymentNo();
                    entity.setPaymentNo(paymentNo);
                    // The payment number is used as both the payment number and the order number.
                    entity.setOrderNo(paymentNo);
                    entity.setCompleteTime(val.getCompleteTime());
                    // The server's PaymentAmount becomes the return amount shown on the result
                    // screens.
                    entity.setReturnAmount(val.getPaymentAmount());
                    entity.setTradeNo3(val.getTradeNo3());
                    entity.setPayWayName(val.getPayWayName());

                    entity.setRemark(val.getRemark());
                    entity.setState(val.getState());
                    entity.setCreateTime(val.getCreateTime());
                    entity.setId(val.getId());

                    mRootView.reqReturnSuccess(entity, isDirectConnection);
                }

            }
        });
    }

    @Override
    public void reqEquipmentNotify(Map<String, Object> params) {
        // Sent without a loading dialog; the response is ignored.
        requestDataWithoutDialog(mRepository.reqEquipmentNotify(params), new HttpCallback<Object>() {
            @Override
            public void onSuccess(Object val, String msg) {
            }
        });
    }


    @Override
    public void unionPayRefund(ReceiptDetailEntity entity) {
        PayHelper.unionPayRefund(entity, mRepository, new PayHelper.UnionPayBaseListener() {
            @Override
            public void onSuccess(Object data) {
                ReceiptDetailEntity bean = (ReceiptDetailEntity) data;
                // The refund result is cast to ReceiptDetailEntity and used to start the status
                // query.
                unionPayRefundQuery(bean);
            }

            @Override
            public void onError(String msg) {
                if (mRootView != null) {
                    mRootView.unionPayRefundFail(msg);
                }
            }
        });
    }

    @Override
    public void unionPayRefundQuery(ReceiptDetailEntity data) {

        PayHelper.unionPayRefundQuery(data, mRepository, new PayHelper.UnionPayRefundQueryListener() {
            @Override
            public void onProcessing(String msg, ReturnEntity out) {
                if (mRootView != null) {
                    // A still-processing query is also sent to reqReturnSuccess; the activity's
                    // state switch decides which screen to show.
                    mRootView.reqReturnSuccess(out, false);
                }
            }

            @Override
            public void onSuccess(Object data) {
                if (mRootView != null) {
                    ReturnEntity entity = (ReturnEntity) data;
                    mRootView.reqReturnSuccess(entity, false);
                }
            }

            @Override
            public void onError(String msg) {
                if (mRootView != null) {
                    mRootView.unionPayRefundFail(msg);
                }
            }
        });

    }
}
