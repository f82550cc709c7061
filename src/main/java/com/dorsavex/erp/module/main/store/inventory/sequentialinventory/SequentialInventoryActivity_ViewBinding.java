/*
 * Binds the activity's view fields to views in a source view and sends clicks on the clear, cancel
 * and search views to onViewClicked. The constructor looks up each id and fails if a required view
 * is missing or has another type. unbind then nulls every field and removes the three click
 * listeners. It can run only once, since a second call throws.
 */
package com.dorsavex.erp.module.main.store.inventory.sequentialinventory;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsavex.erp.R;
import com.tgj.library.view.QRecyclerView;
import com.tgj.library.view.SimpleToolbar;

public class SequentialInventoryActivity_ViewBinding implements Unbinder {
  private SequentialInventoryActivity target;

  private View ivClearView;

  private View tvCancelView;

  private View tvSeartchView;

  public SequentialInventoryActivity_ViewBinding(SequentialInventoryActivity target) {
    // By default the views are looked up under the window's decor view, so the layout must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  public SequentialInventoryActivity_ViewBinding(final SequentialInventoryActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from the layout or the view is not of the
    // named type.
    target.mStToolbar = Utils.findRequiredViewAsType(source, R.id.st_toolbar, "field 'mStToolbar'", SimpleToolbar.class);
    target.mIvSeartch = Utils.findRequiredViewAsType(source, R.id.iv_seartch, "field 'mIvSeartch'", ImageView.class);
    target.mEtSeartch = Utils.findRequiredViewAsType(source, R.id.et_seartch, "field 'mEtSeartch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_clear, "field 'mIvClear' and method 'onViewClicked'");
    target.mIvClear = Utils.castView(view, R.id.iv_clear, "field 'mIvClear'", ImageView.class);
    // The view reference is kept so that unbind can remove its click listener later.
    ivClearView = view;
    // The listener is a debouncing one, so a rapid repeated tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'mLlTop'", LinearLayout.class);
    target.mRvView = Utils.findRequiredViewAsType(source, R.id.rv_view, "field 'mRvView'", QRecyclerView.class);
    target.mSwipeLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'mSwipeLayout'", SwipeRefreshLayout.class);
    target.mTvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'mTvNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'mTvCancel' and method 'onViewClicked'");
    target.mTvCancel = Utils.castView(view, R.id.tv_cancel, "field 'mTvCancel'", TextView.class);
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mClBottom = Utils.findRequiredViewAsType(source, R.id.cl_bottom, "field 'mClBottom'", ConstraintLayout.class);
    target.mFlRightMenu = Utils.findRequiredViewAsType(source, R.id.fl_right_menu, "field 'mFlRightMenu'", FrameLayout.class);
    target.mDl = Utils.findRequiredViewAsType(source, R.id.dl, "field 'mDl'", DrawerLayout.class);
    target.mLlSearchView = Utils.findRequiredViewAsType(source, R.id.ll_search_view, "field 'mLlSearchView'", RelativeLayout.class);
    // The search view has no field in the activity. Only its click handler is bound, so
    // tvSeartchView is its sole reference.
    view = Utils.findRequiredView(source, R.id.tv_seartch, "method 'onViewClicked'");
    tvSeartchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SequentialInventoryActivity target = this.target;
    // Clearing twice throws, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStToolbar = null;
    target.mIvSeartch = null;
    target.mEtSeartch = null;
    target.mIvClear = null;
    target.mLlTop = null;
    target.mRvView = null;
    target.mSwipeLayout = null;
    target.mTvNum = null;
    target.mTvCancel = null;
    target.mClBottom = null;
    target.mFlRightMenu = null;
    target.mDl = null;
    target.mLlSearchView = null;

    // Removing the listeners stops the views from keeping the activity reachable through the click
    // callbacks.
    ivClearView.setOnClickListener(null);
    ivClearView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvSeartchView.setOnClickListener(null);
    tvSeartchView = null;
  }
}
