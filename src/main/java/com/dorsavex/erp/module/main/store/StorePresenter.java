/*
 * Sends the store screen's two requests through the repository without a loading dialog and passes
 * each successful result to the view. Only success is handled here; other outcomes are left to
 * HttpCallback and requestDataWithoutDialog.
 */
package com.dorsavex.erp.module.main.store;

import com.dorsavex.erp.app.base.BasePresenter;
import com.dorsavex.erp.app.entity.BasePageEntity;
import com.dorsavex.erp.app.entity.GetQCTAdvertisementListEntity;
import com.dorsavex.erp.app.entity.MsgListEntity;
import com.dorsavex.erp.app.http.HttpCallback;
import com.dorsavex.erp.app.http.IRepository;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class StorePresenter extends BasePresenter<StoreContract.View> implements StoreContract.Presenter {


    @Inject
    public StorePresenter(IRepository mRepository) {
        // The repository comes through the constructor; mRootView is set afterwards by injection,
        // so it is null until then.
        super(mRepository);

    }

    /**
     * 获取消息列表
     */
    @Override
    public void reqMsgList(Map<String, Object> params) {
        requestDataWithoutDialog(mRepository.getMsgList(params), new HttpCallback<BasePageEntity<List<MsgListEntity>>>() {
            @Override
            public void onSuccess(BasePageEntity<List<MsgListEntity>> o, String msg) {
                // The view is checked on every result because it can be null, whether not yet
                // injected or gone by the time the response arrives.
                if (mRootView != null) {
                    mRootView.reqMsgListSuccess(o);
                }
            }
        });
    }

    /**
     * 获取广告图片
     */
    @Override
    public void reqQCTAdvertisementList(Map<String, Object> params) {
        requestDataWithoutDialog(mRepository.getQCTAdvertisementList(params), new HttpCallback<List<GetQCTAdvertisementListEntity>>() {
            @Override
            public void onSuccess(List<GetQCTAdvertisementListEntity> o, String msg) {
                if (mRootView != null) {
                    mRootView.reqQCTAdvertisementListSuccess(o);
                }
            }
        });
    }
}
