/*
 * Connects a StoreOrderActivity to its presenter. The builder gathers a StoreOrderModule and an
 * AppComponent, and build fails with IllegalStateException if either is absent. inject constructs
 * a new StoreOrderPresenter from the app's repository and gives it the module's view. It then
 * places the presenter in the activity through BaseActivity_MembersInjector, so each call yields a
 * separate presenter.
 */
package com.dorsavex.erp.module.main.store.order;

import com.dorsavex.erp.app.base.BaseActivity_MembersInjector;
import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.di.AppComponent;

import dagger.internal.Preconditions;

@SuppressWarnings({
        "rawtypes",
        "unchecked"
})
public final class DaggerStoreOrderComponent implements StoreOrderComponent {
    private final AppComponent appComponent;

    private final StoreOrderModule storeOrderModule;

    private final DaggerStoreOrderComponent storeOrderComponent;

    private DaggerStoreOrderComponent(StoreOrderModule storeOrderModuleParam, AppComponent appComponentParam) {
        this.storeOrderComponent = this;
        this.appComponent = appComponentParam;
        this.storeOrderModule = storeOrderModuleParam;
    }

    public static Builder builder() {
        return new Builder();
    }

    private StoreOrderPresenter storeOrderPresenter() {
        // checkNotNullFromComponent throws when AppComponent's repository is null, so the
        // presenter never receives a null repository.
        return injectStoreOrderPresenter(StoreOrderPresenter_Factory.newInstance(Preconditions.checkNotNullFromComponent(this.appComponent.repository())));
    }

    @Override
    public void inject(StoreOrderActivity activity) {
        injectStoreOrderActivity(activity);
    }

    private StoreOrderPresenter injectStoreOrderPresenter(StoreOrderPresenter instance) {
        // The view is set after construction, so the presenter's constructor cannot use it.
        BasePresenter_MembersInjector.injectMRootView(instance, StoreOrderModule_ProvideStoreOrderViewFactory.provideStoreOrderView(this.storeOrderModule));
        return instance;
    }

    private StoreOrderActivity injectStoreOrderActivity(StoreOrderActivity instance) {
        // The presenter already holds both repository and view when the activity receives it.
        BaseActivity_MembersInjector.injectMPresenter(instance, storeOrderPresenter());
        return instance;
    }

    public static final class Builder {
        private StoreOrderModule storeOrderModule;

        private AppComponent appComponent;

        private Builder() {
        }

        public Builder storeOrderModule(StoreOrderModule storeOrderModuleParam) {
            // Passing null throws NullPointerException immediately instead of at build time.
            this.storeOrderModule = Preconditions.checkNotNull(storeOrderModuleParam);
            return this;
        }

        public Builder appComponent(AppComponent appComponentParam) {
            this.appComponent = Preconditions.checkNotNull(appComponentParam);
            return this;
        }

        public StoreOrderComponent build() {
            // Both requirements are checked before construction, so the component's fields are
            // never null.
            Preconditions.checkBuilderRequirement(storeOrderModule, StoreOrderModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerStoreOrderComponent(storeOrderModule, appComponent);
        }
    }
}
