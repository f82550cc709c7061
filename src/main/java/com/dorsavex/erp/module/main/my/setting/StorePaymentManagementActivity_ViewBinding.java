/*
 * ButterKnife binding that assigns the activity's mRv from view id rv and sets it back to null on
 * unbind.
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
public class StorePaymentManagementActivity_ViewBinding implements Unbinder {
    private StorePaymentManagementActivity target;

    public StorePaymentManagementActivity_ViewBinding(StorePaymentManagementActivity target) {
        // Uses the activity window's decor view as the root for the lookup.
        this(target, target.getWindow().getDecorView());
    }

    public StorePaymentManagementActivity_ViewBinding(StorePaymentManagementActivity target, View source) {
        this.target = target;

        // Throws if rv is missing from the layout or is not a QRecyclerView.
        target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", QRecyclerView.class);
    }

    @Override
    public void unbind() {
        StorePaymentManagementActivity target = this.target;
        // Unbinding twice throws, because target is nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRv = null;
    }
}
