/*
 * Connects SelectCommoditiesActivity's annotated fields to views in its layout and routes taps on
 * the confirm text to onViewClicked through a debouncing listener. The constructor looks up each
 * required view. unbind later nulls those fields and detaches the click listener, and a second
 * unbind throws because target is cleared on the first.
 */
package com.dorsavex.erp.module.main.store.order.exchangeOrder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsavex.erp.R;
import com.tgj.library.view.QRecyclerView;

public class SelectCommoditiesActivity_ViewBinding implements Unbinder {
  private SelectCommoditiesActivity target;

  /**
   * Kept so that unbind can remove the click listener it set.
   */
  private View tvWellChosenView;

  @UiThread
  public SelectCommoditiesActivity_ViewBinding(SelectCommoditiesActivity target) {
    // Without an explicit root view, lookups run against the window's decor view, which covers the
    // whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectCommoditiesActivity_ViewBinding(final SelectCommoditiesActivity target,
      View source) {
    this.target = target;

    View view;
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", QRecyclerView.class);
    target.mTvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'mTvAmount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_well_chosen, "field 'mTvWellChosen' and method 'onViewClicked'");
    // One lookup serves both the field and the click listener, which is why a plain
    // findRequiredView is followed by a cast.
    target.mTvWellChosen = Utils.castView(view, R.id.tv_well_chosen, "field 'mTvWellChosen'", TextView.class);
    tvWellChosenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mFlRightMenu = Utils.findRequiredViewAsType(source, R.id.fl_right_menu, "field 'mFlRightMenu'", FrameLayout.class);
    target.mDl = Utils.findRequiredViewAsType(source, R.id.dl, "field 'mDl'", DrawerLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectCommoditiesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;
    target.mTvAmount = null;
    target.mTvWellChosen = null;
    target.mFlRightMenu = null;
    target.mDl = null;

    tvWellChosenView.setOnClickListener(null);
    tvWellChosenView = null;
  }
}
