/*
 * Binds the warehouse-document details screen's views and click handlers onto a
 * WarehouseManagementDetailsActivity, and later clears them. The constructor looks up each view by
 * id under a source view and writes it into the activity's fields. Clicks on the document-status
 * row and on the not-pass and pass buttons are all routed to the activity's single onViewClicked
 * method. unbind reverses all of this, and it may run only once per binding.
 */
package com.dorsavex.erp.module.main.store.storage.warehouseManagement;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorsavex.erp.R;
import com.tgj.library.view.QConstraintLayout;
import com.tgj.library.view.QRecyclerView;

public class WarehouseManagementDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity whose fields are filled in, and is set to null by unbind so a second unbind
   * call can be detected.
   */
  private WarehouseManagementDetailsActivity target;

  /**
   * Keeps the clickable views themselves, because unbind must detach their listeners even after
   * the activity's fields have been cleared.
   */
  private View documentStatusView;

  private View notPassView;

  private View passView;

  public WarehouseManagementDetailsActivity_ViewBinding(WarehouseManagementDetailsActivity target) {
    // With no source view given, the activity's window decor view is used, so the whole content
    // hierarchy is searched for the ids.
    this(target, target.getWindow().getDecorView());
  }

  public WarehouseManagementDetailsActivity_ViewBinding(final WarehouseManagementDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException, with the quoted description in its
    // message, if the id is missing from the layout or the view has the wrong type, so a layout
    // change fails at bind time rather than at first use.
    target.mQclWarehouseStore = Utils.findRequiredViewAsType(source, R.id.qcl_warehouse_store, "field 'mQclWarehouseStore'", QConstraintLayout.class);
    target.mQclWarehouseNum = Utils.findRequiredViewAsType(source, R.id.qcl_warehouse_num, "field 'mQclWarehouseNum'", QConstraintLayout.class);
    // The document-status row is both a field and a click source, so it is found once as a plain
    // View and then cast, letting one lookup serve both.
    view = Utils.findRequiredView(source, R.id.qcl_document_status, "field 'mQclDocumentStatus' and method 'onViewClicked'");
    target.mQclDocumentStatus = Utils.castView(view, R.id.qcl_document_status, "field 'mQclDocumentStatus'", QConstraintLayout.class);
    documentStatusView = view;
    // The debouncing listener filters rapid repeat clicks before calling onViewClicked, which must
    // then switch on the clicked view's id to tell the three buttons apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mQclWarehousingTime = Utils.findRequiredViewAsType(source, R.id.qcl_warehousing_time, "field 'mQclWarehousingTime'", QConstraintLayout.class);
    target.mQclOperator = Utils.findRequiredViewAsType(source, R.id.qcl_operator, "field 'mQclOperator'", QConstraintLayout.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", QRecyclerView.class);
    target.mQclTotalNum = Utils.findRequiredViewAsType(source, R.id.qcl_total_num, "field 'mQclTotalNum'", QConstraintLayout.class);
    target.mQclAggregatePrice = Utils.findRequiredViewAsType(source, R.id.qcl_aggregate_price, "field 'mQclAggregatePrice'", QConstraintLayout.class);
    target.mGroupAuditOperation = Utils.findRequiredViewAsType(source, R.id.group_audit_operation, "field 'mGroupAuditOperation'", Group.class);
    target.mTvWarehouseRemarks = Utils.findRequiredViewAsType(source, R.id.tv_warehouse_remarks, "field 'mTvWarehouseRemarks'", TextView.class);
    target.mLineAggregatePrice = Utils.findRequiredView(source, R.id.line_aggregate_price, "field 'mLineAggregatePrice'");
    // The not-pass and pass buttons have no field in the activity; they are kept here only so
    // their listeners can be removed later.
    view = Utils.findRequiredView(source, R.id.tv_not_pass, "method 'onViewClicked'");
    notPassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pass, "method 'onViewClicked'");
    passView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WarehouseManagementDetailsActivity target = this.target;
    // A second unbind would find target already null and throw here instead of dereferencing
    // cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mQclWarehouseStore = null;
    target.mQclWarehouseNum = null;
    target.mQclDocumentStatus = null;
    target.mQclWarehousingTime = null;
    target.mQclOperator = null;
    target.mRv = null;
    target.mQclTotalNum = null;
    target.mQclAggregatePrice = null;
    target.mGroupAuditOperation = null;
    target.mTvWarehouseRemarks = null;
    target.mLineAggregatePrice = null;

    // Removing the listeners stops the anonymous classes, which capture the activity, from keeping
    // it reachable through views that outlive it.
    documentStatusView.setOnClickListener(null);
    documentStatusView = null;
    notPassView.setOnClickListener(null);
    notPassView = null;
    passView.setOnClickListener(null);
    passView = null;
  }
}
