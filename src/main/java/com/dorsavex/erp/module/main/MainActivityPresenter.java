/*
 * Presenter for the main screen. It sends two repository requests without a loading dialog:
 * settingToken reports the push token and ignores the reply, and getAdSwitch stores the returned
 * flag in preferences.
 */
package com.dorsavex.erp.module.main;

import com.dorsavex.erp.app.base.BasePresenter;
import com.dorsavex.erp.app.http.HttpCallback;
import com.dorsavex.erp.app.http.IRepository;
import com.dorsavex.erp.app.utils.SPHelper;

import java.util.Map;

import javax.inject.Inject;

public class MainActivityPresenter extends BasePresenter<MainActivityContract.View>
        implements MainActivityContract.Presenter  {

    @Inject
    public MainActivityPresenter(IRepository repository) {
        super(repository);
    }


    @Override
    public void settingToken(Map<String, Object> map) {
        // Success does nothing here. Failures go to HttpCallback's default error handling, because
        // onHandleError isn't overridden in this callback.
        requestDataWithoutDialog(mRepository.settingToken(map), new HttpCallback<Object>() {
            @Override
            public void onSuccess(Object data, String message) {
            }
        });
    }

    @Override
    public void getAdSwitch(Map<String, Object> params) {
        requestDataWithoutDialog(mRepository.getAdSwitch(params), new HttpCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean aBoolean, String message) {
                // A null reply leaves the stored ad flag unchanged instead of clearing it.
                if (aBoolean == null){
                    return;
                }
                SPHelper.setOpenAd(aBoolean);
            }

            @Override
            public void onHandleError(String data) {
                //不用提示
            }
        });
    }

}
