/*
 * Wires CashierDeviceActivity: the builder requires a CashierDeviceModule and an AppComponent, and
 * inject gives the activity a new CashierDevicePresenter. That presenter is built from the app
 * repository and gets the module's view as its root view. The steps run in a fixed order:
 * construct the presenter, set its root view, then assign it to the activity. As a result, the
 * activity never receives a presenter without a view. No presenter is cached, so each inject
 * builds another.
 */
package com.dorsavex.erp.module.main.store.receivables;

import com.dorsavex.erp.app.base.BaseActivity_MembersInjector;
import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.di.AppComponent;

import dagger.internal.Preconditions;

/**
 * 收银设备报表
 */
public final class DaggerCashierDeviceComponent implements CashierDeviceComponent {
    private final DaggerCashierDeviceComponent cashierDeviceComponent = this;
    private final CashierDeviceModule cashierDeviceModule;
    private final AppComponent appComponent;

    private DaggerCashierDeviceComponent(CashierDeviceModule cashierDeviceModuleParam, AppComponent appComponentParam) {

        this.appComponent = appComponentParam;
        this.cashierDeviceModule = cashierDeviceModuleParam;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(CashierDeviceActivity cashierDeviceActivity) {
        injectCashierDeviceActivity(cashierDeviceActivity);
    }

    private CashierDevicePresenter cashierDevicePresenter() {
        // A null repository from AppComponent throws at this point, before any presenter exists.
        return injectCashierDevicePresenter(CashierDevicePresenter_Factory.newInstance(Preconditions.checkNotNullFromComponent(appComponent.repository())));
    }

    private CashierDevicePresenter injectCashierDevicePresenter(CashierDevicePresenter instance) {
        BasePresenter_MembersInjector.injectMRootView(instance, CashierDeviceModule_ProvideCashierDeviceViewFactory.provideCashierDeviceView(cashierDeviceModule));
        return instance;
    }

    private CashierDeviceActivity injectCashierDeviceActivity(CashierDeviceActivity instance) {
        // The presenter is fully wired before it is assigned to the activity's mPresenter.
        BaseActivity_MembersInjector.injectMPresenter(instance, cashierDevicePresenter());
        return instance;
    }

    public static final class Builder {
        private CashierDeviceModule cashierDeviceModule;

        private AppComponent appComponent;

        private Builder() {
        }

        public Builder cashierDeviceModule(CashierDeviceModule cashierDeviceModule) {
            this.cashierDeviceModule = Preconditions.checkNotNull(cashierDeviceModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public CashierDeviceComponent build() {
            // Build fails with IllegalStateException if either setter was skipped; the setters
            // themselves already reject null arguments.
            Preconditions.checkBuilderRequirement(cashierDeviceModule, CashierDeviceModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerCashierDeviceComponent(cashierDeviceModule, appComponent);
        }
    }
}
