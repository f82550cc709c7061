package com.dorsavex.erp.app.base;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the presenter declared on BaseFragment. Subclass injectors call injectMPresenter directly.
 */
public final class BaseFragment_MembersInjector<P extends IBasePresenter> implements MembersInjector<BaseFragment<P>> {
  private final Provider<P> mPresenterProvider;

  public BaseFragment_MembersInjector(Provider<P> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <P extends IBasePresenter> MembersInjector<BaseFragment<P>> create(
      Provider<P> mPresenterProvider) {
    return new BaseFragment_MembersInjector<P>(mPresenterProvider);
  }

  @Override
  public void injectMembers(BaseFragment<P> instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Writes the field directly, so mPresenter must stay non-private.
   */
  public static <P extends IBasePresenter> void injectMPresenter(BaseFragment<P> instance,
      P mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
