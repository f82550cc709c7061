/*
 * Creates SettingPresenter instances. get builds the presenter from the repository provider and
 * then hands the root view to BasePresenter_MembersInjector, so the view arrives after
 * construction rather than through the constructor. Each get call asks both providers again and
 * returns a new presenter.
 */
package com.dorsavex.erp.module.main.my.setting;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.http.IRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingPresenter_Factory implements Factory<SettingPresenter> {
  private final Provider<IRepository> repositoryProvider;

  private final Provider<SettingContract.View> mRootViewProvider;

  public SettingPresenter_Factory(Provider<IRepository> repositoryProvider,
      Provider<SettingContract.View> mRootViewProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mRootViewProvider = mRootViewProvider;
  }

  @Override
  public SettingPresenter get() {
    SettingPresenter instance = newInstance(repositoryProvider.get());
    // The constructor has already run by this point, so the root view is not yet set while the
    // constructor runs.
    BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
    return instance;
  }

  public static SettingPresenter_Factory create(Provider<IRepository> repositoryProvider,
      Provider<SettingContract.View> mRootViewProvider) {
    return new SettingPresenter_Factory(repositoryProvider, mRootViewProvider);
  }

  public static SettingPresenter newInstance(IRepository repository) {
    return new SettingPresenter(repository);
  }
}
