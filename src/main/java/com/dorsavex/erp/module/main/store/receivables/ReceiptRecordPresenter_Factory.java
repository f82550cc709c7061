/*
 * Builds ReceiptRecordPresenter instances in two steps: it constructs the presenter with a
 * repository, then sets its root view through the base presenter's members injector. Both values
 * come from providers held by the factory. Each get call asks both providers again and returns a
 * new presenter.
 */
package com.dorsavex.erp.module.main.store.receivables;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.http.IRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReceiptRecordPresenter_Factory implements Factory<ReceiptRecordPresenter> {
  private final Provider<IRepository> repositoryProvider;

  private final Provider<ReceiptRecordContract.View> mRootViewProvider;

  public ReceiptRecordPresenter_Factory(Provider<IRepository> repositoryProvider,
      Provider<ReceiptRecordContract.View> mRootViewProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mRootViewProvider = mRootViewProvider;
  }

  @Override
  public ReceiptRecordPresenter get() {
    // Construction has to come first because the view is injected into the already built instance;
    // newInstance on its own does not set the root view.
    ReceiptRecordPresenter instance = newInstance(repositoryProvider.get());
    BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
    return instance;
  }

  public static ReceiptRecordPresenter_Factory create(Provider<IRepository> repositoryProvider,
      Provider<ReceiptRecordContract.View> mRootViewProvider) {
    return new ReceiptRecordPresenter_Factory(repositoryProvider, mRootViewProvider);
  }

  public static ReceiptRecordPresenter newInstance(IRepository repository) {
    return new ReceiptRecordPresenter(repository);
  }
}
