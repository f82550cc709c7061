/*
 * Runs the commodity list and search requests: paged store or mini-app products, single-row shelf
 * changes and mini-app sync. The store and mini-app variants differ only in the repository call
 * and then share reqList or setState, so the view sees the same callbacks for both sources.
 * Shelf-state results echo the row position and target state given by the caller.
 */
package com.dorsavex.erp.module.main.store.commodity.commoditytype;

import android.text.TextUtils;

import com.dorsavex.erp.app.base.BasePresenter;
import com.dorsavex.erp.app.entity.BasePageEntity;
import com.dorsavex.erp.app.entity.CommodityTypeEntity;
import com.dorsavex.erp.app.http.HttpCallback;
import com.dorsavex.erp.app.http.HttpResult;
import com.dorsavex.erp.app.http.IRepository;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class CommodityTypePresenter extends BasePresenter<CommodityTypeContract.View> implements CommodityTypeContract.Presenter {

    @Inject
    public CommodityTypePresenter(IRepository repository) {
        super(repository);
    }

    /**
     * 门店商品列表, 不显示加载框(界面有下拉刷新)
     */
    @Override
    public void reqData(Map<String, Object> params) {
        reqList(mRepository.getProductPagerList(params));
    }

    /**
     * 小程序商品列表
     */
    @Override
    public void reqDataMini(Map<String, Object> params) {
        reqList(mRepository.getMiniAppPagerList(params));
    }

    /**
     * Success forwards the page; nothing is sent to a detached view.
     */
    private void reqList(Observable<HttpResult<BasePageEntity<List<CommodityTypeEntity>>>> observable) {
        requestDataWithoutDialog(observable, new HttpCallback<BasePageEntity<List<CommodityTypeEntity>>>() {
            @Override
            public void onSuccess(BasePageEntity<List<CommodityTypeEntity>> data, String msg) {
                if (mRootView != null) {
                    mRootView.reqSuccess(data);
                }
            }

            @Override
            public void onHandleError(String msg) {
                // Calls the base handler first, then reqError, so the view also hears of a failure
                // and can end its refresh.
                super.onHandleError(msg);
                if (mRootView != null) {
                    mRootView.reqError();
                }
            }
        });
    }

    /**
     * 门店商品上下架
     */
    @Override
    public void postSetState(Map<String, Object> params, final int position, final boolean state) {
        setState(mRepository.postSetState(params), position, state);
    }

    /**
     * 小程序商品上下架
     */
    @Override
    public void postMiniAppSetState(Map<String, Object> params, int position, boolean state) {
        setState(mRepository.postMiniAppSetState(params), position, state);
    }

    /**
     * position and state are captured by the anonymous callback and returned unchanged; e.g.
     * postSetState(params, 4, false) ends in postSetStateSuccess(text, 4, false), whatever the
     * server reports.
     */
    private void setState(Observable<HttpResult<String>> observable, final int position, final boolean state) {
        requestData(observable, new HttpCallback<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                if (mRootView != null) {
                    // Uses data unless it is null or empty, in which case msg is used.
                    mRootView.postSetStateSuccess(TextUtils.isEmpty(data) ? msg : data, position, state);
                }
            }
        });
    }

    /**
     * 同步到小程序
     */
    @Override
    public void getBatchCreateMiniApp(String id) {
        // id goes straight to the repository; only success is reported, with the same data-or-msg
        // text.
        requestData(mRepository.getBatchCreateMiniApp(id), new HttpCallback<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                if (mRootView != null) {
                    mRootView.getBatchCreateMiniAppS(TextUtils.isEmpty(data) ? msg : data);
                }
            }
        });
    }
}
