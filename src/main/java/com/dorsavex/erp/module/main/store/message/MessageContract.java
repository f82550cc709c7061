/*
 * Pairs the message list's view callbacks with its presenter request. The presenter takes a map of
 * request parameters and answers with either a page of MsgListEntity items or an error message.
 */
package com.dorsavex.erp.module.main.store.message;

import com.dorsavex.erp.app.base.IBasePresenter;
import com.dorsavex.erp.app.base.IBaseView;
import com.dorsavex.erp.app.entity.BasePageEntity;
import com.dorsavex.erp.app.entity.MsgListEntity;

import java.util.List;
import java.util.Map;

public interface MessageContract {

    interface View extends IBaseView {
        void reqMsgListSuccess(BasePageEntity<List<MsgListEntity>> t);
        void reqMsgListError(String msg);
    }

    interface Presenter extends IBasePresenter {
        void reqMsgList(Map<String, Object> params);
    }
}
