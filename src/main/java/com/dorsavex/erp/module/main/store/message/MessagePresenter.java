/*
 * Fetches the message list through the repository and passes the result on to the view.
 * requestDataWithoutDialog runs the request, and the callback reports either reqMsgListSuccess or
 * reqMsgListError.
 */
package com.dorsavex.erp.module.main.store.message;

import com.dorsavex.erp.app.base.BasePresenter;
import com.dorsavex.erp.app.entity.BasePageEntity;
import com.dorsavex.erp.app.entity.MsgListEntity;
import com.dorsavex.erp.app.http.HttpCallback;
import com.dorsavex.erp.app.http.IRepository;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class MessagePresenter extends BasePresenter<MessageContract.View> implements MessageContract.Presenter {

    @Inject
    public MessagePresenter(IRepository repository) {
        super(repository);
    }

    @Override
    public void reqMsgList(Map<String, Object> map) {
        requestDataWithoutDialog(mRepository.getMsgList(map), new HttpCallback<BasePageEntity<List<MsgListEntity>>>() {
            @Override
            public void onSuccess(BasePageEntity<List<MsgListEntity>> t, String msg) {
                // If mRootView is unset by the time the response arrives, the view callback is
                // skipped.
                if (mRootView!=null)
                    mRootView.reqMsgListSuccess(t);
            }

            @Override
            public void onHandleError(String msg) {
                // The base error handling runs first. The view is told afterwards so it can stop
                // its spinner or mark load-more as failed.
                super.onHandleError(msg);
                if (mRootView!=null)
                    mRootView.reqMsgListError(msg);
            }
        });
    }


}
