/*
 * Shows a live camera preview on a SurfaceView and passes each preview frame to an ImageScanner,
 * handing decoded text to the subclass through onScanSuccess. The camera opens when the surface is
 * created, is configured and started when the surface changes, and is released when the surface or
 * the activity is destroyed. init must run first, because it creates the scanner and registers
 * this class as the holder callback. Subclasses resume or halt decoding with startPreview and
 * stopPreview, and use the flashlight methods to control the torch.
 */
package com.dorsavex.erp.app.view.posScan;

import android.hardware.Camera;
import android.os.Handler;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.blankj.utilcode.util.ToastUtils;
import com.dorsavex.erp.R;
import com.dorsavex.erp.app.base.BaseActivity;
import com.dorsavex.erp.app.base.IBasePresenter;
import com.sunmi.scan.Image;
import com.sunmi.scan.ImageScanner;
import com.sunmi.scan.Symbol;
import com.tgj.library.utils.VoiceUtils;

/**
 * 商米 扫码
 */
public abstract class PosScanBaseActivity<P extends IBasePresenter> extends BaseActivity<P> implements SurfaceHolder.Callback {

    /**
     * Preview size requested from the camera; image_data is built with the same size, so the two
     * must stay in step.
     */
    public static int previewSize_width = 640;
    public static int previewSize_height = 480;
    /**
     * Null until surfaceCreated opens the camera, and null again after release; the public camera
     * methods check for null and do nothing when it is null.
     */
    public Camera mCamera;

    private ImageScanner scanner;
    public SurfaceView surface_view;
    private SurfaceHolder mHolder;
    /**
     * Must be set before init runs: it decides whether init creates autoFocusHandler and whether
     * surfaceChanged asks for continuous picture focus.
     */
    public boolean use_auto_focus = true;

    @Override
    public int getLayoutId() {
        return R.layout.activity_pos_scan_base;
    }

    @Override
    protected void initView() {
        init();
    }

    @Override
    protected void initData() {

    }

    protected abstract void onScanSuccess(String result);


    /**
     * Runs from initView here; UnionPayScanActivity overrides initView and calls this only after
     * camera permission is granted.
     */
    public void init() {
        surface_view = findViewById(R.id.surface_view);
        mHolder = surface_view.getHolder();
        mHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        // Registering the callback is what makes the surface callbacks run, so no camera is opened
        // before init.
        mHolder.addCallback(this);
        // 扫码库配置（符号类型、配置项、值）
        scanner = new ImageScanner();
        scanner.setConfig(0, 512, 0);
        scanner.setConfig(64, 0, 1);
        scanner.setConfig(57, 0, 0);
        scanner.setConfig(70, 0, 0);
        scanner.setConfig(65, 0, 0);
        if (use_auto_focus) {
            autoFocusHandler = new Handler();
        }
    }

    /**
     * One buffer reused for every frame; Y800 is a single 8-bit grey channel, so a 640x480 image
     * spans 307200 bytes.
     */
    Image image_data = new Image(previewSize_width, previewSize_height, "Y800");

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        // Nothing to configure when the surface is gone or the camera failed to open.
        if (mHolder.getSurface() == null || mCamera == null) {
            return;
        }

        try {
            // Stops the preview before the parameters change; an exception here is ignored so
            // configuration still goes ahead.
            mCamera.stopPreview();

        } catch (Exception e) {
        }

        try {
            Camera.Parameters parameters = mCamera.getParameters();
            parameters.setPreviewSize(previewSize_width, previewSize_height);

            if (use_auto_focus) {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
            }

            mCamera.setParameters(parameters);
            // Rotates only the on-screen preview; the byte arrays given to onPreviewFrame keep the
            // sensor's orientation.
            mCamera.setDisplayOrientation(90);
            mCamera.setPreviewDisplay(mHolder);
            mCamera.setPreviewCallback(previewCallback);
            mCamera.startPreview();

        } catch (Exception exception) {
            // Any failure while configuring or starting shows the same toast as a failure to open.
            showCameraError();
        }
    }

    private void showCameraError() {
        ToastUtils.showShort(R.string.camera_unavailable);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        try {
            // Opens the first back-facing camera; on failure mCamera stays null, so the later
            // surface callbacks skip their work.
            mCamera = Camera.open();
        } catch (Exception exception) {
            mCamera = null;
            showCameraError();
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        if (mCamera != null) {
            // The preview callback is cleared before release, so no frame reaches previewCallback
            // after the camera is released.
            mCamera.setPreviewCallback(null);
            mCamera.release();
            mCamera = null;
        }
    }

    private Handler autoFocusHandler;

    /**
     * Posts doAutoFocus again one second after each focus attempt, so once started, focusing
     * repeats in a loop.
     */
    Camera.AutoFocusCallback autoFocusCallback = new Camera.AutoFocusCallback() {
        @Override
        public void onAutoFocus(boolean success, Camera camera) {
            autoFocusHandler.postDelayed(doAutoFocus, 1000);
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Same release as in surfaceDestroyed; the null check skips it when the surface was
        // already destroyed.
        if (mCamera != null) {
            mCamera.setPreviewCallback(null);
            mCamera.release();
            mCamera = null;
        }
    }

    Camera.PreviewCallback previewCallback = new Camera.PreviewCallback() {
        @Override
        public void onPreviewFrame(byte[] data, Camera camera) {
            try {
                image_data.setData(data);
                // scanImage returns the number of symbols found in this frame; zero means scanning
                // goes on with the next frame.
                int symbolCount = scanner.scanImage(image_data);

                if (symbolCount > 0) {
                    for (Symbol sym : scanner.getResults()) {
                        // Detaching the callback and stopping the preview halts decoding, so later
                        // frames don't report the same code again; startPreview resumes it.
                        mCamera.setPreviewCallback(null);
                        mCamera.stopPreview();
                        onScanSuccess(sym.getResult());
                        VoiceUtils.init().playVoice();
                    }
                }
            } catch (Exception e) {
            }
        }
    };

    private Runnable doAutoFocus = new Runnable() {
        public void run() {
            if (mCamera != null && autoFocusCallback != null)
                mCamera.autoFocus(autoFocusCallback);
        }
    };

    /**
     * Re-attaches previewCallback, which a scan result removes, and restarts the preview so
     * scanning resumes.
     */
    public void startPreview() {
        if (mCamera != null && previewCallback != null) {
            mCamera.setPreviewCallback(previewCallback);
            mCamera.startPreview();
        }
    }

    public void stopPreview() {
        if (mCamera != null) {
            mCamera.setPreviewCallback(null);
            mCamera.stopPreview();
        }
    }

    /**
     * True only when the current flash mode is torch; with no camera it is false.
     */
    public boolean isFlashlightOn() {
        if (mCamera != null) {
            Camera.Parameters parameters = mCamera.getParameters();
            return Camera.Parameters.FLASH_MODE_TORCH.equals(parameters.getFlashMode());
        }
        return false;
    }

    public void setFlashlightStatus(boolean open) {
        if (mCamera == null) {
            return;
        }

        Camera.Parameters parameters = mCamera.getParameters();

        if (open) {
            // Writes parameters only when the mode would change; a failure to set torch mode is
            // ignored.
            if (!Camera.Parameters.FLASH_MODE_TORCH.equals(parameters
                    .getFlashMode())) {
                try {
                    parameters
                            .setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                    mCamera.setParameters(parameters);
                } catch (Exception ignoreEx) {
                }
            }

        } else {
            if (!Camera.Parameters.FLASH_MODE_OFF.equals(parameters
                    .getFlashMode())) {
                parameters.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
                mCamera.setParameters(parameters);
            }
        }
    }

}
