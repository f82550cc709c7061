/*
 * Dagger factory that builds a new AboutUsPresenter on every get, passing the repository to its
 * constructor and then setting mRootView on it.
 */
package com.dorsavex.erp.module.main.my.setting;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.http.IRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AboutUsPresenter_Factory implements Factory<AboutUsPresenter> {
  private final Provider<IRepository> repositoryProvider;

  private final Provider<AboutUsContract.View> mRootViewProvider;

  public AboutUsPresenter_Factory(Provider<IRepository> repositoryProvider,
      Provider<AboutUsContract.View> mRootViewProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mRootViewProvider = mRootViewProvider;
  }

  @Override
  public AboutUsPresenter get() {
    AboutUsPresenter instance = newInstance(repositoryProvider.get());
    // The view is set after construction, so mRootView is still unset while the constructor and
    // super(repository) run.
    BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
    return instance;
  }

  public static AboutUsPresenter_Factory create(Provider<IRepository> repositoryProvider,
      Provider<AboutUsContract.View> mRootViewProvider) {
    return new AboutUsPresenter_Factory(repositoryProvider, mRootViewProvider);
  }

  // Leaves mRootView unset; get injects it afterwards.
  public static AboutUsPresenter newInstance(IRepository repository) {
    return new AboutUsPresenter(repository);
  }
}
