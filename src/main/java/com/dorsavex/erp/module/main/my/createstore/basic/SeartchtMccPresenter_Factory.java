/*
 * Creates SeartchtMccPresenter objects for Dagger. newInstance builds one from a repository alone.
 * get also pulls the root view from its provider and sets it by field injection. Each get call
 * queries both providers again, so results are new presenters.
 */
package com.dorsavex.erp.module.main.my.createstore.basic;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.http.IRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SeartchtMccPresenter_Factory implements Factory<SeartchtMccPresenter> {
  private final Provider<IRepository> repositoryProvider;

  private final Provider<SeartchtMccContract.View> mRootViewProvider;

  public SeartchtMccPresenter_Factory(
      Provider<IRepository> repositoryProvider,
      Provider<SeartchtMccContract.View> mRootViewProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mRootViewProvider = mRootViewProvider;
  }

  @Override
  public SeartchtMccPresenter get() {
    // Construction comes first and field injection second. The root view is therefore not
    // available inside the presenter's constructor.
    SeartchtMccPresenter instance = newInstance(repositoryProvider.get());
    BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
    return instance;
  }

  public static SeartchtMccPresenter_Factory create(
      Provider<IRepository> repositoryProvider,
      Provider<SeartchtMccContract.View> mRootViewProvider) {
    return new SeartchtMccPresenter_Factory(repositoryProvider, mRootViewProvider);
  }

  /**
   * This is used by DaggerSeartchtMccComponent, which supplies the view separately through
   * injectMRootView.
   */
  public static SeartchtMccPresenter newInstance(IRepository repository) {
    return new SeartchtMccPresenter(repository);
  }
}
