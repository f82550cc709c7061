/*
 * Creates SpecialOfferListPresenter instances from a repository provider and a view provider.
 * get() builds a new presenter on every call: it constructs it with the repository, then sets its
 * root view through BasePresenter_MembersInjector. newInstance only constructs the presenter, and
 * DaggerSpecialOfferListComponent sets the root view in a separate step.
 */
package com.dorsavex.erp.module.main.store.marketing.specialoffer.specialofferf;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.http.IRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SpecialOfferListPresenter_Factory implements Factory<SpecialOfferListPresenter> {
  private final Provider<IRepository> repositoryProvider;

  private final Provider<SpecialOfferListContract.View> mRootViewProvider;

  public SpecialOfferListPresenter_Factory(Provider<IRepository> repositoryProvider,
      Provider<SpecialOfferListContract.View> mRootViewProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mRootViewProvider = mRootViewProvider;
  }

  @Override
  public SpecialOfferListPresenter get() {
    // The repository is the presenter's only constructor argument; the view is attached after
    // construction.
    SpecialOfferListPresenter instance = newInstance(repositoryProvider.get());
    // The root view is set after the constructor returns, so the constructor cannot use it.
    BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
    return instance;
  }

  public static SpecialOfferListPresenter_Factory create(Provider<IRepository> repositoryProvider,
      Provider<SpecialOfferListContract.View> mRootViewProvider) {
    return new SpecialOfferListPresenter_Factory(repositoryProvider, mRootViewProvider);
  }

  public static SpecialOfferListPresenter newInstance(IRepository repository) {
    return new SpecialOfferListPresenter(repository);
  }
}
