/*
 * Uploads the picked images for the user info screen and saves the resulting head address. Each
 * usable item becomes its own multipart upload through the repository, and the addresses it
 * returns reach the view as a list. The update call then hands back the server message together
 * with the address it was given.
 */
package com.dorsavex.erp.module.main.my;

import android.text.TextUtils;

import com.dorsavex.erp.app.base.BasePresenter;
import com.dorsavex.erp.app.entity.LocalMedia;
import com.dorsavex.erp.app.entity.UploadPicturesEntity;
import com.dorsavex.erp.app.http.HttpCallback;
import com.dorsavex.erp.app.http.IRepository;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 个人信息: 头像先经 postFileUpload 上传, 成功后由界面调用 updateCurrentUsersByApp 保存地址。
 */
public class UserInfoPresenter extends BasePresenter<UserInfoContract.View> implements UserInfoContract.Presenter {

    @Inject
    public UserInfoPresenter(IRepository repository) {
        super(repository);
    }

    /**
     * 上传选中的图片 (压缩图优先, 其次裁剪图, 最后原图); 头像只选一张, 所以逐张上传、逐张回调。
     */
    @Override
    public void uploadFileLocalMedia(List<LocalMedia> list) {
        // A null or empty list returns at once, and the view hears nothing.
        if (list == null || list.isEmpty()) {
            return;
        }
        for (LocalMedia media : list) {
            String path = media.isCompressed() ? media.getCompressPath() : media.isCut() ? media.getCutPath() : media.getPath();
            // An item with no usable path is skipped without any failure callback.
            if (TextUtils.isEmpty(path)) {
                continue;
            }
            File file = new File(path);
            RequestBody body = RequestBody.create(MediaType.parse("image/*"), file);
            // The form part is named file and carries the file's own name.
            MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), body);
            // Each upload is a separate request with the loading text shown, so picking two items
            // gives two success or failure callbacks.
            requestData("上传中...", mRepository.postFileUpload(part), new HttpCallback<List<UploadPicturesEntity>>() {
                @Override
                public void onSuccess(List<UploadPicturesEntity> data, String msg) {
                    if (mRootView != null) {
                        List<String> urls = new ArrayList<>();
                        // A null payload still counts as success and gives the view an empty list.
                        if (data != null) {
                            for (UploadPicturesEntity entity : data) {
                                urls.add(entity.getOriginalAddress());
                            }
                        }
                        mRootView.uploadPictureSuccess(urls);
                    }
                }

                @Override
                public void onHandleError(String msg) {
                    // Base error handling runs before the view's failure callback here, the
                    // reverse of the order used in the member lookups.
                    super.onHandleError(msg);
                    if (mRootView != null) {
                        mRootView.uploadPictureFailure();
                    }
                }
            });
        }
    }

    @Override
    public void updateCurrentUsersByApp(Map<String, Object> map, String url) {
        requestData(mRepository.updateCurrentUsersByApp(map), new HttpCallback<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                if (mRootView != null) {
                    // The view gets the server message instead of the payload, plus the url
                    // captured from the call.
                    mRootView.updateHeadUrlSuccess(msg, url);
                }
            }
        });
    }
}
