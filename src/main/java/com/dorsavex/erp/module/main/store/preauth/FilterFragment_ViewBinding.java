/*
 * Binds FilterFragment's views from its inflated layout. Each bound field is looked up by id and
 * cast to its declared type, and the four clickable text views get debounced listeners that
 * forward to onViewClicked. unbind undoes this by clearing the fragment's fields and the
 * listeners. It works once, and a second call throws IllegalStateException.
 */
package com.dorsavex.erp.module.main.store.preauth;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsavex.erp.R;

public class FilterFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null is how a repeated unbind is detected.
   */
  private FilterFragment target;

  /**
   * Views that received click listeners are kept in these fields so unbind can remove the
   * listeners after the fragment's fields are cleared.
   */
  private View view7f0906fb;

  private View view7f0905d1;

  private View view7f0906bc;

  private View view7f0905a5;

  public FilterFragment_ViewBinding(final FilterFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from the layout or the view is not a TextView; the quoted text
    // names the field in the error.
    target.mTvStatisticalCycleHint = Utils.findRequiredViewAsType(source, R.id.tv_statistical_cycle_hint, "field 'mTvStatisticalCycleHint'", TextView.class);
    // The view is found once, then both cast into the field and given a listener, since it serves
    // as a field and as a click source.
    view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'mTvStartTime' and method 'onViewClicked'");
    target.mTvStartTime = Utils.castView(view, R.id.tv_start_time, "field 'mTvStartTime'", TextView.class);
    view7f0906fb = view;
    // Butter Knife's debouncing listener ignores extra clicks that come before the first one has
    // finished being handled, so a double tap does not open two pickers.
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
    // mLlTime is only bound as a field and gets no click listener.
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
  }

  @Override
  public void unbind() {
    FilterFragment target = this.target;
    // Guards against a second unbind, which would otherwise find null views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so even a failure later in this method leaves the binding marked as
    // unbound.
    this.target = null;

    target.mTvStatisticalCycleHint = null;
    target.mTvStartTime = null;
    target.mTvEndTime = null;
    target.mLlTime = null;
    target.mTvReset = null;
    target.mTvConfirm = null;

    // Listeners are removed through the kept views, because the fragment's own fields are already
    // null at this point.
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
