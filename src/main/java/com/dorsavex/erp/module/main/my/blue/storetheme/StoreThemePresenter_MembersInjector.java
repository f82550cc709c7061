/*
 * Sets the root view on an existing StoreThemePresenter, taking a value from the view provider on
 * each injectMembers call. Construction is left to StoreThemePresenter_Factory.
 */
package com.dorsavex.erp.module.main.my.blue.storetheme;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;

import dagger.MembersInjector;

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
public final class StoreThemePresenter_MembersInjector implements MembersInjector<StoreThemePresenter> {
  private final Provider<StoreThemeContract.View> mRootViewProvider;

  public StoreThemePresenter_MembersInjector(
      Provider<StoreThemeContract.View> mRootViewProvider) {
    this.mRootViewProvider = mRootViewProvider;
  }

  public static MembersInjector<StoreThemePresenter> create(
      Provider<StoreThemeContract.View> mRootViewProvider) {
    return new StoreThemePresenter_MembersInjector(mRootViewProvider);
  }

  @Override
  public void injectMembers(StoreThemePresenter instance) {
    // Delegates to the base presenter's injector, so this is the same root-view step that
    // StoreThemePresenter_Factory.get performs.
    BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
  }
}
