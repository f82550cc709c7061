/**
 * Stand-in for BGA QRCode's cn.bingoogolapple.qrcode.core.QRCodeView (bga-qrcode-core is not
 * served). The camera is a device that is not there: this is a plain view that keeps the delegate
 * and the camera / spotting / flashlight state, shows a black "preview" while the camera is on with
 * the ScanBoxView over it, and decodes nothing by itself.
 * Stand-in entry point (not in the real library): {@link #standInScanResult(String)} hands it a
 * scanned text, which goes to Delegate.onScanQRCodeSuccess exactly as a real scan would: only while
 * spotting, only for a non-empty text, and spotting stops at that result (the app calls startSpot()
 * again to scan the next code). The standInIs* getters read the kept state.
 */
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

public abstract class QRCodeView extends RelativeLayout {

    public interface Delegate {
        /** 处理扫描结果 */
        void onScanQRCodeSuccess(String result);

        /** 摄像头环境亮度发生变化 */
        void onCameraAmbientBrightnessChanged(boolean isDark);

        /** 处理打开相机出错 */
        void onScanQRCodeOpenCameraError();
    }

    private final View mPreview;
    private final ScanBoxView mScanBoxView;
    private Delegate mDelegate;
    private boolean mCameraStarted;
    private boolean mSpotAble;
    private boolean mFlashlightOn;

    public QRCodeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QRCodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPreview = new View(context);
        addView(mPreview, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mScanBoxView = new ScanBoxView(context);
        addView(mScanBoxView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setDelegate(Delegate delegate) {
        mDelegate = delegate;
    }

    public ScanBoxView getScanBoxView() {
        return mScanBoxView;
    }

    /** 打开后置摄像头开始预览，但是并未开始识别 */
    public void startCamera() {
        if (mCameraStarted) {
            return;
        }
        mCameraStarted = true;
        mPreview.setBackgroundColor(Color.BLACK);
    }

    /** 关闭摄像头预览，并且隐藏扫描框 */
    public void stopCamera() {
        stopSpotAndHiddenRect();
        mFlashlightOn = false;
        mCameraStarted = false;
        mPreview.setBackgroundColor(Color.TRANSPARENT);
    }

    /** 开始识别（必要时先打开摄像头） */
    public void startSpot() {
        mSpotAble = true;
        startCamera();
    }

    /** 停止识别 */
    public void stopSpot() {
        mSpotAble = false;
    }

    /** 显示扫描框，并开始识别 */
    public void startSpotAndShowRect() {
        startSpot();
        mScanBoxView.setVisibility(View.VISIBLE);
    }

    /** 停止识别，并且隐藏扫描框 */
    public void stopSpotAndHiddenRect() {
        stopSpot();
        mScanBoxView.setVisibility(View.GONE);
    }

    /** 打开闪光灯（摄像头打开时才有效） */
    public void openFlashlight() {
        if (mCameraStarted) {
            mFlashlightOn = true;
        }
    }

    public void closeFlashlight() {
        mFlashlightOn = false;
    }

    /** 销毁二维码扫描控件 */
    public void onDestroy() {
        stopCamera();
        mDelegate = null;
    }

    /**
     * Stand-in entry point: delivers {@code result} as if the camera had just decoded it.
     * Returns true when it reached the delegate's onScanQRCodeSuccess, false when it was dropped
     * (not spotting, empty text, or no delegate), as a real frame would be.
     */
    public boolean standInScanResult(String result) {
        if (!mSpotAble || TextUtils.isEmpty(result)) {
            return false;
        }
        mSpotAble = false;
        if (mDelegate == null) {
            return false;
        }
        mDelegate.onScanQRCodeSuccess(result);
        return true;
    }

    /** Stand-in read-out: whether the (absent) camera is started. */
    public boolean standInIsCameraStarted() {
        return mCameraStarted;
    }

    /** Stand-in read-out: whether a scan would now be recognised. */
    public boolean standInIsSpotting() {
        return mSpotAble;
    }

    /** Stand-in read-out: whether the flashlight is on. */
    public boolean standInIsFlashlightOn() {
        return mFlashlightOn;
    }
}
