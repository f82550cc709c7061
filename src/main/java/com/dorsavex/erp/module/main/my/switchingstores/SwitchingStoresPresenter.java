/*
 * Loads the stores the user can switch between, and asks the server to switch the current store.
 * Each successful result goes to the view when one is attached. The two calls share no state; each
 * one builds its own request.
 */
package com.dorsavex.erp.module.main.my.switchingstores;

import android.util.ArrayMap;

import com.dorsavex.erp.app.base.BasePresenter;
import com.dorsavex.erp.app.entity.SwitchingStoresEntity;
import com.dorsavex.erp.app.entity.UserEntity;
import com.dorsavex.erp.app.http.HttpCallback;
import com.dorsavex.erp.app.http.IRepository;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * 切换门店。
 */
public class SwitchingStoresPresenter extends BasePresenter<SwitchingStoresContract.View> implements SwitchingStoresContract.Presenter {

    @Inject
    public SwitchingStoresPresenter(IRepository repository) {
        super(repository);
    }

    @Override
    public void getStoreList() {
        // postStoreList takes no parameters, so the list depends only on the session the
        // repository sends.
        requestData(mRepository.postStoreList(), new HttpCallback<List<SwitchingStoresEntity>>() {
            @Override
            public void onSuccess(List<SwitchingStoresEntity> data, String msg) {
                if (mRootView != null) {
                    // 界面会遍历并标记当前门店, 不能交给它 null
                    mRootView.getStoreListSuccess(data == null ? new ArrayList<>() : data);
                }
            }
        });
    }

    @Override
    public void changeStore(String storeId) {
        Map<String, Object> params = new ArrayMap<>();
        // storeId is sent as given. A null or empty id is not checked here.
        params.put("storeId", storeId);
        requestData(mRepository.getChangeStore(params), new HttpCallback<UserEntity>() {
            @Override
            public void onSuccess(UserEntity data, String msg) {
                if (mRootView != null) {
                    // Unlike getStoreList, no replacement is made here, so the view receives data
                    // exactly as the callback delivers it.
                    mRootView.changeStoreSuccess(data);
                }
            }
        });
    }
}
