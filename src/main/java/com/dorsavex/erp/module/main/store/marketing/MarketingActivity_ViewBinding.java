/*
 * Binds MarketingActivity's single recycler view by id and clears it on unbind. A second unbind
 * throws IllegalStateException.
 */
package com.dorsavex.erp.module.main.store.marketing;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsavex.erp.R;
import com.tgj.library.view.QRecyclerView;

/**
 * Binds the tool grid.
 */
public class MarketingActivity_ViewBinding implements Unbinder {
  private MarketingActivity target;

  public MarketingActivity_ViewBinding(MarketingActivity target) {
    // The lookup starts at the window's decor view, so the layout must be set before binding or
    // the required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public MarketingActivity_ViewBinding(MarketingActivity target, View source) {
    this.target = target;

    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", QRecyclerView.class);
  }

  @Override
  public void unbind() {
    MarketingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;
  }
}
