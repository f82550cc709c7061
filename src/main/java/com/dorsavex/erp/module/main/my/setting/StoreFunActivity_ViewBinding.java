/*
 * Binds the store feature list view to mRv and clears it in unbind. The single-argument
 * constructor binds against the window's decor view.
 */
package com.dorsavex.erp.module.main.my.setting;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsavex.erp.R;
import com.tgj.library.view.QRecyclerView;

public class StoreFunActivity_ViewBinding implements Unbinder {
    private StoreFunActivity target;

    public StoreFunActivity_ViewBinding(StoreFunActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public StoreFunActivity_ViewBinding(StoreFunActivity target, View source) {
        this.target = target;

        target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", QRecyclerView.class);
    }

    @Override
    public void unbind() {
        StoreFunActivity target = this.target;
        // Unbinding twice throws, because target is already null after the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRv = null;
    }
}
