/*
 * Dagger factory for ModifyPhoneNumPresenter. get constructs the presenter with the provided
 * repository and then sets its view. newInstance does the construction step alone.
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
public final class ModifyPhoneNumPresenter_Factory implements Factory<ModifyPhoneNumPresenter> {
  private final Provider<IRepository> repositoryProvider;

  private final Provider<ModifyPhoneNumContract.View> mRootViewProvider;

  public ModifyPhoneNumPresenter_Factory(Provider<IRepository> repositoryProvider,
      Provider<ModifyPhoneNumContract.View> mRootViewProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mRootViewProvider = mRootViewProvider;
  }

  @Override
  public ModifyPhoneNumPresenter get() {
    ModifyPhoneNumPresenter instance = newInstance(repositoryProvider.get());
    // The view is injected after construction, and each get call returns a new presenter.
    BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
    return instance;
  }

  public static ModifyPhoneNumPresenter_Factory create(Provider<IRepository> repositoryProvider,
      Provider<ModifyPhoneNumContract.View> mRootViewProvider) {
    return new ModifyPhoneNumPresenter_Factory(repositoryProvider, mRootViewProvider);
  }

  public static ModifyPhoneNumPresenter newInstance(IRepository repository) {
    return new ModifyPhoneNumPresenter(repository);
  }
}
