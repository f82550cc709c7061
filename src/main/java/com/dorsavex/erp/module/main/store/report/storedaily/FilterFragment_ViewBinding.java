/*
 * Connects FilterFragment to its layout. It finds the four clickable views by id, stores the two
 * time TextViews in the fragment's fields, and sends every click to onViewClicked through a
 * debouncing listener. It also keeps its own references to all four views so that unbind() can
 * remove the listeners and clear the fragment's fields. Construction must finish before the
 * fragment touches mTvStartTime or mTvEndTime, and unbind() may run only once.
 */
package com.dorsavex.erp.module.main.store.report.storedaily;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsavex.erp.R;

public class FilterFragment_ViewBinding implements Unbinder {
  private FilterFragment target;

  private View view_tv_start_time;

  private View view_tv_end_time;

  private View view_tv_reset;

  private View view_tv_confirm;

  @UiThread
  public FilterFragment_ViewBinding(final FilterFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout. The description string names
    // the field and method, so the error points at the exact binding that failed.
    view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'mTvStartTime' and method 'onViewClicked'");
    target.mTvStartTime = Utils.castView(view, R.id.tv_start_time, "field 'mTvStartTime'", TextView.class);
    view_tv_start_time = view;
    // DebouncingOnClickListener ignores further clicks until the main thread re-enables it, so a
    // quick double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'mTvEndTime' and method 'onViewClicked'");
    target.mTvEndTime = Utils.castView(view, R.id.tv_end_time, "field 'mTvEndTime'", TextView.class);
    view_tv_end_time = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Reset and confirm need only click handling, so no fragment field is assigned for them.
    view = Utils.findRequiredView(source, R.id.tv_reset, "method 'onViewClicked'");
    view_tv_reset = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onViewClicked'");
    view_tv_confirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FilterFragment target = this.target;
    // A second unbind() throws IllegalStateException instead of running silently on cleared
    // references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvStartTime = null;
    target.mTvEndTime = null;

    // Removing each listener ensures the views no longer refer to the fragment through these
    // anonymous listeners once unbinding is done.
    view_tv_start_time.setOnClickListener(null);
    view_tv_start_time = null;
    view_tv_end_time.setOnClickListener(null);
    view_tv_end_time = null;
    view_tv_reset.setOnClickListener(null);
    view_tv_reset = null;
    view_tv_confirm.setOnClickListener(null);
    view_tv_confirm = null;
  }
}
