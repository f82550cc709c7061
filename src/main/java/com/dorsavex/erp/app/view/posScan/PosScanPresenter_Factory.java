/*
 * Dagger factory that builds a PosScanPresenter in two steps: newInstance constructs it with the
 * repository from repositoryProvider, and then the root view is injected into its base presenter
 * field. Each get() asks both providers again and returns a new presenter.
 */
package com.dorsavex.erp.app.view.posScan;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.http.IRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PosScanPresenter_Factory implements Factory<PosScanPresenter> {
  private final Provider<IRepository> repositoryProvider;

  private final Provider<PosScanContract.View> mRootViewProvider;

  public PosScanPresenter_Factory(Provider<IRepository> repositoryProvider,
      Provider<PosScanContract.View> mRootViewProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mRootViewProvider = mRootViewProvider;
  }

  @Override
  public PosScanPresenter get() {
    PosScanPresenter instance = newInstance(repositoryProvider.get());
    // The view is set after construction, so the presenter's constructor cannot use it.
    BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
    return instance;
  }

  public static PosScanPresenter_Factory create(Provider<IRepository> repositoryProvider,
      Provider<PosScanContract.View> mRootViewProvider) {
    return new PosScanPresenter_Factory(repositoryProvider, mRootViewProvider);
  }

  public static PosScanPresenter newInstance(IRepository repositoryManager) {
    return new PosScanPresenter(repositoryManager);
  }
}
