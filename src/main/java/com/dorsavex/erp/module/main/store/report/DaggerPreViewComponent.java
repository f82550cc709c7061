/*
 * Dagger component used by both PreViewActivity and PreViewFragment. Either inject method builds a
 * fresh PreViewPresenter from the app component's repository, gives it the root view that
 * PreViewModule provides, and stores it as the target's mPresenter. The activity and the fragment
 * each build their own component with a module wrapping themselves, so each gets its own
 * presenter.
 */
package com.dorsavex.erp.module.main.store.report;

import com.dorsavex.erp.app.base.BaseActivity_MembersInjector;
import com.dorsavex.erp.app.base.BaseFragment_MembersInjector;
import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.di.AppComponent;

import dagger.internal.Preconditions;

/**
 * 概览component
 */
public final class DaggerPreViewComponent implements PreViewComponent {
    private final DaggerPreViewComponent preViewComponent = this;
    private final AppComponent appComponent;
    private final PreViewModule preViewModule;

    public static Builder builder() {
        return new Builder();
    }

    private DaggerPreViewComponent(PreViewModule overViewModuleParam, AppComponent appComponentParam) {

        this.appComponent = appComponentParam;
        this.preViewModule = overViewModuleParam;

    }

    /**
     * Makes a new instance on each call, and a null repository from the app component throws at
     * this point.
     */
    private PreViewPresenter preViewPresenter() {
        return injectPreViewPresenter(PreViewPresenter_Factory.newInstance(Preconditions.checkNotNullFromComponent(appComponent.repository())));
    }

    @Override
    public void inject(PreViewActivity overViewActivityParam) {

        this.injectPreViewActivity(overViewActivityParam);
    }

    @Override
    public void inject(PreViewFragment overViewFragmentParam) {

        this.injectPreViewFragment(overViewFragmentParam);
    }

    /**
     * The root view comes from the module, not from the object being injected. It is that object
     * only because the module was built around it.
     */
    private PreViewPresenter injectPreViewPresenter(PreViewPresenter instance) {
        BasePresenter_MembersInjector.injectMRootView(
                instance, PreViewModule_ProvideOverViewViewFactory.provideOverViewView(preViewModule));
        return instance;
    }

    /**
     * The activity and the fragment go through different base injectors because their base classes
     * differ.
     */
    private PreViewActivity injectPreViewActivity(PreViewActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(
                instance, preViewPresenter());
        return instance;
    }

    private PreViewFragment injectPreViewFragment(PreViewFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(
                instance, preViewPresenter());
        return instance;
    }

    /**
     * Both parts are required. The setters reject null immediately, and build rejects any part
     * left unset.
     */
    public static final class Builder {
        private PreViewModule preViewModule;
        private AppComponent appComponent;

        private Builder() {
        }

        public Builder preViewModule(PreViewModule preViewModuleParam) {
            this.preViewModule = Preconditions.checkNotNull(preViewModuleParam);
            return this;
        }

        public Builder appComponent(AppComponent appComponentParam) {
            this.appComponent = Preconditions.checkNotNull(appComponentParam);
            return this;
        }

        public PreViewComponent build() {
            Preconditions.checkBuilderRequirement(preViewModule, PreViewModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerPreViewComponent(preViewModule, appComponent);
        }
    }
}
