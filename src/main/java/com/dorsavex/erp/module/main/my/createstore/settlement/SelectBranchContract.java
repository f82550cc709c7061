/*
 * Pairs a view that receives a list of BranchEntity with a presenter that requests it from a map
 * of query parameters; the result comes back through getBandCodeSelectDataS.
 */
package com.dorsavex.erp.module.main.my.createstore.settlement;

import com.dorsavex.erp.app.base.IBasePresenter;
import com.dorsavex.erp.app.base.IBaseView;
import com.dorsavex.erp.app.entity.BranchEntity;

import java.util.List;
import java.util.Map;
/**
 * 某银行在某城市的支行列表 (含联行号)。
 */
public interface SelectBranchContract {
    interface View extends IBaseView {
        void getBandCodeSelectDataS(List<BranchEntity> list);
    }

    interface Presenter extends IBasePresenter {
        void getBandCodeSelectData(Map<String, Object> map);
    }
}
