/*
 * Finds the toolbar and list in the activity's layout, assigns them to its fields, and clears
 * those fields in unbind.
 */
package com.dorsavex.erp.module.main.my.customerservice;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsavex.erp.R;
import com.tgj.library.view.QRecyclerView;
import com.tgj.library.view.SimpleToolbar;

/**
 * Binds the toolbar and the list; taps on a number go through the adapter's child-click listener.
 */
public class CustomerServiceActivity_ViewBinding implements Unbinder {
    private CustomerServiceActivity target;

    public CustomerServiceActivity_ViewBinding(CustomerServiceActivity target) {
        // With no root given, the window's decor view is searched, so the layout must be set
        // before binding.
        this(target, target.getWindow().getDecorView());
    }

    public CustomerServiceActivity_ViewBinding(CustomerServiceActivity target, View source) {
        this.target = target;

        // A missing id or a wrong view type throws, and the quoted text names the field in that
        // error.
        target.mStToolbar = Utils.findRequiredViewAsType(source, R.id.st_toolbar, "field 'mStToolbar'", SimpleToolbar.class);
        target.mRvView = Utils.findRequiredViewAsType(source, R.id.rv_view, "field 'mRvView'", QRecyclerView.class);
    }

    @Override
    public void unbind() {
        CustomerServiceActivity target = this.target;
        // A second unbind throws, because the first clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mStToolbar = null;
        target.mRvView = null;
    }
}
