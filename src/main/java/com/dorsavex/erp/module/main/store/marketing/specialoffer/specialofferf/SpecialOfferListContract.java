/*
 * Contract for a special offer list page, shaped like the promotion list contract. getRule takes a
 * query map, and the view gets either a FullSubtractionSortEntity page or a bare error call.
 */
package com.dorsavex.erp.module.main.store.marketing.specialoffer.specialofferf;

import com.dorsavex.erp.app.base.IBasePresenter;
import com.dorsavex.erp.app.base.IBaseView;
import com.dorsavex.erp.app.entity.BasePageEntity;
import com.dorsavex.erp.app.entity.FullSubtractionSortEntity;

import java.util.List;
import java.util.Map;

public interface SpecialOfferListContract {

    interface View extends IBaseView {
        void getRuleSuccess(BasePageEntity<List<FullSubtractionSortEntity>> entity);

        void getRuleError();
    }

    interface Presenter extends IBasePresenter {
        void getRule(Map<String, Object> params);
    }
}
