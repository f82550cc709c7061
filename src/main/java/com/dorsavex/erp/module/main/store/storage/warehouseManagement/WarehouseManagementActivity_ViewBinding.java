/*
 * Connects the list activity to its layout. The constructor lets the base class bind its own views
 * first, then finds the recycler view and swipe layout by id and stores them in the activity's
 * fields. It also routes clicks on the add button to onViewClicked through a debouncing listener.
 * unbind undoes all of this and may run only once; a second call throws, because target has
 * already been cleared.
 */
package com.dorsavex.erp.module.main.store.storage.warehouseManagement;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsavex.erp.R;
import com.dorsavex.erp.app.base.BaseFilterActivity_ViewBinding;
import com.tgj.library.view.QRecyclerView;

/**
 * @desc 入库 ViewBinding
 */
public class WarehouseManagementActivity_ViewBinding extends BaseFilterActivity_ViewBinding {
    private WarehouseManagementActivity target;
    private View fabAddView;

    @UiThread
    public WarehouseManagementActivity_ViewBinding(WarehouseManagementActivity target) {
        // Binds against the window's decor view, so the activity's content view must already be
        // set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WarehouseManagementActivity_ViewBinding(final WarehouseManagementActivity target, View source) {
        super(target, source);

        this.target = target;

        target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", QRecyclerView.class);
        target.mSrl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'mSrl'", SwipeRefreshLayout.class);
        View view;
        view = Utils.findRequiredView(source, R.id.fab_add, "method 'onViewClicked'");
        // The button is kept so that unbind can detach its listener and drop the reference.
        fabAddView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        WarehouseManagementActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRv = null;
        target.mSrl = null;

        fabAddView.setOnClickListener(null);
        fabAddView = null;

        super.unbind();
    }
}
