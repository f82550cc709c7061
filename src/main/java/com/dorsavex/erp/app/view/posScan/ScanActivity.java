/*
 * Full-screen camera scanner that decodes a code with ZXingView, sends the text over the event bus
 * and closes itself. onCreate sets up the toolbar, torch toggle and decoder delegate, then asks
 * for camera permission. The camera runs from onStart to onStop. A successful decode beeps,
 * vibrates, posts the result and finishes. A refused or cancelled permission shows a toast and
 * finishes. One lazily created PermissionUtil makes the request and also receives the forwarded
 * permission and activity results.
 */
package com.dorsavex.erp.app.view.posScan;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.blankj.utilcode.util.ToastUtils;
import com.dorsavex.erp.R;
import com.tgj.library.event.Event;
import com.tgj.library.event.EventBusUtil;
import com.tgj.library.listener.OnFastOnclickListener;
import com.tgj.library.utils.PermissionUtil;
import com.tgj.library.utils.StatusBarUtil;
import com.tgj.library.utils.VoiceUtils;
import com.tgj.library.view.SimpleToolbar;

/**
 * 通用扫码页面 (NavigateHelper.startScanAct): 标题由 "extra_title" 传入, 扫到的内容以事件 1118480 (String) 返回并关闭页面
 */
public class ScanActivity extends AppCompatActivity implements QRCodeView.Delegate, PermissionUtil.OnPermissionsCallback<String[]> {

    SimpleToolbar mStToolbar;
    ZXingView mZxingview;
    ImageView mIvFlashlight;
    /**
     * Torch state; it starts off and flips after each tap, so the icon and the camera light stay
     * in step.
     */
    private boolean mFlash = false;
    private PermissionUtil mPermissionUtil;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setLightMode(this);
        StatusBarUtil.setColorNoTranslucent(this, getResources().getColor(R.color.white));
        setContentView(R.layout.activity_pc_scan);

        mStToolbar = findViewById(R.id.st_toolbar);
        mZxingview = findViewById(R.id.zxingview);
        mIvFlashlight = findViewById(R.id.iv_flashlight);
        String title = getIntent().getStringExtra("extra_title");
        // Falls back to the generic please-scan title when the extra is missing or empty.
        mStToolbar.setTextTitle(TextUtils.isEmpty(title) ? getString(R.string.please_scan) : title);
        mStToolbar.setTitleNavigationIcon().setNavigationOnClickListener(new OnFastOnclickListener() {
            @Override
            public void onFastClick(View v) {
                finish();
            }
        });
        mIvFlashlight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Acts on the state before the tap: off turns the light on, on turns it off.
                if (!mFlash) {
                    mIvFlashlight.setImageResource(R.drawable.inset_flash_light_on);
                    mZxingview.openFlashlight();
                } else {
                    mIvFlashlight.setImageResource(R.drawable.inset_flash_light_off);
                    mZxingview.closeFlashlight();
                }
                mFlash = !mFlash;
            }
        });
        // Decode results arrive in onScanQRCodeSuccess once this delegate is set.
        mZxingview.setDelegate(this);
        // The outcome comes back to OnGrant, OnFailure or OnPermissionsDialogCancel on this
        // activity.
        getPermissionUtil().requestPermission(this, new String[]{Manifest.permission.CAMERA}, this,
                getString(R.string.required_permissions_camera));
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The camera opens on every start and is released in onStop, so it is held only while the
        // page is visible.
        mZxingview.startCamera();
        mZxingview.startSpotAndShowRect();
    }

    @Override
    protected void onStop() {
        mZxingview.stopCamera();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // Frees the scanner view's resources before the activity is torn down.
        mZxingview.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onScanQRCodeSuccess(String result) {
        VoiceUtils.init().playVoice();
        Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        // A 200 ms vibration gives feedback for the scan.
        vibrator.vibrate(200);
        // Receivers match on code 1118480 and get the decoded text as the payload; the page closes
        // right after sending.
        EventBusUtil.sendEvent(new Event<>(1118480, result));
        finish();
    }

    @Override
    public void onCameraAmbientBrightnessChanged(boolean isDark) {
    }

    @Override
    public void onScanQRCodeOpenCameraError() {
    }

    /**
     * Created once on first use, so the request made in onCreate and the results forwarded later
     * reach the same instance.
     */
    private PermissionUtil getPermissionUtil() {
        if (mPermissionUtil == null) {
            mPermissionUtil = new PermissionUtil();
        }
        return mPermissionUtil;
    }

    //相机权限允许
    @Override
    public void OnGrant() {
        // Decoding begins only after the camera permission is granted.
        mZxingview.startSpot();
    }

    //相机权限拒绝
    @Override
    public void OnFailure(String[] permissions) {
        ToastUtils.showShort(getString(R.string.camera_permissions_are_disabled));
        finish();
    }

    @Override
    public void OnPermissionsDialogCancel() {
        ToastUtils.showShort(getString(R.string.cancellation_of_application));
        finish();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passed to the same PermissionUtil that made the request, so it can report the outcome.
        getPermissionUtil().onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Also forwarded to PermissionUtil, which receives every activity result of this page.
        getPermissionUtil().onActivityResult(this, requestCode, resultCode, data);
    }
}
