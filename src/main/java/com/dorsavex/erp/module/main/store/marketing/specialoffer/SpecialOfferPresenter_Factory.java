/*
 * Creates SpecialOfferPresenter instances from a repository provider and a view provider. get()
 * builds a new presenter on every call: it constructs the presenter with the repository, then sets
 * its root view. newInstance only constructs the presenter, so a caller that uses it must set the
 * root view itself.
 */
package com.dorsavex.erp.module.main.store.marketing.specialoffer;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.http.IRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SpecialOfferPresenter_Factory implements Factory<SpecialOfferPresenter> {
  private final Provider<IRepository> repositoryProvider;

  private final Provider<SpecialOfferContract.View> mRootViewProvider;

  public SpecialOfferPresenter_Factory(Provider<IRepository> repositoryProvider,
      Provider<SpecialOfferContract.View> mRootViewProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mRootViewProvider = mRootViewProvider;
  }

  @Override
  public SpecialOfferPresenter get() {
    SpecialOfferPresenter instance = newInstance(repositoryProvider.get());
    // The root view is set only after the constructor returns, so the constructor cannot use it.
    BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
    return instance;
  }

  public static SpecialOfferPresenter_Factory create(Provider<IRepository> repositoryProvider,
      Provider<SpecialOfferContract.View> mRootViewProvider) {
    return new SpecialOfferPresenter_Factory(repositoryProvider, mRootViewProvider);
  }

  /**
   * Sets no root view; DaggerSpecialOfferComponent sets it in a separate step.
   */
  public static SpecialOfferPresenter newInstance(IRepository repository) {
    return new SpecialOfferPresenter(repository);
  }
}
