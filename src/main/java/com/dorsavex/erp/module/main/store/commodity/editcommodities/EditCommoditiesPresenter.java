/*
 * Turns the details screen's requests into repository calls and sends each successful response to
 * the view. The two detail loads share getDetails, and the two listing-state changes share
 * setState, so the store and mini-program paths differ only in which repository observable is
 * passed in. Every callback checks mRootView first, so a view that detaches before the response
 * arrives gets no call. Only onSuccess is overridden, so failures are handled by whatever
 * HttpCallback and requestData do by default.
 */
package com.dorsavex.erp.module.main.store.commodity.editcommodities;

import android.text.TextUtils;

import com.dorsavex.erp.app.base.BasePresenter;
import com.dorsavex.erp.app.entity.EditCommodityDetailsEntity;
import com.dorsavex.erp.app.http.HttpCallback;
import com.dorsavex.erp.app.http.HttpResult;
import com.dorsavex.erp.app.http.IRepository;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

public class EditCommoditiesPresenter extends BasePresenter<EditCommoditiesContract.View> implements EditCommoditiesContract.Presenter {

    @Inject
    public EditCommoditiesPresenter(IRepository repository) {
        super(repository);
    }

    @Override
    public void getProductForStoreEdit(Map<String, Object> params) {
        getDetails(mRepository.getProductForStoreEdit(params));
    }

    @Override
    public void getMiniAppProductForPublish(Map<String, Object> params) {
        getDetails(mRepository.getMiniAppProductForPublish(params));
    }

    /**
     * Runs either details request through requestData. A null body is dropped rather than passed
     * on, so the view can assume a non-null entity.
     */
    private void getDetails(Observable<HttpResult<EditCommodityDetailsEntity>> observable) {
        requestData(observable, new HttpCallback<EditCommodityDetailsEntity>() {
            @Override
            public void onSuccess(EditCommodityDetailsEntity data, String msg) {
                if (mRootView != null && data != null) {
                    mRootView.getProductDetailsSuccess(data);
                }
            }
        });
    }

    @Override
    public void postModifyPriceAndStock(Map<String, Object> params) {
        requestData(mRepository.postModifyPriceAndStock(params), new HttpCallback<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                if (mRootView != null) {
                    // The data string wins when present. For example, data "" with msg "saved"
                    // gives "saved". TextUtils.isEmpty treats null as empty too.
                    mRootView.postModifyPriceAndStockSuccess(TextUtils.isEmpty(data) ? msg : data);
                }
            }
        });
    }

    @Override
    public void postSetState(Map<String, Object> params, boolean state) {
        setState(mRepository.postSetState(params), state);
    }

    @Override
    public void postMiniAppSetState(Map<String, Object> params, boolean state) {
        setState(mRepository.postMiniAppSetState(params), state);
    }

    /**
     * state is final so the anonymous callback can capture it. It is echoed from the call, not
     * read from the response, so the view learns which state it asked for.
     */
    private void setState(Observable<HttpResult<String>> observable, final boolean state) {
        requestData(observable, new HttpCallback<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                if (mRootView != null) {
                    mRootView.postSetStateSuccess(TextUtils.isEmpty(data) ? msg : data, state);
                }
            }
        });
    }
}
