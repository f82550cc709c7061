/*
 * Creates a DensityFreePresenter in two steps: construct it with a repository, then set its root
 * view through BasePresenter_MembersInjector. get() does both steps using its two providers.
 * DaggerDensityFreeComponent instead calls the static newInstance and sets the view itself.
 */
package com.dorsavex.erp.module.main.my.setting.densityFree;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.http.IRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DensityFreePresenter_Factory implements Factory<DensityFreePresenter> {
  private final Provider<IRepository> repositoryProvider;

  private final Provider<DensityFreeContract.View> mRootViewProvider;

  public DensityFreePresenter_Factory(Provider<IRepository> repositoryProvider,
      Provider<DensityFreeContract.View> mRootViewProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mRootViewProvider = mRootViewProvider;
  }

  @Override
  public DensityFreePresenter get() {
    DensityFreePresenter instance = newInstance(repositoryProvider.get());
    // The root view is set only after construction, so the presenter's constructor cannot rely on
    // it.
    BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
    return instance;
  }

  public static DensityFreePresenter_Factory create(Provider<IRepository> repositoryProvider,
      Provider<DensityFreeContract.View> mRootViewProvider) {
    return new DensityFreePresenter_Factory(repositoryProvider, mRootViewProvider);
  }

  public static DensityFreePresenter newInstance(IRepository repository) {
    return new DensityFreePresenter(repository);
  }
}
