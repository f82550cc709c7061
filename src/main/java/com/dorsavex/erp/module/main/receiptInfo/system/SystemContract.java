/*
 * Contract for the system-message list. The presenter loads messages from a parameter map, and the
 * view receives either the list, which SystemPresenter never passes as null, or a failure call.
 */
package com.dorsavex.erp.module.main.receiptInfo.system;

import com.dorsavex.erp.app.base.IBasePresenter;
import com.dorsavex.erp.app.base.IBaseView;
import com.dorsavex.erp.app.entity.MessageSystemEntity;

import java.util.List;
import java.util.Map;

/**
 * 系统消息
 */
public interface SystemContract {
    interface View extends IBaseView {
        void reqSystemFail();

        void reqSystemSuccess(List<MessageSystemEntity.DataBean.ListBean> list);
    }

    interface Presenter extends IBasePresenter {
        void reqSystemData(Map<String, Object> map);
    }
}
