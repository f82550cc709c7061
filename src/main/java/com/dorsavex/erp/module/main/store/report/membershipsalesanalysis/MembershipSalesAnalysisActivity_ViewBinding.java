/*
 * Butter Knife binding for the membership sales screen. The constructor finds the six annotated
 * views under the source view and assigns them to the activity's fields, and unbind clears those
 * fields. No click listeners are bound here; the drawer and toolbar clicks are set up in the
 * activity itself.
 */
package com.dorsavex.erp.module.main.store.report.membershipsalesanalysis;

import android.view.View;
import android.widget.FrameLayout;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsavex.erp.R;
import com.tgj.library.view.QRecyclerView;
import com.tgj.library.view.SimpleToolbar;

public class MembershipSalesAnalysisActivity_ViewBinding implements Unbinder {
  private MembershipSalesAnalysisActivity target;

  public MembershipSalesAnalysisActivity_ViewBinding(MembershipSalesAnalysisActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MembershipSalesAnalysisActivity_ViewBinding(MembershipSalesAnalysisActivity target,
      View source) {
    this.target = target;

    // view_fake_status_bar stays a plain View, so no cast is made. The others are cast to their
    // declared types and throw if the id is missing or the type differs.
    target.mViewFakeStatusBar = Utils.findRequiredView(source, R.id.view_fake_status_bar, "field 'mViewFakeStatusBar'");
    target.mStToolbar = Utils.findRequiredViewAsType(source, R.id.st_toolbar, "field 'mStToolbar'", SimpleToolbar.class);
    target.mRvView = Utils.findRequiredViewAsType(source, R.id.rv_view, "field 'mRvView'", QRecyclerView.class);
    target.mSwipeLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'mSwipeLayout'", SwipeRefreshLayout.class);
    target.mFlRightMenu = Utils.findRequiredViewAsType(source, R.id.fl_right_menu, "field 'mFlRightMenu'", FrameLayout.class);
    target.mDl = Utils.findRequiredViewAsType(source, R.id.dl, "field 'mDl'", DrawerLayout.class);
  }

  @Override
  public void unbind() {
    MembershipSalesAnalysisActivity target = this.target;
    // target is nulled first, so a second unbind throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewFakeStatusBar = null;
    target.mStToolbar = null;
    target.mRvView = null;
    target.mSwipeLayout = null;
    target.mFlRightMenu = null;
    target.mDl = null;
  }
}
