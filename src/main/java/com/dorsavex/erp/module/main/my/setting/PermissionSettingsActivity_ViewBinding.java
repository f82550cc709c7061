/*
 * Binds the permission settings screen's views to fields of the activity and routes clicks on
 * three of them to its single onViewClicked handler. The constructor looks up each view by id
 * under the given root, writes it into the target, and keeps the clickable views in its own
 * fields. Later, unbind clears the target's fields and detaches those listeners. unbind may run
 * only once after construction.
 */
package com.dorsavex.erp.module.main.my.setting;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsavex.erp.R;

public class PermissionSettingsActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind and null afterwards, which is how a second unbind call is detected.
     */
    private PermissionSettingsActivity target;

    /**
     * The three clickable views are kept only so unbind can remove their listeners;
     * tv_self_starting_setting gets no field in the activity, only a click route.
     */
    private View clSwitchView;
    private View batteryOptimizationSettingsView;
    private View selfStartingSettingView;

    public PermissionSettingsActivity_ViewBinding(PermissionSettingsActivity target) {
        // With no explicit root, lookups search the activity window's decor view, so the content
        // view must already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    public PermissionSettingsActivity_ViewBinding(final PermissionSettingsActivity target, View source) {
        this.target = target;

        View view;
        // The findRequired variants throw when the id is missing under source, so a layout without
        // any of these ids fails at binding time rather than on first use.
        target.mClBatteryOptimizationSettings = Utils.findRequiredViewAsType(source, R.id.cl_battery_optimization_settings, "field 'mClBatteryOptimizationSettings'", ConstraintLayout.class);
        view = Utils.findRequiredView(source, R.id.cl_switch, "field 'clSwitch' and method 'onViewClicked'");
        target.clSwitch = Utils.castView(view, R.id.cl_switch, "field 'clSwitch'", ConstraintLayout.class);
        clSwitchView = view;
        // ButterKnife's debouncing listener drops a click that arrives while another debounced
        // click is still being dispatched. All three listeners call the same onViewClicked, which
        // must tell the views apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mLine = Utils.findRequiredView(source, R.id.line, "field 'mLine'");
        view = Utils.findRequiredView(source, R.id.tv_battery_optimization_settings, "field 'mTvBatteryOptimizationSettings' and method 'onViewClicked'");
        target.mTvBatteryOptimizationSettings = Utils.castView(view, R.id.tv_battery_optimization_settings, "field 'mTvBatteryOptimizationSettings'", TextView.class);
        batteryOptimizationSettingsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.switchBtn = Utils.findRequiredViewAsType(source, R.id.switch_btn, "field 'switchBtn'", Switch.class);
        view = Utils.findRequiredView(source, R.id.tv_self_starting_setting, "method 'onViewClicked'");
        selfStartingSettingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        PermissionSettingsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mClBatteryOptimizationSettings = null;
        target.clSwitch = null;
        target.mLine = null;
        target.mTvBatteryOptimizationSettings = null;
        target.switchBtn = null;

        // Removing the listeners drops the views' references to the activity, which each anonymous
        // listener holds through target.
        clSwitchView.setOnClickListener(null);
        clSwitchView = null;
        batteryOptimizationSettingsView.setOnClickListener(null);
        batteryOptimizationSettingsView = null;
        selfStartingSettingView.setOnClickListener(null);
        selfStartingSettingView = null;
    }
}
