/*
 * Creates a MembershipFilterPresenter from the repository provider, then sets its root view from
 * the view provider, and each get() makes a new presenter. DaggerMembershipFilterComponent uses
 * only the static newInstance and performs the view step itself.
 */
package com.dorsavex.erp.module.main.store.report.membershipsalesanalysis.filter;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.http.IRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MembershipFilterPresenter_Factory implements Factory<MembershipFilterPresenter> {
  private final Provider<IRepository> repositoryProvider;

  private final Provider<MembershipFilterContract.View> mRootViewProvider;

  public MembershipFilterPresenter_Factory(Provider<IRepository> repositoryProvider,
      Provider<MembershipFilterContract.View> mRootViewProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mRootViewProvider = mRootViewProvider;
  }

  @Override
  public MembershipFilterPresenter get() {
    // Construction has to come first, because the view is a field injected afterwards rather than
    // a constructor argument.
    MembershipFilterPresenter instance = newInstance(repositoryProvider.get());
    BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
    return instance;
  }

  public static MembershipFilterPresenter_Factory create(
      Provider<IRepository> repositoryProvider,
      Provider<MembershipFilterContract.View> mRootViewProvider) {
    return new MembershipFilterPresenter_Factory(repositoryProvider, mRootViewProvider);
  }

  /**
   * This skips view injection, so a caller that uses it must set the root view itself.
   */
  public static MembershipFilterPresenter newInstance(IRepository repository) {
    return new MembershipFilterPresenter(repository);
  }
}
