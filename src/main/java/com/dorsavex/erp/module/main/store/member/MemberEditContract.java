/*
 * Contract for editing a member. The presenter loads the company's member tags and the city list,
 * and saves changes. The view gets the tag list, the city models and the save message through
 * separate callbacks.
 */
package com.dorsavex.erp.module.main.store.member;

import com.dorsavex.erp.app.base.IBasePresenter;
import com.dorsavex.erp.app.base.IBaseView;
import com.dorsavex.erp.app.entity.CityModel;
import com.dorsavex.erp.app.entity.NewVipInfoEntity;

import java.util.List;
import java.util.Map;

public interface MemberEditContract {

    interface View extends IBaseView {
        void getCitySuccess(List<CityModel> cityModels);

        void getMemberSignListSuccess(List<NewVipInfoEntity.ListVipSignBean> list);

        void postUpdateMemberSuccess(String tips);
    }

    interface Presenter extends IBasePresenter {
        void getMemberSignList(Map<String, Object> params);

        void getCityData();

        void postUpdateMember(Map<String, Object> params);
    }
}
