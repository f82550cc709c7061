/*
 * Builds the store daily detail screen and injects it. A Builder collects a StoreDailyDetailModule
 * and an AppComponent, and build() refuses to proceed unless both are set. inject() gives the
 * activity a new StoreDailyDetailPresenter, constructed with AppComponent's repository and then
 * given the module's view as mRootView. The presenter is therefore fully wired before the activity
 * receives it.
 */
package com.dorsavex.erp.module.main.store.report.storedaily;

import com.dorsavex.erp.app.base.BaseActivity_MembersInjector;
import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.di.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerStoreDailyDetailComponent implements StoreDailyDetailComponent {
    private final AppComponent appComponent;

    private final StoreDailyDetailModule storeDailyDetailModule;

    private final DaggerStoreDailyDetailComponent storeDailyDetailComponent = this;

    private DaggerStoreDailyDetailComponent(StoreDailyDetailModule storeDailyDetailModuleParam, AppComponent appComponentParam) {
        this.appComponent = appComponentParam;
        this.storeDailyDetailModule = storeDailyDetailModuleParam;
    }

    public static Builder builder() {
        return new Builder();
    }

    private StoreDailyDetailPresenter storeDailyDetailPresenter() {
        // checkNotNullFromComponent throws if AppComponent returns a null repository. A missing
        // repository thus fails here at injection time, not later when a request runs.
        return injectStoreDailyDetailPresenter(StoreDailyDetailPresenter_Factory.newInstance(Preconditions.checkNotNullFromComponent(appComponent.repository())));
    }

    @Override
    public void inject(StoreDailyDetailActivity activity) {
        injectStoreDailyDetailActivity(activity);
    }

    private StoreDailyDetailPresenter injectStoreDailyDetailPresenter(StoreDailyDetailPresenter instance) {
        // The view comes from the module passed to the Builder, so the presenter reports back to
        // whatever view the caller wrapped in StoreDailyDetailModule.
        BasePresenter_MembersInjector.injectMRootView(instance, StoreDailyDetailModule_ProvideStoreDailyDetailViewFactory.provideStoreDailyDetailView(storeDailyDetailModule));
        return instance;
    }

    private StoreDailyDetailActivity injectStoreDailyDetailActivity(StoreDailyDetailActivity instance) {
        // A new presenter is built on every call. Injecting the same activity twice replaces its
        // presenter instead of reusing the old one.
        BaseActivity_MembersInjector.injectMPresenter(instance, storeDailyDetailPresenter());
        return instance;
    }

    public static final class Builder {
        private StoreDailyDetailModule storeDailyDetailModule;

        private AppComponent appComponent;

        private Builder() {
        }

        public Builder storeDailyDetailModule(StoreDailyDetailModule storeDailyDetailModule) {
            this.storeDailyDetailModule = Preconditions.checkNotNull(storeDailyDetailModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public StoreDailyDetailComponent build() {
            // If either Builder setter was skipped, build() throws IllegalStateException. Both are
            // needed: the module supplies the view and AppComponent supplies the repository.
            Preconditions.checkBuilderRequirement(storeDailyDetailModule, StoreDailyDetailModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerStoreDailyDetailComponent(storeDailyDetailModule, appComponent);
        }
    }
}
