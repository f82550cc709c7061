/*
 * Connects StoreFragment's bound fields to views in the inflated layout and routes marquee clicks
 * to onViewClicked; unbind reverses all of it.
 */
package com.dorsavex.erp.module.main.store;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsavex.erp.R;
import com.dorsavex.erp.app.view.MarqueeTextView;
import com.tgj.library.view.QRecyclerView;

public class StoreFragment_ViewBinding implements Unbinder {
  private StoreFragment target;

  private View mtvView;

  public StoreFragment_ViewBinding(final StoreFragment target, View source) {
    this.target = target;

    View view;
    // Required lookups throw if the layout lacks the id or the view has another type, so a layout
    // change fails at bind time.
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", QRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.mtv, "field 'mMtv' and method 'onViewClicked'");
    target.mMtv = Utils.castView(view, R.id.mtv, "field 'mMtv'", MarqueeTextView.class);
    mtvView = view;
    // DebouncingOnClickListener drops rapid repeat taps, so the message screen is not opened
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    StoreFragment target = this.target;
    // unbind may run once: the target is cleared first, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;
    target.mMtv = null;

    mtvView.setOnClickListener(null);
    mtvView = null;
  }
}
