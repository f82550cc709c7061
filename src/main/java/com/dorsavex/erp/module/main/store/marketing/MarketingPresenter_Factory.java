/*
 * Creates MarketingPresenter objects in two steps: newInstance calls the constructor with the
 * repository, and get() then sets the root view through BasePresenter_MembersInjector. create()
 * only stores the two providers, and nothing is fetched until get().
 */
package com.dorsavex.erp.module.main.store.marketing;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.http.IRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MarketingPresenter_Factory implements Factory<MarketingPresenter> {
  private final Provider<IRepository> repositoryProvider;

  private final Provider<MarketingContract.View> mRootViewProvider;

  public MarketingPresenter_Factory(Provider<IRepository> repositoryProvider,Provider<MarketingContract.View> mRootViewProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mRootViewProvider = mRootViewProvider;
  }

  @Override
  public MarketingPresenter get() {
    // Each get() draws fresh values from both providers and builds a new presenter, so no instance
    // is shared between calls.
    MarketingPresenter instance = newInstance(repositoryProvider.get());
    BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
    return instance;
  }

  public static MarketingPresenter_Factory create(Provider<IRepository> repositoryProvider,Provider<MarketingContract.View> mRootViewProvider) {
    return new MarketingPresenter_Factory(repositoryProvider,mRootViewProvider);
  }

  public static MarketingPresenter newInstance(IRepository repository) {
    return new MarketingPresenter(repository);
  }
}
