/*
 * Finds the required views of a SelectReturnWayActivity under a root view and assigns them to the
 * activity's fields, nineteen in all. These cover the refund info and refund way containers, the
 * radio groups and buttons, the list, the amount and count labels, an amount input and the submit
 * button. Only the button gets a listener, a debounced one that calls the activity's onViewClicked
 * with no argument. unbind clears every field and removes that listener, and it may run only once.
 */
package com.dorsavex.erp.module.main.store.order.returnOrder;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsavex.erp.R;
import com.tgj.library.view.QConstraintLayout;
import com.tgj.library.view.QRecyclerView;

public class SelectReturnWayActivity_ViewBinding implements Unbinder {
  private SelectReturnWayActivity target;

  /**
   * Kept so that unbind can remove the listener from the exact view it was set on.
   */
  private View btnView;

  public SelectReturnWayActivity_ViewBinding(SelectReturnWayActivity target) {
    // The decor view is the search root, so the content view must be set before this constructor
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public SelectReturnWayActivity_ViewBinding(final SelectReturnWayActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType throws if the id is missing or the view has another type. A
    // layout change that drops or retypes one of these ids therefore fails here, at bind time.
    target.mQclRefundInfo = Utils.findRequiredViewAsType(source, R.id.qcl_refund_info, "field 'mQclRefundInfo'", QConstraintLayout.class);
    target.mQclRefundWay = Utils.findRequiredViewAsType(source, R.id.qcl_refund_way, "field 'mQclRefundWay'", QConstraintLayout.class);
    target.mRbBackOriginal = Utils.findRequiredViewAsType(source, R.id.rb_back_original, "field 'mRbBackOriginal'", RadioButton.class);
    target.mRg = Utils.findRequiredViewAsType(source, R.id.rg, "field 'mRg'", RadioGroup.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", QRecyclerView.class);
    target.mTvReturnNum = Utils.findRequiredViewAsType(source, R.id.tv_return_num, "field 'mTvReturnNum'", TextView.class);
    target.mTvReturnAmount = Utils.findRequiredViewAsType(source, R.id.tv_return_amount, "field 'mTvReturnAmount'", TextView.class);
    target.mTvRefundWay = Utils.findRequiredViewAsType(source, R.id.tv_refund_way, "field 'mTvRefundWay'", TextView.class);
    target.mTvRefundAmount = Utils.findRequiredViewAsType(source, R.id.tv_refund_amount, "field 'mTvRefundAmount'", TextView.class);
    target.mLlReturnGoods = Utils.findRequiredViewAsType(source, R.id.ll_return_goods, "field 'mLlReturnGoods'", LinearLayout.class);
    target.mEtReturnAmount = Utils.findRequiredViewAsType(source, R.id.et_return_amount, "field 'mEtReturnAmount'", EditText.class);
    target.mLlRefund = Utils.findRequiredViewAsType(source, R.id.ll_refund, "field 'mLlRefund'", LinearLayout.class);
    target.mRbBackCash = Utils.findRequiredViewAsType(source, R.id.rb_back_cash, "field 'mRbBackCash'", RadioButton.class);
    // These two are stored as plain View with no type check, so any view class under these ids is
    // accepted.
    target.mLineDeliveryFee = Utils.findRequiredView(source, R.id.line_delivery_fee, "field 'mLineDeliveryFee'");
    target.mLineDeliveryFee2 = Utils.findRequiredView(source, R.id.line_delivery_fee2, "field 'mLineDeliveryFee2'");
    target.mRgDeliveryFee = Utils.findRequiredViewAsType(source, R.id.rg_delivery_fee, "field 'mRgDeliveryFee'", RadioGroup.class);
    target.mRbRefundFeeYes = Utils.findRequiredViewAsType(source, R.id.rb_refund_fee_yes, "field 'mRbRefundFeeYes'", RadioButton.class);
    target.mTvDeliveryFee = Utils.findRequiredViewAsType(source, R.id.tv_delivery_fee, "field 'mTvDeliveryFee'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn, "field 'mBtn' and method 'onViewClicked'");
    target.mBtn = Utils.castView(view, R.id.btn, "field 'mBtn'", Button.class);
    btnView = view;
    // The debouncing listener ignores further clicks until the pending re-enable has run on the
    // main thread, so a quick double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SelectReturnWayActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Nulling target first makes a second unbind throw at the check above instead of clearing the
    // fields again.
    this.target = null;

    target.mQclRefundInfo = null;
    target.mQclRefundWay = null;
    target.mRbBackOriginal = null;
    target.mRg = null;
    target.mRv = null;
    target.mTvReturnNum = null;
    target.mTvReturnAmount = null;
    target.mTvRefundWay = null;
    target.mTvRefundAmount = null;
    target.mLlReturnGoods = null;
    target.mEtReturnAmount = null;
    target.mLlRefund = null;
    target.mRbBackCash = null;
    target.mLineDeliveryFee = null;
    target.mLineDeliveryFee2 = null;
    target.mRgDeliveryFee = null;
    target.mRbRefundFeeYes = null;
    target.mTvDeliveryFee = null;
    target.mBtn = null;

    // Removing the listener drops its hold on the activity, which it captured as target.
    btnView.setOnClickListener(null);
    btnView = null;
  }
}
