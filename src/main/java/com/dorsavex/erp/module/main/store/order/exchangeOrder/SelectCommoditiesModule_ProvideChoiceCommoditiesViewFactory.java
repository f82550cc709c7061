/*
 * Supplies the SelectCommoditiesContract.View object to Dagger by calling
 * provideChoiceCommoditiesView on the module passed to the constructor or to create.
 */
package com.dorsavex.erp.module.main.store.order.exchangeOrder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SelectCommoditiesModule_ProvideChoiceCommoditiesViewFactory implements Factory<SelectCommoditiesContract.View> {
  private final SelectCommoditiesModule module;

  public SelectCommoditiesModule_ProvideChoiceCommoditiesViewFactory(
      SelectCommoditiesModule module) {
    this.module = module;
  }

  @Override
  public SelectCommoditiesContract.View get() {
    return provideChoiceCommoditiesView(module);
  }

  public static SelectCommoditiesModule_ProvideChoiceCommoditiesViewFactory create(
      SelectCommoditiesModule module) {
    return new SelectCommoditiesModule_ProvideChoiceCommoditiesViewFactory(module);
  }

  public static SelectCommoditiesContract.View provideChoiceCommoditiesView(
      SelectCommoditiesModule instance) {
    // A null return from the module is rejected here with a NullPointerException, so presenters
    // built with this view never get null as their root view.
    return Preconditions.checkNotNullFromProvides(instance.provideChoiceCommoditiesView());
  }
}
