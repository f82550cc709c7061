/*
 * Fills SpecialOfferListFragment's recycler and swipe-layout fields from the given view and clears
 * them on unbind(). The source must be the inflated layout that contains both ids.
 */
package com.dorsavex.erp.module.main.store.marketing.specialoffer.specialofferf;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsavex.erp.R;
import com.tgj.library.view.QRecyclerView;

public class SpecialOfferListFragment_ViewBinding implements Unbinder {
  private SpecialOfferListFragment target;

  public SpecialOfferListFragment_ViewBinding(SpecialOfferListFragment target, View source) {
    this.target = target;

    // Throws if either id is missing from the source view or has an unexpected view type.
    target.mRvView = Utils.findRequiredViewAsType(source, R.id.rv_view, "field 'mRvView'", QRecyclerView.class);
    target.mSwipeLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'mSwipeLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    SpecialOfferListFragment target = this.target;
    // Each binding can be cleared only once; a second unbind() throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvView = null;
    target.mSwipeLayout = null;
  }
}
