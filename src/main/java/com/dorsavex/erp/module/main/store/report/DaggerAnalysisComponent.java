/*
 * Dagger component that wires AnalysisFragment. inject makes a new AnalysisPresenter from the app
 * component's repository, sets its root view from AnalysisModule, and stores it in the fragment as
 * mPresenter. The Builder needs both AnalysisModule and AppComponent before build, in either
 * order.
 */
package com.dorsavex.erp.module.main.store.report;

import com.dorsavex.erp.app.base.BaseFragment_MembersInjector;
import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.di.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerAnalysisComponent implements AnalysisComponent {
    private final DaggerAnalysisComponent analysisComponent = this;
    private final AppComponent appComponent;
    private final AnalysisModule analysisModule;

    public static Builder builder() {
        return new Builder();
    }

    private DaggerAnalysisComponent(AnalysisModule analysisModuleParam, AppComponent appComponentParam){

        this.appComponent = appComponentParam;
        this.analysisModule = analysisModuleParam;

    }
    /**
     * Makes a new presenter on each call. checkNotNullFromComponent throws if the app component
     * returns a null repository.
     */
    private AnalysisPresenter analysisPresenter(){
        return injectAnalysisPresenter(AnalysisPresenter_Factory.newInstance(Preconditions.checkNotNullFromComponent(appComponent.repository())));
    }
    @Override
    public void inject(AnalysisFragment analysisFragmentParam){

        this.injectAnalysisFragment(analysisFragmentParam);
    }
    private AnalysisPresenter injectAnalysisPresenter(AnalysisPresenter instance){
        BasePresenter_MembersInjector.injectMRootView(
                instance, AnalysisModule_ProvideAnalysisViewFactory.provideAnalysisView(analysisModule));
        return instance;
    }
    /**
     * The presenter is fully injected, root view included, before the fragment receives it.
     */
    private AnalysisFragment injectAnalysisFragment(AnalysisFragment instance){
        BaseFragment_MembersInjector.injectMPresenter(
                instance, analysisPresenter());
        return instance;
    }
    public static final class Builder {
        private AnalysisModule analysisModule;
        private AppComponent appComponent;
        private Builder() {
        }
        /**
         * A null argument is rejected here with a NullPointerException, at the call rather than at
         * build.
         */
        public Builder analysisModule(AnalysisModule analysisModuleParam){
            this.analysisModule = Preconditions.checkNotNull(analysisModuleParam);
            return this;
        }
        public Builder appComponent(AppComponent appComponentParam){
            this.appComponent = Preconditions.checkNotNull(appComponentParam);
            return this;
        }
        /**
         * checkBuilderRequirement throws IllegalStateException when either part was never set.
         */
        public AnalysisComponent build(){
            Preconditions.checkBuilderRequirement(analysisModule, AnalysisModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerAnalysisComponent(analysisModule, appComponent);
        }
    }
}
