/*
 * Sends the shift details requests and passes the results to the view. getFindOne and postPass
 * build an ArrayMap of named parameters, while postPreview sends no parameters. Only postPreview
 * overrides onHandleError, so a failed preview reaches the view but the other two failures do not.
 */
package com.dorsavex.erp.module.main.store.handoverduty.detailsshift;

import android.util.ArrayMap;

import com.dorsavex.erp.app.base.BasePresenter;
import com.dorsavex.erp.app.entity.ChangeShiftPreviewEntity;
import com.dorsavex.erp.app.http.HttpCallback;
import com.dorsavex.erp.app.http.IRepository;

import java.util.Map;

import javax.inject.Inject;

public class DetailsShiftPresenter extends BasePresenter<DetailsShiftContract.View> implements DetailsShiftContract.Presenter {

    @Inject
    public DetailsShiftPresenter(IRepository repository) {
        super(repository);
    }

    /**
     * 查询一条交班记录
     */
    @Override
    public void getFindOne(String id) {
        Map<String, Object> params = new ArrayMap<>();
        // The record is looked up only by the key id, and a null id is sent as given.
        params.put("id", id);
        requestData(mRepository.getFindOne(params), new HttpCallback<ChangeShiftPreviewEntity>() {
            @Override
            public void onSuccess(ChangeShiftPreviewEntity data, String msg) {
                if (mRootView != null) {
                    mRootView.getFindOneSuccess(data);
                }
            }
        });
    }

    /**
     * 当前班次预览
     */
    @Override
    public void postPreview() {
        requestData(mRepository.postPreview(), new HttpCallback<ChangeShiftPreviewEntity>() {
            @Override
            public void onSuccess(ChangeShiftPreviewEntity data, String msg) {
                if (mRootView != null) {
                    mRootView.postPreviewSuccess(data);
                }
            }

            @Override
            public void onHandleError(String msg) {
                super.onHandleError(msg);
                if (mRootView != null) {
                    mRootView.postPreviewError();
                }
            }
        });
    }

    /**
     * 交班: 交班金额、备注、班次 id
     */
    @Override
    public void postPass(String amount, String remark, String id) {
        Map<String, Object> params = new ArrayMap<>();
        // The amount goes in as the string typed by the user under endAmount. It is not parsed or
        // validated here.
        params.put("endAmount", amount);
        params.put("remark", remark);
        params.put("id", id);
        requestData(mRepository.postPass(params), new HttpCallback<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                if (mRootView != null) {
                    // The view receives the server message msg, and the data string is ignored.
                    mRootView.postPassSuccess(msg);
                }
            }
        });
    }
}
