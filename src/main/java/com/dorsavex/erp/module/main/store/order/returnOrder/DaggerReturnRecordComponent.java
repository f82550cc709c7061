/*
 * Injects the return-record activity. A new presenter is built from the app component's
 * repository, receives the module's view as its root view, and is then set on the activity. The
 * component keeps the app component and module given to its builder, and creates a new presenter
 * on each inject call.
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
public final class DaggerReturnRecordComponent implements ReturnRecordComponent {
  private final AppComponent appComponent;

  private final ReturnRecordModule returnRecordModule;

  private final DaggerReturnRecordComponent returnRecordComponent = this;

  private DaggerReturnRecordComponent(ReturnRecordModule returnRecordModuleParam,
      AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    this.returnRecordModule = returnRecordModuleParam;

  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(ReturnRecordActivity activity) {
    injectReturnRecordActivity(activity);
  }

  private ReturnRecordPresenter returnRecordPresenter() {
    // Fails with NullPointerException if the app component returns a null repository.
    return injectReturnRecordPresenter(ReturnRecordPresenter_Factory.newInstance(Preconditions.checkNotNullFromComponent(appComponent.repository())));
  }

  private ReturnRecordPresenter injectReturnRecordPresenter(ReturnRecordPresenter instance) {
    // The root view is set after the constructor, from the module.
    BasePresenter_MembersInjector.injectMRootView(instance, ReturnRecordModule_ProvideReturnRecordViewFactory.provideReturnRecordView(returnRecordModule));
    return instance;
  }

  private ReturnRecordActivity injectReturnRecordActivity(ReturnRecordActivity instance) {
    // Only the presenter field is filled on this activity.
    BaseActivity_MembersInjector.injectMPresenter(instance, returnRecordPresenter());
    return instance;
  }

  // Setters reject null immediately. build() rejects a dependency whose setter was never called.
  public static final class Builder {
    private ReturnRecordModule returnRecordModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder returnRecordModule(ReturnRecordModule returnRecordModule) {
      this.returnRecordModule = Preconditions.checkNotNull(returnRecordModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public ReturnRecordComponent build() {
      // Throws IllegalStateException naming the missing class if its setter was skipped.
      Preconditions.checkBuilderRequirement(returnRecordModule, ReturnRecordModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerReturnRecordComponent(returnRecordModule, appComponent);
    }
  }
}
