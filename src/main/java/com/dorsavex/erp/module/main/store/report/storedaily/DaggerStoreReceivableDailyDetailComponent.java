/*
 * Builds and injects the receivable daily detail screen. A Builder takes a
 * StoreReceivableDailyDetailModule and an AppComponent, and build() fails unless both were
 * supplied. inject() creates a StoreReceivableDailyDetailPresenter from AppComponent's repository,
 * sets the module's view as its mRootView, and then assigns it as the activity's presenter. Every
 * inject() call repeats this, so each activity gets its own presenter.
 */
package com.dorsavex.erp.module.main.store.report.storedaily;

import com.dorsavex.erp.app.base.BaseActivity_MembersInjector;
import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.di.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerStoreReceivableDailyDetailComponent implements StoreReceivableDailyDetailComponent {
    private final AppComponent appComponent;

    private final StoreReceivableDailyDetailModule storeReceivableDailyDetailModule;

    private final DaggerStoreReceivableDailyDetailComponent storeReceivableDailyDetailComponent = this;

    private DaggerStoreReceivableDailyDetailComponent(StoreReceivableDailyDetailModule storeReceivableDailyDetailModuleParam, AppComponent appComponentParam) {
        this.appComponent = appComponentParam;
        this.storeReceivableDailyDetailModule = storeReceivableDailyDetailModuleParam;
    }

    public static Builder builder() {
        return new Builder();
    }

    private StoreReceivableDailyDetailPresenter storeReceivableDailyDetailPresenter() {
        // The repository is checked for null as it leaves AppComponent. A null value stops
        // injection with an exception instead of producing a presenter that cannot make requests.
        return injectStoreReceivableDailyDetailPresenter(StoreReceivableDailyDetailPresenter_Factory.newInstance(Preconditions.checkNotNullFromComponent(appComponent.repository())));
    }

    @Override
    public void inject(StoreReceivableDailyDetailActivity activity) {
        injectStoreReceivableDailyDetailActivity(activity);
    }

    private StoreReceivableDailyDetailPresenter injectStoreReceivableDailyDetailPresenter(StoreReceivableDailyDetailPresenter instance) {
        // Binds the presenter to the view held by the module. This is the view that later receives
        // getGetStoreOrderDetailSuccess.
        BasePresenter_MembersInjector.injectMRootView(instance, StoreReceivableDailyDetailModule_ProvideStoreReceivableDailyDetailViewFactory.provideStoreReceivableDailyDetailView(storeReceivableDailyDetailModule));
        return instance;
    }

    private StoreReceivableDailyDetailActivity injectStoreReceivableDailyDetailActivity(StoreReceivableDailyDetailActivity instance) {
        // The presenter is fully wired before it is handed to the activity, so the activity never
        // sees a presenter without its view.
        BaseActivity_MembersInjector.injectMPresenter(instance, storeReceivableDailyDetailPresenter());
        return instance;
    }

    public static final class Builder {
        private StoreReceivableDailyDetailModule storeReceivableDailyDetailModule;

        private AppComponent appComponent;

        private Builder() {
        }

        public Builder storeReceivableDailyDetailModule(StoreReceivableDailyDetailModule storeReceivableDailyDetailModule) {
            // Passing null here throws NullPointerException at once, rather than waiting until
            // build().
            this.storeReceivableDailyDetailModule = Preconditions.checkNotNull(storeReceivableDailyDetailModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public StoreReceivableDailyDetailComponent build() {
            // Both Builder values are required. Leaving one out makes build() throw
            // IllegalStateException that names the missing type.
            Preconditions.checkBuilderRequirement(storeReceivableDailyDetailModule, StoreReceivableDailyDetailModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerStoreReceivableDailyDetailComponent(storeReceivableDailyDetailModule, appComponent);
        }
    }
}
