/*
 * Shows one stock-in order by id and lets the user approve or reject it. initData reads the id
 * from the intent, and initView sets up the product-line list and requests the details.
 * onWarehouseDetailsSuccess fills the header rows and the list, and keeps the entity for later
 * clicks. Pass and not-pass open a remarks popup whose onSure callback sends the audit request. On
 * success the screen reloads itself and posts REFRESH_WAREHOUSE_LIST, which the list screen
 * handles by reloading page 1. A failed detail load closes the screen.
 */
package com.dorsavex.erp.module.main.store.storage.warehouseManagement;

import android.content.Intent;
import android.util.ArrayMap;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dorsavex.erp.R;
import com.dorsavex.erp.app.Constants;
import com.dorsavex.erp.app.base.BaseActivity;
import com.dorsavex.erp.app.entity.WarehouseDetailsEntity;
import com.dorsavex.erp.app.utils.AmountUtils;
import com.dorsavex.erp.app.utils.NavigateHelper;
import com.tgj.library.event.Event;
import com.tgj.library.event.EventBusUtil;
import com.tgj.library.view.QConstraintLayout;
import com.tgj.library.view.QRecyclerView;

public class WarehouseManagementDetailsActivity extends BaseActivity<WarehouseManagementDetailsPresenter> implements WarehouseManagementDetailsContract.View, RemarksPopup.OnSureListener {
    @BindView(R.id.rv)
    QRecyclerView mRv;
    @BindView(R.id.qcl_warehouse_store)
    QConstraintLayout mQclWarehouseStore;
    @BindView(R.id.qcl_warehouse_num)
    QConstraintLayout mQclWarehouseNum;
    @BindView(R.id.qcl_document_status)
    QConstraintLayout mQclDocumentStatus;
    @BindView(R.id.qcl_warehousing_time)
    QConstraintLayout mQclWarehousingTime;
    @BindView(R.id.qcl_operator)
    QConstraintLayout mQclOperator;
    @BindView(R.id.tv_warehouse_remarks)
    TextView mTvWarehouseRemarks;
    @BindView(R.id.qcl_total_num)
    QConstraintLayout mQclTotalNum;
    @BindView(R.id.qcl_aggregate_price)
    QConstraintLayout mQclAggregatePrice;
    @BindView(R.id.line_aggregate_price)
    View mLineAggregatePrice;
    @BindView(R.id.group_audit_operation)
    Group mGroupAuditOperation;
    private WarehouseManagementDetailsAdapter mAdapter;
    private String mId;
    /**
     * Stays null until the first successful load; the document-status click checks it before using
     * it.
     */
    private WarehouseDetailsEntity mEntity;
    /**
     * Created on the first pass or not-pass click and reused afterwards; its type is set again
     * before each show.
     */
    private RemarksPopup mPopup;
    /**
     * Reused for every audit request and cleared at the start of onSure.
     */
    ArrayMap<String, Object> mParams = new ArrayMap<>();

    @Override
    public void initActivityComponent() {
        DaggerWarehouseManagementDetailsComponent.builder().appComponent(getAppComponent())
                .warehouseManagementDetailsModule(new WarehouseManagementDetailsModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_warehouse_management_details;
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            mId = intent.getStringExtra("id");
        } else {
            pleaseTryAgain();
        }
    }

    @Override
    protected void initView() {
        setTitleText(getString(R.string.warehouse_details));
        mAdapter = new WarehouseManagementDetailsAdapter();
        mRv.setAdapter(mAdapter);
        // The dp value is converted to pixels before it is passed to the divider call.
        mRv.addDividerHorizontal(ContextCompat.getDrawable(this, R.drawable.divider_1dp_line_bg), ConvertUtils.dp2px(20));
        refresh();
    }

    private void refresh() {
        mPresenter.reqWarehouseDetails(mId);
    }

    @OnClick({R.id.qcl_document_status, R.id.tv_pass, R.id.tv_not_pass})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.qcl_document_status:
                // Audit details are not opened before the entity loads or while the audit state is
                // 0, the state in which the pass and not-pass buttons are shown instead.
                if (null != mEntity && 0 != mEntity.getAuditState()) {
                    NavigateHelper.startAuditDetails(this, mEntity);
                }
                break;
            case R.id.tv_not_pass:
            case R.id.tv_pass:
                if (null == mPopup) {
                    mPopup = new RemarksPopup(this, this);
                }
                // 1: pass, 2: not pass
                mPopup.setType(view.getId() == R.id.tv_pass ? 1 : 2);
                mPopup.showPopupWindow();
                break;
            default:
                break;
        }
    }

    @Override
    public void onWarehouseDetailsSuccess(WarehouseDetailsEntity entity) {
        // A null entity leaves the screen as it was and keeps any earlier mEntity.
        if (null == entity) {
            return;
        }
        mEntity = entity;

        mQclWarehouseStore.setRightContent(entity.getStoreName());
        mQclWarehouseNum.setRightContent(entity.getStockInOrderNo());
        mQclDocumentStatus.setRightContent(entity.getAuditStateName());
        mQclWarehousingTime.setRightContent(entity.getCreateTime());
        mQclOperator.setRightContent(entity.getCreateUserName());
        mTvWarehouseRemarks.setText(entity.getRemark());
        mQclTotalNum.setRightContent(AmountUtils.getAmountNoZero(entity.getTotalCount()));
        mQclAggregatePrice.setRightContent(AmountUtils.getRMBAmount(entity.getTotalAmount()));

        mAdapter.setNewInstance(entity.getStockInOrderDetails());
        // The adapter receives the source too. Source 1 hides the aggregate price row and its
        // divider line; any other value, for example 0, shows them.
        int source = entity.getSource();
        mAdapter.setType(source);
        if (1 == source) {
            mQclAggregatePrice.setVisibility(View.GONE);
            mLineAggregatePrice.setVisibility(View.GONE);
        } else {
            mQclAggregatePrice.setVisibility(View.VISIBLE);
            mLineAggregatePrice.setVisibility(View.VISIBLE);
        }
        // State 0 shows the audit buttons and a grey status with no arrow. States 1 and 2 hide the
        // buttons and show the arrow that leads to audit details, in the same colours the list
        // rows use. Other codes leave the previous visibility.
        switch (entity.getAuditState()) {

            case 0:
                mGroupAuditOperation.setVisibility(View.VISIBLE);
                mQclDocumentStatus.hideArrow();
                mQclDocumentStatus.setRightTextColor(R.color.text_999);
                break;
            case 1:
                mGroupAuditOperation.setVisibility(View.GONE);
                mQclDocumentStatus.showArrow();
                mQclDocumentStatus.setRightTextColor(R.color.colorAccent);
                break;
            case 2:
                mGroupAuditOperation.setVisibility(View.GONE);
                mQclDocumentStatus.showArrow();
                mQclDocumentStatus.setRightTextColor(R.color.colorPrimary);
                break;
            default:
                break;
        }


    }

    @Override
    public void onReqAuditSuccess(String msg) {
        // The buttons are hidden at once so that no second audit can be sent while the reload is
        // still running.
        mGroupAuditOperation.setVisibility(View.GONE);
        refresh();
        ToastUtils.showShort(msg);
        EventBusUtil.sendEvent(new Event<>(Constants.EventCode.REFRESH_WAREHOUSE_LIST));
    }

    @Override
    public void onWarehouseDetailsError() {
        // Without the details there is nothing to show or audit, so the screen closes.
        finish();
    }


    /**
     * 审核操作
     *
     * @param remarks
     */
    @Override
    public void onSure(String remarks, int type) {
        mParams.clear();
        // The request uses the id from the intent, not the loaded entity. AuditState carries the
        // type set on the popup, and NoInventory is always sent as false.
        mParams.put("Id", mId);
        mParams.put("AuditState", type);
        mParams.put("AuditNote", remarks);
        mParams.put("NoInventory", false);
        mPresenter.reqAudit(mParams);
    }
}
