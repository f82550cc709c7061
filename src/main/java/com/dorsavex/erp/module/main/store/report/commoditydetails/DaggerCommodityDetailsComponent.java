/*
 * Wires the product detail screen. The Builder needs both a CommodityDetailsModule and an
 * AppComponent before build succeeds. inject creates a new presenter from the app component's
 * repository, gives it the module's view as root view, then sets that presenter and the module's
 * adapter on the activity.
 */
package com.dorsavex.erp.module.main.store.report.commoditydetails;

import com.dorsavex.erp.app.base.BaseActivity_MembersInjector;
import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.di.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerCommodityDetailsComponent implements CommodityDetailsComponent {
    private final CommodityDetailsModule commodityDetailsModule;

    private final AppComponent appComponent;

    private final DaggerCommodityDetailsComponent commodityDetailsComponent = this;

    private DaggerCommodityDetailsComponent(CommodityDetailsModule commodityDetailsModuleParam, AppComponent appComponentParam) {

        this.appComponent = appComponentParam;

        this.commodityDetailsModule = commodityDetailsModuleParam;
    }

    public static Builder builder() {
        return new Builder();
    }

    private CommodityDetailsPresenter commodityDetailsPresenter() {
        // checkNotNullFromComponent throws if the app component's repository() returns null.
        return injectCommodityDetailsPresenter(
                CommodityDetailsPresenter_Factory.newInstance(Preconditions.checkNotNullFromComponent(this.appComponent.repository())));
    }

    @Override
    public void inject(CommodityDetailsActivity activity) {
        injectCommodityDetailsActivity(activity);
    }

    private CommodityDetailsPresenter injectCommodityDetailsPresenter(CommodityDetailsPresenter instance) {
        BasePresenter_MembersInjector.injectMRootView(instance,
                CommodityDetailsModule_ProvideCommodityDetailsViewFactory.provideCommodityDetailsView(
                        this.commodityDetailsModule));
        return instance;
    }

    private CommodityDetailsActivity injectCommodityDetailsActivity(CommodityDetailsActivity instance) {
        // Each inject call builds a fresh presenter; the adapter comes from the module after it.
        BaseActivity_MembersInjector.injectMPresenter(instance, commodityDetailsPresenter());
        CommodityDetailsActivity_MembersInjector.injectMAdapter(instance,
                CommodityDetailsModule_ProvidesAdapterFactory.providesAdapter(
                        this.commodityDetailsModule));
        return instance;
    }

    public static final class Builder {
        private CommodityDetailsModule commodityDetailsModule;

        private AppComponent appComponent;

        private Builder() {
        }

        public Builder commodityDetailsModule(CommodityDetailsModule commodityDetailsModule) {
            // A null module is rejected here, at the call, rather than at build.
            this.commodityDetailsModule = Preconditions.checkNotNull(commodityDetailsModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            // The same rule applies to the app component: null throws at once.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public CommodityDetailsComponent build() {
            // Each check throws IllegalStateException if that setter was never called.
            Preconditions.checkBuilderRequirement(commodityDetailsModule, CommodityDetailsModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerCommodityDetailsComponent(commodityDetailsModule, appComponent);
        }
    }
}
