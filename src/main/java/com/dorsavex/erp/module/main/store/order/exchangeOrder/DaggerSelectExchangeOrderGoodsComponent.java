/*
 * Wires a SelectExchangeOrderGoodsActivity to its presenter and adapter. The Builder takes a
 * module and the AppComponent, and both are required before build() creates the component.
 * inject() then makes a fresh presenter from the app's repository and gives it the module's view.
 * The presenter and the module's adapter are then put into the activity.
 */
package com.dorsavex.erp.module.main.store.order.exchangeOrder;

import com.dorsavex.erp.app.base.BaseActivity_MembersInjector;
import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.di.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerSelectExchangeOrderGoodsComponent implements SelectExchangeOrderGoodsComponent {
    private final DaggerSelectExchangeOrderGoodsComponent selectExchangeOrderGoodsComponent = this;
    /**
     * Source of the repository handed to each new presenter.
     */
    private final AppComponent appComponent;
    /**
     * Supplies the view for the presenter and the adapter for the activity.
     */
    private final SelectExchangeOrderGoodsModule selectExchangeOrderGoodsModule;

    private DaggerSelectExchangeOrderGoodsComponent(SelectExchangeOrderGoodsModule selectExchangeOrderGoodsModuleParam,
                                                    AppComponent appComponentParam) {
        appComponent = appComponentParam;
        selectExchangeOrderGoodsModule = selectExchangeOrderGoodsModuleParam;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Creates a new presenter on every call, so each injected activity gets its own.
     * Preconditions.checkNotNullFromComponent throws a NullPointerException if the app component
     * returns a null repository.
     */
    private SelectExchangeOrderGoodsPresenter selectExchangeOrderGoodsPresenter() {
        return injectSelectExchangeOrderGoodsPresenter(SelectExchangeOrderGoodsPresenter_Factory
                .newInstance(Preconditions.checkNotNullFromComponent(appComponent.repository())));
    }

    @Override
    public void inject(SelectExchangeOrderGoodsActivity activity) {
        injectSelectExchangeOrderGoodsActivity(activity);
    }

    private SelectExchangeOrderGoodsPresenter injectSelectExchangeOrderGoodsPresenter(SelectExchangeOrderGoodsPresenter instance) {
        // The root view is set before the presenter is returned, so the activity never receives a
        // presenter without its view.
        BasePresenter_MembersInjector.injectMRootView(instance, SelectExchangeOrderGoodsModule_ProvideSelectExchangeOrderGoodsViewFactory.provideSelectExchangeOrderGoodsView(selectExchangeOrderGoodsModule));
        return instance;
    }

    private SelectExchangeOrderGoodsActivity injectSelectExchangeOrderGoodsActivity(SelectExchangeOrderGoodsActivity instance) {
        // The presenter is set through the base activity's injector, and the adapter is set
        // through this activity's own injector, both from the same module.
        BaseActivity_MembersInjector.injectMPresenter(instance, selectExchangeOrderGoodsPresenter());
        SelectExchangeOrderGoodsActivity_MembersInjector.injectMAdapter(instance, SelectExchangeOrderGoodsModule_ProvideSelectExchangeOrderGoodsAdapterFactory.provideSelectExchangeOrderGoodsAdapter(selectExchangeOrderGoodsModule));
        return instance;
    }

    public static final class Builder {
        private SelectExchangeOrderGoodsModule selectExchangeOrderGoodsModule;

        private AppComponent appComponent;

        private Builder() {
        }

        public Builder selectExchangeOrderGoodsModule(SelectExchangeOrderGoodsModule selectExchangeOrderGoodsModule) {
            // A null module is rejected here, at the setter, and not later at build().
            this.selectExchangeOrderGoodsModule = Preconditions.checkNotNull(selectExchangeOrderGoodsModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public SelectExchangeOrderGoodsComponent build() {
            // Throws IllegalStateException if the matching setter was never called, so both
            // setters must run before build().
            Preconditions.checkBuilderRequirement(selectExchangeOrderGoodsModule, SelectExchangeOrderGoodsModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerSelectExchangeOrderGoodsComponent(selectExchangeOrderGoodsModule, appComponent);
        }
    }
}
