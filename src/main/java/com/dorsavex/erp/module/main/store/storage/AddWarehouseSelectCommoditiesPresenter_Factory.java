/*
 * Builds AddWarehouseSelectCommoditiesPresenter instances. Each get() call constructs a new
 * presenter from the repository provider. It then sets the presenter's root view through
 * BasePresenter_MembersInjector before returning it, so a presenter obtained through get() always
 * comes with its view. Both providers are read again on every call.
 */
package com.dorsavex.erp.module.main.store.storage;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.http.IRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddWarehouseSelectCommoditiesPresenter_Factory implements Factory<AddWarehouseSelectCommoditiesPresenter> {
  private final Provider<IRepository> repositoryProvider;

  private final Provider<AddWarehouseSelectCommoditiesContract.View> mRootViewProvider;

  public AddWarehouseSelectCommoditiesPresenter_Factory(Provider<IRepository> repositoryProvider,
      Provider<AddWarehouseSelectCommoditiesContract.View> mRootViewProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mRootViewProvider = mRootViewProvider;
  }

  @Override
  public AddWarehouseSelectCommoditiesPresenter get() {
    // The repository is passed in at construction and the root view is set afterwards, so the
    // constructor cannot use the root view.
    AddWarehouseSelectCommoditiesPresenter instance = newInstance(repositoryProvider.get());
    BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
    return instance;
  }

  public static AddWarehouseSelectCommoditiesPresenter_Factory create(
      Provider<IRepository> repositoryProvider,
      Provider<AddWarehouseSelectCommoditiesContract.View> mRootViewProvider) {
    return new AddWarehouseSelectCommoditiesPresenter_Factory(repositoryProvider, mRootViewProvider);
  }

  // Constructs the presenter only. A presenter created this way has no root view until it is
  // injected.
  public static AddWarehouseSelectCommoditiesPresenter newInstance(IRepository repository) {
    return new AddWarehouseSelectCommoditiesPresenter(repository);
  }
}
