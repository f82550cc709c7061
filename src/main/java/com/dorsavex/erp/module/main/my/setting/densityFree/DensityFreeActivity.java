/*
 * Shows a single switch row for the density-free setting, with the presenter wired in through
 * DaggerDensityFreeComponent in initActivityComponent. initView sets the switch from the value
 * saved in SPHelper. It then sends each later change to PayHelper.setFreeSign, and makes a tap
 * anywhere on the row flip the switch.
 */
package com.dorsavex.erp.module.main.my.setting.densityFree;

import android.view.View;
import android.widget.CompoundButton;

import butterknife.BindView;

import com.dorsavex.erp.R;
import com.dorsavex.erp.app.base.BaseActivity;
import com.dorsavex.erp.app.utils.PayHelper;
import com.dorsavex.erp.app.utils.SPHelper;
import com.tgj.library.view.QConstraintLayout;

public class DensityFreeActivity extends BaseActivity<DensityFreePresenter> implements DensityFreeContract.View {
    @BindView(R.id.qcl_density_free)
    QConstraintLayout qcl_density_free;
    @Override
    public void initActivityComponent() {

        DaggerDensityFreeComponent.builder()
                .appComponent(getAppComponent())
                .densityFreeModule(new DensityFreeModule(this))
                .build()
                .inject(this);
    }
    @Override
    protected void initView() {
        mToolbar.setTextTitle(getString(R.string.density_free));
        // The saved state is applied before the change listener is attached, so restoring it here
        // is not passed on to PayHelper.
        qcl_density_free.setChecked(SPHelper.getPayFree());
        qcl_density_free.setCheckedChangeListener(new QConstraintLayout.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                PayHelper.setFreeSign(isChecked);
            }
        });
        qcl_density_free.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sets the opposite of the switch's current state, so tapping the row toggles it
                // the same way tapping the switch would.
                qcl_density_free.setChecked(!qcl_density_free.getSwitch().isChecked());
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_density_free;
    }

    @Override
    protected void initData() {

    }
}
