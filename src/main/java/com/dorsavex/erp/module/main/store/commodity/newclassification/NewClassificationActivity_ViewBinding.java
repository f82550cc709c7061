/*
 * Connects NewClassificationActivity's fields to views in its layout and sends taps on the
 * parent-category row to onViewClicked. The one-argument constructor binds against the window's
 * decor view, so setContentView must already have run. unbind() clears the fields and the click
 * listener, and it may run only once.
 */
package com.dorsavex.erp.module.main.store.commodity.newclassification;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsavex.erp.R;
import com.dorsavex.erp.app.view.HeadDisplayConstraintLayout;
import com.tgj.library.view.SimpleToolbar;

public class NewClassificationActivity_ViewBinding implements Unbinder {
  private NewClassificationActivity target;

  private View view7f0901bb;

  public NewClassificationActivity_ViewBinding(NewClassificationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NewClassificationActivity_ViewBinding(final NewClassificationActivity target,
      View source) {
    this.target = target;

    View view;
    target.mStToolbar = Utils.findRequiredViewAsType(source, R.id.st_toolbar, "field 'mStToolbar'", SimpleToolbar.class);
    target.mHdclFlmc = Utils.findRequiredViewAsType(source, R.id.hdcl_flmc, "field 'mHdclFlmc'", HeadDisplayConstraintLayout.class);
    // findRequiredView throws IllegalStateException when the id is not under source; the text
    // given names the field and method in that message.
    view = Utils.findRequiredView(source, R.id.hdcl_sjfl, "field 'mHdclSjfl' and method 'onViewClicked'");
    target.mHdclSjfl = Utils.castView(view, R.id.hdcl_sjfl, "field 'mHdclSjfl'", HeadDisplayConstraintLayout.class);
    // The view is kept so unbind() can remove the click listener from the same view.
    view7f0901bb = view;
    // DebouncingOnClickListener drops rapid repeat taps before passing a click on to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NewClassificationActivity target = this.target;
    // A second unbind() fails at once instead of clearing fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStToolbar = null;
    target.mHdclFlmc = null;
    target.mHdclSjfl = null;

    view7f0901bb.setOnClickListener(null);
    view7f0901bb = null;
  }
}
