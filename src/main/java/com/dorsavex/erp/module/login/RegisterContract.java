/*
 * Merchant registration contract: each presenter request has matching view callbacks, and
 * registration and the salesman check each get separate success and failure calls.
 */
package com.dorsavex.erp.module.login;

import com.dorsavex.erp.app.base.IBasePresenter;
import com.dorsavex.erp.app.base.IBaseView;
import com.tgj.library.entity.CityModel;

import java.util.List;
import java.util.Map;

/**
 * 商户注册
 */
public interface RegisterContract {

    interface View extends IBaseView {
        /**
         * 省市区数据
         */
        void getLoadAreaNDataS(List<CityModel> citylModel);

        /**
         * 验证码已发送
         */
        void postSendValidateCodeSuccess(String msg);

        void reqRegSuccess();

        void reqRegError(String msg);

        /**
         * 业务员账号存在
         */
        void reqSalesmanExist();

        /**
         * 业务员账号不存在
         */
        void reqSalesmanDoesNotExist(String msg);
    }

    interface Presenter extends IBasePresenter {
        /**
         * The presenter passes these parameters unchanged to the repository as request fields.
         */
        void postSendValidateCode(Map<String, Object> params);

        void getLoadAreaNData();

        /**
         * The answer arrives on the view as reqSalesmanExist or reqSalesmanDoesNotExist.
         */
        void reqSalesmanExist(Map<String, Object> params);

        void reqReg(Map<String, Object> params);
    }
}
