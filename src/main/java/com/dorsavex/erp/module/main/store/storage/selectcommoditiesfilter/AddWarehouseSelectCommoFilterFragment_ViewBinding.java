/*
 * Wires the fragment's four text views to its fields and routes their clicks to onViewClicked,
 * then undoes this in unbind. The constructor looks up each view in the given root, stores it both
 * on the fragment and in a local field, and installs a debouncing listener. unbind drops the
 * fragment reference first, then nulls its view fields and removes every listener, so the views
 * stop calling into a dead fragment.
 */
package com.dorsavex.erp.module.main.store.storage.selectcommoditiesfilter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsavex.erp.R;

public class AddWarehouseSelectCommoFilterFragment_ViewBinding implements Unbinder {
  private AddWarehouseSelectCommoFilterFragment target;

  private View view7f090595;

  private View view7f09057d;

  private View view7f0906bc;

  private View view7f0905a5;

  /**
   * findRequiredView throws if an id is absent from source, and castView throws if the view is not
   * a TextView; the message strings name the field for that error.
   */
  public AddWarehouseSelectCommoFilterFragment_ViewBinding(final AddWarehouseSelectCommoFilterFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_classification, "field 'mTvClassification' and method 'onViewClicked'");
    target.mTvClassification = Utils.castView(view, R.id.tv_classification, "field 'mTvClassification'", TextView.class);
    view7f090595 = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so one tap runs
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_brand, "field 'mTvBrand' and method 'onViewClicked'");
    target.mTvBrand = Utils.castView(view, R.id.tv_brand, "field 'mTvBrand'", TextView.class);
    view7f09057d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reset, "field 'mTvReset' and method 'onViewClicked'");
    target.mTvReset = Utils.castView(view, R.id.tv_reset, "field 'mTvReset'", TextView.class);
    view7f0906bc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'mTvConfirm' and method 'onViewClicked'");
    target.mTvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'mTvConfirm'", TextView.class);
    view7f0905a5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    AddWarehouseSelectCommoFilterFragment target = this.target;
    // Clearing target first makes a second unbind call fail here instead of working on nulled
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvClassification = null;
    target.mTvBrand = null;
    target.mTvReset = null;
    target.mTvConfirm = null;

    // Listeners are detached so the views hold no reference to this binding or the fragment after
    // unbind.
    view7f090595.setOnClickListener(null);
    view7f090595 = null;
    view7f09057d.setOnClickListener(null);
    view7f09057d = null;
    view7f0906bc.setOnClickListener(null);
    view7f0906bc = null;
    view7f0905a5.setOnClickListener(null);
    view7f0905a5 = null;
  }
}
