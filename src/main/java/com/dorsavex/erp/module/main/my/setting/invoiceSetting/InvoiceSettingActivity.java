/*
 * Shows the invoice settings screen: a switch for invoice support that is saved through SPHelper,
 * and a row showing the minimum opening amount. Tapping that row opens another screen through
 * NavigateHelper. The activity opts in to events, and when one arrives with the
 * MINIMUM_OPENING_AMOUNT code, it shows that event's data as the new amount. The presenter is
 * wired in through DaggerInvoiceSettingComponent in initActivityComponent.
 */
package com.dorsavex.erp.module.main.my.setting.invoiceSetting;

import android.widget.CompoundButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorsavex.erp.R;
import com.dorsavex.erp.app.Constants;
import com.dorsavex.erp.app.base.BaseActivity;
import com.dorsavex.erp.app.utils.NavigateHelper;
import com.dorsavex.erp.app.utils.SPHelper;
import com.tgj.library.event.Event;
import com.tgj.library.view.QConstraintLayout;

public class InvoiceSettingActivity extends BaseActivity<InvoiceSettingPresenter> implements InvoiceSettingContract.View {
    @BindView(R.id.qcl_support_invoice)
    QConstraintLayout mQclSupportInvoice;
    @BindView(R.id.qcl_minimum_opening_amount)
    QConstraintLayout mQclMinimumOpeningAmount;

    @Override
    public void initActivityComponent() {
        DaggerInvoiceSettingComponent//如找不到该类,请编译一下项目
                .builder()
                .appComponent(getAppComponent())
                .invoiceSettingModule(new InvoiceSettingModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_invoice_setting;
    }

    @Override
    protected boolean isRegisterEventBus() {
        // Opts this screen in to events so that onReceiveEvent can refresh the amount row while
        // the screen is open.
        return true;
    }

    @Override
    protected void initView() {
        mToolbar.setTextTitle(getString(R.string.my_setting_invoice_setting));
        supportInvoice();
        // The stored amount is turned into text with String.valueOf here. Later updates arrive
        // from the event already as strings.
        mQclMinimumOpeningAmount.setRightContent(String.valueOf(SPHelper.getMinimumOpeningAmount()));
    }

    private void supportInvoice() {
        // The saved value is applied before the listener is attached, so restoring it is not
        // written back through SPHelper.setSupportInvoice.
        mQclSupportInvoice.setChecked(SPHelper.isSupportInvoice());
        mQclSupportInvoice.setCheckedChangeListener(new QConstraintLayout.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                SPHelper.setSupportInvoice(isChecked);
            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onReceiveEvent(Event event) {
        super.onReceiveEvent(event);
        // event carrying the new minimum opening amount
        if (event.getCode() == Constants.EventCode.MINIMUM_OPENING_AMOUNT) {
            // The cast assumes the event data is a String; data of any other type throws
            // ClassCastException here.
            mQclMinimumOpeningAmount.setRightContent((String) event.getData());
        }
    }

    @OnClick(R.id.qcl_minimum_opening_amount)
    public void onViewClicked() {
        // Only opens the amount screen. The new value comes back through onReceiveEvent, not
        // through a result on this activity.
        NavigateHelper.startMinimumOpeningAmountAct(this);
    }
}
