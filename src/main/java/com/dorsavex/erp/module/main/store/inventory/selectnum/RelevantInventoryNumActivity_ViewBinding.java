/*
 * Looks up the toolbar and the list view of RelevantInventoryNumActivity by resource id and stores
 * them in its fields. unbind later sets those fields to null, so the activity stops holding the
 * views.
 */
package com.dorsavex.erp.module.main.store.inventory.selectnum;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsavex.erp.R;
import com.tgj.library.view.QRecyclerView;
import com.tgj.library.view.SimpleToolbar;

/**
 * Finds the views of RelevantInventoryNumActivity by id.
 */
public class RelevantInventoryNumActivity_ViewBinding implements Unbinder {
  private RelevantInventoryNumActivity target;

  public RelevantInventoryNumActivity_ViewBinding(RelevantInventoryNumActivity target) {
    // With no root given, the search starts at the window's decor view, so the layout must already
    // be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public RelevantInventoryNumActivity_ViewBinding(RelevantInventoryNumActivity target, View source) {
    this.target = target;

    target.mStToolbar = Utils.findRequiredViewAsType(source, R.id.st_toolbar, "field 'mStToolbar'", SimpleToolbar.class);
    target.mRvView = Utils.findRequiredViewAsType(source, R.id.rv_view, "field 'mRvView'", QRecyclerView.class);
  }

  @Override
  public void unbind() {
    RelevantInventoryNumActivity target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStToolbar = null;
    target.mRvView = null;
  }
}
