/*
 * Builds MemberBindPhonePresenter instances for injection. get constructs the presenter with a
 * repository from its provider, then sets the root view through the base presenter's member
 * injector. Each call asks both providers again, so whether the repository and the view are shared
 * depends on how those providers are scoped.
 */
package com.dorsavex.erp.module.main.store.member;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.http.IRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MemberBindPhonePresenter_Factory implements Factory<MemberBindPhonePresenter> {
  private final Provider<IRepository> repositoryProvider;

  private final Provider<MemberBindPhoneContract.View> mRootViewProvider;

  public MemberBindPhonePresenter_Factory(Provider<IRepository> repositoryProvider,
      Provider<MemberBindPhoneContract.View> mRootViewProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mRootViewProvider = mRootViewProvider;
  }

  @Override
  public MemberBindPhonePresenter get() {
    // The view is injected after construction, so the presenter's constructor cannot rely on
    // mRootView being set.
    MemberBindPhonePresenter instance = newInstance(repositoryProvider.get());
    BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
    return instance;
  }

  public static MemberBindPhonePresenter_Factory create(
      Provider<IRepository> repositoryProvider,
      Provider<MemberBindPhoneContract.View> mRootViewProvider) {
    return new MemberBindPhonePresenter_Factory(repositoryProvider, mRootViewProvider);
  }

  // newInstance passes only the repository; a presenter made through it alone has no root view
  // until one is injected.
  public static MemberBindPhonePresenter newInstance(IRepository repository) {
    return new MemberBindPhonePresenter(repository);
  }
}
