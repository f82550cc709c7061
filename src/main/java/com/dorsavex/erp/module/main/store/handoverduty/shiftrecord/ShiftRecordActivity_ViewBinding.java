/*
 * Sets the shift record activity's toolbar, list, refresh layout, drawer container and drawer from
 * the given root view. Taps on the search icon go to onViewClicked through a debouncing listener.
 * The one-argument constructor uses the window's decor view, so the content view must be set
 * first. unbind clears those fields and the listener, and a second call throws.
 */
package com.dorsavex.erp.module.main.store.handoverduty.shiftrecord;

import android.view.View;
import android.widget.FrameLayout;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsavex.erp.R;
import com.tgj.library.view.QRecyclerView;
import com.tgj.library.view.SimpleToolbar;

public class ShiftRecordActivity_ViewBinding implements Unbinder {
  private ShiftRecordActivity target;

  private View ivSearchView;

  public ShiftRecordActivity_ViewBinding(ShiftRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShiftRecordActivity_ViewBinding(final ShiftRecordActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws when its id is missing from the layout or has another view type.
    target.mStToolbar = Utils.findRequiredViewAsType(source, R.id.st_toolbar, "field 'mStToolbar'", SimpleToolbar.class);
    target.mRvView = Utils.findRequiredViewAsType(source, R.id.rv_view, "field 'mRvView'", QRecyclerView.class);
    target.mSrl = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'mSrl'", SwipeRefreshLayout.class);
    target.mFlRightMenu = Utils.findRequiredViewAsType(source, R.id.fl_right_menu, "field 'mFlRightMenu'", FrameLayout.class);
    target.mDl = Utils.findRequiredViewAsType(source, R.id.dl, "field 'mDl'", DrawerLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_search, "method 'onViewClicked'");
    // The icon has no field in the activity, so this reference is kept only to detach its listener
    // in unbind.
    ivSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ShiftRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStToolbar = null;
    target.mRvView = null;
    target.mSrl = null;
    target.mFlRightMenu = null;
    target.mDl = null;

    ivSearchView.setOnClickListener(null);
    ivSearchView = null;
  }
}
