/*
 * Builds a ShiftRecordPresenter in two steps: the repository goes in through the constructor, then
 * the root view is written into the base presenter field through BasePresenter_MembersInjector.
 * Each get() call creates a new presenter and pulls one value from each provider.
 */
package com.dorsavex.erp.module.main.store.handoverduty.shiftrecord;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.http.IRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShiftRecordPresenter_Factory implements Factory<ShiftRecordPresenter> {
  private final Provider<IRepository> repositoryProvider;

  private final Provider<ShiftRecordContract.View> mRootViewProvider;

  public ShiftRecordPresenter_Factory(Provider<IRepository> repositoryProvider,
      Provider<ShiftRecordContract.View> mRootViewProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mRootViewProvider = mRootViewProvider;
  }

  @Override
  public ShiftRecordPresenter get() {
    // The presenter must exist before its view field can be set, so construction with the
    // repository comes first and view injection second.
    ShiftRecordPresenter instance = newInstance(repositoryProvider.get());
    BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
    return instance;
  }

  public static ShiftRecordPresenter_Factory create(Provider<IRepository> repositoryProvider,
      Provider<ShiftRecordContract.View> mRootViewProvider) {
    return new ShiftRecordPresenter_Factory(repositoryProvider, mRootViewProvider);
  }

  /**
   * Static so that a component can build the presenter with a repository it already holds, without
   * creating this factory or its providers.
   */
  public static ShiftRecordPresenter newInstance(IRepository repository) {
    return new ShiftRecordPresenter(repository);
  }
}
