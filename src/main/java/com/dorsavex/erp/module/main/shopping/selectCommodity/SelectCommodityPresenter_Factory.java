/*
 * Creates SelectCommodityPresenter instances. The repository goes into the constructor, then the
 * root view is assigned through the base presenter's injector, and only then is the instance
 * handed out.
 */
package com.dorsavex.erp.module.main.shopping.selectCommodity;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.http.IRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectCommodityPresenter_Factory implements Factory<SelectCommodityPresenter> {
  private final Provider<IRepository> repositoryProvider;

  private final Provider<SelectCommodityContract.View> mRootViewProvider;

  public SelectCommodityPresenter_Factory(Provider<IRepository> repositoryProvider,
      Provider<SelectCommodityContract.View> mRootViewProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mRootViewProvider = mRootViewProvider;
  }

  @Override
  public SelectCommodityPresenter get() {
    // The view is injected after construction, so the presenter's constructor cannot see the root
    // view yet.
    SelectCommodityPresenter instance = newInstance(repositoryProvider.get());
    BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
    return instance;
  }

  public static SelectCommodityPresenter_Factory create(Provider<IRepository> repositoryProvider,
      Provider<SelectCommodityContract.View> mRootViewProvider) {
    return new SelectCommodityPresenter_Factory(repositoryProvider, mRootViewProvider);
  }

  /**
   * Returns a presenter with no root view set; callers that use this directly must set the view
   * themselves.
   */
  public static SelectCommodityPresenter newInstance(IRepository repository) {
    return new SelectCommodityPresenter(repository);
  }
}
