/*
 * Builds a ZoomImagePresenter from two providers. get constructs it with a repository and then
 * sets its root view, so the presenter is complete when returned. newInstance only runs the
 * constructor and leaves the root view for the caller to set, as the component does.
 */
package com.dorsavex.erp.app.view.photoView;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.http.IRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ZoomImagePresenter_Factory implements Factory<ZoomImagePresenter> {
  private final Provider<IRepository> repositoryProvider;

  private final Provider<ZoomImageContract.View> mRootViewProvider;

  public ZoomImagePresenter_Factory(
      Provider<IRepository> repositoryProvider,
      Provider<ZoomImageContract.View> mRootViewProvider) {

    this.repositoryProvider = repositoryProvider;
    this.mRootViewProvider = mRootViewProvider;
  }

  @Override
  public ZoomImagePresenter get() {
    // Each get call asks both providers again and returns a new presenter.
    ZoomImagePresenter instance = newInstance(repositoryProvider.get());
    BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
    return instance;
  }

  public static ZoomImagePresenter_Factory create(
      Provider<IRepository> repositoryProvider,
      Provider<ZoomImageContract.View> mRootViewProvider) {

    return new ZoomImagePresenter_Factory(repositoryProvider, mRootViewProvider);
  }

  public static ZoomImagePresenter newInstance(IRepository repository) {
    return new ZoomImagePresenter(repository);
  }
}
