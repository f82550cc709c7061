/*
 * Builds EditUserNicknamePresenter instances. newInstance passes the repository to the
 * constructor, and get() also sets the root view via the base presenter injector. The component
 * calls only newInstance and sets the view itself, so get() is the provider-based route to the
 * same result.
 */
package com.dorsavex.erp.module.main.my.user;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.http.IRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditUserNicknamePresenter_Factory implements Factory<EditUserNicknamePresenter> {
  private final Provider<IRepository> repositoryProvider;

  private final Provider<EditUserNicknameContract.View> mRootViewProvider;

  public EditUserNicknamePresenter_Factory(Provider<IRepository> repositoryProvider,
      Provider<EditUserNicknameContract.View> mRootViewProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mRootViewProvider = mRootViewProvider;
  }

  @Override
  public EditUserNicknamePresenter get() {
    // Construction comes before the view is set, so the presenter has no view in between.
    EditUserNicknamePresenter instance = newInstance(repositoryProvider.get());
    BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
    return instance;
  }

  public static EditUserNicknamePresenter_Factory create(Provider<IRepository> repositoryProvider,
      Provider<EditUserNicknameContract.View> mRootViewProvider) {
    return new EditUserNicknamePresenter_Factory(repositoryProvider, mRootViewProvider);
  }

  public static EditUserNicknamePresenter newInstance(IRepository repository) {
    // The repository is passed on unchecked; the component checks it before calling.
    return new EditUserNicknamePresenter(repository);
  }
}
