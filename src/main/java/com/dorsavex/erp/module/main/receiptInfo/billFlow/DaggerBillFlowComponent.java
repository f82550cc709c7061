/*
 * Wires the bill flow screen together. A builder collects the module and the app component, and
 * inject gives the activity a presenter. That presenter is built from the app component's
 * repository and then receives the module's view as its root view. After that it is set as the
 * activity's presenter.
 */
package com.dorsavex.erp.module.main.receiptInfo.billFlow;

import com.dorsavex.erp.app.base.BaseActivity_MembersInjector;
import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.di.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerBillFlowComponent implements BillFlowComponent {
    private final AppComponent appComponent;

    private final BillFlowModule billFlowModule;

    private final DaggerBillFlowComponent billFlowComponent = this;

    private DaggerBillFlowComponent(BillFlowModule billFlowModuleParam, AppComponent appComponentParam) {

        this.appComponent = appComponentParam;
        this.billFlowModule = billFlowModuleParam;
    }

    public static Builder builder() {
        return new Builder();
    }

    private BillFlowPresenter billFlowPresenter() {
        // The repository must not be null; a null from the app component fails here.
        return injectBillFlowPresenter(BillFlowPresenter_Factory.newInstance(Preconditions.checkNotNullFromComponent(appComponent.repository())));
    }

    @Override
    public void inject(BillFlowActivity activity) {
        injectBillFlowActivity(activity);
    }

    private BillFlowPresenter injectBillFlowPresenter(BillFlowPresenter instance) {
        BasePresenter_MembersInjector.injectMRootView(instance, BillFlowModule_ProvideBillFlowViewFactory.provideBillFlowView(billFlowModule));
        return instance;
    }

    private BillFlowActivity injectBillFlowActivity(BillFlowActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, billFlowPresenter());
        return instance;
    }

    public static final class Builder {
        private BillFlowModule billFlowModule;

        private AppComponent appComponent;

        private Builder() {
        }

        public Builder billFlowModule(BillFlowModule billFlowModule) {
            this.billFlowModule = Preconditions.checkNotNull(billFlowModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public BillFlowComponent build() {
            // build fails if either setter was skipped, and each setter already rejects null.
            Preconditions.checkBuilderRequirement(billFlowModule, BillFlowModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerBillFlowComponent(billFlowModule, appComponent);
        }
    }
}
