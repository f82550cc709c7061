/*
 * Wires PreAuthListActivity. The builder requires a PreAuthListModule and the AppComponent. Each
 * inject() builds a PreAuthListPresenter from the app repository, sets its root view from the
 * module's providePreAuthCompleteView, and assigns it to the activity. No instance is kept between
 * inject calls.
 */
package com.dorsavex.erp.module.main.store.preauth;

import com.dorsavex.erp.app.base.BaseActivity_MembersInjector;
import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.di.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerPreAuthListComponent implements PreAuthListComponent {

    private final PreAuthListModule preAuthListModule;
    private final AppComponent appComponent;
    private final DaggerPreAuthListComponent preAuthListComponent = this;

    private DaggerPreAuthListComponent(PreAuthListModule preAuthListModuleParam, AppComponent appComponentParam) {
        appComponent = appComponentParam;
        preAuthListModule = preAuthListModuleParam;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(PreAuthListActivity activity) {
        injectPreAuthListActivity(activity);
    }

    private PreAuthListPresenter preAuthListPresenter() {
        // A null repository from the app component throws NullPointerException here.
        return injectPreAuthListPresenter(PreAuthListPresenter_Factory.newInstance(Preconditions.checkNotNullFromComponent(appComponent.repository())));
    }

    private PreAuthListPresenter injectPreAuthListPresenter(PreAuthListPresenter instance) {
        // The module's view becomes the presenter's root view after construction.
        BasePresenter_MembersInjector.injectMRootView(instance, PreAuthListModule_ProvidePreAuthCompleteViewFactory.providePreAuthCompleteView(preAuthListModule));
        return instance;
    }

    private PreAuthListActivity injectPreAuthListActivity(PreAuthListActivity instance) {
        // The activity receives a presenter that already has its repository and view.
        BaseActivity_MembersInjector.injectMPresenter(instance, preAuthListPresenter());
        return instance;
    }

    public static final class Builder {
        private PreAuthListModule preAuthListModule;
        private AppComponent appComponent;

        private Builder() {
        }

        public PreAuthListComponent build() {
            // build() throws IllegalStateException if either input is still null.
            Preconditions.checkBuilderRequirement(preAuthListModule, PreAuthListModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerPreAuthListComponent(preAuthListModule, appComponent);
        }

        public Builder preAuthListModule(PreAuthListModule preAuthListModule) {
            // Setters reject null immediately and return the builder for chaining.
            this.preAuthListModule = Preconditions.checkNotNull(preAuthListModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
