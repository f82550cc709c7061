/*
 * Finds the toolbar and list views of MyMerchantActivity and stores them in the activity's fields.
 * unbind() clears those fields again so the activity no longer holds the views.
 */
package com.dorsavex.erp.module.main.my.binddevice;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsavex.erp.R;
import com.tgj.library.view.QRecyclerView;
import com.tgj.library.view.SimpleToolbar;

/**
 * Binds only the list; row clicks go through the adapter's listener, not here.
 */
public class MyMerchantActivity_ViewBinding implements Unbinder {
    private MyMerchantActivity target;

    public MyMerchantActivity_ViewBinding(MyMerchantActivity target) {
        // With no root given, the window's decor view is searched, so the layout must already be
        // set when binding.
        this(target, target.getWindow().getDecorView());
    }

    public MyMerchantActivity_ViewBinding(MyMerchantActivity target, View source) {
        this.target = target;

        // A missing view or a view of the wrong type fails at once, with the field name in the
        // message.
        target.mStToolbar = Utils.findRequiredViewAsType(source, R.id.st_toolbar, "field 'mStToolbar'", SimpleToolbar.class);
        target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", QRecyclerView.class);
    }

    @Override
    public void unbind() {
        MyMerchantActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mStToolbar = null;
        target.mRv = null;
    }
}
