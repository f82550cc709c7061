/*
 * Creates MemberEditPresenter in two steps: it constructs the presenter with the repository from
 * its provider, then sets the root view through BasePresenter_MembersInjector.injectMRootView.
 * Each get call builds a new presenter and asks both providers again.
 */
package com.dorsavex.erp.module.main.store.member;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.http.IRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MemberEditPresenter_Factory implements Factory<MemberEditPresenter> {
  private final Provider<IRepository> repositoryProvider;

  private final Provider<MemberEditContract.View> mRootViewProvider;

  public MemberEditPresenter_Factory(Provider<IRepository> repositoryProvider,
      Provider<MemberEditContract.View> mRootViewProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mRootViewProvider = mRootViewProvider;
  }

  @Override
  public MemberEditPresenter get() {
    // The root view is set only after construction, so the constructor has just the repository to
    // work with.
    MemberEditPresenter instance = newInstance(repositoryProvider.get());
    BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
    return instance;
  }

  public static MemberEditPresenter_Factory create(Provider<IRepository> repositoryProvider,
      Provider<MemberEditContract.View> mRootViewProvider) {
    return new MemberEditPresenter_Factory(repositoryProvider, mRootViewProvider);
  }

  public static MemberEditPresenter newInstance(IRepository repository) {
    return new MemberEditPresenter(repository);
  }
}
