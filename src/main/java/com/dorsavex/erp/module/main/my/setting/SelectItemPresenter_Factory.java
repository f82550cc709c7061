/*
 * Dagger factory that creates a SelectItemPresenter with a repository and then injects its root
 * view through the base presenter injector. Every get call builds a new presenter and pulls fresh
 * values from both providers.
 */
package com.dorsavex.erp.module.main.my.setting;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.http.IRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectItemPresenter_Factory implements Factory<SelectItemPresenter> {
  private final Provider<IRepository> repositoryProvider;

  private final Provider<SelectItemContract.View> mRootViewProvider;

  public SelectItemPresenter_Factory(Provider<IRepository> repositoryProvider,
      Provider<SelectItemContract.View> mRootViewProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mRootViewProvider = mRootViewProvider;
  }

  @Override
  public SelectItemPresenter get() {
    // Construction happens first, so during the presenter's constructor the root view field is
    // still unset.
    SelectItemPresenter instance = newInstance(repositoryProvider.get());
    BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
    return instance;
  }

  public static SelectItemPresenter_Factory create(
      Provider<IRepository> repositoryProvider,
      Provider<SelectItemContract.View> mRootViewProvider) {
    return new SelectItemPresenter_Factory(repositoryProvider, mRootViewProvider);
  }

  public static SelectItemPresenter newInstance(IRepository repository) {
    return new SelectItemPresenter(repository);
  }
}
