/*
 * Supplies the invoice settings view from an InvoiceSettingModule. A caller can get it through a
 * Factory instance's get() or through the static provideInvoiceSettingView, which
 * DaggerInvoiceSettingComponent calls directly.
 */
package com.dorsavex.erp.module.main.my.setting.invoiceSetting;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InvoiceSettingModule_ProvideInvoiceSettingViewFactory implements Factory<InvoiceSettingContract.View> {
  private final InvoiceSettingModule module;

  public InvoiceSettingModule_ProvideInvoiceSettingViewFactory(InvoiceSettingModule module) {
    this.module = module;
  }

  @Override
  public InvoiceSettingContract.View get() {
    return provideInvoiceSettingView(module);
  }

  public static InvoiceSettingModule_ProvideInvoiceSettingViewFactory create(
      InvoiceSettingModule module) {
    return new InvoiceSettingModule_ProvideInvoiceSettingViewFactory(module);
  }

  public static InvoiceSettingContract.View provideInvoiceSettingView(InvoiceSettingModule instance) {
    // A null view from the module makes checkNotNullFromProvides throw a NullPointerException
    // here, before the null can become the presenter's root view.
    return Preconditions.checkNotNullFromProvides(instance.provideInvoiceSettingView());
  }
}
