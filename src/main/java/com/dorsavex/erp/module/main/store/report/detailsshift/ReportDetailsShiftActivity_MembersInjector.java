/*
 * Fills a ReportDetailsShiftActivity's injected fields from four providers: the presenter through
 * the base activity's injector, then the list adapter and the receipt and refund adapters by
 * direct field writes. The component also calls the static inject methods on their own, passing
 * ready instances instead of providers.
 */
package com.dorsavex.erp.module.main.store.report.detailsshift;

import com.dorsavex.erp.app.base.BaseActivity_MembersInjector;
import com.dorsavex.erp.module.main.store.handoverduty.adapter.DetailsShiftAdapter;
import com.dorsavex.erp.module.main.store.handoverduty.adapter.RefundAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReportDetailsShiftActivity_MembersInjector implements MembersInjector<ReportDetailsShiftActivity> {
  private final Provider<ReportDetailsShiftPresenter> mPresenterProvider;

  private final Provider<DetailsShiftAdapter> mAdapterProvider;

  /**
   * A provider separate from refundAdapterProvider, so the receipt and refund fields can receive
   * different instances even though both are RefundAdapter.
   */
  private final Provider<RefundAdapter> receiptAdapterProvider;

  private final Provider<RefundAdapter> refundAdapterProvider;

  public ReportDetailsShiftActivity_MembersInjector(
      Provider<ReportDetailsShiftPresenter> mPresenterProvider,
      Provider<DetailsShiftAdapter> mAdapterProvider,
      Provider<RefundAdapter> receiptAdapterProvider,
      Provider<RefundAdapter> refundAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.receiptAdapterProvider = receiptAdapterProvider;
    this.refundAdapterProvider = refundAdapterProvider;
  }

  public static MembersInjector<ReportDetailsShiftActivity> create(
      Provider<ReportDetailsShiftPresenter> mPresenterProvider,
      Provider<DetailsShiftAdapter> mAdapterProvider,
      Provider<RefundAdapter> receiptAdapterProvider,
      Provider<RefundAdapter> refundAdapterProvider) {
    return new ReportDetailsShiftActivity_MembersInjector(mPresenterProvider, mAdapterProvider, receiptAdapterProvider, refundAdapterProvider);
  }

  @Override
  public void injectMembers(ReportDetailsShiftActivity instance) {
    // Each call asks every provider for an instance, so whether injected objects are shared
    // depends only on the providers passed to create.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
    injectReceiptAdapter(instance, receiptAdapterProvider.get());
    injectRefundAdapter(instance, refundAdapterProvider.get());
  }

  /**
   * Writes the field directly, which needs the activity field to be non-private and this class to
   * be in the same package.
   */
  public static void injectMAdapter(ReportDetailsShiftActivity instance, DetailsShiftAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  public static void injectReceiptAdapter(ReportDetailsShiftActivity instance,
      RefundAdapter receiptAdapter) {
    instance.receiptAdapter = receiptAdapter;
  }

  public static void injectRefundAdapter(ReportDetailsShiftActivity instance,
      RefundAdapter refundAdapter) {
    instance.refundAdapter = refundAdapter;
  }
}
