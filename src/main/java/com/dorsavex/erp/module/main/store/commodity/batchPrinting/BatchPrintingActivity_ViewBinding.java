/*
 * Connects BatchPrintingActivity's annotated fields to views in its inflated layout and sends the
 * print and cancel clicks to onViewClicked. unbind undoes all of this. Every lookup is required,
 * so binding has to happen after the layout is set and fails if an id is absent.
 */
package com.dorsavex.erp.module.main.store.commodity.batchPrinting;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsavex.erp.R;
import com.dorsavex.erp.app.base.BaseFilterActivity_ViewBinding;
import com.tgj.library.view.QRecyclerView;

public class BatchPrintingActivity_ViewBinding extends BaseFilterActivity_ViewBinding {
  private BatchPrintingActivity target;

  private View printLabelView;

  private View tvCancelView;

  public BatchPrintingActivity_ViewBinding(BatchPrintingActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  public BatchPrintingActivity_ViewBinding(final BatchPrintingActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", QRecyclerView.class);
    target.mSrl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'mSrl'", SwipeRefreshLayout.class);
    target.mTvSelected = Utils.findRequiredViewAsType(source, R.id.tv_selected, "field 'mTvSelected'", TextView.class);
    target.mCbCheck = Utils.findRequiredViewAsType(source, R.id.cb_check, "field 'mCbCheck'", TextView.class);
    target.mFlRightMenu = Utils.findRequiredViewAsType(source, R.id.fl_right_menu, "field 'mFlRightMenu'", FrameLayout.class);
    target.mDl = Utils.findRequiredViewAsType(source, R.id.dl, "field 'mDl'", DrawerLayout.class);
    view = Utils.findRequiredView(source, R.id.print_label, "method 'onViewClicked'");
    // The clicked view is kept so unbind can detach its listener later.
    printLabelView = view;
    // DebouncingOnClickListener drops repeated clicks that arrive in quick succession, before the
    // activity's own fast-click check runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BatchPrintingActivity target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;
    target.mSrl = null;
    target.mTvSelected = null;
    target.mCbCheck = null;
    target.mFlRightMenu = null;
    target.mDl = null;

    // Listeners are removed before the references are dropped, so these views stop calling into
    // the activity.
    printLabelView.setOnClickListener(null);
    printLabelView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;

    // The parent's bindings are cleared last.
    super.unbind();
  }
}
