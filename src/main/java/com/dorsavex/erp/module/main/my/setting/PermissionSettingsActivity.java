/*
 * Shows whether notifications are on and whether the app is exempt from battery optimization, and
 * opens the matching system settings page for each row. Status is read in onResume, so coming back
 * from a settings page shows the new state. Each row click builds an Intent by API level and
 * launches it through startSettings, which shows a toast instead of crashing when the page is
 * missing.
 */
package com.dorsavex.erp.module.main.my.setting;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.PowerManager;
import android.provider.Settings;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.NotificationManagerCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.dorsavex.erp.R;
import com.dorsavex.erp.app.base.BaseActivity;

/**
 * 权限设置: 收款语音要在后台也能播报, 需要通知权限、不受电池优化限制和允许自启动。
 * 每一项都跳到系统对应的设置页, 回到本页时刷新状态。
 */
public class PermissionSettingsActivity extends BaseActivity<PermissionSettingsPresenter> implements PermissionSettingsContract.View {

    @BindView(R.id.cl_battery_optimization_settings)
    ConstraintLayout mClBatteryOptimizationSettings;
    @BindView(R.id.cl_switch)
    ConstraintLayout clSwitch;
    @BindView(R.id.line)
    View mLine;
    @BindView(R.id.tv_battery_optimization_settings)
    TextView mTvBatteryOptimizationSettings;
    @BindView(R.id.switch_btn)
    Switch switchBtn;

    @Override
    public void initActivityComponent() {
        DaggerPermissionSettingsComponent.builder()
                .appComponent(getAppComponent())
                .permissionSettingsModule(new PermissionSettingsModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_permission_settings;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        mToolbar.setTextTitle(getString(R.string.my_permission_settings));
        // 电池优化从 Android 6.0 开始才有
        boolean hasBatteryOptimization = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
        mClBatteryOptimizationSettings.setVisibility(hasBatteryOptimization ? View.VISIBLE : View.GONE);
        mLine.setVisibility(hasBatteryOptimization ? View.VISIBLE : View.GONE);
        // 开关只显示状态, 由整行点击去系统设置里修改
        switchBtn.setClickable(false);
    }

    /**
     * Runs on every return to the screen, so changes made in system settings show up without
     * reopening it.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // The switch only reflects the app-wide notification setting read at this moment.
        switchBtn.setChecked(NotificationManagerCompat.from(this).areNotificationsEnabled());
        mTvBatteryOptimizationSettings.setText(isIgnoringBatteryOptimizations()
                ? getString(R.string.my_battery_optimization_ignored) : getString(R.string.my_go_to_set));
    }

    private boolean isIgnoringBatteryOptimizations() {
        // Below API 23 there is no battery optimization, so the app counts as exempt. The row is
        // hidden there anyway.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }
        PowerManager powerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);
        // A null PowerManager counts as not exempt, so the text offers to go to settings.
        return powerManager != null && powerManager.isIgnoringBatteryOptimizations(getPackageName());
    }

    @OnClick({R.id.cl_switch, R.id.tv_battery_optimization_settings, R.id.tv_self_starting_setting})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cl_switch:
                Intent notification;
                // From API 26 the app's own notification page takes the package as an extra. Older
                // versions fall back to the app details page.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    notification = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                    notification.putExtra(Settings.EXTRA_APP_PACKAGE, getPackageName());
                } else {
                    notification = appDetailsIntent();
                }
                startSettings(notification);
                break;
            case R.id.tv_battery_optimization_settings:
                // Below API 23 this click does nothing; initView also hides the row there.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    Intent battery;
                    // An exempt app opens the list of all apps' optimization settings. Otherwise
                    // the system is asked to exempt this package, named by its package: URI.
                    if (isIgnoringBatteryOptimizations()) {
                        battery = new Intent(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS);
                    } else {
                        battery = new Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
                        battery.setData(Uri.parse("package:" + getPackageName()));
                    }
                    startSettings(battery);
                }
                break;
            case R.id.tv_self_starting_setting:
                // 各厂商的自启动管理页不统一, 打开本应用的详情页由用户设置
                startSettings(appDetailsIntent());
                break;
            default:
                break;
        }
    }

    /**
     * Builds the intent for this app's details page. It is used for notifications before API 26
     * and for the auto-start row.
     */
    private Intent appDetailsIntent() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.parse("package:" + getPackageName()));
        return intent;
    }

    /**
     * A device may lack a given settings activity, so ActivityNotFoundException becomes a toast
     * instead of a crash.
     */
    private void startSettings(Intent intent) {
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtils.showShort(getString(R.string.my_open_settings_failed));
        }
    }
}
