/*
 * Dagger factory for MemberAddPresenter. Each get call constructs a new presenter with a
 * repository from repositoryProvider, then sets the BasePresenter root view from
 * mRootViewProvider. Both providers are asked again on every call.
 */
package com.dorsavex.erp.module.main.store.member;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.http.IRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MemberAddPresenter_Factory implements Factory<MemberAddPresenter> {
  private final Provider<IRepository> repositoryProvider;

  private final Provider<MemberAddContract.View> mRootViewProvider;

  public MemberAddPresenter_Factory(Provider<IRepository> repositoryProvider,
      Provider<MemberAddContract.View> mRootViewProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mRootViewProvider = mRootViewProvider;
  }

  @Override
  public MemberAddPresenter get() {
    MemberAddPresenter instance = newInstance(repositoryProvider.get());
    // The view is set by field injection after construction, so it is not yet available inside the
    // presenter's constructor.
    BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
    return instance;
  }

  public static MemberAddPresenter_Factory create(Provider<IRepository> repositoryProvider,
      Provider<MemberAddContract.View> mRootViewProvider) {
    return new MemberAddPresenter_Factory(repositoryProvider, mRootViewProvider);
  }

  public static MemberAddPresenter newInstance(IRepository repository) {
    return new MemberAddPresenter(repository);
  }
}
