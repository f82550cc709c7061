/*
 * Builds SelectCommoditiesPresenter instances for Dagger in two steps: newInstance constructs the
 * presenter with a repository, and get then writes the root view into it through the base
 * presenter's field injector. Both providers are queried again on every get call.
 */
package com.dorsavex.erp.module.main.store.order.exchangeOrder;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.http.IRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectCommoditiesPresenter_Factory implements Factory<SelectCommoditiesPresenter> {
  private final Provider<IRepository> repositoryProvider;

  private final Provider<SelectCommoditiesContract.View> mRootViewProvider;

  public SelectCommoditiesPresenter_Factory(Provider<IRepository> repositoryProvider,
      Provider<SelectCommoditiesContract.View> mRootViewProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mRootViewProvider = mRootViewProvider;
  }

  @Override
  public SelectCommoditiesPresenter get() {
    SelectCommoditiesPresenter instance = newInstance(repositoryProvider.get());
    // This step must follow construction because it sets a field on the finished object, so code
    // in the presenter's constructor sees that field unset.
    BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
    return instance;
  }

  public static SelectCommoditiesPresenter_Factory create(
      Provider<IRepository> repositoryProvider,
      Provider<SelectCommoditiesContract.View> mRootViewProvider) {
    return new SelectCommoditiesPresenter_Factory(repositoryProvider, mRootViewProvider);
  }

  public static SelectCommoditiesPresenter newInstance(IRepository repository) {
    return new SelectCommoditiesPresenter(repository);
  }
}
