/*
 * Creates TicketManagementPresenter instances from a repository provider and a view provider. get
 * builds the presenter through newInstance and then sets its root view.
 * DaggerTicketManagementComponent does the same two steps with its own calls to newInstance and
 * injectMRootView.
 */
package com.dorsavex.erp.module.main.my.setting.ticketManagement;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.http.IRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TicketManagementPresenter_Factory implements Factory<TicketManagementPresenter> {
  private final Provider<IRepository> repositoryProvider;

  private final Provider<TicketManagementContract.View> mRootViewProvider;

  public TicketManagementPresenter_Factory(Provider<IRepository> repositoryProvider,
      Provider<TicketManagementContract.View> mRootViewProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mRootViewProvider = mRootViewProvider;
  }

  @Override
  public TicketManagementPresenter get() {
    // Each get makes a new presenter and asks both providers again. The root view is set only
    // after construction, so the constructor cannot rely on it.
    TicketManagementPresenter instance = newInstance(repositoryProvider.get());
    BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
    return instance;
  }

  public static TicketManagementPresenter_Factory create(Provider<IRepository> repositoryProvider,
      Provider<TicketManagementContract.View> mRootViewProvider) {
    return new TicketManagementPresenter_Factory(repositoryProvider, mRootViewProvider);
  }

  public static TicketManagementPresenter newInstance(IRepository repository) {
    return new TicketManagementPresenter(repository);
  }
}
