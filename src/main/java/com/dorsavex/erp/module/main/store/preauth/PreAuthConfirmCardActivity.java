/*
 * Screen whose title is chosen by the "extra_type" intent string and whose cl_density_free row
 * holds a switch. The switch starts from SPHelper.getPayFree() and writes each change through
 * PayHelper.setFreeSign. The Dagger component injects the presenter in initActivityComponent.
 * Tapping the row toggles its switch.
 */
package com.dorsavex.erp.module.main.store.preauth;

import android.widget.CompoundButton;
import android.widget.Switch;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorsavex.erp.R;
import com.dorsavex.erp.app.base.BaseActivity;
import com.dorsavex.erp.app.utils.PayHelper;
import com.dorsavex.erp.app.utils.SPHelper;
import com.tgj.library.utils.StatusBarUtil;
import com.tgj.library.view.QConstraintLayout;

public class PreAuthConfirmCardActivity extends BaseActivity<PreAuthConfirmCardPresenter> implements PreAuthConfirmCardContract.View {

    @BindView(R.id.cl_density_free)
    QConstraintLayout cl_density_free;

    private String type;

    @Override
    public void initActivityComponent() {
        // The module gets the activity itself, which the component later passes to the presenter
        // as its view.
        DaggerPreAuthConfirmCardComponent
                .builder()
                .appComponent(getAppComponent())
                .preAuthConfirmCardModule(new PreAuthConfirmCardModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, null);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_pre_auth_confirm_card;
    }

    @Override
    protected void initView() {
        if (getIntent() != null) {
            // type stays null if there is no intent or the extra is absent.
            type = getIntent().getStringExtra("extra_type");
        }

        // Only "10" and "11" set a title; any other value, null included, keeps the layout's
        // title.
        if ("10".equals(type)) {
            //预授权完成
            setTitleText(getString(R.string.pre_auth_complete));
        } else if ("11".equals(type)) {
            //预授权解冻
            setTitleText(getString(R.string.pre_auth_cancel));
        }
        setTitleLightMode();

        // The saved state is applied before the listener is attached.
        cl_density_free.setChecked(SPHelper.getPayFree());
        cl_density_free.setCheckedChangeListener(new QConstraintLayout.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Each change is written immediately, with no confirm step.
                PayHelper.setFreeSign(isChecked);
            }
        });
    }

    @Override
    protected void initData() {

    }


    @OnClick(R.id.cl_density_free)
    public void onClick() {
        // The row's tap goes to its switch; the null check covers a row that has no switch.
        Switch mSwitch = cl_density_free.getSwitch();
        if (null != mSwitch) {
            mSwitch.toggle();
        }
    }

}
