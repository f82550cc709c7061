/*
 * Builds a new AddSpecificationsPresenter on each get(). The repository goes into the constructor,
 * and mRootView is then set through BasePresenter_MembersInjector, so the constructor cannot see
 * the View yet.
 */
package com.dorsavex.erp.module.main.store.commodity.addspecifications;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.http.IRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddSpecificationsPresenter_Factory implements Factory<AddSpecificationsPresenter> {
  private final Provider<IRepository> repositoryProvider;

  private final Provider<AddSpecificationsContract.View> mRootViewProvider;

  public AddSpecificationsPresenter_Factory(Provider<IRepository> repositoryProvider,
      Provider<AddSpecificationsContract.View> mRootViewProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mRootViewProvider = mRootViewProvider;
  }

  @Override
  public AddSpecificationsPresenter get() {
    // Both providers are asked again for every presenter built, so what they hand back is up to
    // them.
    AddSpecificationsPresenter instance = newInstance(repositoryProvider.get());
    BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
    return instance;
  }

  public static AddSpecificationsPresenter_Factory create(
      Provider<IRepository> repositoryProvider,
      Provider<AddSpecificationsContract.View> mRootViewProvider) {
    return new AddSpecificationsPresenter_Factory(repositoryProvider, mRootViewProvider);
  }

  /**
   * Covers the constructor step only; a presenter made here has no mRootView until it is injected.
   */
  public static AddSpecificationsPresenter newInstance(IRepository repository) {
    return new AddSpecificationsPresenter(repository);
  }
}
