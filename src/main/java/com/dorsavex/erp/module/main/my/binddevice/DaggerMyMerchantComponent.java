/*
 * Builds the merchant-list screen's dependencies from an app component and a MyMerchantModule.
 * Injecting an activity creates a presenter with the repository and the root view, stores it as
 * the activity's presenter, and then sets the adapter supplied by the module. build requires both
 * inputs, and each builder setter rejects null.
 */
package com.dorsavex.erp.module.main.my.binddevice;

import com.dorsavex.erp.app.base.BaseActivity_MembersInjector;
import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.di.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerMyMerchantComponent implements MyMerchantComponent {
  private final MyMerchantModule myMerchantModule;

  private final AppComponent appComponent;

  private final DaggerMyMerchantComponent myMerchantComponent = this;

  private DaggerMyMerchantComponent(MyMerchantModule myMerchantModuleParam,
      AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    this.myMerchantModule = myMerchantModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  private MyMerchantPresenter myMerchantPresenter() {
    // A new presenter is made on each inject call; none is cached.
    return injectMyMerchantPresenter(MyMerchantPresenter_Factory.newInstance(Preconditions.checkNotNullFromComponent(appComponent.repository())));
  }

  @Override
  public void inject(MyMerchantActivity activity) {
    injectMyMerchantActivity(activity);
  }

  private MyMerchantPresenter injectMyMerchantPresenter(MyMerchantPresenter instance) {
    BasePresenter_MembersInjector.injectMRootView(instance, MyMerchantModule_ProvideMyMerchantViewFactory.provideMyMerchantView(myMerchantModule));
    return instance;
  }

  private MyMerchantActivity injectMyMerchantActivity(MyMerchantActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, myMerchantPresenter());
    // The module supplies the adapter directly; it does not depend on the repository.
    MyMerchantActivity_MembersInjector.injectMAdapter(instance, MyMerchantModule_ProvideMyMerchantAdapterFactory.provideMyMerchantAdapter(myMerchantModule));
    return instance;
  }

  public static final class Builder {
    private MyMerchantModule myMerchantModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder myMerchantModule(MyMerchantModule myMerchantModule) {
      this.myMerchantModule = Preconditions.checkNotNull(myMerchantModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws if either the module or the app component was not given.
     */
    public MyMerchantComponent build() {
      Preconditions.checkBuilderRequirement(myMerchantModule, MyMerchantModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMyMerchantComponent(myMerchantModule, appComponent);
    }
  }
}
