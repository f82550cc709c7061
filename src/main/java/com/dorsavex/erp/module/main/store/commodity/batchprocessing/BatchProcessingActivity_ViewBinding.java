/*
 * Binds the batch processing layout's views to the activity's fields and sends taps on the next
 * button to onViewClicked. Every lookup is required: a missing id or a view of the wrong type
 * throws, and the message names the field. The binding keeps the target and the next button view
 * so that unbind can clear the fields, drop the listener and refuse to run a second time.
 */
package com.dorsavex.erp.module.main.store.commodity.batchprocessing;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsavex.erp.R;
import com.tgj.library.view.QRecyclerView;
import com.tgj.library.view.SimpleToolbar;

public class BatchProcessingActivity_ViewBinding implements Unbinder {
  private BatchProcessingActivity target;

  private View tvNextView;

  public BatchProcessingActivity_ViewBinding(BatchProcessingActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public BatchProcessingActivity_ViewBinding(final BatchProcessingActivity target, View source) {
    this.target = target;

    target.mViewFakeStatusBar = Utils.findRequiredView(source, R.id.view_fake_status_bar, "field 'mViewFakeStatusBar'");
    target.mStToolbar = Utils.findRequiredViewAsType(source, R.id.st_toolbar, "field 'mStToolbar'", SimpleToolbar.class);
    target.mRvView = Utils.findRequiredViewAsType(source, R.id.rv_view, "field 'mRvView'", QRecyclerView.class);
    target.mSwipeLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'mSwipeLayout'", SwipeRefreshLayout.class);
    target.mTvCheckNum = Utils.findRequiredViewAsType(source, R.id.tv_check_num, "field 'mTvCheckNum'", TextView.class);
    target.mCbCheck = Utils.findRequiredViewAsType(source, R.id.cb_check, "field 'mCbCheck'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'mTvNext' and method 'onViewClicked'");
    target.mTvNext = Utils.castView(view, R.id.tv_next, "field 'mTvNext'", TextView.class);
    tvNextView = view;
    // The debouncing listener keeps rapid repeated taps from each reaching onViewClicked, which
    // guards against sending the dialog or request twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mClBottom = Utils.findRequiredViewAsType(source, R.id.cl_bottom, "field 'mClBottom'", ConstraintLayout.class);
    target.mFlRightMenu = Utils.findRequiredViewAsType(source, R.id.fl_right_menu, "field 'mFlRightMenu'", FrameLayout.class);
    target.mDl = Utils.findRequiredViewAsType(source, R.id.dl, "field 'mDl'", DrawerLayout.class);
  }

  @Override
  public void unbind() {
    BatchProcessingActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of running quietly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewFakeStatusBar = null;
    target.mStToolbar = null;
    target.mRvView = null;
    target.mSwipeLayout = null;
    target.mTvCheckNum = null;
    target.mCbCheck = null;
    target.mTvNext = null;
    target.mClBottom = null;
    target.mFlRightMenu = null;
    target.mDl = null;

    // Removing the listener stops the view from keeping a reference to the activity once the
    // bindings are cleared.
    tvNextView.setOnClickListener(null);
    tvNextView = null;
  }
}
