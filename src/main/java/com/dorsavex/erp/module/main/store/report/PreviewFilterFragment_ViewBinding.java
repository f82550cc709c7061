/*
 * Connects a PreviewFilterFragment to its inflated view: it finds the time, reset and confirm
 * views under the given root and stores the time view in the fragment's tv_time field. Clicks on
 * all three go to the fragment's single onClick, which has to tell them apart by view id. Each
 * view is kept so unbind can remove its listener, and unbind may be called only once.
 */
package com.dorsavex.erp.module.main.store.report;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsavex.erp.R;

/**
 * description: 报表时间筛选
 */

public class PreviewFilterFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here marks the bindings as released.
   */
  private PreviewFilterFragment target;

  private View tvTimeView;
  private View tvResetView;
  private View tvConfirmView;

  @UiThread
  public PreviewFilterFragment_ViewBinding(final PreviewFilterFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails at bind time, with the quoted description, if the layout has no view
    // with this id, so the layout ids and this code must match.
    view = Utils.findRequiredView(source, R.id.tv_time, "field 'tv_time' and method 'onClick'");
    target.tv_time = Utils.castView(view, R.id.tv_time, "field 'tv_time'", TextView.class);
    tvTimeView = view;
    // The debouncing listener drops a repeated click that arrives before the first one is handled,
    // so the fragment does not react twice to one tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reset, "method 'onClick'");
    tvResetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onClick'");
    tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PreviewFilterFragment target = this.target;
    // Clearing target before the views makes a second unbind call throw instead of working on
    // views already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_time = null;

    // Removing each listener drops the anonymous class's reference to the fragment, so the views
    // no longer hold it.
    tvTimeView.setOnClickListener(null);
    tvTimeView = null;
    tvResetView.setOnClickListener(null);
    tvResetView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
  }
}
