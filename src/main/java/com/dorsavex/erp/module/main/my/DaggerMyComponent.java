/*
 * Wires a MyFragment to a new MyPresenter. The Builder collects a MyModule and an AppComponent,
 * and build refuses to finish unless both are set. inject then makes a presenter from the app
 * component's repository, gives it the view held by the module, and stores it in the fragment.
 * Each inject call builds a fresh presenter; nothing is cached between calls.
 */
package com.dorsavex.erp.module.main.my;

import com.dorsavex.erp.app.base.BaseFragment_MembersInjector;
import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.di.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerMyComponent implements MyComponent {
    private final AppComponent appComponent;

    private final MyModule myModule;

    private final DaggerMyComponent myComponent = this;

    private DaggerMyComponent(MyModule myModuleParam, AppComponent appComponentParam) {
        this.appComponent = appComponentParam;
        this.myModule = myModuleParam;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(MyFragment fragment) {
        injectMyFragment(fragment);
    }

    private MyPresenter getMyPresenter() {
        // The repository is checked for null before the presenter is made, so a null from the app
        // component throws here rather than later inside the presenter.
        return injectMyPresenter(MyPresenter_Factory.newInstance(Preconditions.checkNotNullFromComponent(appComponent.repository())));
    }

    private MyPresenter injectMyPresenter(MyPresenter instance) {
        // The root view comes from the module, so presenter callbacks reach whatever view the
        // module was built with; MyFragment.initComponent passes the fragment itself.
        BasePresenter_MembersInjector.injectMRootView(instance, MyModule_ProvideMyViewFactory.provideMyView(myModule));
        return instance;
    }

    private MyFragment injectMyFragment(MyFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, getMyPresenter());
        return instance;
    }

    public static final class Builder {
        private MyModule myModule;

        private AppComponent appComponent;

        private Builder() {
        }

        public Builder myModule(MyModule myModuleParam) {
            this.myModule = Preconditions.checkNotNull(myModuleParam);
            return this;
        }

        public Builder appComponent(AppComponent appComponentParam) {
            this.appComponent = Preconditions.checkNotNull(appComponentParam);
            return this;
        }

        public MyComponent build() {
            // Each setter must have been called; otherwise build throws an IllegalStateException
            // naming the missing class.
            Preconditions.checkBuilderRequirement(myModule, MyModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerMyComponent(myModule, appComponent);
        }
    }
}
