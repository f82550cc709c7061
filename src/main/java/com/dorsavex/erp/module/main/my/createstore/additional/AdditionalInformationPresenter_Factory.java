/*
 * Builds a new AdditionalInformationPresenter on each get call. The repository goes through the
 * constructor, and then the root view is set on the base presenter field, with both values taken
 * from the two providers.
 */
package com.dorsavex.erp.module.main.my.createstore.additional;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.http.IRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdditionalInformationPresenter_Factory implements Factory<AdditionalInformationPresenter> {
  private final Provider<IRepository> repositoryProvider;

  private final Provider<AdditionalInformationContract.View> mRootViewProvider;

  public AdditionalInformationPresenter_Factory(Provider<IRepository> repositoryProvider,
      Provider<AdditionalInformationContract.View> mRootViewProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mRootViewProvider = mRootViewProvider;
  }

  @Override
  public AdditionalInformationPresenter get() {
    AdditionalInformationPresenter instance = newInstance(repositoryProvider.get());
    // The view is injected after construction, so the presenter constructor cannot use mRootView;
    // it is only set once newInstance returns.
    BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
    return instance;
  }

  public static AdditionalInformationPresenter_Factory create(
      Provider<IRepository> repositoryProvider,
      Provider<AdditionalInformationContract.View> mRootViewProvider) {
    return new AdditionalInformationPresenter_Factory(repositoryProvider, mRootViewProvider);
  }

  /**
   * This is the constructor-only step, shared with DaggerAdditionalInformationComponent, which
   * passes a repository it has already checked for null.
   */
  public static AdditionalInformationPresenter newInstance(IRepository repository) {
    return new AdditionalInformationPresenter(repository);
  }
}
