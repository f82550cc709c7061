/*
 * Builds MessagePresenter instances from two providers: get constructs one with the repository and
 * then sets its root view. The static newInstance only constructs, leaving the root view unset.
 * DaggerMessageComponent uses newInstance this way and sets the view itself.
 */
package com.dorsavex.erp.module.main.store.message;

import com.dorsavex.erp.app.base.BasePresenter_MembersInjector;
import com.dorsavex.erp.app.http.IRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessagePresenter_Factory implements Factory<MessagePresenter> {
  private final Provider<IRepository> repositoryProvider;

  private final Provider<MessageContract.View> mRootViewProvider;

  public MessagePresenter_Factory(
      Provider<IRepository> repositoryProvider, Provider<MessageContract.View> mRootViewProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mRootViewProvider = mRootViewProvider;
  }

  @Override
  public MessagePresenter get() {
    MessagePresenter instance = newInstance(repositoryProvider.get());
    // Each get call reads both providers again and returns a new presenter, with the view set only
    // after construction.
    BasePresenter_MembersInjector.injectMRootView(instance, mRootViewProvider.get());
    return instance;
  }

  public static MessagePresenter_Factory create(
      Provider<IRepository> repositoryProvider, Provider<MessageContract.View> mRootViewProvider) {
    return new MessagePresenter_Factory(repositoryProvider, mRootViewProvider);
  }

  public static MessagePresenter newInstance(IRepository repository) {
    return new MessagePresenter(repository);
  }
}
