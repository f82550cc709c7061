/*
 * Lets subclasses collect one photo from the camera or album, compress it and receive its file
 * path. requestCameraPermission asks for camera and storage permissions, and showChoosePhotoDialog
 * simply calls it. On a grant it shows a dialog whose buttons launch the camera or album through
 * mPickPhotoHelper. onActivityResult forwards results to that helper, and the helper calls back
 * with the picked paths. The first path is compressed, then uploadFileLocalMedia resolves the
 * final path and hands it to the abstract getPicAddressList. A loading dialog and a JSON parser
 * for upload responses are also provided.
 */
package com.dorsavex.erp.module.main.my.createstore;

import android.Manifest;
import android.content.Intent;
import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.orhanobut.logger.Logger;
import com.dorsavex.erp.R;
import com.dorsavex.erp.app.base.BaseActivity;
import com.dorsavex.erp.app.base.BaseLazyFragment;
import com.dorsavex.erp.app.base.IBasePresenter;
import com.dorsavex.erp.app.entity.LocalMedia;
import com.dorsavex.erp.app.entity.UploadPicturesEntity;
import com.dorsavex.erp.app.utils.CompressUtils;
import com.dorsavex.erp.app.utils.PickPhotoHelper;
import com.dorsavex.erp.app.view.TakePhotoView;
import com.tgj.library.utils.PermissionUtil;
import com.tgj.library.view.dialog.ChoosePhotoDialog;
import com.tgj.library.view.dialog.ProgressDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import top.zibin.luban.OnCompressListener;

public abstract class BaseTakePhotoFragment<P extends IBasePresenter> extends BaseLazyFragment<P> {

    /**
     * Created on the first permission grant and reused for every later request.
     */
    private ChoosePhotoDialog mChoosePhotoDialog;
    private PickPhotoHelper mPickPhotoHelper;
    protected ProgressDialog mOcrProgressDialog;
    /**
     * Used by every compression that the pick callback starts. A success always produces a
     * one-item list flagged as compressed.
     */
    private OnCompressListener mOnCompressListener = new OnCompressListener() {

        @Override
        public void onStart() {
        }

        @Override
        public void onSuccess(File file) {
            List<LocalMedia> localMedias = new ArrayList<>();
            LocalMedia localMedia = new LocalMedia();
            localMedia.setCompressPath(file.getAbsolutePath());
            // The compressed flag makes uploadFileLocalMedia choose the compressed path instead of
            // the original path.
            localMedia.setCompressed(true);
            localMedias.add(localMedia);
            uploadFileLocalMedia(localMedias);
        }

        // A compression error is logged and its message shown; no path is passed on.
        @Override
        public void onError(Throwable e) {
            Logger.e(e, "compress image failed");
            // Falls back to the exception's toString when it has no message, so the toast is never
            // blank.
            ToastUtils.showShort(TextUtils.isEmpty(e.getMessage()) ? e.toString() : e.getMessage());
        }
    };


    @Override
    protected void initData() {
        super.initData();
        // The helper is created here, and the camera, album and result methods use it without a
        // null check. This setup must therefore run before any of them.
        mPickPhotoHelper = PickPhotoHelper.create();
        mPickPhotoHelper.setPickCallback(new PickPhotoHelper.PickCallback() {
            @Override
            public void onPickPhotoSuc(String... picPaths) {
                // Only the first picked path is compressed. Any further paths are dropped.
                if (picPaths != null && picPaths.length > 0) {
                    CompressUtils.compressByPath(getActivity(), picPaths[0], "", mOnCompressListener);
                }
            }

            @Override
            public void onPickPhotoErr(String msg) {

            }
        });
    }


    protected void initImageView(TakePhotoView takePhotoView, String title, String desc, int placeHolder) {
        takePhotoView.setTitle(title).setDesc(desc).setImageResource(placeHolder);
    }


    /**
     * 请求拍照和外部存储权限
     */
    protected void requestCameraPermission() {
        // Without an attached activity the request is skipped. The cast requires the host activity
        // to be a BaseActivity.
        BaseActivity activity = (BaseActivity) getActivity();
        if (activity == null) return;
        String[] permissions = {Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE};
        activity.requestPermission(permissions, new PermissionUtil.OnPermissionsCallback<String[]>() {
            @Override
            public void OnGrant() {
                // Each button dismisses the dialog before launching the camera or album.
                if (mChoosePhotoDialog == null) {
                    mChoosePhotoDialog = new ChoosePhotoDialog();
                    mChoosePhotoDialog.setCallBack(new ChoosePhotoDialog.CallBack() {
                        @Override
                        public void onClickPhotograph(ChoosePhotoDialog dialog) {
                            dialog.dismiss();
                            onPhotographBtnClick();
                        }

                        @Override
                        public void onClickAlbum(ChoosePhotoDialog dialog) {
                            dialog.dismiss();
                            onAlbumBtnClick();
                        }
                    });
                }
                mChoosePhotoDialog.showDialog(getActivity());
            }

            @Override
            public void OnFailure(String[] denied) {
                ToastUtils.showShort(getString(R.string.failure_of_application));
            }

            @Override
            public void OnPermissionsDialogCancel() {
                ToastUtils.showShort(getString(R.string.application_for_cancellation));
            }
        }, getString(R.string.required_permissions_camera));
    }


    public void showChoosePhotoDialog() {
        requestCameraPermission();
    }

    /**
     * 压缩完成回调
     *
     * @param assets 图片列表集合
     */
    private void uploadFileLocalMedia(List<LocalMedia> assets) {
        // Path precedence: an image that is cut but not compressed uses the cut path, any
        // compressed image uses the compressed path, and otherwise the original path is used. From
        // the compress listener, isCompressed is true and isCut is false, so the compressed file's
        // path is chosen.
        List<String> results = new ArrayList<>();
        for (LocalMedia localMedia : assets) {
            //1.获取照片属性
            String path;//原图(拍照、相册原图)/裁剪/压缩地址
            if (localMedia.isCut() && !localMedia.isCompressed()) {
                //裁剪过
                path = localMedia.getCutPath();
            } else if (localMedia.isCompressed() || (localMedia.isCut() && localMedia.isCompressed())) {
                //压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                path = localMedia.getCompressPath();
            } else {
                //原图
                path = localMedia.getPath();
            }

            if (localMedia.isCompressed()) {
                // File size in whole kilobytes by integer division; for example 1500 bytes logs as
                // "1k".
                Logger.i("compress image result:" + new File(localMedia.getCompressPath()).length() / 1024 + "k");
                Logger.i("压缩地址::" + localMedia.getCompressPath());
            }
            Logger.i("原图地址::" + localMedia.getPath());
            if (localMedia.isCut()) {
                Logger.i("裁剪地址::" + localMedia.getCutPath());
            }

            results.add(path);
        }
        getPicAddressList(results);
    }

    /**
     * Receives one path per asset, in input order. In the compress flow that is always a single
     * path.
     */
    protected abstract void getPicAddressList(List<String> list);

    protected void onPhotographBtnClick() {
        // The FileProvider authority is the app's package name plus ".fileProvider", so it follows
        // the installed application id.
        String authority = getActivity().getPackageName() + ".fileProvider";
        mPickPhotoHelper.startCamera(this, authority);
    }

    protected void onAlbumBtnClick() {
        mPickPhotoHelper.startAlbum(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result goes to the helper, which is how the camera or album result reaches the
        // pick callback. A subclass overriding this must call super.
        mPickPhotoHelper.onActivityResult(requestCode, resultCode, data);
    }

    public void showOcrLoadingDialog(String loadingText) {
        // Any dialog already showing is dismissed first, and the same instance is reused with new
        // text.
        dismissOcrLoadingDialog();
        if (mOcrProgressDialog == null) {
            mOcrProgressDialog = new ProgressDialog(getActivity());
        }
        // Cancelable, so the user can close it without dismissOcrLoadingDialog being called.
        mOcrProgressDialog.setCancelable(true);
        // A null or empty text falls back to the default wait message.
        mOcrProgressDialog.setText(TextUtils.isEmpty(loadingText) ? getString(R.string.please_wait_a_moment_) : loadingText);
        mOcrProgressDialog.show();
    }

    public void dismissOcrLoadingDialog() {
        if (mOcrProgressDialog != null && mOcrProgressDialog.isShowing()) {
            mOcrProgressDialog.dismiss();
        }
    }

    /**
     * 解析返回的实体
     */
    public UploadPicturesEntity getImgData(String jsonStr) {
        UploadPicturesEntity picturesEntity;
        // A zero-length input returns a new default entity without parsing. A null input throws on
        // length().
        if (jsonStr.length() > 0) {
            picturesEntity = GsonUtils.fromJson(jsonStr,
                    UploadPicturesEntity.class);
        } else {
            picturesEntity = new UploadPicturesEntity();
        }
        return picturesEntity;
    }

}
