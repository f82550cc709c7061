/*
 * Gives every screen a shared lifecycle: onCreate inflates the subclass layout, binds views, wires
 * the optional toolbar, styles the status bar, lets the subclass inject mPresenter, optionally
 * registers for EventBus, then runs initData before initView, and onDestroy releases these in
 * turn. Loading and prompt dialogs are each held in one field, so a new prompt replaces the open
 * one and the loading dialog is reused; fragments and presenters reach them through this class.
 * Location requests go through the permission helper and then a one-shot location listener, whose
 * success writes coordinates to SPHelper before calling back. The bind and check-in checks read
 * SPHelper flags and post EventBus events that send the user to another tab.
 */
package com.dorsavex.erp.app.base;

import android.Manifest;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.location.CoordinateConverter;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dorsavex.erp.app.Constants;
import com.dorsavex.erp.R;
import com.dorsavex.erp.app.App;
import com.dorsavex.erp.app.di.AppComponent;
import com.dorsavex.erp.app.utils.SPHelper;
import com.dorsavex.erp.app.utils.SystemHelper;
import com.tgj.library.event.Event;
import com.tgj.library.event.EventBusUtil;
import com.tgj.library.utils.AMapManager;
import com.tgj.library.utils.PermissionUtil;
import com.tgj.library.utils.StatusBarUtil;
import com.tgj.library.view.SimpleToolbar;
import com.tgj.library.view.dialog.DialogManager;
import com.tgj.library.view.dialog.ProgressDialog;
import com.tgj.library.view.dialog.onDialogClickListener;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.Collection;

import javax.inject.Inject;

/**
 * Activity 基类。
 * onCreate 顺序: setContentView(getLayoutId) → 绑定 XXX_ViewBinding → 查找 mToolbar(R.id.st_toolbar)
 * → setStatusBar → initActivityComponent(注入 mPresenter) → 注册 EventBus(isRegisterEventBus)
 * → initData → initView。
 */
public abstract class BaseActivity<P extends IBasePresenter> extends AppCompatActivity implements IBaseView {

    /**
     * Expected to be filled by the subclass inside initActivityComponent, so it is still null
     * during layout inflation, view binding and setStatusBar, and usable from initData onward.
     */
    @Inject
    protected P mPresenter;

    /**
     * 布局中 id 为 st_toolbar 的标题栏, 没有则为 null
     */
    protected SimpleToolbar mToolbar;

    /**
     * true: 返回键需连按两次退出应用 (首页)
     */
    protected boolean mIsExitApp;

    /**
     * Kept so onDestroy can clear the bound view fields when the screen goes away.
     */
    private Unbinder mUnbinder;
    /**
     * Created on the first showLoadingDialog call and reused afterwards, so repeated calls only
     * change its text.
     */
    private ProgressDialog mLoadingDialog;
    /**
     * The prompt currently shown, if any; showDialog dismisses it before opening another, and
     * dismissPrmpt sets it back to null.
     */
    private Dialog mPromptDialog;
    /**
     * Replaced on each requestPermission call, and the two result callbacks below pass results to
     * whichever helper is current.
     */
    private PermissionUtil mPermissionUtil;
    /**
     * Time of the last back press that showed the exit toast; it starts at 0, so the first press
     * always falls outside the two-second window.
     */
    private long mExitTime;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be set first, because ButterKnife.bind and the toolbar lookup both
        // search it for views.
        setContentView(getLayoutId());
        mUnbinder = ButterKnife.bind(this);
        initToolbar();
        setStatusBar();
        // Injection comes after the views exist but before EventBus registration and initData, so
        // event handlers and initial loading can already use mPresenter.
        initActivityComponent();
        // onDestroy asks isRegisterEventBus again to decide on unregistering, so an override must
        // return the same answer for the whole life of the activity.
        if (isRegisterEventBus()) {
            EventBusUtil.register(this);
        }
        // initData runs before initView, so view setup can rely on data the subclass has prepared.
        initData();
        initView();
    }

    protected abstract int getLayoutId();

    /**
     * Dagger 注入 mPresenter
     */
    protected abstract void initActivityComponent();

    protected abstract void initView();

    protected abstract void initData();

    private void initToolbar() {
        // Layouts without this id leave mToolbar null, and the toolbar helpers here and in
        // subclasses check for that.
        mToolbar = findViewById(R.id.st_toolbar);
        if (mToolbar != null) {
            mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Routed through an overridable method so a subclass can change the back
                    // arrow's behaviour without replacing the listener.
                    onToolBarNavigationOnClick();
                }
            });
        }
    }

    /**
     * 标题栏返回键, 默认关闭界面
     */
    protected void onToolBarNavigationOnClick() {
        finish();
    }

    /**
     * 状态栏样式, 默认主题色
     */
    protected void setStatusBar() {
        // Called from onCreate before initActivityComponent, so an override cannot use mPresenter
        // here.
        StatusBarUtil.setColorNoTranslucent(this, ContextCompat.getColor(this, R.color.colorPrimary));
    }

    /**
     * 白色状态栏 + 深色图标
     */
    public void setTitleLightMode() {
        StatusBarUtil.setColorNoTranslucent(this, ContextCompat.getColor(this, R.color.white));
        // Light mode makes the status bar icons dark so they stay visible against the white
        // background.
        StatusBarUtil.setLightMode(this);
    }

    public AppComponent getAppComponent() {
        // The cast requires the app to run with App as its application class.
        return ((App) getApplication()).getAppComponent();
    }

    public void setTitleText(String title) {
        if (mToolbar != null) {
            mToolbar.setTextTitle(title);
        }
    }

    /*----------------------------------- EventBus -----------------------------------*/

    /**
     * 是否注册 EventBus, 默认不注册
     */
    protected boolean isRegisterEventBus() {
        return false;
    }

    /**
     * MAIN thread mode delivers on the UI thread, so handlers may touch views; every Event reaches
     * the subclass, which has to filter by its own codes in onReceiveEvent.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusCome(Event event) {
        if (event != null) {
            onReceiveEvent(event);
        }
    }

    /**
     * Sticky mode also delivers the latest sticky Event at registration time, which happens during
     * onCreate before initData.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onStickyEventBusCome(Event event) {
        if (event != null) {
            onReceiveStickyEvent(event);
        }
    }

    /**
     * 接收到分发的事件
     */
    protected void onReceiveEvent(Event event) {
    }

    /**
     * 接收到分发的粘性事件
     */
    protected void onReceiveStickyEvent(Event event) {
    }

    /*----------------------------------- 提示/加载框 -----------------------------------*/

    @Override
    public void showLoadingDialog(String msg) {
        // Nothing is shown while the activity is finishing, since its window is going away.
        if (isFinishing()) {
            return;
        }
        if (mLoadingDialog == null) {
            // Not cancelable, so the back key cannot close it while a request runs; only
            // dismissLoadingDialog closes it.
            mLoadingDialog = new ProgressDialog(this);
            mLoadingDialog.setCancelable(false);
        }
        // Null or empty msg uses the default loading text, which is what the fragment's
        // no-argument overload and the presenter's requestData without a message end up showing.
        mLoadingDialog.setText(TextUtils.isEmpty(msg) ? getString(R.string.loading) : msg);
        // A second call while the dialog is up only updates its text instead of showing it again.
        if (!mLoadingDialog.isShowing()) {
            mLoadingDialog.show();
        }
    }

    @Override
    public void dismissLoadingDialog() {
        // Does nothing when the dialog was never created or is already hidden, so presenters can
        // call it unconditionally.
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    public void showToast(String msg) {
        ToastUtils.showShort(msg);
    }

    /**
     * 单按钮提示框
     */
    public void showPrompt(String msg) {
        showPrompt(msg, null);
    }

    /**
     * 单按钮提示框, 点击确定回调 listener.onSure
     */
    public void showPrompt(String msg, onDialogClickListener listener) {
        showPrompt(getString(R.string.tips), msg, listener);
    }

    /**
     * 带标题的单按钮提示框
     */
    public void showPrompt(String title, String msg, onDialogClickListener listener) {
        // Every prompt overload ends in showDialog, so a new prompt of any kind replaces the one
        // that is open.
        showDialog(title, msg, getString(R.string.sure), null, listener);
    }

    /**
     * 确定/取消提示框
     */
    public void showPromptCancel(String msg, onDialogClickListener listener) {
        showDialog(getString(R.string.tips), msg, getString(R.string.sure), getString(R.string.cancel), listener);
    }

    public void showMultiDialog(String title, String msg, String sure, String cancel, onDialogClickListener listener) {
        showDialog(title, msg, sure, cancel, listener);
    }

    /**
     * 关闭当前提示框
     */
    public void dismissPrmpt() {
        // The reference is cleared even when the dialog was already hidden, so mPromptDialog never
        // points at a stale prompt.
        if (mPromptDialog != null && mPromptDialog.isShowing()) {
            mPromptDialog.dismiss();
        }
        mPromptDialog = null;
    }

    private void showDialog(String title, String msg, String sure, String cancel, onDialogClickListener listener) {
        if (isFinishing()) {
            return;
        }
        // Closing the current prompt first keeps at most one prompt on screen and keeps
        // mPromptDialog pointing at the visible one.
        dismissPrmpt();
        mPromptDialog = DialogManager.showMultiDialog(this, title, msg, sure, cancel, listener);
    }

    /**
     * 数据异常, 提示后关闭界面
     */
    public void pleaseTryAgain() {
        // Used when the screen cannot continue with its data: the user gets a retry hint and the
        // screen closes.
        showToast(getString(R.string.system_error_please_try_again));
        finish();
    }

    /*----------------------------------- 定位 (线上收款前) -----------------------------------*/

    /**
     * 定位成功后继续收款
     */
    public interface ReqLocationListener {
        void onPay();
    }

    /**
     * Holds the listener from the latest requestLocation call so onDestroy can unregister it if no
     * location has arrived yet; each call overwrites it.
     */
    private AMapLocationListener mAmapListener;

    /**
     * 定位失败提示, 确定后重新定位
     */
    public void showLocateFailedPopup(String errMsg, final ReqLocationListener listener) {
        // The failure reason goes on its own line below the standard relocate text.
        String content = getString(R.string.failed_to_locate_click_ok_to_relocate) + "\n" + errMsg;
        showPromptCancel(content, new onDialogClickListener() {
            @Override
            public void onSure(DialogInterface dialog, int which) {
                // Confirming restarts the whole flow with the same listener, including the network
                // and permission steps.
                requestLocation(listener);
            }

            @Override
            public void onCancel(DialogInterface dialog, int which) {
            }
        });
    }

    /**
     * 申请定位权限并用高德定位一次; 成功时保存经纬度并回调 listener.onPay(), 失败时提示重新定位
     */
    public void requestLocation(final ReqLocationListener listener) {
        // Without a network connection no location is attempted; the toast is the only feedback
        // and listener is not called.
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShort(getString(R.string.connect_exception));
            return;
        }
        String[] permissionArr = {Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};
        requestPermission(permissionArr, new PermissionUtil.OnPermissionsCallback<String[]>() {
            @Override
            public void OnGrant() {
                // The loading dialog stays up until the first location result arrives and the
                // listener dismisses it.
                showLoadingDialog(getString(R.string.locating));
                mAmapListener = new AMapLocationListener() {
                    @Override
                    public void onLocationChanged(AMapLocation aMapLocation) {
                        // Removing itself first makes the listener one-shot, so only the first
                        // result is handled.
                        AMapManager.getInstance().unRegisterLocationListener(this);
                        dismissLoadingDialog();
                        double longitude = aMapLocation.getLongitude();
                        double latitude = aMapLocation.getLatitude();
                        // (0, 0) 视为定位失败
                        if (0 == longitude && 0 == latitude) {
                            // The result's error code and location detail are shown, and
                            // confirming retries.
                            showLocateFailedPopup("errorCode:" + aMapLocation.getErrorCode() + "\nerrorMsg:"
                                    + aMapLocation.getLocationDetail(), listener);
                        } else {
                            // Coordinates and the current time are stored before listener.onPay,
                            // so code that reads SPHelper during payment sees this location.
                            SPHelper.setLongitude(longitude);
                            SPHelper.setLatitude(latitude);
                            SPHelper.setLocationTime(System.currentTimeMillis());
                            listener.onPay();
                        }
                    }
                };
                AMapManager.getInstance().startLocation(mAmapListener);
            }

            // Denied permission or a cancelled rationale dialog ends the flow silently; listener
            // is not called.
            @Override
            public void OnFailure(String[] permission) {
            }

            @Override
            public void OnPermissionsDialogCancel() {
            }
        }, getString(R.string.request_location_tip));
    }

    /**
     * 定位结果 (已确认在中国大陆境内)
     */
    public interface ReqLocationInChineseMainlandListener {
        void onNext(AMapLocation aMapLocation);
    }

    /**
     * 申请定位权限并定位一次: 成功且在中国大陆境内时保存经纬度并回调 listener.onNext;
     * 定位失败时提示重新定位, 境外位置只提示
     */
    public void requestLocationInChineseMainland(final ReqLocationInChineseMainlandListener listener) {
        // Unlike requestLocation, this goes straight to the permission request without checking
        // the network.
        String[] permissionArr = {Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};
        requestPermission(permissionArr, new PermissionUtil.OnPermissionsCallback<String[]>() {
            @Override
            public void OnGrant() {
                showLoadingDialog(getString(R.string.locating));
                AMapManager.getInstance().startLocation(new AMapLocationListener() {
                    @Override
                    public void onLocationChanged(AMapLocation aMapLocation) {
                        // Same one-shot pattern as in requestLocation: the listener removes itself
                        // on the first result.
                        AMapManager.getInstance().unRegisterLocationListener(this);
                        dismissLoadingDialog();
                        double longitude = aMapLocation.getLongitude();
                        double latitude = aMapLocation.getLatitude();
                        if (0 == longitude && 0 == latitude) {
                            // Only the error code is shown here; confirming calls this method
                            // again with the same listener.
                            showPromptCancel(getString(R.string.failed_to_locate_click_ok_to_relocate) + "\nerrorCode:"
                                    + aMapLocation.getErrorCode(), new onDialogClickListener() {
                                @Override
                                public void onSure(DialogInterface dialog, int which) {
                                    requestLocationInChineseMainland(listener);
                                }

                                @Override
                                public void onCancel(DialogInterface dialog, int which) {
                                }
                            });
                        } else if (!CoordinateConverter.isAMapDataAvailable(latitude, longitude)) {
                            showPrompt(getString(R.string.my_location_not_in_chinese_mainland));
                        } else {
                            // Saved before onNext, as in requestLocation.
                            SPHelper.setLongitude(longitude);
                            SPHelper.setLatitude(latitude);
                            SPHelper.setLocationTime(System.currentTimeMillis());
                            listener.onNext(aMapLocation);
                        }
                    }
                });
            }

            @Override
            public void OnFailure(String[] permission) {
            }

            @Override
            public void OnPermissionsDialogCancel() {
            }
        }, getString(R.string.request_location_tip));
    }

    /*----------------------------------- 校验 -----------------------------------*/

    /**
     * 设备是否已绑定 (只有 POS 绑定设备, 手机不查), 未绑定时提示去“我的”绑定设备
     */
    public boolean queryCheckBind() {
        // Non-POS devices pass without reading the flag; on a POS device the stored bind flag
        // decides.
        boolean bind = !SystemHelper.isPosDevice() || SPHelper.getIsEquipmentBind();
        if (!bind) {
            // The dialog does not block: the method returns false at once, so callers should stop
            // their action on a false result.
            showMultiDialog(getString(R.string.tips), getString(R.string.please_bind_device_first), getString(R.string.sure),
                    getString(R.string.cancel), new onDialogClickListener() {
                        @Override
                        public void onSure(DialogInterface dialog, int which) {
                            // 切到“我的”
                            EventBusUtil.sendEvent(new Event(Constants.EventCode.INDEX_MY));
                        }

                        @Override
                        public void onCancel(DialogInterface dialog, int which) {
                        }
                    });
        }
        return bind;
    }

    /**
     * 设备是否已绑定 (只有 POS 绑定设备, 手机不查), 未绑定时只提示
     */
    public boolean queryCheckBindSure() {
        // Same rule as queryCheckBind, but the prompt has a single button and leads nowhere.
        boolean bind = !SystemHelper.isPosDevice() || SPHelper.getIsEquipmentBind();
        if (!bind) {
            showPrompt(getString(R.string.please_bind_device_first));
        }
        return bind;
    }

    /**
     * 是否已上班签到, 未签到时提示去签到
     */
    public boolean queryCheckIn() {
        // Reads the stored check-in flag and returns it at once; confirming the dialog posts
        // GO_CHECK_IN for whichever registered screen handles it.
        boolean shiftsFlowing = SPHelper.getShiftsFlowing();
        if (!shiftsFlowing) {
            showMultiDialog(getString(R.string.tips), getString(R.string.please_check_in), getString(R.string.go_check_in),
                    getString(R.string.cancel), new onDialogClickListener() {
                        @Override
                        public void onSure(DialogInterface dialog, int which) {
                            // 去“我的”签到
                            EventBusUtil.sendEvent(new Event(Constants.EventCode.GO_CHECK_IN));
                        }

                        @Override
                        public void onCancel(DialogInterface dialog, int which) {
                        }
                    });
        }
        return shiftsFlowing;
    }

    /*----------------------------------- 权限 -----------------------------------*/

    public void requestPermission(String[] permissions, PermissionUtil.OnPermissionsCallback<String[]> callback, String rationale) {
        // Each request gets a fresh helper, which receives the permission and activity results
        // below.
        mPermissionUtil = new PermissionUtil();
        mPermissionUtil.requestPermission(this, permissions, callback, rationale);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Both permission and activity results are passed to the helper from the latest
        // requestPermission call so it can finish its flow and call the callback.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (mPermissionUtil != null) {
            mPermissionUtil.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (mPermissionUtil != null) {
            mPermissionUtil.onActivityResult(this, requestCode, resultCode, data);
        }
    }

    /*----------------------------------- 工具 -----------------------------------*/

    public String stringFormat(int resId, Object... args) {
        // Formats a string resource with arguments; for a resource "Total %1$d" and args 3 the
        // result is "Total 3".
        return getString(resId, args);
    }

    public boolean isEmpty(String str) {
        return TextUtils.isEmpty(str);
    }

    public boolean isEmpty(Collection<?> collection) {
        // Treats null as empty, so callers need no separate null check.
        return collection == null || collection.isEmpty();
    }

    @Override
    public void onBackPressed() {
        if (mIsExitApp) {
            // Example: with mExitTime 0, a press at 10000 ms gives 10000 > 2000, shows the toast
            // and stores 10000; a press at 11500 gives 1500, which is not over 2000, so the app
            // closes; a press at 12500 instead gives 2500 and only shows the toast again.
            if (System.currentTimeMillis() - mExitTime > 2000) {
                showToast(getString(R.string.press_again_to_exit));
                mExitTime = System.currentTimeMillis();
            } else {
                // Finishes every activity in the app, not just this one.
                ActivityUtils.finishAllActivities();
            }
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Dialogs are closed first because they belong to this activity's window.
        dismissLoadingDialog();
        dismissPrmpt();
        // Keeps a requestLocation result that arrives later from calling back into a destroyed
        // screen.
        if (mAmapListener != null) {
            AMapManager.getInstance().unRegisterLocationListener(mAmapListener);
        }
        if (isRegisterEventBus()) {
            EventBusUtil.unregister(this);
        }
        // The presenter is released before views are unbound, so its pending requests are disposed
        // while the view fields still exist.
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
        super.onDestroy();
    }

}
