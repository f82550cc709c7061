/*
 * Injects the return-goods-success activity. It constructs a presenter from the app component's
 * repository, sets the module's view as that presenter's root view, and then assigns the presenter
 * to the activity. The component keeps the app component and module passed to its builder, and
 * each inject call builds a separate presenter instance.
 */
package com.dorsavex.erp.module.main.store.order.returnOrder;

import com.dorsavex.erp.app.base.BaseActivity_MembersInjector;
import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.di.AppComponent;

import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerReturnGoodsSuccessComponent implements ReturnGoodsSuccessComponent {
  private final AppComponent appComponent;

  private final ReturnGoodsSuccessModule returnGoodsSuccessModule;

  private final DaggerReturnGoodsSuccessComponent returnGoodsSuccessComponent = this;

  private DaggerReturnGoodsSuccessComponent(ReturnGoodsSuccessModule returnGoodsSuccessModuleParam,
      AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    this.returnGoodsSuccessModule = returnGoodsSuccessModuleParam;

  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(ReturnGoodsSuccessActivity activity) {
    injectReturnGoodsSuccessActivity(activity);
  }

  private ReturnGoodsSuccessPresenter returnGoodsSuccessPresenter() {
    // Fails with NullPointerException if the app component returns a null repository.
    return injectReturnGoodsSuccessPresenter(ReturnGoodsSuccessPresenter_Factory.newInstance(Preconditions.checkNotNullFromComponent(appComponent.repository())));
  }

  private ReturnGoodsSuccessPresenter injectReturnGoodsSuccessPresenter(
      ReturnGoodsSuccessPresenter instance) {
    // The root view comes from the module and is set after the constructor returns.
    BasePresenter_MembersInjector.injectMRootView(instance, ReturnGoodsSuccessModule_ProvideReturnGoodsSuccessViewFactory.provideReturnGoodsSuccessView(returnGoodsSuccessModule));
    return instance;
  }

  private ReturnGoodsSuccessActivity injectReturnGoodsSuccessActivity(
      ReturnGoodsSuccessActivity instance) {
    // Only the presenter field is filled on this activity.
    BaseActivity_MembersInjector.injectMPresenter(instance, returnGoodsSuccessPresenter());
    return instance;
  }

  // Each setter rejects null when called. build() additionally rejects a setter that was never
  // called, so both dependencies must be supplied first.
  public static final class Builder {
    private ReturnGoodsSuccessModule returnGoodsSuccessModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder returnGoodsSuccessModule(ReturnGoodsSuccessModule returnGoodsSuccessModule) {
      this.returnGoodsSuccessModule = Preconditions.checkNotNull(returnGoodsSuccessModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public ReturnGoodsSuccessComponent build() {
      // Throws IllegalStateException naming the missing class if its setter was skipped.
      Preconditions.checkBuilderRequirement(returnGoodsSuccessModule, ReturnGoodsSuccessModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerReturnGoodsSuccessComponent(returnGoodsSuccessModule, appComponent);
    }
  }
}
