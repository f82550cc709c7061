/*
 * Fills MarketingActivity's injected fields from two providers. injectMembers sets the presenter
 * through BaseActivity_MembersInjector and the adapter through injectMAdapter, taking one value
 * from each provider per call.
 */
package com.dorsavex.erp.module.main.store.marketing;

import com.dorsavex.erp.app.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MarketingActivity_MembersInjector implements MembersInjector<MarketingActivity> {
  private final Provider<MarketingPresenter> mPresenterProvider;

  private final Provider<MarketingAdapter> mAdapterProvider;

  public MarketingActivity_MembersInjector(Provider<MarketingPresenter> mPresenterProvider,
      Provider<MarketingAdapter> mAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<MarketingActivity> create(
      Provider<MarketingPresenter> mPresenterProvider,
      Provider<MarketingAdapter> mAdapterProvider) {
    return new MarketingActivity_MembersInjector(mPresenterProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(MarketingActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  /**
   * Writes the package-visible field directly, which is why mAdapter in MarketingActivity cannot
   * be private. DaggerMarketingComponent calls this static method itself rather than going through
   * a provider.
   */
  public static void injectMAdapter(MarketingActivity instance, MarketingAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
