/*
 * Connects a SelectCommoditiesFilterFragment to the views under a given root view. The constructor
 * looks up five views by id, stores them in the fragment's fields, and sends clicks on three of
 * them to the fragment's onViewClicked. unbind undoes all of this and may run at most once: it
 * nulls the fragment's fields and detaches the three click listeners.
 */
package com.dorsavex.erp.module.main.store.order.exchangeOrder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsavex.erp.R;
import com.tgj.library.view.QConstraintLayout;

public class SelectCommoditiesFilterFragment_ViewBinding implements Unbinder {
  private SelectCommoditiesFilterFragment target;

  /**
   * The clickable views are also kept here, apart from the fragment's fields, so unbind can still
   * remove their listeners after it has cleared those fields.
   */
  private View qclWholeView;

  private View tvResetView;

  private View tvConfirmView;

  public SelectCommoditiesFilterFragment_ViewBinding(
      final SelectCommoditiesFilterFragment target, View source) {
    this.target = target;

    View view;
    target.mTvClassificationHint = Utils.findRequiredViewAsType(source, R.id.tv_classification_hint, "field 'mTvClassificationHint'", TextView.class);
    // The text names the field and method bound here and is used in the error raised when no view
    // with this id exists under source.
    view = Utils.findRequiredView(source, R.id.qcl_whole, "field 'mQclWhole' and method 'onViewClicked'");
    target.mQclWhole = Utils.castView(view, R.id.qcl_whole, "field 'mQclWhole'", QConstraintLayout.class);
    qclWholeView = view;
    // All three clickable views share one handler, so onViewClicked must tell them apart by view
    // id. The debouncing listener drops repeat taps that arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mView1 = Utils.findRequiredView(source, R.id.view1, "field 'mView1'");
    view = Utils.findRequiredView(source, R.id.tv_reset, "field 'mTvReset' and method 'onViewClicked'");
    target.mTvReset = Utils.castView(view, R.id.tv_reset, "field 'mTvReset'", TextView.class);
    tvResetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'mTvConfirm' and method 'onViewClicked'");
    target.mTvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'mTvConfirm'", TextView.class);
    tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SelectCommoditiesFilterFragment target = this.target;
    // A second unbind call fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvClassificationHint = null;
    target.mQclWhole = null;
    target.mView1 = null;
    target.mTvReset = null;
    target.mTvConfirm = null;

    qclWholeView.setOnClickListener(null);
    qclWholeView = null;
    tvResetView.setOnClickListener(null);
    tvResetView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
  }
}
