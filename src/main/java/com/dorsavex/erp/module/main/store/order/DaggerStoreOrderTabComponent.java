/*
 * Connects a StoreOrderTabFragment to its presenter. The builder takes a StoreOrderTabModule and
 * an AppComponent, and build throws IllegalStateException if one is missing. inject makes a new
 * StoreOrderTabPresenter from the app's repository and sets its root view from the module. It then
 * stores the presenter in the fragment through BaseFragment_MembersInjector, so each call produces
 * its own presenter.
 */
package com.dorsavex.erp.module.main.store.order;

import com.dorsavex.erp.app.base.BaseFragment_MembersInjector;
import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.di.AppComponent;

import dagger.internal.Preconditions;

@SuppressWarnings({
        "rawtypes",
        "unchecked"
})
public final class DaggerStoreOrderTabComponent implements StoreOrderTabComponent {
    private final AppComponent appComponent;

    private final StoreOrderTabModule storeOrderTabModule;

    private final DaggerStoreOrderTabComponent storeOrderTabComponent;

    private DaggerStoreOrderTabComponent(StoreOrderTabModule storeOrderTabModuleParam, AppComponent appComponentParam) {
        this.storeOrderTabComponent = this;
        this.appComponent = appComponentParam;
        this.storeOrderTabModule = storeOrderTabModuleParam;
    }

    public static Builder builder() {
        return new Builder();
    }

    private StoreOrderTabPresenter storeOrderTabPresenter() {
        // A null repository from AppComponent throws before the presenter is constructed.
        return injectStoreOrderTabPresenter(StoreOrderTabPresenter_Factory.newInstance(Preconditions.checkNotNullFromComponent(this.appComponent.repository())));
    }

    @Override
    public void inject(StoreOrderTabFragment fragment) {
        injectStoreOrderTabFragment(fragment);
    }

    private StoreOrderTabPresenter injectStoreOrderTabPresenter(StoreOrderTabPresenter instance) {
        // The root view is supplied by the module after construction, so the constructor cannot
        // rely on it.
        BasePresenter_MembersInjector.injectMRootView(instance, StoreOrderTabModule_ProvideStoreOrderTabViewFactory.provideStoreOrderTabView(this.storeOrderTabModule));
        return instance;
    }

    private StoreOrderTabFragment injectStoreOrderTabFragment(StoreOrderTabFragment instance) {
        // The fragment receives a presenter that is already fully wired.
        BaseFragment_MembersInjector.injectMPresenter(instance, storeOrderTabPresenter());
        return instance;
    }

    public static final class Builder {
        private StoreOrderTabModule storeOrderTabModule;

        private AppComponent appComponent;

        private Builder() {
        }

        public Builder storeOrderTabModule(
                StoreOrderTabModule storeOrderTabModuleParam) {
            // A null argument throws NullPointerException here, so build only tests whether each
            // setter was called.
            this.storeOrderTabModule = Preconditions.checkNotNull(storeOrderTabModuleParam);
            return this;
        }

        public Builder appComponent(AppComponent appComponentParam) {
            this.appComponent = Preconditions.checkNotNull(appComponentParam);
            return this;
        }

        public StoreOrderTabComponent build() {
            // Both checks run before construction, so a component built here never holds a null
            // module or AppComponent.
            Preconditions.checkBuilderRequirement(storeOrderTabModule, StoreOrderTabModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerStoreOrderTabComponent(storeOrderTabModule, appComponent);
        }
    }
}
