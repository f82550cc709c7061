/*
 * Sends the device-binding and store-change requests and passes their results to the view.
 * postBind builds its parameters from the device SN and PN, the given sid and mid, and the saved
 * user's name and id. It saves the returned payment store info before notifying the view.
 * changeStore sends only the store id. Both callbacks call the view only if it is still attached.
 */
package com.dorsavex.erp.module.main.my.binddevice;

import android.util.ArrayMap;

import com.dorsavex.erp.app.base.BasePresenter;
import com.dorsavex.erp.app.entity.PayStoreInfoEntity;
import com.dorsavex.erp.app.entity.UserEntity;
import com.dorsavex.erp.app.http.HttpCallback;
import com.dorsavex.erp.app.http.IRepository;
import com.dorsavex.erp.app.utils.SPHelper;
import com.dorsavex.erp.app.utils.SystemHelper;
import com.dorsavex.erp.module.login.SaveInfo;

import java.util.Map;

import javax.inject.Inject;

/**
 * Description 绑定设备
 */

public class BindDevicePresenter extends BasePresenter<BindDeviceContract.View> implements BindDeviceContract.Presenter {

    @Inject
    public BindDevicePresenter(IRepository repository) {
        super(repository);
    }

    @Override
    public void postBind(String sid, String mid) {
        UserEntity userEntity = SPHelper.getUserEntity();
        // The shared parameter map is cleared first, so keys from an earlier request are not sent
        // with this one.
        getParams().clear();
        mParams.put("sn", SystemHelper.getSN());
        mParams.put("pn", SystemHelper.getPN());
        mParams.put("sid", sid);
        mParams.put("mid", mid);
        mParams.put("userName", userEntity.getUserName());
        mParams.put("userInfoId", userEntity.getId());

        requestData(mRepository.postUserBinding(mParams), new HttpCallback<PayStoreInfoEntity>() {
            @Override
            public void onSuccess(PayStoreInfoEntity entity, String message) {
                // The info is saved whether or not the view is still attached.
                SaveInfo.savePayStoreInfo(entity);
                if (mRootView != null) {
                    mRootView.onBindSuccess(entity);
                }
            }
        });
    }

    @Override
    public void changeStore(String storeId) {
        // A new local map, separate from postBind's shared map, so the two requests do not
        // overwrite each other's parameters.
        Map<String, Object> params = new ArrayMap<>();
        params.put("storeId", storeId);
        requestData(mRepository.getChangeStore(params), new HttpCallback<UserEntity>() {
            @Override
            public void onSuccess(UserEntity entity, String message) {
                if (mRootView != null) {
                    mRootView.changeStoreSuccess(entity);
                }
            }
        });
    }
}
