package com.dorsavex.erp.module.main.my.setting.terminalManagement;

import com.dorsavex.erp.app.base.IBasePresenter;
import com.dorsavex.erp.app.base.IBaseView;

import java.util.Map;

/**
 * 终端名称修改。
 */
public interface TerminalNameContract {
    interface View extends IBaseView {
        /**
         * alias is the name that was sent.
         */
        void onUpdateEuipmentAliasSuccess(String alias);
    }

    interface Presenter extends IBasePresenter {
        /**
         * map holds companyId, storeId (the pay store id), sn and alias.
         */
        void updateEuipmentAlias(Map<String, Object> map);
    }
}
