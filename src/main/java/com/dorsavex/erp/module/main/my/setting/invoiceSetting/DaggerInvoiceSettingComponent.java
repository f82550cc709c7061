/*
 * Builds the object graph for the invoice settings screen. A Builder takes an InvoiceSettingModule
 * and the app-wide AppComponent, and build() refuses to continue unless both were given. Each
 * inject call creates a new InvoiceSettingPresenter from the app component's repository, with the
 * module's view as its root view. It then stores that presenter in the activity. No presenter is
 * kept between calls.
 */
package com.dorsavex.erp.module.main.my.setting.invoiceSetting;

import com.dorsavex.erp.app.base.BaseActivity_MembersInjector;
import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.di.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerInvoiceSettingComponent implements InvoiceSettingComponent {
  private final DaggerInvoiceSettingComponent invoiceSettingComponent = this;

  private final InvoiceSettingModule invoiceSettingModule;

  private final AppComponent appComponent;

  private DaggerInvoiceSettingComponent(InvoiceSettingModule invoiceSettingModuleParam,
      AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    this.invoiceSettingModule = invoiceSettingModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new presenter on each call. A null repository from the app component makes
   * checkNotNullFromComponent throw before any presenter exists.
   */
  private InvoiceSettingPresenter invoiceSettingPresenter() {
    return injectInvoiceSettingPresenter(
        InvoiceSettingPresenter_Factory.newInstance(Preconditions.checkNotNullFromComponent(appComponent.repository())));
  }

  @Override
  public void inject(InvoiceSettingActivity activity) {
    injectInvoiceSettingActivity(activity);
  }

  private InvoiceSettingPresenter injectInvoiceSettingPresenter(InvoiceSettingPresenter instance) {
    // The view comes from the module, which InvoiceSettingActivity builds with itself, so the
    // presenter's root view is the activity being injected.
    BasePresenter_MembersInjector.injectMRootView(instance, InvoiceSettingModule_ProvideInvoiceSettingViewFactory.provideInvoiceSettingView(invoiceSettingModule));
    return instance;
  }

  private InvoiceSettingActivity injectInvoiceSettingActivity(InvoiceSettingActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, invoiceSettingPresenter());
    return instance;
  }

  public static final class Builder {
    private InvoiceSettingModule invoiceSettingModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder invoiceSettingModule(InvoiceSettingModule invoiceSettingModule) {
      this.invoiceSettingModule = Preconditions.checkNotNull(invoiceSettingModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public InvoiceSettingComponent build() {
      // Both modules must have been supplied before build(). Skipping either setter makes
      // checkBuilderRequirement throw, so no component is created without its inputs.
      Preconditions.checkBuilderRequirement(invoiceSettingModule, InvoiceSettingModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerInvoiceSettingComponent(invoiceSettingModule, appComponent);
    }
  }
}
