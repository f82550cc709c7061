/*
 * Supplies the list adapter from the module. Both get() and the static providesRefundAdapter call
 * the module's providesRefundAdapter on every request, so whether one adapter is reused depends on
 * the module.
 */
package com.dorsavex.erp.module.main.store.marketing.fullreductionsort.fullreductionsortf;

import com.dorsavex.erp.module.main.store.marketing.adapter.FullSubtractionSortListAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FullSubtractionSortListModule_ProvidesRefundAdapterFactory implements Factory<FullSubtractionSortListAdapter> {
  private final FullSubtractionSortListModule module;

  public FullSubtractionSortListModule_ProvidesRefundAdapterFactory(
      FullSubtractionSortListModule module) {
    this.module = module;
  }

  @Override
  public FullSubtractionSortListAdapter get() {
    return providesRefundAdapter(module);
  }

  public static FullSubtractionSortListModule_ProvidesRefundAdapterFactory create(
      FullSubtractionSortListModule module) {
    return new FullSubtractionSortListModule_ProvidesRefundAdapterFactory(module);
  }

  public static FullSubtractionSortListAdapter providesRefundAdapter(
      FullSubtractionSortListModule instance) {
    // Throws if the module returns null, rather than handing a null adapter to the fragment.
    return Preconditions.checkNotNullFromProvides(instance.providesRefundAdapter());
  }
}
