/*
 * Contract between the flight management screen and its presenter: the presenter loads and saves
 * the shift setting, and reports back through the view a loaded result, a load failure, or a save
 * message.
 */
package com.dorsavex.erp.module.main.store.handoverduty.flight;

import com.dorsavex.erp.app.base.IBasePresenter;
import com.dorsavex.erp.app.base.IBaseView;
import com.dorsavex.erp.app.entity.ShiftsManageDto;

public interface FlightManagementContract {
    interface Presenter extends IBasePresenter {
        void getUpdate(ShiftsManageDto shiftsManageDto);
        void postFindAny();

    }

    interface View extends IBaseView {
        void getUpdateSuccess(String msg);
        void postFindAnySuccess(ShiftsManageDto shiftsManageDto);
        void postFindAnyError();
    }
}
