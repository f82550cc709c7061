/*
 * Builds SelectCommoditiesFilterPresenter instances for Dagger. get constructs a presenter from
 * the repository provider, then sets its root view through the base presenter's field injector.
 * Each get call builds a fresh presenter and asks both providers again.
 */
package com.dorsavex.erp.module.main.store.order.exchangeOrder;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.http.IRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectCommoditiesFilterPresenter_Factory implements Factory<SelectCommoditiesFilterPresenter> {
  private final Provider<IRepository> repositoryProvider;

  private final Provider<SelectCommoditiesFilterContract.View> mRootViewProvider;

  public SelectCommoditiesFilterPresenter_Factory(Provider<IRepository> repositoryProvider,
      Provider<SelectCommoditiesFilterContract.View> mRootViewProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mRootViewProvider = mRootViewProvider;
  }

  @Override
  public SelectCommoditiesFilterPresenter get() {
    // The root view is set only after the constructor returns, so the presenter's constructor
    // cannot rely on it yet.
    SelectCommoditiesFilterPresenter instance = newInstance(repositoryProvider.get());
    BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
    return instance;
  }

  /**
   * create only wraps the two providers; nothing is built until get is called.
   */
  public static SelectCommoditiesFilterPresenter_Factory create(
      Provider<IRepository> repositoryProvider,
      Provider<SelectCommoditiesFilterContract.View> mRootViewProvider) {
    return new SelectCommoditiesFilterPresenter_Factory(repositoryProvider, mRootViewProvider);
  }

  public static SelectCommoditiesFilterPresenter newInstance(IRepository repository) {
    return new SelectCommoditiesFilterPresenter(repository);
  }
}
