/*
 * Finds the toolbar and the recycler view of RechargeCardActivity by id, assigns them to its
 * fields, and clears both on unbind. The one-argument constructor searches the window's decor
 * view, so the layout must already be set.
 */
package com.dorsavex.erp.module.main.store.member;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsavex.erp.R;
import com.tgj.library.view.QRecyclerView;
import com.tgj.library.view.SimpleToolbar;

/**
 * Binds the toolbar and the card list.
 */
public class RechargeCardActivity_ViewBinding implements Unbinder {
  private RechargeCardActivity target;

  public RechargeCardActivity_ViewBinding(RechargeCardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RechargeCardActivity_ViewBinding(RechargeCardActivity target, View source) {
    this.target = target;

    target.mStToolbar = Utils.findRequiredViewAsType(source, R.id.st_toolbar, "field 'mStToolbar'", SimpleToolbar.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", QRecyclerView.class);
  }

  @Override
  public void unbind() {
    RechargeCardActivity target = this.target;
    // A second unbind throws instead of passing silently, because the target was nulled the first
    // time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStToolbar = null;
    target.mRv = null;
  }
}
