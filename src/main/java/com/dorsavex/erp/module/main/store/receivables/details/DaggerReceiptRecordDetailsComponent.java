/*
 * Wires a ReceiptRecordDetailsActivity to its presenter. build requires both a
 * ReceiptRecordDetailsModule and an AppComponent. inject then creates a presenter from the app
 * component's repository, sets its root view from the module, and stores the presenter in the
 * activity. Nothing is cached, so each inject call makes a new presenter and asks the module for
 * the view again. The presenter is fully injected before it is handed to the activity.
 */
package com.dorsavex.erp.module.main.store.receivables.details;

import com.dorsavex.erp.app.base.BaseActivity_MembersInjector;
import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.di.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerReceiptRecordDetailsComponent implements ReceiptRecordDetailsComponent {
  private final DaggerReceiptRecordDetailsComponent receiptRecordDetailsComponent = this;

  private final AppComponent appComponent;

  private final ReceiptRecordDetailsModule receiptRecordDetailsModule;

  private DaggerReceiptRecordDetailsComponent(ReceiptRecordDetailsModule receiptRecordDetailsModuleParam, AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    this.receiptRecordDetailsModule = receiptRecordDetailsModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  private ReceiptRecordDetailsPresenter receiptRecordDetailsPresenter() {
    // The repository is checked for null, so a missing binding fails here with an exception
    // instead of yielding a presenter that holds null.
    return injectReceiptRecordDetailsPresenter(ReceiptRecordDetailsPresenter_Factory.newInstance(Preconditions.checkNotNullFromComponent(appComponent.repository())));
  }

  @Override
  public void inject(ReceiptRecordDetailsActivity activity) {
    injectReceiptRecordDetailsActivity(activity);
  }

  private ReceiptRecordDetailsPresenter injectReceiptRecordDetailsPresenter(ReceiptRecordDetailsPresenter instance) {
    // The view is taken from the module through the provider factory's static method at each
    // presenter creation.
    BasePresenter_MembersInjector.injectMRootView(instance, ReceiptRecordDetailsModule_ProvideReceiptRecordDetailsViewFactory.provideReceiptRecordDetailsView(receiptRecordDetailsModule));
    return instance;
  }

  private ReceiptRecordDetailsActivity injectReceiptRecordDetailsActivity(ReceiptRecordDetailsActivity instance) {
    // The presenter is built and injected before the activity receives it, so the activity never
    // sees a presenter without its view.
    BaseActivity_MembersInjector.injectMPresenter(instance, receiptRecordDetailsPresenter());
    return instance;
  }

  public static final class Builder {
    private ReceiptRecordDetailsModule receiptRecordDetailsModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder receiptRecordDetailsModule(ReceiptRecordDetailsModule receiptRecordDetailsModule) {
      // Setters reject null at once, so a missing argument fails at the call that passed it rather
      // than later at build.
      this.receiptRecordDetailsModule = Preconditions.checkNotNull(receiptRecordDetailsModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public ReceiptRecordDetailsComponent build() {
      // Each requirement check throws an IllegalStateException when the matching setter was never
      // called, so both must be set before build.
      Preconditions.checkBuilderRequirement(receiptRecordDetailsModule, ReceiptRecordDetailsModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerReceiptRecordDetailsComponent(receiptRecordDetailsModule, appComponent);
    }
  }
}
