/*
 * Reads and uploads the store location through the repository. The read runs without a loading
 * dialog, and both a failure and a null body lead to the same getLocationError call. The upload
 * echoes the coordinates it sent on success; on failure it runs the default error handling before
 * calling setLocationError. Each callback does nothing once the view is detached.
 */
package com.dorsavex.erp.module.main.my.setting;

import com.dorsavex.erp.app.base.BasePresenter;
import com.dorsavex.erp.app.entity.GetLocationEntity;
import com.dorsavex.erp.app.http.HttpCallback;
import com.dorsavex.erp.app.http.IRepository;

import java.util.Map;

import javax.inject.Inject;

/**
 * 设置: 门店定位。
 */
public class SettingPresenter extends BasePresenter<SettingContract.View> implements SettingContract.Presenter {

    @Inject
    public SettingPresenter(IRepository repository) {
        super(repository);
    }

    /**
     * 读取不到 (失败或没有记录) 时界面改用本机保存的经纬度, 不弹提示。
     */
    @Override
    public void getLocation(String paySid) {
        requestDataWithoutDialog(mRepository.getLocation(paySid), new HttpCallback<GetLocationEntity>() {
            @Override
            public void onSuccess(GetLocationEntity data, String msg) {
                if (mRootView != null) {
                    // A successful reply with no body is treated the same as a failed read.
                    if (data == null) {
                        mRootView.getLocationError();
                    } else {
                        mRootView.getLocationSuccess(data);
                    }
                }
            }

            @Override
            public void onHandleError(String msg) {
                // super is not called here, so the default failure handling is skipped for this
                // read.
                if (mRootView != null) {
                    mRootView.getLocationError();
                }
            }
        });
    }

    @Override
    public void setLocation(Map<String, Object> map) {
        // 界面复用同一个 map, 先取出本次上传的经纬度
        final String longitude = (String) map.get("longitude");
        final String latitude = (String) map.get("latitude");
        requestData(mRepository.setLocation(map), new HttpCallback<Object>() {
            @Override
            public void onSuccess(Object data, String msg) {
                if (mRootView != null) {
                    mRootView.setLocationSuccess(longitude, latitude);
                }
            }

            @Override
            public void onHandleError(String msg) {
                // super runs the default failure handling first, and then the view gets its own
                // error call.
                super.onHandleError(msg);
                if (mRootView != null) {
                    mRootView.setLocationError();
                }
            }
        });
    }
}
