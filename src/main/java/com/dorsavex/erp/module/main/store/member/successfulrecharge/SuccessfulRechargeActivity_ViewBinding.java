/*
 * Connects the layout's views to SuccessfulRechargeActivity's fields with ButterKnife and routes
 * the back button's click to onViewClicked. The constructor looks up each bound view by id and
 * fails at once if one is missing or has the wrong type. unbind() reverses this by clearing the
 * fields and the click listener, and it may run only once.
 */
package com.dorsavex.erp.module.main.store.member.successfulrecharge;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsavex.erp.R;
import com.tgj.library.view.SimpleToolbar;

public class SuccessfulRechargeActivity_ViewBinding implements Unbinder {
  private SuccessfulRechargeActivity target;

  private View btnBackView;

  public SuccessfulRechargeActivity_ViewBinding(SuccessfulRechargeActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public SuccessfulRechargeActivity_ViewBinding(final SuccessfulRechargeActivity target, View source) {
    this.target = target;

    View view;
    target.mViewFakeStatusBar = Utils.findRequiredView(source, R.id.view_fake_status_bar, "field 'mViewFakeStatusBar'");
    target.mBg = Utils.findRequiredView(source, R.id.bg, "field 'mBg'");
    target.mStToolbar = Utils.findRequiredViewAsType(source, R.id.st_toolbar, "field 'mStToolbar'", SimpleToolbar.class);
    target.mIvSuccess = Utils.findRequiredViewAsType(source, R.id.iv_success, "field 'mIvSuccess'", ImageView.class);
    target.mTvActualReceipts = Utils.findRequiredViewAsType(source, R.id.tv_actual_receipts, "field 'mTvActualReceipts'", TextView.class);
    target.mTvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'mTvAmount'", TextView.class);
    // The button is kept in btnBackView so that unbind() can still remove the listener after the
    // activity's field has been cleared.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'mBtnBack' and method 'onViewClicked'");
    target.mBtnBack = Utils.castView(view, R.id.btn_back, "field 'mBtnBack'", Button.class);
    btnBackView = view;
    // A debouncing listener absorbs rapid repeated taps before onViewClicked is reached.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SuccessfulRechargeActivity target = this.target;
    // A second unbind() throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewFakeStatusBar = null;
    target.mBg = null;
    target.mStToolbar = null;
    target.mIvSuccess = null;
    target.mTvActualReceipts = null;
    target.mTvAmount = null;
    target.mBtnBack = null;

    // Removing the listener drops the anonymous class's reference to the old activity.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
  }
}
