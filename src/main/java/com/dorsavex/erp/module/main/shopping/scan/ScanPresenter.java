/*
 * Looks up saleable goods by barcode through the repository's sale pager list. It asks for the
 * first page of up to 20 items and passes them to the view, which does the exact code match
 * itself.
 */
package com.dorsavex.erp.module.main.shopping.scan;

import com.dorsavex.erp.app.base.BasePresenter;
import com.dorsavex.erp.app.entity.BasePageEntity;
import com.dorsavex.erp.app.entity.GoodsEntity;
import com.dorsavex.erp.app.http.HttpCallback;
import com.dorsavex.erp.app.http.IRepository;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * 购物车扫码
 */
public class ScanPresenter extends BasePresenter<ScanContract.View> implements ScanContract.Presenter {

    @Inject
    public ScanPresenter(IRepository repository) {
        super(repository);
    }

    /**
     * 可售商品里按条码精确查找(商品条码或规格条码)
     */
    @Override
    public void getGoodsByBarCode(String barCode) {
        Map<String, Object> params = new HashMap<>();
        params.put("page", 1);
        params.put("pageSize", 20);
        // The code goes out exactly as received; trimming is left to the caller.
        params.put("barCode", barCode);
        requestData(mRepository.GetSalePagerList(params), new HttpCallback<BasePageEntity<List<GoodsEntity>>>() {
            @Override
            public void onSuccess(BasePageEntity<List<GoodsEntity>> data, String msg) {
                // The view may be gone by the time the reply arrives; the result is then dropped.
                if (mRootView != null) {
                    // A null page or null data becomes an empty list, so the view reports "not
                    // found" instead of failing.
                    List<GoodsEntity> list = data == null || data.getData() == null ? new ArrayList<>() : data.getData();
                    mRootView.getGoodsByBarCodeSuccess(barCode, list);
                }
            }

            @Override
            public void onHandleError(String msg) {
                // Base error handling runs first; then the view is told, so it can restart
                // spotting.
                super.onHandleError(msg);
                if (mRootView != null) {
                    mRootView.getGoodsByBarCodeFail();
                }
            }
        });
    }
}
