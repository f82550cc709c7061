/*
 * Builds an OpenCityPresenter from the IRepository provider and then injects its root view from
 * the view provider, drawing from both on every get() call.
 */
package com.dorsavex.erp.module.main.my.createstore.settlement;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.http.IRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OpenCityPresenter_Factory implements Factory<OpenCityPresenter> {
  private final Provider<IRepository> repositoryProvider;

  private final Provider<OpenCityContract.View> mRootViewProvider;

  public OpenCityPresenter_Factory(Provider<IRepository> repositoryProvider,
      Provider<OpenCityContract.View> mRootViewProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mRootViewProvider = mRootViewProvider;
  }

  @Override
  public OpenCityPresenter get() {
    // Building takes two steps. The constructor takes only the repository, and mRootView is set
    // afterwards through BasePresenter_MembersInjector, so the view is not yet set while the
    // constructor runs.
    OpenCityPresenter instance = newInstance(repositoryProvider.get());
    BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
    return instance;
  }

  public static OpenCityPresenter_Factory create(Provider<IRepository> repositoryProvider,
      Provider<OpenCityContract.View> mRootViewProvider) {
    return new OpenCityPresenter_Factory(repositoryProvider, mRootViewProvider);
  }

  /**
   * Creates the presenter with its repository only; the root view stays unset until the injection
   * step.
   */
  public static OpenCityPresenter newInstance(IRepository repository) {
    return new OpenCityPresenter(repository);
  }
}
