/*
 * Builds the object graph for the receipt record screen. A Builder collects a ReceiptRecordModule
 * and an AppComponent and checks that both are set before it creates the component. Each inject
 * call creates a fresh ReceiptRecordPresenter from the app component's repository. It gives that
 * presenter the view held by the module, then stores the presenter on the activity. Nothing is
 * cached, so every inject call yields a new presenter.
 */
package com.dorsavex.erp.module.main.store.receivables;

import com.dorsavex.erp.app.base.BaseActivity_MembersInjector;
import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.di.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerReceiptRecordComponent implements ReceiptRecordComponent {
    private final DaggerReceiptRecordComponent receiptRecordComponent = this;
    private final ReceiptRecordModule receiptRecordModule;
    private final AppComponent appComponent;

    private DaggerReceiptRecordComponent(ReceiptRecordModule receiptRecordModuleParam, AppComponent appComponentParam) {
        this.appComponent = appComponentParam;
        this.receiptRecordModule = receiptRecordModuleParam;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(ReceiptRecordActivity activity) {
        injectReceiptRecordActivity(activity);
    }

    private ReceiptRecordPresenter receiptRecordPresenter() {
        // checkNotNullFromComponent fails fast with an exception if the app component returns a
        // null repository, instead of letting the presenter hold null.
        return injectReceiptRecordPresenter(ReceiptRecordPresenter_Factory.newInstance(Preconditions.checkNotNullFromComponent(appComponent.repository())));
    }

    private ReceiptRecordPresenter injectReceiptRecordPresenter(ReceiptRecordPresenter instance) {
        // The presenter's mRootView becomes the view passed to ReceiptRecordModule's constructor,
        // so the module must be built with the screen's view before inject runs.
        BasePresenter_MembersInjector.injectMRootView(instance, ReceiptRecordModule_ProvideReceiptRecordViewFactory.provideReceiptRecordView(receiptRecordModule));
        return instance;
    }

    private ReceiptRecordActivity injectReceiptRecordActivity(ReceiptRecordActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, receiptRecordPresenter());
        return instance;
    }

    public static final class Builder {
        private ReceiptRecordModule receiptRecordModule;

        private AppComponent appComponent;

        private Builder() {
        }

        public Builder receiptRecordModule(ReceiptRecordModule receiptRecordModule) {
            this.receiptRecordModule = Preconditions.checkNotNull(receiptRecordModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public ReceiptRecordComponent build() {
            // build throws if either dependency was never supplied, and the two setters already
            // reject null arguments, so the component never holds a null module or app component.
            Preconditions.checkBuilderRequirement(receiptRecordModule, ReceiptRecordModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerReceiptRecordComponent(receiptRecordModule, appComponent);
        }
    }
}
