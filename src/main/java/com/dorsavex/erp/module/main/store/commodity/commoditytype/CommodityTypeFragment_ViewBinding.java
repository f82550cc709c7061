/*
 * Looks up the commodity type fragment's list, swipe refresh layout, bottom bar and four text
 * buttons in an inflated view tree and stores them in the fragment's fields. Clicks on all four
 * buttons go to the fragment's single onViewClicked handler. Every lookup happens in the
 * constructor, so it must run after the layout holding each listed id exists. Unbind reverses the
 * work by clearing the fields and detaching the listeners, and it may run only once per binding.
 */
package com.dorsavex.erp.module.main.store.commodity.commoditytype;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsavex.erp.R;
import com.tgj.library.view.QRecyclerView;

public class CommodityTypeFragment_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can clear the fragment's fields; unbind sets it to null, which is how a second
   * unbind call is detected.
   */
  private CommodityTypeFragment target;

  /**
   * The clickable views are held here apart from the fragment's fields, so their listeners can
   * still be removed in unbind after those fields are nulled.
   */
  private View view7f090574;

  private View view7f0906b5;

  private View view7f090573;

  private View view7f090575;

  public CommodityTypeFragment_ViewBinding(final CommodityTypeFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from source or the view has another type,
    // so a layout mismatch fails at bind time rather than on first use.
    target.mRvView = Utils.findRequiredViewAsType(source, R.id.rv_view, "field 'mRvView'", QRecyclerView.class);
    target.mSwipeLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'mSwipeLayout'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_batch_processing, "field 'mTvBatchProcessing' and method 'onViewClicked'");
    target.mTvBatchProcessing = Utils.castView(view, R.id.tv_batch_processing, "field 'mTvBatchProcessing'", TextView.class);
    view7f090574 = view;
    // The debouncing listener drops rapid repeat clicks, and the same onViewClicked receives
    // whichever of the four buttons was pressed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mClBottom = Utils.findRequiredViewAsType(source, R.id.cl_bottom, "field 'mClBottom'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_release_comm, "field 'mTvReleaseComm' and method 'onViewClicked'");
    target.mTvReleaseComm = Utils.castView(view, R.id.tv_release_comm, "field 'mTvReleaseComm'", TextView.class);
    view7f0906b5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_batch_print, "field 'mTvBatchPrint' and method 'onViewClicked'");
    target.mTvBatchPrint = Utils.castView(view, R.id.tv_batch_print, "field 'mTvBatchPrint'", TextView.class);
    view7f090573 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_batch_tb, "field 'mTvBatchTb' and method 'onViewClicked'");
    target.mTvBatchTb = Utils.castView(view, R.id.tv_batch_tb, "field 'mTvBatchTb'", TextView.class);
    view7f090575 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CommodityTypeFragment target = this.target;
    // A second unbind fails fast here instead of working on fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvView = null;
    target.mSwipeLayout = null;
    target.mTvBatchProcessing = null;
    target.mClBottom = null;
    target.mTvReleaseComm = null;
    target.mTvBatchPrint = null;
    target.mTvBatchTb = null;

    // The listeners capture the fragment, so clearing them keeps the views from holding the
    // fragment after unbind.
    view7f090574.setOnClickListener(null);
    view7f090574 = null;
    view7f0906b5.setOnClickListener(null);
    view7f0906b5 = null;
    view7f090573.setOnClickListener(null);
    view7f090573 = null;
    view7f090575.setOnClickListener(null);
    view7f090575 = null;
  }
}
