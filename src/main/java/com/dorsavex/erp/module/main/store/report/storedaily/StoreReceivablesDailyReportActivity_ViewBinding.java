/*
 * Binds the activity's recycler view and swipe-refresh layout from a root view after the base
 * filter activity's bindings, and clears them again on unbind. The one-argument constructor uses
 * the window's decor view as that root.
 */
package com.dorsavex.erp.module.main.store.report.storedaily;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import com.dorsavex.erp.R;
import com.dorsavex.erp.app.base.BaseFilterActivity_ViewBinding;
import com.tgj.library.view.QRecyclerView;

public class StoreReceivablesDailyReportActivity_ViewBinding extends BaseFilterActivity_ViewBinding {
  private StoreReceivablesDailyReportActivity target;

  public StoreReceivablesDailyReportActivity_ViewBinding(
      StoreReceivablesDailyReportActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StoreReceivablesDailyReportActivity_ViewBinding(StoreReceivablesDailyReportActivity target,
      View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType fails when an id is missing or holds a different view class, so the
    // layout must contain rv and srl with these exact types.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRecyclerView'", QRecyclerView.class);
    target.mSrl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'mSrl'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    StoreReceivablesDailyReportActivity target = this.target;
    // A second unbind throws, because the first unbind nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mSrl = null;

    super.unbind();
  }
}
