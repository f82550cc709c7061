/*
 * Connects the fragment's annotated fields and click handler to the views of its inflated layout.
 * The constructor looks up every required view, casts it, and stores it in the fragment. The time,
 * reset and confirm views also get debouncing listeners that forward to onViewClicked. unbind
 * reverses all of this and may run only once per binding.
 */
package com.dorsavex.erp.module.main.store.receivables.filter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsavex.erp.R;
import com.tgj.library.view.QRecyclerView;

public class ReceiptRecordFilterFragment_ViewBinding implements Unbinder {
  private ReceiptRecordFilterFragment target;

  private View startTimeClickView;
  private View endTimeClickView;
  private View resetClickView;
  private View confirmClickView;

  public ReceiptRecordFilterFragment_ViewBinding(final ReceiptRecordFilterFragment target,
      View source) {
    // The target is kept so unbind can clear its fields; a null target later marks the binding as
    // already cleared.
    this.target = target;

    View startTimeView;
    View endTimeView;
    View resetView;
    View confirmView;
    // findRequiredView throws if the layout lacks the id; the description string names the field
    // and method for that error message.
    startTimeView = Utils.findRequiredView(source, R.id.tv_start_time, "field 'mTvStartTime' and method 'onViewClicked'");
    target.mTvStartTime = Utils.castView(startTimeView, R.id.tv_start_time, "field 'mTvStartTime'", TextView.class);
    // The clickable view is kept in a field so unbind can remove its listener after the target
    // fields are nulled.
    startTimeClickView = startTimeView;
    // DebouncingOnClickListener drops taps that arrive while an earlier one is still being
    // handled, so a quick double tap cannot open two pickers or confirm twice.
    startTimeView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    endTimeView = Utils.findRequiredView(source, R.id.tv_end_time, "field 'mTvEndTime' and method 'onViewClicked'");
    target.mTvEndTime = Utils.castView(endTimeView, R.id.tv_end_time, "field 'mTvEndTime'", TextView.class);
    endTimeClickView = endTimeView;
    endTimeView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The time row, the grids, dividers and headers are bound only as fields, with no listeners;
    // their clicks are not routed here.
    target.mLlTime = Utils.findRequiredViewAsType(source, R.id.ll_time, "field 'mLlTime'", LinearLayout.class);
    resetView = Utils.findRequiredView(source, R.id.tv_reset, "field 'mTvReset' and method 'onViewClicked'");
    target.mTvReset = Utils.castView(resetView, R.id.tv_reset, "field 'mTvReset'", TextView.class);
    resetClickView = resetView;
    resetView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    confirmView = Utils.findRequiredView(source, R.id.tv_confirm, "field 'mTvConfirm' and method 'onViewClicked'");
    target.mTvConfirm = Utils.castView(confirmView, R.id.tv_confirm, "field 'mTvConfirm'", TextView.class);
    confirmClickView = confirmView;
    confirmView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRvCashier = Utils.findRequiredViewAsType(source, R.id.rv_cashier, "field 'mRvCashier'", QRecyclerView.class);
    target.mRvDevice = Utils.findRequiredViewAsType(source, R.id.rv_device, "field 'mRvDevice'", QRecyclerView.class);
    target.mLineCashier = Utils.findRequiredView(source, R.id.line_cashier, "field 'mLineCashier'");
    target.mTvCashier = Utils.findRequiredViewAsType(source, R.id.tv_cashier, "field 'mTvCashier'", TextView.class);
    target.mLineDevice = Utils.findRequiredView(source, R.id.line_device, "field 'mLineDevice'");
    target.mTvDevice = Utils.findRequiredViewAsType(source, R.id.tv_device, "field 'mTvDevice'", TextView.class);
    target.mRvTransactionStatus = Utils.findRequiredViewAsType(source, R.id.rv_transaction_status, "field 'mRvTransactionStatus'", QRecyclerView.class);
    target.mLineTransactionStatus = Utils.findRequiredView(source, R.id.line_transaction_status, "field 'mLineTransactionStatus'");
    target.mTvTransactionStatus = Utils.findRequiredViewAsType(source, R.id.tv_transaction_status, "field 'mTvTransactionStatus'", TextView.class);
  }

  @Override
  public void unbind() {
    ReceiptRecordFilterFragment target = this.target;
    // A second unbind throws IllegalStateException instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvStartTime = null;
    target.mTvEndTime = null;
    target.mLlTime = null;
    target.mTvReset = null;
    target.mTvConfirm = null;
    target.mRvCashier = null;
    target.mRvDevice = null;
    target.mLineCashier = null;
    target.mTvCashier = null;
    target.mLineDevice = null;
    target.mTvDevice = null;
    target.mRvTransactionStatus = null;
    target.mLineTransactionStatus = null;
    target.mTvTransactionStatus = null;

    // Listeners are removed so the views no longer hold references back to the fragment through
    // the anonymous listeners.
    startTimeClickView.setOnClickListener(null);
    startTimeClickView = null;
    endTimeClickView.setOnClickListener(null);
    endTimeClickView = null;
    resetClickView.setOnClickListener(null);
    resetClickView = null;
    confirmClickView.setOnClickListener(null);
    confirmClickView = null;
  }
}
