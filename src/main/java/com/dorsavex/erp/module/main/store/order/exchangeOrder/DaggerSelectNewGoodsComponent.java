/*
 * Wires a SelectNewGoodsActivity to its presenter, adapter and compensation popup. The Builder
 * needs both the module and the AppComponent before build(). Each inject() creates a new presenter
 * from the app repository, sets its root view from the module, and then fills the activity's
 * presenter, adapter and popup fields.
 */
package com.dorsavex.erp.module.main.store.order.exchangeOrder;

import com.dorsavex.erp.app.base.BaseActivity_MembersInjector;
import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.di.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerSelectNewGoodsComponent implements SelectNewGoodsComponent {
    private final DaggerSelectNewGoodsComponent selectNewGoodsComponent = this;
    /**
     * Gives the repository that every presenter this component builds is constructed with.
     */
    private final AppComponent appComponent;
    /**
     * Source of the view, adapter and popup; it is kept for the component's whole lifetime.
     */
    private final SelectNewGoodsModule selectNewGoodsModule;

    private DaggerSelectNewGoodsComponent(SelectNewGoodsModule selectNewGoodsModuleParam,
                                          AppComponent appComponentParam) {
        appComponent = appComponentParam;
        selectNewGoodsModule = selectNewGoodsModuleParam;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Builds the presenter on each call. A null repository from the app component fails fast with
     * a NullPointerException.
     */
    private SelectNewGoodsPresenter selectNewGoodsPresenter() {
        return injectSelectNewGoodsPresenter(SelectNewGoodsPresenter_Factory
                .newInstance(Preconditions.checkNotNullFromComponent(appComponent.repository())));
    }

    @Override
    public void inject(SelectNewGoodsActivity activity) {
        injectSelectNewGoodsActivity(activity);
    }

    private SelectNewGoodsPresenter injectSelectNewGoodsPresenter(SelectNewGoodsPresenter instance) {
        BasePresenter_MembersInjector.injectMRootView(instance, (SelectNewGoodsModule_ProvideSelectNewGoodsViewFactory.provideSelectNewGoodsView(selectNewGoodsModule)));
        return instance;
    }

    private SelectNewGoodsActivity injectSelectNewGoodsActivity(SelectNewGoodsActivity instance) {
        // The three fields are filled in this order: presenter, adapter, then popup. All of them
        // are taken from the same module instance.
        BaseActivity_MembersInjector.injectMPresenter(instance, selectNewGoodsPresenter());
        SelectNewGoodsActivity_MembersInjector.injectMAdapter(instance, SelectNewGoodsModule_ProvideSelectNewGoodsAdapterFactory.provideSelectNewGoodsAdapter(selectNewGoodsModule));
        SelectNewGoodsActivity_MembersInjector.injectMPopup(instance, SelectNewGoodsModule_ProvideCompensationPopupFactory.provideCompensationPopup(selectNewGoodsModule));
        return instance;
    }

    public static final class Builder {
        private SelectNewGoodsModule selectNewGoodsModule;

        private AppComponent appComponent;

        private Builder() {
        }

        public Builder selectNewGoodsModule(SelectNewGoodsModule selectNewGoodsModule) {
            // Null is refused at once with a NullPointerException.
            this.selectNewGoodsModule = Preconditions.checkNotNull(selectNewGoodsModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public SelectNewGoodsComponent build() {
            // build() fails with IllegalStateException when either dependency was left unset.
            Preconditions.checkBuilderRequirement(selectNewGoodsModule, SelectNewGoodsModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerSelectNewGoodsComponent(selectNewGoodsModule, appComponent);
        }
    }
}
