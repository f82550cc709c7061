/*
 * Binds the amount text, card image and store-name layout of SwipeCardActivity by view id. Views
 * are looked up in the window's decor view unless another root is given, and all three are set to
 * null on unbind.
 */
package com.dorsavex.erp.module.main.cashier.payment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsavex.erp.R;
import com.tgj.library.view.QConstraintLayout;

public class SwipeCardActivity_ViewBinding implements Unbinder {
  private SwipeCardActivity target;

  public SwipeCardActivity_ViewBinding(SwipeCardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SwipeCardActivity_ViewBinding(SwipeCardActivity target, View source) {
    this.target = target;

    // Throws if the id is missing or the view has a different type. The quoted field name appears
    // in that error.
    target.mTvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'mTvAmount'", TextView.class);
    target.mIv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'mIv'", ImageView.class);
    target.qclStoreName = Utils.findRequiredViewAsType(source, R.id.qcl_store_name, "field 'qclStoreName'", QConstraintLayout.class);
  }

  @Override
  public void unbind() {
    SwipeCardActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvAmount = null;
    target.mIv = null;
    target.qclStoreName = null;
  }
}
