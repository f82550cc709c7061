/*
 * Butter Knife binding that looks up the toolbar and the store list in the activity's view tree
 * and stores them in its fields. unbind nulls both fields and marks the binding as spent.
 */
package com.dorsavex.erp.module.main.my.switchingstores;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsavex.erp.R;
import com.tgj.library.view.QRecyclerView;
import com.tgj.library.view.SimpleToolbar;

/**
 * Binds only the list; row clicks go through the adapter's listener, not here.
 */
public class SwitchingStoresActivity_ViewBinding implements Unbinder {
    private SwitchingStoresActivity target;

    public SwitchingStoresActivity_ViewBinding(SwitchingStoresActivity target) {
        // Searches the window's decor view, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public SwitchingStoresActivity_ViewBinding(SwitchingStoresActivity target, View source) {
        this.target = target;

        target.mStToolbar = Utils.findRequiredViewAsType(source, R.id.st_toolbar, "field 'mStToolbar'", SimpleToolbar.class);
        target.mRvView = Utils.findRequiredViewAsType(source, R.id.rv_view, "field 'mRvView'", QRecyclerView.class);
    }

    @Override
    public void unbind() {
        SwitchingStoresActivity target = this.target;
        // A second unbind throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mStToolbar = null;
        target.mRvView = null;
    }
}
