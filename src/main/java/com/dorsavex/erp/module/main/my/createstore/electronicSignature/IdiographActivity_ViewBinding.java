/*
 * Connects IdiographActivity to its layout. The constructor looks up the paint view into the
 * activity's mPaintView field and attaches click listeners to three views, each forwarding the
 * clicked view to onViewClicked. unbind clears that field and the listeners, and may run only
 * once.
 */
package com.dorsavex.erp.module.main.my.createstore.electronicSignature;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsavex.erp.R;
import com.dorsavex.erp.app.view.PaintView;

public class IdiographActivity_ViewBinding implements Unbinder {
  private IdiographActivity target;

  private View tvClearView;
  private View tvXyView;
  private View tvSureView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set when this constructor runs.
   */
  public IdiographActivity_ViewBinding(IdiographActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public IdiographActivity_ViewBinding(final IdiographActivity target, View source) {
    this.target = target;

    View view;
    target.mPaintView = Utils.findRequiredViewAsType(source, R.id.paint_view, "field 'mPaintView'", PaintView.class);
    // The view is kept in a field only so unbind can later detach its listener.
    view = Utils.findRequiredView(source, R.id.tv_clear, "method 'onViewClicked'");
    tvClearView = view;
    // A debouncing listener drops a second tap that arrives before the first one has been handled,
    // so a quick double tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xy, "method 'onViewClicked'");
    tvXyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure, "method 'onViewClicked'");
    tvSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    IdiographActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPaintView = null;

    // Clearing each listener drops the anonymous class's reference to the activity.
    tvClearView.setOnClickListener(null);
    tvClearView = null;
    tvXyView.setOnClickListener(null);
    tvXyView = null;
    tvSureView.setOnClickListener(null);
    tvSureView = null;
  }
}
