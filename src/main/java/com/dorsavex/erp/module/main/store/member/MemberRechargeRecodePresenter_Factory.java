/*
 * Builds MemberRechargeRecodePresenter objects for Dagger. get() constructs the presenter with the
 * repository from one provider, then attaches the root view from a second provider through
 * BasePresenter_MembersInjector. create() only pairs the providers. newInstance() does the
 * constructor step alone and leaves the root view unset.
 */
package com.dorsavex.erp.module.main.store.member;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.http.IRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MemberRechargeRecodePresenter_Factory implements Factory<MemberRechargeRecodePresenter> {
  private final Provider<IRepository> repositoryProvider;

  private final Provider<MemberRechargeRecodeContract.View> mRootViewProvider;

  public MemberRechargeRecodePresenter_Factory(Provider<IRepository> repositoryProvider,
      Provider<MemberRechargeRecodeContract.View> mRootViewProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mRootViewProvider = mRootViewProvider;
  }

  @Override
  public MemberRechargeRecodePresenter get() {
    // The repository is read before the view, because the view can only be set once the object
    // exists.
    MemberRechargeRecodePresenter instance = newInstance(repositoryProvider.get());
    BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
    return instance;
  }

  public static MemberRechargeRecodePresenter_Factory create(
      Provider<IRepository> repositoryProvider,
      Provider<MemberRechargeRecodeContract.View> mRootViewProvider) {
    return new MemberRechargeRecodePresenter_Factory(repositoryProvider, mRootViewProvider);
  }

  public static MemberRechargeRecodePresenter newInstance(IRepository repository) {
    return new MemberRechargeRecodePresenter(repository);
  }
}
