/*
 * Binds the activity's toolbar, list, swipe layout and three clickable views to its fields, and
 * routes clicks on the three views to onViewClicked. The constructor does all lookups at once, and
 * unbind reverses them: it clears the fields and detaches the listeners. The clickable views are
 * kept in fields only so unbind can detach their listeners.
 */
package com.dorsavex.erp.module.main.store.inventory;

import android.view.View;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsavex.erp.R;
import com.tgj.library.view.QConstraintLayout;
import com.tgj.library.view.QRecyclerView;
import com.tgj.library.view.SimpleToolbar;

public class CommodityInventoryActivity_ViewBinding implements Unbinder {
  private CommodityInventoryActivity target;

  /**
   * Held so unbind can remove the click listener; the activity field alone is cleared and would
   * not reach the listener.
   */
  private View qclRelevantInventoryNumView;

  private View tvScanningInventoryView;

  private View tvSequentialInventoryView;

  public CommodityInventoryActivity_ViewBinding(CommodityInventoryActivity target) {
    // The window's decor view is the lookup root, so the layout must already be set on the
    // activity when this binding is created.
    this(target, target.getWindow().getDecorView());
  }

  public CommodityInventoryActivity_ViewBinding(final CommodityInventoryActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or has another type. The
    // quoted description appears in that error message.
    target.mStToolbar = Utils.findRequiredViewAsType(source, R.id.st_toolbar, "field 'mStToolbar'", SimpleToolbar.class);
    target.mRvView = Utils.findRequiredViewAsType(source, R.id.rv_view, "field 'mRvView'", QRecyclerView.class);
    // Looked up first as a plain View so the listener can be attached and the view kept. castView
    // then checks that it is a QConstraintLayout before storing it in the activity.
    view = Utils.findRequiredView(source, R.id.qcl_relevant_inventory_num, "field 'mQclRelevantInventoryNum' and method 'onViewClicked'");
    target.mQclRelevantInventoryNum = Utils.castView(view, R.id.qcl_relevant_inventory_num, "field 'mQclRelevantInventoryNum'", QConstraintLayout.class);
    qclRelevantInventoryNumView = view;
    // All three clickable views share onViewClicked, which tells them apart by id. The debouncing
    // listener drops repeated clicks that arrive too close together, so a double tap does not open
    // a screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_scanning_inventory, "field 'mTvScanningInventory' and method 'onViewClicked'");
    target.mTvScanningInventory = Utils.castView(view, R.id.tv_scanning_inventory, "field 'mTvScanningInventory'", TextView.class);
    tvScanningInventoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sequential_inventory, "field 'mTvSequentialInventory' and method 'onViewClicked'");
    target.mTvSequentialInventory = Utils.castView(view, R.id.tv_sequential_inventory, "field 'mTvSequentialInventory'", TextView.class);
    tvSequentialInventoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The swipe layout has no click binding. Its refresh listener is set by the activity itself in
    // initView.
    target.mSwipeLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'mSwipeLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    CommodityInventoryActivity target = this.target;
    // A second unbind throws, because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStToolbar = null;
    target.mRvView = null;
    target.mQclRelevantInventoryNum = null;
    target.mTvScanningInventory = null;
    target.mTvSequentialInventory = null;
    target.mSwipeLayout = null;

    // The anonymous listeners capture the activity, so they are detached here to stop the views
    // from keeping a reference to it after unbind.
    qclRelevantInventoryNumView.setOnClickListener(null);
    qclRelevantInventoryNumView = null;
    tvScanningInventoryView.setOnClickListener(null);
    tvScanningInventoryView = null;
    tvSequentialInventoryView.setOnClickListener(null);
    tvSequentialInventoryView = null;
  }
}
