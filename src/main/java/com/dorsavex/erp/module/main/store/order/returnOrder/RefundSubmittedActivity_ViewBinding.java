/*
 * Uses ButterKnife helpers to connect RefundSubmittedActivity's fields and click handler to the
 * views in its layout. The constructor finds each view, stores it in the activity's fields, and
 * attaches debouncing listeners that forward both buttons to onViewClicked. It keeps the two
 * button views so unbind can detach them. unbind clears everything and may be called only once.
 */
package com.dorsavex.erp.module.main.store.order.returnOrder;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsavex.erp.R;
import com.tgj.library.view.QConstraintLayout;

public class RefundSubmittedActivity_ViewBinding implements Unbinder {
  private RefundSubmittedActivity target;

  private View btnBackView;

  private View btnQueryView;

  public RefundSubmittedActivity_ViewBinding(RefundSubmittedActivity target) {
    // Uses the window's decor view as the search root, so the views must be inside the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  public RefundSubmittedActivity_ViewBinding(final RefundSubmittedActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the
    // description string names the field in that error.
    target.mQclReturnGoodsNum = Utils.findRequiredViewAsType(source, R.id.qcl_return_goods_num, "field 'mQclReturnGoodsNum'", QConstraintLayout.class);
    target.mQclReturnTime = Utils.findRequiredViewAsType(source, R.id.qcl_return_time, "field 'mQclReturnTime'", QConstraintLayout.class);
    target.mQclReturnName = Utils.findRequiredViewAsType(source, R.id.qcl_return_name, "field 'mQclReturnName'", QConstraintLayout.class);
    target.mQclReturnNum = Utils.findRequiredViewAsType(source, R.id.qcl_return_num, "field 'mQclReturnNum'", QConstraintLayout.class);
    target.mQclReturnAmount = Utils.findRequiredViewAsType(source, R.id.qcl_return_amount, "field 'mQclReturnAmount'", QConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'mBtnBack' and method 'onViewClicked'");
    target.mBtnBack = Utils.castView(view, R.id.btn_back, "field 'mBtnBack'", Button.class);
    btnBackView = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled,
    // which stops a double tap from sending two queries.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The query button is bound only to the click method and has no field, so unbind just detaches
    // its listener.
    view = Utils.findRequiredView(source, R.id.btn_query, "method 'onViewClicked'");
    btnQueryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RefundSubmittedActivity target = this.target;
    // target is set to null on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mQclReturnGoodsNum = null;
    target.mQclReturnTime = null;
    target.mQclReturnName = null;
    target.mQclReturnNum = null;
    target.mQclReturnAmount = null;
    target.mBtnBack = null;

    // Removing the listeners stops the views from keeping a reference to the activity.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    btnQueryView.setOnClickListener(null);
    btnQueryView = null;
  }
}
