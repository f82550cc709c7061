/*
 * Builds SequentialInventoryPresenter objects for dependency injection. get() constructs one from
 * the repository provider and then sets its root view through BasePresenter_MembersInjector.
 * create() only wraps the two providers, and newInstance() does nothing but the constructor step.
 */
package com.dorsavex.erp.module.main.store.inventory.sequentialinventory;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.http.IRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SequentialInventoryPresenter_Factory implements Factory<SequentialInventoryPresenter> {
  private final Provider<IRepository> repositoryProvider;

  private final Provider<SequentialInventoryContract.View> mRootViewProvider;

  public SequentialInventoryPresenter_Factory(Provider<IRepository> repositoryProvider,
      Provider<SequentialInventoryContract.View> mRootViewProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mRootViewProvider = mRootViewProvider;
  }

  @Override
  public SequentialInventoryPresenter get() {
    SequentialInventoryPresenter instance = newInstance(repositoryProvider.get());
    // The view is set after construction. A presenter made by newInstance alone skips this step,
    // so this class gives it no root view.
    BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
    return instance;
  }

  public static SequentialInventoryPresenter_Factory create(
      Provider<IRepository> repositoryProvider,
      Provider<SequentialInventoryContract.View> mRootViewProvider) {
    return new SequentialInventoryPresenter_Factory(repositoryProvider, mRootViewProvider);
  }

  public static SequentialInventoryPresenter newInstance(IRepository repository) {
    return new SequentialInventoryPresenter(repository);
  }
}
