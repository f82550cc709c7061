/*
 * Builds SelectMembersPresenter. get constructs it with a repository from its provider and then
 * injects the root view through the base presenter's injector. newInstance performs only the
 * construction step and leaves the root view unset.
 */
package com.dorsavex.erp.module.main.cashier.memberDiscount;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.http.IRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectMembersPresenter_Factory implements Factory<SelectMembersPresenter> {
  private final Provider<IRepository> repositoryProvider;

  private final Provider<SelectMembersContract.View> mRootViewProvider;

  public SelectMembersPresenter_Factory(Provider<IRepository> repositoryProvider,
      Provider<SelectMembersContract.View> mRootViewProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mRootViewProvider = mRootViewProvider;
  }

  @Override
  public SelectMembersPresenter get() {
    // The presenter exists before its root view is injected, so the constructor cannot rely on the
    // view.
    SelectMembersPresenter instance = newInstance(repositoryProvider.get());
    BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
    return instance;
  }

  public static SelectMembersPresenter_Factory create(Provider<IRepository> repositoryProvider,
      Provider<SelectMembersContract.View> mRootViewProvider) {
    return new SelectMembersPresenter_Factory(repositoryProvider, mRootViewProvider);
  }

  public static SelectMembersPresenter newInstance(IRepository repository) {
    return new SelectMembersPresenter(repository);
  }
}
