/*
 * Sets the root view on an existing EditUserNicknamePresenter, taking a fresh value from the
 * provider on each injectMembers call. The repository arrives through the constructor and is left
 * alone.
 */
package com.dorsavex.erp.module.main.my.user;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditUserNicknamePresenter_MembersInjector implements MembersInjector<EditUserNicknamePresenter> {
  private final Provider<EditUserNicknameContract.View> mRootViewProvider;

  public EditUserNicknamePresenter_MembersInjector(
      Provider<EditUserNicknameContract.View> mRootViewProvider) {
    this.mRootViewProvider = mRootViewProvider;
  }

  public static MembersInjector<EditUserNicknamePresenter> create(
      Provider<EditUserNicknameContract.View> mRootViewProvider) {
    return new EditUserNicknamePresenter_MembersInjector(mRootViewProvider);
  }

  @Override
  public void injectMembers(EditUserNicknamePresenter instance) {
    // The field is declared in the base presenter, so that class's injector performs the write.
    BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
  }
}
