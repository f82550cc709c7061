/*
 * Presenter that confirms goods pickup through the repository and passes the response message to
 * the view on success.
 */
package com.dorsavex.erp.module.main.store.smallProgram;

import com.dorsavex.erp.app.base.BasePresenter;
import com.dorsavex.erp.app.http.HttpCallback;
import com.dorsavex.erp.app.http.IRepository;

import java.util.Map;

import javax.inject.Inject;

public class TakeGoodsPresenter extends BasePresenter<TakeGoodsContract.View> implements TakeGoodsContract.Presenter {

    @Inject
    public TakeGoodsPresenter(IRepository repository) {
        super(repository);
    }

    /**
     * 参数: orderId, selfMentionCode (取货码)
     */
    @Override
    public void reqTakeGoods(Map<String, Object> params) {
        // Typed as HttpCallback<Object> because the payload is ignored and only msg is forwarded.
        // Failures get no override here, so only HttpCallback's default handling applies.
        requestData(mRepository.takeGoods(params), new HttpCallback<Object>() {
            @Override
            public void onSuccess(Object data, String msg) {
                if (mRootView != null) {
                    mRootView.onReqTakeGoodsSuccess(msg);
                }
            }
        });
    }
}
