/*
 * Sets the root view of an existing MessagePresenter, calling the provider again on each
 * injectMembers. The repository is not touched here because it arrives through the constructor.
 */
package com.dorsavex.erp.module.main.store.message;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessagePresenter_MembersInjector implements MembersInjector<MessagePresenter> {
  private final Provider<MessageContract.View> mRootViewProvider;

  public MessagePresenter_MembersInjector(Provider<MessageContract.View> mRootViewProvider) {
    this.mRootViewProvider = mRootViewProvider;
  }

  public static MembersInjector<MessagePresenter> create(
      Provider<MessageContract.View> mRootViewProvider) {
    return new MessagePresenter_MembersInjector(mRootViewProvider);
  }

  @Override
  public void injectMembers(MessagePresenter instance) {
    BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
  }
}
