/*
 * Wires AdditionalInformationFragment. The builder collects the module and the app component;
 * inject then builds a new presenter from the app's repository, sets the module's view on it, and
 * stores it as the fragment's presenter.
 */
package com.dorsavex.erp.module.main.my.createstore.additional;

import com.dorsavex.erp.app.base.BaseFragment_MembersInjector;
import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.di.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerAdditionalInformationComponent implements AdditionalInformationComponent {
  private final AppComponent appComponent;

  private final AdditionalInformationModule additionalInformationModule;

  private final DaggerAdditionalInformationComponent additionalInformationComponent = this;

  private DaggerAdditionalInformationComponent(
      AdditionalInformationModule additionalInformationModuleParam,
      AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    this.additionalInformationModule = additionalInformationModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(AdditionalInformationFragment addinInformationFragment) {
    injectAdditionalInformationFragment(addinInformationFragment);
  }

  private AdditionalInformationPresenter additionalInformationPresenter() {
    // The repository from AppComponent is checked for null before the constructor sees it; a null
    // throws NullPointerException.
    return injectAdditionalInformationPresenter(AdditionalInformationPresenter_Factory.newInstance(Preconditions.checkNotNullFromComponent(appComponent.repository())));
  }

  private AdditionalInformationPresenter injectAdditionalInformationPresenter(
      AdditionalInformationPresenter instance) {
    // The view comes from the module's provide method through the static factory method, so no
    // factory object is created.
    BasePresenter_MembersInjector.injectMRootView(instance, AdditionalInformationModule_ProvideAdditionalInformationViewFactory.provideAdditionalInformationView(additionalInformationModule));
    return instance;
  }

  private AdditionalInformationFragment injectAdditionalInformationFragment(
      AdditionalInformationFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, additionalInformationPresenter());
    return instance;
  }

  public static final class Builder {
    private AdditionalInformationModule additionalInformationModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder additionalInformationModule(
        AdditionalInformationModule additionalInformationModule) {
      // A null argument is rejected here with NullPointerException, at the setter rather than at
      // build time.
      this.additionalInformationModule = Preconditions.checkNotNull(additionalInformationModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public AdditionalInformationComponent build() {
      // Both the module and the app component are required; build throws IllegalStateException if
      // either setter was never called.
      Preconditions.checkBuilderRequirement(additionalInformationModule, AdditionalInformationModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerAdditionalInformationComponent(additionalInformationModule, appComponent);
    }
  }
}
