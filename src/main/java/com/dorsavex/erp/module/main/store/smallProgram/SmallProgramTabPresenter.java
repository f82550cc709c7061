/*
 * Presenter behind the mini-program order list tab. Each method sends one repository request and
 * forwards the result to the matching view callback. Only the list load overrides error handling.
 * The other three report success only, so the view hears nothing from them on failure.
 */
package com.dorsavex.erp.module.main.store.smallProgram;

import com.dorsavex.erp.app.base.BasePresenter;
import com.dorsavex.erp.app.entity.BasePageEntity;
import com.dorsavex.erp.app.entity.NewStoreOrderTabEntity;
import com.dorsavex.erp.app.http.HttpCallback;
import com.dorsavex.erp.app.http.IRepository;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class SmallProgramTabPresenter extends BasePresenter<SmallProgramTabContract.View> implements SmallProgramTabContract.Presenter {

    @Inject
    public SmallProgramTabPresenter(IRepository repository) {
        super(repository);
    }

    @Override
    public void reqListData(Map<String, Object> params) {
        // Fetches the sale-order page with requestDataWithoutDialog. The other three methods here
        // use requestData. The params map is passed through unchanged, so filters and paging come
        // from the caller.
        requestDataWithoutDialog(mRepository.getSaleOrder(params), new HttpCallback<BasePageEntity<List<NewStoreOrderTabEntity>>>() {
            @Override
            public void onSuccess(BasePageEntity<List<NewStoreOrderTabEntity>> data, String msg) {
                if (mRootView != null) {
                    mRootView.onReqListSuccess(data);
                }
            }

            @Override
            public void onHandleError(String msg) {
                // Runs the base error handling before notifying the view, so the view can stop
                // refreshing or loading more after the failure has been reported.
                super.onHandleError(msg);
                if (mRootView != null) {
                    mRootView.onReqListError();
                }
            }
        });
    }

    /**
     * 关闭订单
     */
    @Override
    public void reqCancelOrder(Map<String, Object> params) {
        // Forwards the response message (msg) to the view, not the data payload. The data string
        // is ignored.
        requestData(mRepository.cancel(params), new HttpCallback<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                if (mRootView != null) {
                    mRootView.onCancelOrderSuccess(msg);
                }
            }
        });
    }

    /**
     * 退货前校验退款密码
     */
    @Override
    public void checkRefundPsw(Map<String, Object> params) {
        // The view receives msg, not data, so the caller acts on success alone and any text shown
        // comes from the message field.
        requestData(mRepository.checkRefundPsw(params), new HttpCallback<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                if (mRootView != null) {
                    mRootView.checkRefundPswSuccess(msg);
                }
            }
        });
    }

    @Override
    public void reqDetailsData(String id) {
        // Fetches one order by id and passes the entity to reqDetailsSuccess. A null mRootView
        // drops the result.
        requestData(mRepository.getSaleOrderId(id), new HttpCallback<NewStoreOrderTabEntity>() {
            @Override
            public void onSuccess(NewStoreOrderTabEntity data, String msg) {
                if (mRootView != null) {
                    mRootView.reqDetailsSuccess(data);
                }
            }
        });
    }
}
