/*
 * Dagger factory for TicketEndInfoPresenter. Each get() builds a new presenter from the repository
 * provider, then injects the root view from the view provider through
 * BasePresenter_MembersInjector.
 */
package com.dorsavex.erp.module.main.my.setting;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.http.IRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TicketEndInfoPresenter_Factory implements Factory<TicketEndInfoPresenter> {
  private final Provider<IRepository> repositoryProvider;

  private final Provider<TicketEndInfoContract.View> mRootViewProvider;

  public TicketEndInfoPresenter_Factory(Provider<IRepository> repositoryProvider,
      Provider<TicketEndInfoContract.View> mRootViewProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mRootViewProvider = mRootViewProvider;
  }

  @Override
  public TicketEndInfoPresenter get() {
    TicketEndInfoPresenter instance = newInstance(repositoryProvider.get());
    // The root view is set only after construction, so it is not yet present while the constructor
    // runs.
    BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
    return instance;
  }

  public static TicketEndInfoPresenter_Factory create(Provider<IRepository> repositoryProvider,
      Provider<TicketEndInfoContract.View> mRootViewProvider) {
    return new TicketEndInfoPresenter_Factory(repositoryProvider, mRootViewProvider);
  }

  // Takes only the repository; the view is never passed to the constructor.
  public static TicketEndInfoPresenter newInstance(IRepository repository) {
    return new TicketEndInfoPresenter(repository);
  }
}
