/*
 * Wires the receipt-record filter screen. The builder takes a ReceiptRecordFilterModule and an
 * AppComponent. inject builds a ReceiptRecordFilterPresenter from the app component's repository,
 * sets the module's view as its root view, and stores it in the fragment's presenter field. Both
 * builder inputs must be set before build. Nothing here caches the presenter, so each inject call
 * creates a new one.
 */
package com.dorsavex.erp.module.main.store.receivables.filter;

import com.dorsavex.erp.app.base.BaseFragment_MembersInjector;
import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.di.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerReceiptRecordFilterComponent implements ReceiptRecordFilterComponent {
  private final AppComponent appComponent;

  private final DaggerReceiptRecordFilterComponent receiptRecordFilterComponent = this;

  /**
   * Private, so instances come only from Builder.build, after both inputs have been checked.
   */
  private DaggerReceiptRecordFilterComponent(ReceiptRecordFilterModule receiptRecordFilterModuleParam, AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    this.receiptRecordFilterModule = receiptRecordFilterModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  private final ReceiptRecordFilterModule receiptRecordFilterModule;

  private ReceiptRecordFilterPresenter receiptRecordFilterPresenter() {
    // checkNotNullFromComponent throws a NullPointerException if the app component returns a null
    // repository, so a presenter is never built without one.
    return injectReceiptRecordFilterPresenter(ReceiptRecordFilterPresenter_Factory.newInstance(Preconditions.checkNotNullFromComponent(appComponent.repository())));
  }

  @Override
  public void inject(ReceiptRecordFilterFragment receiptRecordFilterFragment) {
    injectReceiptRecordFilterFragment(receiptRecordFilterFragment);
  }

  private ReceiptRecordFilterPresenter injectReceiptRecordFilterPresenter(ReceiptRecordFilterPresenter instance) {
    // The root view is fetched from the module at the moment each presenter is injected; no
    // provider for it is stored on the component.
    BasePresenter_MembersInjector.injectMRootView(instance, ReceiptRecordFilterModule_ProvideReceiptRecordFilterViewFactory.provideReceiptRecordFilterView(receiptRecordFilterModule));
    return instance;
  }

  private ReceiptRecordFilterFragment injectReceiptRecordFilterFragment(ReceiptRecordFilterFragment instance) {
    // The presenter is fully built, root view included, before it is handed to the fragment.
    BaseFragment_MembersInjector.injectMPresenter(instance, receiptRecordFilterPresenter());
    return instance;
  }

  public static final class Builder {
    private ReceiptRecordFilterModule receiptRecordFilterModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder receiptRecordFilterModule(ReceiptRecordFilterModule receiptRecordFilterModule) {
      // A null module fails here with a NullPointerException instead of later inside build.
      this.receiptRecordFilterModule = Preconditions.checkNotNull(receiptRecordFilterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public ReceiptRecordFilterComponent build() {
      // Each check throws IllegalStateException naming the missing class when its setter was never
      // called.
      Preconditions.checkBuilderRequirement(receiptRecordFilterModule, ReceiptRecordFilterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerReceiptRecordFilterComponent(receiptRecordFilterModule, appComponent);
    }
  }
}
