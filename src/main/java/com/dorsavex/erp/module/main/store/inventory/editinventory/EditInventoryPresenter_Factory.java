/*
 * Builds EditInventoryPresenter objects for dependency injection. get() constructs the presenter
 * from a repository, then sets its root view through the base presenter injector, so each call
 * returns a presenter with both dependencies set.
 */
package com.dorsavex.erp.module.main.store.inventory.editinventory;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.http.IRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditInventoryPresenter_Factory implements Factory<EditInventoryPresenter> {
  private final Provider<IRepository> repositoryProvider;

  private final Provider<EditInventoryContract.View> mRootViewProvider;

  public EditInventoryPresenter_Factory(Provider<IRepository> repositoryProvider,
      Provider<EditInventoryContract.View> mRootViewProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mRootViewProvider = mRootViewProvider;
  }

  @Override
  public EditInventoryPresenter get() {
    // The repository is passed at construction, but the view is assigned only afterwards by field
    // injection, so the presenter's constructor runs before its root view is set.
    EditInventoryPresenter instance = newInstance(repositoryProvider.get());
    BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
    return instance;
  }

  public static EditInventoryPresenter_Factory create(
      Provider<IRepository> repositoryProvider,
      Provider<EditInventoryContract.View> mRootViewProvider) {
    return new EditInventoryPresenter_Factory(repositoryProvider, mRootViewProvider);
  }

  /**
   * Static, so a component can build the presenter directly without holding a factory object and
   * can supply the view by its own path.
   */
  public static EditInventoryPresenter newInstance(IRepository repository) {
    return new EditInventoryPresenter(repository);
  }
}
