/*
 * Binds the store daily report activity's list and swipe-refresh views onto its fields after the
 * base filter activity's binding has run, and clears them on unbind. The one-argument constructor
 * searches the window's decor view, and unbind may be called only once.
 */
package com.dorsavex.erp.module.main.store.report.storedaily;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import com.dorsavex.erp.R;
import com.dorsavex.erp.app.base.BaseFilterActivity_ViewBinding;
import com.tgj.library.view.QRecyclerView;

public class StoreDailyReportActivity_ViewBinding extends BaseFilterActivity_ViewBinding {

    private StoreDailyReportActivity target;

    public StoreDailyReportActivity_ViewBinding(StoreDailyReportActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public StoreDailyReportActivity_ViewBinding(StoreDailyReportActivity target, View source) {
        super(target, source);

        this.target = target;

        // Both lookups are required and typed, so a missing id or a view of another class throws
        // IllegalStateException, with the quoted field description in the message.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRecyclerView'", QRecyclerView.class);
        target.mSrl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'mSrl'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        StoreDailyReportActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a repeated unbind fail the null check. This class's fields
        // are nulled before super.unbind() clears the base class's fields.
        this.target = null;

        target.mRecyclerView = null;
        target.mSrl = null;

        super.unbind();
    }
}
