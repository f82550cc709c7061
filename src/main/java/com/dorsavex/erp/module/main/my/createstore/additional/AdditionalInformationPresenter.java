/*
 * Sends picture uploads and certificate saves to the repository through the base class's
 * requestData, and forwards each successful response to the bound view. Each path in the list
 * becomes its own multipart request. So three paths give three uploads and three separate
 * uploadPictureSuccess callbacks, all tagged with the same type.
 */
package com.dorsavex.erp.module.main.my.createstore.additional;

import android.text.TextUtils;

import com.dorsavex.erp.app.base.BasePresenter;
import com.dorsavex.erp.app.entity.UploadPicturesEntity;
import com.dorsavex.erp.app.http.HttpCallback;
import com.dorsavex.erp.app.http.IRepository;
import com.dorsavex.erp.app.utils.AddStoreInfo;

import java.io.File;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 附加信息页: 上传照片, 保存证件和门店照片。
 */
public class AdditionalInformationPresenter extends BasePresenter<AdditionalInformationContract.View> implements AdditionalInformationContract.Presenter {
    @Inject
    public AdditionalInformationPresenter(IRepository repository) {
        super(repository);
    }

    /**
     * 逐张上传图片 (只有一张时即一次), 结果带回发起时的图片位置 type。
     */
    @Override
    public void uploadFile(List<String> paths, final int type) {
        // A null list uploads nothing and produces no callback.
        if (paths == null) {
            return;
        }
        for (String path : paths) {
            // Empty or null entries are skipped instead of failing the whole batch.
            if (TextUtils.isEmpty(path)) {
                continue;
            }
            File file = new File(path);
            // The part is sent under the form field "file" with the file's own name, and the
            // wildcard image MIME type is used whatever the real format is.
            RequestBody body = RequestBody.create(MediaType.parse("image/*"), file);
            MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), body);
            // type is final so the anonymous callback can capture it. The reply is asynchronous,
            // so the view is checked before use.
            requestData("上传中...", mRepository.uploadPictures(part), new HttpCallback<List<UploadPicturesEntity>>() {
                @Override
                public void onSuccess(List<UploadPicturesEntity> data, String msg) {
                    if (mRootView != null) {
                        mRootView.uploadPictureSuccess(data, type);
                    }
                }
            });
        }
    }

    @Override
    public void saveStoreeCertificateInfo(Map<String, Object> map) {
        // Uses the requestData overload without a loading message, and passes the returned
        // AddStoreInfo to the view as it is.
        requestData(mRepository.saveStoreeCertificateInfo(map), new HttpCallback<AddStoreInfo>() {
            @Override
            public void onSuccess(AddStoreInfo data, String msg) {
                if (mRootView != null) {
                    mRootView.saveStoreeCertificateInfoS(data);
                }
            }
        });
    }
}
