/*
 * Shows the audit state of a store's payment-channel application, which arrives in the launching
 * intent. From that screen the user can reopen the store form. initData reads a
 * StoreInfoDetailEntity from the "data" extra into mEntity. initView reads that field and fills
 * the state text, the optional reason, the button label and the status image from its
 * PayChannelAuditBean. A button click passes the same entity on to the store screen and closes
 * this one. The presenter is injected through a per-screen component that initActivityComponent
 * builds.
 */
package com.dorsavex.erp.module.main.my.createstore;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.dorsavex.erp.R;
import com.dorsavex.erp.app.base.BaseActivity;
import com.dorsavex.erp.app.entity.StoreInfoDetailEntity;
import com.dorsavex.erp.app.utils.NavigateHelper;

public class AuditStatusActivity extends BaseActivity<AuditStatusPresenter> implements AuditStatusContract.View {

    @BindView(R.id.tv_state)
    TextView mTvState;
    @BindView(R.id.tv_reason)
    TextView mTvReason;
    @BindView(R.id.btn)
    Button mBtn;
    @BindView(R.id.iv)
    ImageView mIv;
    /**
     * Copied from the audit bean in initView. Here it only decides which of two labels the button
     * shows.
     */
    private boolean mIsCanEdited;
    private StoreInfoDetailEntity mEntity;

    @Override
    public void initActivityComponent() {
        // The component is built from the app-wide component plus a module that wraps this
        // activity as the view. It then injects the presenter into this activity.
        DaggerAuditStatusComponent.builder()
                .appComponent(getAppComponent())
                .auditStatusModule(new AuditStatusModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_audit_status;
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            // The entity stays null if the extra is absent. initView and the click handler both
            // check for that case.
            mEntity = intent.getParcelableExtra("data");
        } else {
            pleaseTryAgain();
        }
    }

    @Override
    protected void initView() {
        setTitleText(getString(R.string.my_application_for_opening_an_account));
        // With no entity or no audit bean, the labels and image keep whatever the layout gives
        // them.
        if (mEntity != null) {
            StoreInfoDetailEntity.PayChannelAuditBean payChannelAudit = mEntity.getPayChannelAudit();
            if (payChannelAudit != null) {
                mIsCanEdited = payChannelAudit.canEdited();

                mTvState.setText(payChannelAudit.getAuditStateName());
                String auditResult = payChannelAudit.getAuditResult();
                // The reason view is made visible only for a non-empty result. Nothing in this
                // class hides it again.
                if (!isEmpty(auditResult)) {
                    mTvReason.setVisibility(View.VISIBLE);
                    mTvReason.setText(auditResult);
                }
                // An editable audit gets the "modify" label and any other gets the "view" label. A
                // click navigates the same way in both cases.
                mBtn.setText(mIsCanEdited ? getString(R.string.modify_incoming_info) : getString(R.string.view_incoming_info));
                // The numeric audit state picks one of five images. Several states share an image.
                // A state outside 0 to 9 leaves the image unchanged.
                switch (payChannelAudit.getAuditState()) {
                    case 0:
                        mIv.setImageResource(R.drawable.icon_shoukuan_wsd);
                        break;
                    case 1:
                    case 2:
                    case 5:
                    case 6:
                        mIv.setImageResource(R.drawable.icon_dengdaith);
                        break;
                    case 3:
                    case 7:
                        mIv.setImageResource(R.drawable.icon_ruwang_chenggong);
                        break;
                    case 4:
                    case 8:
                        mIv.setImageResource(R.drawable.icon_shibaiaa);
                        break;
                    case 9:
                        mIv.setImageResource(R.drawable.icon_dongjie);
                        break;
                    default:
                        break;
                }
            }
        }
    }

    @OnClick(R.id.btn)
    public void onViewClicked() {
        // A missing entity and a missing audit bean show the same data-exception toast, and this
        // screen stays open.
        if (mEntity != null) {
            if (mEntity.getPayChannelAudit() != null) {
                NavigateHelper.startNewStoreAct(this, mEntity);
                // Finishing after the new screen starts means back navigation does not return
                // here.
                finish();
            } else {
                ToastUtils.showShort(getString(R.string.data_exception));
            }
        } else {
            ToastUtils.showShort(getString(R.string.data_exception));
        }
    }
}
