/*
 * Fetches one shift-handover record by id and passes the ChangeShiftPreviewEntity to the view. The
 * repository comes through the constructor, while mRootView and requestData come from
 * BasePresenter.
 */
package com.dorsavex.erp.module.main.store.report.detailsshift;

import com.dorsavex.erp.app.base.BasePresenter;
import com.dorsavex.erp.app.entity.ChangeShiftPreviewEntity;
import com.dorsavex.erp.app.http.HttpCallback;
import com.dorsavex.erp.app.http.IRepository;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class ReportDetailsShiftPresenter extends BasePresenter<ReportDetailsShiftContract.View>
        implements ReportDetailsShiftContract.Presenter {

    @Inject
    public ReportDetailsShiftPresenter(IRepository repository) {
        super(repository);
    }

    @Override
    public void getFindOne(String id) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        // The id is wrapped in a one-entry map under the key "id". Only onSuccess is overridden,
        // so a failed request goes to HttpCallback's default handling and the view gets no
        // callback. The null check skips delivery whenever mRootView is null.
        requestData(mRepository.getFindOne(params), new HttpCallback<ChangeShiftPreviewEntity>() {
            @Override
            public void onSuccess(ChangeShiftPreviewEntity data, String msg) {
                if (mRootView != null) {
                    mRootView.getFindOneSuccess(data);
                }
            }
        });
    }
}
