/*
 * Builds the store daily report screen and injects it. The Builder gathers a
 * StoreDailyReportModule and an AppComponent, and build() checks that both exist before creating
 * the component. Each inject() call builds a new StoreDailyReportPresenter from AppComponent's
 * repository, sets its mRootView from the module, and stores it as the activity's presenter.
 */
package com.dorsavex.erp.module.main.store.report.storedaily;

import com.dorsavex.erp.app.base.BaseActivity_MembersInjector;
import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.di.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerStoreDailyReportComponent implements StoreDailyReportComponent {
    private final AppComponent appComponent;

    private final StoreDailyReportModule storeDailyReportModule;

    private final DaggerStoreDailyReportComponent storeDailyReportComponent = this;

    private DaggerStoreDailyReportComponent(StoreDailyReportModule storeDailyReportModuleParam, AppComponent appComponentParam) {
        this.appComponent = appComponentParam;
        this.storeDailyReportModule = storeDailyReportModuleParam;
    }

    public static Builder builder() {
        return new Builder();
    }

    private StoreDailyReportPresenter storeDailyReportPresenter() {
        // If AppComponent hands back a null repository, this throws immediately, so the error
        // surfaces during injection rather than at the first request.
        return injectStoreDailyReportPresenter(StoreDailyReportPresenter_Factory.newInstance(Preconditions.checkNotNullFromComponent(appComponent.repository())));
    }

    @Override
    public void inject(StoreDailyReportActivity activity) {
        injectStoreDailyReportActivity(activity);
    }

    private StoreDailyReportPresenter injectStoreDailyReportPresenter(StoreDailyReportPresenter instance) {
        // mRootView is set right after construction. Without this step the presenter would have no
        // view to send results to.
        BasePresenter_MembersInjector.injectMRootView(instance, StoreDailyReportModule_ProvideStoreDailyReportViewFactory.provideStoreDailyReportView(storeDailyReportModule));
        return instance;
    }

    private StoreDailyReportActivity injectStoreDailyReportActivity(StoreDailyReportActivity instance) {
        // The presenter is created fresh here, so nothing is shared between two activities
        // injected by one component.
        BaseActivity_MembersInjector.injectMPresenter(instance, storeDailyReportPresenter());
        return instance;
    }

    public static final class Builder {
        private StoreDailyReportModule storeDailyReportModule;

        private AppComponent appComponent;

        private Builder() {
        }

        public Builder storeDailyReportModule(StoreDailyReportModule storeDailyReportModule) {
            this.storeDailyReportModule = Preconditions.checkNotNull(storeDailyReportModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public StoreDailyReportComponent build() {
            // Throws IllegalStateException if storeDailyReportModule() or appComponent() was never
            // called on the Builder.
            Preconditions.checkBuilderRequirement(storeDailyReportModule, StoreDailyReportModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerStoreDailyReportComponent(storeDailyReportModule, appComponent);
        }
    }
}
