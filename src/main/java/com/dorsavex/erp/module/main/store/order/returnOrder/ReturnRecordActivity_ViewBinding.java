/*
 * Finds the activity's list and refresh views inside a source view and assigns them to its
 * package-visible fields; unbind clears those fields again.
 */
package com.dorsavex.erp.module.main.store.order.returnOrder;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsavex.erp.R;
import com.tgj.library.view.QRecyclerView;

public class ReturnRecordActivity_ViewBinding implements Unbinder {
  private ReturnRecordActivity target;

  public ReturnRecordActivity_ViewBinding(ReturnRecordActivity target) {
    // The one-argument form searches the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ReturnRecordActivity_ViewBinding(ReturnRecordActivity target, View source) {
    this.target = target;

    // Both lookups are required, so a missing view or a view of the wrong type raises an error
    // that names the field.
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", QRecyclerView.class);
    target.mSrl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'mSrl'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ReturnRecordActivity target = this.target;
    // Because the target is nulled first, a second unbind call throws instead of clearing anything
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;
    target.mSrl = null;
  }
}
