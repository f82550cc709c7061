/*
 * Builds a select-new-goods presenter for Dagger in two steps. First the constructor receives a
 * repository from one provider. Then the base presenter's root view field is filled from the
 * second provider. Each get() call builds a new presenter and asks both providers again.
 */
package com.dorsavex.erp.module.main.store.order.exchangeOrder;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.http.IRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SelectNewGoodsPresenter_Factory implements Factory<SelectNewGoodsPresenter> {
  private final Provider<IRepository> repositoryProvider;

  private final Provider<SelectNewGoodsContract.View> mRootViewProvider;

  public SelectNewGoodsPresenter_Factory(Provider<IRepository> repositoryProvider,
      Provider<SelectNewGoodsContract.View> mRootViewProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mRootViewProvider = mRootViewProvider;
  }

  @Override
  public SelectNewGoodsPresenter get() {
    SelectNewGoodsPresenter instance = newInstance(repositoryProvider.get());
    // The root view is set only after construction, so the presenter's constructor runs before
    // this factory has set it.
    BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
    return instance;
  }

  public static SelectNewGoodsPresenter_Factory create(Provider<IRepository> repositoryProvider,
      Provider<SelectNewGoodsContract.View> mRootViewProvider) {
    return new SelectNewGoodsPresenter_Factory(repositoryProvider, mRootViewProvider);
  }

  // Builds the presenter alone, leaving its root view unset.
  public static SelectNewGoodsPresenter newInstance(IRepository repository) {
    return new SelectNewGoodsPresenter(repository);
  }
}
