/*
 * Binds the filter fragment's views within a given root view. Clicks on the start time, end time,
 * reset and confirm views all go to the fragment's onViewClicked. The four clickable views are
 * also kept in their own fields so unbind can detach their listeners after clearing the fragment's
 * fields. Every lookup is required and fails at construction if an id is missing or has the wrong
 * type; a second unbind throws.
 */
package com.dorsavex.erp.module.main.store.handoverduty.filter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsavex.erp.R;

@SuppressWarnings("all")
public class ShiftRecordFilterFragment_ViewBinding implements Unbinder {
    private ShiftRecordFilterFragment target;

    /**
     * One field per clickable view, in binding order: view25c1 start time, view2584 end time,
     * view2619 reset, view2570 confirm.
     */
    private View view25c1;
    private View view2584;
    private View view2619;
    private View view2570;

    /**
     * There is no decor-view overload here, so the caller must supply the root view to search.
     */
    public ShiftRecordFilterFragment_ViewBinding(final ShiftRecordFilterFragment target, View source) {
        this.target = target;

        View view;
        target.mTvStatisticalCycleHint = Utils.findRequiredViewAsType(source, R.id.tv_statistical_cycle_hint, "field 'mTvStatisticalCycleHint'", TextView.class);
        // Fetched as a plain View because it serves both the field and the click binding; the
        // message names both.
        view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'mTvStartTime' and method 'onViewClicked'");
        target.mTvStartTime = Utils.castView(view, R.id.tv_start_time, "field 'mTvStartTime'", TextView.class);
        view25c1 = view;
        // Each clickable view gets its own debounced listener, and all of them go to the one
        // onViewClicked, which tells them apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'mTvEndTime' and method 'onViewClicked'");
        target.mTvEndTime = Utils.castView(view, R.id.tv_end_time, "field 'mTvEndTime'", TextView.class);
        view2584 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // mLlTime is bound as a field only and gets no click handling.
        target.mLlTime = Utils.findRequiredViewAsType(source, R.id.ll_time, "field 'mLlTime'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_reset, "field 'mTvReset' and method 'onViewClicked'");
        target.mTvReset = Utils.castView(view, R.id.tv_reset, "field 'mTvReset'", TextView.class);
        view2619 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'mTvConfirm' and method 'onViewClicked'");
        target.mTvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'mTvConfirm'", TextView.class);
        view2570 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Local copy so the fragment's fields can still be cleared after this.target is nulled; a
        // null target means unbind already ran.
        ShiftRecordFilterFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        // Clears each field the constructor assigned; adding a binding requires a matching line
        // here.
        target.mTvStatisticalCycleHint = null;
        target.mTvStartTime = null;
        target.mTvEndTime = null;
        target.mLlTime = null;
        target.mTvReset = null;
        target.mTvConfirm = null;

        // Listeners capture target, so each of the four is removed before its view reference is
        // dropped, or the views would keep the fragment reachable.
        view25c1.setOnClickListener(null);
        view25c1 = null;
        view2584.setOnClickListener(null);
        view2584 = null;
        view2619.setOnClickListener(null);
        view2619 = null;
        view2570.setOnClickListener(null);
        view2570 = null;

    }
}
