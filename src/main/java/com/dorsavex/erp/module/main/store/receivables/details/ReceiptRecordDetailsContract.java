/*
 * Pairs each request the receipt details screen can make with the view callbacks that receive its
 * result. The requests cover settlement status, invoice QR code, record details, an active order
 * query, a refund password check and a UnionPay refund query. Both query paths report through
 * reqActiveQuerySuccess and reqActiveQueryError.
 */
package com.dorsavex.erp.module.main.store.receivables.details;

import com.dorsavex.erp.app.base.IBasePresenter;
import com.dorsavex.erp.app.base.IBaseView;
import com.dorsavex.erp.app.entity.InvoiceQrCodeEntity;
import com.dorsavex.erp.app.entity.PayResultEntity;
import com.dorsavex.erp.app.entity.ReceiptDetailEntity;
import com.dorsavex.erp.app.entity.ReturnEntity;
import com.dorsavex.erp.app.entity.SettlementStatusEntity;

import java.util.Map;

public interface ReceiptRecordDetailsContract {
  interface View extends IBaseView {
    void getSettlementStatusSuccess(SettlementStatusEntity settlementStatusEntity);

    /**
     * The amount is the one given to postElectronicInvoiceQrCode, handed back unchanged with the
     * response.
     */
    void getQrCodeSuccess(InvoiceQrCodeEntity invoiceQrCodeEntity,String amount);

    void reqCollectionDetailsSuccess(ReceiptDetailEntity paymentDetailEntity);

    void reqCollectionDetailsError();

    /**
     * Exactly one argument is non-null: the payment result for a payment query, or the return
     * entity for a refund query.
     */
    void reqActiveQuerySuccess(PayResultEntity payResultEntity, ReturnEntity returnEntity);

    void onUserpaying(String msg);

    void reqActiveQueryError(int state, String msg);

    void checkRefundPswSuccess(String msg);
  }

  interface Presenter extends IBasePresenter {

    void getSettlementStatus(Map<String, Object> params);

    void postElectronicInvoiceQrCode(Map<String, Object> params, String amount);

    void reqCollectionDetails(String id);

    void reqActiveQuery(String paymentNo, boolean isRefund);

    void checkRefundPsw(Map<String, Object> params);

    void unionPayRefundQuery(ReceiptDetailEntity receiptDetailEntity);
  }

}
