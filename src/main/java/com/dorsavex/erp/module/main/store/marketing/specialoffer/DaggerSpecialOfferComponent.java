/*
 * Builds the special-offer screen's presenter and injects it into a SpecialOfferActivity. The
 * Builder collects a SpecialOfferModule and an AppComponent, and build() requires both. inject()
 * then creates a SpecialOfferPresenter from the AppComponent's repository, sets its root view from
 * the module, and stores it in the activity's presenter field. Nothing is cached, so each inject
 * call builds a new presenter.
 */
package com.dorsavex.erp.module.main.store.marketing.specialoffer;

import com.dorsavex.erp.app.base.BaseActivity_MembersInjector;
import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.di.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerSpecialOfferComponent implements SpecialOfferComponent {
  private final SpecialOfferModule specialOfferModule;

  private final AppComponent appComponent;

  private final DaggerSpecialOfferComponent specialOfferComponent = this;

  private DaggerSpecialOfferComponent(SpecialOfferModule specialOfferModuleParam,
      AppComponent appComponentParam) {

    this.appComponent = appComponentParam;
    this.specialOfferModule = specialOfferModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(SpecialOfferActivity activity) {
    injectSpecialOfferActivity(activity);
  }

  /**
   * The repository comes from the AppComponent; if it returns null, checkNotNullFromComponent
   * throws a NullPointerException before any presenter is created.
   */
  private SpecialOfferPresenter specialOfferPresenter() {
    return injectSpecialOfferPresenter(SpecialOfferPresenter_Factory.newInstance(Preconditions.checkNotNullFromComponent(
        appComponent.repository())));
  }

  /**
   * The root view is whatever the module's provideSpecialOfferView returns, so the presenter
   * reports back to the view object the module was built with.
   */
  private SpecialOfferPresenter injectSpecialOfferPresenter(SpecialOfferPresenter instance) {
    BasePresenter_MembersInjector.injectMRootView(instance, SpecialOfferModule_ProvideSpecialOfferViewFactory.provideSpecialOfferView(specialOfferModule));
    return instance;
  }

  /**
   * The presenter is fully built, root view included, before it is assigned to the activity.
   */
  private SpecialOfferActivity injectSpecialOfferActivity(SpecialOfferActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, specialOfferPresenter());
    return instance;
  }

  public static final class Builder {
    private SpecialOfferModule specialOfferModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder specialOfferModule(SpecialOfferModule specialOfferModule) {
      // A null module is rejected here with a NullPointerException rather than later in build().
      this.specialOfferModule = Preconditions.checkNotNull(specialOfferModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException if specialOfferModule() or appComponent() was never called.
     */
    public SpecialOfferComponent build() {
      Preconditions.checkBuilderRequirement(specialOfferModule, SpecialOfferModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerSpecialOfferComponent(specialOfferModule, appComponent);
    }
  }
}
