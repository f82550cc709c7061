/*
 * Looks up the activity's toolbar, swipe-refresh layout and recycler view by id and stores them in
 * its fields. When no root view is given, it searches the window's decor view. unbind() clears
 * those fields and the stored target, and it can succeed only once.
 */
package com.dorsavex.erp.module.main.store.member;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsavex.erp.R;
import com.tgj.library.view.QRecyclerView;
import com.tgj.library.view.SimpleToolbar;

public class MemberRechargeRecodeActivity_ViewBinding implements Unbinder {
  private MemberRechargeRecodeActivity target;

  public MemberRechargeRecodeActivity_ViewBinding(MemberRechargeRecodeActivity target) {
    // The one-argument form searches the whole decor view, so it must run after the activity's
    // layout has been set.
    this(target, target.getWindow().getDecorView());
  }

  public MemberRechargeRecodeActivity_ViewBinding(MemberRechargeRecodeActivity target,
      View source) {
    this.target = target;

    target.mStToolbar = Utils.findRequiredViewAsType(source, R.id.st_toolbar, "field 'mStToolbar'", SimpleToolbar.class);
    target.mSrl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'mSrl'", SwipeRefreshLayout.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", QRecyclerView.class);
  }

  @Override
  public void unbind() {
    MemberRechargeRecodeActivity target = this.target;
    // A second unbind() fails here because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStToolbar = null;
    target.mSrl = null;
    target.mRv = null;
  }
}
