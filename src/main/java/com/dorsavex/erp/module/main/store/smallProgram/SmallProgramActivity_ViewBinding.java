/*
 * Attaches a debounced click listener from the toolbar title view to
 * SmallProgramActivity.onViewClicked, on top of the base class bindings, and removes it again in
 * unbind.
 */
package com.dorsavex.erp.module.main.store.smallProgram;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsavex.erp.R;
import com.dorsavex.erp.app.base.BaseFilterActivity_ViewBinding;

public class SmallProgramActivity_ViewBinding extends BaseFilterActivity_ViewBinding {
    private SmallProgramActivity target;

    private View tvTitleView;

    public SmallProgramActivity_ViewBinding(SmallProgramActivity target) {
        // Uses the window's decor view as the root, so the layout must already be set when this
        // runs.
        this(target, target.getWindow().getDecorView());
    }

    public SmallProgramActivity_ViewBinding(final SmallProgramActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // findRequiredView throws if tv_title is absent from the layout.
        view = Utils.findRequiredView(source, R.id.tv_title, "method 'onViewClicked'");
        tvTitleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // A second unbind throws. Otherwise the target is cleared, the listener is detached, and
        // then the base bindings are released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        tvTitleView.setOnClickListener(null);
        tvTitleView = null;

        super.unbind();
    }
}
