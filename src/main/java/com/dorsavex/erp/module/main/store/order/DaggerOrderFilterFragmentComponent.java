/*
 * Connects an OrderFilterFragmentFragment to its presenter. The builder takes an
 * OrderFilterFragmentModule and an AppComponent, and build rejects a missing one with
 * IllegalStateException. inject creates a new OrderFilterFragmentPresenter from the app's
 * repository and sets its root view from the module. It then stores the presenter in the fragment
 * through BaseFragment_MembersInjector. Each inject call makes a fresh presenter.
 */
package com.dorsavex.erp.module.main.store.order;

import com.dorsavex.erp.app.base.BaseFragment_MembersInjector;
import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.di.AppComponent;

import dagger.internal.Preconditions;

@SuppressWarnings({
        "rawtypes",
        "unchecked"
})
public final class DaggerOrderFilterFragmentComponent implements OrderFilterFragmentComponent {
    private final AppComponent appComponent;

    private final OrderFilterFragmentModule orderFilterFragmentModule;

    private final DaggerOrderFilterFragmentComponent orderFilterFragmentComponent;

    private DaggerOrderFilterFragmentComponent(OrderFilterFragmentModule orderFilterFragmentModuleParam, AppComponent appComponentParam) {
        this.orderFilterFragmentComponent = this;
        this.appComponent = appComponentParam;
        this.orderFilterFragmentModule = orderFilterFragmentModuleParam;
    }

    public static Builder builder() {
        return new Builder();
    }

    private OrderFilterFragmentPresenter orderFilterFragmentPresenter() {
        // A null repository from AppComponent throws here, before the presenter is constructed.
        return injectOrderFilterFragmentPresenter(OrderFilterFragmentPresenter_Factory.newInstance(Preconditions.checkNotNullFromComponent(this.appComponent.repository())));
    }

    @Override
    public void inject(OrderFilterFragmentFragment fragment) {
        injectOrderFilterFragmentFragment(fragment);
    }

    private OrderFilterFragmentPresenter injectOrderFilterFragmentPresenter(OrderFilterFragmentPresenter instance) {
        // The root view comes from the module given to the builder, so the presenter reports to
        // whatever view that module was created with.
        BasePresenter_MembersInjector.injectMRootView(instance, OrderFilterFragmentModule_ProvideOrderFilterFragmentViewFactory.provideOrderFilterFragmentView(this.orderFilterFragmentModule));
        return instance;
    }

    private OrderFilterFragmentFragment injectOrderFilterFragmentFragment(OrderFilterFragmentFragment instance) {
        // The presenter is fully wired before the fragment receives it.
        BaseFragment_MembersInjector.injectMPresenter(instance, orderFilterFragmentPresenter());
        return instance;
    }

    public static final class Builder {
        private OrderFilterFragmentModule orderFilterFragmentModule;

        private AppComponent appComponent;

        private Builder() {
        }

        public Builder orderFilterFragmentModule(OrderFilterFragmentModule orderFilterFragmentModuleParam) {
            // Null is rejected here with NullPointerException, so build only has to check that
            // each setter was called.
            this.orderFilterFragmentModule = Preconditions.checkNotNull(orderFilterFragmentModuleParam);
            return this;
        }

        public Builder appComponent(AppComponent appComponentParam) {
            this.appComponent = Preconditions.checkNotNull(appComponentParam);
            return this;
        }

        public OrderFilterFragmentComponent build() {
            // A setter that was never called makes build throw IllegalStateException, and no
            // component is created.
            Preconditions.checkBuilderRequirement(orderFilterFragmentModule, OrderFilterFragmentModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerOrderFilterFragmentComponent(orderFilterFragmentModule, appComponent);
        }
    }
}
