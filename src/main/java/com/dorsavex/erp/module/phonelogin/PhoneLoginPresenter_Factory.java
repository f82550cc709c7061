/*
 * Dagger factory for the login presenter. get builds the presenter from the repository provider,
 * then sets mRootView from the view provider, so the view is present only after construction ends.
 * newInstance builds without a view, leaving mRootView unset.
 */
package com.dorsavex.erp.module.phonelogin;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.http.IRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new PhoneLoginPresenter on every get(), never a shared one.
 */
public final class PhoneLoginPresenter_Factory implements Factory<PhoneLoginPresenter> {
  private final Provider<IRepository> repositoryProvider;

  private final Provider<PhoneLoginContract.View> mRootViewProvider;

  public PhoneLoginPresenter_Factory(Provider<IRepository> repositoryProvider,
      Provider<PhoneLoginContract.View> mRootViewProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mRootViewProvider = mRootViewProvider;
  }

  @Override
  public PhoneLoginPresenter get() {
    PhoneLoginPresenter instance = newInstance(repositoryProvider.get());
    // Field injection follows the constructor, so the constructor cannot rely on mRootView.
    BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
    return instance;
  }

  public static PhoneLoginPresenter_Factory create(Provider<IRepository> repositoryProvider,
      Provider<PhoneLoginContract.View> mRootViewProvider) {
    return new PhoneLoginPresenter_Factory(repositoryProvider, mRootViewProvider);
  }

  public static PhoneLoginPresenter newInstance(IRepository repository) {
    return new PhoneLoginPresenter(repository);
  }
}
