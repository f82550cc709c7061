/*
 * Looks up the add-specifications activity's toolbar and recycler view into its fields and clears
 * them again on unbind, which throws IllegalStateException if called twice.
 */
package com.dorsavex.erp.module.main.store.commodity.addspecifications;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsavex.erp.R;
import com.tgj.library.view.QRecyclerView;
import com.tgj.library.view.SimpleToolbar;

public class AddSpecificationsActivity_ViewBinding implements Unbinder {
  private AddSpecificationsActivity target;

  /**
   * Uses the window's decor view as the lookup root, so the content view must already be set when
   * this runs.
   */
  public AddSpecificationsActivity_ViewBinding(AddSpecificationsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddSpecificationsActivity_ViewBinding(AddSpecificationsActivity target, View source) {
    this.target = target;

    // A missing or wrongly typed view throws IllegalStateException here.
    target.mStToolbar = Utils.findRequiredViewAsType(source, R.id.st_toolbar, "field 'mStToolbar'", SimpleToolbar.class);
    target.mQvView = Utils.findRequiredViewAsType(source, R.id.qv_view, "field 'mQvView'", QRecyclerView.class);
  }

  @Override
  public void unbind() {
    AddSpecificationsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStToolbar = null;
    target.mQvView = null;
  }
}
