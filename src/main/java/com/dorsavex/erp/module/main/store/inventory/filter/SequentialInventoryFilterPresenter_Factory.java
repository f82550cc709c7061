/*
 * Builds SequentialInventoryFilterPresenter objects from a repository provider and a view
 * provider. get() constructs the presenter, then sets its root view through the base presenter
 * injector. The static newInstance is also called by DaggerSequentialInventoryFilterComponent,
 * which supplies the view itself.
 */
package com.dorsavex.erp.module.main.store.inventory.filter;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.http.IRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SequentialInventoryFilterPresenter_Factory implements Factory<SequentialInventoryFilterPresenter> {
  private final Provider<IRepository> repositoryProvider;

  private final Provider<SequentialInventoryFilterContract.View> mRootViewProvider;

  public SequentialInventoryFilterPresenter_Factory(Provider<IRepository> repositoryProvider,
      Provider<SequentialInventoryFilterContract.View> mRootViewProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mRootViewProvider = mRootViewProvider;
  }

  @Override
  public SequentialInventoryFilterPresenter get() {
    // The repository is fixed at construction, and the view comes later by field injection, so it
    // is unset while the constructor runs.
    SequentialInventoryFilterPresenter instance = newInstance(repositoryProvider.get());
    BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
    return instance;
  }

  public static SequentialInventoryFilterPresenter_Factory create(
      Provider<IRepository> repositoryProvider,
      Provider<SequentialInventoryFilterContract.View> mRootViewProvider) {
    return new SequentialInventoryFilterPresenter_Factory(repositoryProvider, mRootViewProvider);
  }

  /**
   * Passes the repository through as given. The component null-checks it before calling this.
   */
  public static SequentialInventoryFilterPresenter newInstance(IRepository repository) {
    return new SequentialInventoryFilterPresenter(repository);
  }
}
