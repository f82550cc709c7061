/*
 * Builds and injects the shift record screen. The Builder collects a ShiftRecordModule and an
 * AppComponent, and both are required. inject fills a ShiftRecordActivity: it makes a new
 * ShiftRecordPresenter from the app component's repository and gives it the module's view as root
 * view. It then sets that presenter and the module's adapter on the activity.
 */
package com.dorsavex.erp.module.main.store.handoverduty.shiftrecord;

import com.dorsavex.erp.app.base.BaseActivity_MembersInjector;
import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.di.AppComponent;

import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerShiftRecordComponent implements ShiftRecordComponent {
  private final AppComponent appComponent;

  private final ShiftRecordModule shiftRecordModule;

  private final DaggerShiftRecordComponent shiftRecordComponent = this;

  private DaggerShiftRecordComponent(ShiftRecordModule shiftRecordModuleParam, AppComponent appComponentParam) {

    this.appComponent = appComponentParam;
    this.shiftRecordModule = shiftRecordModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(ShiftRecordActivity shiftRecordActivity) {
    injectShiftRecordActivity(shiftRecordActivity);
  }

  private ShiftRecordPresenter shiftRecordPresenter() {
    // checkNotNullFromComponent throws if the app component returns a null repository instead of
    // passing it on.
    return injectShiftRecordPresenter(ShiftRecordPresenter_Factory.newInstance(Preconditions.checkNotNullFromComponent(appComponent.repository())));
  }

  private ShiftRecordPresenter injectShiftRecordPresenter(ShiftRecordPresenter instance) {
    // The root view is set after construction, so the presenter's constructor cannot use it.
    BasePresenter_MembersInjector.injectMRootView(instance, ShiftRecordModule_ProvideShiftRecordViewFactory.provideShiftRecordView(shiftRecordModule));
    return instance;
  }

  private ShiftRecordActivity injectShiftRecordActivity(ShiftRecordActivity instance) {
    // A fresh presenter is built on each inject call; this component caches nothing.
    BaseActivity_MembersInjector.injectMPresenter(instance, shiftRecordPresenter());
    ShiftRecordActivity_MembersInjector.injectMAdapter(instance, ShiftRecordModule_ProvidesAdapterFactory.providesAdapter(shiftRecordModule));
    return instance;
  }

  public static final class Builder {
    private ShiftRecordModule shiftRecordModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder shiftRecordModule(ShiftRecordModule shiftRecordModule) {
      this.shiftRecordModule = Preconditions.checkNotNull(shiftRecordModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public ShiftRecordComponent build() {
      // build throws if either setter was not called, and the setters themselves reject null.
      Preconditions.checkBuilderRequirement(shiftRecordModule, ShiftRecordModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerShiftRecordComponent(shiftRecordModule, appComponent);
    }
  }
}
