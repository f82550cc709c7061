/*
 * Binds CashierDailyReportActivity's list, fake status bar, toolbar and refresh layout fields, and
 * its search icon click, on top of the bindings made by the base filter activity's binding. unbind
 * releases this class's references first and then calls the base unbind, and it throws if called a
 * second time.
 */
package com.dorsavex.erp.module.main.store.report.cashierdaily;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsavex.erp.R;
import com.dorsavex.erp.app.base.BaseFilterActivity_ViewBinding;
import com.tgj.library.view.QRecyclerView;
import com.tgj.library.view.SimpleToolbar;

/**
 * description: 收银员日报
 */

public class CashierDailyReportActivity_ViewBinding extends BaseFilterActivity_ViewBinding {
  private CashierDailyReportActivity target;

  private View ivSearchView;

  @UiThread
  public CashierDailyReportActivity_ViewBinding(CashierDailyReportActivity target) {
    // For an activity, the lookups search the whole window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CashierDailyReportActivity_ViewBinding(final CashierDailyReportActivity target,
      View source) {
    // The superclass binds the base activity's views first, before this class sets its own fields.
    super(target, source);

    this.target = target;

    View view;
    // Each lookup fails with the quoted field name if the layout lacks the id or the view has a
    // different type.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRecyclerView'", QRecyclerView.class);
    target.mViewFakeStatusBar = Utils.findRequiredView(source, R.id.view_fake_status_bar, "field 'mViewFakeStatusBar'");
    target.mStToolbar = Utils.findRequiredViewAsType(source, R.id.st_toolbar, "field 'mStToolbar'", SimpleToolbar.class);
    target.mSrl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'mSrl'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_search, "method 'onViewClicked'");
    ivSearchView = view;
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
    CashierDailyReportActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mViewFakeStatusBar = null;
    target.mStToolbar = null;
    target.mSrl = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    ivSearchView.setOnClickListener(null);
    ivSearchView = null;

    super.unbind();
  }
}
