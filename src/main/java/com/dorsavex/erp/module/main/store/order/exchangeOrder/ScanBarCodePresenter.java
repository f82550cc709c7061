/*
 * Presenter that runs the scanner's three barcode lookups through the repository. Each request's
 * callback first checks that a view is still attached, then turns null or empty data into scanFail
 * with a fixed not-found message and passes any other result to the matching success callback.
 * Server errors are forwarded to scanFail as well, so every lookup gives the view one answer.
 */
package com.dorsavex.erp.module.main.store.order.exchangeOrder;

import com.dorsavex.erp.app.base.BasePresenter;
import com.dorsavex.erp.app.entity.BasePageEntity;
import com.dorsavex.erp.app.entity.GoodsEntity;
import com.dorsavex.erp.app.entity.InventoryCommoditieEntity;
import com.dorsavex.erp.app.entity.StoreOrderTabEntity;
import com.dorsavex.erp.app.entity.WarehousingSelectGoods;
import com.dorsavex.erp.app.http.HttpCallback;
import com.dorsavex.erp.app.http.IRepository;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class ScanBarCodePresenter extends BasePresenter<ScanBarCodeContract.View> implements ScanBarCodeContract.Presenter {

    /**
     * Shown to the user whenever a lookup succeeds but yields nothing.
     */
    private static final String NOT_FOUND = "未找到该条码的商品";

    @Inject
    public ScanBarCodePresenter(IRepository repository) {
        super(repository);
    }

    @Override
    public void reqGoods(final String barCode) {
        Map<String, Object> params = new HashMap<>();
        // Only the first page of up to 20 sale items is searched for the barcode.
        params.put("page", 1);
        params.put("pageSize", 20);
        params.put("barCode", barCode);
        requestData(mRepository.GetSalePagerList(params), new HttpCallback<BasePageEntity<List<GoodsEntity>>>() {
            @Override
            public void onSuccess(BasePageEntity<List<GoodsEntity>> data, String msg) {
                // The view may have been detached while the request ran; then the result is
                // dropped.
                if (mRootView == null) {
                    return;
                }
                // The matching item is picked out of the page data by
                // ExchangeGoodsHelper.findByBarCode; a null result, including for a null page, is
                // treated as not found.
                StoreOrderTabEntity.DataBean.DatasBean bean =
                        ExchangeGoodsHelper.findByBarCode(data == null ? null : data.getData(), barCode);
                if (bean == null) {
                    mRootView.scanFail(NOT_FOUND);
                } else {
                    mRootView.reqGoodsSuccess(bean);
                }
            }

            @Override
            public void onHandleError(String msg) {
                if (mRootView != null) {
                    mRootView.scanFail(msg);
                }
            }
        });
    }

    @Override
    public void getStockTakingBarcode(String id, String barCode) {
        requestData(mRepository.getStockTakingBarcode(id, barCode), new HttpCallback<List<InventoryCommoditieEntity>>() {
            @Override
            public void onSuccess(List<InventoryCommoditieEntity> data, String msg) {
                if (mRootView == null) {
                    return;
                }
                // Empty results are turned into scanFail, so getStockTakingBarcodeSuccess always
                // receives at least one item.
                if (data == null || data.isEmpty()) {
                    mRootView.scanFail(NOT_FOUND);
                } else {
                    mRootView.getStockTakingBarcodeSuccess(data);
                }
            }

            @Override
            public void onHandleError(String msg) {
                if (mRootView != null) {
                    mRootView.scanFail(msg);
                }
            }
        });
    }

    @Override
    public void getSkuProduct(Map<String, Object> map) {
        // The caller's map is copied before being passed to the repository, so later changes on
        // either side do not affect each other.
        requestData(mRepository.getSkuProduct(new HashMap<>(map)), new HttpCallback<List<WarehousingSelectGoods>>() {
            @Override
            public void onSuccess(List<WarehousingSelectGoods> data, String msg) {
                if (mRootView == null) {
                    return;
                }
                if (data == null || data.isEmpty()) {
                    mRootView.scanFail(NOT_FOUND);
                } else {
                    mRootView.getSkuProductSuccess(data);
                }
            }

            @Override
            public void onHandleError(String msg) {
                if (mRootView != null) {
                    mRootView.scanFail(msg);
                }
            }
        });
    }
}
