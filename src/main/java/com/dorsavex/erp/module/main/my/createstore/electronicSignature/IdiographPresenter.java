/*
 * Chains two requests for a signature. The image file is uploaded first. Only when the upload
 * returns at least one picture is a certificate save sent for the given sid. The save wraps the
 * first returned picture as JSON inside a one-element certificate list. The view hears only
 * submitSuccess, after the second request succeeds.
 */
package com.dorsavex.erp.module.main.my.createstore.electronicSignature;

import android.util.ArrayMap;

import com.blankj.utilcode.util.GsonUtils;
import com.dorsavex.erp.app.base.BasePresenter;
import com.dorsavex.erp.app.entity.UploadPicturesEntity;
import com.dorsavex.erp.app.http.HttpCallback;
import com.dorsavex.erp.app.http.IRepository;
import com.dorsavex.erp.app.utils.AddStoreInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 电子签名: 先上传签名图片, 再把它作为门店的签约证件 (类型 8) 保存。
 */
public class IdiographPresenter extends BasePresenter<IdiographContract.View> implements IdiographContract.Presenter {
    @Inject
    public IdiographPresenter(IRepository repository) {
        super(repository);
    }

    @Override
    public void submit(String signaturePath, final String sid) {
        File file = new File(signaturePath);
        RequestBody body = RequestBody.create(MediaType.parse("image/*"), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), body);
        requestData("上传中...", mRepository.uploadPictures(part), new HttpCallback<List<UploadPicturesEntity>>() {
            @Override
            public void onSuccess(List<UploadPicturesEntity> data, String msg) {
                // A null or empty upload result has no picture to save, so it goes to
                // onHandleError with the server's msg instead.
                if (data == null || data.isEmpty()) {
                    onHandleError(msg);
                    return;
                }
                // Only the first entry is used; any further entries are ignored.
                saveSignature(sid, data.get(0));
            }
        });
    }

    private void saveSignature(String sid, UploadPicturesEntity picture) {
        // tagType 6 and type 8 are fixed codes sent as strings, with the store sid as tagId.
        Map<String, Object> bean = new ArrayMap<>();
        bean.put("tagType", "6");
        bean.put("tagId", sid);
        bean.put("type", "8");
        // The picture entity is serialized whole into a JSON string rather than sent as a nested
        // object.
        bean.put("imgURL", GsonUtils.toJson(picture));
        List<Map<String, Object>> certificateInfoList = new ArrayList<>();
        certificateInfoList.add(bean);
        Map<String, Object> params = new ArrayMap<>();
        // sid is sent twice: at the top level and as tagId inside the entry.
        params.put("sid", sid);
        params.put("certificateInfoList", certificateInfoList);
        requestData(mRepository.saveStoreeCertificateInfo(params), new HttpCallback<AddStoreInfo>() {
            @Override
            public void onSuccess(AddStoreInfo data, String msg) {
                if (mRootView != null) {
                    mRootView.submitSuccess();
                }
            }
        });
    }
}
