/*
 * Supplies the screen's view contract from the module in two ways: as a Factory whose get() asks
 * the module each time, and through a static method that the component calls directly.
 */
package com.dorsavex.erp.module.main.store.marketing.fullreductionsort.fullreductionsortf;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FullSubtractionSortListModule_ProvideFullSubtractionSortListViewFactory implements Factory<FullSubtractionSortListContract.View> {
  private final FullSubtractionSortListModule module;

  public FullSubtractionSortListModule_ProvideFullSubtractionSortListViewFactory(
      FullSubtractionSortListModule module) {
    this.module = module;
  }

  @Override
  public FullSubtractionSortListContract.View get() {
    return provideFullSubtractionSortListView(module);
  }

  public static FullSubtractionSortListModule_ProvideFullSubtractionSortListViewFactory create(
      FullSubtractionSortListModule module) {
    return new FullSubtractionSortListModule_ProvideFullSubtractionSortListViewFactory(module);
  }

  public static FullSubtractionSortListContract.View provideFullSubtractionSortListView(
      FullSubtractionSortListModule instance) {
    // checkNotNullFromProvides throws if the module returns null, so a null view never reaches the
    // presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideFullSubtractionSortListView());
  }
}
