/*
 * Builds a PreAuthListPresenter in two steps. It constructs the presenter with the repository from
 * one provider, then sets its root view through the base presenter's field injector using the
 * second provider. Every get() queries both providers, so whether presenters or views are shared
 * depends on those providers. newInstance performs only the constructor step and leaves the view
 * unset.
 */
package com.dorsavex.erp.module.main.store.preauth;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.http.IRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PreAuthListPresenter_Factory implements Factory<PreAuthListPresenter> {
  private final Provider<IRepository> repositoryProvider;

  private final Provider<PreAuthListContract.View> mRootViewProvider;

  public PreAuthListPresenter_Factory(Provider<IRepository> repositoryProvider,
      Provider<PreAuthListContract.View> mRootViewProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mRootViewProvider = mRootViewProvider;
  }

  @Override
  public PreAuthListPresenter get() {
    PreAuthListPresenter instance = newInstance(repositoryProvider.get());
    BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
    return instance;
  }

  public static PreAuthListPresenter_Factory create(
      Provider<IRepository> repositoryProvider,
      Provider<PreAuthListContract.View> mRootViewProvider) {
    return new PreAuthListPresenter_Factory(repositoryProvider, mRootViewProvider);
  }

  public static PreAuthListPresenter newInstance(IRepository repository) {
    return new PreAuthListPresenter(repository);
  }
}
