/*
 * Creates an InvoiceSettingPresenter in two steps: build it from a repository, then set its root
 * view through BasePresenter_MembersInjector. get() runs both steps with its providers.
 * DaggerInvoiceSettingComponent calls only the static newInstance and then sets the view itself.
 */
package com.dorsavex.erp.module.main.my.setting.invoiceSetting;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.http.IRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InvoiceSettingPresenter_Factory implements Factory<InvoiceSettingPresenter> {
  private final Provider<IRepository> repositoryProvider;

  private final Provider<InvoiceSettingContract.View> mRootViewProvider;

  public InvoiceSettingPresenter_Factory(Provider<IRepository> repositoryProvider,
      Provider<InvoiceSettingContract.View> mRootViewProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mRootViewProvider = mRootViewProvider;
  }

  @Override
  public InvoiceSettingPresenter get() {
    InvoiceSettingPresenter instance = newInstance(repositoryProvider.get());
    // The view is set after the constructor returns, so code in the presenter's constructor cannot
    // use the root view.
    BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
    return instance;
  }

  public static InvoiceSettingPresenter_Factory create(Provider<IRepository> repositoryProvider,
      Provider<InvoiceSettingContract.View> mRootViewProvider) {
    return new InvoiceSettingPresenter_Factory(repositoryProvider, mRootViewProvider);
  }

  public static InvoiceSettingPresenter newInstance(IRepository repository) {
    return new InvoiceSettingPresenter(repository);
  }
}
