/*
 * Wires PreAuthConfirmCardActivity. The builder collects a PreAuthConfirmCardModule and the
 * AppComponent. inject() builds a new PreAuthConfirmCardPresenter from the app component's
 * repository, sets its root view from the module, and stores it in the activity. Both builder
 * inputs must be set before build(). Each inject call makes a fresh presenter; nothing is cached
 * between calls.
 */
package com.dorsavex.erp.module.main.store.preauth;

import com.dorsavex.erp.app.base.BaseActivity_MembersInjector;
import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.di.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerPreAuthConfirmCardComponent implements PreAuthConfirmCardComponent {

    private final PreAuthConfirmCardModule preAuthConfirmCardModule;
    private final AppComponent appComponent;
    private final DaggerPreAuthConfirmCardComponent preAuthConfirmCardComponent = this;

    private DaggerPreAuthConfirmCardComponent(PreAuthConfirmCardModule preAuthConfirmCardModuleParam, AppComponent appComponentParam) {
        appComponent = appComponentParam;
        preAuthConfirmCardModule = preAuthConfirmCardModuleParam;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(PreAuthConfirmCardActivity activity) {
        injectPreAuthConfirmCardActivity(activity);
    }

    private PreAuthConfirmCardPresenter preAuthConfirmCardPresenter() {
        // checkNotNullFromComponent throws NullPointerException if the app component's
        // repository() returns null.
        return injectPreAuthConfirmCardPresenter(PreAuthConfirmCardPresenter_Factory.newInstance(Preconditions.checkNotNullFromComponent(appComponent.repository())));
    }

    private PreAuthConfirmCardPresenter injectPreAuthConfirmCardPresenter(PreAuthConfirmCardPresenter instance) {
        // The root view is set after the constructor returns, so the presenter's constructor
        // cannot use it.
        BasePresenter_MembersInjector.injectMRootView(instance, PreAuthConfirmCardModule_ProvidePreAuthConfirmCardViewFactory.providePreAuthConfirmCardView(preAuthConfirmCardModule));
        return instance;
    }

    private PreAuthConfirmCardActivity injectPreAuthConfirmCardActivity(PreAuthConfirmCardActivity instance) {
        // The presenter has its repository and root view before the activity receives it.
        BaseActivity_MembersInjector.injectMPresenter(instance, preAuthConfirmCardPresenter());
        return instance;
    }

    public static final class Builder {
        private PreAuthConfirmCardModule preAuthConfirmCardModule;
        private AppComponent appComponent;

        private Builder() {
        }

        public PreAuthConfirmCardComponent build() {
            // Throws IllegalStateException naming the missing class if either setter was not
            // called.
            Preconditions.checkBuilderRequirement(preAuthConfirmCardModule, PreAuthConfirmCardModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerPreAuthConfirmCardComponent(preAuthConfirmCardModule, appComponent);
        }

        public Builder preAuthConfirmCardModule(PreAuthConfirmCardModule preAuthConfirmCardModule) {
            // A null module is rejected at once, so build() never sees a null it was given.
            this.preAuthConfirmCardModule = Preconditions.checkNotNull(preAuthConfirmCardModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
