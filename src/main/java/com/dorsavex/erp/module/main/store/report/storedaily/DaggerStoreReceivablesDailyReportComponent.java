/*
 * Builds and injects the store receivables daily report screen. The Builder holds a
 * StoreReceivablesDailyReportModule and an AppComponent, and build() checks that both are present.
 * Each inject() call creates a StoreReceivablesDailyReportPresenter with AppComponent's
 * repository, gives it the module's view as mRootView, and places it on the activity. The order
 * matters because the presenter reaches the activity only after its view is set.
 */
package com.dorsavex.erp.module.main.store.report.storedaily;

import com.dorsavex.erp.app.base.BaseActivity_MembersInjector;
import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.di.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerStoreReceivablesDailyReportComponent implements StoreReceivablesDailyReportComponent {
    private final AppComponent appComponent;

    private final StoreReceivablesDailyReportModule storeReceivablesDailyReportModule;

    private final DaggerStoreReceivablesDailyReportComponent storeReceivablesDailyReportComponent = this;

    private DaggerStoreReceivablesDailyReportComponent(StoreReceivablesDailyReportModule storeReceivablesDailyReportModuleParam, AppComponent appComponentParam) {
        this.appComponent = appComponentParam;
        this.storeReceivablesDailyReportModule = storeReceivablesDailyReportModuleParam;
    }

    public static Builder builder() {
        return new Builder();
    }

    private StoreReceivablesDailyReportPresenter storeReceivablesDailyReportPresenter() {
        // checkNotNullFromComponent rejects a null repository from AppComponent with an exception,
        // so a misconfigured AppComponent fails at injection.
        return injectStoreReceivablesDailyReportPresenter(StoreReceivablesDailyReportPresenter_Factory.newInstance(Preconditions.checkNotNullFromComponent(appComponent.repository())));
    }

    @Override
    public void inject(StoreReceivablesDailyReportActivity activity) {
        injectStoreReceivablesDailyReportActivity(activity);
    }

    private StoreReceivablesDailyReportPresenter injectStoreReceivablesDailyReportPresenter(StoreReceivablesDailyReportPresenter instance) {
        // The view from the module becomes mRootView, which is where the presenter's callbacks
        // will deliver data.
        BasePresenter_MembersInjector.injectMRootView(instance, StoreReceivablesDailyReportModule_ProvideStoreReceivablesDailyReportViewFactory.provideStoreReceivablesDailyReportView(storeReceivablesDailyReportModule));
        return instance;
    }

    private StoreReceivablesDailyReportActivity injectStoreReceivablesDailyReportActivity(StoreReceivablesDailyReportActivity instance) {
        // Every call builds a new presenter. A second injection of the same activity replaces its
        // presenter rather than sharing the earlier one.
        BaseActivity_MembersInjector.injectMPresenter(instance, storeReceivablesDailyReportPresenter());
        return instance;
    }

    public static final class Builder {
        private StoreReceivablesDailyReportModule storeReceivablesDailyReportModule;

        private AppComponent appComponent;

        private Builder() {
        }

        public Builder storeReceivablesDailyReportModule(StoreReceivablesDailyReportModule storeReceivablesDailyReportModule) {
            // Null is rejected here with NullPointerException, so the Builder never holds a null
            // module.
            this.storeReceivablesDailyReportModule = Preconditions.checkNotNull(storeReceivablesDailyReportModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public StoreReceivablesDailyReportComponent build() {
            // build() throws IllegalStateException unless both the module and AppComponent were
            // set. Without them there would be no view and no repository for the presenter.
            Preconditions.checkBuilderRequirement(storeReceivablesDailyReportModule, StoreReceivablesDailyReportModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerStoreReceivablesDailyReportComponent(storeReceivablesDailyReportModule, appComponent);
        }
    }
}
