/*
 * Builds MemberRechargePresenter objects for Dagger. get() passes the repository from one provider
 * to the constructor, then sets the root view from a second provider through
 * BasePresenter_MembersInjector. create() only pairs the two providers. newInstance() does only
 * the constructor step, so a presenter made that way has no root view until something injects it.
 */
package com.dorsavex.erp.module.main.store.member;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.http.IRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MemberRechargePresenter_Factory implements Factory<MemberRechargePresenter> {
  private final Provider<IRepository> repositoryProvider;

  private final Provider<MemberRechargeContract.View> mRootViewProvider;

  public MemberRechargePresenter_Factory(Provider<IRepository> repositoryProvider,
      Provider<MemberRechargeContract.View> mRootViewProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mRootViewProvider = mRootViewProvider;
  }

  @Override
  public MemberRechargePresenter get() {
    // The constructor takes only the repository, so the view has to be attached afterwards by a
    // separate field write.
    MemberRechargePresenter instance = newInstance(repositoryProvider.get());
    BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
    return instance;
  }

  public static MemberRechargePresenter_Factory create(
      Provider<IRepository> repositoryProvider,
      Provider<MemberRechargeContract.View> mRootViewProvider) {
    return new MemberRechargePresenter_Factory(repositoryProvider, mRootViewProvider);
  }

  public static MemberRechargePresenter newInstance(IRepository repository) {
    return new MemberRechargePresenter(repository);
  }
}
