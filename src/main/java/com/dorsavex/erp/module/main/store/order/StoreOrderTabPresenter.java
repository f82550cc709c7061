/*
 * Presenter for an order list tab that runs each request through the repository and reports the
 * results to the view. The paged list uses requestDataWithoutDialog and reports failures through
 * reqError. Details, the refund-password check and the invoice QR code use requestData and report
 * only success. Every parameter map is copied into a new HashMap before it reaches the repository,
 * and every callback skips the view when mRootView is null.
 */
package com.dorsavex.erp.module.main.store.order;

import com.dorsavex.erp.app.base.BasePresenter;
import com.dorsavex.erp.app.entity.BasePageEntity;
import com.dorsavex.erp.app.entity.InvoiceQrCodeEntity;
import com.dorsavex.erp.app.entity.NewStoreOrderTabEntity;
import com.dorsavex.erp.app.http.HttpCallback;
import com.dorsavex.erp.app.http.IRepository;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class StoreOrderTabPresenter extends BasePresenter<StoreOrderTabContract.View> implements StoreOrderTabContract.Presenter {

    @Inject
    public StoreOrderTabPresenter(IRepository repository) {
        super(repository);
    }

    /**
     * 列表自带下拉刷新圈, 不再显示加载框; 失败时收起刷新圈并提示
     */
    @Override
    public void reqData(Map<String, Object> map) {
        requestDataWithoutDialog(mRepository.getSaleOrder(new HashMap<>(map)),
                new HttpCallback<BasePageEntity<List<NewStoreOrderTabEntity>>>() {
                    @Override
                    public void onSuccess(BasePageEntity<List<NewStoreOrderTabEntity>> data, String msg) {
                        if (mRootView != null) {
                            mRootView.reqSuccess(data);
                        }
                    }

                    @Override
                    public void onHandleError(String msg) {
                        if (mRootView != null) {
                            mRootView.reqError();
                        }
                        // The view is notified first, and then the base error handling runs as
                        // well.
                        super.onHandleError(msg);
                    }
                });
    }

    @Override
    public void reqDetailsData(String id) {
        requestData(mRepository.getSaleOrderId(id), new HttpCallback<NewStoreOrderTabEntity>() {
            @Override
            public void onSuccess(NewStoreOrderTabEntity data, String msg) {
                if (mRootView != null) {
                    // Goes to reqDetailsSuccess, so a details result never reaches the list's
                    // reqSuccess.
                    mRootView.reqDetailsSuccess(data);
                }
            }
        });
    }

    @Override
    public void checkRefundPsw(Map<String, Object> map) {
        requestData(mRepository.checkRefundPsw(new HashMap<>(map)), new HttpCallback<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                if (mRootView != null) {
                    // Passes the server message rather than the data, unlike the details
                    // presenter, which passes the data.
                    mRootView.checkRefundPswSuccess(msg);
                }
            }
        });
    }

    @Override
    public void postElectronicInvoiceQrCode(Map<String, Object> map, final String price) {
        requestData(mRepository.postElectronicInvoiceQrCode(new HashMap<>(map)), new HttpCallback<InvoiceQrCodeEntity>() {
            @Override
            public void onSuccess(InvoiceQrCodeEntity data, String msg) {
                if (mRootView != null) {
                    mRootView.getQrCodeSuccess(data, price);
                }
            }
        });
    }
}
