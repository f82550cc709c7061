/*
 * Binds the new-brand activity's toolbar and its mHdclPpmc layout to the activity's fields by view
 * id, and sets those fields back to null on unbind.
 */
package com.dorsavex.erp.module.main.store.commodity.newbrand;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsavex.erp.R;
import com.dorsavex.erp.app.view.HeadDisplayConstraintLayout;
import com.tgj.library.view.SimpleToolbar;

public class NewBrandActivity_ViewBinding implements Unbinder {
  private NewBrandActivity target;

  public NewBrandActivity_ViewBinding(NewBrandActivity target) {
    // Searches the window's decor view, so it has to run after the activity's content view is set.
    this(target, target.getWindow().getDecorView());
  }

  public NewBrandActivity_ViewBinding(NewBrandActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, so a layout
    // mismatch fails at bind time.
    target.mStToolbar = Utils.findRequiredViewAsType(source, R.id.st_toolbar, "field 'mStToolbar'", SimpleToolbar.class);
    target.mHdclPpmc = Utils.findRequiredViewAsType(source, R.id.hdcl_ppmc, "field 'mHdclPpmc'", HeadDisplayConstraintLayout.class);
  }

  @Override
  public void unbind() {
    NewBrandActivity target = this.target;
    // target is nulled just below, so a second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStToolbar = null;
    target.mHdclPpmc = null;
  }
}
