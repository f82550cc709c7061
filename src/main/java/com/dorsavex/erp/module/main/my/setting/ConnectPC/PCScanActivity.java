/*
 * Camera screen that reads a QR code for the PC cashier link and hands it back through the event
 * bus. onCreate sets the layout, binds the views, registers the scanner delegate and asks for
 * camera permission. Granting it starts spotting, while denial or cancel closes the screen with a
 * toast. The lifecycle methods open the camera when the screen becomes visible and release it when
 * it is hidden. A successful scan vibrates, posts SCAN_PC_QR_SUCCESS with the raw text for
 * ConnectPCActivity to parse, and finishes.
 */
package com.dorsavex.erp.module.main.my.setting.ConnectPC;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.os.Vibrator;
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
import com.tgj.library.view.SimpleToolbar;
import com.dorsavex.erp.app.Constants;

/**
 * @类说明: 连接电脑收银的二维码扫码页面
 */
public class PCScanActivity extends AppCompatActivity implements QRCodeView.Delegate , PermissionUtil.OnPermissionsCallback {

    SimpleToolbar mStToolbar;
    ZXingView mZxingview;
    ImageView mIvFlashlight;
    private String mTitle;
    /**
     * Tracks whether the torch is on; the flashlight button flips it after switching the icon and
     * the torch.
     */
    private boolean mFlash = false;
    private PermissionUtil mPermissionUtil;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        StatusBarUtil.setLightMode(this);
        StatusBarUtil.setColorNoTranslucent(this, getResources().getColor(R.color.white));

        // The layout must be set before initView looks up the views.
        setContentView(R.layout.activity_pc_scan);
        getIntentData();
        initView();
        initClick();
    }


    private void getIntentData() {
        if (getIntent() != null) {
            mTitle = getIntent().getStringExtra("extra_payment_title");
        }
    }

    private void initView() {
        mStToolbar = (SimpleToolbar) findViewById(R.id.st_toolbar);
        mZxingview = (ZXingView) findViewById(R.id.zxingview);
        mIvFlashlight = (ImageView) findViewById(R.id.iv_flashlight);
        mStToolbar.setTextTitle(getString(R.string.connect_pc_cashier));

        initZxing();
    }

    public void initClick() {
        // The back arrow closes the screen without sending any event, so ConnectPCActivity gets no
        // scan result.
        mStToolbar.setTitleNavigationIcon().setNavigationOnClickListener(new OnFastOnclickListener() {
            @Override
            public void onFastClick(View v) {
                finish();
            }
        });

        mIvFlashlight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
    }

    /*扫描二维码*/
    private void initZxing() {
        mZxingview.setDelegate(this);
        requestPermission();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The camera opens each time the screen becomes visible and is released in onStop, so it
        // is not held while another screen is in front.
        mZxingview.startCamera();
        mZxingview.startSpotAndShowRect();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Restarts spotting after a pause.
        mZxingview.startSpot();
    }

    @Override
    protected void onStop() {
        mZxingview.stopCamera();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        mZxingview.onDestroy();
        super.onDestroy();
    }

    private void vibrate() {
        Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        // A short 200 ms buzz signals that a code was read.
        vibrator.vibrate(200);
    }

    //解析二维码
    @Override
    public void onScanQRCodeSuccess(String result) {
        vibrate();
        // Sends the text unchecked; validation and the store check happen in ConnectPCActivity.
        EventBusUtil.sendEvent(new Event<>(Constants.EventCode.SCAN_PC_QR_SUCCESS, result));
        finish();
    }

    @Override
    public void onCameraAmbientBrightnessChanged(boolean isDark) {
    }

    @Override
    public void onScanQRCodeOpenCameraError() {
    }

    private void requestPermission() {
        // Called from onCreate, so mPermissionUtil is created here before the permission callbacks
        // below use the field directly.
        getPermissionUtil().requestPermission(this, new String[]{Manifest.permission.CAMERA}, this, "请求使用相机权限");
    }

    /**
     * 权限申请工具类
     */
    public PermissionUtil getPermissionUtil() {
        // Created lazily on first use.
        if (mPermissionUtil == null) {
            mPermissionUtil = new PermissionUtil();
        }
        return mPermissionUtil;
    }

    //相机权限拒绝 或 全拒绝
    @Override
    public void OnFailure(Object dialog) {
        // Denial ends the screen and returns to the caller with no scan event.
        ToastUtils.showShort(getString(R.string.camera_permissions_are_disabled));
        finish();
    }

    //拒绝 取消了
    @Override
    public void OnPermissionsDialogCancel() {
        ToastUtils.showShort(getString(R.string.cancellation_of_application));
        finish();

    }

    //相机权限允许
    @Override
    public void OnGrant() {
        scan();
    }

    private void scan() {
        // Starts detection; the camera itself was opened in onStart.
        mZxingview.startSpot();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the result to the helper that issued the request.
        mPermissionUtil.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Activity results are passed to the same helper.
        mPermissionUtil.onActivityResult(this, requestCode, resultCode, data);
    }


}
