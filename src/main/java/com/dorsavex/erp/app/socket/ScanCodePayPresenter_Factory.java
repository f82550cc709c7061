/*
 * Builds ScanCodePayPresenter in two steps: the constructor receives the repository, then the root
 * view is injected through BasePresenter_MembersInjector. Each get call creates a new presenter
 * from fresh provider values, and static create and newInstance let callers build the factory or a
 * bare presenter directly.
 */
package com.dorsavex.erp.app.socket;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.http.IRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScanCodePayPresenter_Factory implements Factory<ScanCodePayPresenter> {
  private final Provider<IRepository> repositoryProvider;

  private final Provider<ScanCodePayContract.View> mRootViewProvider;

  public ScanCodePayPresenter_Factory(Provider<IRepository> repositoryProvider,
      Provider<ScanCodePayContract.View> mRootViewProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mRootViewProvider = mRootViewProvider;
  }

  @Override
  public ScanCodePayPresenter get() {
    ScanCodePayPresenter instance = newInstance(repositoryProvider.get());
    // The view is set only after construction, so the presenter's constructor cannot use it.
    BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
    return instance;
  }

  public static ScanCodePayPresenter_Factory create(
      Provider<IRepository> repositoryProvider,
      Provider<ScanCodePayContract.View> mRootViewProvider) {
    return new ScanCodePayPresenter_Factory(repositoryProvider, mRootViewProvider);
  }

  public static ScanCodePayPresenter newInstance(IRepository repository) {
    return new ScanCodePayPresenter(repository);
  }
}
