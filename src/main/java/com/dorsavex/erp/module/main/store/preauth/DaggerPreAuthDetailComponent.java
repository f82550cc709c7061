/*
 * Wires PreAuthDetailActivity. It takes a PreAuthDetailModule and the AppComponent from its
 * builder. Each inject() creates a PreAuthDetailPresenter over the app repository, gives it the
 * module's provided view as root view, and sets it as the activity's presenter. build() fails
 * unless both inputs were supplied.
 */
package com.dorsavex.erp.module.main.store.preauth;

import com.dorsavex.erp.app.base.BaseActivity_MembersInjector;
import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.di.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerPreAuthDetailComponent implements PreAuthDetailComponent {

    private final PreAuthDetailModule preAuthDetailModule;
    private final AppComponent appComponent;
    private final DaggerPreAuthDetailComponent preAuthDetailComponent = this;

    private DaggerPreAuthDetailComponent(PreAuthDetailModule preAuthDetailModuleParam, AppComponent appComponentParam) {
        appComponent = appComponentParam;
        preAuthDetailModule = preAuthDetailModuleParam;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(PreAuthDetailActivity activity) {
        injectPreAuthDetailActivity(activity);
    }

    private PreAuthDetailPresenter preAuthDetailPresenter() {
        // The repository comes from the app component on every call; a null result throws before
        // the presenter is built.
        return injectPreAuthDetailPresenter(PreAuthDetailPresenter_Factory.newInstance(Preconditions.checkNotNullFromComponent(appComponent.repository())));
    }

    private PreAuthDetailPresenter injectPreAuthDetailPresenter(PreAuthDetailPresenter instance) {
        // The view comes from the module's providePreAuthCompleteDetailView, passed through its
        // generated factory, which rejects null.
        BasePresenter_MembersInjector.injectMRootView(instance, PreAuthDetailModule_ProvidePreAuthCompleteDetailViewFactory.providePreAuthCompleteDetailView(preAuthDetailModule));
        return instance;
    }

    private PreAuthDetailActivity injectPreAuthDetailActivity(PreAuthDetailActivity instance) {
        // The presenter is fully prepared before being assigned to the activity.
        BaseActivity_MembersInjector.injectMPresenter(instance, preAuthDetailPresenter());
        return instance;
    }

    public static final class Builder {
        private PreAuthDetailModule preAuthDetailModule;
        private AppComponent appComponent;

        private Builder() {
        }

        public PreAuthDetailComponent build() {
            // Each missing builder input stops build() with IllegalStateException.
            Preconditions.checkBuilderRequirement(preAuthDetailModule, PreAuthDetailModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerPreAuthDetailComponent(preAuthDetailModule, appComponent);
        }

        public Builder preAuthDetailModule(PreAuthDetailModule preAuthDetailModule) {
            // Null is refused here rather than later in build().
            this.preAuthDetailModule = Preconditions.checkNotNull(preAuthDetailModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
