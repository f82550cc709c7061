/*
 * Each get() call creates a new CombinationGoodsPresenter. The presenter is constructed from the
 * repository provider, and its root view is then injected through BasePresenter_MembersInjector.
 * newInstance constructs the presenter without any injection.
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
public final class CombinationGoodsPresenter_Factory implements Factory<CombinationGoodsPresenter> {
  private final Provider<IRepository> repositoryProvider;

  private final Provider<CombinationGoodsContract.View> mRootViewProvider;

  public CombinationGoodsPresenter_Factory(Provider<IRepository> repositoryProvider,
      Provider<CombinationGoodsContract.View> mRootViewProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mRootViewProvider = mRootViewProvider;
  }

  @Override
  public CombinationGoodsPresenter get() {
    // Construction comes first, then the root view is set. The constructor therefore cannot see
    // the view.
    CombinationGoodsPresenter instance = newInstance(repositoryProvider.get());
    BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
    return instance;
  }

  public static CombinationGoodsPresenter_Factory create(
      Provider<IRepository> repositoryProvider,
      Provider<CombinationGoodsContract.View> mRootViewProvider) {
    return new CombinationGoodsPresenter_Factory(repositoryProvider, mRootViewProvider);
  }

  public static CombinationGoodsPresenter newInstance(IRepository repository) {
    return new CombinationGoodsPresenter(repository);
  }
}
