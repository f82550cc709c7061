/*
 * Binds TerminalNameActivity's views with ButterKnife. It finds the alias field and the right
 * title view, wires that title's clicks to onViewClicked, and undoes both in unbind.
 */
package com.dorsavex.erp.module.main.my.setting.terminalManagement;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsavex.erp.R;
import com.dorsavex.erp.app.view.ClearEditText;

public class TerminalNameActivity_ViewBinding implements Unbinder {
  private TerminalNameActivity target;

  private View tvRightTitle;

  public TerminalNameActivity_ViewBinding(TerminalNameActivity target) {
    // Uses the window's decor view as the root searched for the ids.
    this(target, target.getWindow().getDecorView());
  }

  public TerminalNameActivity_ViewBinding(final TerminalNameActivity target, View source) {
    this.target = target;

    View view;
    target.mCet = Utils.findRequiredViewAsType(source, R.id.cet, "field 'mCet'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_right_title, "method 'onViewClicked'");
    tvRightTitle = view;
    // The debouncing listener drops clicks that arrive too soon after one it has already handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    TerminalNameActivity target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCet = null;

    tvRightTitle.setOnClickListener(null);
    tvRightTitle = null;
  }
}
