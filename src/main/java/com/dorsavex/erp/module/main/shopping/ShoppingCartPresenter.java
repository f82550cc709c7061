/*
 * Presenter for the shopping cart that looks up a member by code through the repository and hands
 * the result to the root view.
 */
package com.dorsavex.erp.module.main.shopping;

import com.dorsavex.erp.app.base.BasePresenter;
import com.dorsavex.erp.app.entity.NewVipInfoEntity;
import com.dorsavex.erp.app.http.HttpCallback;
import com.dorsavex.erp.app.http.IRepository;

import javax.inject.Inject;

/**
 * 购物车
 */
public class ShoppingCartPresenter extends BasePresenter<ShoppingCartContract.View> implements ShoppingCartContract.Presenter {

    @Inject
    public ShoppingCartPresenter(IRepository repository) {
        super(repository);
    }

    /**
     * 按会员码(会员id、身份证号或手机号)查会员
     */
    @Override
    public void reqSearchMemberData(String code) {
        // This call uses requestData rather than the no-dialog variant and overrides no error
        // handler. A failed lookup therefore goes only through HttpCallback's default handling,
        // and the view is never called.
        requestData(mRepository.postFindMemberById(code), new HttpCallback<NewVipInfoEntity>() {
            @Override
            public void onSuccess(NewVipInfoEntity data, String msg) {
                if (mRootView != null) {
                    mRootView.reqSearchMemberSuccess(data);
                }
            }
        });
    }
}
