/*
 * Butter Knife binding for the check-item screen. The constructor finds the list in the given root
 * and stores it on the activity. unbind clears the list field and can run only once.
 */
package com.dorsavex.erp.module.main.my.setting;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsavex.erp.R;
import com.tgj.library.view.QRecyclerView;

/**
 * Binds only the list; row clicks go through the adapter's listener, not here.
 */
public class CheckItemActivity_ViewBinding implements Unbinder {
    private CheckItemActivity target;

    public CheckItemActivity_ViewBinding(CheckItemActivity target) {
        // With no root given, the window's decor view is searched, so the content view must
        // already be set or the lookup throws.
        this(target, target.getWindow().getDecorView());
    }

    public CheckItemActivity_ViewBinding(CheckItemActivity target, View source) {
        this.target = target;

        target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", QRecyclerView.class);
    }

    @Override
    public void unbind() {
        CheckItemActivity target = this.target;
        // Clearing target first makes a second unbind throw instead of clearing fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRv = null;
    }
}
