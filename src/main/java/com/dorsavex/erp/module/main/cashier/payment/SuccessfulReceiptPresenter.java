/*
 * Sends the invoice QR request through the repository using the loading dialog variant of
 * requestData. The returned entity is passed to the view only if the view is still attached.
 */
package com.dorsavex.erp.module.main.cashier.payment;

import com.dorsavex.erp.app.base.BasePresenter;
import com.dorsavex.erp.app.entity.InvoiceQrCodeEntity;
import com.dorsavex.erp.app.http.HttpCallback;
import com.dorsavex.erp.app.http.IRepository;

import java.util.Map;

import javax.inject.Inject;

public class SuccessfulReceiptPresenter extends BasePresenter<SuccessfulReceiptContract.View> implements SuccessfulReceiptContract.Presenter {

    @Inject
    public SuccessfulReceiptPresenter(IRepository repository) {
        super(repository);
    }

    /**
     * 获取电子发票二维码
     */
    @Override
    public void postElectronicInvoiceQrCode(Map<String, Object> params) {
        // Only onSuccess is overridden, so failures go through HttpCallback's default handling and
        // the view gets no failure callback of its own.
        requestData(mRepository.postElectronicInvoiceQrCode(params), new HttpCallback<InvoiceQrCodeEntity>() {
            @Override
            public void onSuccess(InvoiceQrCodeEntity data, String msg) {
                if (mRootView != null) {
                    mRootView.getQrCodeSuccess(data);
                }
            }
        });
    }
}
