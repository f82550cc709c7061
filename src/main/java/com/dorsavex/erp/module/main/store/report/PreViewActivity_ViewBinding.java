/*
 * Binds PreViewActivity's toolbar field and its two click targets. The single-argument constructor
 * searches the window's decor view, and the other searches a given root. Each click view is kept
 * in a field and given a debounced listener that forwards to onClick. unbind clears the toolbar on
 * the activity, removes both listeners, drops all references, and throws if called a second time.
 */
package com.dorsavex.erp.module.main.store.report;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsavex.erp.R;
import com.tgj.library.view.SimpleToolbar;

public class PreViewActivity_ViewBinding implements Unbinder {
    private PreViewActivity target;

    private View view7f0900e3;

    private View view7f0900ed;

    public PreViewActivity_ViewBinding(PreViewActivity target) {
        // The decor view spans the whole window, so the activity's content must already be set
        // when this runs.
        this(target, target.getWindow().getDecorView());
    }

    public PreViewActivity_ViewBinding(final PreViewActivity target, View source) {
        this.target = target;

        View view;
        // Throws if the view is missing or is not a SimpleToolbar.
        target.mStToolbar = Utils.findRequiredViewAsType(source, R.id.st_toolbar, "field 'mStToolbar'", SimpleToolbar.class);
        view = Utils.findRequiredView(source, R.id.cl_daily_report, "method 'onClick'");
        view7f0900e3 = view;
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
    }

    @Override
    public void unbind() {
        // Copied to a local so the toolbar field can still be cleared after this.target is set to
        // null.
        final PreViewActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;

        target.mStToolbar = null;

        view7f0900e3.setOnClickListener(null);
        view7f0900e3 = null;
        view7f0900ed.setOnClickListener(null);
        view7f0900ed = null;
    }


}
