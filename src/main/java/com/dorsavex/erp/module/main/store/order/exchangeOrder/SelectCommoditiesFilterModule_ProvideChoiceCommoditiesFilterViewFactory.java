/*
 * Supplies the filter screen's View contract object to Dagger by calling
 * provideChoiceCommoditiesFilterView on the module passed in at construction. get, and the static
 * helper it delegates to, call the module again on every request.
 */
package com.dorsavex.erp.module.main.store.order.exchangeOrder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SelectCommoditiesFilterModule_ProvideChoiceCommoditiesFilterViewFactory implements Factory<SelectCommoditiesFilterContract.View> {
  private final SelectCommoditiesFilterModule module;

  public SelectCommoditiesFilterModule_ProvideChoiceCommoditiesFilterViewFactory(
      SelectCommoditiesFilterModule module) {
    this.module = module;
  }

  @Override
  public SelectCommoditiesFilterContract.View get() {
    return provideChoiceCommoditiesFilterView(module);
  }

  public static SelectCommoditiesFilterModule_ProvideChoiceCommoditiesFilterViewFactory create(
      SelectCommoditiesFilterModule module) {
    return new SelectCommoditiesFilterModule_ProvideChoiceCommoditiesFilterViewFactory(module);
  }

  public static SelectCommoditiesFilterContract.View provideChoiceCommoditiesFilterView(
      SelectCommoditiesFilterModule instance) {
    // Throws NullPointerException if the module method returns null, so callers never receive a
    // null view.
    return Preconditions.checkNotNullFromProvides(instance.provideChoiceCommoditiesFilterView());
  }
}
