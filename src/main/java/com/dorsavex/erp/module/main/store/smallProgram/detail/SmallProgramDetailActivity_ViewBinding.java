/*
 * Binds views from the activity's layout to the fields of a SmallProgramDetailActivity using
 * ButterKnife, and sends clicks on six of those views to the activity's single onClick method. The
 * constructor does all lookups and listener setup at once, and unbind undoes them by nulling the
 * fields and removing the listeners. A lookup fails with an exception if a required id is missing
 * or has the wrong type, so the layout and these ids must stay in step. unbind may run only once
 * per binding.
 */
package com.dorsavex.erp.module.main.store.smallProgram.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsavex.erp.R;
import com.tgj.library.view.QConstraintLayout;
import com.tgj.library.view.QLeftConstraintLayout;
import com.tgj.library.view.QRecyclerView;

/**
 * Holds the activity and one reference per clickable view, so unbind can detach exactly the
 * listeners it attached.
 */
public class SmallProgramDetailActivity_ViewBinding implements Unbinder {
  private SmallProgramDetailActivity target;

  /**
   * The six View fields are set only in the constructor, each to a view that got a click listener,
   * and they are read only in unbind.
   */
  private View view7f090599;

  private View view7f0906a6;

  private View view7f09075b;

  private View view7f0905ba;

  private View view7f090726;

  private View view7f090097;

  public SmallProgramDetailActivity_ViewBinding(SmallProgramDetailActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this runs, or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public SmallProgramDetailActivity_ViewBinding(final SmallProgramDetailActivity target,
      View source) {
    this.target = target;

    // Reused for each clickable view: it is first found as a plain View, then cast to the field's
    // type, and then stored so its listener can be removed later.
    View view;
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.tvStateDesc = Utils.findRequiredViewAsType(source, R.id.tv_state_desc, "field 'tvStateDesc'", TextView.class);
    target.ivState = Utils.findRequiredViewAsType(source, R.id.iv_state, "field 'ivState'", ImageView.class);
    target.qcl_distribution_mode = Utils.findRequiredViewAsType(source, R.id.qcl_distribution_mode, "field 'qcl_distribution_mode'", QConstraintLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.rvGoods = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'rvGoods'", QRecyclerView.class);
    target.qcl_goods = Utils.findRequiredViewAsType(source, R.id.qcl_goods, "field 'qcl_goods'", QConstraintLayout.class);
    target.qclAmountTotal = Utils.findRequiredViewAsType(source, R.id.qcl_amount_total, "field 'qclAmountTotal'", QConstraintLayout.class);
    target.qclDiscount = Utils.findRequiredViewAsType(source, R.id.qcl_discount, "field 'qclDiscount'", QConstraintLayout.class);
    target.qclFreight = Utils.findRequiredViewAsType(source, R.id.qcl_freight, "field 'qclFreight'", QConstraintLayout.class);
    target.qclActualPaymentAmount = Utils.findRequiredViewAsType(source, R.id.qcl_actual_payment_amount, "field 'qclActualPaymentAmount'", QConstraintLayout.class);
    target.qclBuyerMessage = Utils.findRequiredViewAsType(source, R.id.qcl_buyer_message, "field 'qclBuyerMessage'", QConstraintLayout.class);
    target.qclOrderInfo = Utils.findRequiredViewAsType(source, R.id.qcl_order_info, "field 'qclOrderInfo'", QConstraintLayout.class);
    target.tvMemberName = Utils.findRequiredViewAsType(source, R.id.tv_member_name, "field 'tvMemberName'", QLeftConstraintLayout.class);
    target.qclOrderNum = Utils.findRequiredViewAsType(source, R.id.qcl_order_num, "field 'qclOrderNum'", QLeftConstraintLayout.class);
    target.qclOrderTime = Utils.findRequiredViewAsType(source, R.id.qcl_order_time, "field 'qclOrderTime'", QLeftConstraintLayout.class);
    target.qclPaymentMethod = Utils.findRequiredViewAsType(source, R.id.qcl_payment_method, "field 'qclPaymentMethod'", QLeftConstraintLayout.class);
    target.qclPaymentTime = Utils.findRequiredViewAsType(source, R.id.qcl_payment_time, "field 'qclPaymentTime'", QLeftConstraintLayout.class);
    target.qclPaymentSerialNum = Utils.findRequiredViewAsType(source, R.id.qcl_payment_serial_num, "field 'qclPaymentSerialNum'", QLeftConstraintLayout.class);
    // The description names both the field and the onClick method, and it appears in the error
    // raised when the id is not found.
    view = Utils.findRequiredView(source, R.id.tv_close, "field 'tvClose' and method 'onClick'");
    target.tvClose = Utils.castView(view, R.id.tv_close, "field 'tvClose'", TextView.class);
    view7f090599 = view;
    // ButterKnife's debouncing listener drops a click that comes before the previous one has been
    // handled, so a double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All six listeners call the same target method with the clicked view, so the activity has
        // to tell the buttons apart from that argument.
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_refund, "field 'tvRefund' and method 'onClick'");
    target.tvRefund = Utils.castView(view, R.id.tv_refund, "field 'tvRefund'", TextView.class);
    view7f0906a6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_update_address, "field 'tvUpdateAddress' and method 'onClick'");
    target.tvUpdateAddress = Utils.castView(view, R.id.tv_update_address, "field 'tvUpdateAddress'", TextView.class);
    view7f09075b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_deliver_goods, "field 'tvDeliverGoods' and method 'onClick'");
    target.tvDeliverGoods = Utils.castView(view, R.id.tv_deliver_goods, "field 'tvDeliverGoods'", TextView.class);
    view7f0905ba = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_take_delivery_of_goods, "field 'tv_take_delivery_of_goods' and method 'onClick'");
    target.tv_take_delivery_of_goods = Utils.castView(view, R.id.tv_take_delivery_of_goods, "field 'tv_take_delivery_of_goods'", TextView.class);
    view7f090726 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Bound as a field only, with no listener, so unbind does not need a reference to clear for
    // it.
    target.qcl_information_on_Riders = Utils.findRequiredViewAsType(source, R.id.qcl_information_on_Riders, "field 'qcl_information_on_Riders'", QConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_return_record, "field 'mBtnReturnRecord' and method 'onClick'");
    target.mBtnReturnRecord = Utils.castView(view, R.id.btn_return_record, "field 'mBtnReturnRecord'", TextView.class);
    view7f090097 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    SmallProgramDetailActivity target = this.target;
    // The target is null only after an earlier unbind, so a second call fails here instead of
    // clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first is what makes any later call hit the guard above.
    this.target = null;

    // Nulling every bound field keeps the activity from holding views after unbind. A field used
    // after this point is null.
    target.tvState = null;
    target.tvStateDesc = null;
    target.ivState = null;
    target.qcl_distribution_mode = null;
    target.tvName = null;
    target.tvAddress = null;
    target.rvGoods = null;
    target.qcl_goods = null;
    target.qclAmountTotal = null;
    target.qclDiscount = null;
    target.qclFreight = null;
    target.qclActualPaymentAmount = null;
    target.qclBuyerMessage = null;
    target.qclOrderInfo = null;
    target.tvMemberName = null;
    target.qclOrderNum = null;
    target.qclOrderTime = null;
    target.qclPaymentMethod = null;
    target.qclPaymentTime = null;
    target.qclPaymentSerialNum = null;
    target.tvClose = null;
    target.tvRefund = null;
    target.tvUpdateAddress = null;
    target.tvDeliverGoods = null;
    target.tv_take_delivery_of_goods = null;
    target.qcl_information_on_Riders = null;
    target.mBtnReturnRecord = null;

    // Each listener is an anonymous class that keeps the activity reachable, so it is removed from
    // its view before the reference is dropped.
    view7f090599.setOnClickListener(null);
    view7f090599 = null;
    view7f0906a6.setOnClickListener(null);
    view7f0906a6 = null;
    view7f09075b.setOnClickListener(null);
    view7f09075b = null;
    view7f0905ba.setOnClickListener(null);
    view7f0905ba = null;
    view7f090726.setOnClickListener(null);
    view7f090726 = null;
    view7f090097.setOnClickListener(null);
    view7f090097 = null;
  }
}
