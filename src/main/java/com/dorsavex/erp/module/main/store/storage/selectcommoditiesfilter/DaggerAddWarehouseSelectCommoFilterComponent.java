/*
 * Dagger component that gives the filter fragment its presenter. The Builder collects the module,
 * which supplies the view, and the app component, which supplies the repository. On each inject
 * call a new presenter is built from the repository, given its root view from the module, and set
 * as the fragment's presenter.
 */
package com.dorsavex.erp.module.main.store.storage.selectcommoditiesfilter;

import com.dorsavex.erp.app.base.BaseFragment_MembersInjector;
import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.di.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerAddWarehouseSelectCommoFilterComponent implements AddWarehouseSelectCommoFilterComponent {
    private final AddWarehouseSelectCommoFilterModule addWarehouseSelectCommoFilterModule;

    private final AppComponent appComponent;

    private final DaggerAddWarehouseSelectCommoFilterComponent addWarehouseSelectCommoFilterComponent = this;

    private DaggerAddWarehouseSelectCommoFilterComponent(AddWarehouseSelectCommoFilterModule addWarehouseSelectCommoFilterModuleParam, AppComponent appComponentParam) {
        this.appComponent = appComponentParam;
        this.addWarehouseSelectCommoFilterModule = addWarehouseSelectCommoFilterModuleParam;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Builds a fresh presenter on each call; checkNotNullFromComponent throws if the app component
     * returns a null repository.
     */
    private AddWarehouseSelectCommoFilterPresenter addWarehouseSelectCommoFilterPresenter() {
        return injectAddWarehouseSelectCommoFilterPresenter(AddWarehouseSelectCommoFilterPresenter_Factory.newInstance(Preconditions.checkNotNullFromComponent(appComponent.repository())));
    }

    @Override
    public void inject(AddWarehouseSelectCommoFilterFragment addWarehouseSelectCommoFilterFragment) {
        // Every call builds a new presenter, so injecting the same fragment twice replaces its
        // earlier presenter.
        injectAddWarehouseSelectCommoFilterFragment(addWarehouseSelectCommoFilterFragment);
    }

    private AddWarehouseSelectCommoFilterPresenter injectAddWarehouseSelectCommoFilterPresenter(
            AddWarehouseSelectCommoFilterPresenter instance) {
        // The view comes from the module held by this component, the same fragment that was passed
        // to the module in initComponent.
        BasePresenter_MembersInjector.injectMRootView(instance, AddWarehouseSelectCommoFilterModule_ProvideAddWarehouseSelectCommoFilterViewFactory.provideAddWarehouseSelectCommoFilterView(addWarehouseSelectCommoFilterModule));
        return instance;
    }

    private AddWarehouseSelectCommoFilterFragment injectAddWarehouseSelectCommoFilterFragment(
            AddWarehouseSelectCommoFilterFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, addWarehouseSelectCommoFilterPresenter());
        return instance;
    }

    public static final class Builder {
        private AddWarehouseSelectCommoFilterModule addWarehouseSelectCommoFilterModule;

        private AppComponent appComponent;

        private Builder() {
        }

        public Builder addWarehouseSelectCommoFilterModule(
                AddWarehouseSelectCommoFilterModule addWarehouseSelectCommoFilterModule) {
            // Setters reject null at once, so a missing argument fails here rather than in build.
            this.addWarehouseSelectCommoFilterModule = Preconditions.checkNotNull(addWarehouseSelectCommoFilterModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public AddWarehouseSelectCommoFilterComponent build() {
            // build throws IllegalStateException if either setter was never called, naming the
            // missing class.
            Preconditions.checkBuilderRequirement(addWarehouseSelectCommoFilterModule, AddWarehouseSelectCommoFilterModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerAddWarehouseSelectCommoFilterComponent(addWarehouseSelectCommoFilterModule, appComponent);
        }
    }
}
