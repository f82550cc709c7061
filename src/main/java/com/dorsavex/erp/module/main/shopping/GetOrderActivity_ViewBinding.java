/*
 * ButterKnife binding that finds the held-order list in the activity's decor view and assigns it
 * to mQRecyclerView. unbind clears that field again.
 */
package com.dorsavex.erp.module.main.shopping;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsavex.erp.R;
import com.tgj.library.view.QRecyclerView;

/**
 * Binds the held-order list by id.
 */
public class GetOrderActivity_ViewBinding implements Unbinder {
  private GetOrderActivity target;

  public GetOrderActivity_ViewBinding(GetOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GetOrderActivity_ViewBinding(GetOrderActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when R.id.rv is missing or is not a QRecyclerView, so a layout
    // mismatch shows up at bind time.
    target.mQRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mQRecyclerView'", QRecyclerView.class);
  }

  @Override
  public void unbind() {
    GetOrderActivity target = this.target;
    // A second unbind throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mQRecyclerView = null;
  }
}
