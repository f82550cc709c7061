/*
 * Looks up StoreOrderTabFragment's recycler view and swipe-refresh layout by id in the given root
 * view, stores them in the fragment's fields, and clears those fields again on unbind.
 */
package com.dorsavex.erp.module.main.store.order;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsavex.erp.R;
import com.tgj.library.view.QRecyclerView;

public class StoreOrderTabFragment_ViewBinding implements Unbinder {
  private StoreOrderTabFragment target;

  public StoreOrderTabFragment_ViewBinding(StoreOrderTabFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // field name is used in that error message.
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", QRecyclerView.class);
    target.mSrl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'mSrl'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    StoreOrderTabFragment target = this.target;
    // A second unbind throws because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;
    target.mSrl = null;
  }
}
