/*
 * Supplies UnionPayScanPresenter instances to Dagger: get builds a new presenter from the
 * repository provider and then sets its view from the view provider, so every call yields a
 * separate, fully wired presenter.
 */
package com.dorsavex.erp.app.view.posScan;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.http.IRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UnionPayScanPresenter_Factory implements Factory<UnionPayScanPresenter> {
  private final Provider<IRepository> repositoryProvider;

  private final Provider<UnionPayScanContract.View> mRootViewProvider;

  public UnionPayScanPresenter_Factory(Provider<IRepository> repositoryProvider,
      Provider<UnionPayScanContract.View> mRootViewProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mRootViewProvider = mRootViewProvider;
  }

  @Override
  public UnionPayScanPresenter get() {
    UnionPayScanPresenter instance = newInstance(repositoryProvider.get());
    // The view is injected after construction because the constructor takes only the repository.
    BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
    return instance;
  }

  public static UnionPayScanPresenter_Factory create(
      Provider<IRepository> repositoryProvider,
      Provider<UnionPayScanContract.View> mRootViewProvider) {
    return new UnionPayScanPresenter_Factory(repositoryProvider, mRootViewProvider);
  }

  // Only runs the constructor; a caller using it directly must set the view itself, as get does
  // through BasePresenter_MembersInjector.
  public static UnionPayScanPresenter newInstance(IRepository repository) {
    return new UnionPayScanPresenter(repository);
  }
}
