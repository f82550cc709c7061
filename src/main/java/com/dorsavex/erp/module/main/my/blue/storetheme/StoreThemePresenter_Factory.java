/*
 * Builds a StoreThemePresenter in two steps: construction with the repository from one provider,
 * then root-view injection from another. The static newInstance covers only construction.
 * DaggerStoreThemeComponent calls newInstance and then sets the root view itself.
 */
package com.dorsavex.erp.module.main.my.blue.storetheme;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.http.IRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * <pre>
 *     desc   : 店铺主题
 * </pre>
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class StoreThemePresenter_Factory implements Factory<StoreThemePresenter> {
  private final Provider<IRepository> repositoryProvider;

  private final Provider<StoreThemeContract.View> mRootViewProvider;

  public StoreThemePresenter_Factory(Provider<IRepository> repositoryProvider,
      Provider<StoreThemeContract.View> mRootViewProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mRootViewProvider = mRootViewProvider;
  }

  @Override
  public StoreThemePresenter get() {
    StoreThemePresenter instance = newInstance(repositoryProvider.get());
    // The root view is set after the constructor returns, so the constructor cannot rely on it
    // through this path.
    BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
    return instance;
  }

  public static StoreThemePresenter_Factory create(Provider<IRepository> repositoryProvider,
      Provider<StoreThemeContract.View> mRootViewProvider) {
    return new StoreThemePresenter_Factory(repositoryProvider, mRootViewProvider);
  }

  public static StoreThemePresenter newInstance(IRepository repository) {
    return new StoreThemePresenter(repository);
  }
}
