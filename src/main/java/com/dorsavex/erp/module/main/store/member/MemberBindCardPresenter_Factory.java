/*
 * Builds MemberBindCardPresenter instances for injection. get constructs the presenter with a
 * repository taken from its provider, then sets the root view through the base presenter's member
 * injector. Each get call asks both providers again, so whether the repository and the view are
 * shared depends on how those providers are scoped.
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
public final class MemberBindCardPresenter_Factory implements Factory<MemberBindCardPresenter> {
  private final Provider<IRepository> repositoryProvider;

  private final Provider<MemberBindCardContract.View> mRootViewProvider;

  public MemberBindCardPresenter_Factory(Provider<IRepository> repositoryProvider,
      Provider<MemberBindCardContract.View> mRootViewProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mRootViewProvider = mRootViewProvider;
  }

  @Override
  public MemberBindCardPresenter get() {
    // The view is set only after the constructor returns, so the presenter's constructor cannot
    // rely on mRootView being present.
    MemberBindCardPresenter instance = newInstance(repositoryProvider.get());
    BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
    return instance;
  }

  public static MemberBindCardPresenter_Factory create(
      Provider<IRepository> repositoryProvider,
      Provider<MemberBindCardContract.View> mRootViewProvider) {
    return new MemberBindCardPresenter_Factory(repositoryProvider, mRootViewProvider);
  }

  // newInstance passes only the repository; a presenter built through it alone has no root view
  // until one is injected.
  public static MemberBindCardPresenter newInstance(IRepository repository) {
    return new MemberBindCardPresenter(repository);
  }
}
