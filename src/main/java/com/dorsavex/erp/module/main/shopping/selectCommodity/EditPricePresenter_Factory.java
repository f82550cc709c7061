/*
 * Builds EditPricePresenter instances for Dagger. It constructs the presenter with a repository
 * taken from one provider, then sets its root view from a second provider before returning it, so
 * callers of get() always receive a presenter that already has its view.
 */
package com.dorsavex.erp.module.main.shopping.selectCommodity;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.http.IRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditPricePresenter_Factory implements Factory<EditPricePresenter> {
  private final Provider<IRepository> repositoryProvider;

  private final Provider<EditPriceContract.View> mRootViewProvider;

  public EditPricePresenter_Factory(Provider<IRepository> repositoryProvider,
      Provider<EditPriceContract.View> mRootViewProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mRootViewProvider = mRootViewProvider;
  }

  @Override
  public EditPricePresenter get() {
    // Constructor injection runs first and the view is set afterwards. Each get() call asks both
    // providers again, so whether instances are shared depends on those providers.
    EditPricePresenter instance = newInstance(repositoryProvider.get());
    BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
    return instance;
  }

  public static EditPricePresenter_Factory create(Provider<IRepository> repositoryProvider,
      Provider<EditPriceContract.View> mRootViewProvider) {
    return new EditPricePresenter_Factory(repositoryProvider, mRootViewProvider);
  }

  public static EditPricePresenter newInstance(IRepository repository) {
    return new EditPricePresenter(repository);
  }
}
