/*
 * Binds the filter fragment's view fields to views found under a given root, and routes clicks on
 * the start date, end date, reset and confirm views to onViewClicked. A missing view or a view of
 * the wrong type makes the constructor throw, and the error message carries the description
 * string. The four clicked views are kept in fields so that unbind() can detach their listeners.
 * unbind() also nulls every bound field on the fragment and works once only.
 */
package com.dorsavex.erp.module.main.store.order;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsavex.erp.R;
import com.dorsavex.erp.app.view.ClearEditText;

public class OrderFilterFragmentFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind(). A null value here marks bindings that have already been released.
   */
  private OrderFilterFragmentFragment target;

  /**
   * Start date view, kept so unbind() can remove its click listener.
   */
  private View view7f0906fb;

  /**
   * End date view, kept for the same listener cleanup.
   */
  private View view7f0905d1;

  /**
   * Reset view, kept for listener cleanup.
   */
  private View view7f0906bc;

  /**
   * Confirm view, kept for listener cleanup.
   */
  private View view7f0905a5;

  public OrderFilterFragmentFragment_ViewBinding(
      final OrderFilterFragmentFragment target, View source) {
    this.target = target;

    View view;
    target.mTvTimeHint = Utils.findRequiredViewAsType(source, R.id.tv_time_hint, "field 'mTvTimeHint'", TextView.class);
    // Lookup and cast are split here because the untyped view is also needed to attach the
    // listener and is stored for unbind().
    view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'mTvStartTime' and method 'onViewClicked'");
    target.mTvStartTime = Utils.castView(view, R.id.tv_start_time, "field 'mTvStartTime'", TextView.class);
    view7f0906fb = view;
    // DebouncingOnClickListener drops clicks that follow a previous click too quickly, so a double
    // tap does not open two pickers.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'mTvEndTime' and method 'onViewClicked'");
    target.mTvEndTime = Utils.castView(view, R.id.tv_end_time, "field 'mTvEndTime'", TextView.class);
    view7f0905d1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlTime = Utils.findRequiredViewAsType(source, R.id.ll_time, "field 'mLlTime'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_reset, "field 'mTvReset' and method 'onViewClicked'");
    target.mTvReset = Utils.castView(view, R.id.tv_reset, "field 'mTvReset'", TextView.class);
    view7f0906bc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'mTvConfirm' and method 'onViewClicked'");
    target.mTvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'mTvConfirm'", TextView.class);
    view7f0905a5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // mLine is declared as a plain View, so it is bound without a type cast.
    target.mLine = Utils.findRequiredView(source, R.id.line, "field 'mLine'");
    target.mCet = Utils.findRequiredViewAsType(source, R.id.cet, "field 'mCet'", ClearEditText.class);
  }

  @Override
  public void unbind() {
    OrderFilterFragmentFragment target = this.target;
    // A second call to unbind() fails here instead of dereferencing views that were already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTimeHint = null;
    target.mTvStartTime = null;
    target.mTvEndTime = null;
    target.mLlTime = null;
    target.mTvReset = null;
    target.mTvConfirm = null;
    target.mLine = null;
    target.mCet = null;

    // Removing the listeners stops the views from keeping a reference to the fragment through the
    // anonymous listeners.
    view7f0906fb.setOnClickListener(null);
    view7f0906fb = null;
    view7f0905d1.setOnClickListener(null);
    view7f0905d1 = null;
    view7f0906bc.setOnClickListener(null);
    view7f0906bc = null;
    view7f0905a5.setOnClickListener(null);
    view7f0905a5 = null;
  }
}
