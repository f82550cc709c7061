/*
 * Connects a StoreOrderDetailsActivity to its presenter. The builder needs a
 * StoreOrderDetailsModule and an AppComponent, and build throws IllegalStateException when either
 * was not supplied. inject creates a StoreOrderDetailsPresenter with the app's repository and
 * assigns the module's view as its root view. It then hands the presenter to the activity through
 * BaseActivity_MembersInjector. A fresh presenter is built on every inject call.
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
public final class DaggerStoreOrderDetailsComponent implements StoreOrderDetailsComponent {
    private final AppComponent appComponent;

    private final StoreOrderDetailsModule storeOrderDetailsModule;

    private final DaggerStoreOrderDetailsComponent storeOrderDetailsComponent;

    private DaggerStoreOrderDetailsComponent(StoreOrderDetailsModule storeOrderDetailsModuleParam, AppComponent appComponentParam) {
        this.storeOrderDetailsComponent = this;
        this.appComponent = appComponentParam;
        this.storeOrderDetailsModule = storeOrderDetailsModuleParam;
    }

    public static Builder builder() {
        return new Builder();
    }

    private StoreOrderDetailsPresenter storeOrderDetailsPresenter() {
        // The repository is taken from AppComponent on every call; a null result throws here.
        return injectStoreOrderDetailsPresenter(StoreOrderDetailsPresenter_Factory.newInstance(Preconditions.checkNotNullFromComponent(this.appComponent.repository())));
    }

    @Override
    public void inject(StoreOrderDetailsActivity activity) {
        injectStoreOrderDetailsActivity(activity);
    }

    private StoreOrderDetailsPresenter injectStoreOrderDetailsPresenter(StoreOrderDetailsPresenter instance) {
        // The root view is assigned only after the constructor has returned, taken from the module
        // passed to the builder.
        BasePresenter_MembersInjector.injectMRootView(instance, StoreOrderDetailsModule_ProvideStoreOrderDetailsViewFactory.provideStoreOrderDetailsView(this.storeOrderDetailsModule));
        return instance;
    }

    private StoreOrderDetailsActivity injectStoreOrderDetailsActivity(StoreOrderDetailsActivity instance) {
        // The activity receives a presenter that already has both its repository and its view.
        BaseActivity_MembersInjector.injectMPresenter(instance, storeOrderDetailsPresenter());
        return instance;
    }

    public static final class Builder {
        private StoreOrderDetailsModule storeOrderDetailsModule;

        private AppComponent appComponent;

        private Builder() {
        }

        public Builder storeOrderDetailsModule(
                StoreOrderDetailsModule storeOrderDetailsModuleParam) {
            // Null is refused right away with NullPointerException, so build only checks whether
            // the setter ran.
            this.storeOrderDetailsModule = Preconditions.checkNotNull(storeOrderDetailsModuleParam);
            return this;
        }


        public Builder appComponent(AppComponent appComponentParam) {
            this.appComponent = Preconditions.checkNotNull(appComponentParam);
            return this;
        }

        public StoreOrderDetailsComponent build() {
            // Missing either setter call makes build throw IllegalStateException before any
            // component exists.
            Preconditions.checkBuilderRequirement(storeOrderDetailsModule, StoreOrderDetailsModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerStoreOrderDetailsComponent(storeOrderDetailsModule, appComponent);
        }
    }
}
