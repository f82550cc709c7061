/*
 * Members injector for the membership sales analysis activity. It holds providers for the
 * presenter and the adapter, and injectMembers takes one of each. The presenter is stored through
 * the base activity's injector, and the adapter goes directly into the activity's field. The
 * static injectMAdapter is also what the component calls, so both paths set mAdapter the same way.
 */
package com.dorsavex.erp.module.main.store.report.membershipsalesanalysis;

import com.dorsavex.erp.app.base.BaseActivity_MembersInjector;
import com.dorsavex.erp.module.main.store.report.reportadapter.MembershipSalesAnalysisAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MembershipSalesAnalysisActivity_MembersInjector implements MembersInjector<MembershipSalesAnalysisActivity> {
  private final Provider<MembershipSalesAnalysisPresenter> mPresenterProvider;

  private final Provider<MembershipSalesAnalysisAdapter> mAdapterProvider;

  public MembershipSalesAnalysisActivity_MembersInjector(
      Provider<MembershipSalesAnalysisPresenter> mPresenterProvider,
      Provider<MembershipSalesAnalysisAdapter> mAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<MembershipSalesAnalysisActivity> create(
      Provider<MembershipSalesAnalysisPresenter> mPresenterProvider,
      Provider<MembershipSalesAnalysisAdapter> mAdapterProvider) {
    return new MembershipSalesAnalysisActivity_MembersInjector(mPresenterProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(MembershipSalesAnalysisActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  // Assigns the package-visible field directly, so mAdapter in the activity cannot be private.
  public static void injectMAdapter(MembershipSalesAnalysisActivity instance,
      MembershipSalesAnalysisAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
