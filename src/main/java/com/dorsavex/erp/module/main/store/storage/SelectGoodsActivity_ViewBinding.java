/*
 * Binds the goods-selection activity's recycler view field to the view found in the layout, and
 * clears that field on unbind. Lookup happens once in the constructor. unbind may be called only
 * once: the second call throws because the target is already null.
 */
package com.dorsavex.erp.module.main.store.storage;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsavex.erp.R;
import com.tgj.library.view.QRecyclerView;

/**
 * Finds the views of SelectGoodsActivity by id.
 */
public class SelectGoodsActivity_ViewBinding implements Unbinder {
  private SelectGoodsActivity target;

  public SelectGoodsActivity_ViewBinding(SelectGoodsActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public SelectGoodsActivity_ViewBinding(SelectGoodsActivity target, View source) {
    this.target = target;

    // ButterKnife's findRequiredViewAsType throws when no view with this id exists or when it has
    // the wrong type. The quoted field name is used only in that error message.
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", QRecyclerView.class);
  }

  @Override
  public void unbind() {
    SelectGoodsActivity target = this.target;
    // The target is nulled below, so the first unbind clears the bindings and any later call fails
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;
  }
}
