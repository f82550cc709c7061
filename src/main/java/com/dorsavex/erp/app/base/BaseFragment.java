/*
 * Mirrors BaseActivity for fragments: onCreateView inflates and binds the layout, onViewCreated
 * runs injection, optional EventBus registration, initData and onInitContentView, and
 * onDestroyView undoes them so one fragment instance can go through several view lifecycles.
 * Dialog, prompt and permission calls are forwarded to the host when it is a BaseActivity, so a
 * fragment and its activity share one loading dialog and one prompt. Without such a host, these
 * calls do nothing or fall back to a toast.
 */
package com.dorsavex.erp.app.base;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.ToastUtils;
import com.dorsavex.erp.app.Constants;
import com.dorsavex.erp.R;
import com.dorsavex.erp.app.App;
import com.dorsavex.erp.app.di.AppComponent;
import com.dorsavex.erp.app.utils.SPHelper;
import com.tgj.library.event.Event;
import com.tgj.library.event.EventBusUtil;
import com.tgj.library.utils.PermissionUtil;
import com.tgj.library.view.dialog.onDialogClickListener;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.Collection;

import javax.inject.Inject;

/**
 * Fragment 基类。
 * 顺序: inflate(getContentLayoutId) → 绑定 XXX_ViewBinding → initComponent(注入 mPresenter)
 * → 注册 EventBus(isRegisterEventBus) → initData → onInitContentView(view)。
 * 提示/加载框交给所在的 BaseActivity 显示。
 */
public abstract class BaseFragment<P extends IBasePresenter> extends Fragment implements IBaseView {

    /**
     * Set only if a subclass's initComponent injects it; the base initComponent does nothing, so
     * onDestroyView checks for null.
     */
    @Inject
    protected P mPresenter;

    /**
     * Reset after unbinding, so the next view lifecycle binds afresh.
     */
    private Unbinder mUnbinder;

    protected abstract int getContentLayoutId();

    /**
     * Dagger 注入 mPresenter
     */
    protected void initComponent() {
    }

    protected void initData() {
    }

    /**
     * 布局已加载并绑定
     */
    protected void onInitContentView(View view) {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(getContentLayoutId(), container, false);
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs on every view creation and is paired with the presenter's onDestroy in
        // onDestroyView.
        initComponent();
        if (isRegisterEventBus()) {
            EventBusUtil.register(this);
        }
        initData();
        onInitContentView(view);
    }

    @Override
    public void onDestroyView() {
        // The loading dialog belongs to the host activity, so it is closed here instead of staying
        // up after this view is gone.
        dismissLoadingDialog();
        if (isRegisterEventBus()) {
            EventBusUtil.unregister(this);
        }
        // The presenter disposes its requests and drops its view here, so responses that arrive
        // later cannot reach destroyed views.
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        if (mUnbinder != null) {
            mUnbinder.unbind();
            mUnbinder = null;
        }
        super.onDestroyView();
    }

    public AppComponent getAppComponent() {
        // requireActivity throws IllegalStateException when the fragment is not attached.
        return ((App) requireActivity().getApplication()).getAppComponent();
    }

    /**
     * 所在的 BaseActivity, 不是 BaseActivity 或已分离时为 null
     */
    public BaseActivity getBaseActivity() {
        return getActivity() instanceof BaseActivity ? (BaseActivity) getActivity() : null;
    }

    /*----------------------------------- EventBus -----------------------------------*/

    /**
     * 是否注册 EventBus, 默认不注册
     */
    protected boolean isRegisterEventBus() {
        return false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusCome(Event event) {
        if (event != null) {
            onReceiveEvent(event);
        }
    }

    /**
     * 接收到分发的事件
     */
    protected void onReceiveEvent(Event event) {
    }

    /*----------------------------------- 提示/加载框 -----------------------------------*/

    @Override
    public void showLoadingDialog(String msg) {
        // This goes to the host's single loading dialog, so either the fragment or the activity
        // can close it.
        BaseActivity activity = getBaseActivity();
        if (activity != null) {
            activity.showLoadingDialog(msg);
        }
    }

    public void showLoadingDialog() {
        // Empty text makes the activity use its default loading string.
        showLoadingDialog("");
    }

    @Override
    public void dismissLoadingDialog() {
        BaseActivity activity = getBaseActivity();
        if (activity != null) {
            activity.dismissLoadingDialog();
        }
    }

    public void showToast(String msg) {
        ToastUtils.showShort(msg);
    }

    public void showPrompt(String msg) {
        BaseActivity activity = getBaseActivity();
        if (activity != null) {
            activity.showPrompt(msg);
        } else {
            // Without a BaseActivity host the message still reaches the user as a toast.
            showToast(msg);
        }
    }

    /**
     * 带标题的单按钮提示框, listener 可为 null
     */
    public void showPrompt(String title, String msg, onDialogClickListener listener) {
        BaseActivity activity = getBaseActivity();
        if (activity != null) {
            activity.showPrompt(title, msg, listener);
        } else {
            // In the toast fallback the title is dropped and listener is never called.
            showToast(msg);
        }
    }

    /**
     * 确定/取消提示框
     */
    public void showPromptCanael(String msg, onDialogClickListener listener) {
        // Without a BaseActivity host nothing is shown and listener is not called.
        BaseActivity activity = getBaseActivity();
        if (activity != null) {
            activity.showPromptCancel(msg, listener);
        }
    }

    public void dismissPrmpt() {
        BaseActivity activity = getBaseActivity();
        if (activity != null) {
            activity.dismissPrmpt();
        }
    }

    /*----------------------------------- 校验 -----------------------------------*/

    /**
     * 是否已上班签到, 未签到时提示去签到
     */
    public boolean queryCheckIn() {
        // Returns the stored flag even when no host can show the dialog; confirming goes through
        // toMyFragmentCheckIn, which subclasses may override.
        boolean shiftsFlowing = SPHelper.getShiftsFlowing();
        if (!shiftsFlowing) {
            BaseActivity activity = getBaseActivity();
            if (activity != null) {
                activity.showMultiDialog(getString(R.string.tips), getString(R.string.please_check_in), getString(R.string.go_check_in),
                        getString(R.string.cancel), new onDialogClickListener() {
                            @Override
                            public void onSure(DialogInterface dialog, int which) {
                                toMyFragmentCheckIn();
                            }

                            @Override
                            public void onCancel(DialogInterface dialog, int which) {
                            }
                        });
            }
        }
        return shiftsFlowing;
    }

    /**
     * 切到“我的”去上班签到
     */
    public void toMyFragmentCheckIn() {
        EventBusUtil.sendEvent(new Event(Constants.EventCode.GO_CHECK_IN));
    }

    /*----------------------------------- 权限/工具 -----------------------------------*/

    public void requestPermission(String[] permissions, PermissionUtil.OnPermissionsCallback<String[]> callback, String rationale) {
        // Without a BaseActivity host the request is dropped and callback is never called.
        BaseActivity activity = getBaseActivity();
        if (activity != null) {
            activity.requestPermission(permissions, callback, rationale);
        }
    }

    /**
     * 重新启用被 ViewUtil.disableSubControls 禁用的控件
     */
    protected void setCanClick(View view) {
        // Only this view is enabled again; its children keep their current state.
        view.setEnabled(true);
    }

    public boolean isEmpty(String str) {
        return TextUtils.isEmpty(str);
    }

    public boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }
}
