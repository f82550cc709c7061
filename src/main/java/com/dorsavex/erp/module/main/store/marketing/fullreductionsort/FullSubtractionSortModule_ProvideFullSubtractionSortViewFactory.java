/*
 * Supplies the FullSubtractionSortContract.View from a FullSubtractionSortModule, either through
 * get() on an instance or through the static method that the component calls directly.
 */
package com.dorsavex.erp.module.main.store.marketing.fullreductionsort;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FullSubtractionSortModule_ProvideFullSubtractionSortViewFactory implements Factory<FullSubtractionSortContract.View> {
  private final FullSubtractionSortModule module;

  public FullSubtractionSortModule_ProvideFullSubtractionSortViewFactory(
      FullSubtractionSortModule module) {
    this.module = module;
  }

  @Override
  public FullSubtractionSortContract.View get() {
    return provideFullSubtractionSortView(module);
  }

  public static FullSubtractionSortModule_ProvideFullSubtractionSortViewFactory create(
      FullSubtractionSortModule module) {
    return new FullSubtractionSortModule_ProvideFullSubtractionSortViewFactory(module);
  }

  public static FullSubtractionSortContract.View provideFullSubtractionSortView(
      FullSubtractionSortModule module) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException instead
    // of handing a null view to the presenter.
    return Preconditions.checkNotNullFromProvides(module.provideFullSubtractionSortView());
  }
}
