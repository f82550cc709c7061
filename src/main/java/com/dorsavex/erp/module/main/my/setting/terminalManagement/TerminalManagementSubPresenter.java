/*
 * Sends terminal setting requests through the repository and reports each result to the attached
 * view. The four requests save state flags, update the device's position, bind a cloud speaker and
 * read the ERP push state. Each public method builds its request from a caller-supplied map and
 * hands it, with an HttpCallback, to requestData from BasePresenter. The callback passes results
 * to mRootView only when that field is non-null. Values the view needs back, such as state flags
 * or coordinates, are read from the map before the request is sent.
 */
package com.dorsavex.erp.module.main.my.setting.terminalManagement;

import com.dorsavex.erp.app.base.BasePresenter;
import com.dorsavex.erp.app.entity.CloudHrnBindEntity;
import com.dorsavex.erp.app.entity.GetErpPushStateEntity;
import com.dorsavex.erp.app.entity.SaveOrUpdateEntity;
import com.dorsavex.erp.app.http.HttpCallback;
import com.dorsavex.erp.app.http.IRepository;

import java.util.Map;

import javax.inject.Inject;

public class TerminalManagementSubPresenter extends BasePresenter<TerminalManagementSubContract.View> implements TerminalManagementSubContract.Presenter {

    /**
     * Takes the repository that every request goes through; the view field is written afterwards
     * by field injection.
     */
    @Inject
    public TerminalManagementSubPresenter(IRepository repository) {
        super(repository);
    }

    @Override
    public void saveOrUpdate(Map<String, Object> map, boolean isMenu) {
        // The map must hold Integer values or null under these keys, or the cast throws before any
        // request is sent. On success the view gets back these sent values plus isMenu, not
        // anything read from the response.
        final Integer state = (Integer) map.get("state");
        final Integer erpState = (Integer) map.get("erpState");
        requestData(mRepository.saveOrUpdate(map), new HttpCallback<SaveOrUpdateEntity>() {
            @Override
            public void onSuccess(SaveOrUpdateEntity saveOrUpdateEntity, String msg) {
                if (mRootView != null) {
                    mRootView.reqSaveOrUpdateSuccess(state, erpState, isMenu);
                }
            }
        });
    }

    @Override
    public void updateEquipmentGeo(Map<String, Object> params) {
        // The params are kept in mParams. The coordinates are read before the request so the
        // success callback reports the values that were sent.
        mParams = params;
        final String longitude = (String) params.get("longitude");
        final String latitude = (String) params.get("latitude");
        requestData(mRepository.updateEquipmentGeo(params), new HttpCallback<Object>() {
            @Override
            public void onSuccess(Object o, String msg) {
                if (mRootView != null) {
                    mRootView.updateEquipmentGeoSuccess(longitude, latitude);
                }
            }
        });
    }

    @Override
    public void cloudSpeakerBinding(Map<String, Object> params) {
        requestData(mRepository.cloudSpeakerBinding(params), new HttpCallback<CloudHrnBindEntity>() {
            @Override
            public void onSuccess(CloudHrnBindEntity entity, String msg) {
                if (mRootView != null) {
                    String deviceName = entity.getDeviceName();
                    mRootView.cloudSpeakerBindingSuccess(deviceName);
                }
            }

            // Only this request overrides the error path, so the view can name the failed device
            // using the deviceName the caller put in the params.
            @Override
            public void onHandleError(String msg) {
                if (mRootView != null) {
                    String deviceName = (String) params.get("deviceName");
                    mRootView.cloudSpeakerBindingError(deviceName, msg);
                }
            }
        });
    }

    @Override
    public void getErpPushState(Map<String, Object> params) {
        requestData(mRepository.getErpPushState(params), new HttpCallback<GetErpPushStateEntity>() {
            @Override
            public void onSuccess(GetErpPushStateEntity entity, String msg) {
                if (mRootView != null) {
                    // Turns the response into a flag: a state of 1 gives true and any other value
                    // gives false.
                    mRootView.getErpPushStateSuccess(entity.getErpState() == 1);
                }
            }
        });
    }
}
