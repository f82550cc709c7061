/*
 * Dagger component that wires the shift record filter screen. Its builder collects the filter
 * module and the app-wide component. inject(fragment) builds a new presenter and stores it in the
 * fragment. The presenter gets the repository exposed by AppComponent, then its root view from the
 * module. Nothing is cached, so each inject call creates a new presenter.
 */
package com.dorsavex.erp.module.main.store.handoverduty.filter;

import com.dorsavex.erp.app.base.BaseFragment_MembersInjector;
import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.di.AppComponent;

import dagger.internal.Preconditions;

@SuppressWarnings("all")
public final class DaggerShiftRecordFilterComponent implements ShiftRecordFilterComponent {
  private final ShiftRecordFilterModule shiftRecordFilterModule;

  private final AppComponent appComponent;

  private final DaggerShiftRecordFilterComponent shiftRecordFilterComponent = this;

  private DaggerShiftRecordFilterComponent(ShiftRecordFilterModule shiftRecordFilterModuleParam, AppComponent appComponentParam) {

    this.appComponent = appComponentParam;
    this.shiftRecordFilterModule = shiftRecordFilterModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private ShiftRecordFilterModule shiftRecordFilterModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder shiftRecordFilterModule(ShiftRecordFilterModule shiftRecordFilterModule) {
      // Null is rejected at the setter, so a missing dependency shows up here rather than during
      // injection.
      this.shiftRecordFilterModule = Preconditions.checkNotNull(shiftRecordFilterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public ShiftRecordFilterComponent build() {
      // Each check throws, naming the missing class, when its setter was never called; both
      // setters are therefore mandatory.
      Preconditions.checkBuilderRequirement(shiftRecordFilterModule, ShiftRecordFilterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerShiftRecordFilterComponent(shiftRecordFilterModule, appComponent);
    }
  }

  private ShiftRecordFilterPresenter shiftRecordFilterPresenter() {
    // checkNotNullFromComponent fails if AppComponent.repository() returns null, before any
    // presenter is constructed.
    return injectShiftRecordFilterPresenter(ShiftRecordFilterPresenter_Factory.newInstance(Preconditions.checkNotNullFromComponent(appComponent.repository())));
  }

  @Override
  public void inject(ShiftRecordFilterFragment fragment) {
    injectShiftRecordFilterFragment(fragment);
  }

  private ShiftRecordFilterPresenter injectShiftRecordFilterPresenter(ShiftRecordFilterPresenter instance) {
    // The module's view goes through the same non-null check as in the standalone view factory.
    BasePresenter_MembersInjector.injectMRootView(instance, ShiftRecordFilterModule_ProvideShiftRecordFilterViewFactory.provideShiftRecordFilterView(shiftRecordFilterModule));
    return instance;
  }

  private ShiftRecordFilterFragment injectShiftRecordFilterFragment(ShiftRecordFilterFragment instance) {
    // The presenter is fully built, with both repository and view, before it is handed to the
    // fragment.
    BaseFragment_MembersInjector.injectMPresenter(instance, shiftRecordFilterPresenter());
    return instance;
  }
}
