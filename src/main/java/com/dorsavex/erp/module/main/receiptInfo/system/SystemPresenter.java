/*
 * Presenter that fetches system messages and passes the nested message list to the view. A missing
 * response, data block or list becomes an empty list, so the view handles failure only through
 * reqSystemFail.
 */
package com.dorsavex.erp.module.main.receiptInfo.system;

import com.dorsavex.erp.app.base.BasePresenter;
import com.dorsavex.erp.app.entity.MessageSystemEntity;
import com.dorsavex.erp.app.http.HttpCallback;
import com.dorsavex.erp.app.http.IRepository;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * 系统消息列表
 */
public class SystemPresenter extends BasePresenter<SystemContract.View> implements SystemContract.Presenter {

    @Inject
    public SystemPresenter(IRepository repository) {
        super(repository);
    }

    @Override
    public void reqSystemData(Map<String, Object> map) {
        // The caller's map is passed on as is rather than copied.
        requestDataWithoutDialog(mRepository.getMessageSystem(map), new HttpCallback<MessageSystemEntity>() {
            @Override
            public void onSuccess(MessageSystemEntity data, String msg) {
                if (mRootView == null) {
                    return;
                }
                // 消息列表包在 data.list 里, 任一层为空按没有消息处理
                List<MessageSystemEntity.DataBean.ListBean> list = null;
                if (data != null && data.getData() != null) {
                    list = data.getData().getList();
                }
                // Example: a response whose list field is null yields a new empty ArrayList, so
                // the view shows no messages instead of receiving null.
                mRootView.reqSystemSuccess(list == null ? new ArrayList<>() : list);
            }

            @Override
            public void onHandleError(String msg) {
                super.onHandleError(msg);
                if (mRootView != null) {
                    mRootView.reqSystemFail();
                }
            }
        });
    }
}
