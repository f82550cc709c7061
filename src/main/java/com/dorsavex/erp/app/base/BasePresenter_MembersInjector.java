package com.dorsavex.erp.app.base;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the root view declared on BasePresenter. Subclass injectors call injectMRootView directly.
 */
public final class BasePresenter_MembersInjector<V extends IBaseView> implements MembersInjector<BasePresenter<V>> {
  private final Provider<V> mRootViewProvider;

  public BasePresenter_MembersInjector(Provider<V> mRootViewProvider) {
    this.mRootViewProvider = mRootViewProvider;
  }

  public static <V extends IBaseView> MembersInjector<BasePresenter<V>> create(
      Provider<V> mRootViewProvider) {
    return new BasePresenter_MembersInjector<V>(mRootViewProvider);
  }

  @Override
  public void injectMembers(BasePresenter<V> instance) {
    injectMRootView(instance, mRootViewProvider.get());
  }

  /**
   * Writes the field directly, so mRootView must stay non-private.
   */
  public static <V extends IBaseView> void injectMRootView(BasePresenter<V> instance, V mRootView) {
    instance.mRootView = mRootView;
  }
}
