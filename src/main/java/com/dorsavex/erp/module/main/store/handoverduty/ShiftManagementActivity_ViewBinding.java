/*
 * Connects ShiftManagementActivity to its layout. It finds the toolbar and three rows, stores them
 * in the activity's fields and routes clicks on the rows to onViewClicked. It also keeps its own
 * reference to each clickable row, so unbind can detach the listeners after the activity's fields
 * are cleared. The content view must already be set when it is built, and unbind may run only
 * once.
 */
package com.dorsavex.erp.module.main.store.handoverduty;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsavex.erp.R;
import com.tgj.library.view.SimpleToolbar;

public class ShiftManagementActivity_ViewBinding implements Unbinder {
    private ShiftManagementActivity target;

    private View viewClFlightManagement;
    private View viewClDetailsShift;
    private View viewClMyShiftRecord;

    public ShiftManagementActivity_ViewBinding(ShiftManagementActivity target) {
        // Uses the window's decor view as the search root, so each bound id must exist somewhere
        // in the activity's inflated content.
        this(target, target.getWindow().getDecorView());
    }

    public ShiftManagementActivity_ViewBinding(final ShiftManagementActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when an id is missing. A layout that drops one of these views
        // therefore fails here instead of leaving a null field that breaks later.
        target.mStToolbar = Utils.findRequiredViewAsType(source, R.id.st_toolbar, "field 'mStToolbar'", SimpleToolbar.class);
        view = Utils.findRequiredView(source, R.id.cl_details_shift, "field 'mClDetailsShift' and method 'onViewClicked'");
        target.mClDetailsShift = Utils.castView(view, R.id.cl_details_shift, "field 'mClDetailsShift'", ConstraintLayout.class);
        viewClDetailsShift = view;
        // DebouncingOnClickListener ignores further clicks until the main thread has run again
        // after the first, so a quick double tap does not open the same screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.cl_my_shift_record, "field 'mClMyShiftRecord' and method 'onViewClicked'");
        target.mClMyShiftRecord = Utils.castView(view, R.id.cl_my_shift_record, "field 'mClMyShiftRecord'", ConstraintLayout.class);
        viewClMyShiftRecord = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.cl_flight_management, "field 'mClFlightManagement' and method 'onViewClicked'");
        target.mClFlightManagement = Utils.castView(view, R.id.cl_flight_management, "field 'mClFlightManagement'", ConstraintLayout.class);
        viewClFlightManagement = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        ShiftManagementActivity target = this.target;
        // target is cleared before any other step, so a second call hits this check and throws
        // instead of working on fields that were already nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mStToolbar = null;
        target.mClDetailsShift = null;
        target.mClMyShiftRecord = null;
        target.mClFlightManagement = null;

        // The listeners are removed through the references held here, because the activity's own
        // fields were set to null just above.
        viewClDetailsShift.setOnClickListener(null);
        viewClDetailsShift = null;
        viewClMyShiftRecord.setOnClickListener(null);
        viewClMyShiftRecord = null;
        viewClFlightManagement.setOnClickListener(null);
        viewClFlightManagement = null;
    }
}
