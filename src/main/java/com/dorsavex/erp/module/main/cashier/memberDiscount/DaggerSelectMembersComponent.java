/*
 * Wires up the member-selection screen. The builder takes the screen's module and the app-wide
 * component, and inject fills the activity with a presenter and a list adapter. The presenter gets
 * its data repository from the app component and its root view from the module, so both must be
 * supplied before build succeeds.
 */
package com.dorsavex.erp.module.main.cashier.memberDiscount;

import com.dorsavex.erp.app.base.BaseActivity_MembersInjector;
import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.di.AppComponent;

import dagger.internal.Preconditions;

@SuppressWarnings("unchecked")
public final class DaggerSelectMembersComponent implements SelectMembersComponent {
  private final AppComponent appComponent;

  private final SelectMembersModule selectMembersModule;

  private final DaggerSelectMembersComponent selectMembersComponent = this;

  private DaggerSelectMembersComponent(SelectMembersModule selectMembersModuleParam,
      AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    this.selectMembersModule = selectMembersModuleParam;

  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("deprecation")
  private SelectMembersPresenter selectMembersPresenter() {
    // A new presenter is built on each call, so each injected activity gets its own. A null
    // repository from the app component makes the precondition throw.
    return injectSelectMembersPresenter(SelectMembersPresenter_Factory.newInstance(Preconditions.checkNotNullFromComponent(appComponent.repository())));
  }

  @Override
  public void inject(SelectMembersActivity activity) {
    injectSelectMembersActivity(activity);
  }

  private SelectMembersPresenter injectSelectMembersPresenter(SelectMembersPresenter instance) {
    BasePresenter_MembersInjector.injectMRootView(instance, SelectMembersModule_ProvideSelectMembersViewFactory.provideSelectMembersView(selectMembersModule));
    return instance;
  }

  private SelectMembersActivity injectSelectMembersActivity(SelectMembersActivity instance) {
    // The presenter goes in first, already holding its view, and then the adapter provided by the
    // module.
    BaseActivity_MembersInjector.injectMPresenter(instance, selectMembersPresenter());
    SelectMembersActivity_MembersInjector.injectMAdapter(instance, SelectMembersModule_ProvideSelectMembersAdapterFactory.provideSelectMembersAdapter(selectMembersModule));
    return instance;
  }

  public static final class Builder {
    private SelectMembersModule selectMembersModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder selectMembersModule(SelectMembersModule selectMembersModule) {
      this.selectMembersModule = Preconditions.checkNotNull(selectMembersModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws if either setter was never called. The setters themselves reject null arguments, so a
     * built component holds both dependencies.
     */
    public SelectMembersComponent build() {
      Preconditions.checkBuilderRequirement(selectMembersModule, SelectMembersModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerSelectMembersComponent(selectMembersModule, appComponent);
    }
  }
}
