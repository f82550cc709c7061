/*
 * Injects the return-order-details activity. A presenter is created with the app component's
 * repository, then receives the module's view as its root view, and is finally assigned to the
 * activity. The component keeps the app component and module passed to its builder, and every
 * inject call produces a new presenter.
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
public final class DaggerReturnOrderDetailsComponent implements ReturnOrderDetailsComponent {
  private final AppComponent appComponent;

  private final ReturnOrderDetailsModule returnOrderDetailsModule;

  private final DaggerReturnOrderDetailsComponent returnOrderDetailsComponent = this;

  private DaggerReturnOrderDetailsComponent(
      ReturnOrderDetailsModule returnOrderDetailsModuleParam, AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    this.returnOrderDetailsModule = returnOrderDetailsModuleParam;

  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(ReturnOrderDetailsActivity activity) {
    injectReturnOrderDetailsActivity(activity);
  }

  private ReturnOrderDetailsPresenter returnOrderDetailsPresenter() {
    // Fails with NullPointerException if the app component returns a null repository.
    return injectReturnOrderDetailsPresenter(ReturnOrderDetailsPresenter_Factory.newInstance(Preconditions.checkNotNullFromComponent(appComponent.repository())));
  }

  private ReturnOrderDetailsPresenter injectReturnOrderDetailsPresenter(
      ReturnOrderDetailsPresenter instance) {
    // The root view is attached after construction, so it cannot reach the presenter's
    // constructor.
    BasePresenter_MembersInjector.injectMRootView(instance, ReturnOrderDetailsModule_ProvideReturnOrderDetailsViewFactory.provideReturnOrderDetailsView(returnOrderDetailsModule));
    return instance;
  }

  private ReturnOrderDetailsActivity injectReturnOrderDetailsActivity(
      ReturnOrderDetailsActivity instance) {
    // Only the presenter field is filled on this activity.
    BaseActivity_MembersInjector.injectMPresenter(instance, returnOrderDetailsPresenter());
    return instance;
  }

  // Setters reject null at once. build() rejects any setter that was skipped, so both must be
  // called before it.
  public static final class Builder {
    private ReturnOrderDetailsModule returnOrderDetailsModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder returnOrderDetailsModule(
        ReturnOrderDetailsModule returnOrderDetailsModule) {
      this.returnOrderDetailsModule = Preconditions.checkNotNull(returnOrderDetailsModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public ReturnOrderDetailsComponent build() {
      // Throws IllegalStateException naming the missing class if its setter was skipped.
      Preconditions.checkBuilderRequirement(returnOrderDetailsModule, ReturnOrderDetailsModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerReturnOrderDetailsComponent(returnOrderDetailsModule, appComponent);
    }
  }
}
