/*
 * Creates ReleaseCommodityPresenter in two steps: construct it with an IRepository, then set its
 * root view through BasePresenter_MembersInjector. get() performs both steps using its providers.
 * newInstance() only constructs, leaving the root view for the caller to set, which is how the
 * component uses it.
 */
package com.dorsavex.erp.module.main.store.commodity.release;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.http.IRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReleaseCommodityPresenter_Factory implements Factory<ReleaseCommodityPresenter> {
  private final Provider<IRepository> repositoryProvider;

  private final Provider<ReleaseCommodityContract.View> mRootViewProvider;

  public ReleaseCommodityPresenter_Factory(Provider<IRepository> repositoryProvider,
      Provider<ReleaseCommodityContract.View> mRootViewProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mRootViewProvider = mRootViewProvider;
  }

  @Override
  public ReleaseCommodityPresenter get() {
    // The repository provider is read before the view provider. Each get() returns a new presenter
    // and queries both providers once.
    ReleaseCommodityPresenter instance = newInstance(repositoryProvider.get());
    BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
    return instance;
  }

  public static ReleaseCommodityPresenter_Factory create(
      Provider<IRepository> repositoryProvider,
      Provider<ReleaseCommodityContract.View> mRootViewProvider) {
    return new ReleaseCommodityPresenter_Factory(repositoryProvider, mRootViewProvider);
  }

  public static ReleaseCommodityPresenter newInstance(IRepository repository) {
    // Only the constructor runs here, so mRootView stays unset until injectMRootView is called.
    return new ReleaseCommodityPresenter(repository);
  }
}
