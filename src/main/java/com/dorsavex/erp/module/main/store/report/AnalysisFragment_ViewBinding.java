/*
 * Connects AnalysisFragment's layout to its onClick handler. The constructor finds five clickable
 * views under the given root, keeps each in a field and gives it a DebouncingOnClickListener that
 * forwards the view to target.onClick. unbind reverses this, detaching every listener and dropping
 * the references. It may be called only once per binding.
 */
package com.dorsavex.erp.module.main.store.report;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsavex.erp.R;

public class AnalysisFragment_ViewBinding implements Unbinder {
    /**
     * unbind sets this to null, which is how a second unbind call is detected.
     */
    private AnalysisFragment target;

    private View view7f0900e3;

    private View view7f0900dc;

    private View view7f0903e6;

    private View view7f0900ed;

    private View viewReceivablesDailyReport;

    /**
     * source is the root searched for each id. findRequiredView throws if an id is absent, and the
     * "method 'onClick'" text is part of that error.
     */
    public AnalysisFragment_ViewBinding(final AnalysisFragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.cl_daily_report, "method 'onClick'");
        view7f0900e3 = view;
        // The debouncing listener ignores further clicks until the current one has been handled,
        // so a quick double tap opens one screen.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.cl_cashier, "method 'onClick'");
        view7f0900dc = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.qcl_membership_salesanalysis, "method 'onClick'");
        view7f0903e6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.cl_goods_analysis, "method 'onClick'");
        view7f0900ed = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.cl_receivables_daily_report, "method 'onClick'");
        viewReceivablesDailyReport = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Throws on a second call, since target is already null by then.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        // Each listener is removed before its field is cleared, so the views stop holding
        // callbacks into the fragment.
        view7f0900e3.setOnClickListener(null);
        view7f0900e3 = null;
        view7f0900dc.setOnClickListener(null);
        view7f0900dc = null;
        view7f0903e6.setOnClickListener(null);
        view7f0903e6 = null;
        view7f0900ed.setOnClickListener(null);
        view7f0900ed = null;
        viewReceivablesDailyReport.setOnClickListener(null);
        viewReceivablesDailyReport = null;
    }
}
