/*
 * Declares both sides of the return-goods editing screen. The presenter fetches return reasons and
 * the dictionary enums, and hands each result to the matching view callback.
 */
package com.dorsavex.erp.module.main.store.order.returnOrder;

import com.dorsavex.erp.app.base.IBasePresenter;
import com.dorsavex.erp.app.base.IBaseView;
import com.dorsavex.erp.app.entity.GetDictionariesEnumEntity;
import com.dorsavex.erp.app.entity.ListEntity;

import java.util.List;

public interface EditReturnGoodsContract {

    interface View extends IBaseView {
        /**
         * 退货原因
         */
        void reqSuccess(List<ListEntity> list);

        /**
         * 字典已保存到本地 (SPHelper), 报损原因从 SPHelper.getAllStatus("EBreakageType") 读取
         */
        void getDictionariesEnum(List<GetDictionariesEnumEntity> list);
    }

    interface Presenter extends IBasePresenter {
        /**
         * 退货原因, type 为字典标识 (45: 退货原因)
         */
        void reqData(int type);

        /**
         * Takes no arguments. The presenter saves the fetched list locally before it calls the
         * view's getDictionariesEnum.
         */
        void getDictionariesEnum();
    }
}
