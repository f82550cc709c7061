/*
 * ButterKnife binding that fills the audit details activity's view fields by resource id and
 * clears them on unbind. The one-argument constructor searches the activity window's decor view,
 * while the two-argument one searches whatever root is given. unbind works once: it clears target
 * first, so a second call throws IllegalStateException.
 */
package com.dorsavex.erp.module.main.store.storage.warehouseManagement;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsavex.erp.R;
import com.tgj.library.view.QConstraintLayout;

/**
 * Finds the views of AuditDetailsActivity by id.
 */
public class AuditDetailsActivity_ViewBinding implements Unbinder {
  private AuditDetailsActivity target;

  public AuditDetailsActivity_ViewBinding(AuditDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AuditDetailsActivity_ViewBinding(AuditDetailsActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view is of another class; the
    // quoted name only appears in that error message.
    target.mQclAuditState = Utils.findRequiredViewAsType(source, R.id.qcl_audit_state, "field 'mQclAuditState'", QConstraintLayout.class);
    target.mQclAuditTime = Utils.findRequiredViewAsType(source, R.id.qcl_audit_time, "field 'mQclAuditTime'", QConstraintLayout.class);
    target.mQclAuditor = Utils.findRequiredViewAsType(source, R.id.qcl_auditor, "field 'mQclAuditor'", QConstraintLayout.class);
    target.mTvAuditRemarks = Utils.findRequiredViewAsType(source, R.id.tv_audit_remarks, "field 'mTvAuditRemarks'", TextView.class);
  }

  @Override
  public void unbind() {
    AuditDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mQclAuditState = null;
    target.mQclAuditTime = null;
    target.mQclAuditor = null;
    target.mTvAuditRemarks = null;
  }
}
