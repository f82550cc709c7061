/*
 * Binds the warehouse filter fragment's views by id under the fragment's root view and routes
 * clicks on the start date, end date, reset and confirm views to its single onViewClicked method.
 * unbind clears the fragment's fields and detaches those four listeners, and it may be called only
 * once.
 */
package com.dorsavex.erp.module.main.store.storage.warehouseManagement;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsavex.erp.R;
import com.dorsavex.erp.app.view.ClearEditText;
import com.tgj.library.view.QRecyclerView;

public class WarehouseManagementFilterFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a later unbind call uses this to detect that bindings were already
   * cleared.
   */
  private WarehouseManagementFilterFragment target;

  /**
   * The four clickable views are kept here so their listeners can be removed in unbind after the
   * fragment's fields are nulled.
   */
  private View startTimeView;

  private View endTimeView;

  private View resetView;

  private View confirmView;

  /**
   * Unlike the activity binding, only a constructor taking an explicit source view exists, so the
   * caller must supply the fragment's inflated root.
   */
  public WarehouseManagementFilterFragment_ViewBinding(final WarehouseManagementFilterFragment target,
      View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type makes the lookup throw IllegalStateException naming
    // the field, so layout changes must keep every id and type listed here.
    target.mTvOrderNum0 = Utils.findRequiredViewAsType(source, R.id.tv_order_num0, "field 'mTvOrderNum0'", TextView.class);
    target.mCet = Utils.findRequiredViewAsType(source, R.id.cet, "field 'mCet'", ClearEditText.class);
    target.mLlOrderNum = Utils.findRequiredViewAsType(source, R.id.ll_order_num, "field 'mLlOrderNum'", LinearLayout.class);
    target.mTvDocumentStatus = Utils.findRequiredViewAsType(source, R.id.tv_document_status, "field 'mTvDocumentStatus'", TextView.class);
    target.mRvDocumentStatus = Utils.findRequiredViewAsType(source, R.id.rv_document_status, "field 'mRvDocumentStatus'", QRecyclerView.class);
    target.mTvTimeHint = Utils.findRequiredViewAsType(source, R.id.tv_time_hint, "field 'mTvTimeHint'", TextView.class);
    // Views that are both fields and click sources are found once as View and then cast, so a
    // single lookup serves the field and the listener.
    view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'mTvStartTime' and method 'onViewClicked'");
    target.mTvStartTime = Utils.castView(view, R.id.tv_start_time, "field 'mTvStartTime'", TextView.class);
    startTimeView = view;
    // All four listeners forward to the same onViewClicked, so that method must switch on the view
    // id to tell the clicks apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'mTvEndTime' and method 'onViewClicked'");
    target.mTvEndTime = Utils.castView(view, R.id.tv_end_time, "field 'mTvEndTime'", TextView.class);
    endTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlTime = Utils.findRequiredViewAsType(source, R.id.ll_time, "field 'mLlTime'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_reset, "field 'mTvReset' and method 'onViewClicked'");
    target.mTvReset = Utils.castView(view, R.id.tv_reset, "field 'mTvReset'", TextView.class);
    resetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The confirm view uses the same debouncing listener, which filters rapid repeat taps before
    // confirm sends the filter to the host.
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'mTvConfirm' and method 'onViewClicked'");
    target.mTvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'mTvConfirm'", TextView.class);
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // mLine is looked up as a plain View, so no type cast or type check is applied.
    target.mLine = Utils.findRequiredView(source, R.id.line, "field 'mLine'");
  }

  @Override
  public void unbind() {
    WarehouseManagementFilterFragment target = this.target;
    // Throws rather than silently returning, so a double unbind shows up at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvOrderNum0 = null;
    target.mCet = null;
    target.mLlOrderNum = null;
    target.mTvDocumentStatus = null;
    target.mRvDocumentStatus = null;
    target.mTvTimeHint = null;
    target.mTvStartTime = null;
    target.mTvEndTime = null;
    target.mLlTime = null;
    target.mTvReset = null;
    target.mTvConfirm = null;
    target.mLine = null;

    // Detaching the listeners drops their references to the fragment, which the anonymous listener
    // classes capture.
    startTimeView.setOnClickListener(null);
    startTimeView = null;
    endTimeView.setOnClickListener(null);
    endTimeView = null;
    resetView.setOnClickListener(null);
    resetView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
