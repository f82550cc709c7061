/*
 * Builds a MemberEntityCardPresenter in two steps: the constructor receives the repository, and
 * only afterwards is the view written into mRootView. Until that second step the presenter has no
 * view, so code in its constructor cannot reach mRootView.
 */
package com.dorsavex.erp.module.main.store.member;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.http.IRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MemberEntityCardPresenter_Factory implements Factory<MemberEntityCardPresenter> {
  private final Provider<IRepository> repositoryProvider;

  private final Provider<MemberEntityCardContract.View> mRootViewProvider;

  public MemberEntityCardPresenter_Factory(Provider<IRepository> repositoryProvider,
      Provider<MemberEntityCardContract.View> mRootViewProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mRootViewProvider = mRootViewProvider;
  }

  @Override
  public MemberEntityCardPresenter get() {
    MemberEntityCardPresenter instance = newInstance(repositoryProvider.get());
    // A fresh view is drawn from its provider on every get() and set on the new instance.
    BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
    return instance;
  }

  public static MemberEntityCardPresenter_Factory create(Provider<IRepository> repositoryProvider,
      Provider<MemberEntityCardContract.View> mRootViewProvider) {
    return new MemberEntityCardPresenter_Factory(repositoryProvider, mRootViewProvider);
  }

  /**
   * newInstance skips the mRootView injection, so a presenter made only this way keeps a null
   * view, and its callbacks drop every result.
   */
  public static MemberEntityCardPresenter newInstance(IRepository repository) {
    return new MemberEntityCardPresenter(repository);
  }
}
