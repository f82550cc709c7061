/*
 * Binds UnionPayScanActivity's amount text and flashlight icon from its layout and sends debounced
 * flashlight taps to onClick. unbind clears both fields and the listener, and throws if it is
 * called a second time. Only the clickable view is kept in a field, since unbind needs it to
 * remove the listener.
 */
package com.dorsavex.erp.app.view.posScan;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsavex.erp.R;

public class UnionPayScanActivity_ViewBinding implements Unbinder {
  private UnionPayScanActivity target;

  private View view7f090228;

  public UnionPayScanActivity_ViewBinding(UnionPayScanActivity target) {
    // Searches from the window's decor view, so the ids must be in the activity's content
    // hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  public UnionPayScanActivity_ViewBinding(final UnionPayScanActivity target, View source) {
    this.target = target;

    View view;
    // A missing id fails here at bind time with the given description, instead of leaving the
    // field null.
    target.tv_code_amount = Utils.findRequiredViewAsType(source, R.id.tv_code_amount, "field 'tv_code_amount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_flashlight, "field 'iv_flashlight' and method 'onClick'");
    target.iv_flashlight = Utils.castView(view, R.id.iv_flashlight, "field 'iv_flashlight'", ImageView.class);
    view7f090228 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UnionPayScanActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_code_amount = null;
    target.iv_flashlight = null;

    view7f090228.setOnClickListener(null);
    view7f090228 = null;
  }
}
