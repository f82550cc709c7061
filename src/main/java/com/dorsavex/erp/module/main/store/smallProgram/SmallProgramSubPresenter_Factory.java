/*
 * Builds a new presenter on every get call in two steps. First it constructs the presenter with
 * the repository from repositoryProvider. It then sets the root view taken from mRootViewProvider
 * through the BasePresenter injection helper. create only wraps the two providers, so nothing is
 * looked up until get runs.
 */
package com.dorsavex.erp.module.main.store.smallProgram;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.http.IRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SmallProgramSubPresenter_Factory implements Factory<SmallProgramSubPresenter> {
  private final Provider<IRepository> repositoryProvider;

  private final Provider<SmallProgramSubContract.View> mRootViewProvider;

  public SmallProgramSubPresenter_Factory(Provider<IRepository> repositoryProvider,
      Provider<SmallProgramSubContract.View> mRootViewProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mRootViewProvider = mRootViewProvider;
  }

  @Override
  public SmallProgramSubPresenter get() {
    SmallProgramSubPresenter instance = newInstance(repositoryProvider.get());
    // The view is set only after construction, so code in the presenter's constructor cannot use
    // it.
    BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
    return instance;
  }

  public static SmallProgramSubPresenter_Factory create(
      Provider<IRepository> repositoryProvider,
      Provider<SmallProgramSubContract.View> mRootViewProvider) {
    return new SmallProgramSubPresenter_Factory(repositoryProvider, mRootViewProvider);
  }

  public static SmallProgramSubPresenter newInstance(IRepository repository) {
    return new SmallProgramSubPresenter(repository);
  }
}
