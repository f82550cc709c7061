/*
 * Exposes the view that SelectCommodityModule provides as a SelectCommodityContract.View. This is
 * the type that SelectCommodityPresenter_Factory takes a provider for as its root view.
 */
package com.dorsavex.erp.module.main.shopping.selectCommodity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SelectCommodityModule_ProvideSelectCommodityViewFactory implements Factory<SelectCommodityContract.View> {
  private final SelectCommodityModule module;

  public SelectCommodityModule_ProvideSelectCommodityViewFactory(SelectCommodityModule module) {
    this.module = module;
  }

  @Override
  public SelectCommodityContract.View get() {
    return provideSelectCommodityView(module);
  }

  public static SelectCommodityModule_ProvideSelectCommodityViewFactory create(
      SelectCommodityModule module) {
    return new SelectCommodityModule_ProvideSelectCommodityViewFactory(module);
  }

  public static SelectCommodityContract.View provideSelectCommodityView(SelectCommodityModule instance) {
    // A null view from the module is rejected here, so this source never yields a null root view.
    return Preconditions.checkNotNullFromProvides(instance.provideSelectCommodityView());
  }
}
