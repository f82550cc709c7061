/*
 * Creates PackagInfoPresenter instances from a repository provider and a root-view provider. get()
 * builds each presenter with the repository and then sets its root view. newInstance only builds
 * the presenter, so its caller must set the root view itself, as the component does.
 */
package com.dorsavex.erp.module.main.store.commodity.packaginfo;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.http.IRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PackagInfoPresenter_Factory implements Factory<PackagInfoPresenter> {
  private final Provider<IRepository> repositoryProvider;

  private final Provider<PackagInfoContract.View> mRootViewProvider;

  public PackagInfoPresenter_Factory(Provider<IRepository> repositoryProvider,
      Provider<PackagInfoContract.View> mRootViewProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mRootViewProvider = mRootViewProvider;
  }

  @Override
  public PackagInfoPresenter get() {
    PackagInfoPresenter instance = newInstance(repositoryProvider.get());
    // The root view is set after construction, so the presenter's constructor cannot use it.
    BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
    return instance;
  }

  public static PackagInfoPresenter_Factory create(Provider<IRepository> repositoryProvider,
      Provider<PackagInfoContract.View> mRootViewProvider) {
    return new PackagInfoPresenter_Factory(repositoryProvider, mRootViewProvider);
  }

  /**
   * Builds the presenter without a root view; DaggerPackagInfoComponent calls this and then sets
   * the view separately.
   */
  public static PackagInfoPresenter newInstance(IRepository repository) {
    return new PackagInfoPresenter(repository);
  }
}
