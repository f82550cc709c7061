/*
 * Produces SuccessfulRechargePresenter instances in two steps: construct with a repository, then
 * set the root view field. The component shown uses only the static newInstance and does the
 * root-view step itself.
 */
package com.dorsavex.erp.module.main.store.member.successfulrecharge;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.http.IRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SuccessfulRechargePresenter_Factory implements Factory<SuccessfulRechargePresenter> {
  private final Provider<IRepository> repositoryProvider;

  private final Provider<SuccessfulRechargeContract.View> mRootViewProvider;

  public SuccessfulRechargePresenter_Factory(Provider<IRepository> repositoryProvider,
      Provider<SuccessfulRechargeContract.View> mRootViewProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mRootViewProvider = mRootViewProvider;
  }

  /**
   * Each call builds a new presenter and pulls a fresh value from both providers; the view is set
   * after construction, so the constructor cannot use it.
   */
  @Override
  public SuccessfulRechargePresenter get() {
    SuccessfulRechargePresenter instance = newInstance(repositoryProvider.get());
    BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
    return instance;
  }

  public static SuccessfulRechargePresenter_Factory create(
      Provider<IRepository> repositoryProvider,
      Provider<SuccessfulRechargeContract.View> mRootViewProvider) {
    return new SuccessfulRechargePresenter_Factory(repositoryProvider, mRootViewProvider);
  }

  public static SuccessfulRechargePresenter newInstance(IRepository repositoryManager) {
    return new SuccessfulRechargePresenter(repositoryManager);
  }
}
