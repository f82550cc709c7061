/*
 * Creates the recharge card presenter. The repository goes into the constructor, and the view
 * contract is set afterwards through the base presenter injector. newInstance covers only the
 * constructor step, so an instance made through it directly has no root view until one is
 * injected.
 */
package com.dorsavex.erp.module.main.store.member;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.http.IRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RechargeCardPresenter_Factory implements Factory<RechargeCardPresenter> {
  private final Provider<IRepository> repositoryProvider;

  private final Provider<RechargeCardContract.View> mRootViewProvider;

  public RechargeCardPresenter_Factory(Provider<IRepository> repositoryProvider,
      Provider<RechargeCardContract.View> mRootViewProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mRootViewProvider = mRootViewProvider;
  }

  @Override
  public RechargeCardPresenter get() {
    RechargeCardPresenter instance = newInstance(repositoryProvider.get());
    // Set after construction, so the view is absent while the constructor runs.
    BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
    return instance;
  }

  public static RechargeCardPresenter_Factory create(Provider<IRepository> repositoryProvider,
      Provider<RechargeCardContract.View> mRootViewProvider) {
    return new RechargeCardPresenter_Factory(repositoryProvider, mRootViewProvider);
  }

  public static RechargeCardPresenter newInstance(IRepository repository) {
    return new RechargeCardPresenter(repository);
  }
}
