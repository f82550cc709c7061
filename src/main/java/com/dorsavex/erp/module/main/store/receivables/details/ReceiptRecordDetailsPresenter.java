/*
 * Presenter for the receipt details screen. Each method sends one request through the repository
 * or PayHelper and passes the outcome to the view, checking mRootView first because a response can
 * arrive after the view is detached. reqActiveQuery turns a generic order query into either a
 * payment result or a refund return, depending on isRefund. The UnionPay methods hand the query to
 * PayHelper and map its callbacks onto the same view methods, reporting errors with state 2.
 * unionPayQuery stores its remark in a field so the asynchronous success callback can attach it.
 */
package com.dorsavex.erp.module.main.store.receivables.details;

import android.content.DialogInterface;

import com.dorsavex.erp.app.base.BasePresenter;
import com.dorsavex.erp.app.entity.GetCrmPayOrderDetail;
import com.dorsavex.erp.app.entity.InvoiceQrCodeEntity;
import com.dorsavex.erp.app.entity.PayResultEntity;
import com.dorsavex.erp.app.entity.ReceiptDetailEntity;
import com.dorsavex.erp.app.entity.ReturnEntity;
import com.dorsavex.erp.app.entity.SettlementStatusEntity;
import com.dorsavex.erp.app.http.HttpCallback;
import com.dorsavex.erp.app.http.IRepository;
import com.dorsavex.erp.app.utils.EntityUtils;
import com.dorsavex.erp.app.utils.PayHelper;
import com.dorsavex.erp.app.utils.TransformEntityHelper;
import com.tgj.library.view.dialog.onDialogClickListener;

import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;

import javax.inject.Inject;

public class ReceiptRecordDetailsPresenter extends BasePresenter<ReceiptRecordDetailsContract.View> implements ReceiptRecordDetailsContract.Presenter {
  /**
   * Remark from the latest unionPayQuery call, read in that call's success callback; a later call
   * replaces it.
   */
  private String mRemark;

  @Inject
  public ReceiptRecordDetailsPresenter(IRepository repository) {
    super(repository);
  }

  /**
   * Parameter map reused by unionPayQuery and cleared on each call; TreeMap keeps keys sorted, so
   * nonce_str comes before out_trade_no.
   */
  SortedMap mParams = new TreeMap<>();


  @Override
  public void postElectronicInvoiceQrCode(Map<String, Object> params,String amount) {
    // The amount is not part of the request; the callback captures it and returns it to the view
    // with the QR code.
    requestData(mRepository.postElectronicInvoiceQrCode(params), new HttpCallback<InvoiceQrCodeEntity>() {
      @Override
      public void onSuccess(InvoiceQrCodeEntity model, String msg) {
        if (mRootView != null) {
          mRootView.getQrCodeSuccess(model,amount);
        }

      }
    });
  }

  @Override
  public void getSettlementStatus(Map<String, Object> params) {
    requestData(mRepository.getSettlementStatus(params), new HttpCallback<SettlementStatusEntity>() {
      @Override
      public void onSuccess(SettlementStatusEntity model, String msg) {
        if (mRootView != null) {
          mRootView.getSettlementStatusSuccess(model);
        }
      }
    });
  }

  @Override
  public void reqCollectionDetails(String id) {
    HttpCallback<ReceiptDetailEntity> callback = new HttpCallback<ReceiptDetailEntity>() {
      @Override
      public void onSuccess(ReceiptDetailEntity model, String msg) {
        if (mRootView != null) {
          mRootView.reqCollectionDetailsSuccess(model);
        }
      }
    };
    // When the callback's dialog is confirmed, the view is told that loading the details failed;
    // cancelling does nothing.
    callback.setOnDialogClickListener(new onDialogClickListener() {
      @Override
      public void onSure(DialogInterface dialog, int position) {
        if (mRootView != null) {
          mRootView.reqCollectionDetailsError();
        }
      }

      @Override
      public void onCancel(DialogInterface dialog, int position) {
      }
    });
    requestData(mRepository.reqCollectionDetails(id), callback);
  }

  @Override
  public void reqActiveQuery(String paymentNo, boolean isRefund) {
    requestData(mRepository.getActiveQuery(paymentNo), new HttpCallback<GetCrmPayOrderDetail>() {
      @Override
      public void onSuccess(GetCrmPayOrderDetail model, String msg) {
        // Only isTradeSuccess picks the branch; otherwise the model's own state and a message
        // built by EntityUtils go to reqActiveQueryError.
        if (model.isTradeSuccess()) {
          if (mRootView != null) {
            //交易成功
            if (isRefund) {
              mRootView.reqActiveQuerySuccess(null, TransformEntityHelper.makeReturnEntity(model));
            } else {
              mRootView.reqActiveQuerySuccess(TransformEntityHelper.makePayResultEntity(model), null);
            }
          }
        } else {
          String errorMsg = EntityUtils.handleMsg(model);
          if (mRootView != null) {
            mRootView.reqActiveQueryError(model.getState(), errorMsg);
          }
        }

      }
    });
  }

  @Override
  public void checkRefundPsw(Map<String, Object> params) {
    requestData(mRepository.checkRefundPsw(params), new HttpCallback<String>() {
      @Override
      public void onSuccess(String model, String msg) {
        if (mRootView != null) {
          // Passes the server message, not the response body, to the view.
          mRootView.checkRefundPswSuccess(msg);
        }
      }
    });
  }

  @Override
  public void unionPayRefundQuery(ReceiptDetailEntity paymentDetailEntity) {
    PayHelper.unionPayRefundQuery(paymentDetailEntity, mRepository, new PayHelper.UnionPayRefundQueryListener() {
      @Override
      public void onProcessing(String msg, ReturnEntity returnEntity) {
        if (mRootView != null) {
          mRootView.onUserpaying(msg);
        }
      }

      @Override
      public void onSuccess(Object o) {
        if (mRootView != null) {
          // The cast requires PayHelper to deliver a ReturnEntity on this success path, or it
          // throws ClassCastException.
          mRootView.reqActiveQuerySuccess(null, (ReturnEntity) o);
        }
      }

      @Override
      public void onError(String msg) {
        if (mRootView != null) {
          // The listener gives no order state, so both UnionPay error paths report the fixed state
          // 2.
          mRootView.reqActiveQueryError(2, msg);
        }
      }
    });
  }

  /**
   * Builds the query from the record's out_trade_no and nonce_str, and passes the amount and
   * remark to PayHelper; on success the view receives a PayResultEntity carrying the stored
   * remark.
   */
  public void unionPayQuery(ReceiptDetailEntity paymentDetailEntity, String remark) {
    mRemark = remark;
    mParams.clear();
    mParams.put("out_trade_no", paymentDetailEntity.getPaymentNo());
    mParams.put("nonce_str", paymentDetailEntity.getNonce_str());
    PayHelper.unionPayQuery(mParams, mRepository, paymentDetailEntity.getPaymentAmount(), remark, new PayHelper.UnionPayQueryListener() {
      @Override
      public void onUserpaying(String msg) {
        if (mRootView != null) {
          mRootView.onUserpaying(msg);
        }
      }

      @Override
      public void onSuccess(Object o) {
        PayResultEntity payResultEntity = (PayResultEntity) o;
        // The remark is read from the field when the callback runs, not from the remark argument.
        payResultEntity.setRemark(mRemark);
        if (mRootView != null) {
          mRootView.reqActiveQuerySuccess(payResultEntity, null);
        }
      }

      @Override
      public void onError(String msg) {
        if (mRootView != null) {
          mRootView.reqActiveQueryError(2, msg);
        }
      }
    });
  }
}
