/*
 * Binds the standby screen's switch and row to the activity's fields and routes clicks on the row
 * and on btn_get to onViewClicked. unbind clears the fields and listeners and may run only once.
 */
package com.dorsavex.erp.module.main.my.setting;

import android.view.View;
import android.widget.Switch;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsavex.erp.R;

public class StandbyModeActivity_ViewBinding implements Unbinder {
    private StandbyModeActivity target;

    private View viewClStandbyMode;
    private View viewBtnGet;

    public StandbyModeActivity_ViewBinding(StandbyModeActivity target) {
        // The single-argument form binds against the window's decor view, so it covers every view
        // in the activity's layout.
        this(target, target.getWindow().getDecorView());
    }

    public StandbyModeActivity_ViewBinding(final StandbyModeActivity target, View source) {
        this.target = target;

        View view;
        // Butter Knife's findRequired helpers throw if the id is absent from the layout.
        target.mSwitchBtn = Utils.findRequiredViewAsType(source, R.id.switch_btn, "field 'mSwitchBtn'", Switch.class);
        // The same row view serves as both the mClStandbyMode field and a click target.
        view = Utils.findRequiredView(source, R.id.cl_standby_mode, "field 'mClStandbyMode' and method 'onViewClicked'");
        target.mClStandbyMode = Utils.castView(view, R.id.cl_standby_mode, "field 'mClStandbyMode'", ConstraintLayout.class);
        viewClStandbyMode = view;
        // DebouncingOnClickListener filters rapid repeated taps before they reach onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // btn_get gets a click listener only. No field holds it.
        view = Utils.findRequiredView(source, R.id.btn_get, "method 'onViewClicked'");
        viewBtnGet = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        StandbyModeActivity target = this.target;
        // A second unbind throws, because target was already set to null by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSwitchBtn = null;
        target.mClStandbyMode = null;

        // Clearing the listeners drops the anonymous classes that hold the activity.
        viewClStandbyMode.setOnClickListener(null);
        viewClStandbyMode = null;
        viewBtnGet.setOnClickListener(null);
        viewBtnGet = null;
    }
}
