/*
 * Looks up the recycler view and the swipe layout in the activity's view tree, assigns them to its
 * fields, and clears them again on unbind.
 */
package com.dorsavex.erp.module.main.my.setting.terminalManagement;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsavex.erp.R;
import com.tgj.library.view.QRecyclerView;

public class TerminalManagementActivity_ViewBinding implements Unbinder {
  private TerminalManagementActivity target;

  public TerminalManagementActivity_ViewBinding(TerminalManagementActivity target) {
    // Uses the window's decor view as the search root, so the layout must already be in place or
    // the required-view lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  public TerminalManagementActivity_ViewBinding(TerminalManagementActivity target, View source) {
    this.target = target;

    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", QRecyclerView.class);
    target.mSrl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'mSrl'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    TerminalManagementActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;
    target.mSrl = null;
  }
}
