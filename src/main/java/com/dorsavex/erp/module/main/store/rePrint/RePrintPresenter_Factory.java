/*
 * Creates RePrintPresenter instances. get takes a repository from one provider, constructs the
 * presenter and then sets its root view from the other provider. newInstance only constructs it
 * and leaves the view to the caller, which is how DaggerRePrintComponent uses it.
 */
package com.dorsavex.erp.module.main.store.rePrint;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.http.IRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RePrintPresenter_Factory implements Factory<RePrintPresenter> {
  private final Provider<IRepository> repositoryProvider;

  private final Provider<RePrintContract.View> mRootViewProvider;

  public RePrintPresenter_Factory(Provider<IRepository> repositoryProvider,
      Provider<RePrintContract.View> mRootViewProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mRootViewProvider = mRootViewProvider;
  }

  @Override
  public RePrintPresenter get() {
    RePrintPresenter instance = newInstance(repositoryProvider.get());
    // The view is set after construction, so it is not yet available inside the RePrintPresenter
    // constructor.
    BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
    return instance;
  }

  public static RePrintPresenter_Factory create(Provider<IRepository> repositoryProvider,
      Provider<RePrintContract.View> mRootViewProvider) {
    return new RePrintPresenter_Factory(repositoryProvider, mRootViewProvider);
  }

  public static RePrintPresenter newInstance(IRepository repository) {
    return new RePrintPresenter(repository);
  }
}
