/*
 * Creates ShiftRecordFilterPresenter instances for Dagger in two steps: construct with the
 * repository, then inject the root view into the field inherited from the base presenter. Each get
 * call draws fresh values from both providers. DaggerShiftRecordFilterComponent uses only the
 * static newInstance and does the view injection itself.
 */
package com.dorsavex.erp.module.main.store.handoverduty.filter;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.http.IRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShiftRecordFilterPresenter_Factory implements Factory<ShiftRecordFilterPresenter> {
  private final Provider<IRepository> repositoryProvider;

  private final Provider<ShiftRecordFilterContract.View> mRootViewProvider;

  public ShiftRecordFilterPresenter_Factory(
      Provider<IRepository> repositoryProvider,
      Provider<ShiftRecordFilterContract.View> mRootViewProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mRootViewProvider = mRootViewProvider;
  }

  @Override
  public ShiftRecordFilterPresenter get() {
    // The view can only be injected once the instance exists, so construction comes first;
    // skipping the second step leaves the presenter without a root view.
    ShiftRecordFilterPresenter instance = newInstance(repositoryProvider.get());
    BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
    return instance;
  }

  public static ShiftRecordFilterPresenter_Factory create(
      Provider<IRepository> repositoryProvider,
      Provider<ShiftRecordFilterContract.View> mRootViewProvider) {
    return new ShiftRecordFilterPresenter_Factory(repositoryProvider, mRootViewProvider);
  }

  public static ShiftRecordFilterPresenter newInstance(IRepository repository) {
    return new ShiftRecordFilterPresenter(repository);
  }
}
