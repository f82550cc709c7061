/*
 * Shows the signed-in user's profile from the stored UserEntity and lets the user change the
 * avatar and nickname. Tapping the portrait asks for camera and storage permissions, then offers
 * camera or album. The first picked photo is compressed, uploaded through the presenter, and its
 * returned URL is sent in an update request. On success the avatar is redrawn, broadcast as an
 * event and written back to stored user data. A nickname edited on another screen arrives as an
 * event and updates the row and the stored entity.
 */
package com.dorsavex.erp.module.main.my;

import android.Manifest;
import android.content.Intent;
import android.util.ArrayMap;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.dorsavex.erp.R;
import com.dorsavex.erp.app.Constants;
import com.dorsavex.erp.app.base.BaseActivity;
import com.dorsavex.erp.app.entity.LocalMedia;
import com.dorsavex.erp.app.entity.UserEntity;
import com.dorsavex.erp.app.utils.CompressUtils;
import com.dorsavex.erp.app.utils.NavigateHelper;
import com.dorsavex.erp.app.utils.PickPhotoHelper;
import com.dorsavex.erp.app.utils.SPHelper;
import com.tgj.library.event.Event;
import com.tgj.library.event.EventBusUtil;
import com.tgj.library.utils.ImageLoader;
import com.tgj.library.utils.PermissionUtil;
import com.tgj.library.view.QConstraintLayout;
import com.tgj.library.view.dialog.ChoosePhotoDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import top.zibin.luban.OnCompressListener;

/**
 * @describe 个人信息
 */


public class UserInfoActivity extends BaseActivity<UserInfoPresenter> implements UserInfoContract.View {

    @BindView(R.id.qcl_background_role)
    QConstraintLayout mQclBackgroundRole;
    @BindView(R.id.qcl_department)
    QConstraintLayout mQclDepartment;
    @BindView(R.id.qcl_full_name)
    QConstraintLayout mQclFullName;
    @BindView(R.id.qcl_head_portrait)
    QConstraintLayout mQclHeadPortrait;
    @BindView(R.id.qcl_job_num)
    QConstraintLayout mQclJobNum;
    @BindView(R.id.qcl_nickname)
    QConstraintLayout mQclNickname;
    @BindView(R.id.qcl_phone_num)
    QConstraintLayout mQclPhoneNum;
    @BindView(R.id.qcl_recent_login)
    QConstraintLayout mQclRecentLogin;
    @BindView(R.id.qcl_store_role)
    QConstraintLayout mQclStoreRole;
    @BindView(R.id.qcl_wechat_num)
    QConstraintLayout mQclWechatNum;

    /**
     * Copy of the stored user loaded in initData. It is changed in place and saved through
     * SPHelper after each nickname or avatar change. initView reads it, so it depends on initData
     * having run first.
     */
    UserEntity userEntity;
    private ChoosePhotoDialog mChoosePhotoDialog;
    private PickPhotoHelper mPickPhotoHelper;

    @Override
    public void initActivityComponent() {
        DaggerUserInfoComponent.builder()
                .appComponent(getAppComponent())
                .userInfoModule(new UserInfoModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_info;
    }

    @Override
    protected void initData() {

        userEntity = SPHelper.getUserEntity();

        mPickPhotoHelper = PickPhotoHelper.create();
        // The pick callback is set once here. Picker results reach it only through
        // onActivityResult, which forwards them to mPickPhotoHelper.
        mPickPhotoHelper.setPickCallback(new PickPhotoHelper.PickCallback() {
            @Override
            public void onPickPhotoSuc(String... photoPath) {

                // Only the first path is compressed and uploaded. A null or empty result is
                // ignored, and so is a pick error, because onPickPhotoErr is empty.
                if (photoPath != null && photoPath.length > 0) {
                    //上传图片
                    CompressUtils.compressByPath(UserInfoActivity.this, photoPath[0], "", mOnCompressListener);
                }
            }

            @Override
            public void onPickPhotoErr(String errMsg) {
            }
        });

    }

    @Override
    protected void initView() {
        mToolbar.setTextTitle(getString(R.string.my_user_info));

        ImageLoader.loadCircleImagePortrait(userEntity.getHeadUrl(), mQclHeadPortrait.getRightIv());

        // Each row shows one field of the stored entity as it was when the screen opened. Only the
        // nickname and the portrait are refreshed later.
        mQclNickname.setRightContent(userEntity.getNickname());
        mQclFullName.setRightContent(userEntity.getUserName());
        mQclDepartment.setRightContent(userEntity.getDepartmentName());
        mQclJobNum.setRightContent(userEntity.getAccount());
        mQclStoreRole.setRightContent(userEntity.getStoreRoleNames());
        mQclBackgroundRole.setRightContent(userEntity.getRoleNames());
        mQclPhoneNum.setRightContent(userEntity.getMobile());
        mQclWechatNum.setRightContent(userEntity.getWechat());
        mQclRecentLogin.setRightContent(userEntity.getLastLoginTime());
    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    @Override
    protected void onReceiveEvent(Event event) {
        super.onReceiveEvent(event);
        // The cast assumes this event code carries a String nickname. The entity is saved again so
        // that later reads through SPHelper see the new name.
        if (event.getCode() == Constants.EventCode.CODE_UPDATE_NICKNAME_SUCCESS) {

            String nickname = (String) event.getData();
            mQclNickname.setRightContent(nickname);
            userEntity.setNickname(nickname);
            SPHelper.setUserEntity(userEntity);
        }
    }

    /**
     * Only the portrait and nickname rows react to taps; the other rows only display values.
     */
    @OnClick({R.id.qcl_head_portrait, R.id.qcl_nickname})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.qcl_head_portrait:

                // The photo dialog opens only when all three permissions are granted. A denial or
                // a cancelled permission dialog just shows a toast.
                requestPermission(new String[]{Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE}, new PermissionUtil.OnPermissionsCallback<String[]>() {
                    @Override
                    public void OnGrant() {
                        showChoosePhotoDialog();
                    }

                    @Override
                    public void OnFailure(String[] strings) {
                        ToastUtils.showShort(getString(R.string.failure_of_application));
                    }

                    @Override
                    public void OnPermissionsDialogCancel() {
                        ToastUtils.showShort(getString(R.string.application_for_cancellation));
                    }
                }, getString(R.string.required_permissions_camera));


                break;

            case R.id.qcl_nickname:
                NavigateHelper.startEditNicknameAct(this);
                break;
        }
    }

    private void showChoosePhotoDialog() {
        // The dialog and its callback are built on the first tap and reused on later taps.
        if (mChoosePhotoDialog == null) {
            mChoosePhotoDialog = new ChoosePhotoDialog();
            mChoosePhotoDialog.setCallBack(new ChoosePhotoDialog.CallBack() {
                @Override
                public void onClickPhotograph(ChoosePhotoDialog dialog) {
                    // Each choice closes the dialog and then starts the matching picker.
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
        mChoosePhotoDialog.showDialog(this);
    }

    /**
     * 相册
     */
    private void onAlbumBtnClick() {
        mPickPhotoHelper.startAlbum(this);
    }

    /**
     * 拍照
     */
    private void onPhotographBtnClick() {
        // The authority is the package name plus ".fileProvider"; for a package a.b it is
        // "a.b.fileProvider". It must match the authority of the FileProvider declared for the
        // app, or the camera cannot get its output URI.
        String fileAuthority = getPackageName() + ".fileProvider";
        mPickPhotoHelper.startCamera(this, fileAuthority);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded, so the pick callback set in initData is reached only through
        // this call.
        mPickPhotoHelper.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Receives the compressed file from CompressUtils. onStart does nothing, and an error is shown
     * to the user as a prompt.
     */
    private OnCompressListener mOnCompressListener = new OnCompressListener() {
        @Override
        public void onStart() {

        }

        @Override
        public void onSuccess(File file) {
            // Wraps the one compressed file as a single-item LocalMedia list marked as compressed,
            // which is the form uploadFileLocalMedia takes.
            List<LocalMedia> list = new ArrayList<>();
            LocalMedia e = new LocalMedia();
            e.setCompressPath(file.getAbsolutePath());
            e.setCompressed(true);
            list.add(e);
            uploadPic(list);
        }

        @Override
        public void onError(Throwable e) {
            showPrompt(e.getMessage());
        }
    };

    private void uploadPic(List<LocalMedia> imglist) {
        mPresenter.uploadFileLocalMedia(imglist);
    }

    @Override
    public void uploadPictureSuccess(List<String> list) {
        // An empty upload result ends the flow with no message. Only the first URL is used because
        // one photo is picked.
        if (!isEmpty(list)) {
            //只能选择一张一张，取第一张
            String imgUrl = list.get(0);
            Map<String, Object> map = new ArrayMap<>();
            // The update map carries the user id, the new headUrl and an empty nickname. imgUrl is
            // also passed alongside the map.
            map.put("uid", userEntity.getId());
            map.put("headUrl", imgUrl);
            map.put("nickname", "");
            mPresenter.updateCurrentUsersByApp(map, imgUrl);
        }
    }

    @Override
    public void uploadPictureFailure() {

    }

    @Override
    public void updateHeadUrlSuccess(String info, String url) {
        // Shows the server's message, redraws the avatar and broadcasts the new URL with
        // CODE_UPDATE_HEADER_AVATAR_SUCCESS. It then updates and saves the local entity so stored
        // data matches the screen.
        showToast(info);
        ImageLoader.loadCircleImage(url, mQclHeadPortrait.getRightIv());
        EventBusUtil.sendEvent(new Event<String>(Constants.EventCode.CODE_UPDATE_HEADER_AVATAR_SUCCESS, url));
        userEntity.setHeadUrl(url);
        SPHelper.setUserEntity(userEntity);
    }

}
