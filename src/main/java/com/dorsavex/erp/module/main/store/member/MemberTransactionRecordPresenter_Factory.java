/*
 * Builds a transaction-record presenter in two steps: it constructs the presenter with a
 * repository from one provider, then sets its root view field through the base presenter injector.
 * The providers are held rather than resolved, so each get call asks them again. Whether that
 * yields fresh or shared objects depends on how they are bound.
 */
package com.dorsavex.erp.module.main.store.member;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.http.IRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MemberTransactionRecordPresenter_Factory implements Factory<MemberTransactionRecordPresenter> {
  private final Provider<IRepository> repositoryProvider;

  private final Provider<MemberTransactionRecordContract.View> mRootViewProvider;

  public MemberTransactionRecordPresenter_Factory(Provider<IRepository> repositoryProvider,
      Provider<MemberTransactionRecordContract.View> mRootViewProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mRootViewProvider = mRootViewProvider;
  }

  @Override
  public MemberTransactionRecordPresenter get() {
    MemberTransactionRecordPresenter instance = newInstance(repositoryProvider.get());
    // The view is set only after construction, so the presenter's constructor cannot use the root
    // view; it is available once get returns.
    BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
    return instance;
  }

  public static MemberTransactionRecordPresenter_Factory create(
      Provider<IRepository> repositoryProvider,
      Provider<MemberTransactionRecordContract.View> mRootViewProvider) {
    return new MemberTransactionRecordPresenter_Factory(repositoryProvider, mRootViewProvider);
  }

  /**
   * Covers only the constructor step, so a presenter made here directly has no root view until one
   * is injected.
   */
  public static MemberTransactionRecordPresenter newInstance(IRepository repository) {
    return new MemberTransactionRecordPresenter(repository);
  }
}
