/*
 * Requests one page of goods sales analysis data using the caller's params, through the
 * dialog-free request path. It then reports either the page or a failure to the view, so both
 * outcomes reach the screen.
 */
package com.dorsavex.erp.module.main.store.report.goods;

import com.dorsavex.erp.app.base.BasePresenter;
import com.dorsavex.erp.app.entity.BasePageEntity;
import com.dorsavex.erp.app.entity.GoodsAnalysisEntity;
import com.dorsavex.erp.app.http.HttpCallback;
import com.dorsavex.erp.app.http.IRepository;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class GoodsSalesAnalysisPresenter extends BasePresenter<GoodsSalesAnalysisContract.View>
        implements GoodsSalesAnalysisContract.Presenter {

    @Inject
    public GoodsSalesAnalysisPresenter(IRepository repository) {
        super(repository);
    }

    @Override
    public void getSaleProduc(Map<String, Object> params) {
        // 列表自带下拉刷新圈, 不再弹加载框
        requestDataWithoutDialog(mRepository.getSaleProduc(params), new HttpCallback<BasePageEntity<List<GoodsAnalysisEntity>>>() {
            @Override
            public void onSuccess(BasePageEntity<List<GoodsAnalysisEntity>> data, String msg) {
                if (mRootView != null) {
                    mRootView.getSaleProducSuccess(data);
                }
            }

            // super runs first to keep the base error handling, which the contract says already
            // shows the message. getSaleProducE then only has to update the screen's own state.
            // Without that call the screen would never learn that the request failed.
            @Override
            public void onHandleError(String errorMsg) {
                super.onHandleError(errorMsg);
                if (mRootView != null) {
                    mRootView.getSaleProducE();
                }
            }
        });
    }
}
