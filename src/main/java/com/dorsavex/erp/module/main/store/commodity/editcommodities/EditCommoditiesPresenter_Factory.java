/*
 * Builds EditCommoditiesPresenter instances in two steps. It first constructs the presenter with a
 * repository, then hands it the contract view through BasePresenter_MembersInjector. Each get()
 * creates a new presenter and pulls fresh values from both providers.
 */
package com.dorsavex.erp.module.main.store.commodity.editcommodities;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.http.IRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditCommoditiesPresenter_Factory implements Factory<EditCommoditiesPresenter> {
  private final Provider<IRepository> repositoryProvider;

  private final Provider<EditCommoditiesContract.View> mRootViewProvider;

  public EditCommoditiesPresenter_Factory(Provider<IRepository> repositoryProvider,
      Provider<EditCommoditiesContract.View> mRootViewProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mRootViewProvider = mRootViewProvider;
  }

  @Override
  public EditCommoditiesPresenter get() {
    // The view is supplied only after the constructor returns, so the presenter's constructor
    // cannot use the root view. Member injection must follow construction, as it does here.
    EditCommoditiesPresenter instance = newInstance(repositoryProvider.get());
    BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
    return instance;
  }

  public static EditCommoditiesPresenter_Factory create(Provider<IRepository> repositoryProvider,
      Provider<EditCommoditiesContract.View> mRootViewProvider) {
    return new EditCommoditiesPresenter_Factory(repositoryProvider, mRootViewProvider);
  }

  public static EditCommoditiesPresenter newInstance(IRepository repository) {
    return new EditCommoditiesPresenter(repository);
  }
}
