/*
 * Contract for the goods-message list. The presenter loads messages from a parameter map, and the
 * view receives either the list, which GoodsPresenter never passes as null, or a failure call.
 */
package com.dorsavex.erp.module.main.receiptInfo.goods;

import com.dorsavex.erp.app.base.IBasePresenter;
import com.dorsavex.erp.app.base.IBaseView;
import com.dorsavex.erp.app.entity.MessageGoodsEntity;

import java.util.List;
import java.util.Map;

/**
 * 收货消息
 */
public interface GoodsContract {
    interface View extends IBaseView {
        void reqGoodsFail();

        void reqGoodsSuccess(List<MessageGoodsEntity.DataBean.ListBean> datas);
    }

    interface Presenter extends IBasePresenter {
        void reqGoodsData(Map<String, Object> map);
    }
}
