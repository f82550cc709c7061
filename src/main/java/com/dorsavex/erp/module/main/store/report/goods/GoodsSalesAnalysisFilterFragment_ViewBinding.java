/*
 * Binds the filter fragment's views with ButterKnife and routes every clickable view to the
 * fragment's single onClick method. The constructor looks up each view under the given root and
 * stores it in the fragment's field. For the eight clickable views it also keeps the raw view in a
 * private field and attaches a debouncing click listener. unbind() reverses this and may run only
 * once: it clears the fragment's fourteen view fields and removes the eight listeners.
 */
package com.dorsavex.erp.module.main.store.report.goods;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsavex.erp.R;
import com.tgj.library.view.JConstraintLayout;

/**
 * Implements Unbinder directly, unlike the activity binding, so unbind() has no base class to
 * call.
 */
public class GoodsSalesAnalysisFilterFragment_ViewBinding implements Unbinder {
    private GoodsSalesAnalysisFilterFragment target;

    /**
     * Raw references to the clickable views, kept only so unbind() can detach their listeners; the
     * fragment's own fields are nulled separately.
     */
    private View tvStartTimeView;
    private View tvEndTimeView;
    private View clStoreView;
    private View clBrandView;
    private View clSupplierView;
    private View clClassifyView;
    private View tvResetView;
    private View tvConfirmView;

    /**
     * source must be the fragment's inflated root; each required lookup throws if an id is
     * missing, naming the field or method from its description string.
     */
    public GoodsSalesAnalysisFilterFragment_ViewBinding(final GoodsSalesAnalysisFilterFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView followed by castView serves views that are both a field and a click
        // source, so one lookup covers both uses; castView fails if the view is not of the
        // declared type.
        view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tv_start_time' and method 'onClick'");
        target.tv_start_time = Utils.castView(view, R.id.tv_start_time, "field 'tv_start_time'", TextView.class);
        tvStartTimeView = view;
        // All eight listeners call the same onClick, which tells them apart by view id; the
        // debouncing base ignores clicks that come in before the current frame has passed, so one
        // touch does not open two dialogs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'tv_end_time' and method 'onClick'");
        target.tv_end_time = Utils.castView(view, R.id.tv_end_time, "field 'tv_end_time'", TextView.class);
        tvEndTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Views that are only read or written, never clicked, are looked up and cast in one step.
        target.mTvStatisticalCycleHint = Utils.findRequiredViewAsType(source, R.id.tv_statistical_cycle_hint, "field 'mTvStatisticalCycleHint'", TextView.class);
        target.mLlTime = Utils.findRequiredViewAsType(source, R.id.ll_time, "field 'mLlTime'", LinearLayout.class);
        target.mTvStoreTitle = Utils.findRequiredViewAsType(source, R.id.tv_store_title, "field 'mTvStoreTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.cl_store, "field 'mClStore' and method 'onClick'");
        target.mClStore = Utils.castView(view, R.id.cl_store, "field 'mClStore'", JConstraintLayout.class);
        clStoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mTvBrandTitle = Utils.findRequiredViewAsType(source, R.id.tv_brand_title, "field 'mTvBrandTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.cl_brand, "field 'mClBrand' and method 'onClick'");
        target.mClBrand = Utils.castView(view, R.id.cl_brand, "field 'mClBrand'", JConstraintLayout.class);
        clBrandView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mTvSupplierTitle = Utils.findRequiredViewAsType(source, R.id.tv_supplier_title, "field 'mTvSupplierTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.cl_supplier, "field 'mClSupplier' and method 'onClick'");
        target.mClSupplier = Utils.castView(view, R.id.cl_supplier, "field 'mClSupplier'", JConstraintLayout.class);
        clSupplierView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mTvClassifyTitle = Utils.findRequiredViewAsType(source, R.id.tv_classify_title, "field 'mTvClassifyTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.cl_classify, "field 'mClClassify' and method 'onClick'");
        target.mClClassify = Utils.castView(view, R.id.cl_classify, "field 'mClClassify'", JConstraintLayout.class);
        clClassifyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_reset, "field 'mTvReset' and method 'onClick'");
        target.mTvReset = Utils.castView(view, R.id.tv_reset, "field 'mTvReset'", TextView.class);
        tvResetView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'mTvConfirm' and method 'onClick'");
        target.mTvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'mTvConfirm'", TextView.class);
        tvConfirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        GoodsSalesAnalysisFilterFragment target = this.target;
        // Calling unbind() a second time throws, since the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields lets the views be released even while the fragment object itself is
        // kept.
        target.tv_start_time = null;
        target.tv_end_time = null;
        target.mTvStatisticalCycleHint = null;
        target.mLlTime = null;
        target.mTvStoreTitle = null;
        target.mClStore = null;
        target.mTvBrandTitle = null;
        target.mClBrand = null;
        target.mTvSupplierTitle = null;
        target.mClSupplier = null;
        target.mTvClassifyTitle = null;
        target.mClClassify = null;
        target.mTvReset = null;
        target.mTvConfirm = null;

        // Each listener is an anonymous class holding the fragment, so removing it stops the views
        // from keeping the fragment reachable.
        tvStartTimeView.setOnClickListener(null);
        tvStartTimeView = null;
        tvEndTimeView.setOnClickListener(null);
        tvEndTimeView = null;
        clStoreView.setOnClickListener(null);
        clStoreView = null;
        clBrandView.setOnClickListener(null);
        clBrandView = null;
        clSupplierView.setOnClickListener(null);
        clSupplierView = null;
        clClassifyView.setOnClickListener(null);
        clClassifyView = null;
        tvResetView.setOnClickListener(null);
        tvResetView = null;
        tvConfirmView.setOnClickListener(null);
        tvConfirmView = null;
    }
}
