/*
 * Shows the audit state, audit time, auditor and audit note of a WarehouseDetailsEntity passed in
 * the launching intent. initActivityComponent has DaggerAuditDetailsComponent set the presenter,
 * initData stores the entity from the "data" extra, and initView writes the entity's fields into
 * the bound rows.
 */
package com.dorsavex.erp.module.main.store.storage.warehouseManagement;

import android.content.Intent;
import android.widget.TextView;

import butterknife.BindView;

import com.dorsavex.erp.R;
import com.dorsavex.erp.app.base.BaseActivity;
import com.dorsavex.erp.app.entity.WarehouseDetailsEntity;
import com.tgj.library.view.QConstraintLayout;

/**
 *@desc:审核详情
 */
public class AuditDetailsActivity extends BaseActivity<AuditDetailsPresenter> implements AuditDetailsContract.View {
    @BindView(R.id.qcl_audit_state)
    QConstraintLayout mQclAuditState;
    @BindView(R.id.qcl_audit_time)
    QConstraintLayout mQclAuditTime;
    @BindView(R.id.qcl_auditor)
    QConstraintLayout mQclAuditor;
    @BindView(R.id.tv_audit_remarks)
    TextView mTvAuditRemarks;

    /**
     * Set only by initData, and stays null when the "data" extra is absent, in which case initView
     * leaves the rows untouched.
     */
    private WarehouseDetailsEntity mEntity;
    @Override
    public int getLayoutId() {
        return R.layout.activity_audit_details;
    }

    @Override
    public void initActivityComponent() {
        // Builds a new component from the application-wide component plus a module holding this
        // activity as the view, then injects the presenter into this activity.
        DaggerAuditDetailsComponent.builder()
                .appComponent(getAppComponent())
                .auditDetailsModule(new AuditDetailsModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        if(intent != null){
            mEntity = intent.getParcelableExtra("data");
        }else{
            // Reached only when there is no intent at all, so mEntity stays null.
            pleaseTryAgain();
        }
    }

    @Override
    protected void initView() {
        setTitleText(getString(R.string.audit_details));

        // Guards against a missing "data" extra so that no getter is called on null.
        if(mEntity != null){
            mQclAuditState.setRightContent(mEntity.getAuditStateName());
            mQclAuditTime.setRightContent(mEntity.getAuditTime());
            mQclAuditor.setRightContent(mEntity.getAuditUserName());
            mTvAuditRemarks.setText(mEntity.getAuditNote());
        }
    }
}
