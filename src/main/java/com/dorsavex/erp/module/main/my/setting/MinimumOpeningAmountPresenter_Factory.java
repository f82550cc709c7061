/*
 * Dagger factory that builds a MinimumOpeningAmountPresenter in two steps. get constructs it with
 * the repository from one provider, then sets its view from the second provider. newInstance does
 * only the constructor step, leaving the view unset.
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
public final class MinimumOpeningAmountPresenter_Factory implements Factory<MinimumOpeningAmountPresenter> {
  private final Provider<IRepository> repositoryProvider;

  private final Provider<MinimumOpeningAmountContract.View> mRootViewProvider;

  public MinimumOpeningAmountPresenter_Factory(Provider<IRepository> repositoryProvider,
      Provider<MinimumOpeningAmountContract.View> mRootViewProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mRootViewProvider = mRootViewProvider;
  }

  @Override
  public MinimumOpeningAmountPresenter get() {
    MinimumOpeningAmountPresenter instance = newInstance(repositoryProvider.get());
    // Members injection runs after construction. Each get call asks both providers again and
    // returns a new presenter.
    BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
    return instance;
  }

  public static MinimumOpeningAmountPresenter_Factory create(Provider<IRepository> repositoryProvider,
      Provider<MinimumOpeningAmountContract.View> mRootViewProvider) {
    return new MinimumOpeningAmountPresenter_Factory(repositoryProvider, mRootViewProvider);
  }

  public static MinimumOpeningAmountPresenter newInstance(IRepository repository) {
    return new MinimumOpeningAmountPresenter(repository);
  }
}
