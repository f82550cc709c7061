/*
 * Builds SubmitStoragePresenter in two steps: construct it with the repository, then set its root
 * view through the base presenter's injector. get() pulls both providers on every call, so each
 * call gives a new presenter. newInstance does only the first step, so its callers must set the
 * root view themselves, as the component does.
 */
package com.dorsavex.erp.module.main.store.storage.submitstorage;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.http.IRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubmitStoragePresenter_Factory implements Factory<SubmitStoragePresenter> {
  private final Provider<IRepository> repositoryProvider;

  private final Provider<SubmitStorageContract.View> mRootViewProvider;

  public SubmitStoragePresenter_Factory(
      Provider<IRepository> repositoryProvider,
      Provider<SubmitStorageContract.View> mRootViewProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mRootViewProvider = mRootViewProvider;
  }

  @Override
  public SubmitStoragePresenter get() {
    // The repository is requested before the view; both are taken fresh on each get().
    SubmitStoragePresenter instance = newInstance(repositoryProvider.get());
    BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
    return instance;
  }

  public static SubmitStoragePresenter_Factory create(
      Provider<IRepository> repositoryProvider,
      Provider<SubmitStorageContract.View> mRootViewProvider) {
    return new SubmitStoragePresenter_Factory(repositoryProvider, mRootViewProvider);
  }

  public static SubmitStoragePresenter newInstance(IRepository repository) {
    return new SubmitStoragePresenter(repository);
  }
}
