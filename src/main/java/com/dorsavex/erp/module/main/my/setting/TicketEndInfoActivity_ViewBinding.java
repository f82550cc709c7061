/*
 * Connects TicketEndInfoActivity's fields and its save handler to views in the layout, and undoes
 * that in unbind. Views are looked up under the given root; the single-argument constructor uses
 * the window's decor view as that root.
 */
package com.dorsavex.erp.module.main.my.setting;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsavex.erp.R;
import com.tgj.library.view.SimpleToolbar;

public class TicketEndInfoActivity_ViewBinding implements Unbinder {
  private TicketEndInfoActivity target;

  private View tvRightTitleView;

  public TicketEndInfoActivity_ViewBinding(TicketEndInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TicketEndInfoActivity_ViewBinding(final TicketEndInfoActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has the wrong type, naming the field in
    // the message.
    target.mEt = Utils.findRequiredViewAsType(source, R.id.et, "field 'mEt'", EditText.class);
    target.mTvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'mTvCount'", TextView.class);
    target.mStToolbar = Utils.findRequiredViewAsType(source, R.id.st_toolbar, "field 'mStToolbar'", SimpleToolbar.class);
    view = Utils.findRequiredView(source, R.id.tv_right_title, "method 'onViewClicked'");
    tvRightTitleView = view;
    // The debouncing listener ignores clicks that follow too closely after one it handled, so a
    // quick double tap saves once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    TicketEndInfoActivity target = this.target;
    // Since target is cleared below, a second unbind call finds null here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEt = null;
    target.mTvCount = null;
    target.mStToolbar = null;

    // Removing the listener drops its hold on the activity.
    tvRightTitleView.setOnClickListener(null);
    tvRightTitleView = null;
  }
}
