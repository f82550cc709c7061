/*
 * Builds the objects for the re-print screen. The builder collects a RePrintModule and the
 * app-wide AppComponent, and it refuses to build if either one is missing. On inject, the
 * component creates a RePrintPresenter from the repository that AppComponent supplies and sets its
 * root view from the module. It then hands that presenter to the RePrintActivity. No presenter is
 * cached, so each inject call creates a new one.
 */
package com.dorsavex.erp.module.main.store.rePrint;

import com.dorsavex.erp.app.base.BaseActivity_MembersInjector;
import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.di.AppComponent;

import dagger.internal.Preconditions;

/**
 * 补打小票对象注入
 */
public final class DaggerRePrintComponent implements RePrintComponent {
    private final DaggerRePrintComponent rePrintComponent = this;
    private final RePrintModule rePrintModule;
    private final AppComponent appComponent;

    private DaggerRePrintComponent(RePrintModule rePrintModuleParam, AppComponent appComponentParam) {

        this.appComponent = appComponentParam;
        this.rePrintModule = rePrintModuleParam;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(RePrintActivity rePrintActivity) {
        injectRePrintActivity(rePrintActivity);
    }

    private RePrintPresenter rePrintPresenter() {
        // Throws if AppComponent returns a null repository, so the presenter is never constructed
        // with a null one.
        return injectRePrintPresenter(RePrintPresenter_Factory.newInstance(Preconditions.checkNotNullFromComponent(appComponent.repository())));
    }

    private RePrintPresenter injectRePrintPresenter(RePrintPresenter instance) {
        // The view comes from the module's provider method, which rejects a null view before it
        // reaches the presenter.
        BasePresenter_MembersInjector.injectMRootView(instance, RePrintModule_ProvideRePrintViewFactory.provideRePrintView(rePrintModule));
        return instance;
    }

    private RePrintActivity injectRePrintActivity(RePrintActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, rePrintPresenter());
        return instance;
    }

    public static final class Builder {
        private RePrintModule rePrintModule;

        private AppComponent appComponent;

        private Builder() {
        }

        public Builder rePrintModule(RePrintModule rePrintModule) {
            this.rePrintModule = Preconditions.checkNotNull(rePrintModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public RePrintComponent build() {
            // Both setters must have been called before build; a skipped one throws
            // IllegalStateException naming the missing class.
            Preconditions.checkBuilderRequirement(rePrintModule, RePrintModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerRePrintComponent(rePrintModule, appComponent);
        }
    }
}
